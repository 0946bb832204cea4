/*
 * Shows the paginated comment list of one talk and a reply bar that can attach images and address
 * a particular commenter. Loading goes through loadComments to the presenter, which answers
 * through showTalkResult on success or showStatus on failure, and passes the same refresh or
 * load-more flag back. A sent reply goes through the presenter to onReplySuccess, which posts a
 * "talk_detail_add_comment" event that onMessageEvent here answers by reloading page 0. Tapping a
 * comment or the empty view posts "edit_comment", which onMessageEvent turns into the reply
 * target. talkId, nextPage, selectedPosition and the reply target fields are shared by these
 * paths.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.immersionbar.OnKeyboardListener;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.EditImageItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkCommentAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/****************
 * 话题的资源评论
 */
public class TalkCommentFragment extends SwipeBackBaseFragment<TalkCommunityPresenter>
        implements TalkContract.TalkView, TextWatcher {
    /**
     * Filled in by setupFragmentComponent and handed to the permission request in
     * checkPermissionsAndPickImage.
     */
    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.reply_edt)
    EditText replyEdt;
    @BindView(R.id.iv_kill)
    ImageView ivKill;
    @BindView(R.id.sendreply_btn)
    SuperIconTextView sendreplyBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_reply)
    LinearLayout llReply;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.st_image)
    SuperTextView stImage;

    @BindView(R.id.line)
    TextView line;

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;


    /**
     * Read from the arguments in onCreate, then replaced by the talk id in every list result. It
     * is used to load pages, to create comments and to open the detail screen.
     */
    private long talkId;

    private TalkCommentAdapter commentAdapter;

    private EditImageItemAdapter imageAdapter;

    /**
     * Adapter position of the last tapped comment. The keyboard listener scrolls to it when the
     * keyboard opens, so the comment being answered stays in view.
     */
    private int selectedPosition;
    /**
     * Page number taken from the latest result and requested by load-more. A refresh passes 0
     * explicitly and does not read this field.
     */
    private int nextPage = 0;//下一页..
    /**
     * 0 means the reply goes to the talk itself. Any other value is sent to createTalkComment, and
     * onReplySuccess uses it to decide whether the local comment gets a reply user.
     */
    private long replyUserId = 0;//回复某人
    private String replyUserName = "";

    /**
     * The button is gray only when the text is empty and no image is attached. Otherwise it takes
     * the primary color. Only the color changes; the button stays clickable, and sendReply repeats
     * the check on trimmed text, so text of only spaces colors the button but is still rejected.
     */
    private void refreshSendButton(String txt) {
        List<String> imageList = TalkEditActivity.getImagePaths(imageAdapter);
        sendreplyBtn.setTextColor(TextUtils.isEmpty(txt) && imageList.size() <= 0 ?
                Color.GRAY : ColorUtils2.getColor(activity, R.color.colorPrimary));

    }

    /**
     * Asks for storage and camera access before opening the album picker, which is bound to
     * imageAdapter. A denial shows a snackbar listing both needs, and "never ask again" does
     * nothing.
     */
    private void checkPermissionsAndPickImage() {
        //请求外部存储权限用于适配android6.0的权限管理机制
        final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                TalkEditActivity.openAlbumWithCallback(activity, imageAdapter, false, value -> onImageSelectionChanged(value));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDenied) {
                ArmsUtils.snackbarText("图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDenied) {

            }

            // The count passed in is ignored. Only the send button color needs refreshing, because
            // the number of images may have changed.
            private void onImageSelectionChanged(int value) {
                refreshSendButton(replyEdt.getText().toString());
            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), permissions);
    }

    /**
     * A null comment clears the target. A comment by someone else sets the hint and target and
     * shows the clear button. A comment by the current user resets everything as for null, so
     * nobody replies to themselves.
     */
    private void setReplyTarget(BigComment comment) {
        if (comment == null) {
            ivKill.setVisibility(View.GONE);
            replyEdt.setHint("说点什么...");
            replyUserId = 0;
            replyUserName = "";
            return;
        }
        if (!comment.getUser().getuId().equals(AppStateManager.getSharedInstance().getUsersSelf().getuId())) {
            replyEdt.setHint("回复：" + comment.getUser().getNickname());
            replyUserId = comment.getUser().getuId();
            replyUserName = comment.getUser().getNickname();
            int visibility = ivKill.getVisibility();
            if (visibility == View.GONE) {
                // Alpha is restored because the clear button's click animation fades it to 0
                // before hiding it.
                ivKill.setAlpha(1f);
                ivKill.setVisibility(View.VISIBLE);
            }
        } else {
            ivKill.setVisibility(View.GONE);
            replyEdt.setHint("说点什么...");
            replyUserId = 0;
            replyUserName = "";
        }
    }

    private void initImageList() {
        // One button toggles the picker strip: it hides the strip when visible and shows it
        // otherwise.
        stImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int visibility = rvImage.getVisibility();
                if (visibility == View.VISIBLE) {
                    hideImageList(false);
                } else {
                    showImageList();
                }
            }
        });
        // Starts with no reply target, so the hint and the clear button begin in their default
        // state.
        setReplyTarget(null);

        imageAdapter = new EditImageItemAdapter(new ArrayList<>());

        // Lets the user reorder attached images by dragging the image view of a row.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(imageAdapter);
        ItemTouchHelper contentItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);

        contentItemTouchHelper.attachToRecyclerView(rvImage);
