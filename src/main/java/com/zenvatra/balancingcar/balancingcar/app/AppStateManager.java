/*
 * Holds the process-wide state: the signed-in user and tokens, Bluetooth flags, unread counts and
 * voice objects, all reached through one lazily created singleton. init must run at startup. It
 * reloads the first stored user and token, starts the speech synthesizer and routes incoming calls
 * to EventBus. logout clears the same state in memory and in storage, then broadcasts exit_user.
 * The story-feature checks read per-user keys from PreferenceStore, so their result changes when
 * the user id does.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.wakeup.MyWakeup;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.blankj.utilcode.util.Utils;
import com.lzx.starrysky.manager.MusicManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.NotifityUnread;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;

import org.ar.arcall.ARCallEngine;
import org.ar.arcall.ARCallMode;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 应用的全局状态: 登录的用户和令牌 (存在 Realm 里, 重启后由 init 读回), 蓝牙连接, 未读数, 语音和音乐
 */
public class AppStateManager {

    /**
     * Created on first access and never reset, so its fields live as long as the process.
     */
    private static AppStateManager instance;

    private Application application;
    private UsersSelf usersSelf;
    private UserToken userToken;
    private String redisToken;
    private Homepage homepage;
    private String deviceTokens = "";

    private boolean connectBle;
    private boolean connectMusicBle;
    private boolean ble4Enabled;
    private boolean autoConnected;
    private int bleDeviceType = AppConfig.connectState;
    private String deviceAddress;
    private GpsConfigBean gpsConfig;

    private NotifityUnread notifityUnread = new NotifityUnread(null, 0);
    private int newsUnread;
    private boolean smartUnlock;

    private MyRecognizer recognizer;
    private MyWakeup wakeup;

    /**
     * synchronized stops two threads from each building an instance on the first call. getInstance
     * and getOrCreateInstance return this same object.
     */
    public static synchronized AppStateManager getSharedInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public static AppStateManager getInstance() {
        return getSharedInstance();
    }

    public static AppStateManager getOrCreateInstance() {
        return getSharedInstance();
    }

    /**
     * 启动时调用: 记下 Application, 从 Realm 读回上次登录的用户和令牌
     */
    public void init(Application application) {
        this.application = application;
        List<UsersSelf> users = UsersSelfManager.getManager().queryListAll();
        // Only the first stored row is used. An empty table leaves usersSelf null, which means
        // logged out.
        usersSelf = users.isEmpty() ? null : users.get(0);
        List<UserToken> tokens = UserTokenManager.getManager().queryListAll();
        userToken = tokens.isEmpty() ? null : tokens.get(0);
        // The token string is copied out of the stored token; with no token it stays null.
        redisToken = userToken == null ? null : userToken.getRedisToken();
        // The synthesizer is given the context before initTts starts it in MIX mode.
        SpeechSynthesizer.getInstance().setContext(application);
        SpeechSynthesizer.getInstance().initTts(TtsMode.MIX);
        // 来电: 通话引擎的 onRTCMakeCall 发出 RTCMake_Call, MainActivity 收到后打开通话页面
        ARCallEngine.Inst().setArCallEvent((strPeerUserId, nCallMode) ->
                EventBus.getDefault().post(new EventComm("RTCMake_Call", strPeerUserId, ARCallMode.getObject(nCallMode))));
    }

    public Application getApplication() {
        // The cached Application is replaced by Utils.getApp whenever the two differ, so this
        // works even before init has run.
        if (application == null || application != Utils.getApp()) {
            application = Utils.getApp();
        }
        return application;
    }

    public String getAppCacheDir() {
        // The external cache is preferred; when getExternalCacheDir gives null, the internal cache
        // path is returned instead.
        File dir = getApplication().getExternalCacheDir();
        return (dir != null ? dir : getApplication().getCacheDir()).getAbsolutePath();
    }

    // ---------------- 用户 ----------------

    public UsersSelf getUsersSelf() {
        return usersSelf;
    }

    public void setUsersSelf(UsersSelf usersSelf) {
        this.usersSelf = usersSelf;
    }

    public boolean hasUsersSelf() {
        return usersSelf != null;
    }

