/*
 * Gives subclasses a status bar that is set up before their own view code, toolbar helpers whose
 * arrow acts as Back, empty, error and loading views, and a share sheet. Fragmentation and
 * swipe-back calls are forwarded to two delegates that receive onCreate and onPostCreate from this
 * activity. Back presses go through the Fragmentation delegate rather than straight to the
 * platform, and fragments handed to onFragmentReady are started on this activity's stack.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.fragment.ShareBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.JumpPageInterface;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.core.ISwipeBackActivity;
import me.yokeyword.fragmentation_swipeback.core.SwipeBackActivityDelegate;

/**
 * Base activity that adds Fragmentation stack handling and swipe-back to BaseActivity, the
 * activity side of SwipeBackBaseFragment. Subclasses give getContentLayoutId, then set up their
 * views in initViews and load data in initData; both run after the views are bound.
 */
public abstract class SwipeSimpleActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity, ISwipeBackActivity, JumpPageInterface<ISupportFragment> {

    /**
     * Both delegates are built during field initialisation, before onCreate, so every forwarding
     * method below always has a delegate to call.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);
    final SwipeBackActivityDelegate swipeBackDelegate = new SwipeBackActivityDelegate(this);
    /**
     * context and mContext are this activity, set before any subclass code runs.
     */
    protected Context context;
    protected Context mContext;
    /**
     * immersionBar and mImmersionBar are the same status bar config, made in initImmersionBar.
     */
    protected ImmersionBar immersionBar;
    protected ImmersionBar mImmersionBar;
    protected View emptyView;
    protected View errorView;
    protected View loadingView;
    private RxPermissions rxPermissions;

    protected abstract int getContentLayoutId();

    protected abstract void initViews();

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the subclass initViews and initData that BaseActivity runs
        // from there see a non-null context.
        mContext = context = this;
        // BaseActivity builds the views and runs initViews inside onCreate, so the delegates must
        // be ready before it.
        supportDelegate.onCreate(savedInstanceState);
        swipeBackDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity uses this id as the content layout, so subclasses only need to supply
        // getContentLayoutId.
        return getContentLayoutId();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the status bar is set before subclass views, and initViews runs
        // before initData so data can go into views that already exist. A subclass that overrides
        // this Bundle version skips all three steps unless it calls super.
        initImmersionBar();
        initViews();
        initData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    // 状态栏
    protected void initImmersionBar() {
        // Sets dark status-bar icons. Both fields point to the same object, so subclasses can use
        // either name; an override that skips super leaves both null.
        mImmersionBar = immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        mImmersionBar.init();
    }

    // ---------------- 标题栏 ----------------

    /**
     * 标题栏: 标题和返回箭头, 点返回等于按返回键
     */
    public static void setupActivityToolbar(Activity activity, Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // The back arrow is a 25dp Font Awesome glyph tinted with toolbarTexColor.
        toolbar.setNavigationIcon(new IconDrawable(activity, FontAwesomeIcons.fa_angle_left).color(ColorUtils2.getColor(activity, R.color.toolbarTexColor)).sizeDp(25));
        // Goes through onBackPressed, so the toolbar arrow and the hardware back key share the
        // Fragmentation handling below.
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }

    /**
     * Fragment 的标题栏; res 不为 0 时用它做返回图标
     */
    public static void setupFragmentToolbar(SwipeBackBaseFragment fragment, ImmersionBar immersionBar, Toolbar toolbar, String text, int res) {
        Activity activity = fragment.getActivity();
        // When immersionBar is null, the toolbar gets no status-bar spacing.
        if (immersionBar != null) {
            immersionBar.titleBar(toolbar).init();
        }
        setupActivityToolbar(activity, toolbar, text);
        // Runs after setupActivityToolbar so that a non-zero res replaces the font icon; 0 keeps
        // the font icon.
        if (res != 0) {
            toolbar.setNavigationIcon(res);
        }
    }

    public void setupToolbarTitle(Toolbar toolbar, String title) {
        setupActivityToolbar(this, toolbar, title);
    }

    public void initToolbarWithTitle(Toolbar toolbar, String title) {
        setupToolbarTitle(toolbar, title);
    }

