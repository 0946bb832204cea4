/*
 * Records a run's location track, smooths incoming fixes and speaks progress by text-to-speech
 * from a background service. Baidu location fixes arrive through BDlistener and are always
 * broadcast as BandTrackData on EventBus, but they are smoothed and appended to the track only
 * while isRunning is true. RunCommandEvent messages, handled on the main thread, start, pause,
 * resume or end a run, or stop location updates. Ending a run hands a copy of the track to culMil,
 * which totals the distance on a worker thread, posts the result and can announce it. init sets up
 * locService, which onStartCommand and the command handler use, so it has to run first.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble.band;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.zenvatra.balancingcar.balancingcar.app.AppSession;
import com.zenvatra.balancingcar.balancingcar.app.service.LocationService;
import com.zenvatra.balancingcar.balancingcar.baidu.AutoCheck;
import com.zenvatra.balancingcar.balancingcar.baidu.OfflineResource;
import com.zenvatra.balancingcar.balancingcar.baidu.SynthesizerApi;
import com.zenvatra.balancingcar.balancingcar.baidu.TtsInitParams;
import com.zenvatra.balancingcar.balancingcar.baidu.TtsListener;
import com.zenvatra.balancingcar.balancingcar.baidu.TtsSynthesizerImpl;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.ble.TrackEndOnClick;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.LocationEntity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandRunEndBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;
import com.jess.arms.base.BaseService;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunServer extends BaseService {

    /*运动状态*/
    private int RUN_STATE;

    /*定位服务*/
    private LocationService locService;
    /*速度加权系数*/
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    //百度定位回调坐标系
    public static final String CoorType_GCJ02 = "gcj02";
    /**
     * Coordinate type names for Baidu location results: gcj02 is the China national datum, bd09 is
     * Baidu's Mercator form and bd09ll is Baidu's latitude/longitude form.
     */
    public static final String CoorType_BD09MC = "bd09";
    public static final String CoorType_BD09LL = "bd09ll";


    /*通知栏工具栏*/
    private NotificationUtils notificationUtils;
    /*缓存定位数据*/
    private LinkedList<LocationEntity> locationList;
    /*缓存轨迹坐标点*/
    private List<LatLng> latLngList;
    /*初始位置*/
    private LatLng startLatLng;
    /*终点位置*/
    private LatLng endLatLng;
    /**
     * Wall-clock milliseconds when the current run started; culMil subtracts it from the end time
     * to get the duration that is posted and spoken.
     */
    private long startTime;

    /**
     * Gates track recording: fixes are smoothed and appended only while this is true. Only the
     * start and resume commands set it, and every command clears it first; the end-of-run cleanup
     * leaves the history alone when a new run has set it again.
     */
    private boolean isRunning;
    //当前位置信息
    private LatLng currentLatLng;
    //当前定位对象
    private BDLocation location;
    //当前设备mac地址
    private String mac = "";

    @Override
    public void init() {

        // Speech setup failures are caught so the location listener and the lists below still get
        // set up; speak then does nothing while synthesizer stays null.
        try {
            initialTts();//语音合成
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位SDK
        locService = AppSession.getInstance().getLocationService();

        // The listener is added once here and removed in onDestroy; the other methods only start
        // and stop updates.
        locService.addListener(BDlistener);

        notificationUtils = new NotificationUtils(this);

        // locationList keeps the recent timestamped fixes used for smoothing, while latLngList
        // keeps the whole track of the current run.
        locationList = new LinkedList<>();
        latLngList = new ArrayList<>();
        Logger.info("runService onCreate");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info("runService onStartCommand");

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取百度当前位置
        locService.start();

        // Gives subscribers the current state: 3 with the start and end points while a run is in
        // progress, otherwise 0 with no points, and while running a snapshot of the track so far.
        EventBus.getDefault().post(new RunStartEvent(isRunning ? 3 : 0, mac, isRunning ? startLatLng : null, isRunning ? endLatLng : null));
        if (isRunning) {
            EventBus.getDefault().post(new BandTrackData(this.RUN_STATE, mac, location, latLngList, currentLatLng, 0, 0, 0D, null));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*
    *定位sdk监听回调
    */
    BDLocationListener BDlistener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and server-error fixes are dropped without updating the stored position.
            if (location == null || location.getLocType() == BDLocation.TypeServerError)
                return;
            RunServer.this.location = location;
            // algorithm may rewrite this same BDLocation in place, so location can end up smoothed
            // while currentLatLng keeps the raw point.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (isRunning) {
                algorithm(location);
            }
            // Posted for every accepted fix, paused or not, so subscribers follow the position
            // even when nothing is recorded.
            EventBus.getDefault().post(new BandTrackData(RUN_STATE, mac, location, latLngList, currentLatLng, 0, 0, 0D, null));

        }
    };

    /**
     * 定位算法
     */
    private int algorithm(final BDLocation location) {
        // Returns 1 when the fix was smoothed, else 0. With fewer than two stored fixes the raw
        // point is stored as is. Otherwise the oldest entry is dropped once more than five are
        // held, so at most five feed the loop and EARTH_WEIGHT indexes 0 to 4 stay in range, and
        // the history holds at most six after the append.
        int companyFlag = 0;
        if (locationList.isEmpty() || locationList.size() < 2) {
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locationList.add(locationEntity);
            latLngList.add(currentLatLng);
        } else {
            if (locationList.size() > 5) locationList.removeFirst();
            double Evel = 0;
            for (int i = 0; i < locationList.size(); i++) {
                LatLng oldLL = new LatLng(locationList.get(i).location.getLatitude(),
                        locationList.get(i).location.getLongitude());
                LatLng newLL = new LatLng(location.getLatitude(), location.getLongitude());
                double distance = DistanceUtil.getDistance(oldLL, newLL);
                // Each stored fix adds its distance to the new fix divided by the elapsed
                // milliseconds and by 1000, scaled by the weight for its position, so older
                // entries (lower index) count less; for example, 10 m over 2000 ms gives 10 / 2000
                // / 1000 = 0.000005, times 0.1 for the oldest = 0.0000005.
                Evel += (distance / (System.currentTimeMillis() - locationList.get(i).time) / 1000) * EARTH_WEIGHT[i];
            }
            // Only a weighted sum inside this band moves the fix to the midpoint between it and
            // the latest stored fix; a sum outside it keeps the raw fix.
            if (Evel > 0.00000999 && Evel < 0.00005) {
                //在合理范围内，更新定位数据
                location.setLongitude((locationList.get(locationList.size() - 1).location.getLongitude() + location.getLongitude()) / 2);
                location.setLatitude((locationList.get(locationList.size() - 1).location.getLatitude() + location.getLatitude()) / 2);
                companyFlag = 1;
            }
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.location = location;
            locationEntity.time = System.currentTimeMillis();
            locationList.add(locationEntity);
            LatLng newLL = new LatLng(location.getLatitude(), location.getLongitude());
            latLngList.add(newLL);
        }
        return companyFlag;
    }

    /*
   * 计算运动总公里数
   * */
    public void culMil(String mac, boolean announce, TrackEndOnClick callback) {
        // Runs off the main thread. It works on a copy of the track, since location callbacks keep
        // appending to the shared lists.
        final List<LatLng> track = latLngList == null ? null : new ArrayList<>(latLngList);
        new Thread(new Runnable() {
            @Override
            public void run() {


                // A null or empty track, or a null first point, returns without posting any
                // result, speaking or running the cleanup below.
                RealmList trackUpload = new RealmList<String>();
                if (track == null || track.size() == 0) {
                    return;
                }
                final LatLng base = track.get(0);
                if (base == null) {
                    return;
                }
                // Every point is stored as a "lat,lng" string for upload, including points that
                // the distance total skips.
                trackUpload.add(base.latitude + "," + base.longitude);
                double sumDist = 0;
                for (int i = 1; i < track.size(); i++) {
                    trackUpload.add(track.get(i).latitude + "," + track.get(i).longitude);
                    double distance = DistanceUtil.getDistance(track.get(i), track.get(i - 1));
                    //相邻两点超过150米视为漂移，不计入总距离
                    if (distance > 150) continue;
                    sumDist += distance;
                }
                Logger.info("开始缓存位置信息...总折点距离：" + sumDist + "\tm");
                long endTime = System.currentTimeMillis();
                // State 4 marks the finished run; the posted data carries the copied track, the
                // start and end times and the filtered total in metres.
                BandTrackData trackData = new BandTrackData(4, mac, location, track, currentLatLng, startTime, endTime, sumDist, trackUpload);
                EventBus.getDefault().post(trackData);
                if (callback != null) callback.backData(trackData);
                // Nothing is spoken for runs of 50 m or less, which also keeps the pace division
                // away from a zero total.
                if (sumDist > 50 && announce) {
                    long time = endTime - startTime;
                    StringBuilder sb = new StringBuilder(0);
                    sb.append("本次运动" + BandRunEndBottomDialog.getDistanceByStep((float) sumDist) + "公里,");
                    sb.append("用时" + DateTimeUtils.formatDurationWithUnits(time, true));
                    // Pace is in milliseconds per kilometre: 1,200,000 ms over 2000 m gives
                    // 1,200,000 / 2000 * 1000 = 600,000 ms, ten minutes per km.
                    sb.append(",平均每公里配速" + DateTimeUtils.formatDurationWithUnits((long) (time / sumDist * 1000), true));
                    sb.append(",今天真棒！明天见！");
                    speak(sb.toString());
                }
                // The cleanup runs on the main thread, where the command handler also changes
                // these lists; if a new run has started in the meantime, its history and location
                // updates are left alone.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isRunning) return;
                        locationList.clear();
                        locService.stop();
                    }
                });
            }
        }).start();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RunCommandEvent event) {
        // RUN_STATE and mac are overwritten by every command, and isRunning is cleared first so
        // that only cases 1 and 3 leave recording on.
        RUN_STATE = event.getState();
        mac = event.getMac();
        //默认不开始定位
        isRunning = false;
        Logger.info("收到runserver事件");
        switch (RUN_STATE) {
            case 4://结束运动
                if (event.announce) {
                    speak("运动结束");
                    notificationUtils.cancel();
                }
                // The end point is the last raw fix. RUN_STATE is reset to 0 so later location
                // posts no longer report the ended state, while culMil posts 4 itself.
                endLatLng = currentLatLng;
                isRunning = false;
                RUN_STATE = 0;
                culMil(event.mac, event.announce, event.callback);


                break;
            case -1://停止定位
                Logger.info("开始断开定位");
                // Stops updates without touching the recorded lists.
                locService.stop();
                break;
            case 1://开始运动
                if (event.announce) {
                    speak("运动开始啦,快跟我一起,动起来吧(ba1)~");
                    notificationUtils.show(this, "正在跑步", "加油吧~", BandRunActivity.newIntent(this, event.getMac()));
                }
                locService.start();
                // Both the start point and the seeded history come from the last fix seen before
                // the run; startLatLng is null if no fix has arrived yet.
                startLatLng = currentLatLng;
                startTime = System.currentTimeMillis();
                // Starting a run discards the previous run's history and track. The current fix is
                // seeded as the first point when there is one, so the next fix is still stored raw.
                locationList.clear();
                if (location != null) locationList.add(new LocationEntity(location, startTime));
                latLngList.clear();
                if (currentLatLng != null) latLngList.add(currentLatLng);
                isRunning = true;
                break;
            case 2://暂停监听
                if (event.announce) {
                    speak("休息一下，运动暂停！");
                    notificationUtils.show(this, "跑步暂停", "休息一下~", BandRunActivity.newIntent(this, event.getMac()));
                }
                // Pausing keeps both lists, so resuming continues the same track and smoothing
                // history, and the elapsed times in that history span the pause.
                isRunning = false;
                break;
            case 3://继续监听
                if (event.announce) {
                    speak("运动继续");
                    notificationUtils.show(this, "跑步中", "坚持就是胜利！", BandRunActivity.newIntent(this, event.getMac()));
                }
                isRunning = true;
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Teardown mirrors init: the listener is removed, EventBus is unregistered, and the
        // synthesizer is released and nulled so a late speak call returns early.
        if (notificationUtils != null) notificationUtils.cancel();
        locationList.clear();
        locService.stop();
        locService.removeListener(BDlistener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (synthesizer != null) synthesizer.release();
        Logger.debug("释放资源成功");
        synthesizer = null;
        isRunning = false;
        super.onDestroy();
    }


    /**
     * 开始语音合成
     */
    private void speak(String text) {
        // Returns silently for empty text, or when speech setup failed or the service was
        // destroyed; the engine's result code is only printed.
        if (TextUtils.isEmpty(text) || synthesizer == null) {
            return;
        }
        int result = synthesizer.speak(text);
        System.out.println(result);

    }

    protected String appId = "YOUR_APP_ID";

    protected String appKey = "YOUR_APP_KEY";

    protected String secretKey = "YOUR_SECRET_KEY";

    protected TtsMode ttsMode = TtsMode.ONLINE;

    protected String offlineVoice = "F";

    // 主控对象，所有合成控制方法从这个类开始
    protected SynthesizerApi synthesizer;


    protected void initialTts() {
        // Repeated calls keep the first synthesizer.
        if (synthesizer != null) {
            return;
        }

        LoggerProxy.printable(true); // 日志打印在logcat中
        // 设置初始化参数
        TtsListener ttsListener = new TtsListener();
        Map<String, String> params = getSynthesizerParams();

        final TtsInitParams initParams = new TtsInitParams(appId, appKey, secretKey, ttsMode, params, ttsListener);

        // The check result is logged only for messages whose what equals 100, which carry the
        // AutoCheck object; it is read under that object's lock.
        AutoCheck.getInstance(getApplicationContext()).init(initParams, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        Logger.info(autoCheck.getCheckResult());
                    }
                }
            }
        });
        // The synthesizer is created right after the check is started, without waiting for the
        // check's result.
        synthesizer = new TtsSynthesizerImpl(this,initParams);
    }

    /**
     * 合成的参数
     */
    protected Map<String, String> getSynthesizerParams() {
        // Speech parameters are string values keyed by SpeechSynthesizer constants.
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9"); // 设置合成的音量
        params.put(SpeechSynthesizer.PARAM_SPEED, "7"); // 设置合成的语速
        params.put(SpeechSynthesizer.PARAM_PITCH, "4"); // 设置合成的语调
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        // 离线资源文件，从assets目录中复制
        createOfflineResource(offlineVoice);
        // 音频编码与采样率
        params.put(SpeechSynthesizer.PARAM_AUDIO_ENCODE, SpeechSynthesizer.AUDIO_ENCODE_PCM);
        params.put(SpeechSynthesizer.PARAM_AUDIO_RATE, SpeechSynthesizer.AUDIO_BITRATE_PCM);
        return params;
    }

    /**
     * Returns null after logging when copying the assets throws an IOException.
     */
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(this);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.info("【error】:copy files from assets failed." + e.getMessage());
        }
        return offlineResource;
    }
}