    /**
     * 未登录时为 0
     */
    public long getUserId() {
        // Also returns 0 when the user exists but has no uId, so 0 cannot be told apart from
        // logged out.
        return usersSelf == null || usersSelf.getuId() == null ? 0L : usersSelf.getuId();
    }

    public long getUserIdValue() {
        return getUserId();
    }

    public boolean isCurrentUser(Long userId) {
        // Compares by value after unboxing. It returns false while logged out, even when userId is
        // 0.
        return usersSelf != null && userId != null && userId == getUserId();
    }

    public long getPhoneNo() {
        return usersSelf == null || usersSelf.getPhoneNo() == null ? 0L : usersSelf.getPhoneNo();
    }

    public Homepage getHomepage() {
        return homepage;
    }

    public void setHomepage(Homepage homepage) {
        this.homepage = homepage;
    }

    /**
     * 退出登录: 清掉内存里和 Realm 里的用户, 主页和令牌, 再通知各页面
     */
    public static void logout() {
        AppStateManager state = getSharedInstance();
        // Memory is cleared first. The unread holder is replaced rather than set to null, so
        // getNotifityUnread still never returns null.
        state.usersSelf = null;
        state.userToken = null;
        state.redisToken = null;
        state.homepage = null;
        state.notifityUnread = new NotifityUnread(null, 0);
        // Deleting the stored rows stops the next init from reading this user back.
        UsersSelfManager.getManager().deleteAll();
        HomePageManager.getManager().deleteAll();
        UserTokenManager.getManager().deleteAll();
        // 聊天也登出, 上一个用户的会话和记录不留给下一个
        ChatSocketManager.getInstance().logout(true);
        // Pages listening for exit_user are told only after all the state above is gone.
        EventBus.getDefault().post(new EventComm("exit_user", null));
    }

    // ---------------- 令牌 ----------------

    public UserToken getUserToken() {
        return userToken;
    }

