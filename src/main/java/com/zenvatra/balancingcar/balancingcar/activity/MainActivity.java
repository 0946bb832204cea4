/*
 * Hosts the app's four-page bottom-tab screen and keeps background work running while it lives: it
 * starts the Bluetooth service and a location listener, and it reacts to EventBus events for
 * unread badges, app updates and head-image upload. Each accepted network or offline location fix
 * is stored in the static location field and re-posted on EventBus. It also triggers an
 * unread-count refresh and restarts automatic radar upload, and while App.isConnectBle is true it
 * is appended to bdLocationList. changeDeviceAndCulMil later drains that list on a worker thread,
 * sums the distances between consecutive points and caches the track when the total exceeds 30
 * metres.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.baidu.mapapi.radar.RadarUploadInfoCallback;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.AppState;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.MainPagerAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.BDloctionGen;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItem;
import com.zenvatra.balancingcar.balancingcar.bean.LocationItemManager;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventPageC;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUpdate;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.ble.BleCommandEvent;
import com.zenvatra.balancingcar.balancingcar.ble.BleManager;
import com.zenvatra.balancingcar.balancingcar.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.simple.LocationService;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.AppManager;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.CustomViewPager;
import com.zenvatra.balancingcar.balancingcar.view.SpecialTab;
import com.zenvatra.balancingcar.balancingcar.view.SpecialTabRound;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout, status bar and setup come in through the SwipeSimpleActivity hooks overridden below;
 * mImmersionBar and mContext are inherited, not declared here.
 */
