/*
 * Abstract base for MVP fragments that adds Fragmentation's stack navigation and edge swipe-back.
 * It forwards lifecycle callbacks and navigation calls to two per-instance delegates. Subclasses
 * supply a layout id and the no-argument initView and initData. The layout is inflated and wrapped
 * for swipe-back. initView runs on lazy init, and initData runs from the arms data hook. Host
 * activity references live between onAttach and onDetach, the ImmersionBar between onCreate and
 * onDestroy, and the state views between setupStateViews and onDestroyView. Static helpers build
 * fragments by reflection and start them from another fragment.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.core.ISwipeBackFragment;
import me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate;
import timber.log.Timber;

public abstract class SwipeBackBaseFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment, ISwipeBackFragment {

    /**
     * Handles navigation (start, pop, root loading, show or hide) and most lifecycle callbacks. It
     * is bound to this instance, so each fragment has its own.
     */
    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);
    /**
     * Wraps the content view in a SwipeBackLayout. It only works if it receives onCreate,
     * onViewCreated, onHiddenChanged and onDestroyView, which the overrides below forward.
     */
    final SwipeBackFragmentDelegate swipeBackDelegate = new SwipeBackFragmentDelegate(this);
    //更改状态栏管理器
    protected ImmersionBar mImmersionBar = null;
    /**
     * Layout resource inflated by initView(inflater, container, savedInstanceState) before it is
     * wrapped for swipe-back.
     */
    protected abstract int getLayoutId();
    /**
     * Called from onLazyInitView, after the support delegate has done its own lazy init.
     */
    protected abstract void initView();
    /**
     * Called from initData(Bundle), which discards the bundle.
     */
    protected abstract void initData();
    /**
     * activity and mActivity always point to the same object. Both are set in onAttach and cleared
     * in onDetach.
     */
    protected SwipeSimpleActivity activity;
    protected SwipeSimpleActivity mActivity;
    /**
     * The host activity as a Context, set in onAttach.
     */
    protected Context context;
    /**
     * Placeholder views built by setupStateViews. They stay null until it runs and become null
     * again in onDestroyView.
     */
    protected View emptyView;
    protected View errorView;
    protected View loadingView;




    /**
     * Uses Class.newInstance, so the class needs an accessible no-argument constructor. On
     * InstantiationException or IllegalAccessException it logs and returns null.
     */
    public static SwipeBackBaseFragment createFragment(Class<? extends SwipeBackBaseFragment> fragment) {
        try {
            return fragment.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
            Timber.e("--未找到此SwipeSimpleFragment类1err");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Timber.e("--未找到此SwipeSimpleFragment类2err");

        }
        return null;
    }
    /**
     * The instance is brand new and not yet added, so arguments can still be set on it.
     */
    public static SwipeBackBaseFragment createFragmentWithArgs(Class<? extends SwipeBackBaseFragment> fragment, Bundle bundle) {
        SwipeBackBaseFragment newFragment = createFragment(fragment);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * The enter and pop-enter animations are empty_anim and the exits are exit_anim.
     * startDontHideSelf leaves the calling fragment shown beneath the new one, and the 1 is passed
     * as its launch mode.
     */
    public static void startFragmentWithAnim( SwipeBackBaseFragment fragment, Class<? extends SwipeBackBaseFragment> fragmentClass){
        fragment.extraTransaction()
                .setCustomAnimations(
                        R.anim.empty_anim, R.anim.exit_anim,
                        R.anim.empty_anim, R.anim.exit_anim
                ).startDontHideSelf(createFragment(fragmentClass), 1);
    }
    /**
     * Pushes an existing instance, so any arguments must already be set on it.
     */
    public static void startFragmentFrom( SwipeBackBaseFragment from, SwipeBackBaseFragment to){
        from.start(to);
    }
    /**
     * Builds a new instance of the class by reflection and then pushes it onto the caller's stack.
     */
    public static void startFragmentByClass( SwipeBackBaseFragment fragment, Class<? extends SwipeBackBaseFragment> fragmentClass){
        SwipeBackBaseFragment to = createFragment(fragmentClass);
        fragment.start(to);
    }

    /**
     * 设置缺省页面（空、错误、加载中）
     */
    protected void setupStateViews(View contentView, int lastDy) {
        // contentView's parent is used only to create layout params; attachToRoot is false, so the
        // caller must add these views itself. Zero picks the full-size layouts, and any other
        // value picks the wrap variants.
        emptyView = getLayoutInflater().inflate(lastDy == 0 ? R.layout.empty_view : R.layout.empty_view_warp, (ViewGroup) contentView.getParent(), false);
        errorView = getLayoutInflater().inflate(lastDy == 0 ? R.layout.error_view : R.layout.error_view_wrap, (ViewGroup) contentView.getParent(), false);
        loadingView = getLayoutInflater().inflate(lastDy == 0 ? R.layout.loading_view : R.layout.loading_view_wrap, (ViewGroup) contentView.getParent(), false);
        // For the full-size layouts the inflated heights are kept.
        if (lastDy==0){
            return;
        }
        // With the wrap variants each view's height becomes half the screen height using integer
        // division, e.g. 1920 px gives 960 and 1921 px gives 960.
        int offset = ScreenUtils.getScreenHeight()/2;
        emptyView.getLayoutParams().height = offset;
        errorView.getLayoutParams().height = offset;
        loadingView.getLayoutParams().height = offset;
    }

    /**
     * Always chooses the full-size state layouts with their own heights.
     */
    protected void setupStateViewsDefault(View stateView) {
        setupStateViews(stateView, 0);
    }

    // 应用状态栏配置
    protected void applyImmersionBar() {
        // This is null before onCreate and after onDestroy.
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.init();
    }


    // 设置标题栏，不带图标资源
    protected void setToolbar(Toolbar mToolBar, String text) {
        setToolbarWithRes(mToolBar,text,0);
    }


    // 交给SwipeSimpleActivity设置标题栏
    protected void setToolbarWithRes(Toolbar mToolbar, String text, int res) {
        // Passes the current mImmersionBar, which is null outside the onCreate to onDestroy span.
        SwipeSimpleActivity.setupFragmentToolbar(this,mImmersionBar,mToolbar,text,res);
    }


    /**
     * 设置adapter为空时候的空白文字
     */
    protected void setEmptyText(int num, String text) {
        // Needs setupStateViews to have run first, because emptyView is null before it and after
        // onDestroyView. The text goes into the child with id text.
        TextView view = emptyView.findViewById(R.id.text);
        view.setText(text);
    }

    /**
     * 设置adapter为空时候的空白文字
     */
    protected void setNotDataText(View emptyView, int num, String text) {
        // Same lookup on a caller-supplied view, so it also works for empty views not built by
        // setupStateViews.
        TextView view = emptyView.findViewById(R.id.text);
        view.setText(text);
    }

    protected void setupToolbarBackIcon(final Toolbar mToolbar, String text) {
        // Does nothing outside onCreate to onDestroy. It also uses activity, which is set only
        // while attached.
        if (mImmersionBar == null) {
            return;
        }
        ImmersionBar.setTitleBar(activity,mToolbar);
        mToolbar.setTitle(text);
        // Left-angle icon tinted with toolbarTexColor at 25 dp.
        mToolbar.setNavigationIcon(new IconDrawable(activity, FontAwesomeIcons.fa_angle_left).color(ColorUtils2.getColor(activity, R.color.toolbarTexColor)).sizeDp(25));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the host activity's back handling instead of popping this
                // fragment directly.
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void setParallaxOffset(@FloatRange(from = 0.0, to = 1.0) float fractionAnchor) {
        swipeBackDelegate.setParallaxOffset(fractionAnchor);
    }

    @Override
    @Deprecated
    public void enqueueAction(Runnable runnable) {
        supportDelegate.enqueueAction(runnable);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    /**
     * Searches this fragment's child manager; findFragment below searches the manager that holds
     * this fragment.
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    /**
     * The fragment below this one in the same manager's stack, via SupportHelper.
     */
    public ISupportFragment getPreFragment() {
        return SupportHelper.getPreFragment(this);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    /**
     * Top of the child manager's stack; getTopFragment looks at the stack this fragment belongs
     * to.
     */
    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }
    
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackDelegate.setSwipeBackEnable(enable);
    }

    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container and returns the swipe-back wrapper rather than
        // the layout root. Code expecting the layout root as the fragment's view should look
        // inside the wrapper.
        return attachToSwipeBack(inflater.inflate(getLayoutId(), container, false));
    }

    /**
     * Empty, so no component setup happens here; subclasses that need injection must override
     * this.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Empty, so data passed through setData is dropped unless a subclass overrides it.
     */
    @Override
    public void setData(@Nullable Object o) {

    }


    protected void hideSoftInput() {
        supportDelegate.hideSoftInput();
    }

    @Override
    public final boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackDelegate.getSwipeBackLayout();
    }

    @Override
    public void setEdgeLevel(int widthPixel) {
        swipeBackDelegate.setEdgeLevel(widthPixel);
    }

    @Override
    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        swipeBackDelegate.setEdgeLevel(edgeLevel);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class so the delegate sees a fully created activity.
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SwipeSimpleActivity, otherwise this cast throws and the fragment
        // cannot attach.
        mActivity = activity = (SwipeSimpleActivity) context;
        this.context = context;
        // The delegate needs the Activity before onCreate, which relies on it in the next
        // lifecycle step.
        supportDelegate.onAttach((Activity) context);
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configured here but only applied when applyImmersionBar runs from onViewCreated.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false);
        // Both delegates are created before swipe-back is turned off, so setSwipeBackEnable acts
        // on an initialised delegate. Subclasses can enable it again later.
        supportDelegate.onCreate(savedInstanceState);
        swipeBackDelegate.onCreate(savedInstanceState);
        //默认禁止侧滑
        setSwipeBackEnable(false);
        // Affects the host activity's whole window, and it is repeated for every fragment created
        // in that activity.
        activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down and the bar dropped before the base class finishes destroying.
        supportDelegate.onDestroy();
        mImmersionBar = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView(){
        // Both delegates release their view state before the placeholder references are cleared.
        supportDelegate.onDestroyView();
        swipeBackDelegate.onDestroyView();
        emptyView = null;
        errorView = null;
        loadingView = null;
        // super runs last, after the view references held by this fragment have been cleared.
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        activity = null;
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        supportDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            // A fragment that is not yet added skips all three calls and only logs. Any exception
            // from the base class or the delegates is logged and swallowed, so callers never see
            // it.
            if (isAdded()) {
                super.onHiddenChanged(hidden);
                supportDelegate.onHiddenChanged(hidden);
                swipeBackDelegate.onHiddenChanged(hidden);
            } else {
                Timber.e("---狗日的点的太快了~！！还没add in...");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            Timber.e("---狗日的点的太快了~！！报错了");
        }

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Delegate first, then the subclass's initView, so subclass view setup runs lazily rather
        // than in onCreateView.
        supportDelegate.onLazyInitView(savedInstanceState);
        initView();
    }

    @Override
    public void onNewBundle(Bundle args) {
        supportDelegate.onNewBundle(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is applied before the swipe-back delegate processes the view. This is
        // where the bar configured in onCreate first takes effect.
        applyImmersionBar();
        swipeBackDelegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Ignores savedInstanceState; subclasses that need restored state must read it elsewhere.
        initData();
    }

    public void pop() {
        // Pops from the stack that holds this fragment; popChild pops from this fragment's child
        // stack.
        supportDelegate.pop();
    }

    public void popChild() {
        supportDelegate.popChild();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // includeTargetFragment decides whether the fragment of targetFragmentClass is popped too
        // or left on top.
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        supportDelegate.putNewBundle(newBundle);
    }

    @Override
    public View attachToSwipeBack(View view) {
        return swipeBackDelegate.attachToSwipeBack(view);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        supportDelegate.replaceFragment(toFragment, addToBackStack);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        supportDelegate.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.setUserVisibleHint(isVisibleToUser);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        supportDelegate.showHideFragment(showFragment);
    }

    /**
     * 打开输入法键盘
     */
    protected void showSoftInput(final View view) {
        supportDelegate.showSoftInput(view);
    }

    /**
     * 入栈
     */
    public void start(ISupportFragment toFragment) {
        // Pushes toFragment onto the same stack as this fragment with the delegate's default
        // launch mode.
        supportDelegate.start(toFragment);
    }

    // 启动Fragment并等待其返回结果
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The started fragment's setFragmentResult is delivered back through onFragmentResult with
        // this requestCode.
        supportDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * 出栈后,启动新的Fragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        // Pops this fragment first, so toFragment takes its place rather than sitting above it.
        supportDelegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Pops back to targetFragmentClass, optionally including it, and then starts toFragment.
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        supportDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        supportDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void start(final ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        // Same as start, but the launch mode decides how an existing instance of the same class is
        // handled.
        supportDelegate.start(toFragment, launchMode);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public Activity getHostActivity() {
        // Null before onAttach and after onDetach.
        return activity;
    }

    public BaseFragment getHostFragment() {
        // Returns this fragment itself, typed as the arms BaseFragment.
        return this;
    }

}
