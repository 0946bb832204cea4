/*
 * Static entry points that forward each show or dismiss request to HudManager, which does the view
 * work on the main thread. The public static fields are global settings read at show time. The
 * delayed variants hand their task to DelayedExecutor first, and runOnMainThread is the shared
 * helper HudManager uses to reach the main looper.
 */
package com.example.hudprogress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class HudFacade {

  /**
   * Read on every state update: 1 gives the light style, and any other value, negatives included,
   * gives the dark one.
   */
  public static int theme = 0; /*0->黑色,1->白色,错误时>1->黑色*/
  /**
   * Auto-hide delay for non-loading modes; HudManager raises anything under 1000 to 1000, so 300
   * hides after one second.
   */
  public static long durationMillis = 2500;
  /**
   * The hint view clamps this to 10..18 sp, so 25 shows as 18.
   */
  public static int textSize = 13;

  public HudFacade() {
  }

  public static void showInViewDelayed(final int theme, final Context context, final ViewGroup onView, final String status, long delayForMillis, final HudFacade.Callback callback) {

    DelayedExecutor.schedule(delayForMillis, new DelayedExecutor.Task() {
      @Override
      public void run() {
        HudManager.showInView(theme, context, onView, status, callback);
      }
    });
  }

  public static void showInAppDelayed(final int theme, final Context context, final String status, long delayForMillis, final HudFacade.Callback callback) {

    DelayedExecutor.schedule(delayForMillis, new DelayedExecutor.Task() {
      @Override
      public void run() {
        HudManager.showInApp(theme, context, status, callback, true);
      }
    });
  }

  public static void dismiss() {
    HudManager.dismissAll();
  }


  /**
   * Always posts, even when already on the main thread, so the callback runs later and never
   * inline; a null callback posts a no-op.
   */
  public static void runOnMainThread(HudFacade.Callback callback) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    final HudFacade.Callback finalCallback = callback;
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        if (finalCallback != null)
          finalCallback.onDismissed();
      }
    });
  }


  public static void showInView(int mode, Context context, ViewGroup onView, String status) {
    HudManager.showInView(mode, context, onView, status, null);
  }

  public static void showInViewWithCallback(int mode, Context context, ViewGroup onView, String status, HudFacade.Callback callback) {
    HudManager.showInView(mode, context, onView, status, callback);
  }

  public static void showInApp(int mode, Context context, String status) {
    HudManager.showInApp(mode, context, status, null, true);
  }

  public static void showInAppWithCallback(int mode, Context context, String status, HudFacade.Callback callback) {
    HudManager.showInApp(mode, context, status, callback, true);
  }

  public static void showInAppWithCallbackMode(int mode, Context context, String status, boolean reuse, HudFacade.Callback callback) {
    HudManager.showInApp(mode, context, status, callback, reuse);
  }


  public interface Callback {
    void onDismissed();
  }
}
