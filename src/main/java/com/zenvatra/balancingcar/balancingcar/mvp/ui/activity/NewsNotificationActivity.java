/*
 * Shows the notification screen through a NotificationMainFragment built from an integer "states"
 * taken from the start intent. When the running activity receives a new intent, it does not
 * rebuild the fragment. It broadcasts the new states value over EventBus as a
 * "notification_changet_state" EventComm and clears all notifications through NotificationUtils.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NotificationMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class NewsNotificationActivity extends SwipeSimpleActivity {
    public static void start(Context context, int states) {
        Intent intent = new Intent(context, NewsNotificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("states", states);
        bundle.putBoolean("isCarePage", false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.fragment)
    FrameLayout fragment;

    /**
     * 0 whenever the intent has no extras or no "states" key.
     */
    private int states = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            states = getIntent().getExtras().getInt("states", 0);
        }
        // The fragment always receives false as its second argument here, whatever the intent
        // carries.
        loadRootFragment(R.id.fragment, NotificationMainFragment.newInstance(states, false));

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the new intent has no extras, the previous states value is kept and still broadcast
        // below.
        if (intent.getExtras() != null) {
            states = intent.getExtras().getInt("states", 0);
        }
        EventBus.getDefault().post(new EventComm("notification_changet_state", states));
        NotificationUtils mNotificationUtils = new NotificationUtils(context);
        mNotificationUtils.clearAll();
    }

}
