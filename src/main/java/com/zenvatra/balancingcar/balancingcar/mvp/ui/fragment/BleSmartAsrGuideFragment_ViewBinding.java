/*
 * Butter Knife binding for the guide fragment: the constructor looks up each bound id in the root
 * view and assigns the cast view to the matching field, and unbind sets every one of those fields
 * back to null. The fragment's null checks on seekBar, rvChat and flHead rely on that nulling to
 * notice that its views are gone.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.AudioRecordArmButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class BleSmartAsrGuideFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private BleSmartAsrGuideFragment target;

    @UiThread
    public BleSmartAsrGuideFragment_ViewBinding(BleSmartAsrGuideFragment target, View source) {
        this.target = target;

        target.flHead = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'flHead'", RoundedImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.stvSpan = Utils.findRequiredViewAsType(source, R.id.stv_span, "field 'stvSpan'", SpanTextView.class);
        target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
        target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
        target.stSend = Utils.findRequiredViewAsType(source, R.id.st_send, "field 'stSend'", SuperIconTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.currTime = Utils.findRequiredViewAsType(source, R.id.currTime, "field 'currTime'", TextView.class);
        target.stResume = Utils.findRequiredViewAsType(source, R.id.st_resume, "field 'stResume'", SuperTextView.class);
        target.stChangeIcon = Utils.findRequiredViewAsType(source, R.id.st_change_icon, "field 'stChangeIcon'", SuperTextView.class);
        target.arbYuyin = Utils.findRequiredViewAsType(source, R.id.arb_yuyin, "field 'arbYuyin'", AudioRecordArmButton.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BleSmartAsrGuideFragment target = this.target;
        // A second unbind throws here, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.flHead = null;
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.appBarLayout = null;
        target.stvSpan = null;
        target.rvChat = null;
        target.etChat = null;
        target.stSend = null;
        target.tvInfo = null;
        target.seekBar = null;
        target.currTime = null;
        target.stResume = null;
        target.stChangeIcon = null;
        target.arbYuyin = null;
        target.llReply = null;
    }
}
