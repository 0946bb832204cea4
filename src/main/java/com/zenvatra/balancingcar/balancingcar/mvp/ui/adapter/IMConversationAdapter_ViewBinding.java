/*
 * Binds six child views of a conversation list row into fields of an IMConversationAdapter and
 * clears them again. The constructor looks up each view by id in the given source view and casts
 * it to the field's type. unbind later nulls the same fields and drops the held adapter, so it may
 * be called at most once per binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class IMConversationAdapter_ViewBinding implements Unbinder {
    private IMConversationAdapter target;

    @UiThread
    public IMConversationAdapter_ViewBinding(IMConversationAdapter target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name is what the error reports.
        target.rivNotificationImage = Utils.findRequiredViewAsType(source, R.id.riv_notification_image, "field 'rivNotificationImage'", RoundedImageView.class);
        target.tvNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvNotificationTitle'", TextView.class);
        target.tvNotificationLasttime = Utils.findRequiredViewAsType(source, R.id.tv_notification_lasttime, "field 'tvNotificationLasttime'", TextView.class);
        target.tvNotificationContent = Utils.findRequiredViewAsType(source, R.id.tv_notification_content, "field 'tvNotificationContent'", TextView.class);
        target.notificationItem = Utils.findRequiredViewAsType(source, R.id.notification_item, "field 'notificationItem'", LinearLayout.class);
        target.badgeTv = Utils.findRequiredViewAsType(source, R.id.badge_tv, "field 'badgeTv'", SuperIconTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The held adapter is read and then nulled before the fields are cleared, so a second
        // unbind call hits the null check and throws instead of doing nothing.
        IMConversationAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivNotificationImage = null;
        target.tvNotificationTitle = null;
        target.tvNotificationLasttime = null;
        target.tvNotificationContent = null;
        target.notificationItem = null;
        target.badgeTv = null;
    }
}
