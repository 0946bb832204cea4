/*
 * Shows one talk in detail: the layout for the talk's type is inflated into a container and filled
 * by TalkItemAdapter, with like, comment and share entries in a bottom bar. initData takes the
 * talk id from the arguments and renders the copy held by TalkManager, if there is one.
 * loadComments asks the presenter for the detail data, and showTalkResult swaps in the talk from
 * that result and renders again. A like goes through the presenter, and on success the toggled
 * talk is stored back in TalkManager. EventBus messages can close the screen when this talk is
 * deleted, swap in a refreshed talk, or rebroadcast the liker list.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventTalkLike;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkManager;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserIconListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情
 */
public class TalkDetailFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements TalkContract.TalkView {


    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.fl_talk)
    FrameLayout flTalk;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.comment_count)
    SuperIconTextView commentCount;
    @BindView(R.id.ll_comment_entry)
    LinearLayout llCommentEntry;
    @BindView(R.id.heart_count)
    SuperIconTextView heartCount;
    @BindView(R.id.heart_icon)
    ImageView heartIcon;
    @BindView(R.id.ll_like_entry)
    LinearLayout llLikeEntry;
    @BindView(R.id.share_icon)
    SuperTextView shareIcon;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;


    /**
     * Holder around the talk view inside flTalk. It is null until the first render and again after
     * onDestroy.
     */
    private BaseViewHolder talkViewHolder = null;
    /**
     * Type of the talk whose layout is currently inflated in flTalk. Each render compares it with
     * the talk's type to decide whether to inflate again.
     */
    private int talkType;


    private BigTalk currentTalk;
    /**
     * Id of the shown talk, first read from the arguments and later replaced by the id in the
     * server result.
     */
    private long talkId;

    /**
     * No arguments are set here, but initData reads a long "talkId" from getArguments(), so the
     * caller has to attach a bundle before the fragment is shown.
     */
    public static TalkDetailFragment newInstance() {
        TalkDetailFragment fragment = new TalkDetailFragment();

        return fragment;
    }

    private void renderTalk() {
        if (currentTalk == null) return;
        int type = currentTalk.getType();

        // The first render inflates the layout for the talk's type. talkType then equals type, so
        // the re-inflate block below is skipped on that same call.
        if (flTalk.getChildCount() == 0) {
            talkType = type;
            View view = View.inflate(activity, TalkItemAdapter.getLayoutResId(type), null);
            talkViewHolder = new BaseViewHolder(view);
            flTalk.addView(view);


            // The whole talk view gets the shared transition name only from API 22 up, and only
            // when the inflated layout contains an avatar view.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (talkViewHolder.getView(R.id.iv_avatar) != null) {
                    // 给转场中的某一个元素设置一个特定的名称
                    ViewCompat.setTransitionName(view, "share_headview");
                }
            }

        }
        // A later render with a talk of another type, e.g. talkType 1 followed by a refreshed talk
        // of type 2, removes the old view and inflates the layout for type 2.
        if (talkType != type && talkViewHolder != null) {
            talkType = type;
            flTalk.removeAllViews();
            View view = View.inflate(activity, TalkItemAdapter.getLayoutResId(talkType), null);
            talkViewHolder = new BaseViewHolder(view);
            flTalk.addView(view);
        }
        if (talkViewHolder == null) return;
        // The adapter is created without list data, only to reuse its convertTalk binding for this
        // single holder.
        TalkItemAdapter talkItemAdapter = new TalkItemAdapter(null, activity, String.valueOf(talkId), true);
        talkItemAdapter.convertTalk(activity, talkViewHolder, currentTalk, talkType);
        // Each call adds one to the talk's read count, so the count also grows on the renders
        // triggered by the server result and by refresh events.
        currentTalk.getTalkContent().addReadNum(1);
        // The bottom bar is read straight from the talk content: a filled or empty heart, then the
        // comment and like totals.
        heartIcon.setImageResource(currentTalk.getTalkContent().isLike() ? R.mipmap.icon_like : R.mipmap.icon_unlike);
        commentCount.setText(String.valueOf(currentTalk.getTalkContent().getCommentCount()));
        heartCount.setText(String.valueOf(currentTalk.getTalkContent().getLikedCount()));
    }


    @Override
    protected void initView() {
        bindClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_detail;
    }

    private void bindClickListeners() {
        // The heart icon is disabled and gets no listener here; taps on the like entry are handled
        // by llLikeEntry.
        heartIcon.setEnabled(false);

        llLikeEntry.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Until a talk has been loaded, taps on these entries do nothing.
                if (currentTalk == null) return;
             toggleLike();
            }
        });

        llLikeEntry.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the like click does not also fire.
                // The list opened shows the users who liked the current talk.
                if (currentTalk == null) return true;
                UserListFragment.startUserList(TalkDetailFragment.this,
                        "点赞列表",
                        UserIconListActivity.toNotifications(currentTalk.getUserIconList()));

                return true;
            }
        });

        llCommentEntry.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (currentTalk == null) return;

                TalkCommentFragment.openTalkComments(TalkDetailFragment.this, talkId);

            }
        });
        //分享
        shareIcon.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (currentTalk == null) return;
                // The share link carries the talk id and, as its token parameter, the current user
                // id.
                final String url = Api.server1 + "/home/index?talkId=" + talkId + "&token=" + AppStateManager.getSharedInstance().getUserId();
                String title = "分享一条 "+currentTalk.getUser().getNickname()+" 的话题";
                String content = currentTalk.getTalkContent().getTextContent();
                // The talk's first image is the share picture; a talk without images uses a fixed
                // app icon image instead.
                String img = currentTalk.getTalkContent().getImageArrList().size() == 0 ? "http://files.aerlang-web.com/images/app_icon.png" : currentTalk.getTalkContent().getImageArrList().get(0);
                mActivity.shareWebContent(title, content, url, img);

            }
        });


        // Comments are requested as soon as the listeners are set, using whatever talkId holds at
        // that moment.
        loadComments();

    }
    private void loadComments() {

        // Requests page 0 for this talk as a fresh load, not a load-more.
        mPresenter.loadDetailCommentList(String.valueOf(talkId), 0, false);
    }
    private void toggleLike() {

        // The current like flag picks the request: a liked talk is unliked and an unliked one is
        // liked. The icon and count change only after the server confirms.
        if (currentTalk.getTalkContent().isLike()) {
            //如果是 已经赞过的 则取消赞
            mPresenter.unlikeTalk(talkId, new UserAdvancePresenter.ResultCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    // On failure the message is shown and the icon and count stay as they were.
                    ArmsUtils.snackbarText(message);
                }
                @Override
                public void onSuccess(Object data) {
                    // The talk returned by TalkListFragment.toggleLike with false replaces the
                    // cached entry. The displayed count is then read back from currentTalk.
                    TalkManager.getManager().addBigTalk(TalkListFragment.toggleLike(currentTalk, false));
                    heartIcon.setImageResource(R.mipmap.icon_unlike);
                    heartCount.setText(String.valueOf(currentTalk.getTalkContent().getLikedCount()));
                }
            });

        } else {

            mPresenter.likeTalk(talkId, new UserAdvancePresenter.ResultCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    ArmsUtils.snackbarText(message);
                }

                @Override
                public void onSuccess(Object data) {
                    // Same as the unlike branch, but toggled to liked and shown with the filled
                    // heart.
                    TalkManager.getManager().addBigTalk(TalkListFragment.toggleLike(currentTalk, true));
                    heartIcon.setImageResource(R.mipmap.icon_like);

                    heartCount.setText(String.valueOf(currentTalk.getTalkContent().getLikedCount()));
                }
            });

        }
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TalkCommunityComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkDetail(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showResponse(ResponseResult responseResult) {

    }

    @Override
    public void showTalkResult(ResponseResult talkResult, boolean isloadMore) {
        // Replaces the talk with the one carried in the comment-list data; isloadMore is not used.
        currentTalk = ((CommentListData) talkResult.getData()).getTalk();
        talkId = currentTalk.getTalkId();
        renderTalk();
    }



    @Override
    public void killMyself() {
        TalkContract.TalkView.super.killMyself();
    }


    @Override
    public void onDestroy() {
        // Drops the talk and its view holder before the base class tears the fragment down.
        talkViewHolder =null;
        currentTalk =null;
        super.onDestroy();
    }

    @Override
    public void launchActivity(Intent intent) {
        TalkContract.TalkView.super.launchActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {

    }

    @Override
    public void showStatus(String msg, boolean isloadMore) {
        ArmsUtils.snackbarText(msg);
    }



    @Override
    protected void initData() {
        // A missing argument gives id 0. If the lookup gives no talk, renderTalk returns at once
        // and the container stays empty until a server result arrives.
        talkId = getArguments().getLong("talkId", 0);
        currentTalk = TalkManager.getManager().getBigTalk(talkId);
        setToolbar(toolbar, "话题详情");
        mImmersionBar.keyboardEnable(true).init();
        renderTalk();
    }

    @Override
    public void showLoading() {
        TalkContract.TalkView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        TalkContract.TalkView.super.hideLoading();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm commeEvent) {
        // A deleted item whose id matches this talk closes the screen. The parameter is cast to
        // Long and compared by value with talkId.
        if(commeEvent.getTypeText().equals("item_delete")){
            if(currentTalk==null) return;
            if(((Long)commeEvent.getParamObj()).equals(talkId)){
                mActivity.onBackPressed();
            }
        }
        if(commeEvent.getTypeText().equals("talk_detail_refresh_head")){
            // A refreshed talk replaces currentTalk and is rendered again; talkId keeps its old
            // value.
            currentTalk = (BigTalk) commeEvent.getParamObj();

            renderTalk();
        }


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTalkLike theEvent) {
        // Like changes for this talk are rebroadcast as a talk_detail_update_usericon_list event
        // that carries the liker list cached in TalkManager.
        if(theEvent.getTalkId().equals( talkId)){

            EventBus.getDefault().post(new EventComm("talk_detail_update_usericon_list", UserIconListActivity.toNotifications(TalkManager.getManager().getUserIconList(talkId))));


        }

    }

}
