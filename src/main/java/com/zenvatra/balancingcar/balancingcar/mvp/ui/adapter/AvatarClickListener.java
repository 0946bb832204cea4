/*
 * Opens the tapped user's home page by id, using the host context of the binder that created this
 * listener. The token is checked again at click time, because it can be cleared after the listener
 * was attached during binding.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

class AvatarClickListener extends SafeClickListener {
    final AvatarBinder binder;

    final UserIcon icon;

    AvatarClickListener(final AvatarBinder binder, final UserIcon icon) {
    this.binder=binder;
    this.icon=icon;
    }

    @Override
    protected void onSafeClick(final View v) {
        if(!TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            UserOtherHomeActivity.startHomeById(binder.hostContext,icon.getuId());
        }
    }
}
