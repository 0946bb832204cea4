/*
 * Shows a search screen whose results arrive page by page from TalkCommunityPresenter. The
 * keyboard's search key or a tab click calls search, which clears the list for a new query,
 * remembers the keyword and asks the presenter for a page. The presenter answers through
 * showTalkResult or showStatus. showResults then installs or appends the page, stores the server's
 * next page number in page, and tells the adapter whether more pages remain, so scrolling to the
 * end calls search again with the saved keyword. searchType, set by the three tab buttons, goes
 * with every request.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.jess.arms.di.component.AppComponent;

import timber.log.Timber;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements TalkContract.TalkView, ObservableScrollViewCallbacks {
    @BindView(R.id.search_results_list)
    ObservableRecyclerView mSearchResultsList;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_user)
    SuperTextView ivSearchUser;
    @BindView(R.id.iv_search_talk)
    SuperTextView ivSearchTalk;
    @BindView(R.id.iv_search_news)
    SuperTextView ivSearchNews;
    @BindView(R.id.v_search)
    LinearLayout vSearch;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Query of the current result set; load-more pages reuse it, so edits in the text field after
     * the first search don't change which results are paged.
     */
    private String keyword;

    private List<RealmObject> talkList = new ArrayList<>();

    /**
     * Next page to request, starting at 0 and replaced by the nextPage the server returns with
     * each result.
     */
    private int page = 0;
    /**
     * Selects what is searched: 1 for the talk tab (the default), 2 for news, 3 for users, as set
     * in onViewClicked.
     */
    private int searchType = 1;
    private TalkItemAdapter adapter;
    /**
     * True while the list is scrolled less than 20 pixels from its top.
     */
    private boolean isAtTop = true;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_search;
    }

    @Override
    protected void initData() {
        initView2();
        initTransition();
    }


    private void initTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(vSearch, "searchView");
        }
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }



    /**
     * loadmore 停止动画
     */
    private void finishLoadMore(final boolean isloadMor) {
        // Both checks guard against presenter callbacks that arrive after onDestroy has nulled the
        // adapter or the views were unbound. A failed first-page request ends loading, while a
        // failed next-page request marks the load as failed.
        if ((mSearchResultsList != null) && (adapter != null)) {
            if (!isloadMor) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * 列表视图
     */
    private void showResults(final boolean isloadMor, boolean hasMore, int nextPage, final List<RealmObject> list) {
        if ((mSearchResultsList != null) && (adapter != null)) {
            // page takes the server's nextPage even for a first page, so the following load-more
            // asks for exactly that page.
            page = nextPage;
            if (!isloadMor) {
                // RecyclerView rejects data changes during a layout pass, so the new list is only
                // set when no layout is being computed.
                if (!mSearchResultsList.isComputingLayout()) {
                    adapter.setNewData(list);
                }
                // An empty first page shows the empty view in place of the loading view set by
                // search.
                if (list.size() == 0)
                    adapter.setEmptyView(emptyView);
            } else {
                adapter.addData(list);
            }
            // hasMore false stops further load-more requests; true lets the next scroll to the end
            // trigger onLoadMoreRequested.
            if (hasMore)
                adapter.loadMoreComplete();
            else
                adapter.loadMoreEnd();
        }
    }
    private void initView2() {
        ImmersionBar.setTitleBar(mActivity,llRoot);
        setupStateViewsDefault(mSearchResultsList);
        adapter = new TalkItemAdapter(talkList, activity, "search", false);
        adapter.openLoadAnimation(new AlphaInAnimation());
        adapter.setEnableLoadMore(true);
        // Reaching the end of the list requests the stored page as a continuation of the current
        // keyword.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                search(page, true);
            }
        }, mSearchResultsList);
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(activity);
        mSearchResultsList.setLayoutManager(manager);
        mSearchResultsList.setHasFixedSize(true);
        mSearchResultsList.setScrollViewCallbacks(this);
        mSearchResultsList.setAdapter(adapter);
        // Until the first results arrive, the empty view shows the loading drawable with no text.
        setEmptyText(R.drawable.loading, "");
        mSearchResultsList.setFocusableInTouchMode(false);
        mSearchResultsList.requestFocus();
        adapter.setEmptyView(emptyView);

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onHomeClicked()");
                activity.finish();
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's search action or a hardware Enter key starts a fresh
                // search from page 0; other actions are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH  || (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    search(0, false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TalkCommunityComponent //如找不到该类,请编译一下项目
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectSearch(this);
    }

    /**
     * 开始搜索
     *
     * @param id 第几页
     */
    public void search(final int id, final boolean isloadMor) {
        // The keyboard is hidden before the empty check, so pressing search on an empty field
        // still closes it.
        KeyboardUtils.hideSoftInput(mActivity);
        // A new search reads the text field, while a load-more reuses keyword: after searching
        // "bike" and then typing "car", page 2 still fetches "bike".
        String text = isloadMor ? keyword : etSearch.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        keyword =text;
        // For a new query the old results are dropped at once, so they are not shown while the
        // first page loads.
        if (!isloadMor) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.setEmptyView(loadingView);
            // isloadMor is passed through and comes back in showTalkResult or showStatus, which is
            // how a reply is known to replace or append.
            mPresenter.searchTalks(keyword, id, searchType, isloadMor);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // For example, scrollY 19 gives true and 20 gives false.
        this.isAtTop = scrollY < 20;
    }


    @Override
    public void showTalkResult(ResponseResult responseResult, boolean isloadMore) {

        // The response data is expected to be a TalkListData; its next-page flag, next page number
        // and item list drive showResults.
        TalkListData talkListData = (TalkListData) responseResult.getData();
        showResults(isloadMore, talkListData.isHasNextPage(), talkListData.getNextPage(), talkListData.getList());
    }


    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // Lifting the finger from the result list, or cancelling a touch on it, closes the soft
        // keyboard.
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onDownMotionEvent() {

    }


    @Override
    public void showStatus(String msg, boolean isloadMore) {
        // Status replies only end the load-more state; msg is not displayed.
        finishLoadMore(isloadMore);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showResponse(ResponseResult responseResult) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, showResults and finishLoadMore do nothing because adapter is null.
        talkList =null;
        adapter = null;

    }

    @Override
    public void onDestroyView() {
        // The keyboard is closed before the view hierarchy is torn down.
        KeyboardUtils.hideSoftInput(mActivity);
        super.onDestroyView();
    }



    @OnClick({R.id.iv_search_user, R.id.iv_search_talk, R.id.iv_search_news})
    public void onViewClicked(View view) {
        // Each tab sets searchType, clears the hint and highlights itself in light gray while the
        // other two become transparent.
        switch (view.getId()) {
            case R.id.iv_search_user:
                searchType = 3;
                etSearch.setHint("");

                ivSearchUser.setBackgroundColor(Color.LTGRAY);
                ivSearchTalk.setBackgroundColor(Color.TRANSPARENT);
                ivSearchNews.setBackgroundColor(Color.TRANSPARENT);
                break;
            case R.id.iv_search_talk:
                searchType = 1;
                etSearch.setHint("");
                ivSearchTalk.setBackgroundColor(Color.LTGRAY);
                ivSearchNews.setBackgroundColor(Color.TRANSPARENT);
                ivSearchUser.setBackgroundColor(Color.TRANSPARENT);

                break;
            case R.id.iv_search_news:
                searchType = 2;
                etSearch.setHint("");
                ivSearchNews.setBackgroundColor(Color.LTGRAY);
                ivSearchTalk.setBackgroundColor(Color.TRANSPARENT);
                ivSearchUser.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        // Switching tabs reruns the current text from page 0 with the new type; with an empty
        // field, search returns early and only the tab changes.
        search(0, false);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // These four methods delegate to the TalkView interface's default behaviour.
        TalkContract.TalkView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        TalkContract.TalkView.super.killMyself();
    }

    @Override
    public void showLoading() {
        TalkContract.TalkView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        TalkContract.TalkView.super.hideLoading();
    }
}
