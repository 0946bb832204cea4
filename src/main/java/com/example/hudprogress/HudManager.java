/*
 * Owns the HUD view and attaches it either into a caller's ViewGroup or as a window through
 * WindowManager. Each show and dismiss method posts its work with HudFacade.runOnMainThread, and
 * the show methods then set mode and callback on an instance and call showHint. showInView and
 * reuse calls share one singleton; other showInApp calls get fresh instances, which dismissAll can
 * reach only in loading modes 4 and 5. showHint attaches or reuses the view and updates it, and
 * for non-loading modes scheduleHide arms a Timer that later hides the view and fires the
 * callback.
 */
package com.example.hudprogress;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

class HudManager {
    //延迟为1000ms
    private final long delayMillis = 1000;
    private int mode = 0;
    //回调
    private HudFacade.Callback callback;
    private WisdomHUDHintView hintView;
    //父布局
    private ViewGroup parentView;
    //计时器
    private Timer timer;
    private static HudManager instance;
    // Non-shared instances shown in a loading mode, so dismissAll can reach them.
    private static final List<HudManager> unsharedLoading = new ArrayList<>();
    /**
     * True only after the view was added to a window; showHint compares it with the requested
     * target to spot a switch between window and in-view display.
     */
    private Boolean isAttached = false;


    //获取实例
    public static HudManager getInstance() {
        synchronized(HudManager.class) {
            if (instance == null) {
                instance = new HudManager();
            }
        }
        return instance;
    }

    /**
     * Instances made here are reached by dismissAll only when shown in a loading mode through showInApp.
     */
    public static HudManager newInstance() {
        return new HudManager();
    }

    //隐藏HUD
    public static void dismissAll() {
        HudFacade.runOnMainThread(new HudFacade.Callback() {
            @Override
            public void onDismissed() {
                // Snapshots and empties the list first, then hides the shared instance and each
                // tracked one once; non-reuse instances in other modes are left to their own
                // timers.
                List<HudManager> pending = new ArrayList<>(unsharedLoading);
                unsharedLoading.clear();
                getInstance().hideAndNotify();
                for (HudManager hud : pending) {
                    hud.hideAndNotify();
                }
            }
        });
    }

    //显示指定View的HUD
    public static void showInView(final int mode, final Context context, final ViewGroup parentView, final String status, final HudFacade.Callback callback) {
        HudFacade.runOnMainThread(new HudFacade.Callback() {
            @Override
            public void onDismissed() {
                getInstance().mode = mode;
                getInstance().callback = callback;
                if (status == null) {
                    getInstance().showHint(null, context, parentView, null);
                } else {
                    getInstance().showHint(null, context, parentView, status);
                }
            }
        });
    }




    /**
     * Always clears the fields afterwards, so the next showHint builds a new view; a window
     * removal that fails is logged instead of thrown.
     */
    private void removeHintView() {
        if (hintView!= null) {
            if (parentView != null) {
                parentView.removeView(hintView);
            } else if (hintView.getContext() != null && !hintView.getContext().isRestricted()) {
                try {
                    WindowManager wmDismiss = (WindowManager) hintView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    wmDismiss.removeView(hintView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("err hud", "界面可能已关闭导致内存泄露异常...catch!");
                }
            }
        }
        hintView = null;
        parentView = null;
        isAttached = false;
    }

    //隐藏与通知
    private void hideAndNotify() {
        removeHintView();
        // Cleared after the call so one callback fires at most once.
        if (callback != null) {
            callback.onDismissed();
            callback = null;
        }
    }


    //显示Hint
    private void showHint(Context appContext, Context context, ViewGroup onView, String status) {

        // && binds before ||, so a view under the same parent is rebuilt when a window is wanted
        // but not attached, or is attached but not wanted. Example: two showInApp calls in a row
        // on the shared instance both have a null parent and attached true, so the view is kept
        // and only updated.
        if (parentView != onView) {
            removeHintView();
        } else if (appContext != null && isAttached == false || appContext == null && isAttached == true){
            removeHintView();
        }

        parentView = onView;

        if (hintView == null) {

            hintView = new WisdomHUDHintView((Context) context);

            if (parentView != null) {
                android.widget.RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(-1, -1);
                param.addRule(RelativeLayout.CENTER_IN_PARENT);
                parentView.addView(hintView, param);
                isAttached = false;
            } else if (appContext != null) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.type = 1000;
                params.gravity = 17;
                params.format = -3;
                params.width = -1;
                params.height = -1;

                WindowManager wm;
                try {
                    wm = (WindowManager) hintView.getContext().getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        wm.addView(hintView, params);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Log.e("err", e.getMessage());
                    // Returning here skips the update and the hide timer; hintView stays with
                    // isAttached false, so the next window request rebuilds it.
                    return;
                }
                isAttached = true;
            }
        }
        // 更新HUD的样式与文字
        hintView.updateState(mode, status);
        scheduleHide();
    }

    /**
     * 非加载样式时，在显示时长（至少1秒）后隐藏HUD
     */
    private void scheduleHide() {
        // Cancelling first makes each show restart the countdown, and lets a loading mode stop a
        // hide left over from an earlier show.
        if (timer != null)
            timer.cancel();

        if (mode == 4 || mode == 5)
            return;

        TimerTask hideTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    // The Timer runs on its own thread, so the hide is posted back to the main
                    // thread, where the views may be changed.
                    HudFacade.runOnMainThread(new HudFacade.Callback() {
                        @Override
                        public void onDismissed() {
                            hideAndNotify();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        long interval = HudFacade.durationMillis;

        // Example: 2500 stays 2500 ms, and 300 becomes 1000 ms.
        if (interval < 1000) {
            interval = 1000;
        }
        timer = new Timer();  //启动计时器
        timer.schedule(hideTask, interval);
    }

    //在应用窗口中显示HUD
    public static void showInApp(final int mode, final Context context, final String status, final HudFacade.Callback callback, final boolean reuse) {

        HudFacade.runOnMainThread(new HudFacade.Callback() {
            @Override
            public void onDismissed() {
                HudManager hud;

                if (reuse)
                    hud = HudManager.getInstance();
                else {
                    // Only loading instances are tracked, since the others hide themselves by
                    // timer.
                    hud = HudManager.newInstance();
                    if (mode == 4 || mode == 5)
                        unsharedLoading.add(hud);
                }

                hud.mode = mode;
                // Overwrites any callback still pending on a reused instance, so only the latest
                // one is notified.
                hud.callback = callback;
                // A non-null appContext with no parent selects the window path in showHint.
                hud.showHint(context.getApplicationContext(), context, null, status);
            }
        });
    }
}
