/*
 * Fills seventeen view fields of the 3D show fragment from its inflated layout and clears them
 * again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an
 * IllegalStateException when the id is missing or the view is not of the given class, so the
 * layout must supply all of them. No listeners are attached, so unbind only has to null the
 * fields. The constructor runs on the UI thread once the layout exists, and unbind may be called
 * once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.AudioRecordArmButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.LineProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SteeringWheelNewView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.VrGifView;

import pl.droidsonroids.gif.GifImageView;

public class BleCar3DShowFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind sees that null and throws.
     */
    private BleCar3DShowFragment target;

    @UiThread
    public BleCar3DShowFragment_ViewBinding(BleCar3DShowFragment target, View source) {
        this.target = target;

        // The class given in each lookup must match the view's real class in the layout. For
        // example, iv_car has to be a VrGifView, not a plain ImageView.
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", VrGifView.class);
        target.stTotal = Utils.findRequiredViewAsType(source, R.id.st_total, "field 'stTotal'", SpanTextView.class);
        target.stCarState = Utils.findRequiredViewAsType(source, R.id.st_car_state, "field 'stCarState'", TextView.class);
        target.tgCar = Utils.findRequiredViewAsType(source, R.id.tg_car, "field 'tgCar'", ToggleButton.class);
        target.btnAnim = Utils.findRequiredViewAsType(source, R.id.btn_anim, "field 'btnAnim'", Button.class);
        // The field name and the id differ here (civYuyinLogo against iv_yuyin_logo). Only the id
        // has to match the layout.
        target.civYuyinLogo = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_logo, "field 'civYuyinLogo'", ImageView.class);
        target.stvSpeed = Utils.findRequiredViewAsType(source, R.id.stv_speed, "field 'stvSpeed'", SpanTextView.class);
        target.stvSensorControl = Utils.findRequiredViewAsType(source, R.id.stv_sensor_control, "field 'stvSensorControl'", SuperTextView.class);
        target.llYuyin = Utils.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
        target.swContral = Utils.findRequiredViewAsType(source, R.id.sw_contral, "field 'swContral'", SteeringWheelNewView.class);
        // The field giMode is bound from the id giv_mode. Renaming either one needs the other side
        // checked too.
        target.giMode = Utils.findRequiredViewAsType(source, R.id.giv_mode, "field 'giMode'", GifImageView.class);
        target.tvPlayTag = Utils.findRequiredViewAsType(source, R.id.tv_play_tag, "field 'tvPlayTag'", SpanTextView.class);
        target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
        // flFull is bound as a LinearLayout despite its prefix. The layout's fl_full view must
        // therefore be a LinearLayout, or the class check throws.
        target.flFull = Utils.findRequiredViewAsType(source, R.id.fl_full, "field 'flFull'", LinearLayout.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.lpDownProgress = Utils.findRequiredViewAsType(source, R.id.lp_down_progress, "field 'lpDownProgress'", LineProgressBar.class);
        target.arbYuyin = Utils.findRequiredViewAsType(source, R.id.arb_yuyin, "field 'arbYuyin'", AudioRecordArmButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has already been reset.
        BleCar3DShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to a view hierarchy that is being
        // torn down.
        target.ivCar = null;
        target.stTotal = null;
        target.stCarState = null;
        target.tgCar = null;
        target.btnAnim = null;
        target.civYuyinLogo = null;
        target.stvSpeed = null;
        target.stvSensorControl = null;
        target.llYuyin = null;
        target.swContral = null;
        target.giMode = null;
        target.tvPlayTag = null;
        target.flTop = null;
        target.flFull = null;
        target.flBottom = null;
        target.lpDownProgress = null;
        target.arbYuyin = null;
    }
}
