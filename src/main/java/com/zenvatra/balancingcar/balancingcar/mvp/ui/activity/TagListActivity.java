/*
 * Lets the user pick a tag from a list loaded through the presenter and filtered as they type. It
 * reuses a search layout, hiding the place controls and showing only the text box. Loading runs
 * through pull-to-refresh, which also starts once by itself after 500 ms. The result lands in
 * showSendResult or showSendError, and both of them end the refresh. The full list lives in tags,
 * each filter pass rebuilds filteredTags, and a select_tag event closes the screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.di.TalkComponent2;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.contract.SendTalkContract;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TagItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.IconHeader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagListActivity extends SwipeSimpleActivity<TalkPresenter>   implements SendTalkContract.SendTalkView {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.st_search)
    SuperTextView stSearch;
    @BindView(R.id.xet_search)
    XEditText xetSearch;
    @BindView(R.id.place_select)
    SuperTextView placeSelect;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.place_lin)
    LinearLayout placeLin;
    @BindView(R.id.v_search)
    LinearLayout vSearch;
    @BindView(R.id.lv_recycler)
    RecyclerView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private TagItemAdapter tagAdapter;
    /**
     * Full tag list from the last successful load; it is emptied and refilled in place, never
     * replaced.
     */
    private List<BannerItem> tags=new ArrayList<>();
    /**
     * Reused buffer for filter matches, cleared before each filter pass.
     */
    private List<BannerItem> filteredTags=new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_poisearch;
    }

    @Override
    protected void initViews() {
        initToolbarWithTitle(toolbar,"选择标签");
        // The layout is shared with a place search; only the free-text box is used here.
        placeLin.setVisibility(View.GONE);
        xetSearch.setVisibility(View.VISIBLE);
        stSearch.setVisibility(View.GONE);
        xetSearch.setTextColor(ColorUtils2.getColor(context,R.color.community_content_gray));
        tagAdapter=new TagItemAdapter(tags);
        tagAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.setAdapter(tagAdapter);
        xetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box shows the full list again.
                if (s.length()<=0){
                    tagAdapter.setNewData(tags);
                    return;
                }
                filteredTags.clear();
                for (BannerItem tag:tags){
                    // Matching is a case-sensitive substring test on the title: the query run
                    // matches Morning run but not Running.
                    if (tag.getTitle().contains(s.toString()))
                        filteredTags.add(tag);
                }
                tagAdapter.setNewData(filteredTags);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        refreshLayout.setRefreshHeader(new IconHeader(this));
        // This refresh callback is the only path that loads tags, both for the pull gesture and
        // for the automatic start below.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                refreshTags();
            }

        });
        // Starts the refresh after a 500 ms delay, which fires onRefresh and so performs the first
        // load.
        refreshLayout.autoRefresh(500);
    }

    public void refreshTags() {
        mPresenter.loadTags();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects into it.
        TalkComponent2
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTagList(this);
    }

    @Override
    public void showSendResult(ResponseResult data) {
        // Replaces the contents in place, then rebinds the adapter to the full list or,
        // while filter text is present, to the list filtered again from the new tags.
        tags.clear();
        // The cast checks only that the data is a List; its elements are assumed to be BannerItem.
        List<BannerItem> serverData=(List<BannerItem>) data.getData();
        tags.addAll(serverData);
        String query=xetSearch.getText().toString();
        if (query.length()<=0){
            tagAdapter.setNewData(tags);
        } else {
            filteredTags.clear();
            for (BannerItem tag:tags){
                if (tag.getTitle().contains(query))
                    filteredTags.add(tag);
            }
            tagAdapter.setNewData(filteredTags);
        }
        // Ending the refresh here and in showSendError stops the header spinning after either
        // outcome.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showSendError(String tip) {
        refreshLayout.finishRefresh();
        Snackbar.make(lvRecycler,tip,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        filteredTags.clear();
        tags.clear();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        // Only select_tag is handled. The chosen tag is not read here; the event just closes the
        // screen.
        if (eventComm.getTypeText().equals("select_tag"))
            onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Presenter messages are ignored; load failures reach the user only through the snackbar in
     * showSendError.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * These overrides hand back to the view interface's default methods.
     */
    @Override
    public void launchActivity(Intent intent) {
        SendTalkContract.SendTalkView.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        SendTalkContract.SendTalkView.super.killMyself();
    }

    @Override
    public void showLoading() {
        SendTalkContract.SendTalkView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        SendTalkContract.SendTalkView.super.hideLoading();
    }
}
