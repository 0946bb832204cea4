/*
 * Shows the current user's profile page: a parallax header image, avatar, nickname, level badge,
 * description, a horizontal car list, a sign-in button and a menu whose entries depend on whether
 * App.redisToken is empty. initEventAndData wires the pull-to-refresh and scroll callbacks, which
 * share mOffset and mScrollY to move the parallax image, then runs initData and initSign. initData
 * builds the menu and starts a home-page refresh whose success and failure both post an
 * "updateData" EventComm. The main-thread subscriber turns that event into updateData, which
 * copies App.homePage and App.users into the views; login, logout, tab re-taps and image changes
 * arrive as other EventComm types in that same subscriber. Tapping the avatar while logged in runs
 * a permission check, an album picker and an optional square crop, and ends by posting an
 * EventUploadImage.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.AllSelfSendTalkListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.FriendAndFancActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LocationFilterActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.activity.NewsNotificationActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ShopOrderListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UpdateInfoActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserSettingActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserSignDetailActivity;
import com.zenvatra.balancingcar.balancingcar.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.CarItemAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItem;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemManager;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemRe;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Car;
import com.zenvatra.balancingcar.balancingcar.bean.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.simple.GlideRequestBuilder;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.view.AlignTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment for the profile tab; its views are bound through ButterKnife from
 * R.layout.fragment_user.
 */
