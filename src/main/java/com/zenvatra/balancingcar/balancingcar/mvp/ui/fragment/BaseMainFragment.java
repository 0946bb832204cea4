/*
 * Base for fragments that host nested child fragments and share one back-press policy. The host
 * context must implement OnBackToFirstListener, checked in onAttach and cleared in onDetach. Back
 * first pops the child back stack, then leaves full-screen video. After that, the blank screen
 * needs a second press within WAIT_TIME to send the task to the background, and any other screen
 * asks the listener to return to the first fragment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleFragment;
import com.jess.arms.mvp.IPresenter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 多Fragment嵌套管理的基类
 */
public abstract class BaseMainFragment<P extends IPresenter> extends SwipeSimpleFragment<P> {
    // 再点一次退出程序时间设置
    private static final long WAIT_TIME = 2000L;
    /**
     * Time in milliseconds of the last back press that showed the "press again" toast, with 0
     * meaning none yet.
     */
    private long TOUCH_TIME = 0;

    protected OnBackToFirstListener _mBackToFirstListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails fast with a
        // RuntimeException.
        if (context instanceof OnBackToFirstListener) {
            _mBackToFirstListener = (OnBackToFirstListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnBackToFirstListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _mBackToFirstListener = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            if (StandardGSYVideoPlayer.backFromWindowFull(mContext)) {
                return true;
            }
            if (this instanceof BleBlankFragment) {
                // With a first press at 10000 ms, a second press at 11500 ms (1500 < 2000) leaves
                // the app, while one at 12500 ms only resets the timer and shows the toast again.
                if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                    System.gc();
                    try {
                        ((Activity) mContext).moveTaskToBack(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If moving the task to the back throws, a HOME intent is started instead
                        // so the launcher still comes to the front.
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addCategory(Intent.CATEGORY_HOME);
                        startActivity(i);
                    }
                } else {
                    TOUCH_TIME = System.currentTimeMillis();
                    Toast.makeText(mContext, "再按一次", Toast.LENGTH_SHORT).show();
                }
            } else {
                _mBackToFirstListener.onBackToFirstFragment();
            }
        }
        return true;
    }

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }
}
