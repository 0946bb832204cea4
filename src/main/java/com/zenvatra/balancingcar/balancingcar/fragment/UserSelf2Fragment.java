/*
 * Shows the signed-in user's profile tab: a header with avatar, name, description and a sign-in
 * button, above a grouped menu list. The menu content is built from static title/icon arrays into
 * two lists, one for signed-in use and one for signed-out use, and the adapter is switched between
 * them by whether App.redisToken is empty. Refreshing follows one path: initData resets the header
 * and calls onRepeat, which updates the unread badge, queries the sign-in state and refreshes the
 * home page, then posts an "updateData" event that the main-thread subscriber turns into an
 * updateData call. Login, logout, unread counts, avatar changes and repeated tab taps all arrive
 * as EventComm events handled in onMessageEvent. Changing the avatar asks for permissions, opens
 * the album picker, and then either opens Durban cropping (result handled in onActivityResult) or
 * posts the picked path straight away as an EventUploadImage.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.gyf.barlibrary.ImmersionBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.AppState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.AllSelfSendTalkListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.CarListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.FriendAndFancActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LocationFilterActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.activity.NewsNotificationActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ShopOrderListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserSettingActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserSignDetailActivity;
import com.zenvatra.balancingcar.balancingcar.adapter.MenuAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItem;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemManager;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemRe;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.bean.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.bean.user.Users;
import com.zenvatra.balancingcar.balancingcar.simple.SimpleFragment;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.view.AlignTextView;
import com.zenvatra.balancingcar.balancingcar.view.SuperIconTextView;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户个人界面
 */
public class UserSelf2Fragment extends SimpleFragment implements ObservableScrollViewCallbacks {


