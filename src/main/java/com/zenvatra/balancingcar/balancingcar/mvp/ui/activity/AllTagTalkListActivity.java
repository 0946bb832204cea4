/*
 * Shows the talks for one banner tag. start packs the banner's title and id into the intent as
 * strings. initViews reads them back to title the toolbar with a leading '#' and a tab, and to
 * load a TalkListFragment in mode 6 for that id.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;

@Deprecated
public class AllTagTalkListActivity extends SwipeSimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    public static void start(Context context, BannerItem bannerItem) {
        Intent intent = new Intent(context, AllTagTalkListActivity.class);
        intent.putExtra("title", bannerItem.getTitle());
        // The id is stored as a String because initViews reads it back with getString and passes
        // it on as text to TalkListFragment.newInstance.
        intent.putExtra("bId", String.valueOf(bannerItem.getbId()));
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Without extras there is no title or id, so the screen closes and returns before the
        // toolbar or fragment is set up.
        if (getIntent().getExtras() == null) {
            onBackPressed();
            return;
        }
        initToolbarWithTitle(toolbar, "#\t"+getIntent().getExtras().getString("title"));
        loadRootFragment(R.id.fragment, TalkListFragment.newInstance(6, getIntent().getExtras().getString("bId")));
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
