/*
 * Acts on the reason picked in the report dialog. It removes the post's row at the holder's
 * current adapter position and shows a toast first, then sends the report with the author's id,
 * the post id, the value 1 and the reason text on the IO scheduler. The row is gone whether or not
 * the request later succeeds.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.DialogInterface;

import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

class ReportOptionListener implements DialogInterface.OnClickListener {
    final ReportClickListener clickListener;

    final String[] options;

    ReportOptionListener(final ReportClickListener clickListener, final String[] options) {
    this.clickListener=clickListener;
    this.options=options;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        clickListener.adapter.remove(clickListener.helper.getAdapterPosition());
        ToastUtils2.showToast(clickListener.context,"举报已提交！系统审核通过后会将其删除！");
        ArmsUtils.obtainAppComponentFromContext(clickListener.context).repositoryManager().obtainRetrofitService(NotifityRPC.class).reportTalk(clickListener.talk.getUser().getuId(),clickListener.talk.getTalkId(),1,options[which]).subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(clickListener.context));
    }
}
