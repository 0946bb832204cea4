package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.NotifityPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.view.CustomViewPager;

import org.greenrobot.eventbus.EventBus;

public class NewsNotificationActivity extends SwipeSimpleActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String states="0";
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        if(newIntent.getExtras()!=null){
            states=newIntent.getExtras().getString("states","0");
        }
        if(TextUtils.isDigitsOnly(states))
            viewPager.setCurrentItem(Integer.parseInt(states)-1<0?0:Integer.parseInt(states)-1, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_friend_fance;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "");
        if(getIntent().getExtras()!=null){
            states=getIntent().getExtras().getString("states","0");
        }
        viewPager.setScanScroll(true);
        viewPager.setAdapter(new NotifityPagerAdapter(getSupportFragmentManager(), "留言", "评论回复", "关注消息", "系统消息"));
        viewPager.setOffscreenPageLimit(4);
        viewPager.bringToFront();
        loading_text.setVisibility(View.GONE);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        if(TextUtils.isDigitsOnly(states))
            viewPager.setCurrentItem(Integer.parseInt(states)-1<0?0:Integer.parseInt(states)-1, false);


    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new EventComm("notification_unread", 0));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar)
                .init();
    }
}
