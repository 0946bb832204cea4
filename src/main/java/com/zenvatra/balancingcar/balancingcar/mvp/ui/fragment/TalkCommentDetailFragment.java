/*
 * Shows the replies of one talk as a paged list, loaded through the injected presenter. The
 * presenter gets the talk, user and reply ids. The view callbacks (showTalkResult, showStatus,
 * showResponse, showError) feed its results back into the adapter. nextPage carries the server's
 * paging cursor from each result to the next load-more request. Row taps can delete a comment,
 * toggle a like or open the author's home page, and a long press offers copying the text.
 * Arguments must be read in onCreate before initView starts the first load, because that load uses
 * the ids.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkCommentAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 评论列表
 */
public class TalkCommentDetailFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements TalkContract.TalkView, ObservableScrollViewCallbacks {
    @BindView(R.id.recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private TalkCommentAdapter commentAdapter;
    private long userId;
    private long talkId;

    /**
     * Page to request on the next load-more. It starts at 0 and is then replaced by the nextPage
     * value of each result.
     */
    private int nextPage = 0;
    private int pageSize;
    /**
     * Third id passed to the presenter with the talk and user ids. It comes from the "userReplyId"
     * argument.
     */
    private long userReplyId;


    /**
     * Stores the three ids under the keys that onCreate reads back. A key that is missing there
     * falls back to 0.
     */
    public static TalkCommentDetailFragment newInstance(long userID, long talkId, long replyId) {
        final TalkCommentDetailFragment fragment = new TalkCommentDetailFragment();
        final Bundle args = new Bundle();
        args.putLong("userId", userID);
        args.putLong("userReplyId", replyId);
        args.putLong("talkId", talkId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only a pass-through. isLoadMore travels through the presenter and comes back in
     * showTalkResult or showStatus, so those callbacks can tell an append from a replace.
     */
    private void loadComments(int loadPage, final boolean isLoadMore) {
        mPresenter.loadCommentList(talkId, userId, userReplyId, loadPage, isLoadMore);
    }

    @Override
    protected void initView() {
        setToolbar(toolbar, "对话列表");
        setSwipeBackEnable(true);
        // Shows the real adapter at once instead of the shimmer placeholder. The loading view set
        // later acts as the busy indicator.
        recyclerView.hideShimmerAdapter();
        setupStateViewsDefault(recyclerView);
        commentAdapter = new TalkCommentAdapter(false, null, 0L);
        commentAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        setEmptyText(0, "没有对话...");
        // The error view is set only after a failed first load (see showStatus). Tapping it shows
        // the loading view again and retries from page 0.
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                commentAdapter.setEmptyView(loadingView);
                loadComments(0, false);
            }
        });
        recyclerView.setAdapter(commentAdapter);
        //  设置该recycleview没有焦点，重新去获取焦点就行了
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        commentAdapter.setEnableLoadMore(true);
        // Stops the load-more footer from firing when the first page does not fill the screen.
        commentAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        // Scrolling to the footer requests nextPage. Whether the footer stays active is decided by
        // hasNextPage in showTalkResult.
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(nextPage, true);
            }
        }, recyclerView);
        //长按复制
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                new AlertDialog.Builder(context)
                        .setItems(new String[]{"复制"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Looks up the row by the position captured when the long press
                                // happened.
                                BigComment comment = commentAdapter.getItem(position);
                                if (i == 0) {
                                    ClipboardUtils.copy(comment.getComContent());
                                    ArmsUtils.snackbarText("内容已复制");
                                } else {
                                    //删除
                                    adapter.remove(position);
                                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).delCommentBySys(comment.getcId()).subscribeOn(Schedulers.io())
                                            .subscribe(new RxUtils.SimpleSubscriber(context));
                                }
                            }
                        }).show();
                return true;
            }
        });


        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                BigComment comment = commentAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.delete_comment:
                        //删除
                        mPresenter.deleteComment(comment.getcId(), position);
                        break;
                    case R.id.likeCount://点赞
                        // Changes the item in place before the server answers, and
                        // notifyItemChanged then redraws the row with the new state.
                        toggleLike(comment);
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.userimage:
                        UserHomeFragment.startFragment(TalkCommentDetailFragment.this,comment.getUser().getuId());
                        break;
                }
            }
        });
        // Lets the empty view show even when a header is present.
        commentAdapter.setHeaderAndEmpty(true);
        commentAdapter.setEmptyView(loadingView);
        recyclerView.setScrollViewCallbacks(this);
        // Starts the first page. The adapter shows loadingView until showTalkResult or showStatus
        // replaces it.
        loadComments(0, false);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter. It must run before initView, which uses mPresenter.
        TalkCommunityComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkCommentDetail(this);
    }

    @Override
    public void showStatus(String errorMsg, boolean isLoadMore) {
        if (isLoadMore) {
            commentAdapter.loadMoreFail();
        } else {
            commentAdapter.loadMoreEnd();
            commentAdapter.setEmptyView(errorView);
        }
        Snackbar.make(recyclerView, errorMsg, Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void showError(String errorMsg) {
        // Shows a fixed message about a failed delete and ignores errorMsg.
        ArmsUtils.snackbarText("评论删除失败");
    }

    @Override
    public void showResponse(ResponseResult result) {
        // The result data is the row index that was given to deleteComment. When that row was the
        // last one, the list switches to the empty view.
        int position = (int) result.getData();
        commentAdapter.remove(position);
        if (commentAdapter.getData().size() == 0) {
            commentAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 请求结果
     *
     * @param responseResult
     * @param isLoadMore
     */
    @Override
    public void showTalkResult(ResponseResult responseResult, boolean isLoadMore) {
        // Load-more appends the page to the list, while a first load replaces it. For example, an
        // empty first page with hasNextPage false shows emptyView and ends the footer.
        CommentListData listData = (CommentListData) responseResult.getData();
        nextPage = listData.getNextPage();
        commentAdapter.setTalkId(talkId);
        if (isLoadMore) {
            commentAdapter.addData(listData.getList());
        } else {
            commentAdapter.setNewData(listData.getList());
            if (listData.getList().size() == 0) {
                commentAdapter.setEmptyView(emptyView);
            }
        }
        // Decides whether the footer can fire again. loadMoreEnd stops further onLoadMoreRequested
        // calls.
        if (listData.isHasNextPage()) {
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    /**
     * 切换点赞状态
     *
     * @param item
     */
    private void toggleLike(BigComment item) {
        //点赞 取消赞
        if (!item.isLike()) {
            // Updates the item at once and sends the like request on the io scheduler without
            // waiting. The UI is not rolled back if the request fails.
            item.setLike(true);
            item.setLikedCount(item.getLikedCount() + 1);
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).likeComment(AppStateManager.getSharedInstance().getRedisToken(), item.getcId()).subscribeOn(Schedulers.io())
                    .subscribe(new RxUtils.SimpleSubscriber(context));
        } else {
            item.setLike(false);
            // Keeps the count at zero or above. A count of 0 with isLike true stays 0 instead of
            // becoming -1.
            item.setLikedCount(item.getLikedCount() - 1 >= 0 ? item.getLikedCount() - 1 : 0);
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).unlikeComment(AppStateManager.getSharedInstance().getRedisToken(), item.getcId()).subscribeOn(Schedulers.io())
                    .subscribe(new RxUtils.SimpleSubscriber(context));
        }

    }

    @Override
    public void onDownMotionEvent() {
    }


    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        // Closes the soft keyboard whenever a touch on the list ends or is cancelled.
        KeyboardUtils.hideSoftInput(mActivity);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written in newInstance. A missing key yields 0.
        userId = getArguments().getLong("userId", 0);
        talkId = getArguments().getLong("talkId", 0);
        userReplyId = getArguments().getLong("userReplyId", 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference when the fragment is destroyed.
        commentAdapter = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
