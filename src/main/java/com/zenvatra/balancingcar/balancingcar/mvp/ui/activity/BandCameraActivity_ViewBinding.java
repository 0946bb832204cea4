/*
 * Binds the activity's view fields to the views with matching ids under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;

public class BandCameraActivity_ViewBinding implements Unbinder {
    private BandCameraActivity target;

    @UiThread
    public BandCameraActivity_ViewBinding(BandCameraActivity target) {
        // The layout must already be set, or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BandCameraActivity_ViewBinding(BandCameraActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has the wrong type, so a
        // layout mismatch fails here.
        target.mySurfaceView = Utils.findRequiredViewAsType(source, R.id.my_surfaceView, "field 'mySurfaceView'", SurfaceView.class);
        target.openLight = Utils.findRequiredViewAsType(source, R.id.openLight, "field 'openLight'", ImageButton.class);
        target.cameraSwitch = Utils.findRequiredViewAsType(source, R.id.cameraSwitch, "field 'cameraSwitch'", ImageButton.class);
        target.topRly = Utils.findRequiredViewAsType(source, R.id.topRly, "field 'topRly'", RelativeLayout.class);
        target.takePhoto = Utils.findRequiredViewAsType(source, R.id.takePhoto, "field 'takePhoto'", Button.class);
        target.lookPictureIv = Utils.findRequiredViewAsType(source, R.id.lookPictureIv, "field 'lookPictureIv'", ImageView.class);
        target.bootomRly = Utils.findRequiredViewAsType(source, R.id.bootomRly, "field 'bootomRly'", RelativeLayout.class);
        // focusIndex is declared as a plain View, so it needs no type cast.
        target.focusIndex = Utils.findRequiredView(source, R.id.focus_index, "field 'focusIndex'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandCameraActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mySurfaceView = null;
        target.openLight = null;
        target.cameraSwitch = null;
        target.topRly = null;
        target.takePhoto = null;
        target.lookPictureIv = null;
        target.bootomRly = null;
        target.focusIndex = null;
        target.toolbar = null;
    }
}