    public void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }

    public String getRedisToken() {
        return redisToken;
    }

    public String getRedisTokenOrEmpty() {
        // Turns a missing token into an empty string for callers that need a non-null value.
        return redisToken == null ? "" : redisToken;
    }

    public void setRedisToken(String redisToken) {
        this.redisToken = redisToken;
    }

    public String getPassword() {
        // Returns an empty string, not null, when there is no stored token.
        return userToken == null ? "" : userToken.getPassword();
    }

    /**
     * 推送的设备号; 推送没有注册时为空
     */
    public String getDeviceTokens() {
        return deviceTokens;
    }

    // ---------------- 音视频通话 ----------------

    private final CallKit callKit = new CallKit();

    public CallKit getCallKit() {
        return callKit;
    }

    /**
     * 通话账号: 登录后以用户 id 打开, 来电按这个账号接听
     */
    public static class CallKit {
        private String userId;

        /**
         * Stores only userId; getUserId returns whatever the last call set.
         */
        public void turnOn(String userId, String token) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    // ---------------- 语言 ----------------

    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Only the language part is compared, so zh_CN and zh_TW both count as Chinese. A null
        // locale counts as not Chinese.
        return locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }

    public static boolean ensureChineseLocale(Context context) {
        // Gives the same answer as isChineseLocale and changes no setting.
        return isChineseLocale(context);
    }

    // ---------------- 蓝牙 ----------------

    public boolean isConnectBle() {
        return connectBle;
    }

    public void setConnectBle(boolean connectBle) {
        this.connectBle = connectBle;
    }

    public boolean isConnectMusicBle() {
        return connectMusicBle;
    }

    public void setConnectMusicBle(boolean connectMusicBle) {
        this.connectMusicBle = connectMusicBle;
    }

    public boolean isBle4Enabled() {
        return ble4Enabled;
    }

    public void setBle4Enabled(boolean ble4Enabled) {
        this.ble4Enabled = ble4Enabled;
    }

    public boolean isAutoConnected() {
        return autoConnected;
    }

    public void setAutoConnected(boolean autoConnected) {
        this.autoConnected = autoConnected;
    }

    /**
     * AppConfig.connectState ... connectStateFour
     */
    public int getBleDeviceType() {
        return bleDeviceType;
    }

    public void setBleDeviceType(int bleDeviceType) {
        this.bleDeviceType = bleDeviceType;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public GpsConfigBean getGpsConfig() {
        // Made on first request so callers never get null; later calls return the same object.
        if (gpsConfig == null) {
            gpsConfig = new GpsConfigBean();
        }
        return gpsConfig;
    }

    // ---------------- 未读 ----------------

    public NotifityUnread getNotifityUnread() {
        return notifityUnread;
    }

    public void setNotifityUnread(NotifityUnread notifityUnread) {
        // A null argument is replaced by an empty holder with 0 unread.
        this.notifityUnread = notifityUnread == null ? new NotifityUnread(null, 0) : notifityUnread;
    }

    public void setNewsUnread(int newsUnread) {
        this.newsUnread = newsUnread;
    }

    // ---------------- 故事机 (付费解锁) ----------------

    public boolean isSmartCanUse() {
        // True when unlocked in memory during this run, or when this user's saved flag is set. The
        // key ends with the user id: user 42 reads smart_can_use_state42, and a logged-out user
        // reads smart_can_use_state0.
        return smartUnlock || PreferenceStore.getInstance().getBoolean("smart_can_use_state" + getUserId(), false);
    }

    public void setSmartUnlock(boolean smartUnlock) {
        this.smartUnlock = smartUnlock;
    }

    /**
     * 剩余的免费试用次数
     */
    public static int getSmartApiRestCount() {
        // Keyed per user like the flag above; returns 0 when nothing was saved.
        return PreferenceStore.getInstance().getInt("smart_api_rest_count" + getSharedInstance().getUserId(), 0);
    }

    public static boolean canUseSmartApi() {
        // Allowed when the feature is unlocked, or while at least one free try is left.
        return getSharedInstance().isSmartCanUse() || getSmartApiRestCount() > 0;
    }

    // ---------------- 语音和音乐 ----------------

    public static boolean isVoiceAssistantOpen() {
        return PreferenceStore.getInstance().getBoolean("", false);
    }

    /**
     * 播报一段文字; 返回合成器的结果码 (0 为成功)
     */
    public int speakText(String text) {
        return SpeechSynthesizer.getInstance().speak(text);
    }

    /**
     * 停止播报, 识别和唤醒
     */
    public void stopAll() {
        // Stops speech output first, then recognition, then wake-word listening. A voice object
        // that was never set is skipped.
        SpeechSynthesizer.getInstance().stop();
        stopRecognizer();
        if (wakeup != null) {
            wakeup.stop();
        }
    }

    public void vibrate(long milliseconds) {
        // The call is skipped when getSystemService gives null.
        Vibrator vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    public boolean isMusicPlaying() {
        return MusicManager.getInstance().isPlaying();
    }

    public void stopMusic() {
        MusicManager.getInstance().stopMusic();
    }

    public MyRecognizer getRecognizer() {
        return recognizer;
    }

    public void setRecognizer(MyRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    public MyWakeup getWakeup() {
        return wakeup;
    }

    public void setWakeup(MyWakeup wakeup) {
        this.wakeup = wakeup;
    }

    public void startRecognizer(Map<String, Object> params) {
        // Does nothing until setRecognizer has supplied a recognizer.
        if (recognizer != null) {
            recognizer.start(params);
        }
    }

    public void stopRecognizer() {
        if (recognizer != null) {
            recognizer.stop();
        }
    }

    /**
     * 唤醒词识别, 用内置的唤醒词文件
     */
    public void startWakeup() {
        if (wakeup != null) {
            // The wake-word model is loaded from the app's assets through the kws-file parameter.
            Map<String, Object> params = new HashMap<>();
            params.put("kws-file", "assets:///WakeUp.bin");
            wakeup.start(params);
        }
    }

    /**
     * 录音结束: 语音助手开着时重新听唤醒词
     */
    public void finishRecording() {
        // Wake-word listening restarts only when the voice-assistant setting is on; otherwise
        // nothing restarts.
        if (isVoiceAssistantOpen()) {
            startWakeup();
        }
    }
}
