/*
 * Shows every user who liked a talk by turning the talk's UserIcon entries into Notification rows
 * and loading a NofiticationFragment with them. newInstance stores the BigTalk in TalkManager and
 * puts only its id into the arguments. initData reads that id back and fetches the talk, so the
 * fragment has to be created through newInstance for the lookup to succeed.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

public class UserIconListFragment extends SwipeBackBaseFragment {
    /**
     * Starts empty and is replaced by the talk's own list once the talk is found.
     */
    private List<UserIcon> userIconList = new ArrayList();

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * A null list yields an empty result. Each icon becomes one Notification with id 0, a UsersRe
     * built from the icon, the icon's time, the constant 5 and two empty strings.
     */
    public static List<Notification> toNotifications(List<UserIcon> list) {
        List<Notification> notifyList = new ArrayList<>();
        if (list != null) {
            for (UserIcon icon : list) {
                notifyList.add(new Notification(0L, null,
                        new UsersRe(icon),
                        icon.getTime(), 5, "", ""));
            }
        }
        return notifyList;
    }

    @Override
    protected void initView() {

    }
    /**
     * The talk is registered before the fragment exists because the arguments carry only the id,
     * not the talk itself.
     */
    public static UserIconListFragment newInstance(BigTalk bigTalk) {
        TalkManager.getManager().addBigTalk(bigTalk);
        UserIconListFragment fragment = new UserIconListFragment();
        Bundle args = new Bundle();
        args.putLong("talkId",bigTalk.getTalkId());
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initData() {
        setToolbar(toolbar, "所有点赞用户");
        // The id comes from the fragment arguments, with 0 when the entry is absent. If
        // TalkManager has no talk under that id, only a toast is shown.
        long talkId = getArguments().getLong("talkId", 0);
        BigTalk bigTalk = TalkManager.getManager().getBigTalk(talkId);
        if (bigTalk == null) {
            ToastUtils.showShort("没找到该话题的点赞用户");
            return;
        }
        // Only this path loads the child list, so a missing talk leaves the container empty.
        userIconList = bigTalk.getUserIconList();
        loadRootFragment(R.id.fragment,NofiticationFragment.newInstanceWithList(0,
                toNotifications(userIconList)));
    }

    @Override
    protected int getLayoutId() {
        // The layout has to supply both the toolbar and the R.id.fragment container used above.
        return R.layout.activity_self_send_talk_list;
    }
}
