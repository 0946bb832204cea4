/*
 * Shows a toolbar and a fragment listing the users in a list of UserIcon objects. newInstance puts
 * the list into the launching Intent as a serializable extra. initEventAndData reads it back,
 * converts each entry into a Notification and hands the result to a NofiticationFragment placed in
 * the layout's fragment container.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.fragment.NofiticationFragment;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserIconListActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private List<UserIcon> userIcons=new ArrayList<>();

    public static void newInstance(Context context, List<UserIcon> icons) {
        Intent intent = new Intent(context, UserIconListActivity.class);
        // The key "userIcons" must match the one read back in initEventAndData.
        intent.putExtra("userIcons", (Serializable) icons);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "所有点赞用户");
        userIcons= (List<UserIcon>) getIntent().getSerializableExtra("userIcons");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, NofiticationFragment.newInstance(0, getIList(userIcons))).commit();
    }

    private List<Notification> getIList(List<UserIcon> userIcons) {
        List<Notification> notifications=new ArrayList<>();
        for (UserIcon userIcon : userIcons) {
            // Each icon is wrapped in its own UsersRe and carries its own time, while the other
            // constructor arguments are fixed, so entries differ only by user and time. An empty
            // input list yields an empty list, which gives the fragment nothing to show.
            notifications.add(new Notification(0L,null,new UsersRe(userIcon),userIcon.getTime(),5,"",""));
        }
        return notifications;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_self_send_talk_list;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }
}
