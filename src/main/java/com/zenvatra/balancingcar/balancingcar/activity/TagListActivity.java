/*
 * Lists tags fetched from the server and filters them locally by the text typed in the search
 * field. suggest holds the full fetched list and is the adapter's data while the field is empty;
 * textL holds the matches and becomes the adapter's data while text is entered. Both lists are
 * cleared and refilled in place rather than replaced, which keeps the adapter's reference valid. A
 * refresh that starts by itself shortly after setup calls searchNearbyProcess to reload suggest,
 * and a select_tag event closes the screen.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.BannerItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.view.IconHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagListActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.place_lin)
    LinearLayout placeLin;

    @BindView(R.id.search_edt)
    XEditText searchEdt;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Full tag list from the last successful fetch; the adapter starts out showing it.
     */
    private List<BannerItem> suggest = new ArrayList<>();
    private BannerItemAdapter itemAdapter;
    /**
     * Reused list of the tags whose title contains the typed text.
     */
    private List<BannerItem> textL = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poisearch;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "所有标签");
        // The place row in this layout is hidden.
        placeLin.setVisibility(View.GONE);
        searchEdt.setTextColor(ColorUtil.getColor(mContext, R.color.community_content_gray));
        itemAdapter = new BannerItemAdapter(suggest);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        lvRecycler.setLayoutManager(manager);
        lvRecycler.setAdapter(itemAdapter);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test: typing "car" keeps "car tips" but
                // not "Car tips".
                if (s.length() <= 0) {
                    itemAdapter.setNewData(suggest);// 没有输入的时候，仍然显示原始数据
                } else {
                    textL.clear();
                    for (BannerItem bannerItem : suggest) {
                        if (bannerItem.getTitle().contains(s.toString()))
                            textL.add(bannerItem);
                    }
                    // After this call the adapter holds textL, so each keystroke clears and
                    // refills the list it is already showing.
                    itemAdapter.setNewData(textL);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setRefreshHeader(new IconHeader(this));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                                                    @Override
                                                    public void onRefresh(RefreshLayout layout) {
                                                        super.onRefresh(layout);
                                                        searchNearbyProcess();
                                                    }
                                                }
        );
        // Starts a refresh after a 500 ms delay, which runs onRefresh and so the first fetch.
        refreshLayout.autoRefresh(500);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Empties both lists as the screen is destroyed.
        textL.clear();
        suggest.clear();
        super.onDestroy();
    }

    /**
     * Fetches all tags. Both callbacks return early once the activity is destroyed, because the
     * answer can arrive after the screen has closed.
     */
    public void searchNearbyProcess() {
        TalkRPC.showTags(new TalkRPC.OnHttpBannerListInterFace() {

            @Override
            public void onSuccess(List<BannerItem> bannerItemList) {
                if (isDestroyed()) {
                    return;
                }
                // Replaces the contents in place so the adapter, if it still holds suggest, sees
                // the new data.
                suggest.clear();
                suggest.addAll(bannerItemList);
                // While text is entered the adapter shows textL, so it is refilled from the new list.
                String text = searchEdt.getText().toString();
                if (text.length() > 0) {
                    textL.clear();
                    for (BannerItem bannerItem : suggest) {
                        if (bannerItem.getTitle().contains(text))
                            textL.add(bannerItem);
                    }
                }
                // Refreshes whichever list the adapter currently holds.
                itemAdapter.notifyDataSetChanged();
                // Ends the refresh header animation on success as well as on failure.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh();
                // Shows the server's message briefly over the list.
                Snackbar.make(lvRecycler, msg, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            // A select_tag event closes this screen through onBackPressed.
            case "select_tag":
                onBackPressed();
                break;
        }
    }
}
