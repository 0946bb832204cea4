/*
 * Handles the jumps made from list items: a dialog that offers to open LoginActivity, handing a
 * UserHomeFragment for a user to the JumpPageInterface, and opening TalkDetailActivity for a talk.
 * The detail path stores the talk in TalkManager first and passes only its id.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;

/**
 * 列表里的跳转: 未登录时提示去登录, 打开用户主页, 打开动态详情
 */
public class LoginGuardedJumper {

    public void showLoginDialog(Context context) {
        // The negative button has no handler, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage("登录后才能操作, 现在去登录吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("登录", (dialog, which) -> context.startActivity(new Intent(context, LoginActivity.class)))
                .show();
    }

    public void jumpToUserHome(Context context, JumpPageInterface jumpPageInterface, Long userId) {
        // context is not used here; the interface decides where the fragment is shown.
        jumpPageInterface.onFragmentReady(UserHomeFragment.newInstance(userId));
    }

    /**
     * 先把动态存下来, 详情页从存储里读出它再显示; withTransition 时用共享元素动画打开
     */
    public void jumpToTalkWithSave(Context context, JumpPageInterface jumpPageInterface, BigTalk talk, View view,
                                   View animView, View locationView, boolean withTransition) {
        TalkManager.getManager().addBigTalk(talk);
        if (withTransition) {
            // view, animView and locationView are used only on this path.
            TalkDetailActivity.startWithTransition(context, talk.getTalkId(), view, animView, locationView);
        } else {
            TalkDetailActivity.start(context, talk.getTalkId());
        }
    }
}
