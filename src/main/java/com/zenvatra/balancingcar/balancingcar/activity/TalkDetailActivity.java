/*
 * Shows one talk post as a header above its paged comment list and lets the user post comments or
 * replies to other users. Launching goes through newInstance, which puts only the talk id in the
 * extras; onCreate looks up a stored Talk by that id, then initEventAndData builds the list, adds
 * the header through initHead and fetches page 0. A refreshList response may carry a newer Talk,
 * which replaces talkRe and rebuilds the header if its view type changed. replyUserId and
 * replyUserName are set from EventBus edit_comment events and decide whether toReply posts a plain
 * comment or a reply; a successful post clears them.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.CommentItemAdapter;
import com.zenvatra.balancingcar.balancingcar.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.TalkManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkDetailActivity extends SwipeSimpleActivity {


    @BindView(R.id.lvDevices)
    FixedRecycleView lvDevices;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.reply_edt)
    EditText replyEdt;
    @BindView(R.id.sendreply_btn)
    SuperTextView sendreplyBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Id of the shown talk; read from the extras in onCreate and replaced by the id of any Talk
     * the server returns with a comment page.
     */
    private long talkId;
    /**
     * Page requested by the next load-more. The first fetch asks for page 0, and every successful
     * response overwrites this with its nextpage value.
     */
    private int nextPage = 1;
    private CommentItemAdapter itemAdapter;
    /**
     * Id of the user being replied to; 0 means a plain comment, and toReply then attaches no reply
     * user to the new Comment.
     */
    private long replyUserId = 0l;
    private String replyUserName = "";
    private List<Comment> commentList = new ArrayList<>();
    /**
     * Talk shown in the header. It may stay null when TalkManager returns nothing for the id, and
     * then initHead does nothing until a response brings a Talk.
     */
    private Talk talkRe;
    /**
     * Holder for the current header view, or null before a header exists; initHead binds the talk
     * content through it.
     */
    BaseViewHolder baseViewHolder = null;
    /**
     * Layout type of the header currently inflated, compared with the talk's type to decide
     * whether the header must be rebuilt.
     */
    private int view_type;

    /**
     * Opens the detail screen for an already loaded talk, without a shared-element transition.
     */
    public static void newInstance(Context context, Talk talk) {
        newInstance(context, talk, talk.getTalkId(), null);
    }

    public static void newInstance(Context context, long talkId) {
        newInstance(context, null, talkId, null);
    }

    /**
     * Only the id goes into the extras, and a non-null talk's own id takes precedence over the
     * talkId argument. When iv is given on a newer platform, the screen opens with a
     * shared-element transition on iv under the name share_headview, which initHead gives to the
     * header avatar. In that case context must be an Activity, as the cast requires.
     */
    public static void newInstance(Context context, Talk talk, long talkId, View iv) {
        Intent intent = new Intent(context, TalkDetailActivity.class);
        final Bundle bundle = new Bundle();
        // The long is boxed into a Long here, and getLong in onCreate reads it back.
        bundle.putSerializable("talkId", talk != null ? talk.getTalkId() : talkId);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT > 21 && iv != null) {
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity) context, iv, "share_headview");
            context.startActivity(intent, activityOptions.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so talkId and talkRe are already in place
        // when the base class runs its setup.
        if (getIntent().getExtras() != null) {
            talkId = getIntent().getExtras().getLong("talkId");
            talkRe = TalkManager.getManager().getTalk(talkId);
            if (talkRe != null) {
                // The tag is the id as text, the same string that initHead passes to setTalkImage.
                talkRe.setListTag(String.valueOf(talkId));
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_talk_detail;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "详情");
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
        // Pull-to-refresh reloads page 0 and replaces the list. The layout's own load-more is
        // switched off below and after every response, so paging comes from the adapter's
        // load-more listener.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshList(nextPage, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList(0, false);
            }
        });
        // The adapter is built on commentList; clearing it first makes the list start empty until
        // page 0 arrives.
        commentList.clear();
        itemAdapter = new CommentItemAdapter(commentList);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        lvDevices.setLayoutManager(manager);
        // The header is added before the adapter is attached, and only if talkRe is already known;
        // otherwise a later response adds it.
        initHead();
        lvDevices.setAdapter(itemAdapter);
        itemAdapter.setEnableLoadMore(true);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshList(nextPage, true);
            }
        }, lvDevices);


        // Initial fetch: page 0, with the result replacing the list.
        refreshList(0, false);

        sendreplyBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                toReply();
            }
        });


        // Only the end of a touch on the list is used, to hide the keyboard.
        lvDevices.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                KeyboardUtils.hideSoftInput(mContext);
            }
        });

        itemAdapter.setEmptyView(R.layout.empty_view, lvDevices);
        // Keeps the header visible next to the empty view when there are no comments.
        itemAdapter.setHeaderAndEmpty(true);

        replyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is gray while the field is empty and primary-colored otherwise.
                // toReply trims the text before checking it, so text made only of spaces colors
                // the button but is not sent.
                sendreplyBtn.setSolid(TextUtils.isEmpty(s) ? ColorUtil.getColor(mContext, R.color.gray_1) : ColorUtil.getColor(mContext, R.color.colorPrimary));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Posts the typed text as a comment on talkId, or as a reply to replyUserId when that is
     * non-zero; empty or whitespace-only input only shows a message. On success the new comment is
     * added locally without reloading, and the input and reply target reset. On failure both stay
     * as they were, so the user can retry.
     */
    private void toReply() {
        final String content = replyEdt.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            Snackbar.make(replyEdt, "还没有输入内容...", Snackbar.LENGTH_SHORT)
                    .setAction("确定", new View.OnClickListener() {
                        // The action only dismisses the message.
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
            return;
        }
        TalkRPC.creatTalkComment(String.valueOf(talkId), content, replyUserId, new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                // replyEdt is nulled when the bindings are cleared, so a response that arrives
                // after the screen is torn down stops here.
                if (replyEdt == null) {
                    return;
                }
                try {
                    // The response object is cast to the new comment's id, and a non-Long throws
                    // into the catch below. The author is the signed-in user, the time is now, and
                    // the reply user is null for a plain comment.
                    itemAdapter.addData(0, new Comment(Long.valueOf((Long) obj), Users.creatUserBySelf(App.users), new Date(),
                            content, replyUserId == 0 ? null : new Users().setuId(replyUserId).setNickname(replyUserName), false, 0, false));
                    // Adapter position 0 is the header, so position 1 is the comment just inserted
                    // at data index 0.
                    lvDevices.scrollToPosition(1);
                } catch (Exception e) {
                    // A failure to build or insert the comment is only logged; the input is still
                    // cleared below.
                    e.printStackTrace();
                }

                replyEdt.setText("");
                replyEdt.setHint("说点什么...");
                // Resetting the target makes the next post a plain comment again.
                replyUserId = 0l;
                replyUserName = "";
            }

            @Override
            public void onFail(int code, String msg) {
                if (replyEdt == null) {
                    return;
                }
                Snackbar.make(replyEdt, "评论失败", Snackbar.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Creates or updates the header that shows talkRe. The first call inflates the layout for the
     * talk's type and, on newer platforms, runs a circular reveal on the avatar. Later calls
     * rebuild the header only when the type differs. For example, a header built for type A with a
     * refresh that returns the talk as type B has its A header removed and a B layout inflated.
     * The talk content is then bound into the current holder.
     */
    private void initHead() {
        if (talkRe == null) {
            return;
        }
        // getTypeView is used two ways: given a Talk it returns the view type, and given that type
        // it returns the layout to inflate.
        int type = TalkItemAdapter.getTypeView(talkRe);
        if (itemAdapter.getHeaderLayoutCount() == 0) {
            // Recording the type here makes the rebuild check below a no-op on this same call.
            view_type = type;
            View view = View.inflate(mContext, TalkItemAdapter.getTypeView(view_type), null);
            baseViewHolder = new BaseViewHolder(view);
            itemAdapter.setHeaderView(view);
            if (Build.VERSION.SDK_INT > 21) {
                final View finalV = baseViewHolder.getView(R.id.iv_avatar);
                // Posting defers the reveal until the view has been laid out, so its position and
                // size are known.
                if (finalV != null)
                    finalV.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT >= 21) {
                                ViewCompat.setTransitionName(finalV, "share_headview");
                            }
                            // The reveal is centered at the avatar's x and y within its parent,
                            // and its end radius is the view's diagonal; a 120 by 120 view ends at
                            // about 170 pixels.
                            final Animator animator = ViewAnimationUtils.createCircularReveal(finalV, (int) finalV.getX(),
                                    (int) finalV.getY(), 0f, (float) Math.hypot(finalV.getWidth(), finalV.getHeight()));
                            finalV.setVisibility(View.VISIBLE);
                            animator.setStartDelay(200);
                            animator.setDuration(1000);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.start();
                        }
                    });

            }

        }

        if (view_type != type) {
            // Without a holder there is nothing to replace.
            if (baseViewHolder == null) {
                return;
            }
            view_type = type;
            // Only the first header gets the reveal and the transition name; a rebuilt header gets
            // neither.
            itemAdapter.removeAllHeaderView();
            View view = View.inflate(mContext, TalkItemAdapter.getTypeView(view_type), null);
            baseViewHolder = new BaseViewHolder(view);
            itemAdapter.setHeaderView(view);
        }
        if (baseViewHolder == null) {
            return;
        }
        // talkId as text matches the list tag set in onCreate.
        TalkItemAdapter.setTalkImage(mContext, getSupportFragmentManager(), new GSYVideoOptionBuilder(), baseViewHolder, talkRe, view_type, String.valueOf(talkId));
    }

    /**
     * 获取列表
     */
    private void refreshList(int page, final boolean isLoadMore) {

        // Fetches one page of comments. Page 0 with isLoadMore false replaces the list, and a
        // later page with true appends to it. The next flag tells the adapter whether more pages
        // exist, and nextpage is kept for the following load-more.
        TalkRPC.getDetailCommentList(String.valueOf(talkId), page, new TalkRPC.OnHttpCommentListInterFace() {
            @Override
            public void onSuccess(boolean next, int nextpage, List<Comment> datas, Talk updateTalk) {
                // refreshLayout is null once the bindings are cleared, so late responses are
                // dropped.
                if (refreshLayout == null) {
                    return;
                }
                // The server may send a newer copy of the talk; it replaces the header data and
                // can change talkId.
                if (updateTalk != null) {
                    talkRe = updateTalk;
                    talkId = talkRe.getTalkId();
                    initHead();
                }
                nextPage = nextpage;
                if (!isLoadMore) {
                    itemAdapter.setNewData(datas);
                } else {
                    itemAdapter.addData(datas);
                }
                if (next) {
                    itemAdapter.loadMoreComplete();
                } else {
                    itemAdapter.loadMoreEnd();
                }
                // Whichever indicator started the call, both refresh and load-more are stopped,
                // and the layout's load-more stays off.
                refreshLayout.setEnableLoadmore(false);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore(true);

            }

            @Override
            public void onFail(int code, String msg) {
                if (refreshLayout == null) {
                    return;
                }
                // Marks the adapter's load-more as failed so it can be retried, then shows the
                // server message.
                itemAdapter.loadMoreFail();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore(false);
                refreshLayout.setEnableLoadmore(false);
                Snackbar.make(lvDevices, msg, Snackbar.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Handles two events: deleting this talk closes the screen, and a reply request focuses the
     * input and sets or clears the reply target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        if (event.getTypeText() == "item_delete") {
            // A delete event that arrives while no talk is loaded is ignored.
            if (talkRe == null) {
                return;
            }
            // The parameter is cast to a Long talk id; only a match with the shown talk closes the
            // screen.
            if (((Long) event.getParamObj()).equals(talkId)) {
                finish();
            }

        }

        if (event.getTypeText() == "edit_comment") {  //点击回复
            replyEdt.requestFocus();
            KeyboardUtils.toggleSoftInput();
            // A null comment, or one written by the signed-in user, resets to a plain comment.
            // Another user's comment makes the next post a reply to that user.
            if (event.getParamObj() != null) {
                Comment comment = (Comment) event.getParamObj();
                if (!comment.getUser().getuId().equals(App.users.getuId())) {
                    replyEdt.setHint("回复：" + comment.getUser().getNickname());
                    replyUserId = comment.getUser().getuId();
                    replyUserName = comment.getUser().getNickname();
                } else {
                    replyEdt.setHint("说点什么...");
                    replyUserId = 0L;
                    replyUserName = "";
                }
            } else {
                replyEdt.setHint("说点什么...");
                replyUserId = 0L;
                replyUserName = "";
            }
        }
    }
}
