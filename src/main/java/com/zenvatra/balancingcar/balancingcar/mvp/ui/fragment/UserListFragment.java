/*
 * Shows a titled list of Notification entries by hosting a NofiticationFragment. newInstance
 * passes the title and the list through the fragment arguments, and startUserList pushes it onto
 * the caller's stack. initData reads both values back, sets the toolbar and loads the child list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;

import java.io.Serializable;
import java.util.List;

public class UserListFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initView() {

    }

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static SwipeBackBaseFragment newInstance(String title,List<Notification> list) {
        UserListFragment fragment = new UserListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }
    public static void startUserList(SwipeBackBaseFragment jumpPageInterFace
            ,String title,List<Notification> list) {
        jumpPageInterFace.start(newInstance(title, list));
    }
    @Override
    protected void initData() {
        // When no title was passed, the default title is shown.
        String title = getArguments().getString("title", "用户列表");
        setToolbar(toolbar,title);
        setSwipeBackEnable(true);
        // The list comes back through an unchecked cast, and a null list is passed through to the
        // child as it stands.
        loadRootFragment(R.id.fragment, NofiticationFragment.newInstanceWithList(0,
                (List<Notification>) getArguments().getSerializable("list")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_talk_list;
    }
}
