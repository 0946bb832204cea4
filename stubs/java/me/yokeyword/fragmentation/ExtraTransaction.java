/*
 * Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): a start with extra options. Custom
 * animations are accepted and not played; startDontHideSelf leaves the caller shown under the new one.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;

public class ExtraTransaction {

    private final FragmentManager fm;
    private final ISupportFragment from;

    ExtraTransaction(FragmentManager fm, ISupportFragment from) {
        this.fm = fm;
        this.from = from;
    }

    public ExtraTransaction setCustomAnimations(int targetFragmentEnter, int currentFragmentPopExit, int currentFragmentPopEnter, int targetFragmentExit) {
        return this;
    }

    public void startDontHideSelf(ISupportFragment toFragment) {
        startDontHideSelf(toFragment, ISupportFragment.STANDARD);
    }

    public void startDontHideSelf(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(fm, from, toFragment, 0, launchMode, TransactionDelegate.TYPE_ADD_WITHOUT_HIDE);
    }
}
