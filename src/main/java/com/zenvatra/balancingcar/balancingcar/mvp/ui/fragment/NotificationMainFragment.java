/*
 * Hosts a toolbar and a tabbed pager of notification lists. The pages and the starting tab are set
 * up in onEnterAnimationEnd from the states and isCarePage arguments: the follow variant has two
 * pages for types 4 and 6, and the other variant has four pages. The same step clears
 * notifications through NotificationUtils and asks a signed-out user to log in. Afterwards,
 * EventComm events can switch tabs, and every resume posts a notification_unread event carrying 0.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.NotifityPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.TouchViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationMainFragment extends SwipeBackBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.viewPager)
    TouchViewPager  viewPager;
    @BindView(R.id.tabLayout)
    TabLayout       tabLayout;

    /**
     * The requested starting tab index, clamped to the valid page range in onEnterAnimationEnd.
     */
    private int     states = 0;
    private boolean isCarePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_fance;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setToolbar(toolbar,null);
    }


    /**
     * Only stores the arguments. Nothing is built until onEnterAnimationEnd reads them.
     */
    public static SwipeBackBaseFragment newInstance(int states,boolean isCarePage){
        NotificationMainFragment notificationMainFragment = new NotificationMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("states", states);
        bundle.putBoolean("isCarePage", isCarePage);
        notificationMainFragment.setArguments(bundle);

        return notificationMainFragment;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The pager is filled only after the enter animation ends, so viewPager has no adapter
        // before then.
        states = getArguments().getInt("states", 0);
        isCarePage = getArguments().getBoolean("isCarePage");
        viewPager.setScanScroll(true);
        // The offscreen limit equals the page count, 2 or 4, so every page is kept alive once
        // created.
        int limitPage  = 2;
        if (isCarePage) {
            String[] titles = {"我关注的", "关注我的"};
            viewPager.setAdapter(new NotifityPagerAdapter(getChildFragmentManager(), new int[]{4, 6}, titles));
            // Clamps the start tab to the last page. For example, states 5 becomes 1 here, or 3 in
            // the four-page variant.
            if (states >= 2) {
                states = 1;
            }
        } else {
            String[] spotstitles = {"留言", "评论回复", "关注消息", "系统消息"};
            viewPager.setAdapter(new NotifityPagerAdapter(getChildFragmentManager(), spotstitles));
            limitPage = 4;
            if(states >= 4){
                states = 3;
            }
        }

        // Negative indexes fall back to the first tab.
        if (states < 0) {
            states = 0;
        }

        viewPager.setOffscreenPageLimit(limitPage);
        viewPager.bringToFront();
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(states, false);

        new NotificationUtils(activity).clearAll();

        // The positive button checks the token again before opening LoginActivity. The negative
        // button finishes the hosting activity.
        if(TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            new AlertDialog.Builder(activity).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            }).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()){
            case "notification_changet_state":
                // The payload must be an Integer page index for this cast to succeed.
                viewPager.setCurrentItem((Integer) event.getParamObj());
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, not only the first one.
        EventBus.getDefault().post(new EventComm("notification_unread",0));
    }
}
