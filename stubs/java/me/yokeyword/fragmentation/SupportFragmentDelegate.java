/*
 * Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): what a fragment forwards its stack
 * calls and lifecycle to. It runs the stack operations on the support FragmentManager, tells the
 * fragment when it becomes visible to the user (onLazyInitView the first time, then onSupportVisible /
 * onSupportInvisible), calls onEnterAnimationEnd once its view is set up, and hands a result set with
 * setFragmentResult to the fragment that called startForResult once this one is popped.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    private final Fragment mFragment;
    private final ISupportFragment mSupportF;
    private FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mSaveInstanceState;

    /** Loaded by loadRootFragment / loadMultipleRootFragment: keeps the container's own background. */
    boolean root;
    Bundle newBundle;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultBundle;

    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;
    private boolean mInvisibleWhenLeave;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(mFragment.getFragmentManager(), mSupportF);
    }

    // ---------------------------------------------------------------- lifecycle

    public void onAttach(Activity activity) {
        // Any FragmentActivity is accepted here. The library throws a RuntimeException on attach
        // when the activity does not implement ISupportActivity, whereas here
        // onCreateFragmentAnimator just gives null for such an activity.
        if (activity instanceof FragmentActivity) {
            mActivity = (FragmentActivity) activity;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
    }

    /**
     * This always gives null, so the FragmentManager plays its default transition and
     * mFragmentAnimator never shapes it. Because there is no enter animation to wait for,
     * onEnterAnimationEnd is posted straight from onActivityCreated. The library builds the enter,
     * exit and pop animations from the FragmentAnimator and calls onEnterAnimationEnd when the
     * enter animation finishes.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSaveInstanceState = savedInstanceState;
        }
        View view = mFragment.getView();
        if (view != null) {
            view.setClickable(true);
            if (!(view instanceof SwipeBackLayout)) {
                setBackground(view);
            }
        }
        if (!mInvisibleWhenLeave && isFragmentVisible(mFragment) && isParentVisible()) {
            TransactionDelegate.post(() -> dispatchSupportVisible(true));
        }
        final Bundle state = mSaveInstanceState;
        TransactionDelegate.post(() -> {
            if (mFragment.isAdded() && mFragment.getView() != null) {
                mSupportF.onEnterAnimationEnd(state);
            }
        });
    }

    public void onResume() {
        if (!mIsSupportVisible && !mInvisibleWhenLeave && isFragmentVisible(mFragment) && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mIsSupportVisible && isFragmentVisible(mFragment)) {
            mInvisibleWhenLeave = false;
            dispatchSupportVisible(false);
        } else {
            mInvisibleWhenLeave = true;
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden && !mFragment.isResumed()) {
            mInvisibleWhenLeave = false;
            return;
        }
        if (hidden) {
            dispatchSupportVisible(false);
        } else {
            TransactionDelegate.post(() -> dispatchSupportVisible(true));
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed() || (!mFragment.isAdded() && isVisibleToUser)) {
            if (!mIsSupportVisible && isVisibleToUser) {
                TransactionDelegate.post(() -> dispatchSupportVisible(true));
            } else if (mIsSupportVisible && !isVisibleToUser) {
                dispatchSupportVisible(false);
            }
        }
    }

    /**
     * Saves nothing here. The library writes the fragment's hidden flag and its FragmentAnimator
     * into outState, so both come back after the fragment is recreated; this stub does not restore
     * them.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        mIsSupportVisible = false;
        mLazyInitDone = false;
        mInvisibleWhenLeave = false;
    }

    /** A fragment popped after startForResult hands its result to the fragment that started it. */
    public void onDestroy() {
        Fragment target = mFragment.getTargetFragment();
        if (mFragment.isRemoving() && target instanceof ISupportFragment && !target.isRemoving()) {
            final ISupportFragment requester = (ISupportFragment) target;
            final int requestCode = mFragment.getTargetRequestCode();
            final int resultCode = mResultCode;
            final Bundle data = mResultBundle;
            mFragment.setTargetFragment(null, 0);
            TransactionDelegate.post(() -> requester.onFragmentResult(requestCode, resultCode, data));
        }
    }

    // ---------------------------------------------------------------- visibility

    private static boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible && (!mFragment.isAdded() || mFragment.getView() == null || !isFragmentVisible(mFragment) || !isParentVisible())) {
            return;
        }
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
            dispatchChild(true);
        } else {
            dispatchChild(false);
            mSupportF.onSupportInvisible();
        }
    }

    private void dispatchChild(boolean visible) {
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment && isFragmentVisible(child)) {
                ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible(visible);
            }
        }
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** A fragment started over others gets the window background unless its layout has one. */
    public void setBackground(View view) {
        if (root || view == null || view.getBackground() != null || mActivity == null) {
            return;
        }
        TypedArray a = mActivity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        if (background != 0) {
            view.setBackgroundResource(background);
        }
    }

    // ---------------------------------------------------------------- animator, results, bundles

    public FragmentAnimator onCreateFragmentAnimator() {
        return mActivity instanceof ISupportActivity ? ((ISupportActivity) mActivity).getFragmentAnimator() : null;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultBundle = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void enqueueAction(Runnable runnable) {
        // This is only posted to the main thread. The library adds it to its action queue, so it
        // runs after stack transactions already queued.
        TransactionDelegate.post(runnable);
    }

    public void post(Runnable runnable) {
        TransactionDelegate.post(runnable);
    }

    public void hideSoftInput() {
        View view = mFragment.getView();
        if (view == null && mActivity != null) {
            view = mActivity.getWindow().getDecorView();
        }
        SupportHelper.hideSoftInput(view);
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    // ---------------------------------------------------------------- stack operations

    /** Child stack of this fragment. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        TransactionDelegate.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Same stack as this fragment. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(mFragment.getFragmentManager(), mSupportF, toFragment, 0, launchMode, TransactionDelegate.TYPE_ADD);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(mFragment.getFragmentManager(), mSupportF, toFragment, requestCode, ISupportFragment.STANDARD, TransactionDelegate.TYPE_ADD_RESULT);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(mFragment.getFragmentManager(), mSupportF, toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.startWithPopTo(mFragment.getFragmentManager(), mSupportF, toFragment, targetFragmentClass.getName(), includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.start(mFragment.getFragmentManager(), mSupportF, toFragment, 0, ISupportFragment.STANDARD,
                addToBackStack ? TransactionDelegate.TYPE_REPLACE : TransactionDelegate.TYPE_REPLACE_DONT_BACK);
    }

    public void pop() {
        TransactionDelegate.pop(mFragment.getFragmentManager());
    }

    public void popChild() {
        TransactionDelegate.pop(mFragment.getChildFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // popAnim is ignored here, as allowAnim is in loadRootFragment. The library uses it as the
        // animation of the pop.
        TransactionDelegate.popTo(mFragment.getFragmentManager(), targetFragmentClass.getName(), includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        TransactionDelegate.popTo(mFragment.getChildFragmentManager(), targetFragmentClass.getName(), includeTargetFragment, afterPopTransactionRunnable);
    }
}
