/* Stand-in for ViewAnimator (com.github.florent37.viewanimator): the callbacks of an animation. */
package com.github.florent37.viewanimator;

import android.view.View;

public class AnimationListener {

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }

    public interface Update {
        void update(View view, float value);
    }
}
