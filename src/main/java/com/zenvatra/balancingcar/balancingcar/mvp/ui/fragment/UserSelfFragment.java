/*
 * Shows the current user's profile page: a header of profile views placed as the first item of a
 * RecyclerView, followed by a paged list of that user's posts fetched through the presenter.
 * initView sets up the toolbar, the pull-to-refresh effects, the adapter and the header
 * ViewHolder. ViewHolder.updateViews fills the header from AppStateManager's current user and
 * homepage data, and when a user is present it schedules a reload of the first page of posts.
 * Presenter results arrive in showUserResult and showUserStatus, which keep nextPage in step for
 * load-more. The EventComm handler re-renders the header or edits the list, and the static helpers
 * let a user pick an image, optionally crop it, and then post an EventUploadImage.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ShopOrderListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TrackListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.UserTalkAdapder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.GuideUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShadowLayout;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements ObservableScrollViewCallbacks so recyclerView can report its scroll offset to
 * onScrollChanged. That offset decides whether pull-to-refresh may start.
 */
public class UserSelfFragment extends BackPressExitFragment<UserAdvancePresenter> implements UserContract.UserView, ObservableScrollViewCallbacks {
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


    @BindView(R.id.waitting_text)
    TextView waittingText;

    @BindView(R.id.recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until initView inflates the header. Callbacks that can fire earlier, such as
     * refreshUserInfo and onHeaderMoving, check for null first.
     */
    private ViewHolder viewHolder;
    private UserTalkAdapder talkAdapter;
    /**
     * The initial data list given to the adapter. The logout handler clears it.
     */
    private List<RealmObject> talkList = new ArrayList<>();

    @Inject
    RxPermissions rxPermissions;//权限管理

    /**
     * True while the list's scroll offset is under 10 pixels. canRefresh returns this value, so
     * the refresh header can only be pulled down from the top.
     */
    private boolean atTop = true;
    /**
     * The page number to ask for on the next load-more. It starts at 0 and is replaced by each
     * response's getNextPage in showUserResult.
     */
    private int nextPage = 0;


    /**
     * Does nothing until the header exists. After that it re-runs the header's full update,
     * including the delayed post reload for a signed-in user.
     */
    private void refreshUserInfo() {
        if (viewHolder != null) {

            viewHolder.updateViews();
        }
    }


    /**
     * Called by the adapter's load-more listener. Passing true marks the request as an append of
     * the page stored in nextPage.
     */
    private void loadTalks() {//加载微动态列表
        requestTalks(nextPage, true);
    }


    public static UserSelfFragment newInstance() {
        UserSelfFragment fragment = new UserSelfFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_self;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserSelf(this);
    }
    /**
     * On success and on failure alike, posts an "updateData" event. This fragment answers that
     * event with refreshUserInfo, and the header then reads the homepage from AppStateManager
     * rather than from the event's payload, which is null on error.
     */
    private void loadHomepage() {
        UserAdvancePresenter.refreshHomePage(new UserAdvancePresenter.ResultCallback<Homepage>() {
            @Override
            public void onError(int code, String msg) {
                EventBus.getDefault().post(new EventComm("updateData", null));
            }
            @Override
            public void onSuccess(Homepage data) {
                EventBus.getDefault().post(new EventComm("updateData", data));
            }
        }, getHostActivity(), mPresenter.getErrorHandler(), this);
    }

    /**
     * For example, scrollY 9 sets atTop to true and scrollY 10 sets it to false.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        atTop = scrollY < 10;
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onDownMotionEvent() {

    }


    /**
     * Order matters here. The adapter is created and attached before the header is inflated, and
     * viewHolder is assigned before refreshUserInfo runs, so the second header update can use
     * both.
     */
    @Override
    protected void initView() {
        Timber.e("init UserSelfFragment");
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        waittingText.setVisibility(View.GONE);
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(25));
        toolbarRight.setDrawableHeight(SizeUtils.dp2px(25));
        toolbarRight.setCorner(SizeUtils.dp2px(25));
        toolbarRight.setPressBgColor(Color.parseColor("#90070707"));
        // The settings button does nothing without a signed-in user. It opens settings on the
        // grandparent fragment, so this fragment must sit two levels below a SwipeBackBaseFragment
        // or the cast fails.
        toolbarRight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                    return;
                }
                UserSettingFragment.openFragment((SwipeBackBaseFragment) UserSelfFragment.this.getParentFragment().getParentFragment());
            }
        });
        toolbarRight.setDrawable(R.mipmap.icon_user_set);
        // The button starts out visible only when a user is signed in. updateViews later keeps it
        // in step with the login state.
        toolbarRight.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() != null ? View.VISIBLE : View.GONE);
        setupStateViews(recyclerView, SizeUtils.dp2px(320));

        // The header height is 50 and the maximum drag rate is 1. Together these set the pull
        // range that onHeaderMoving receives as percent.
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(1);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


            int headerOffset = SizeUtils.dp2px(70);

            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Fires on every header move while pulling or springing back. It can run before
                // the header exists, hence the null check.
                if (viewHolder == null) {
                    return;
                }
                // stretch the background and fade the profile texts while the header is pulled
                viewHolder.imageBg.setScaleX(1 + 5 * percent / 18);
                // With percent 0.5 the background scale is 1 + 2.5/18, about 1.14, on both axes.
                // At percent 1 it is about 1.28.
                viewHolder.imageBg.setScaleY(1 + 5 * percent / 18);

                // The avatar fades linearly: percent 0.5 gives alpha 0.5.
                viewHolder.imageHead.setAlpha(1 - percent);
                // These texts fade 0.3 ahead of the avatar. Percent 0.5 gives them alpha 1 - 0.8 =
                // 0.2, and from percent 0.7 on they are fully transparent.
                viewHolder.stDengji.setAlpha(1 - Math.min(1, percent + 0.3f));
                viewHolder.tvName.setAlpha(1 - Math.min(1, percent + 0.3f));
                viewHolder.tvQianming.setAlpha(1 - Math.min(1, percent + 0.3f));
                viewHolder.ivEditTag.setAlpha(1 - Math.min(1, percent + 0.3f));
            }
        });

        // Overrides the library's own boundary check, so refresh is allowed only when
        // onScrollChanged last saw the list at the top.
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                return atTop;
            }
        });

        talkAdapter = new UserTalkAdapder(talkList);

        talkAdapter.openLoadAnimation(new AlphaInAnimation());
        final ScollLinearLayoutManager manager = new ScollLinearLayoutManager(context);

        talkAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setScrollViewCallbacks(this);
        setEmptyText(0, "暂未发表任何动态");
        // Tapping the empty view opens the post editor with no initial content.
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                TalkEditActivity.launch(context, null);
            }
        });
        // Retrying after a failure shows the loading view, then requests page 0 as a fresh load,
        // which replaces the adapter data rather than appending to it.
        errorView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                talkAdapter.setEmptyView(loadingView);
                requestTalks(0, false);
            }
        });
        // Clears any header before the single profile header is added further down.
        talkAdapter.removeAllHeaderView();
        recyclerView.setAdapter(talkAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        // Each load-more request asks for the page last stored in nextPage.
        talkAdapter.setOnLoadMoreListener(() -> loadTalks(), recyclerView);

        // Keeps the profile header visible while the adapter shows its empty, error or loading
        // view.
        talkAdapter.setHeaderAndEmpty(true);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Inflating with recyclerView as parent but without attaching gives the header proper
        // layout params. The adapter attaches it when it is added as a header.
        View headView = LayoutInflater.from(context).inflate(R.layout.fragment_user_head, recyclerView, false);
        // The ViewHolder constructor already calls updateViews. During that first call the outer
        // viewHolder is still null, so the block guarded by viewHolder != null is skipped and only
        // the holder's own fields are set.
        viewHolder = new ViewHolder(headView);
        talkAdapter.addHeaderView(headView);

        // Runs updateViews a second time, now with viewHolder assigned, so the avatar, name,
        // signature and level block also runs.
        refreshUserInfo();
        // After 500 ms, and only for a signed-in user, shows a guide anchored above the stQiandao
        // view under the key "qiandao-tip".
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxUtils.loadingTransformer(this))
                .subscribe(new ErrorHandleSubscriber<Long>(mPresenter.getErrorHandler()) {
                    @Override
                    public void onNext(Long aLong) {
                        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                            return;
                        }
                        if (viewHolder.stQiandao == null) {
                            return;
                        }
                        GuideUtils.showGuideWithText(mActivity, viewHolder.stQiandao, Gravity.TOP, "qiandao-tip",
                                "这里可以签到领积分\n兑换优惠券哦~");
                    }
                });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Failure callback. If the failed request was not an append, load-more is ended and the error
     * view is shown so the user can retry. If it was an append, loadMoreFail leaves the load-more
     * footer able to try again.
     */
    @Override
    public void showUserStatus(String text, boolean loadMore) {
        if (!loadMore) {
            talkAdapter.loadMoreEnd();
            talkAdapter.setEmptyView(errorView);
        } else {
            talkAdapter.loadMoreFail();
        }
    }

    /**
     * The response data must be a TalkListData, or the cast throws. For example, a fresh load
     * returning an empty list with hasNextPage false sets the empty view and then ends load-more,
     * so no further page is requested.
     */
    @Override
    public void showUserResult(ResponseResult responseResult, boolean append) {
        TalkListData talkListData = (TalkListData) responseResult.getData();
        this.nextPage = talkListData.getNextPage();
        if (!append) {
            // A fresh load replaces everything. An append adds the page after the posts already
            // shown.
            talkAdapter.setNewData(talkListData.getList());
            if (talkListData.getList().size() == 0) {
                talkAdapter.setEmptyView(emptyView);
            }
        } else {
            talkAdapter.addData(talkListData.getList());
        }
        if (talkListData.isHasNextPage()) {
            talkAdapter.loadMoreComplete();
        } else {
            talkAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void initData() {
        // Lets ImmersionBar adjust the toolbar for the status bar. This matters because initView
        // makes the toolbar and app bar transparent over the header image.
        ImmersionBar.setTitleBar(mActivity, toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code that pickImage gives to the Durban crop screen. Only a
        // successful crop is uploaded, through the same "uploadHeadImage" event used by the
        // direct-upload choice.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            List<String> pathList = Durban.parseResult(data);
            EventBus.getDefault().post(new EventUploadImage(pathList, "uploadHeadImage"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks the presenter for a page of 5 posts belonging to the current user id, given as a
     * string. The loadmore flag is passed on unchanged.
     */
    public void requestTalks(int page, final boolean loadmore) {
        mPresenter.loadTalkList(5, page,
                String.valueOf(AppStateManager.getSharedInstance().getUserId()), loadmore);
    }

    /**
     * A non-static inner class, so it can read the fragment's viewHolder, talkAdapter,
     * toolbarRight, context and presenter while it updates the header.
     */
    class ViewHolder {
        @BindView(R.id.image_bg)
        ImageView imageBg;
        @BindView(R.id.image_head)
        CircleImageView imageHead;
        @BindView(R.id.tv_name)
        SuperTextView tvName;
        @BindView(R.id.st_dengji)
        SuperTextView stDengji;
        @BindView(R.id.tv_qianming)
        TextView tvQianming;
        @BindView(R.id.tv_mannage)
        TextView tvMannage;
        @BindView(R.id.iv_car_1)
        ImageView ivCar1;
        @BindView(R.id.iv_car_2)
        ImageView ivCar2;
        @BindView(R.id.cv_car)
        ShadowLayout cvCar;
        @BindView(R.id.st_xingshijilu)
        SuperTextView stXingshijilu;
        @BindView(R.id.st_guanzhu)
        SuperTextView stGuanzhu;
        @BindView(R.id.st_gps)
        SuperTextView stGps;
        @BindView(R.id.st_fujincheyou)
        SuperTextView stFujincheyou;
        @BindView(R.id.st_qiandao)
        SuperTextView stQiandao;
        @BindView(R.id.st_dingdan)
        SuperTextView stDingdan;
        @BindView(R.id.st_xiangjimokuai)
        SuperTextView stXiangjimokuai;
        @BindView(R.id.cv_tool)
        ShadowLayout cvTool;
        @BindView(R.id.cv_dongtai)
        ShadowLayout cvDongtai;
        @BindView(R.id.tv_no_login)
        TextView tvNoLogin;
        @BindView(R.id.iv_edit_tag)
        ImageView ivEditTag;
        @BindView(R.id.st_smart)
        SuperTextView stSmart;

        /**
         * Binding has to happen before updateViews, because updateViews writes to the bound fields
         * right away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            updateViews();
        }

        /**
         * Renders the header for whichever state AppStateManager holds: signed out shows a login
         * prompt with default images, signed in shows the user's data and cars. Each signed-in
         * call also schedules a fresh reload of the first page of posts.
         */
        void updateViews() {
            if (AppStateManager.getSharedInstance().getUsersSelf() != null) {

                if (viewHolder != null) {
                    ImageUtils.getInstance().loadUrlImage(context, viewHolder.imageHead, R.drawable.avatar_small, AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
                    viewHolder.tvName.setText(AppStateManager.getSharedInstance().getUsersSelf().getNickname());
                    viewHolder.tvQianming.setText(AppStateManager.getSharedInstance().getUsersSelf().getDescr());
                    viewHolder.stDengji.setText(String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getLevel()));
                }
            }
            // The visibility updates are wrapped so an exception here is printed instead of
            // aborting the rest of the update. The block also switches the fragment's
            // toolbarRight, which is outside the header.
            try {
                ivEditTag.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.GONE : View.VISIBLE);
                toolbarRight.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.GONE : View.VISIBLE);
                stDengji.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.GONE : View.VISIBLE);
                tvQianming.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.GONE : View.VISIBLE);
                tvMannage.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.GONE : View.VISIBLE);
                tvNoLogin.setVisibility(AppStateManager.getSharedInstance().getUsersSelf() == null ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Signed-out state: the name label becomes a prompt, the level and signature are
            // disabled, the post list is emptied, default images are loaded and both car slots are
            // hidden.
            if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                tvName.setText("登录/注册");
                stDengji.setEnabled(false);
                tvQianming.setEnabled(false);
                if (talkAdapter != null) {
                    talkAdapter.setNewData(new ArrayList<>());
                }
                ImageUtils.getInstance().loadResourceImage(context, imageHead, R.mipmap.icon_msg_touxiang);
                ImageUtils.getInstance().loadResourceImage(context, imageBg, R.mipmap.icon_user_bg);
                ivCar1.setVisibility(View.GONE);
                ivCar2.setVisibility(View.GONE);
            } else {
                stDengji.setText(String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getLevel()));
                tvName.setText(AppStateManager.getSharedInstance().getUsersSelf().getNickname());
                stDengji.setEnabled(true);
                tvQianming.setEnabled(true);

                ivCar1.setVisibility(View.VISIBLE);
                ivCar2.setVisibility(View.VISIBLE);
                // The avatar has a fallback image here, but the background image is loaded from
                // the user's URL with no fallback.
                ImageUtils.getInstance().loadUrlImage(context, imageHead, R.mipmap.icon_msg_touxiang, AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
                ImageUtils.getInstance().loadUrlImage(context, imageBg, AppStateManager.getSharedInstance().getUsersSelf().getBgImage());
                // Car slots are filled only when homepage data exists. With no data both slots are
                // hidden.
                Homepage data = AppStateManager.getSharedInstance().getHomepage();
                if (data != null) {
                    List<Car> showCarList = new ArrayList<>();
                    if (data.getCarRealmList() != null) {
                        // The label text depends on the total number of cars. Three or more pick
                        // the first text, and zero to two pick the second.
                        if (data.getCarRealmList().size() > 2) {
                            tvMannage.setText("管理更多车辆");
                        } else {
                            tvMannage.setText("管理车辆");
                        }
                        // Only cars with isMarstShow set are kept, in list order. The first two of
                        // them fill ivCar1 and ivCar2.
                        for (Car car : data.getCarRealmList()) {
                            if (car.isMarstShow()) {
                                showCarList.add(car);
                            }
                        }
                    }
                    // For example, if only one car is marked to show, ivCar1 loads the first entry
                    // parsed from its image string and ivCar2 is hidden by the branch below.
                    if (showCarList.size() >= 1 && showCarList.get(0) != null
                            && !ImageItem.creatStrByJsonStr(showCarList.get(0).getCarImage()).isEmpty()) {
                        // A car whose image string parses to no entry has its slot hidden.
                        ImageUtils.getInstance().loadUrlImage(context, ivCar1, ImageItem.creatStrByJsonStr(showCarList.get(0).getCarImage()).get(0));
                    } else {
                        ivCar1.setVisibility(View.GONE);
                    }
                    if (showCarList.size() >= 2 && showCarList.get(1) != null
                            && !ImageItem.creatStrByJsonStr(showCarList.get(1).getCarImage()).isEmpty()) {
                        ImageUtils.getInstance().loadUrlImage(context, ivCar2, ImageItem.creatStrByJsonStr(showCarList.get(1).getCarImage()).get(0));
                    } else {
                        ivCar2.setVisibility(View.GONE);
                    }
                } else {
                    ivCar1.setVisibility(View.GONE);
                    ivCar2.setVisibility(View.GONE);
                }
                // After 500 ms, reloads page 0 in replace mode. Because this runs on every
                // signed-in update, events such as login or a car refresh also reload the posts.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.loadingTransformer(UserSelfFragment.this))
                        .subscribe(new ErrorHandleSubscriber<Long>(mPresenter.getErrorHandler()) {
                            @Override
                            public void onNext(Long aLong) {
                                requestTalks(0, false);
                            }
                        });
            }
        }

        /**
         * The ids listed here must match those given listeners by the binder. Most branches return
         * without doing anything when no user is signed in.
         */
        @OnClick({R.id.image_bg, R.id.image_head, R.id.st_dengji, R.id.tv_qianming,
                R.id.tv_mannage, R.id.st_xingshijilu, R.id.st_guanzhu, R.id.st_gps,
                R.id.st_fujincheyou, R.id.st_qiandao, R.id.st_dingdan, R.id.st_xiangjimokuai,
                R.id.tv_no_login, R.id.iv_edit_tag, R.id.tv_name, R.id.st_smart
        })
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.st_smart:
                    BleSmartAsrGuideFragment.openPage((MainFragment) UserSelfFragment.this.getParentFragment().getParentFragment());
                    break;
                case R.id.tv_name:
                case R.id.image_head:
                    //查看我的主页
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())
                            || AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    UserHomeFragment.startFragment((MainFragment) UserSelfFragment.this.getParentFragment().getParentFragment(),
                            AppStateManager.getSharedInstance().getUserId());
                    break;
                case R.id.st_gps:
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    // The GPS page is created by class and started through the host activity, not
                    // through the parent fragment.
                    mActivity.start(SwipeBackBaseFragment.createFragment(BleScooterCarGpsFragment.class));
                    break;
                case R.id.st_xiangjimokuai:
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    ArmsUtils.snackbarText("该功能暂未上线");
                    break;
                case R.id.st_qiandao:
                    //签到领积分
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    UserSignFragment.launch((MainFragment) UserSelfFragment.this.getParentFragment().getParentFragment());
                    break;
                case R.id.st_dengji:
                    //user dengji info page
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    // The level page is a web page whose URL is Api.server1 plus a fixed path with
                    // the user id value as a query parameter.
                    WebviewActivity.startWithUrl(context,
                            Api.server1 + "/user/sigin/grade?userId=" + AppStateManager.getSharedInstance().getUserIdValue());
                    break;
                case R.id.tv_qianming:
                    //goto edit userInfo
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    UpdateInfoActivity.start(context, null);
                    break;
                case R.id.iv_edit_tag:
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    UpdateInfoActivity.start(context, null);
                    break;
                // For a signed-in user, tapping the background does nothing. Only the signed-out
                // case acts, by opening login.
                case R.id.image_bg:
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())
                            || AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    break;
                case R.id.tv_mannage:
                    //manage cars
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    // The car list screen is keyed by the user's phone number, not by the user id.
                    CarListShowActivity.start(context, AppStateManager.getSharedInstance().getUsersSelf().getPhoneNo());

                    break;
                case R.id.st_xingshijilu:
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    openTrackList(view);
                    break;
                // The fragment is pushed on the grandparent MainFragment with arguments 0 and
                // true.
                case R.id.st_guanzhu:
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    ((MainFragment) UserSelfFragment.this.getParentFragment().getParentFragment()).openFragment(
                            NotificationMainFragment.newInstance(0, true)
                    );
                    break;
                case R.id.st_dingdan:
                    //我的订单
                    if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
                        return;
                    }
                    ShopOrderListActivity.start(context);
                    break;
                // Unlike most entries, this one opens the map screen without checking whether a
                // user is signed in.
                case R.id.st_fujincheyou:
                    //fujinCheYou view
                    startActivity(new Intent(context, MapLeidaActivity.class));
                    break;
                case R.id.tv_no_login:
                    startActivity(new Intent(context, LoginActivity.class));
                    break;
            }
        }
    }

    /**
     * Asks for storage and camera permission together through RxPermissions. Only the success
     * callback continues, by opening the picker.
     */
    public static void checkPermissionThenPickImage(RxPermissions rxPermissions, RxErrorHandler errorHandler, SwipeBackBaseFragment fragment, Context context) {
        //        权限列表
        String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
//        申请权限成功后允许操作

        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                pickImage(fragment, context);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, errorHandler, permissionArray);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventLogin event) {

    }

    /**
     * Runs on the main thread because every branch touches views or the adapter. The event's
     * typeText picks the branch, and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        switch (event.getTypeText()) {
            case "notification_unread":
                //未读消息的消息
                int count = (int) event.getParamObj();
                break;
            // After login the list scrolls to the top and the header is re-rendered. That
            // re-render also schedules the post reload.
            case "login_ok":
                recyclerView.smoothScrollToPosition(0);
                ArmsUtils.snackbarText("登陆成功");
                refreshUserInfo();
                break;
            // On logout the list is cleared and a blank TextView replaces the empty view, so no
            // "no posts" prompt appears for a signed-out user.
            case "exit_user":
                recyclerView.smoothScrollToPosition(0);
                talkList.clear();
                talkAdapter.notifyDataSetChanged();
                talkAdapter.setEmptyView(new TextView(context));
                ArmsUtils.snackbarText("已登出");
                refreshUserInfo();
                break;
            case "refresh_car_model":
                refreshUserInfo();
                break;
            case "userFragment_headImage":
                if (viewHolder == null) {
                    return;
                }
                ImageUtils.getInstance().loadFileImage(context, viewHolder.imageHead, (String) event.getParamObj());
                break;
            // The parameter must be a boxed Long, or the cast throws. The first BigTalk with a
            // matching talk id is removed through the iterator, which avoids a
            // ConcurrentModificationException, and the loop stops there. If that leaves the list
            // empty, the empty view is shown.
            case "item_delete":
                if (talkAdapter == null || recyclerView == null) {
                    return;
                }
                List<RealmObject> list = talkAdapter.getData();
                long mid = (long) event.getParamObj();
                Iterator<RealmObject> it = list.iterator();
                while (it.hasNext()) {
                    RealmObject item = it.next();
                    if (item instanceof BigTalk) {
                        BigTalk talk = (BigTalk)item;
                        if (talk.getTalkId() == mid) {
                            it.remove();
                            talkAdapter.notifyDataSetChanged();
                            if (talkAdapter.getData().size() == 0) {
                                talkAdapter.setEmptyView(emptyView);
                            }
                            break;
                        }
                    }
                }
                break;
            // Only a repeated tap on tab index 3 scrolls this list back to the top.
            case "tab_onRepeat":
                if ((int) event.getParamObj() != 3) {
                    return;
                }
                recyclerView.smoothScrollToPosition(0);
                break;
            // Re-renders the header from the cached state right away, then fetches the homepage.
            // That fetch posts "updateData", which renders the header a second time.
            case "userFragment_refresh":
                refreshUserInfo();
                loadHomepage();
                break;
            case "updateData":
                refreshUserInfo();
                break;
        }
    }

    /**
     * Signed out, this opens login. Signed in, it opens the track list for the user's uId, with
     * true as the last argument.
     */
    private void openTrackList(@NonNull final View view) {
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            TrackListActivity.start(context,
                    String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getuId()), true);
        }
    }

    /**
     * Opens a single-choice image picker with camera support in three columns, styled with the
     * app's colours. It then offers a choice: crop first, or upload directly. Cropping makes a 1:1
     * JPEG at quality 100 under request code 112, which onActivityResult turns into an upload
     * event. Direct upload posts the picked path at once.
     */
    public static void pickImage(SwipeBackBaseFragment fragment, Context context) {
        Album.image(fragment).singleChoice().camera(true)
                .columnCount(3)
                .afterFilterVisibility(false).widget(
                Widget.newDarkBuilder(context)
                        .statusBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .toolBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .navigationBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                        .title("选择图片")
                        .mediaItemCheckSelector(ContextCompat.getColor(context, R.color.translucency), ContextCompat.getColor(context, R.color.colorPrimary))
                        .bucketItemCheckSelector(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.colorPrimary))
                        .buttonStyle(
                                Widget.ButtonStyle.newDarkBuilder(context)
                                        .setButtonSelector(ContextCompat.getColor(context, R.color.toolbarTexColor), ContextCompat.getColor(context, R.color.colorPrimary))
                                        .build())
                        .build()
        )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull final ArrayList<AlbumFile> result) {
                        new AlertDialog.Builder(context)
                                .setItems(new String[]{"编辑图片", "直接上传"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case 0:
                                                // crop the picked image first; the result comes back in onActivityResult
                                                Durban.with(fragment).requestCode(112).statusBarColor(ColorUtils2.getColor(context, R.color.toolbarTexColor)).toolBarColor(ColorUtils2.getColor(context, R.color.toolbarTexColor)).inputImagePaths(result.get(0).getPath()).aspectRatio(1, 1).compressFormat(Durban.COMPRESS_JPEG).compressQuality(100).start();
                                                break;
                                            case 1:
                                                List<String> list = new ArrayList<>();
                                                // Single-choice mode means result holds the one
                                                // picked file, so index 0 is the picked image.
                                                list.add(result.get(0).getPath());
                                                EventBus.getDefault().post(new EventUploadImage(list, "uploadHeadImage"));
                                                break;
                                        }
                                    }
                                }).show();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }


}
