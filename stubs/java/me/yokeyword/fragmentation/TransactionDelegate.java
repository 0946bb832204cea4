/*
 * Stand-in for Fragmentation 1.3 (me.yokeyword.fragmentation): the stack operations, done on the
 * support FragmentManager. Each fragment goes on the back stack under its class name, so popTo and
 * the launch modes find it there. Transactions commit allowing state loss and run on the main
 * looper, in the order they were asked for; animations are not played.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

final class TransactionDelegate {

    static final int TYPE_ADD = 0;
    static final int TYPE_ADD_RESULT = 1;
    static final int TYPE_ADD_WITHOUT_HIDE = 2;
    static final int TYPE_REPLACE = 3;
    static final int TYPE_REPLACE_DONT_BACK = 4;

    static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TransactionDelegate() {
    }

    static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isDestroyed()) {
            return;
        }
        ft.commitAllowingStateLoss();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        to.getSupportDelegate().root = true;
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment to = (Fragment) tos[i];
            tos[i].getSupportDelegate().root = true;
            if (!to.isAdded()) {
                ft.add(containerId, to, to.getClass().getName());
            }
            if (i == showPosition) {
                ft.show(to);
            } else {
                ft.hide(to);
            }
        }
        commit(fm, ft);
    }

    /** Shows show; hides hide, or when hide is null every other fragment of fm. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != show && fragment instanceof ISupportFragment) {
                    ft.hide(fragment);
                }
            }
        }
        commit(fm, ft);
    }

    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode, int launchMode, int type) {
        String tag = to.getClass().getName();
        if (handleLaunchMode(fm, to, tag, launchMode)) {
            return;
        }
        Fragment toFragment = (Fragment) to;
        Fragment fromFragment = (Fragment) from;
        if (type == TYPE_ADD_RESULT && fromFragment != null) {
            // Here the result link is the platform's target fragment and request code, whereas
            // Fragmentation itself keeps the request code in a ResultRecord inside the new
            // fragment's arguments and hands results back through onFragmentResult.
            toFragment.setTargetFragment(fromFragment, requestCode);
        }
        int containerId = fromFragment != null ? fromFragment.getId() : android.R.id.content;
        FragmentTransaction ft = fm.beginTransaction();
        if (type == TYPE_REPLACE || type == TYPE_REPLACE_DONT_BACK) {
            ft.replace(containerId, toFragment, tag);
        } else {
            ft.add(containerId, toFragment, tag);
            if (type != TYPE_ADD_WITHOUT_HIDE && fromFragment != null) {
                ft.hide(fromFragment);
            }
        }
        if (type != TYPE_REPLACE_DONT_BACK) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    private static boolean handleLaunchMode(FragmentManager fm, ISupportFragment to, String tag, int launchMode) {
        if (launchMode == ISupportFragment.SINGLETOP) {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            if (top != null && top.getClass() == to.getClass()) {
                deliverNewBundle(to, top);
                return true;
            }
        } else if (launchMode == ISupportFragment.SINGLETASK) {
            final ISupportFragment existing = SupportHelper.findFragment(fm, to.getClass());
            if (existing != null) {
                popTo(fm, tag, false, null);
                post(() -> deliverNewBundle(to, existing));
                return true;
            }
        }
        return false;
    }

    private static void deliverNewBundle(ISupportFragment to, ISupportFragment existing) {
        Bundle args = new Bundle();
        if (((Fragment) to).getArguments() != null) {
            args.putAll(((Fragment) to).getArguments());
        }
        if (to.getSupportDelegate().newBundle != null) {
            args.putAll(to.getSupportDelegate().newBundle);
        }
        existing.onNewBundle(args);
    }

    /** Pops from (and whatever is above it), then starts to in its place. */
    static void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        ISupportFragment pre = SupportHelper.getPreFragment((Fragment) from);
        popTo(fm, from.getClass().getName(), true, null);
        startAfterPop(fm, (Fragment) from, pre, to);
    }

    static void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, String targetTag, boolean includeTarget) {
        Fragment target = fm.findFragmentByTag(targetTag);
        if (target == null) {
            return;
        }
        ISupportFragment below = includeTarget ? SupportHelper.getPreFragment(target) : (ISupportFragment) target;
        popTo(fm, targetTag, includeTarget, null);
        startAfterPop(fm, (Fragment) from, below, to);
    }

    private static void startAfterPop(FragmentManager fm, Fragment from, ISupportFragment below, ISupportFragment to) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(from.getId(), (Fragment) to, tag);
        if (below != null) {
            ft.hide((Fragment) below);
        }
        commit(fm, ft.addToBackStack(tag));
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) {
            return;
        }
        if (fm.isStateSaved()) {
            Fragmentation.handle(new IllegalStateException("pop() after onSaveInstanceState"));
            return;
        }
        fm.popBackStack();
    }

    /** Pops everything above the fragment of that tag (and it too when includeTarget), then runs after. */
    static void popTo(FragmentManager fm, String targetTag, boolean includeTarget, Runnable after) {
        if (fm.isStateSaved()) {
            Fragmentation.handle(new IllegalStateException("popTo() after onSaveInstanceState"));
            return;
        }
        fm.popBackStack(targetTag, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (after != null) {
            post(after);
        }
    }

    /** Offers the back key to active and then to its parents; true when one of them used it. */
    static boolean dispatchBackPressed(ISupportFragment active) {
        for (ISupportFragment f = active; f != null; ) {
            if (f.onBackPressedSupport()) {
                return true;
            }
            Fragment parent = ((Fragment) f).getParentFragment();
            f = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }
}
