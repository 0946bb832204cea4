/*
 * Shows the users who liked a talk, reusing NofiticationFragment as the list view. launch stores
 * the BigTalk in TalkManager and passes only its id. initViews looks the talk up again by that id
 * and converts its liker icons into Notification entries for the fragment. The two static
 * converters build Notification lists from user data and can also be called without opening this
 * screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UserIconListActivity extends SwipeSimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private List<UserIcon> userIcons = new ArrayList<>();

    /**
     * Wraps each UserIcon in a UsersRe and a Notification, using the icon's time and the fixed
     * arguments 0, null, 5, "" and "". A null input gives an empty list.
     */
    public static List<Notification> toNotifications(List<UserIcon> userIcons) {
        List<Notification> notifications = new ArrayList<>();
        if (null != userIcons) {
            for (UserIcon icon : userIcons) {
                notifications.add(new Notification(0, null, new UsersRe(icon), icon.getTime(), 5, "", ""));
            }
        }
        return notifications;
    }

    /**
     * Changes its input: every UsersRe gets attention set to true before it is wrapped. The entry
     * time is the user's registration time, and a null input gives an empty list.
     */
    public static List<Notification> usersToNotifications(List<UsersRe> usersRes) {
        List<Notification> notifications = new ArrayList<>();
        if (null != usersRes) {
            for (UsersRe usersRe : usersRes) {
                usersRe.setAttention(true);
                notifications.add(new Notification(0, null, usersRe, usersRe.getRegistTime(), 5, "", ""));
            }
        }
        return notifications;
    }

    /**
     * A null talk is silently ignored. The object itself goes through TalkManager, and the intent
     * carries only its id.
     */
    public static void launch(Context context, BigTalk bigTalk) {
        if (null == bigTalk)
            return;

        TalkManager.getManager().addBigTalk(bigTalk);
        Intent intent = new Intent(context, UserIconListActivity.class);
        intent.putExtra("talkId", bigTalk.getTalkId());
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar, "所有点赞用户");
        long talkId = getIntent().getLongExtra("talkId", 0);

        BigTalk bigTalk = TalkManager.getManager().getBigTalk(talkId);
        // A failed lookup, for example with the default id 0, shows a toast and leaves the screen
        // with no list.
        if (null == bigTalk) {
            ToastUtils.showShort("没找到该话题");
            return;
        }
        userIcons = bigTalk.getUserIconList();
        // The transaction uses replace, so any fragment already in R.id.fragment is swapped for
        // the new list.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, NofiticationFragment.newInstanceWithList(0, toNotifications(userIcons))).commit();

    }

    @Override
    protected void initData() {
        super.initData();
        immersionBar.titleBar(toolbar).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_self_send_talk_list;
    }
}
