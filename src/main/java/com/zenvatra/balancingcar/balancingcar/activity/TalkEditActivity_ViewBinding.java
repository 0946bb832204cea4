/*
 * Connects the views of TalkEditActivity's layout to its fields and sends clicks on three of them
 * to its onViewClicked. The constructor finds each view by id and throws if one is missing or of
 * the wrong type. For creat_talk, place_tv and tag_tv it also keeps the view in a field here and
 * installs a debouncing listener that passes the clicked view to onViewClicked. unbind may run
 * only once after construction: it nulls the activity's fields, then detaches the three listeners
 * through the kept views.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkEditActivity_ViewBinding implements Unbinder {
    private TalkEditActivity target;

    /**
     * The three clickable views are kept here, apart from the activity's fields, so unbind can
     * still remove their listeners after nulling those fields.
     */
    private View creatTalkView;
    private View placeTvView;
    private View tagTvView;

    @UiThread
    public TalkEditActivity_ViewBinding(TalkEditActivity target, View source) {
        this.target = target;

        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_moment_add_content, "field 'mContentEt'", EditText.class);
        View view;
        // The view is fetched as a plain View first, so the same instance serves the typed field,
        // the kept reference and the listener.
        view = Utils.findRequiredView(source, R.id.creat_talk, "field 'creatTalk' and method 'onViewClicked'");
        target.creatTalk = Utils.castView(view, R.id.creat_talk, "field 'creatTalk'", IconTextView.class);
        creatTalkView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // re-enabled it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method, so onViewClicked must tell them apart
                // by the view it receives.
                target.onViewClicked(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.place_tv, "field 'placeTv' and method 'onViewClicked'");
        target.placeTv = Utils.castView(view, R.id.place_tv, "field 'placeTv'", SuperTextView.class);
        placeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_tv, "field 'tagTv' and method 'onViewClicked'");
        target.tagTv = Utils.castView(view, R.id.tag_tv, "field 'tagTv'", SuperTextView.class);
        tagTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are only bound, with no listeners.
        target.uploadTextVisi = Utils.findRequiredViewAsType(source, R.id.upload_text_visi, "field 'uploadTextVisi'", IconTextView.class);
        target.uploadLinVisi = Utils.findRequiredViewAsType(source, R.id.upload_lin_visi, "field 'uploadLinVisi'", LinearLayout.class);
        target.editLinVisi = Utils.findRequiredViewAsType(source, R.id.edit_lin_visi, "field 'editLinVisi'", LinearLayout.class);
        target.smailLabel = Utils.findRequiredViewAsType(source, R.id.smailLabel, "field 'smailLabel'", IconTextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", RoundedImageView.class);
        target.videoFrem = Utils.findRequiredViewAsType(source, R.id.video_frem, "field 'videoFrem'", FrameLayout.class);
        target.videoTopL = Utils.findRequiredViewAsType(source, R.id.video_top_l, "field 'videoTopL'", SuperIconTextView.class);
        target.progressLin = Utils.findRequiredViewAsType(source, R.id.progress_lin, "field 'progressLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalkEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentEt = null;
        target.creatTalk = null;
        target.toolbar = null;
        target.placeTv = null;
        target.tagTv = null;
        target.uploadTextVisi = null;
        target.uploadLinVisi = null;
        target.editLinVisi = null;
        target.smailLabel = null;
        target.scrollView = null;
        target.imageList = null;
        target.refreshLayout = null;
        target.videoImage = null;
        target.videoFrem = null;
        target.videoTopL = null;
        target.progressLin = null;

        // The listeners reach the activity through the constructor's target parameter, not the
        // cleared field. Without removing them here, a click could still call onViewClicked on a
        // torn-down activity.
        creatTalkView.setOnClickListener(null);
        creatTalkView = null;
        placeTvView.setOnClickListener(null);
        placeTvView = null;
        tagTvView.setOnClickListener(null);
        tagTvView = null;
    }
}
