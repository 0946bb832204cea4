/*
 * Base fragment for screens whose back key should not close them outright. A back press first pops
 * nested child fragments, then leaves a full-screen video, and only at the root does a second
 * press within two seconds send the task to the background. onAttach keeps the host as an
 * OnBackToFirstListener only while attached, and the last-press time is the only state kept
 * between presses.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import timber.log.Timber;

public abstract class BackPressExitFragment<P extends IPresenter> extends SwipeBackBaseFragment<P> {


    private static final long EXIT_INTERVAL_MS = 2000;
    protected OnBackToFirstListener backToFirstListener;
    /**
     * Starts at 0, so the first press is always outside the interval and shows the hint toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBackToFirstListener) {
            backToFirstListener = (OnBackToFirstListener) context;
        } else {
            Timber.e(context.toString()
                    + " must implement OnBackToFirstListener");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // The check needs more than one entry, so the last child stays in place and the press
        // falls through to the exit logic instead.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            // A video player that is in full-screen window mode takes the press and leaves that
            // mode, and nothing else happens.
            if (GSYVideoManager.backFromWindowFull(context)) return true;
            // A second back press within the interval sends the app to the background.
            if (System.currentTimeMillis() - lastBackPressTime < EXIT_INTERVAL_MS) {
                System.gc();
                // With false, moveTaskToBack only acts when this activity is the task root. A
                // non-Activity context fails the cast and lands in the catch, which opens the home
                // screen instead.
                try {
                    ((Activity) context).moveTaskToBack(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            } else {
                // Example: a press at 10000 ms stores the time and shows the toast, and a press at
                // 11500 ms (gap 1500 < 2000) backgrounds the app. A press at 12500 ms would
                // instead show the toast again and reset the time.
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(context, R.string.dsfsdrrsea,
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true on every path, so the host never runs its own back handling.
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        backToFirstListener = null;
    }

    public interface OnBackToFirstListener {
        void onBackToFirst();
    }
}