public class MainActivity extends SwipeSimpleActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;

    /**
     * Counts accepted location fixes for this instance; only the value 2 triggers the version
     * check, and the count keeps growing after that.
     */
    private int reCount;
    /**
     * Holds the latest accepted network or offline fix, shared statically so onKeyUp and other
     * code can read it; it stays null until the first such fix arrives.
     */
    public static BDLocation location;
    private static final String LTAG = "MainActivity";


    /**
     * Gives the status bar the page background colour with light text, and lets content draw
     * underneath it because fitsSystemWindows is false.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.bg_page)//全屏状态栏颜色
                .fitsSystemWindows(false)
                .statusBarDarkFont(false).init();
    }

    //底部导航各页的序号
    public final static int indexMain = 0;
    public final static int indexStore = 1;
    public final static int indexCommunity = 2;
    public final static int indexUser = 3;
    //设备的ID号
    public static int device_no;

    /**
     * device_no is static and shared across instances; onRestoreInstanceState writes it back from
     * the saved bundle.
     */
    public static int getDevice_no() {
        return device_no;
    }
    private LocationService locService;//百度地图定位
    /**
     * The location callback fills this list and the worker thread in changeDeviceAndCulMil drains
     * it, so every access locks on the list itself.
     */
    private List<BDloctionGen> bdLocationList=new ArrayList<>();//每次的所有点定位数据集合

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Runs the setup in order: disable swipe-back, start analytics, build the tabs, start the
     * Bluetooth service, then register the listener on the location service held by App before
     * calling start().
     */
    @Override
    protected void initEventAndData() {
        setSwipeBackEnable(false);//禁止左滑返回
        MobclickAgent.startWithConfigure(
                new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), "UMENG_APP_KEY_PLACEHOLDER", "rela"));
        initViews();
        startService(new Intent(this, Bluetooth2Service.class));
        //百度地图定位
        locService = ((App)getApplication()).locationService;
        locService.registerListener(BDlistener);
        locService.start();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps device_no when the activity is recreated; onRestoreInstanceState reads it back
        // under the same key.
        outState.putInt("device_no", device_no);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            device_no = savedInstanceState.getInt("device_no");
        }
    }

    private void initViews() {
        viewPager.setScanScroll(true);


        // The four tabs are added in the same order as the pager pages, so tab index i selects
        // page i after setupWithViewPager. The controller is static so that onMessageEvent can set
        // badges on it.
        mNavigationController = tab.material()
                .addItem(R.mipmap.tab_1_se, "平衡车", ColorUtil.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_2_se, "商城", ColorUtil.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_3_se, "社区", ColorUtil.getColor(mContext, R.color.colorPrimary))
                .addItem(R.mipmap.tab_4_se, "我的", ColorUtil.getColor(mContext, R.color.colorPrimary))
                .setDefaultColor(ColorUtil.getColor(mContext, R.color.gray2))//底部导航的默认未选中颜色
                .build();
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                LogUtil.log("onSelected  index" + index + "old" + old);
            }

            @Override
            public void onRepeat(int index) {
                LogUtil.log("onRepeat" + index);
                // Tapping the already selected tab again is broadcast as an EventComm that carries
                // the tab index.
                EventBus.getDefault().post(new EventComm("tab_onRepeat", index));
            }
        });
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), "连接", "商城", "社区", "个人中心"));
        // With four pages, a limit of 4 keeps every page fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        mNavigationController.setupWithViewPager(viewPager);
    }
    //点击tab切换页面的方法
    public void changePage(int index) {
        // Guards against calls made before the views are bound or after unbind has set them to
        // null.
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    //底部导航控制器
    static NavigationController mNavigationController;
    //切换连接设备

    public void changeDeviceAndCulMil(final double device_no_decimal ) {
        //计算上次总里程......
        new Thread(new Runnable() {
            @Override
            public void run() {


                // Takes a snapshot and empties the shared list under its lock, so fixes that
                // arrive during the calculation start the next track instead of being counted
                // twice.
                final List<BDloctionGen> points;
                synchronized (bdLocationList) {
                    points = new ArrayList<>(bdLocationList);
                    bdLocationList.clear();
                }
                // A distance needs at least two points; with zero or one point the track is
                // discarded and nothing is saved or shown.
                if (points.isEmpty()||points.size()<2) {
                    points.clear();
                    return;
                }

                long totalMileage = 0;
                // Sums the straight-line distance from each point to the one before it; for
                // example, three points 10 m and 25 m apart give 35.
                for(int i=1;i<points.size();i++){
                    LatLng oldPoint=new LatLng(points.get(i).getmLatitude(),points.get(i).getmLongitude());
                    LatLng lastPoint=new LatLng(points.get(i-1).getmLatitude(),points.get(i-1).getmLongitude());
                    // Compound assignment into a long truncates each segment's double distance, so
                    // a 12.9 m segment adds 12.
                    totalMileage+=DistanceUtil.getDistance(lastPoint,oldPoint);
                }
                LogUtils.e("开始缓存位置信息...总折点距离："+totalMileage+"\tm");
                //只有里程大于30m才会保存
                if(totalMileage>30){
                    // One timestamp serves as the record time and, as a string, as the cache key
                    // that links the LocationItem to its stored point list.
                    long time=System.currentTimeMillis();
                    LocationItem locationItem=new LocationItem();
                    // The int cast truncates the decimal device number, so 3.9 is stored as 3.
                    locationItem.setDevice_no((int)device_no_decimal);
                    locationItem.setKey(time+"");
                    locationItem.setTime(time);
                    locationItem.setMileage(totalMileage);
                        LocationItemManager.getLocationItemManager().addLoc(locationItem);
                        // The cast succeeds because the snapshot is an ArrayList, which implements
                        // Serializable.
                        CacheUtils.getInstance().put(locationItem.getKey(),(Serializable) points);
                    }
                 points.clear();
                // Shows nothing when every segment truncated to 0; otherwise a Snackbar reports
                // whether the 30 m rule saved the track.
                if( totalMileage==0)return;
                final boolean mileageOK = totalMileage > 30;
                if(tab!=null){
                    // Snackbar has to be shown on the UI thread, so the work is posted to the tab
                    // view. tab is checked again inside because the views may be unbound by the
                    // time the runnable runs.
                    tab.post(new Runnable() {
                        @Override
                        public void run() {
                            if(tab!=null)
                            Snackbar.make(tab,mileageOK?"本次轨迹已保存":"距离太短,已忽略保存",Snackbar.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();

    }


    /*
    *   刷新搜车页面
    * */
    public void updateSearchPage() {

        // Listeners of EventPageC tell the two requests apart only by the number: 1 here and 2 in
        // updateMainPage.
        EventBus.getDefault().post(new EventPageC(1));

    }

    public void updateMainPage() {

        EventBus.getDefault().post(new EventPageC(2));
    }

    //更换item
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Builds a custom tab item with gray text that turns 0xFF3B8CA3 when checked; newRoundItem
        // does the same with the round variant.
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(0xFF3B8CA3);
        return mainTab;
    }

    //更换roundtiem
    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(0xFF3B8CA3);
        return mainTab;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs the analytics resume call with onPause, and checks the token again every time the
        // screen returns to the foreground.
        MobclickAgent.onResume(this);
        //校验身份令牌
        UserRPC.checkTokenID();


    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Bluetooth, posts a stop command and clears app state before the location
        // service is torn down; any exception from that teardown is only printed.
        BleManager.getInstance().release();
        EventBus.getDefault().post(new BleCommandEvent(null, "stop"));
        MobclickAgent.onKillProcess(mContext);
        //清空所有状态
        AppManager.getInstance().clearAll();
        try {
            locService.unregisterListener(BDlistener);
            locService.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //双击退出
    public static long exitTime;

    /**
     * Back is handled on key release and only for the first, non-repeat event; a full-screen video
     * player consumes it first.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            if (StandardGSYVideoPlayer.backFromWindowFull(mContext)) {
                return true;
            }
            // A press more than 1200 ms after the last recorded one only shows a hint and records
            // the time. For example, presses at t=0 and t=900 ms leave the app, while t=0 and
            // t=1500 ms just re-arm. exitTime is static and starts at 0, so the first press always
            // takes the hint branch.
            if (System.currentTimeMillis() - exitTime > 1200) {
               // On the hint press, the last known position, if there is one, is reported through
               // HomePageRPC.updateCar.
               if(location!=null)
                HomePageRPC.updateCar(location.getLatitude(), location.getLongitude(), "记录位置专用地点",
                        0.0, 0, null);
                Toast.makeText(mContext, "双击退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                //回到home Activity

                Intent intent = new Intent(Intent.ACTION_MAIN);
                // The second press sends the user to the home screen instead of calling finish()
                // on this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);

            }
            LogUtil.log("~~~~~~~~~onback");
            // Every non-repeat back release is consumed, so the default back handling never runs.
            return true;
        }

        return false;
    }

    // EventBus事件主线程处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        HomePageRPC.sendDeviceInfo(null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Logout clears the badges on tabs 1, 2 and 3; tab 0 gets no badge in this method.
        if (event.getTypeText().equals("exit_user")) {
            mNavigationController.setMessageNumber(3, 0);
            mNavigationController.setMessageNumber(1, 0);
            mNavigationController.setMessageNumber(2, 0);
        }
        if (event.getTypeText().equals("notification_unread")) {
            // paramObj must be a boxed Integer; the cast unboxes it and fails on null or on any
            // other type.
            int notify = (int) event.getParamObj();
            mNavigationController.setMessageNumber(3, notify);
        }
        if (event.getTypeText().equals("news_unread")) {
            int notify = (int) event.getParamObj();
            mNavigationController.setMessageNumber(2, notify);
        }
        //执行安装app流程
        if (event.getTypeText().equals("installDialog")) {
            // The update runs in two steps. This dialog downloads the file at update.getPath(),
            // and on success a new "installApp" event is posted with the message returned by the
            // download, which the branch below turns into an install prompt.
            final EventUpdate update = (EventUpdate) event.getParamObj();
            final HttpUtil.OnHttpInterFace listener = new HttpUtil.OnHttpInterFace() {


                @Override
                public void onSuccess(int sign, String message, Object resultObj) {
                    //下载完成，开启安装流程
                    EventBus.getDefault().post(new EventComm("installApp", new EventUpdate(update.getInfo(), update.getVersion(), message)));
                }

                @Override
                public void onFail(int httpCode, String warningMessage) {

                }
            };
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("新版本提醒:")
                    .setMessage(update.getInfo() + "\n\n检测到您当前的网络不是wifi通道,请选择是否更新...")
                    .setCancelable(true)
                    .setPositiveButton("允许下载", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                            // The download starts only from the positive button; the cancel button
                            // does nothing.
                            HttpUtil.download(MainActivity.this, update.getPath(), listener);
                            Snackbar.make(viewPager, "开始下载...", Snackbar.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    })
                    .show();
        }
        if (event.getTypeText().equals("installApp")) {
            EventUpdate update = (EventUpdate) event.getParamObj();
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("安装提醒")
                    .setMessage(update.getInfo() + "\n我们已经为您准备了新版本，立刻安装吧..\n\t(*^▽^*)")
                    .setCancelable(true)
                    .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                            installApp(new File(update.getPath()));
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    })
                    .show();
        }

    }

    private void installApp(File apk) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //否则没有启动activity的上下文
        intent.setAction(Intent.ACTION_VIEW);
//执行的数据类型
        if (Build.VERSION.SDK_INT >= 24) {

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, App.getInstance().getPackageName() + ".fileprovider", apk);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUploadImage event) {
        // Uploads only the first file of the list, using the current App.redisToken.
        if (event.getSignTag() == "uploadHeadImage") {
            //上传用户头像
            UserRPC.uploadHeadFile(mContext, App.redisToken, event.getFileList().get(0), new HttpUtil.OnUploadInterFace() {
                @Override
                public void onSuccess(int sign, String message, Object resultObj) {
                    Snackbar.make(viewPager, "头像修改成功", Snackbar.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFail(int httpCode, String warningMessage) {
                    // viewPager is checked here because the callback can arrive after the views
                    // have been unbound.
                    if (viewPager != null)
                        Snackbar.make(viewPager, "头像修改失败", Snackbar.LENGTH_SHORT).show();
                }
            });

        }
    }



   //百度地图点位定位

    /***
     * 定位结果回调，其中位置信息在BDLocation中
     */
    BDLocationListener BDlistener = new BDLocationListener() {

        // Runs for each fix the location service delivers to the listener registered in
        // initEventAndData.
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Accepts only network and offline fixes; null results and other types, such as GPS
            // fixes, are ignored entirely.
            if (location != null && (location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                MainActivity.location=location;
                // Posts the BDLocation itself as an EventBus event for any subscriber that takes
                // that type.
                EventBus.getDefault().post(location);
                //刷新未读数量
                NotifityRPC.refreshNotificationUnread(new NotifityRPC.OnHttpNotificationUnreadInterFace() {
                    @Override
                    public void onSuccess(int count) {
                        // Stores the count in AppState and forwards it as "notification_unread",
                        // which onMessageEvent shows as the badge on tab 3.
                        AppState.notificationUnread=count;
                        EventBus.getDefault().post(new EventComm("notification_unread", count));
                    }

                    @Override
                    public void onFail(int httpCode, String warningMessage) {

                    }
                });


                LogUtil.log("reCount" + reCount);
                reCount++;
                // The test is for exactly 2, so the version check fires once, on the second
                // accepted fix.
                if (reCount == 2) {
                    //立刻检测版本信息
                    UserRPC.checkVersion();
                }
                //自动上传位置
                RadarSearchManager.getInstance().startUploadAuto(new RadarUploadInfoCallback() {

                    @Override
                    public RadarUploadInfo onUploadInfoCallback() {
                        RadarUploadInfo info = new RadarUploadInfo();
                        // The radar comment is the user's nickname when both the token and the
                        // user are set; otherwise it is a guest label.
                        if (App.redisToken!=null&&App.users!=null) {
                            info.comments = App.users.getNickname();
                        } else {
                            info.comments = "游客";
                        }

                        // Uses this callback's own fix, captured from onReceiveLocation; automatic
                        // upload is requested again with a 20 s interval on every accepted fix.
                        info.pt = new LatLng(location.getLatitude(), location.getLongitude());
                        Log.e("自动上传用户位置", "OnUploadInfoCallback");
                        return info;     // 上传位置点信息
                    }
                }, 20 * 1000);

                // Track points are collected only while App.isConnectBle is true, and the list is
                // locked because changeDeviceAndCulMil drains it from another thread.
                if(App.isConnectBle)
                    synchronized (bdLocationList) {
                        bdLocationList.add(new BDloctionGen(MainActivity.location));
                    }
            }
        }

    };

}
