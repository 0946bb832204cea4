/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): the animators a row would run when it first shows. */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
