/* Stand-in for CircularAnim (top.wefor.circularanim): no circular reveal is drawn; after the duration a shown view is visible, a hidden one invisible, and the end action runs. */
package top.wefor.circularanim;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CircularAnim {

    private static final long DEFAULT_DURATION = 618;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public interface OnAnimatorDeployListener {
        void deployAnimator(Animator animator);
    }

    public static VisibleBuilder show(View animView) {
        return new VisibleBuilder(animView, true);
    }

    public static VisibleBuilder hide(View animView) {
        return new VisibleBuilder(animView, false);
    }

    /**
     * The triggerView argument is ignored in this stub, whereas CircularAnim starts its expanding
     * circle from that view.
     */
    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity);
    }

    public static class VisibleBuilder {
        private final View animView;
        private final boolean isShow;
        private long duration = DEFAULT_DURATION;

        VisibleBuilder(View animView, boolean isShow) {
            this.animView = animView;
            this.isShow = isShow;
        }

        public VisibleBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public void go() {
            go(null);
        }

        public void go(final OnAnimationEndListener listener) {
            if (isShow) {
                animView.setVisibility(View.VISIBLE);
            }
            HANDLER.postDelayed(() -> {
                if (!isShow) {
                    animView.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }, duration);
        }
    }

    public static class FullActivityBuilder {
        private final Activity activity;
        private long duration = DEFAULT_DURATION;
        private int enterAnim;
        private int exitAnim;

        FullActivityBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The colour or image is ignored here, whereas CircularAnim fills its expanding circle
         * with it.
         */
        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            return this;
        }

        /**
         * This stub never calls the listener, whereas CircularAnim hands it the reveal Animator to
         * configure before starting.
         */
        public FullActivityBuilder deployStartAnimator(OnAnimatorDeployListener listener) {
            return this;
        }

        public FullActivityBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public FullActivityBuilder overridePendingTransition(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public void go(final OnAnimationEndListener listener) {
            HANDLER.postDelayed(() -> {
                listener.onAnimationEnd();
                activity.overridePendingTransition(enterAnim, exitAnim);
            }, duration);
        }
    }
}
