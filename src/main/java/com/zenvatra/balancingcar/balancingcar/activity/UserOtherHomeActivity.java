/*
 * Hosts a UserOtherFragment showing one user's home page, with a toolbar titled by the user's
 * nickname and an edit button for the signed-in user's own page. Callers start it through either
 * newInstance, passing a full UsersRe or only an ID. initEventAndData reads both extras, builds
 * the fragment from them and wires the edit button, and both fields are also written to and read
 * from the saved-instance bundle.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.fragment.UserOtherFragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;

public class UserOtherHomeActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_info)
    SuperIconTextView editInfo;
    private UsersRe usersRe;
    private long usersId;

    public Toolbar getToolbar() {
        // Raises the toolbar to the top of its parent's drawing order on every call, so it stays
        // above sibling views such as the fragment container.
        toolbar.bringToFront();
        return toolbar;
    }

    public SuperIconTextView getEditInfo() {
        return editInfo;
    }

    public static void newInstance(Context context, UsersRe user) {
        Intent intent = new Intent(context, UserOtherHomeActivity.class);
        intent.putExtra("user", user);
        // Both extras are set here, while the ID-only overload leaves "user" unset; in that case
        // usersRe is null and the toolbar title is empty.
        intent.putExtra("usersId", user.getuId());
        context.startActivity(intent);
    }

    public static void newInstance(Context context, long usrsId) {
        Intent intent = new Intent(context, UserOtherHomeActivity.class);
        intent.putExtra("usersId", usrsId);
        context.startActivity(intent);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putSerializable("user", usersRe);
            outState.putLong("usersId", usersId);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            usersRe = (UsersRe) savedInstanceState.getSerializable("user");
            usersId = savedInstanceState.getLong("usersId");
        }
    }

    @Override
    protected void initEventAndData() {
        usersRe = (UsersRe) getIntent().getExtras().getSerializable("user");
        usersId = getIntent().getExtras().getLong("usersId");
        setToolBar(toolbar,usersRe==null?"":usersRe.getNickname());
        final UserOtherFragment userOtherFragment = UserOtherFragment.newInstance(usersRe, usersId);
        loadRootFragment(R.id.fragment, userOtherFragment);
        if (App.users!=null) {//如果本人，显示编辑按钮
            // usersId is boxed to Long for equals, so this matches only when getuId returns a Long
            // of the same value.
            if (App.users.getuId().equals(usersId)) {
                editInfo.setVisibility(View.VISIBLE);
            }
        }
        editInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in state is checked again here, because App.users is read when the click
                // happens rather than when the listener was set.
                if (App.users == null) {
                    return;
                }
                if (App.users.getuId().equals(usersId)) {
                    if (userOtherFragment != null && userOtherFragment.getViewHolder() != null) {

                        UpdateInfoActivity.newInstance(mContext, userOtherFragment.getViewHolder().getUserInfo());
                    } else {
                        // Without the fragment's view holder, the edit screen is opened with null
                        // user info.
                        UpdateInfoActivity.newInstance(mContext, null);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_other_home;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }


}
