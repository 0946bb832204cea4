/*
 * Shows another user's profile page: a header with avatar, background, level, description, car
 * count and follow, message and chat buttons, above a paged list of that user's posts. onCreate
 * reads the user and id from the arguments, and initView builds the list from TalkManager's saved
 * posts, inflates the header through ViewHolder, wires the scroll, refresh and load-more
 * listeners, then calls initData. initData fetches the homepage, rebinds the header and asks
 * refreshList for page 0. refreshList's results replace or extend the adapter data and are saved
 * back through TalkManager. EventBus handlers on the main thread delete, add or reload posts,
 * apply likes from other lists and rebuild the header.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.barlibrary.d;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ChatP2PActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.NoticitionMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventTalkLike;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.TalkManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.y;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserOtherFragment extends SimpleFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll)
    ObservableRecyclerView scrollListView;
    private TalkItemAdapter itemAdapter;
    /**
     * Handed straight to the adapter, so the in-place clears and adds in refreshList change what
     * it shows; it is reassigned when the adapter's setNewData is used instead.
     */
    private List<y> talkList = new ArrayList<>();
    private UsersRe usersRe;
    /**
     * Id of the shown user. Its string form is the TalkManager key, the adapter tag and the
     * refreshList match id, and initData replaces it with the id from the fetched homepage.
     */
    private long usersId;
    /**
     * Header holder created in initView; the event handlers that rebind the header rely on it
     * already existing.
     */
    private ViewHolder viewHolder;
    /**
     * Page to request on the next load-more, taken from each successful refreshList reply and
     * starting at 0.
     */
    private int nextPage = 0;
    /**
     * Scroll offset clamped to the toolbar fade range, used as the numerator of the toolbar alpha.
     */
    private int mScrollY = 0;

    /**
     * Exposes the header holder, for example its parallax image; it is null until initView runs.
     */
    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys must have been set as newInstance does; without arguments getArguments returns
        // null and these calls throw.
        usersRe = (UsersRe) getArguments().getSerializable("user");
        usersId = getArguments().getLong("usersId");
    }

    /**
     * 创建该Fragment对象
     *
     * @param uR
     */
    public static UserOtherFragment newInstance(UsersRe uR, long usersId) {
        UserOtherFragment userOtherFragment = new UserOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", uR);
        // Stored boxed through putSerializable; getLong in onCreate reads the same key back as a
        // long.
        bundle.putSerializable("usersId", usersId);
        userOtherFragment.setArguments(bundle);
        return userOtherFragment;
    }

    @Override
    protected void initEventAndData() {
        LogUtils.e("UserOtherFragment---init");
        initView();
    }

    /**
     * Must run after the views are bound, since it uses refreshLayout and scrollListView directly,
     * and it ends with initData, so each call starts one profile fetch.
     */
    private void initView() {
        talkList.clear();
        // The list starts from the posts TalkManager has stored for this user, so saved pages show
        // before any network reply.
        talkList = TalkManager.getManager().getTalkList(String.valueOf(usersId));
        refreshLayout.setHeaderHeightPx(App.dip2px(60f));
        itemAdapter = new TalkItemAdapter(talkList, this.getChildFragmentManager(), String.valueOf(usersId));
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(mContext);
        itemAdapter.openLoadAnimation();
        scrollListView.setLayoutManager(manager);
        scrollListView.setHasFixedSize(false);
        // Clears earlier headers so only the one inflated below is attached.
        itemAdapter.removeAllHeaderView();

        // Inflated against the list as parent but not attached, so its layout params suit the
        // RecyclerView while the adapter adds it as a header.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_user_other_head, scrollListView, false);
        viewHolder = new ViewHolder(headerView);
        // Posted so the avatar has its size and position before the reveal is built; the end
        // radius is the avatar's diagonal, e.g. 80 by 80 px gives about 113 px, with the centre at
        // its x and y.
        if (Build.VERSION.SDK_INT > 21) {
            viewHolder.headImage.post(new Runnable() {
                @Override
                public void run() {
                    Animator mAnimator = ViewAnimationUtils.createCircularReveal(viewHolder.headImage,
                            (int) viewHolder.headImage.getX(), (int) viewHolder.headImage.getY(),
                            0, (float) Math.hypot(viewHolder.headImage.getWidth(), viewHolder.headImage.getHeight()));
                    viewHolder.headImage.setVisibility(View.VISIBLE);
                    mAnimator.setDuration(1000);
                    mAnimator.setInterpolator(new LinearInterpolator());
                    mAnimator.start();
                }
            });
        }

        // First bind uses the arguments' user with no homepage, so the car line shows the none
        // text until initData rebinds with the fetched homepage.
        viewHolder.bindData(mContext, usersRe, null);
        itemAdapter.addHeaderView(headerView);
        scrollListView.setAdapter(itemAdapter);

        // Fades the toolbar in over the first 300 dp of scrolling, converted to pixels.
        scrollListView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            private int previousScrollY = 0;
            private int maxScrollY = App.dip2px(300f);

            // Keeps only the RGB bytes of the toolbar colour; the alpha byte is added for each
            // scroll offset below.
            private int toolbarColor = ContextCompat.getColor(mContext, R.color.toolbarColor) & 0x00FFFFFF;

            // 随着手指走动而设置
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Updates run only while the previous offset was below maxScrollY; beyond it the
                // toolbar keeps its last colour until one event after the offset falls back under
                // the range.
                if (previousScrollY < maxScrollY) {
                    scrollY = Math.min(maxScrollY, scrollY);
                    mScrollY = Math.min(maxScrollY, scrollY);
                    // Alpha is 255 * mScrollY / maxScrollY in the top byte: with maxScrollY of 900
                    // px and mScrollY of 450 it is 127, about half opaque, and at 0 it is fully
                    // transparent.
                    if (mActivity instanceof UserOtherHomeActivity) {
                        ((UserOtherHomeActivity) mActivity).getToolbar().setBackgroundColor(((255 * mScrollY / maxScrollY) << 24) | toolbarColor);
                    }
                }
                // Stored clamped when the branch ran and raw otherwise.
                previousScrollY = scrollY;
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page named by the last reply; isAddMore true makes the result
                // append.
                refreshList(nextPage, true, String.valueOf(usersId));
            }
        }, scrollListView);

        //移除默认上拉加载更多功能，改为手工通知上拉加载状态
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                //下拉
                super.onHeaderPulling(header, percent, offset, headerHeight, extendHeight);
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderReleasing(header, percent, offset, headerHeight, extendHeight);
                // Releasing the header with a pull percent above 0.7 reloads the profile through
                // the shared click listener, which calls initData.
                if (percent > 0.7) {
                    click.onClick(null);
                }
            }
        });

        scrollListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused during a fling and resumed when the list is idle or
                // being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //1.当屏幕停止滚动时为0；
                        Glide.with(UserOtherFragment.this.mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //2.时屏幕在滚动 且 用户仍在触碰或手指还在屏幕上；
                        Glide.with(UserOtherFragment.this.mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //3.由于用户的操作，屏幕产生惯性滑动时为2
                        Glide.with(UserOtherFragment.this.mContext).pauseRequests();
                        break;
                }
            }
        });

        itemAdapter.setEmptyView(R.layout.empty_view, scrollListView);
        // Keeps the header shown together with the empty view when there are no posts.
        itemAdapter.setHeaderAndEmpty(true);
        // 刷新插件
        refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);

        // The toolbar starts fully transparent, matching a zero scroll offset.
        if (mActivity instanceof UserOtherHomeActivity) {
            ((UserOtherHomeActivity) mActivity).getToolbar().setBackgroundColor(0);
        }
        initData();
    }

    /**
     * Reloads the profile; the refresh header's release also calls it with a null view.
     */
    private SingleClickListener click = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            initData();
        }
    };

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void blur(Bitmap bitmap, ImageView view, int radius) {
        Bitmap overlay = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(overlay);
        canvas.translate(-view.getLeft(), -view.getTop());
        canvas.drawBitmap(bitmap, 0, 0, null);
        RenderScript rs = RenderScript.create(getActivity());


        //Intrinsic Gausian blur filter
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, overlay);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs,
                overlayAlloc.getElement());
        blur.setInput(overlayAlloc);
        blur.setRadius(radius);
        blur.forEach(overlayAlloc);
        overlayAlloc.copyTo(overlay);
        view.setImageDrawable(new BitmapDrawable(getResources(), overlay));
        // Releases the RenderScript context created for this one call.
        rs.destroy();
    }

    /**
     * 加载该用户的动态列表（分页）
     */
    public void refreshList(int page, final boolean isAddMore, final String matchId) {

        // Requests one page of posts for matchId; the callback may arrive after the views are
        // gone, hence the null checks inside.
        TalkRPC.getTalkTopList("home/article", String.valueOf(page),
                matchId, new TalkRPC.OnHttpTalkListInterFace() {
                    @Override
                    public void onSuccess(boolean hasMore, int nextPage, List<y> list) {
                        if (scrollListView == null) return;
                        // The server's next page number drives the following load-more request.
                        UserOtherFragment.this.nextPage = nextPage;
                        if (!isAddMore) {
                            // The list is changed in place only while the RecyclerView is idle and
                            // not in layout, since notifying during layout can throw. Otherwise
                            // the adapter's setNewData is used and talkList follows its new list.
                            if (scrollListView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !scrollListView.isComputingLayout()) {
                                talkList.clear();
                                itemAdapter.notifyDataSetChanged();
                                talkList.addAll(list);
                                itemAdapter.notifyDataSetChanged();
                            } else {
                                itemAdapter.setNewData(list);
                                talkList = list;
                            }
                        } else {
                            // Load-more appends the page to the end of the current data.
                            itemAdapter.addData(list);
                        }

                        // hasMore keeps load-more enabled; otherwise the adapter shows its end
                        // state and stops requesting.
                        if (hasMore) {
                            itemAdapter.loadMoreComplete();
                        } else {
                            itemAdapter.loadMoreEnd();
                        }
                        refreshLayout.finishRefresh();
                        // Saves the whole adapter data under matchId, with the last flag true for
                        // a first-page load and false for an appended page.
                        TalkManager.getManager().saveTalkList(itemAdapter.getData(), matchId, !isAddMore);
                    }

                    @Override
                    public void onFail(int errorNo, String errorMsg) {
                        // Returns when the views were released before the reply arrived.
                        if (refreshLayout == null || itemAdapter == null || scrollListView == null)
                            return;
                        // Marks the adapter's load-more as failed and stops both refresh spinners,
                        // keeping the layout's built-in load-more off.
                        itemAdapter.loadMoreFail();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore(false);
                        refreshLayout.setEnableLoadmore(false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_other;
    }

    @Override
    protected void initViewState() {

    }

    /**
     * Holds the header views bound by ButterKnife and fills them from a user and an optional
     * homepage; bindData may run several times on one holder, and each call replaces the click
     * listeners.
     */
    public static class ViewHolder {
        @BindView(R.id.parallax)
        ImageView parallax;
        @BindView(R.id.attention)
        StateButton attention;
        @BindView(R.id.leaveword)
        StateButton leaveword;
        @BindView(R.id.toChat)
        StateButton toChat;

        @BindView(R.id.head_image)
        CircleImageView headImage;
        @BindView(R.id.desc_tv_tag)
        TextView descTvTag;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.car_tv_tag)
        TextView carTvTag;
        @BindView(R.id.car_tv_tag_none)
        SpanTextView carTvTagNone;
        @BindView(R.id.visitor)
        TextView visitor;
        @BindView(R.id.list_tv_tag)
        TextView listTvTag;
        @BindView(R.id.level_text)
        StateButton levelText;

        public ImageView getParallax() {
            return parallax;
        }

        /**
         * Follow state behind the heart; the isAttPeo query sets it first, then each follow or
         * unfollow reply.
         */
        private boolean isAttention;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null user leaves the header unchanged; a null homepage makes the car line show the
         * none text.
         */
        void bindData(final Context context, final UsersRe user, Homepage homepage) {
            if (user == null) return;
            // Compares with the signed-in user's id; when they are equal the header shows own-page
            // text and hides the follow, message and chat buttons.
            boolean myself = user.getuId().equals(App.users.getuId());
            if (context instanceof UserOtherHomeActivity) {
                ((UserOtherHomeActivity) context).getToolbar().setTitle(myself ? "我的主页" : user.getNickname());
            }
            // The braced prefix is an Iconify icon token placed before the level number.
            levelText.setText("{fa-diamond 10sp}" + user.getLevel());
            ImageLoader2.getInstance().loadImage(context, parallax, R.mipmap.bga_pp_ic_holder_light, user.getBgImage());
            ImageLoader2.getInstance().loadImage(context, headImage, R.drawable.avatar_small, user.getPhoto());
            descTv.setText(user.getDescr());
            visitor.setText("");
            headImage.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // No avatar URL means there is nothing to preview.
                    if (TextUtils.isEmpty(user.getPhoto())) return;
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo xx = new ImageInfo();
                    xx.setThumbnailUrl(user.getPhoto());
                    xx.setBigImageUrl(user.getPhoto());
                    xx.imageViewWidth = v.getWidth();
                    xx.imageViewHeight = v.getHeight();
                    // The preview gets the avatar's size and window position, so it knows where
                    // the thumbnail sits; the y value is adjusted by a per-activity offset.
                    int[] points = new int[2];
                    v.getLocationInWindow(points);
                    xx.imageViewX = points[0];
                    xx.imageViewY = points[1] - d.b((Activity) context);
                    imageInfo.add(xx);
                    ImagePreviewActivity.newInstance(context, 0, imageInfo);
                }
            });
            // With at least one car the line reads like "ta拥有3辆平衡车". Above five cars a suffix is
            // added, e.g. six cars for another user ends with ",阿尔郎平衡车大神在此！", and the number
            // itself is enlarged and coloured.
            if (homepage != null && homepage.getCarRealmList() != null && homepage.getCarRealmList().size() != 0) {
                int carItemCount = homepage.getCarRealmList().size();
                carTvTagNone.setText((myself ? "你已" : "ta")
                        + "拥有"
                        + carItemCount
                        + "辆平衡车"
                        + (carItemCount > 5 ? (myself ? ",向土豪致敬" : ",阿尔郎平衡车大神在此！") : ""));
                carTvTagNone.setSpanTextLink(String.valueOf(carItemCount), "", false, ContextCompat.getColor(context, R.color.colorPrimary));
                carTvTagNone.setSpanTextSize(String.valueOf(carItemCount), SizeUtils.dp2px(18f));
                // Enabled only when there are cars, so the car list click below only fires then,
                // because a disabled view gets no clicks.
                carTvTagNone.setEnabled(true);
            } else {
                carTvTagNone.setEnabled(false);
                carTvTagNone.setText((myself ? "你" : "ta") + "还没有使用过任何平衡车...");
            }

            if (myself) {
                leaveword.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
                toChat.setVisibility(View.GONE);
                // The avatar is centred because the three buttons beside it are gone.
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) headImage.getLayoutParams();
                layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            // Opens the car list keyed by the user's phone number.
            carTvTagNone.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    CarListActivity.newInstance(context, user.getPhoneNo());
                }
            });
            // Chat is keyed by the user id as a string, together with the nickname.
            toChat.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    ChatP2PActivity.newInstance(context, String.valueOf(user.getuId()), user.getNickname());
                }
            });

            leaveword.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // No adapter is passed, so a sent message only shows a toast here.
                    showLeDialog(context, null, user.getuId());
                }
            });

            attention.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Disabled until the reply arrives, so repeated taps cannot start overlapping
                    // requests.
                    attention.setEnabled(false);
                    if (isAttention) {
                        // After an unfollow request, success and failure alike set the state to
                        // not followed with a white heart.
                        NotifityRPC.unAttPeo(user.getuId(), new HttpUtil.OnHttpInterFace() {
                            @Override
                            public void onSuccess(int errorNo, String errorMsg, Object obj) {
                                isAttention = false;
                                attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                                attention.setEnabled(true);
                            }

                            @Override
                            public void onFail(int errorNo, String errorMsg) {
                                isAttention = false;
                                attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                                attention.setEnabled(true);
                            }
                        });
                    } else {
                        // After a follow request, either reply sets the state to followed with a
                        // red heart.
                        NotifityRPC.attPeo(user.getuId(), new HttpUtil.OnHttpInterFace() {
                            @Override
                            public void onSuccess(int errorNo, String errorMsg, Object obj) {
                                isAttention = true;
                                attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                                attention.setEnabled(true);
                            }

                            @Override
                            public void onFail(int errorNo, String errorMsg) {
                                isAttention = true;
                                attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                                attention.setEnabled(true);
                            }
                        });
                    }
                }
            });

            // Initial state query; a failed query shows the user as not followed.
            NotifityRPC.isAttPeo(user.getuId(), new NotifityRPC.OnHttpAttListInterFace() {
                @Override
                public void onSuccess(boolean isFollow) {
                    isAttention = isFollow;
                    attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                }

                @Override
                public void onFail(int errorNo, String errorMsg) {
                    isAttention = false;
                    attention.setText(isAttention ? "{fa-heart @color/red 22sp}" : "{fa-heart @color/white 22sp}");
                }
            });
        }
    }

    private void initData() {
        // Fetches the profile by usersId. On success it first requests page 0 of posts, then
        // rebuilds usersRe from the homepage user and rebinds the header with the car data.
        HomePageRPC.getSomeoneUserPage(usersId, new HomePageRPC.OnHomePageHttpInterFace() {
            @Override
            public void onSuccess(Homepage homepage) {
                // An empty reply or a missing user ends the pull-refresh and, unless the id is the
                // signed-in user's, shows a not-found snackbar.
                if (homepage == null || homepage.getUser() == null) {
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                    if (!App.users.getuId().equals(usersId)) {
                        Snackbar.make(scrollListView, "我们没有找到这位大仙的信息哟~", Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
                refreshList(0, false, String.valueOf(usersId));
                UserOtherFragment.this.usersRe = new UsersRe(Users.creatUserBySelf(homepage.getUser()));
                // The server's id replaces the argument id, so later list requests and the
                // like-event check use it.
                usersId = UserOtherFragment.this.usersRe.getuId();
                if (viewHolder != null) {
                    viewHolder.bindData(mContext, usersRe, homepage);
                }
            }

            @Override
            public void onFail(int errorNo, String errorMsg) {
                // A failed fetch ends the pull-refresh and shows the same snackbar as an empty
                // reply.
                if (refreshLayout != null) refreshLayout.finishRefresh();
                if (!App.users.getuId().equals(usersId)) {
                    Snackbar.make(scrollListView, "我们没有找到这位大仙的信息哟~", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static message dialog that other screens can reuse. Input is capped at 200 characters, shown
     * in at most 5 lines, with emoji disabled, and when an adapter is given the created
     * notification is inserted at position 0.
     */
    public static void showLeDialog(Context context, NoticitionMultiDelegateAdapter adapter, long id) {
        final XEditText xx = new XEditText(context);
        xx.setDisableEmoji(true);
        xx.setMaxLines(5);
        xx.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        xx.setHint("给TA留言...");
        new AlertDialog.Builder(context)
                .setIcon(new IconDrawable(context, FontAwesomeIcons.fa_edit))
                .setTitle("留言")
                .setView(xx)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The keyboard is hidden on both buttons before the dialog closes.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(xx.getWindowToken(), 0);
                        String text = xx.getText().toString();
                        // Empty text sends nothing; the dialog still closes, because AlertDialog
                        // buttons dismiss it.
                        if (TextUtils.isEmpty(text)) return;
                        NotifityRPC.leavingMessage(id, text, new NotifityRPC.OnHttpNotificationInterFace() {
                            @Override
                            public void onSuccess(Notification notification) {
                                if (adapter != null && notification != null) {
                                    adapter.addData(0, notification);
                                }
                                Toast.makeText(context, "留言成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(int errorNo, String errorMsg) {
                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(xx.getWindowToken(), 0);
                    }
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // The event's type string selects the action, and unknown types are ignored.
        switch (event.getTypeText()) {
            case "item_delete":
                List<y> data = itemAdapter.getData();
                // The param must be a Long post id; only Talk items are compared, and only the
                // first match is removed.
                long id = (Long) event.getParamObj();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof Talk && ((Talk) data.get(i)).getTalkId().equals(id)) {
                        itemAdapter.remove(i);
                        break;
                    }
                }
                break;
            case "sendTalk_ok":
                if (event.getParamObj() != null) {
                    // A newly sent post goes to the top and the list scrolls there.
                    itemAdapter.addData(0, (Talk) event.getParamObj());
                    scrollListView.smoothScrollToPosition(0);
                }
                break;
            case "updateData":
                initData();
                break;
            case "userFragment_refresh":
                initData();
                break;
            case "userFragment_backgroundImage":
                // Rebuilds the header from the signed-in user, then reloads the full profile;
                // viewHolder must exist, so initView has to have run.
                if (App.users == null) return;
                usersRe = new UsersRe(Users.creatUserBySelf(App.users));
                viewHolder.bindData(mContext, usersRe, null);
                initData();
                break;
            case "userFragment_headImage":
                // Needs a current user; the header is then rebuilt from the signed-in user's data.
                if (usersRe == null) return;
                usersRe = new UsersRe(Users.creatUserBySelf(App.users));
                viewHolder.bindData(mContext, usersRe, null);
                // Reloads page 0 with isAddMore false, so the first page replaces the list.
                refreshList(0, false, String.valueOf(usersId));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTalkLike like) {
        // initView created the adapter with this same id string as its tag, so a matching tag
        // marks the event as this list's own.
        if (like.getFragmentTag().equals(String.valueOf(usersId))) {
            // 本列表自己发出的点赞事件，无需再处理
            return;
        }
        // Likes from other lists are applied to the matching row through TalkListFragment's
        // helper.
        TalkListFragment.todoUILike(like.getTalkId(), scrollListView, itemAdapter);
    }
}
