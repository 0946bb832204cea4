/*
 * Background service that records a run for a band device. onStartCommand registers on EventBus,
 * posts the current route and data state, and starts an 8-second timer that asks for a Baidu
 * location fix on each tick. Each fix updates the stored position and preferences, is smoothed
 * into the track while running, and is posted again as a RunDataEvent. RunStateEvent messages
 * start, pause, resume, end or stop tracking. Ending sums the mileage on a worker thread and posts
 * the final event. The collections and notification helper created in init are used by every
 * handler.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart.band;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.baidu.location.LocationRequester;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.LocationEntity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TrackEndOnClick;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandRunEndBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.jess.arms.base.BaseService;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunServer extends BaseService {
    /**
     * Coordinate system names used by the Baidu location SDK.
     */
    public static final String COORD_GCJ02 = "gcj02";
    public static final String COORD_BD09LL = "bd09ll";
    public static final String COORD_BD09 = "bd09";
    private String mac = "";
    private BDLocation lastLocation;

    /**
     * Recent fixes with their timestamps. smoothLocation drops the oldest when more than five are
     * stored and then adds one. The speed loop therefore sees at most five entries, matching
     * speedWeights, while the list holds up to six between calls.
     */
    private LinkedList<LocationEntity> recentLocations;
    private List<LatLng> trackPoints;//运动轨迹点集合
    private LatLng startLatLng;//起点
    private LatLng endLatLng;//终点
    private LatLng currentLatLng;
    private long startTime;
    /**
     * Weights are indexed by position in recentLocations, oldest first, so newer fixes count more.
     * The array length limits how many entries the speed loop can visit.
     */
    public static float[] speedWeights = new float[]{0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    /**
     * Holds the RunStateEvent code: -1 stop locating, 0 unset, 1 start, 2 pause, 3 resume, 4 end.
     */
    private int runState;//运动状态
    /**
     * Only while this is true do fixes enter smoothLocation and the track.
     */
    private boolean running;

    private Disposable timerDisposable;
    private NotificationUtils notificationUtils;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void init() {
        notificationUtils = new NotificationUtils(this);
        recentLocations = new LinkedList<>();
        trackPoints = new ArrayList<>();
        Timber.e("runService onCreate");
    }

    @Override
    public void onDestroy() {
        if (notificationUtils != null) {
            notificationUtils.stopOngoingNotification();
        }
        recentLocations.clear();
        stopLocationTimer();
        running = false;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunStateEvent eventRunState) {
        runState = eventRunState.getState();
        mac = eventRunState.getMac();
        // running is reset before the switch, so states -1 and 0 and any unknown code leave
        // tracking off. Start and resume set it again.
        running = false;
        Timber.e("收到runserver事件");
        switch (runState) {
            case -1:
                Timber.e("开始断开定位");
                // Only the timer is stopped; the next onStartCommand starts it again.
                stopLocationTimer();
                break;
            case 0://未设置状态
                break;
            case 1://开始运动
                // The run flag controls only the voice prompt and the notification; the state
                // change below happens either way.
                if (eventRunState.run) {
                    speak("运动开始啦,快跟我一起,动起来吧(ba1)~");
                    notificationUtils.updateOngoingNotification(this, "正在跑步", "加油吧~", BandRunActivity.getStartIntent(this, eventRunState.getMac()));
                }
                // The start point is the last known fix. If no fix has arrived yet it is null, and
                // the track starts with the next fix.
                startLocationTimer();
                startLatLng = currentLatLng;
                startTime = System.currentTimeMillis();
                // The window is seeded with the last fix stamped at the start time, so speed
                // estimates have a base point.
                recentLocations.clear();
                if (lastLocation != null) {
                    recentLocations.add(new LocationEntity(lastLocation, startTime));
                }
                // Clearing empties the same list instance that earlier RunDataEvents hold, so the
                // previous run's points do not carry over.
                trackPoints.clear();
                if (currentLatLng != null) {
                    trackPoints.add(currentLatLng);
                }
                running = true;
                break;
            case 2://暂停
                if (eventRunState.run) {
                    speak("休息一下，运动暂停！");
                    notificationUtils.updateOngoingNotification(this, "跑步暂停", "休息一下~", BandRunActivity.getStartIntent(this, eventRunState.getMac()));
                }
                running = false;
                break;
            case 3://继续
                if (eventRunState.run) {
                    speak("运动继续");
                    notificationUtils.updateOngoingNotification(this, "跑步中", "坚持就是胜利！", BandRunActivity.getStartIntent(this, eventRunState.getMac()));
                }
                running = true;
                break;
            case 4://结束
                if (eventRunState.run) {
                    speak("运动结束");
                    notificationUtils.stopOngoingNotification();
                }
                // running is false before saveTrack starts its thread, so later fixes do not
                // append to trackPoints while it is read.
                endLatLng = currentLatLng;
                running = false;
                // runState goes back to 0, so later location broadcasts report no active run.
                runState = 0;
                recentLocations.clear();
                stopLocationTimer();
                saveTrack(eventRunState.mac, eventRunState.run, eventRunState.onEndClick);
                break;
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.e("runService onStartCommand");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // endLatLng is assigned only when a run ends, so during a run this event carries the value
        // left from an earlier run, or null.
        EventBus.getDefault().post(new RunRouteEvent(running ? 3 : 0, mac, running ? startLatLng : null, running ? endLatLng : null));
        if (running) {
            EventBus.getDefault().post(new RunDataEvent(this.runState, this.mac, this.lastLocation, this.trackPoints,
                    currentLatLng, 0, 0, 0, null));
        }
        // Each start command restarts the timer; startLocationTimer disposes the previous one
        // first, so repeated starts do not stack timers.
        startLocationTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    //定位监听
    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            // Null fixes and fixes of location type 167 are dropped before any state changes.
            if (bdLocation == null || bdLocation.getLocType() == 167)
                return;
            lastLocation = bdLocation;
            // The coordinates are stored as strings on every accepted fix, so the last position is
            // available from preferences.
            PreferenceStore.getInstance().putString("latitude", String.valueOf(bdLocation.getLatitude()));
            PreferenceStore.getInstance().putString("longitude", String.valueOf(bdLocation.getLongitude()));
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            if (running) {
                smoothLocation(bdLocation);
            }
            // Posted for every accepted fix, running or not, with zero times and mileage; only the
            // save event fills those in.
            EventBus.getDefault().post(new RunDataEvent(runState, mac, bdLocation, trackPoints, currentLatLng, 0
                    , 0, 0, null));
            // City, province and street are stored only when the fix has a non-empty city.
            if (TextUtils.isEmpty(bdLocation.getCity())) {
                return;
            }
            PreferenceStore.getInstance().putString("user_city", bdLocation.getCity());
            PreferenceStore.getInstance().putString("user_province", bdLocation.getProvince());
            PreferenceStore.getInstance().putString("user_street", bdLocation.getStreet());
        }
    };

    /**
     * 定位结果平滑处理
     */
    private int smoothLocation(BDLocation bdLocation) {
        // Adds the fix to the track, averaging it with the newest stored fix when a weighted speed
        // estimate falls in a narrow band. It returns 1 when it averaged and 0 otherwise. With
        // fewer than two stored fixes it appends the raw position unchanged.
        int state = 0;
        if (!recentLocations.isEmpty() && recentLocations.size() >= 2) {
            if (recentLocations.size() > 5) {
                recentLocations.removeFirst();
            }
            double speed = 0;
            // Each term is metres divided by elapsed ms, divided again by 1000, times the
            // position's weight. Example: a stored fix 10 m away and 5000 ms old with weight 0.1
            // gives 10 / 5000 / 1000 × 0.1 = 2e-7.
            for (int i = 0; i < recentLocations.size(); i++) {
                double distance = DistanceUtil.getDistance(new LatLng(recentLocations.get(i).location.getLatitude(),
                        recentLocations.get(i).location.getLongitude()), new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                speed += distance / (System.currentTimeMillis() - recentLocations.get(i).time) / 1000 * speedWeights[i];
            }
            // Averaging happens only when the sum lies between 0.00000999 and 0.00005; otherwise
            // the fix is kept as measured. The averaging changes the BDLocation passed in, which
            // is also the object in lastLocation and the one posted afterwards. currentLatLng was
            // taken earlier and keeps the raw position.
            if (speed > 0.00000999 && speed < 0.00005) {
                // Takes the midpoint with the newest stored fix: longitudes 116.0000 and 116.0002
                // give 116.0001.
                bdLocation.setLongitude(
                        (bdLocation.getLongitude() + recentLocations.get(recentLocations.size() - 1).location.getLongitude()) / 2);
                bdLocation.setLatitude(
                        (bdLocation.getLatitude() + recentLocations.get(recentLocations.size() - 1).location.getLatitude()) / 2);
                state = 1;
            }
            LocationEntity entity = new LocationEntity();
            entity.location = bdLocation;
            entity.time = System.currentTimeMillis();
            recentLocations.add(entity);
            trackPoints.add(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        } else {
            LocationEntity entity = new LocationEntity();
            entity.location = bdLocation;
            entity.time = System.currentTimeMillis();
            recentLocations.add(entity);
            // currentLatLng equals the raw fix here, because nothing was averaged on this path.
            trackPoints.add(currentLatLng);
        }
        return state;
    }

    private void notifyLocation(BDLocation bdLocation) throws Exception {
        if (locationListener != null) {
            locationListener.onReceiveLocation(bdLocation);
        }
    }

    /**
     * 请求定位
     */
    private void requestLocation(Long aLong) throws Exception {
        // Each tick subscribes to a new location observable without keeping the subscription.
        // Stopping the timer ends future ticks but not requests already made.
        LocationRequester.getInstance().createLocationObservable(null, null)
                .subscribe(bdLocation -> notifyLocation(bdLocation));
    }

    @SuppressLint("CheckResult")
    private void startLocationTimer() {
        stopLocationTimer();
        // Observable.interval emits first after one full period, so the first fix is requested 8
        // seconds after the timer starts.
        timerDisposable = Observable.interval(8, TimeUnit.SECONDS)
                .subscribe(aLong -> requestLocation(aLong));
    }


    private void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The result of speakText is only printed to standard output.
        int i = AppStateManager.getSharedInstance().speakText(text);
        System.out.println(i);
    }

    /**
     * 停止定位计时器
     */
    private void stopLocationTimer() {
        // Setting the field to null lets the next start create a fresh timer; when no timer is
        // active, the call does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * 存储本次运动数据
     */
    public void saveTrack(final String mac, final boolean isRun, final TrackEndOnClick onEndClick) {
        // The work runs on a new thread, so the final event is posted, and onEndClick is called,
        // from that thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //存储运动轨迹点集合
                RealmList<String> points = new RealmList<>();
                // With an empty track nothing is posted and the callback is not called.
                if (trackPoints == null || trackPoints.size() == 0) {
                    return;
                }
                //开始位置
                LatLng startLatLng = trackPoints.get(0);
                if (startLatLng == null) {
                    //位置信息异常
                    return;
                }
                double mileage = 0;
                points.add(startLatLng.latitude + "," + startLatLng.longitude);
                for (int i = 1; i < trackPoints.size(); i++) {
                    points.add(trackPoints.get(i).latitude + "," + trackPoints.get(i).longitude);
                    //计算所有点之间的直线距离
                    double distance = DistanceUtil.getDistance(trackPoints.get(i), trackPoints.get(i - 1));
                    // Segments longer than 150 m are left out of mileage, but their points are
                    // still stored. Segments of 20, 200 and 30 m give a mileage of 50.
                    if (!(distance > 150)) {
                        mileage += distance;
                    }
                }
                Timber.e("开始缓存位置信息..." + "总折点距离：" + mileage + "\tm");
                long endTime = System.currentTimeMillis();
                // State 4 marks the saved run. lastLocation and currentLatLng are the latest fix
                // at the moment of saving.
                final RunDataEvent runDataEvent = new RunDataEvent(4, mac, lastLocation, trackPoints, currentLatLng,
                        startTime, endTime, mileage, points);
                EventBus.getDefault().post(runDataEvent);
                if (onEndClick != null) {
                    onEndClick.backData(runDataEvent);
                }
                // The spoken summary needs more than 50 m and the run flag. Pace is diff / mileage
                // × 1000 ms per km: 600000 ms over 2000 m gives 300000 ms, five minutes per
                // kilometre.
                if (mileage > 50 && isRun) {
                    long diff = endTime - startTime;
                    StringBuilder stringBuilder = new StringBuilder(0);
                    stringBuilder.append("本次运动" + BandRunEndBottomDialog.formatDistance((float) mileage) + "公里,")
                            .append("用时" + DateTimeUtils.formatDurationWithUnits(diff, true))
                            .append(",平均每公里配速" + DateTimeUtils.formatDurationWithUnits((long) ((diff / mileage) * 1000), true))
                            .append(",今天真棒！明天见！");
                    speak(stringBuilder.toString());
                }

            }
        }).start();
    }
}