@Deprecated
public class UserSelfFragment extends SimpleFragment implements ObservableScrollViewCallbacks {

    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.ob_scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.visitor)
    TextView visitor;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.nickname)
    AlignTextView nickname;
    @BindView(R.id.level_text)
    StateButton levelText;
    @BindView(R.id.desc_tv)
    AlignTextView descTv;
    @BindView(R.id.stv_bg)
    SuperTextView stvBg;
    @BindView(R.id.car_tv_tag_none)
    TextView carTvTag_none;
    @BindView(R.id.car_list)
    RecyclerView carListView;

    @BindView(R.id.sign_user)
    SuperIconTextView signUser;
    @BindView(R.id.edit_info)
    SuperIconTextView editInfo;
    @BindView(R.id.loading_tv)
    IconTextView loading_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_linear)
    LinearLayout menuLinear;
    @BindView(R.id.panel_lyt)
    RelativeLayout panelLyt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Backing list for the car adapter; it is replaced, not mutated, whenever App.homePage is read
     * again, and it is empty when there is no home page yet.
     */
    private List<Car> carList = new ArrayList<>();
    private CarItemAdapter itemAdapter;

    /**
     * Menu titles shown when a token is present; each inner array is one group handed to
     * ViewUtil.fillViews, and every title here must match a case in getMenuIcon and
     * handleMenuClick or it gets the default icon and does nothing on tap.
     */
    private String[][] hasSign = {{"通知"}, {"订单", "卡券"}, {"我的话题", "关注与粉丝"}, {"行驶轨迹", "周围车友"}, {"设置"}};
    /**
     * Reduced menu for a visitor without a token: only the local track history and the
     * nearby-riders map.
     */
    private String[][] noSign = {{"行驶轨迹", "周围车友"}};


    /**
     * Plain factory with no arguments; all state is built later in initEventAndData.
     */
    public static UserSelfFragment newInstance() {
        return new UserSelfFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewState() {
        // Pushes the toolbar below the status bar so the transparent immersive bar does not cover
        // it.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Vertical offset from the pull-to-refresh header, halved; written by the refresh listener and
     * read by the scroll callback.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to the parallax limit; the image translation is always computed as
     * mOffset - mScrollY, so both listeners must keep these two fields current.
     */
    private int mScrollY = 0;

    @Override
    protected void initEventAndData() {
        LogUtils.e("init UserSelfFragment");

        // Header height is action bar height plus 40dp minus the status bar height, which fits the
        // refresh header to the toolbar area under the immersive status bar.
        refreshLayout.setHeaderHeightPx(ImmersionBar.getActionBarHeight(mActivity) + App.dip2px(40) - ImmersionBar.getStatusBarHeight(mActivity));
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Keeps the toolbar above the parallax image, which is translated over it while
                // pulling.
                toolbar.bringToFront();
                // The image moves half as far as the header, e.g. a 200px pull moves it 100px,
                // giving the parallax effect.
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                // Fades the toolbar as the pull grows: percent 0.5 gives alpha 0.5, and any
                // percent of 1 or more gives 0 because of the min.
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Mirrors onHeaderPulling so the image and toolbar keep tracking while the header
                // springs back.
                toolbar.bringToFront();
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                toolbar.setAlpha(1 - Math.min(percent, 1));
                // Releasing past 70% of the header height starts a reload through the shared click
                // listener; the null view is passed because onRepeat never reads it.
                if (percent > 0.7) {
                    click.onClick(null);
                }
            }
        });

        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            private int lastScrollY = 0;
            // The parallax stops following the scroll past 260dp, e.g. 780px on a density-3
            // screen.
            private int maxScrollY = DensityUtil.dp2px(260);
            // Primary color with its alpha byte cleared, leaving only the RGB bits.
            private int primaryColor = ContextCompat.getColor(mContext, R.color.colorPrimary) & 0x00FFFFFF;

            @Override
            public void onScrollChanged(int y, boolean first, boolean dragging) {
                // the parallax image only follows the scroll until it reaches the limit
                if (lastScrollY < maxScrollY) {
                    // Clamps the raw position, so a jump from 500 to 900 on a density-3 screen
                    // stores 780 and moves the image to mOffset - 780.
                    y = Math.min(maxScrollY, y);
                    mScrollY = y > maxScrollY ? maxScrollY : y;
                    toolbar.bringToFront();
                    parallax.setTranslationY(mOffset - mScrollY);
                    // A negative position (overscroll at the top) hides the toolbar completely.
                    if (y < 0) {
                        toolbar.setAlpha(0f);
                    }
                }
                // Once a clamped value of maxScrollY is stored, later events skip the update block
                // until a raw position below the limit arrives, so the image stays pinned while
                // the page scrolls further.
                lastScrollY = y;
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });

        // Color 0 is fully transparent, letting the header image show through the toolbar.
        toolbar.setBackgroundColor(0);

        // Uses the cached home page if one was already loaded so cars show before any refresh
        // returns.
        carList = App.homePage == null ? new ArrayList<Car>() : App.homePage.getCarRealmList();
        itemAdapter = new CarItemAdapter(carList);
        itemAdapter.openLoadAnimation(new AlphaInAnimation());
        // Horizontal, non-reversed layout for a single scrolling row of cars.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        carListView.setLayoutManager(manager);
        carListView.setHasFixedSize(false);
        carListView.setAdapter(itemAdapter);

        // initData must run before initSign only for view visibility; initSign disables signUser
        // until its own request answers.
        initData();
        initSign();
    }


    /**
     * Asks the server whether the user has signed in today and sets the button label; the button
     * stays disabled until either callback runs, which prevents a sign-in tap on an unknown state.
     */
    private void initSign() {
        signUser.setEnabled(false);
        UserRPC.isSignUser(new NotifityRPC.OnHttpAttListInterFace() {

            @Override
            public void onSuccess(boolean hasSign) {
                // The callback can arrive after the bound view has been cleared, so the null check
                // avoids touching a dead view.
                if (signUser == null)
                    return;
                // The exact text "已签到" is also what onViewClicked compares against to decide
                // between opening details and signing in, so the two must stay identical.
                signUser.setText(hasSign ? "已签到" : "{fa-gift 15sp}\n领积分");
                signUser.setEnabled(true);
            }

            @Override
            public void onFail(int code, String message) {
                if (signUser == null)
                    return;
                // A failed check falls back to the not-signed label so the user can still try to
                // sign in.
                signUser.setText("{fa-gift 15sp}\n领积分");
                signUser.setEnabled(true);
            }
        });
    }

    /**
     * Resets the profile views to the state implied by App.redisToken (empty means visitor),
     * rebuilds the menu, and schedules updateData through EventBus rather than calling it
     * directly.
     */
    private void initData() {
        visitor.setText("");
        nickname.setText("登录/注册");
        // The nickname starts as the login/register prompt in the primary color for visitors and
        // white for a logged-in user until updateData writes the real name.
        nickname.setTextColor(TextUtils.isEmpty(App.redisToken) ? ColorUtil.getColor(mContext, R.color.colorPrimary) : Color.WHITE);

        // Raises the edit button above overlapping header views so its taps are not swallowed.
        editInfo.bringToFront();
        editInfo.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);
        signUser.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);
        levelText.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);

        // Chooses the menu set by login state; the listener fills each inflated item with its
        // title, icon and tap handler.
        ViewUtil.fillViews(mContext, menuLinear, TextUtils.isEmpty(App.redisToken) ? noSign : hasSign, new ViewUtil.ViewReUseFaceListener() {
            @Override
            public void justItemToDo(final Object o, View view, int i, Context context) {
                final IconTextView icon_text = view.findViewById(R.id.icon_text);
                SuperIconTextView menu_btn = view.findViewById(R.id.menu_btn);
                // Each item object is a String title taken from hasSign or noSign, so the casts in
                // this listener depend on those arrays holding only strings.
                menu_btn.setText((String) o);
                icon_text.setText(getMenuIcon((String) o));
                menu_btn.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The title, not a position, selects the destination, so reordering the
                        // arrays does not change behavior.
                        handleMenuClick(v, (String) o);
                    }
                });
            }

            /**
             * Maps a menu title to its icon markup.
             */
            private String getMenuIcon(String o) {
                // Default icon returned for any title without a case below.
                String text = "{fa-cube @color/link_text_blue 20sp}";
                switch (o) {
                    case "订单":
                        text = "{fa-shopping-bag @color/colorPrimary 18sp}";
                        break;
                    case "通知":
                        text = "{fa-bell-o @color/blue 19sp}";
                        break;
                    case "卡券":
                        text = "{fa-credit-card @color/red 20sp}";
                        break;
                    case "我的话题":
                        text = "{fa-commenting-o @color/main_t_c 20sp}";
                        break;
                    case "关注与粉丝":
                        text = "{fa-users @color/red_ael2 17sp}";
                        break;
                    case "设置":
                        text = "{fa-gears @color/bluett_dark 18sp}";
                        break;
                    case "行驶轨迹":
                        text = "{fa-road @color/light_orange 20sp}";
                        break;
                    case "周围车友":
                        text = "{fa-map-o @color/colormain3 16sp}";
                        break;
                }
                return text;
            }

            // Routes a menu title to its screen; an unmatched title does nothing.
            private void handleMenuClick(View _view, String item) {
                switch (item) {
                    case "订单":
                        startActivity(new Intent(mContext, ShopOrderListActivity.class));
                        break;
                    case "通知":
                        startActivity(new Intent(mContext, NewsNotificationActivity.class));
                        break;
                    case "周围车友":
                        startActivity(new Intent(mContext, MapLeidaActivity.class));
                        break;
                    case "设置":
                        startActivity(new Intent(mContext, UserSettingActivity.class));
                        break;
                    case "卡券":
                        // Opens the coupon list through its own factory instead of a plain Intent.
                        ShopCouponListActivity.newInstance(mContext, null, true, false);
                        break;
                    case "行驶轨迹": {
                        // Track history comes from the local location store, so it works without a
                        // token.
                        List<LocationItem> list = LocationItemManager.getLocationItemManager().
                                queryLocationItemListAll();
                        // With no stored tracks a short Snackbar is shown on the tapped view and
                        // no dialog opens.
                        if (list == null || list.size() == 0) {
                            Snackbar.make(_view, "暂无记录", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        // One dialog row per stored track: total mileage in meters and device
                        // number, then the formatted time on a second line; row index equals list
                        // index.
                        String[] array = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            array[i] = "总里程:\t" + list.get(i).getMileage() + " m" + "\t设备号:\t" + list.get(i).getDevice_no() + "\n" +
                                    TimeUtils.millis2String(list.get(i).getTime());
                        }
                        new android.support.v7.app.AlertDialog.Builder(mContext).setItems(array, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(mContext, LocationFilterActivity.class);
                                // The tapped row index picks the same LocationItem, wrapped in
                                // LocationItemRe before being put in the Intent.
                                intent.putExtra("locationItem", new LocationItemRe(list.get(which)));
                                startActivity(intent);
                            }
                        }).show();
                    }
                    break;
                    case "我的话题":
                        startActivity(new Intent(mContext, AllSelfSendTalkListActivity.class));
                        break;
                    case "关注与粉丝":
                        startActivity(new Intent(mContext, FriendAndFancActivity.class));
                        break;
                }
            }

            @Override
            public View backView(Context context) {
                // Returning null together with the layout id below makes fillViews inflate
                // fragment_user_menu_item for each item.
                return null;
            }

            @Override
            public int backViewRes() {
                return R.layout.fragment_user_menu_item;
            }
        });
        descTv.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);
        stvBg.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);
        // With no cached home page updateData is posted at once, so the view shows empty cars and
        // the loading marker is hidden before the network answers.
        if (App.homePage == null)
            EventBus.getDefault().post(new EventComm("updateData", null));//刷新用户首页信息
        // Both outcomes post the same event, so updateData runs even on failure, using whatever
        // App.homePage then holds.
        HomePageRPC.refreshHomePage(new HomePageRPC.OnHomePageHttpInterFace() {
            @Override
            public void onSuccess(Homepage home) {
                EventBus.getDefault().post(new EventComm("updateData", null));//刷新用户首页信息
            }

            @Override
            public void onFail(int code, String message) {
                EventBus.getDefault().post(new EventComm("updateData", null));//刷新用户首页信息
            }
        });
    }

    /**
     * 刷新用户首页数据
     */
    private void updateData() {
        loading_tv.setVisibility(View.GONE);
        carList = App.homePage == null ? new ArrayList<Car>() : App.homePage.getCarRealmList();
        // The car row is hidden when empty; the "no car" note appears only for a logged-in user
        // with zero cars, never for a visitor.
        carListView.setVisibility(carList.size() == 0 ? View.GONE : View.VISIBLE);
        carTvTag_none.setVisibility((carList.size() == 0 && !TextUtils.isEmpty(App.redisToken)) ? View.VISIBLE : View.GONE);
        // The adapter swap and the scroll back to the first car are posted to the list so they run
        // after the current layout pass.
        carListView.post(new Runnable() {
            @Override
            public void run() {
                itemAdapter.setNewData(carList);
                carListView.scrollTo(0, 0);
            }
        });
        if (TextUtils.isEmpty(App.redisToken)) {
            // Math.random() * 3 lies in [0, 3), so the cast gives 0, 1 or 2 and always indexes the
            // three-element image array.
            int index = (int) (Math.random() * 3);
            int[] image = {R.drawable.piao1, R.drawable.piao2, R.drawable.piao3};
            ImageLoader2.getInstance().loadImageRes(mContext, parallax, image[index]);
            ImageLoader2.getInstance().loadImageRes(mContext, headImage, R.drawable.avatar_small);
        }

        // Stops here for visitors, for a missing user object, or when headImage is null, so the
        // fields below are only written with real user data on bound views.
        if (TextUtils.isEmpty(App.redisToken) || App.users == null || headImage == null)
            return;
        nickname.setText(App.users.getNickname());
        levelText.setText("{fa-diamond 10sp}" + App.users.getLevel());
        descTv.setText(App.users.getDescr());

        // The memory cache is skipped so a newly uploaded avatar at the same address is fetched
        // again.
        GlideRequestBuilder.with(this).load(App.users.getPhoto()).skipMemoryCache(true).placeholder(R.drawable.avatar_small).listener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                // The loaded drawable is handed to a new thread because converting it to a bitmap
                // for Palette is too heavy for the main thread.
                final Drawable drawable = (Drawable) o;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = ImageLoader2.drawableToBitmap(drawable);
                        Palette.Builder builder = new Palette.Builder(bitmap);
                        builder.generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                // The level badge takes the muted color of the avatar, falling
                                // back to white when the palette finds no muted swatch.
                                levelText.setNormalBackgroundColor(palette.getMutedColor(ColorUtil.getColor(mContext, R.color.white)));
                                levelText.setPressedBackgroundColor(palette.getMutedColor(ColorUtil.getColor(mContext, R.color.white)));
                            }
                        });
                    }
                }).start();
                // Returning false lets Glide still place the image in headImage; the listener only
                // observes it.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                // False on failure leaves Glide's normal handling in place, so the placeholder
                // stays.
                return false;
            }
        }).dontAnimate().into(headImage);
        // The same flow for the background image: loaded into the parallax view, with its muted
        // color feeding the gradient start of stvBg.
        GlideRequestBuilder.with(this).load(App.users.getBgImage()).skipMemoryCache(true).placeholder(R.mipmap.bga_pp_ic_holder_light).listener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                final Drawable drawable = (Drawable) o;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = ImageLoader2.drawableToBitmap(drawable);
                        Palette.Builder builder = new Palette.Builder(bitmap);
                        builder.generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                // Gray is used as the fallback when the background has no muted
                                // swatch.
                                stvBg.setShaderStartColor(palette.getMutedColor(ColorUtil.getColor(mContext, R.color.gray)));
                            }
                        });
                    }
                }).start();
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                return false;
            }
        }).dontAnimate().into(parallax);
    }

    /**
     * Login events arrive on a background thread, so this only re-posts them as "login_ok", which
     * the MAIN-thread subscriber below handles with view work.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false, priority = 0)
    public void onMessageEvent(final EventLogin event) {
        EventBus.getDefault().post(new EventComm("login_ok", null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onMessageEvent(final EventComm event) {
        // Each case is one event type this fragment reacts to; unknown types are ignored.
        switch (event.getTypeText()) {
            case "exit_user": {
                // Logout and login both reset scroll and parallax before rebuilding views, so the
                // header starts untranslated.
                scrollView.smoothScrollTo(0, 0);
                parallax.setTranslationY(0);
                Snackbar.make(headImage, "已注销", Snackbar.LENGTH_SHORT).show();
                initData();
                break;
            }
            case "login_ok": {
                scrollView.smoothScrollTo(0, 0);
                parallax.setTranslationY(0);
                Snackbar.make(headImage, "登陆成功", Snackbar.LENGTH_SHORT).show();
                initData();
                break;
            }
            case "tab_onRepeat": {
                // The parameter is cast to int, so a "tab_onRepeat" event must carry an Integer;
                // only 3 triggers a reload here.
                if ((int) event.getParamObj() != 3) {
                    return;//非当前页
                }
                onRepeat();
                break;
            }
            case "userFragment_refresh":
                initData();
                break;
            case "userFragment_headImage":
                // Header and background changes load the given URL directly instead of reloading
                // the whole page.
                ImageLoader2.getInstance().loadImageUrl(mContext, headImage, (String) event.getParamObj());
                break;
            case "userFragment_backgroundImage":
                ImageLoader2.getInstance().loadImageUrl(mContext, parallax, (String) event.getParamObj());
                break;
            case "updateData": {
                updateData();
                break;
            }
        }
    }

    /**
     * Shared reload listener used by the pull-to-refresh release handler.
     */
    private SingleClickListener click = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            onRepeat();
        }
    };

    /**
     * Reloads the home page and the sign-in state; without App.users it does nothing, so the
     * loading marker is never shown for a visitor.
     */
    private void onRepeat() {
        if (App.users == null)
            return;
        // The loading marker stays visible until updateData hides it, which both callbacks below
        // trigger through EventBus.
        loading_tv.setVisibility(View.VISIBLE);
        HomePageRPC.refreshHomePage(new HomePageRPC.OnHomePageHttpInterFace() {
            @Override
            public void onSuccess(Homepage home) {
                EventBus.getDefault().post(new EventComm("updateData", null));//刷新用户首页信息
            }

            @Override
            public void onFail(int code, String message) {
                EventBus.getDefault().post(new EventComm("updateData", null));//刷新用户首页信息
            }
        });
        initSign();
    }

    @OnClick({R.id.level_text, R.id.head_image, R.id.sign_user, R.id.edit_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A single button serves two actions, chosen by its current label.
            case R.id.sign_user: {
                if (signUser.getText().toString().equals("已签到")) {
                    UserSignDetailActivity.newInstance(mContext);
                    return;
                }
                // Shows a spinner icon and disables the button so the request cannot be sent twice
                // while it runs.
                signUser.setText("{fa-circle-o-notch spin}");
                signUser.setEnabled(false);
                UserRPC.signUser(new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String message, Object data) {
                        if (signUser == null)
                            return;
                        signUser.setText("已签到");
                        signUser.setEnabled(true);
                        // After a successful sign-in the details screen opens at once.
                        UserSignDetailActivity.newInstance(mContext);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (signUser == null)
                            return;
                        // Failure restores the not-signed label and shows the server message.
                        signUser.setText("{fa-gift 15sp}\n领积分");
                        signUser.setEnabled(true);
                        Snackbar.make(signUser, message, Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
            break;
            case R.id.level_text:
                // When no user is loaded the grade page is requested with userId 0.
                WebviewActivity.newInstance(mContext, HttpUtil.getFullUrl("user/sigin/grade?userId=" + (App.users == null ? 0 : App.users.getuId())));
                break;
            case R.id.edit_info: {
                startActivity(new Intent(mContext, UpdateInfoActivity.class));
            }
            break;
            case R.id.head_image:
                // A visitor tapping the avatar is sent to login instead of the photo picker.
                if (TextUtils.isEmpty(App.redisToken)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                choicePhotoWrapper();
                break;
        }
    }

    /**
     * These callbacks have empty bodies; the scroll view is given its own anonymous callbacks in
     * initEventAndData.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }


    /**
     * The annotation id 110 matches the request code below, so EasyPermissions calls this method
     * again once both permissions are granted.
     */
    @AfterPermissionGranted(110)
    private void choicePhotoWrapper() {
        // Both storage write and camera access are needed because the picker allows taking a
        // photo.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Single-choice picker with camera entry, three columns, request code 108, styled with
            // the toolbar color and primary-color selectors.
            Album.image(this) // Image selection.
                    .singleChoice()
                    .requestCode(108)
                    .camera(true)
                    .columnCount(3)
                    .afterFilterVisibility(false)
                    .widget(
                            Widget.newDarkBuilder(mContext)
                                    .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .title(R.string.album_title)
                                    .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.album_WhiteGray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                                    .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                                    .buttonStyle(Widget.ButtonStyle.newDarkBuilder(mContext)
                                            .setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarColor), ContextCompat.getColor(mContext, R.color.colorPrimary)).build())
                                    .build()
                    )
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull int requestCode, @NonNull ArrayList<AlbumFile> result) {
                            // The picker is single-choice, so index 0 of the result is the only
                            // chosen file; the user then picks between editing and direct upload.
                            new AlertDialog.Builder(mContext).setItems(new String[]{"编辑图片", "直接上传"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            // Editing opens a square 1:1 crop at quality 100 under
                                            // request code 112; its output comes back through
                                            // onActivityResult.
                                            Durban.with(UserSelfFragment.this)
                                                    .requestCode(112)
                                                    .statusBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                                    .toolBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                                    .inputImagePaths(new String[]{result.get(0).getPath()})
                                                    .aspectRatio(1f, 1f)//裁剪比例
                                                    .compressFormat(0)
                                                    .compressQuality(100)
                                                    .start();
                                            break;
                                        case 1:
                                            // Direct upload wraps the single path in a list and
                                            // posts it with the "uploadHeadImage" tag for whatever
                                            // subscriber handles uploads.
                                            List<String> _list = new ArrayList<>();
                                            _list.add(result.get(0).getPath());
                                            EventBus.getDefault().post(new EventUploadImage(_list, "uploadHeadImage"));
                                            break;
                                    }
                                }
                            }).show();
                        }
                    }).onCancel(new Action<String>() {
                @Override
                public void onAction(@NonNull int requestCode, @NonNull String result) {
                }
            }).start();
        } else {
            // Do not have permissions, request them now.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    110, perms);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop from request code 112 is acted on; cancelled crops and other
        // codes are passed to super alone.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            // The cropped paths are posted with the same "uploadHeadImage" tag as a direct upload,
            // so both paths end in one handler.
            EventBus.getDefault().post(new EventUploadImage(Durban.parseResult(data), "uploadHeadImage"));
        }
    }

}