//enable the dragging
        imageAdapter.enableDragItem(contentItemTouchHelper, R.id.image, true);
        imageAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // A drag can move the "add" placeholder, so it is put back in place once the drag
            // ends.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                TalkEditActivity.updateAddPlaceholder(imageAdapter);
            }
        });
        imageAdapter.openLoadAnimation(new AlphaInAnimation());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvImage.setLayoutManager(mLayoutManager);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image) {
                    // A tap on an empty list, an empty slot or the "add" placeholder opens the
                    // picker. Any other image opens the preview at the tapped position.
                    if (imageAdapter.getData().size() == 0 || imageAdapter.getItem(position) == null
                            || imageAdapter.getItem(position).equals("add")) {
                        checkPermissionsAndPickImage();
                    } else {
                        ImagePreviewActivity.startWithUrls(activity, TalkEditActivity.getImagePaths(imageAdapter), view, position);
                    }
                }
                if (view.getId() == R.id.image_del) {
                    // After a removal the placeholder is restored, so the "add" slot comes back
                    // once the list has room.
                    imageAdapter.remove(position);
                    TalkEditActivity.updateAddPlaceholder(imageAdapter);
                }
            }
        });

        // The strip starts with just the placeholder and stays hidden until stImage is tapped.
        TalkEditActivity.updateAddPlaceholder(imageAdapter);
        rvImage.setVisibility(View.GONE);
    }

    /**
     * talkId travels in the arguments, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static TalkCommentFragment newInstance(long talkId) {
        Bundle args = new Bundle();
        args.putLong("talkId", talkId);
        TalkCommentFragment fragment = new TalkCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initReplyBar() {
        llReply.setVisibility(View.VISIBLE);
        // A tap on the send button runs sendReply.
        sendreplyBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                sendReply();
            }
        });
        // The fragment itself watches the text, and onTextChanged recolors the send button.
        replyEdt.addTextChangedListener(this);
        ivKill.setOnClickListener(new View.OnClickListener() {
            // Clears the target and the text, then fades the clear button out over 800 ms before
            // setting it to GONE.
            @Override
            public void onClick(View v) {
                setReplyTarget(null);
                replyEdt.setText(null);
                ViewAnimator
                        .animate(ivKill)
                        .alpha(1f, 0f)
                        .duration(800)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                ImageView ivKill1 = ivKill;
                                // The field is checked for null because the view may be gone by
                                // the time the 800 ms fade ends.
                                if (ivKill1 != null)
                                    ivKill1.setVisibility(View.GONE);
                            }
                        })
                        .start();
            }
        });
    }

    /**
     * isClear true, used after a successful send, also drops every attached image and the count
     * label. The animation only runs if the strip is visible. It slides the strip down 50 dp while
     * fading it, and moves line back to its rest position.
     */
    private void hideImageList(boolean isClear) {
        if (isClear) {
            TalkEditActivity.resetImageList(imageAdapter);
            stImage.setText("");
        }
        if (rvImage.getVisibility() == View.VISIBLE)
            ViewAnimator
                    .animate(rvImage)
                    .translationY(0, SizeUtils.dp2px(50))
                    .alpha(0.9f, 0)
                    .andAnimate(line)
                    .translationY(-SizeUtils.dp2px(50), 0)
                    .duration(500)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            rvImage.setVisibility(View.GONE);
                            // Once hidden, the label shows how many images remain attached. For
                            // example, 2 images give "2张", and 0 leaves the label unchanged.
                            int size = TalkEditActivity.getImagePaths(imageAdapter).size();
                            if (size > 0)
                                stImage.setText(size + "张");
                        }
                    })
                    .start();

    }

    /**
     * This is the reverse of hideImageList and only runs when the strip is GONE. The strip rises
     * from 50 dp below, and line moves up 50 dp with it.
     */
    private void showImageList() {
        int visibility = rvImage.getVisibility();
        if (visibility == View.GONE)
            ViewAnimator
                    .animate(rvImage)
                    .translationY(SizeUtils.dp2px(50), 0)
                    .alpha(0f, 0.9f)
                    .andAnimate(line)
                    .translationY(0, -SizeUtils.dp2px(50))
                    .duration(300)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            // The strip is made visible at animation start, not at the end, so the
                            // slide can be seen. The count label is cleared while the images
                            // themselves are on show.
                            rvImage.setVisibility(View.VISIBLE);
                            stImage.setText("");
                        }
                    })
                    .start();
    }

    /**
     * A refresh (isloadMor false) scrolls to the top and hides the keyboard. Load-more leaves the
     * scroll position alone. The flag is passed on so the presenter's callbacks know whether to
     * replace or append.
     */
    private void loadComments(int nextPage, boolean isloadMor) {
        if (!isloadMor) {
            recyclerView.smoothScrollToPosition(0);
            KeyboardUtils.hideSoftInput(mActivity);
        }
        mPresenter.loadDetailCommentList(String.valueOf(talkId), nextPage, isloadMor);
    }

    public static void openTalkComments(SwipeBackBaseFragment jumpPageInterFace, long talkId) {
        // Pushes a new comment screen for talkId onto the given fragment's stack.
        jumpPageInterFace.start(TalkCommentFragment.newInstance(talkId));
    }

    /*************点赞*****************/
    private void toggleLike(BigComment item) {
        // The like is applied locally first: the flag flips and the count moves by one. The
        // request then runs on the io scheduler with no result handling here, and the caller
        // redraws the row.
        if (!item.isLike()) {
            item.setLike(true);
            item.setLikedCount(item.getLikedCount() + 1);
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                    .obtainRetrofitService(TalkRPC.class)
                    .likeComment(AppStateManager.getSharedInstance().getRedisToken(), item.getcId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RxUtils.SimpleSubscriber(context));
        } else {
            item.setLike(false);
            // The count never drops below 0. For example, unliking at 0 leaves 0 instead of -1.
            item.setLikedCount(item.getLikedCount() - 1 >= 0 ? item.getLikedCount() - 1 : 0);
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                    .obtainRetrofitService(TalkRPC.class)
                    .unlikeComment(AppStateManager.getSharedInstance().getRedisToken(), item.getcId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RxUtils.SimpleSubscriber(context));
        }
    }

    private void sendReply() {
        String content = replyEdt.getText().toString();
        List<String> imgList = TalkEditActivity.getImagePaths(imageAdapter);
        // Sending is refused only when the trimmed text is empty and no image is attached. For
        // example, "  " with no images shows the snackbar and sends nothing.
        if (TextUtils.isEmpty(content.trim()) && imgList.size() == 0) {
            Snackbar.make(replyEdt, "还没有输入内容...", Snackbar.LENGTH_SHORT).setAction("确定", null).show();
            return;
        }
        KeyboardUtils.hideSoftInput(replyEdt);
        // The button is disabled and shows a spinning icon while the request is pending. Both
        // onReplyFailed and onReplySuccess enable it again and restore "回复".
        sendreplyBtn.setEnabled(false);
        sendreplyBtn.setText("{fa-circle-o-notch spin}");
        mPresenter.createTalkComment(talkId, imgList, content, replyUserId, new UserAdvancePresenter.ResultCallback<Long>() {
            @Override
            public void onError(int code, String msg) {
                onReplyFailed(msg);
            }

            @Override
            public void onSuccess(Long retData) {
                onReplySuccess(retData);
            }
        });
    }

    /**
     * 初始化评论列表视图
     */
    @Override
    protected void initView() {
        // Sets the toolbar, the state views and swipe-back before the list is built.
        setToolbar(toolbar, "评论列表");
        setupStateViewsDefault(recyclerView);
        setSwipeBackEnable(true);

        mImmersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // The adapter is null after onDestroy, and scrolling while the list computes its
                // layout is skipped, so late keyboard callbacks are ignored.
                if (commentAdapter == null || recyclerView == null
                        || recyclerView.isComputingLayout()) return;
                Timber.e(selectedPosition + "------isPopup" + isPopup);
                if (isPopup) {
                    if (llReply.getVisibility() == View.GONE)
                        llReply.setVisibility(View.VISIBLE);
                    // When the keyboard opens, the reply bar is shown and the list jumps to the
                    // comment that was tapped.
                    recyclerView.scrollToPosition(selectedPosition);
                }
            }
        }).init();

        // Starts with no rows and the talkId from the arguments. showTalkResult updates the
        // adapter's id later.
        commentAdapter = new TalkCommentAdapter(true, new ArrayList<>(), talkId);
        commentAdapter.openLoadAnimation(new AlphaInAnimation());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);

        setEmptyText(0, "赶紧抢沙发...");
        // Tapping the empty view posts "edit_comment" with no comment. onMessageEvent then focuses
        // the input and resets the target to the talk itself.
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                EventBus.getDefault().post(new EventComm("edit_comment", null));
            }
        });
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The error view swaps to the loading view and retries the first page.
                commentAdapter.setEmptyView(loadingView);
                loadComments(0, false);
            }
        });

        recyclerView.setAdapter(commentAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // Any touch on the list hides the keyboard. mActivity is checked because callbacks can
        // arrive after the fragment is detached.
        recyclerView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                //滑动的距离
            }

            @Override
            public void onDownMotionEvent() {
                if (mActivity == null) return;
                KeyboardUtils.hideSoftInput(mActivity);
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                if (mActivity == null) return;
                KeyboardUtils.hideSoftInput(mActivity);
            }

        });

        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page stored by the last result.
                loadComments(nextPage, true);
            }
        }, recyclerView);

        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (llReply.getVisibility() == View.GONE)
                    llReply.setVisibility(View.VISIBLE);
                // The position is stored both here and on the item before the event is posted.
                // onMessageEvent then makes the item the reply target.
                selectedPosition = position;
                BigComment item = commentAdapter.getItem(position);
                item.setPosition(position);
                EventBus.getDefault().post(new EventComm("edit_comment", item));
            }
        });

        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog offers copying only. Returning true marks the long press as handled.
                String[] arrs = new String[]{"复制"};
                new AlertDialog.Builder(context)
                        .setItems(arrs, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BigComment item = commentAdapter.getItem(position);
                                if (which == 0) {
                                    ClipboardUtils.copyText(item.getComContent());
                                    ArmsUtils.snackbarText("内容已复制");
                                } else {
                                    adapter.remove(position);
                                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                                            .obtainRetrofitService(TalkRPC.class)
                                            .delCommentBySys(item.getcId())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new RxUtils.SimpleSubscriber(context));
                                }
                            }
                        })
                        .show();
                return true;
            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // For a child view, the tapped row's comment is looked up by position before the
                // switch picks the action.
                BigComment item = commentAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.userimage:
                        UserHomeFragment.startFragment(TalkCommentFragment.this, item.getUser().getuId());
                        break;
                    case R.id.tv_talk_list:
                        // The detail screen gets the commenter's id, the talk id, and the
                        // replied-to user's id, or 0 when the comment answers no one.
                        TalkCommentFragment.this.start(TalkCommentDetailFragment
                                .newInstance(item.getUser().getuId(), talkId, item.getReplyUser() == null ? 0 : item.getReplyUser().getuId()));
                        break;
                    case R.id.delete_comment:
                        // The position is passed along so the presenter can return it in
                        // showResponse for removing the row.
                        mPresenter.deleteComment(item.getcId(), position);
                        break;
                    case R.id.likeCount:
                        toggleLike(item);
                        // toggleLike changes only the model, so the row is redrawn here to show
                        // the new count.
                        adapter.notifyItemChanged(position);
                        break;

                }
            }
        });

        // The header stays visible together with the empty view. The loading view covers the time
        // before the first page arrives.
        commentAdapter.setHeaderAndEmpty(true);
        commentAdapter.setEmptyView(loadingView);
        // The first page is requested before the reply bar and image strip are set up. The results
        // arrive through the presenter callbacks later.
        loadComments(0, false);
        initReplyBar();
        initImageList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the talk community component with this fragment as its view and injects the
        // fields marked @Inject.
        TalkCommunityComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkComment(this);
    }

    @Override
    public void showError(String msg) {
        // The message text always describes a failed comment deletion.
        ArmsUtils.snackbarText("评论删除失败," + msg);
    }

    @Override
    public void showResponse(ResponseResult response) {
        // The response data is the position passed to deleteComment, so the same row is removed.
        // The empty view appears once the last row is gone.
        int position = (Integer) response.getData();
        commentAdapter.remove(position);
        if (commentAdapter.getData().size() == 0) {
            commentAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showTalkResult(ResponseResult data, boolean isloadMore) {
        // Every result updates talkId and nextPage, whether it comes from a refresh or from
        // load-more.
        CommentListData commentListData = (CommentListData) data.getData();
        BigTalk talkDetail = commentListData.getTalk();
        this.talkId = talkDetail.getTalkId();
        this.nextPage = commentListData.getNextPage();
        commentAdapter.setTalkId(this.talkId);

        if (!isloadMore) {//刷新
            // A refresh also sends the talk to the header through the event bus and replaces the
            // rows. An empty first page shows the "抢沙发" empty view.
            EventBus.getDefault().post(new EventComm("talk_detail_refresh_head", talkDetail));
            commentAdapter.setNewData(commentListData.getList());
            if (commentListData.getList().size() == 0) {
                commentAdapter.setEmptyView(emptyView);
            }
        } else {
            commentAdapter.addData(commentListData.getList());
        }
        // hasNextPage decides whether load-more stays armed (loadMoreComplete) or shows its end
        // state (loadMoreEnd).
        if (commentListData.isHasNextPage()) {
            commentAdapter.loadMoreComplete();
        } else {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the argument is missing.
        talkId = getArguments().getLong("talkId", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the adapter makes the keyboard listener in initView stop acting.
        this.commentAdapter = null;
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before teardown, so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(mActivity);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // The keyboard is also hidden whenever the fragment stops being visible.
        KeyboardUtils.hideSoftInput(mActivity);
        super.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recolors the send button on every edit, using the current text.
        refreshSendButton(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onReplyFailed(String msg) {
        // Lets the user retry with the text and images still in place.
        sendreplyBtn.setEnabled(true);
        sendreplyBtn.setText("回复");
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void showStatus(String mes, boolean isloadMor) {
        // A failed refresh ends load-more and shows the error view, which retries page 0 when
        // tapped. A failed load-more lets the adapter offer a retry. Both paths show the message.
        if (!isloadMor) {
            commentAdapter.loadMoreEnd();
            commentAdapter.setEmptyView(errorView);
        } else commentAdapter.loadMoreFail();
        ArmsUtils.snackbarText(mes);
    }

    public void onReplySuccess(long cId) {
        // replyEdt is checked because the view may be gone when the server answers.
        if (replyEdt == null) return;
        ArrayList<String> list = TalkEditActivity.getImagePaths(imageAdapter);
        // Builds a local copy of the new comment from the current user, the reply target (if any),
        // the new id, the current time, the text and the attached images. Unliked with 0 likes.
        BigComment comment = new BigComment(
                Users.creatUserBySelf(AppStateManager.getSharedInstance().getUsersSelf()),
                replyUserId == 0 ? null : new Users().setuId(Long.valueOf(replyUserId)).setNickname(replyUserName),
                cId
                , new Date().getTime(), replyEdt.getText().toString(), false
                , 0, false, ImageItem.getImageStr1(list));

        // The event is posted before the input is cleared, because the comment already holds the
        // text. onMessageEvent here answers the same event with a reload of page 0.
        EventBus.getDefault().post(new EventComm("talk_detail_add_comment", comment));
        // Drops the sent images, then restores the button, text, hint and reply target to their
        // defaults.
        hideImageList(true);
        sendreplyBtn.setEnabled(true);
        sendreplyBtn.setText("回复");
        replyEdt.setText("");
        replyEdt.setHint("说点什么...");
        replyUserId = 0;
        replyUserName = "";

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // The checks are independent ifs compared with equals. Both the add-comment and
        // refresh-comment events reload page 0. "edit_comment" focuses the input, opens the
        // keyboard and sets the target; its parameter may be null, which resets the target.
        if (event.getTypeText().equals("talk_detail_add_comment")) {
            loadComments(0, false);
        }
        if (event.getTypeText().equals("talk_detail_refresh_comment")) {
            loadComments(0, false);
        }
        if (event.getTypeText().equals("edit_comment")) {
            replyEdt.requestFocus();
            KeyboardUtils.showSoftInput(replyEdt);
            setReplyTarget((BigComment) event.getParamObj());
        }

    }

}