    @BindView(R.id.icon_tv)
    IconTextView iconTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.menu_recy)
    RecyclerView menuRecy;

    /**
     * Groups shown when a token is present; each StyleTabDatas is one group of menu rows. initMenu
     * clears and refills this same list object, so an adapter already holding it keeps a valid
     * reference.
     */
    private List<StyleTabDatas> styleTabDatasSignList = new ArrayList<>();
    /**
     * Groups shown when App.redisToken is empty, filled by initMenu the same way as the signed-in
     * list.
     */
    private List<StyleTabDatas> styleTabDatasNoSignList = new ArrayList<>();

    /**
     * Stays null until initEventAndData creates it, which is why updateData and initUnread check
     * it before use.
     */
    private MenuAdapter itemAdapter;

    @BindView(R.id.head_rela)
    RelativeLayout headRela;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.name_tv)
    AlignTextView nameTv;
    @BindView(R.id.desc_tv)
    AlignTextView descTv;
    @BindView(R.id.sign_user)
    SuperIconTextView signUser;
    /**
     * Menu titles for signed-in users, one row per group. toJump routes by substring match against
     * these exact entries by index, so editing a title here also changes which screen a tap opens.
     */
    private static String[][] hasSign = {{"我的车辆", "我的话题", "我的通知",},
            {"行驶记录", "周围车友", "我的关注"},
            {"个人设置"},};

    /**
     * Icon names paired with hasSign by the same [i][j] index in initMenu; every row must be at
     * least as long as its hasSign row or initMenu throws ArrayIndexOutOfBoundsException.
     */
    private static String[][] hasSignIcon = {{"my_1", "my_7", "my_6",},
            {"my_4", "my_5", "my_3",},
            {"my_2",},};

    /**
     * Signed-out menu: a single group holding only the track history and nearby riders entries.
     */
    private static String[][] noSign = {
            {"行驶记录", "周围车友",},
    };

    /**
     * Must match the shape of noSign, since initMenu reads both with the same indexes.
     */
    private static String[][] noSignIcon = {
            {"my_4", "my_5",},
    };


    /**
     * 处理 Item
     *
     * @param title
     */
    private void toJump(View view, String title) {
        // Each check is a separate if using contains, not else-if, so a title holding more than
        // one key would open every matching screen; each title in the menu arrays matches exactly
        // one check.
        if (title.contains(hasSign[0][0])) {// 我的车辆
            // Reads App.users directly; this title exists only in the signed-in menu.
            CarListActivity.newInstance(mContext, App.users.getPhoneNo());
        }
        if (title.contains(hasSign[0][1])) {// 我的话题
            startActivity(new Intent(mContext, AllSelfSendTalkListActivity.class));
        }
        if (title.contains(hasSign[0][2])) {// 我的通知
            startActivity(new Intent(mContext, NewsNotificationActivity.class));
        }


        if (title.contains(hasSign[1][0])) {// 行驶记录
            showAllTrack(view);
        }
        if (title.contains(hasSign[1][1])) {// 周围车友
            startActivity(new Intent(mContext, MapLeidaActivity.class));
        }
        if (title.contains(hasSign[1][2])) {// 我的关注

            startActivity(new Intent(mContext, FriendAndFancActivity.class));
        }
        if (title.contains(hasSign[2][0])) {// 个人设置
            startActivity(new Intent(mContext, UserSettingActivity.class));
        }
        if (title.contains("卡券")) {// 卡券
            ShopCouponListActivity.newInstance(mContext, null, true, false);
        }
        if (title.contains("订单")) {// 订单
            startActivity(new Intent(mContext, ShopOrderListActivity.class));
        }

    }

    /**
     * Lists every stored track and lets the user open one in LocationFilterActivity; the passed
     * view only anchors the Snackbar.
     */
    private void showAllTrack(View view) {
        final List<LocationItem> locationItems = LocationItemManager.getLocationItemManager().queryLocationItemListAll();
        // A null or empty result shows a short "no records" Snackbar instead of an empty dialog.
        if (locationItems == null || locationItems.size() == 0) {
            Snackbar.make(view, "暂无记录", Snackbar.LENGTH_SHORT).show();
        } else {
            // Builds one row per track, in query order, so the dialog index `which` maps straight
            // back to locationItems. For example, an item with mileage 1200 and device number D1
            // gives "总里程:\t1200 m\t设备号:\tD1" followed by a newline and its formatted time.
            String[] trackTexts = new String[locationItems.size()];
            for (int i1 = 0; i1 < locationItems.size(); i1++) {
                trackTexts[i1] = "总里程:\t" + locationItems.get(i1).getMileage() + " m\t" + "设备号:\t" + locationItems.get(i1).getDevice_no() + "\n" + TimeUtils.millis2String(locationItems.get(i1).getTime());
            }
            new AlertDialog.Builder(mContext).setItems(trackTexts, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, LocationFilterActivity.class);
                    // The chosen LocationItem is wrapped in LocationItemRe and passed under the
                    // extra key "locationItem".
                    intent.putExtra("locationItem", new LocationItemRe(locationItems.get(which)));
                    startActivity(intent);
                }
            }).show();
        }
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public UserSelf2Fragment() {
    }

    /**
     * Takes no arguments and sets no Bundle; all state comes from App, AppState and events.
     */
    public static UserSelf2Fragment newInstance() {
        UserSelf2Fragment fragment = new UserSelf2Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_self2;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initViewState() {
        // Lets ImmersionBar adjust the toolbar for the status bar area.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
        // Fills both menu lists in place; the adapter created in initEventAndData is bound to
        // these same list objects.
        initMenu();
    }

    @Override
    protected void initEventAndData() {
        LogUtils.e("init UserSelfFragment");

        // 上拉头图滑动联动
        refreshLayout.setHeaderMaxDragRate(1.2f);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header,
                                        float percent,
                                        int offset,
                                        int headerHeight,
                                        int extendHeight) {
                // Fades the toolbar while pulling: alpha = 1 - min(percent, 1). For example,
                // percent 0.4 gives 0.6, and percent 1.1 is clamped to 1 and gives 0. The null
                // check covers callbacks that arrive while the toolbar is not bound.
                if (toolbar != null)
                    toolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header,
                                          float percent,
                                          int offset,
                                          int headerHeight,
                                          int extendHeight) {
                if (toolbar != null)
                    toolbar.setAlpha(1 - Math.min(percent, 1));

                // 如果拉出头部0.7
                if (percent > 0.7 && click != null)
                    click.onClick(null);
            }
        });

        // 菜单
        itemAdapter = new MenuAdapter(TextUtils.isEmpty(App.redisToken) ? styleTabDatasNoSignList : styleTabDatasSignList, new MenuAdapter.OnClickForTitle() {
            @Override
            public void onClick(View view, String title) {
                // Menu taps are routed by title text only, through toJump.
                toJump(view, title);
            }
        });
        itemAdapter.openLoadAnimation(new AlphaInAnimation());

        // 样式
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        menuRecy.setLayoutManager(manager);
        menuRecy.setHasFixedSize(false);
        menuRecy.setAdapter(itemAdapter);

        // 尾视图
        View foot = new View(mContext);
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, App.dip2px(60)));
        itemAdapter.addFooterView(foot);

        // Runs the first header reset and refresh once the list is ready.
        initData();
    }


    /**
     * 构建菜单
     */
    private void initMenu() {
        // Clearing first means calling initMenu again rebuilds the groups instead of adding
        // duplicates. The signed-in list ends up with three groups of 3, 3 and 1 rows.
        styleTabDatasSignList.clear();
        for (int i = 0; i < hasSign.length; i++) {
            RealmList<StyleTabData> styles = new RealmList<>();
            for (int j = 0; j < hasSign[i].length; j++) {
                styles.add(new StyleTabData(hasSign[i][j], hasSignIcon[i][j]));
            }
            styleTabDatasSignList.add(new StyleTabDatas().setItms(styles));
        }

        styleTabDatasNoSignList.clear();
        for (int i = 0; i < noSign.length; i++) {
            RealmList<StyleTabData> styles = new RealmList<>();
            for (int j = 0; j < noSign[i].length; j++) {
                styles.add(new StyleTabData(noSign[i][j], noSignIcon[i][j]));
            }
            styleTabDatasNoSignList.add(new StyleTabDatas().setItms(styles));
        }

    }

    private void initSign() {
        // Disabled while the query is pending so a tap cannot start a sign-in first; both
        // callbacks enable it again. The button text also acts as state, because onViewClicked
        // compares it with "已签到".
        signUser.setEnabled(false);
        UserRPC.isSignUser(new NotifityRPC.OnHttpAttListInterFace() {
            @Override
            public void onSuccess(boolean b) {
                // The view may be unbound by the time the network reply arrives, so the callback
                // returns without touching it.
                if (signUser == null)
                    return;

                signUser.setText(b ? "已签到" : "{fa-gift 15sp}\n领积分");
                signUser.setEnabled(true);
            }

            @Override
            public void onFail(int code, String msg) {
                if (signUser == null)
                    return;

                // A failed query falls back to the "claim points" label, so the user can still try
                // to sign in.
                signUser.setText("{fa-gift 15sp}\n领积分");
                signUser.setEnabled(true);
            }
        });
    }


    private void initData() {
        // Resets the header to the sign-in prompt; updateData puts the nickname back only when a
        // token and App.users are both present.
        nameTv.setText("登录/注册");
        // The description line shows only while a token is present.
        descTv.setVisibility(TextUtils.isEmpty(App.redisToken) ? View.GONE : View.VISIBLE);
        signUser.setVisibility(View.GONE);
        // With no cached home page, an "updateData" is posted at once so the menu and avatar match
        // the login state before the network refresh returns.
        if (App.homePage == null)
            EventBus.getDefault().post(new EventComm("updateData", null));
        onRepeat();
    }


    private void updateData() {

        // With no token, the avatar is reset to the default drawable. Otherwise the image already
        // shown stays until the branch below loads the user's photo.
        if (TextUtils.isEmpty(App.redisToken)) { //用户没登录
            ImageLoader2.getInstance().showDefault(mContext, headImage, R.drawable.avatar_small);
        }


        if (itemAdapter != null) {
            // Switches the list contents when the login state has changed since the adapter was
            // created.
            itemAdapter.setNewData(TextUtils.isEmpty(App.redisToken) ? styleTabDatasNoSignList : styleTabDatasSignList);
        }

        // Needs a token, loaded user data and a bound view. With a token but null App.users, the
        // header keeps the sign-in prompt set by initData.
        if (!TextUtils.isEmpty(App.redisToken) && App.users != null && headImage != null) {
            ImageLoader2.getInstance().showUrl(mContext, headImage, R.drawable.avatar_small, App.users.getPhoto());
            nameTv.setText(App.users.getNickname());
            descTv.setText(App.users.getDescr());
        }
    }

    /**
     * EventLogin is received on a background thread and re-posted as "login_ok", so the UI work
     * runs in the MAIN-thread subscriber below.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventLogin event) {
        EventBus.getDefault().post(new EventComm("login_ok", null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Dispatches on the event's type text; unknown types fall through and do nothing.
        switch (event.getTypeText()) {
            case "notification_unread"://有新的消息
                // The parameter is cast and unboxed, so it must be an Integer; a null parameter
                // would throw NullPointerException.
                int unreadSize = (int) event.getParamObj();
                initUnread(unreadSize);
                break;
            case "updateData": //更新数据
                updateData();
                break;
            case "userFragment_refresh": // 刷新数据
                initData();
                break;
            case "login_ok": // 登陆成功
                menuRecy.smoothScrollBy(0, 0);
                Snackbar.make(headImage, "登陆成功", Snackbar.LENGTH_SHORT).show();
                initData();
                break;
            case "exit_user": // 注销
                // Clears the content field of only the first item in each signed-in group, which
                // by the current arrays are 我的车辆, 行驶记录 and 个人设置.
                for (StyleTabDatas styleTabDatas : styleTabDatasSignList) {
                    Iterator<StyleTabData> iterator = styleTabDatas.getItms().iterator();
                    if (iterator.hasNext())
                        iterator.next().setContent("");
                }
                menuRecy.smoothScrollBy(0, 0);
                Snackbar.make(headImage, "已注销", Snackbar.LENGTH_SHORT).show();
                // initData also runs onRepeat; after logout, initUnread returns early when
                // App.users or the token is null.
                initData();
                break;
            case "userFragment_headImage": // 用户个人界面头像
                String imagePath = (String) event.getParamObj();
                // Loads the new avatar from the path carried in the event, replacing whatever
                // updateData last showed.
                ImageLoader2.getInstance().showUrl(mContext, headImage, imagePath);
                break;
            case "userFragment_backgroundImage": // 用户个人界面背景
                break;
            case "tab_onRepeat": // 底部tabLayout重复点击
                // The parameter must be an Integer. Only position 3, this page, refreshes.
                int position = (int) event.getParamObj();
                if (position != 3) break;
                onRepeat();
                break;
        }
    }

    private void initUnread(int unreadSize) {
        // Returns without changes unless the adapter exists and a user and token are loaded, so
        // signed-out users get no badge update. Only a null token is checked here, not an empty
        // one.
        if (itemAdapter == null || App.users == null || App.redisToken == null || styleTabDatasSignList == null)
            return;
        for (StyleTabDatas item : styleTabDatasSignList)
            for (StyleTabData item2 : item.getItms()) {
                // Matches the title exactly. The break leaves only the inner loop, so the
                // remaining groups are still scanned.
                if (item2.getTitle().equals("我的通知")) {
                    // Counts above 99 show "..."; for example 150 becomes "...", while 7 shows "7"
                    // and 0 shows "0".
                    item2.setContent(String.valueOf(unreadSize > 99 ? "..." : unreadSize));
                    break;
                }
            }
        // Redraws the whole list, since the changed item's position is not tracked.
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Shared refresh trigger, used by the pull-to-refresh header release above.
     */
    private SingleClickListener click = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            onRepeat();
        }
    };

    /* 刷新未读通知、签到状态和主页数据 */
    private void onRepeat() {
        // Uses the unread count cached in AppState, so the badge updates before any network reply.
        initUnread(AppState.unreadNotificationCount);
        initSign();
        // Success and failure both post "updateData", so the header and menu are redrawn from the
        // App state even when the refresh fails; the returned Homepage is not read here.
        HomePageRPC.refreshHomePage(new HomePageRPC.OnHomePageHttpInterFace() {
            @Override
            public void onSuccess(Homepage homepage) {
                EventBus.getDefault().post(new EventComm("updateData", null));
            }

            @Override
            public void onFail(int code, String msg) {
                EventBus.getDefault().post(new EventComm("updateData", null));
            }
        });
    }

    /**
     * 头部区域、头像和签到按钮的点击
     *
     * @param view
     */
    @OnClick({R.id.head_rela, R.id.head_image, R.id.sign_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_rela:
                // Without a token, tapping the header or the avatar opens LoginActivity instead.
                if (TextUtils.isEmpty(App.redisToken)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // Opens the user's own profile page with a Users built from App.users and wrapped
                // in UsersRe.
                UserOtherHomeActivity.newInstance(mContext, new UsersRe(Users.creatUserBySelf(App.users)));
                break;
            case R.id.head_image:
                if (TextUtils.isEmpty(App.redisToken)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                choicePhotoWrapper();
                break;
            case R.id.sign_user://签到
                // The button text decides the branch: "已签到" opens the sign-in details, any other
                // text starts a sign-in.
                if (signUser.getText().toString().equals("已签到")) { // 已经签到
                    UserSignDetailActivity.newInstance(mContext);
                    return;
                }

                // Shows spinner markup and disables the button so a second tap cannot send another
                // sign-in request while this one is running.
                signUser.setText("{fa-circle-o-notch spin}");
                signUser.setEnabled(false);
                UserRPC.signUser(new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object response) {
                        if (signUser == null)
                            return;

                        signUser.setText("已签到");
                        signUser.setEnabled(true);
                        // A successful sign-in goes straight to the details screen after the label
                        // is updated.
                        UserSignDetailActivity.newInstance(mContext);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (signUser == null)
                            return;

                        signUser.setText("{fa-gift 15sp}\n领积分");
                        signUser.setEnabled(true);
                        // Restores the claim label and shows the server's message on the button's
                        // Snackbar.
                        Snackbar.make(signUser, msg, Snackbar.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }


    /**
     * The 110 here matches the request code given to EasyPermissions.requestPermissions below, so
     * the method runs again once both permissions are granted.
     */
    @AfterPermissionGranted(110)
    private void choicePhotoWrapper() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            // Opens a single-choice image picker (request code 108) with the camera enabled and
            // three columns, themed with the toolbar and primary colors.
            Album.image(this)
                    .singleChoice()
                    .requestCode(108)
                    .camera(true)
                    .columnCount(3)
                    .afterFilterVisibility(false)
                    .widget(Widget.newDarkBuilder(mContext)
                            .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .title(R.string.album_title)
                            .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.album_WhiteGray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                            .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                            .buttonStyle(Widget.ButtonStyle.newDarkBuilder(mContext)
                                    .setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarColor), ContextCompat.getColor(mContext, R.color.colorPrimary)).build())
                            .build())
                    .onResult(
                            new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                    showChoiceDialog(requestCode, result);
                                }

                                // Picking an image offers two paths: edit it first or upload it
                                // directly. Only the first entry of result is used, as
                                // singleChoice returns one image.
                                public void showChoiceDialog(int requestCode, @NonNull final ArrayList<AlbumFile> result) {
                                    new android.app.AlertDialog.Builder(mContext).setItems(new String[]{"编辑图片", "直接上传"}, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case 0: //编辑图片
                                                    // Crops to a 1:1 square at quality 100 under request
                                                    // code 112; the cropped result comes back through
                                                    // onActivityResult.
                                                    Durban.with(UserSelf2Fragment.this)
                                                            .requestCode(112)
                                                            .statusBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                                            .toolBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                                            .inputImagePaths(new String[]{result.get(0).getPath()})
                                                            .aspectRatio(1, 1)
                                                            .compressFormat(0)
                                                            .compressQuality(100)
                                                            .start();
                                                    break;
                                                case 1: //直接上传
                                                    List<String> result1 = new ArrayList<>();
                                                    result1.add(result.get(0).getPath());
                                                    // Hands the path to whatever EventUploadImage
                                                    // subscriber handles the "uploadHeadImage" tag; this
                                                    // class only receives the resulting avatar through
                                                    // "userFragment_headImage".
                                                    EventBus.getDefault().post(new EventUploadImage(result1, "uploadHeadImage"));
                                                    break;
                                            }
                                        }
                                    }).show();
                                }
                            })
                    .onCancel(
                            new Action<String>() {
                                @Override
                                public void onAction(int requestCode, @NonNull String result) {
                                    handleCancel(requestCode, result);
                                }

                                public void handleCancel(int requestCode, @NonNull String result) {
                                }
                            }
                    )
                    .start();
        } else {
            // Shows the explanation text and asks for storage and camera together under code 110,
            // which links back to @AfterPermissionGranted.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 110, permissions);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the Durban crop request code; cancelled or other results are ignored. The cropped
        // paths go through the same "uploadHeadImage" event as a direct upload.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventUploadImage(Durban.parseResult(data), "uploadHeadImage"));
        }
    }

    /**
     * The ObservableScrollViewCallbacks methods are empty; toolbar fading is driven by the refresh
     * header listener instead.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