    /**
     * 标题栏, 右边的按钮 (R.id.toolbar_right) 显示图标 res
     */
    public void initToolbarWithRight(Toolbar toolbar, String title, int res) {
        // The toolbar must contain R.id.toolbar_right as a SuperTextView, or this line throws.
        setupToolbarTitle(toolbar, title);
        ((SuperTextView) toolbar.findViewById(R.id.toolbar_right)).setDrawable(res);
    }

    // ---------------- 缺省页面 ----------------

    /**
     * 设置缺省页面（空、错误、加载中）, 和 contentView 放在同一个父布局里
     */
    protected void inflateStateViews(View contentView) {
        // The parent only supplies layout params. With attachToRoot false, none of the three views
        // is added, so the caller must place them. A contentView with no parent gives null here.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, parent, false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, parent, false);
        loadingView = getLayoutInflater().inflate(R.layout.loading_view, parent, false);
    }

    /**
     * 空页面的文字
     */
    protected void setEmptyViewText(String text) {
        ((TextView) emptyView.findViewById(R.id.text)).setText(text);
    }

    /**
     * 给另外的空页面设文字
     */
    protected void setEmptyViewData(View emptyView, int num, String text) {
        ((TextView) emptyView.findViewById(R.id.text)).setText(text);
    }

    /**
     * 空页面的图片和文字
     */
    protected void setEmptyMessage(int imageRes, String text) {
        // The image sits above the text as a top compound drawable. emptyView must already have
        // been inflated by inflateStateViews.
        TextView view = emptyView.findViewById(R.id.text);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
    }

    // ---------------- 分享 ----------------

    /**
     * 分享一个网页: 底部弹出分享平台
     */
    public void shareWebContent(String title, String summary, String targetUrl, String thumbUrlOrPath) {
        // The values travel as fragment arguments, so they survive the dialog being recreated.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("summary", summary);
        args.putString("targetUrl", targetUrl);
        args.putString("thumbUrlOrPath", thumbUrlOrPath);
        ShareBottomDialog dialog = new ShareBottomDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 分享; withImage 为 false 时不带图片
     */
    public void shareContent(String title, String summary, String targetUrl, String imagePath, boolean withImage) {
        // With withImage false the thumbnail is null; for example, shareContent(t, s, u, p, false)
        // shares without p.
        shareWebContent(title, summary, targetUrl, withImage ? imagePath : null);
    }

    // ---------------- 界面 ----------------

    public Activity getActivity() {
        return this;
    }

    public Activity getHostActivity() {
        return this;
    }

    /**
     * 界面是 Activity, 没有 Fragment
     */
    public Fragment getFragment() {
        return null;
    }

    public Fragment getHostFragment() {
        return null;
    }

    public RxPermissions getRxPermissions() {
        // Created on first use and then reused for the life of the activity.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    // ---------------- Fragmentation ----------------

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the Fragmentation delegate, which lets fragments on the stack handle
        // it before the activity does.
        supportDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Sets the root fragment for containerId; later start calls push fragments on top of it.
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        supportDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    /**
     * 列表里要打开的页面在本 Activity 的栈里打开
     */
    @Override
    public void onFragmentReady(ISupportFragment fragment) {
        // start pushes the fragment onto this activity's Fragmentation stack.
        start(fragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches this activity's own fragment manager.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    // ---------------- 侧滑返回 ----------------

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackDelegate.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        swipeBackDelegate.setSwipeBackEnable(enable);
    }

    /**
     * 本界面不接侧滑返回的手势, 交给里面的 Fragment
     */
    public void setTouchDisabled(boolean disabled) {
        // The flag is inverted: true turns swipe-back off for this screen.
        setSwipeBackEnable(!disabled);
    }

    @Override
    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        swipeBackDelegate.setEdgeLevel(edgeLevel);
    }

    @Override
    public void setEdgeLevel(int widthPixel) {
        // Takes the edge zone's width in pixels instead of one of the preset levels.
        swipeBackDelegate.setEdgeLevel(widthPixel);
    }

    @Override
    public boolean swipeBackPriority() {
        return swipeBackDelegate.swipeBackPriority();
    }
}
