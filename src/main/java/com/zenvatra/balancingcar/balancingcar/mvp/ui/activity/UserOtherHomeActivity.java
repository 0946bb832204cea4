/*
 * Hosts a UserHomeFragment for one user's home page, reached through two static launchers that
 * first require a login token from AppStateManager. Without a token they show a login prompt and
 * return early; with one they pass the user id, and optionally the serialized user, as extras that
 * initViews reads to build the fragment. The user and the id are also written to the saved
 * instance state and read back from it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;

@Deprecated
public class UserOtherHomeActivity extends SwipeSimpleActivity {

    /**
     * Set only when launched through startHomeWithUser; it is null after startHomeById, because
     * that launcher puts no "user" extra.
     */
    private UsersRe user;
    private long usersId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_other_home;
    }

    /**
     * Takes only the id. When tapped, the dialog's confirm button opens LoginActivity and also
     * finishes the caller, which it casts to Activity.
     */
    public static void startHomeById(final Context context, long userId) {

        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            new AlertDialog.Builder(context).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The token is checked again at tap time, so a token that appeared while the
                    // dialog was shown skips the login screen.
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity)context).finish();
                    }
                }
            }).setNegativeButton("取消", null).show();
            return;
        }
        Intent intent = new Intent(context, UserOtherHomeActivity.class);
        intent.putExtra("usersId", userId);
        context.startActivity(intent);
    }

    public static void startHomeWithUser(final Context context, UsersRe user) {
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            new AlertDialog.Builder(context).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }).setNegativeButton("取消", null).show();
            return;
        }
        Intent intent = new Intent(context, UserOtherHomeActivity.class);
        intent.putExtra("user", user);
        // usersId is also taken from the user, so initViews reads the id the same way for both
        // launchers.
        intent.putExtra("usersId", user.getuId());
        context.startActivity(intent);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        user = (UsersRe) getIntent().getExtras().getSerializable("user");
        // Bundle.getLong returns 0 when the extra is absent.
        usersId = getIntent().getExtras().getLong("usersId");
        loadRootFragment(R.id.fragment, UserHomeFragment.newInstance(usersId));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            user = (UsersRe) savedInstanceState.getSerializable("user");
            usersId = savedInstanceState.getLong("usersId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putSerializable("user", user);
            outState.putLong("usersId", usersId);
        }
    }
}
