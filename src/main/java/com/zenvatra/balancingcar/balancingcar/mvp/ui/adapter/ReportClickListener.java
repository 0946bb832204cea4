/*
 * Shows a dialog of four fixed report reasons when a post's report button is tapped. It keeps the
 * adapter, view holder, context and post so ReportOptionListener can act on the choice; the same
 * options array goes to that listener, which reads the chosen reason by its index.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

class ReportClickListener extends SafeClickListener {
    final TalkItemAdapter adapter;

    final Context context;

    final BaseViewHolder helper;

    final BigTalk talk;

    ReportClickListener(final TalkItemAdapter adapter, final Context context, final BaseViewHolder helper, final BigTalk talk) {
    this.adapter=adapter;
    this.context=context;
    this.helper=helper;
    this.talk=talk;
    }

    @Override
    protected void onSafeClick(final View v) {
        final String[] options={"垃圾广告信息","不实信息","辱骂、人身攻击等不善行为","有害信息"};
        new AlertDialog.Builder(context)
                .setTitle("举报")
                .setItems(options, new ReportOptionListener(this,options))
                .show();
    }
}
