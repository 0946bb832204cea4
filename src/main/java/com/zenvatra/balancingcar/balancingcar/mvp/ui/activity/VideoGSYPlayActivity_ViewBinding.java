/*
 * Binds VideoGSYPlayActivity's video player and root layout from its view tree into the activity's
 * fields, and clears them again on unbind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;

public class VideoGSYPlayActivity_ViewBinding implements Unbinder {
    private VideoGSYPlayActivity target;

    @UiThread
    public VideoGSYPlayActivity_ViewBinding(VideoGSYPlayActivity target) {
        // Without an explicit source, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoGSYPlayActivity_ViewBinding(VideoGSYPlayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", GSYVideoView.class);
        target.activityPlay = Utils.findRequiredViewAsType(source, R.id.activity_play, "field 'activityPlay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoGSYPlayActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.activityPlay = null;
    }
}
