/*
 * Fragment for voice control of a balancing car, built on the Baidu speech SDK. Once audio and
 * storage permissions are granted, it creates the recognizer and wakeup objects shared through
 * AppStateManager and starts wakeup listening when allowed. Speech status arrives over EventBus as
 * ResultMessage objects: status codes drive recognizeState and the status icon, a wakeup starts a
 * delayed recognizer, and a finished result is rebroadcast and passed to checkVoiceCommand.
 * Matched phrases become SendDataComm or EventBleLock events; other text goes to the presenter,
 * whose replies return through handleResult and are spoken.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.aip.asrwakeup3.core.inputstream.InFileStream;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.wakeup.MyWakeup;
import com.blankj.utilcode.util.AppUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.baidu.RecogListener;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventBleLock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LingMiaoResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TuLingResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BluetoothDeviceState;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * recognizeState holds either a status code copied from recognizer messages (2 to 6, or 10 on
 * touch stop) or 8001, which this class sets itself when wakeup listening starts; its int default
 * 0 has no case in updateButtonState.
 */
public class BleVoiceSmartFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {
    /**
     * Filled by Dagger in setupFragmentComponent and handed to PermissionUtil in
     * requestPermissions, so permission requests can only run after injection.
     */
    @Inject
    RxPermissions rxPermissions;
    private static String[] hintTexts = new String[]{"在呢！请说：","你好，请讲：","","","来啦，请讲！"};
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.setting)
    Button setting;
    @BindView(R.id.st_start)
    TextView stStart;
    @BindView(R.id.txtLog)
    TextView txtLog;
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.iv_statue)
    ImageView ivStatue;

    /**
     * 发送给 百度语音 的具体参数
     *
     * @return 组装的 map参数
     */
    public static Map<String, Object> createRecognizerParams() {
        // Offline grammar decoding settings plus the slot-data entry from createSlotParams;
        // because putAll runs last, a slot key equal to one set here would replace it.
        Map<String, Object> params = new HashMap<>();
        params.put("decoder", 2);

        params.put("grammar", "assets:///baidu_speech_grammar.bsg"); // 本地语法资源文件路径
        Map<String, Object> slotParams = createSlotParams();
        params.putAll(slotParams);// 添加 slot-data 参数
        return params;
    }

    /**
     * 设置 slot
     *
     * @return 参数 map
     */
    public static Map<String, Object> createSlotParams() {
        Map<String, Object> slotParams = new HashMap<String, Object>();
        slotParams.put("slot-data", "");
        return slotParams;
    }


    /**
     * Passed to AutoCheck as its debug flag in startAutoCheck; only its initializer assigns it.
     */
    private boolean debugEnabled = false;
    /**
     * Holds the most recently created cue player; each cue sound replaces the reference with a new
     * MediaPlayer.create result.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Toggles between two states: from 2 it starts wakeup listening and clears the log and result
     * views, from 8001 it stops all speech work and returns to 2, and any other state is ignored.
     */
    @Deprecated
    private void toggleRecognition() {
        // stStart is bound by ButterKnife, so a null value means the view is not inflated yet and
        // no UI may be touched.
        if (stStart == null) {
            return;
        }
        Logger.e("---status" + recognizeState);
        switch (recognizeState) {
            case 2:
                startAutoRecognition();
                recognizeState = 8001;
                updateButtonState();
                txtLog.setText("");
                txtResult.setText("");
                break;
            case 8001:
                AppStateManager.getSharedInstance().stopAll();
                recognizeState = 2;
                updateButtonState();
                break;
            default:
                break;
        }
    }

    private void startIfAllowed() {
        // While the presenter reports music playing, wakeup is left off so the microphone is not
        // opened over playback.
        if(mPresenter.isMusicPlaying()) {
            Logger.e("音乐在播放，无需再次打开唤醒");
            return;
        }
        // Wakeup starts when the assistant flag is on, when there is no parent fragment, or when
        // the parent is anything other than BleCarCodeFragment; inside BleCarCodeFragment with the
        // flag off only the status icon is hidden.
        if(AppStateManager.isVoiceAssistantOpen()
                || getParentFragment() == null || !(getParentFragment() instanceof BleCarCodeFragment)) {
            // 启动唤醒
            recognizeState = 2;
            startAutoRecognition();
        } else {
            ivStatue.setVisibility(View.GONE);
        }
    }

    private void initRecognizers(){
        // The recognizer and wakeup objects live in the AppStateManager singleton and are created
        // only when absent, so later instances of this fragment reuse them with their original
        // listeners.
        if (AppStateManager.getSharedInstance().getRecognizer() == null) {
            // 初始化识别管理类
            RecogListener listener = new RecogListener();
            MyRecognizer myRecognizer = new MyRecognizer(context, listener);
            AppStateManager.getSharedInstance().setRecognizer(myRecognizer);
        }
        if (AppStateManager.getSharedInstance().getWakeup() == null) {
            // 初始化唤醒管理类
            com.zenvatra.balancingcar.balancingcar.baidu.WakeupListener listener = new com.zenvatra.balancingcar.balancingcar.baidu.WakeupListener();
            MyWakeup myWakeup = new MyWakeup(context, listener);
            AppStateManager.getSharedInstance().setWakeup(myWakeup);
        }
    }

    public static SwipeBackBaseFragment newInstance() {
        BleVoiceSmartFragment fragment = new BleVoiceSmartFragment();
        return fragment;
    }

    private void startAutoRecognition() {
        // Without a presenter nothing starts and recognizeState keeps its previous value.
        if(mPresenter == null) {
            return;
        }
        // Presenter state is reset before wakeup starts; 8001 then marks wakeup listening as
        // running.
        mPresenter.resetState();
        // 开启唤醒词识别
        AppStateManager.getSharedInstance().startWakeup();
        Logger.e("---startAuto");
        recognizeState = 8001;
    }

    public static void launch(SwipeBackBaseFragment jumpPageInterFace) {
        // Opens a new instance on top of the caller while keeping the caller shown, using the
        // empty and exit animations for both directions.
        jumpPageInterFace
                .extraTransaction()
                .setCustomAnimations(R.anim.empty_anim, R.anim.exit_anim, R.anim.empty_anim, R.anim.exit_anim)
                .startDontHideSelf(newInstance(), 1);
    }


    /**
     * 拿到汉字识别结果之后，按非文件输入处理文本数据
     * @param resultStr 从拿到汉字识别结果
     * @param mPresenter
     */
    public static void handleRecognizedText(String resultStr,BleAdvancePresenter mPresenter){
        // Recognized speech is always treated as non-file input here.
        checkVoiceCommand(false,resultStr,mPresenter);
    }



    /**
     * 检查语音指令并发送相应指令
     * @param isFile isFile
     * @param resultStr 从拿到汉字识别结果
     * @param mPresenter
     */
    public static void checkVoiceCommand( boolean isFile,String resultStr,BleAdvancePresenter mPresenter) {
        // Branches are tried in order and the first matching phrase group wins. Every command
        // branch first checks the BLE link and, without one, speaks a refusal and sends nothing.
        // The light branches post a SendDataComm with an empty payload; the lock branches post
        // EventBleLock, leaving the BLE write to whoever handles that event. resultStr must be
        // non-null because contains is called on it directly.
        if (resultStr.contains("") || resultStr.contains("") || resultStr.contains("")) {
            if(!AppStateManager.getSharedInstance().isConnectBle()){
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后，才能执行打开车灯的操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 2 ,new byte[]{},true));
        } else if (resultStr.contains("") || resultStr.contains("") || resultStr.contains("")) {
            if(!AppStateManager.getSharedInstance().isConnectBle()){
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后，才能执行关闭车灯的操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 2 ,new byte[]{},true));
        } else if (resultStr.contains("")||resultStr.contains("")||resultStr.contains("")||resultStr.contains("")) {
            if(!AppStateManager.getSharedInstance().isConnectBle()){
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后，才能执行平衡车上锁操作");
                return;
            }
            // BleMainFragment.locked is a static flag read here, so a lock request on an already
            // locked car is answered by speech and no event is posted.
            if(BleMainFragment.locked){
                AppStateManager.getSharedInstance().speakText("你的平衡车已是上锁状态哦");
                return;
            }
            EventBus.getDefault().post(new EventBleLock(true));
        }  else if (resultStr.contains("")||resultStr.contains("")||resultStr.contains("")) {
            if(!AppStateManager.getSharedInstance().isConnectBle()){
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后，才能执行平衡车开锁操作");
                return;
            }
            // An unlock request posts an event only when the static flag says the car is locked.
            if(!BleMainFragment.locked){
                AppStateManager.getSharedInstance().speakText("平衡车是开着的呢");
                return;
            }
            EventBus.getDefault().post(new EventBleLock(false));
        }  else if (resultStr.contains("")||resultStr.contains("")){
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            // The following branches all post the same SendDataComm with code 42 and an empty
            // payload; they differ only in the phrases that select them.
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("")){
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("")){
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("")||resultStr.contains("")){
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("")||resultStr.contains("")){
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("") || resultStr.contains("") || resultStr.contains("")) {
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        }  else if (resultStr.contains("") || resultStr.contains("") || resultStr.contains("")) {
            if (!AppStateManager.getSharedInstance().isConnectBle()) {
                AppStateManager.getSharedInstance().speakText("请先连接平衡车后才能操作");
                return;
            }
            EventBus.getDefault().post(new SendDataComm((byte) 42 ,new byte[]{},true));
        } else {
            // Text matching no command goes to the presenter with the caller's isFile flag, and
            // any reply later arrives in handleResult.
            mPresenter.sendText(resultStr, isFile);
        }

    }




    /**
     * Maps recognizeState onto the start text, the settings button and the status icon; states
     * without a case, including 6, leave the UI unchanged.
     */
    private void updateButtonState() {
        if(stStart == null) {
            return;
        }
        switch (recognizeState) {
            case 2: // 初始状态
                stStart.setText("");
                stStart.setEnabled(true);
                setting.setEnabled(true);
                ivStatue.setImageResource(R.mipmap.icon_ble_yuyin1);
                ivStatue.setVisibility(View.VISIBLE);
                stStart.setVisibility(View.INVISIBLE);
                break;
            case 3: // 唤醒或识别进行中
            case 4:
            case 5:
            case 8001:
                // Each listening-state update resets the presenter and replays a 1000 ms rubber
                // animation on the icon.
                mPresenter.resetState();
                stStart.setText("");
                stStart.setEnabled(true);
                setting.setEnabled(false);
                // During a touch recording (isRecording) the icon and start text are left as they
                // are, so only wakeup-driven states swap them.
                if(!isRecording){
                    ivStatue.setImageResource(R.mipmap.icon_ble_yuyin2);
                    ivStatue.setVisibility(View.VISIBLE);
                    stStart.setVisibility(View.VISIBLE);
                }

                ViewAnimator.animate(ivStatue).rubber().duration(1000L).start();
                break;
            case 7: // 识别结束或中止
            case 10:
                // A new MediaPlayer is created for the cancel cue on every end or abort update;
                // the settings button stays disabled in these states.
                mediaPlayer = MediaPlayer.create(context,R.raw.bdspeech_recognition_cancel);
                mediaPlayer.start();
                ivStatue.setImageResource(R.mipmap.icon_ble_yuyin1);
                stStart.setText("");
                stStart.setEnabled(true);
                setting.setEnabled(false);
                ivStatue.setVisibility(View.VISIBLE);
                stStart.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Recognizers and wakeup are created only from the permission success callback, so nothing
        // speech-related starts before the grant.
        requestPermissions();
    }

    @Override
    protected void applyImmersionBar() {

    }

    @Override
    protected void initData() {
        Logger.e("BleDisconnectFragment---init");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_baidu_smart;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Dagger injection supplies the fields marked @Inject, including rxPermissions, with this
        // fragment as the view.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleVoiceSmart(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        DeviceContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DeviceContract.View.super.killMyself();
    }

    @Override
    public void showLoading() {
        DeviceContract.View.super.showLoading();
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void handleResult(ResponseResult responseResult) {
        if (responseResult.getData() instanceof LingMiaoResult) {
            LingMiaoResult data = (LingMiaoResult) responseResult.getData();
        }
        // Each non-null TuLing result is spoken according to its type: only text speaks the
        // returned content, the other listed types speak a fixed notice, and unknown types stay
        // silent.
        if (responseResult.getData() instanceof TuLingResult) {
            TuLingResult data = (TuLingResult) responseResult.getData();
            if (data.getResults() != null) {
                for (TuLingResult.Results results : data.getResults()) {
                    if (results == null) {
                        continue;
                    }
                    String resultType = results.getResultType();
                    switch (resultType) {
                        case "url":
                            AppStateManager.getSharedInstance().speakText("暂未实现加载网络链接哦，我会加油的！");
                            break;
                        case "news":
                            AppStateManager.getSharedInstance().speakText("暂未实现图文回应哦，我会加油的！");
                            break;
                        case "text":
                            AppStateManager.getSharedInstance().speakText(results.getValues().getText());
                            break;
                        case "image":
                            AppStateManager.getSharedInstance().speakText("暂未实现图片展示哦，我会加油的！");
                            break;
                        case "video":
                            AppStateManager.getSharedInstance().speakText("暂未实现视频播放哦，我会加油的！");
                            break;
                        case "voice":
                            AppStateManager.getSharedInstance().speakText("暂未实现音频播放哦，我会加油的！");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }

    @Override
    public void showError(String error) {
        // Errors are reported by speech, not on screen.
        AppStateManager.getSharedInstance().speakText(error);
    }

    @Override
    public void hideLoading() {
        DeviceContract.View.super.hideLoading();
    }

    public void requestPermissions() {
        // Audio recording is the permission speech needs; network, phone state and storage are
        // requested in the same prompt.
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE, Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The SDK input stream gets the activity context before the recognizers are
                // created and wakeup is started, in that order.
                InFileStream.setContext(mActivity);

                initRecognizers();
                startIfAllowed();
            }

            // Both denial callbacks do nothing, so without the grant the fragment stays idle with
            // no recognizer or wakeup.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {

            }
        }, rxPermissions, mPresenter.getErrorHandler(), permissions);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * 从设置中读取识别参数
     * @return
     */
    protected Map<String, Object> buildBaiduConfig(){
        // Recognition options are read from the default shared preferences and turned into a
        // parameter map by BaiduConfigProvider.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return new com.zenvatra.balancingcar.balancingcar.baidu.BaiduConfigProvider().build(sp);
    }


    @Deprecated
    public void startAutoCheck() {
        // The SDK self-check is run on an empty map; the endpoint timeout of 2000 is added only
        // afterwards, so the recognizer receives it but checkAsr does not.
        mPresenter.resetState();
        Map<String, Object> params = new HashMap<>();
        String json = null;
        json = "设置的start输入参数：" + params;
        new AutoCheck(context, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // AutoCheck reports through message code 100 with itself as obj; the error text is
                // read while holding its monitor and appended to the log view.
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        txtLog.append(message + "\n");
                    }
                }
            }
        }, debugEnabled).checkAsr(params);
        params.put("vad.endpoint-timeout", 2000);
        AppStateManager.getSharedInstance().startRecognizer(params);
    }

    /**
     * True between the touch start and stop events; updateButtonState reads it so a
     * listening-state update leaves the touch icon untouched.
     */
    private boolean isRecording;

    @Override
    public void onDestroy() {
        // Shared speech objects are stopped only when hosted in BleSmartAsrGuideFragment; from any
        // other parent they keep running for the remaining screens.
        if(getParentFragment() != null && getParentFragment() instanceof BleSmartAsrGuideFragment) {
            AppStateManager.getSharedInstance().stopAll();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluetoothDeviceState event) {
        // State 3 tries to start wakeup and state 0 resets the presenter and stops all speech;
        // other states are ignored.
        int state = event.getState();
        switch (state) {
            case 3:
                startIfAllowed();
                break;
            case 0:
                mPresenter.resetState();
                AppStateManager.getSharedInstance().stopAll();
                break;
        }
    }

    @Override
    public void onResume() {
        // Exceptions from startIfAllowed are printed and swallowed so the resume call still
        // reaches super.onResume.
        try {
            startIfAllowed();
        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Speech is stopped only when the whole app has left the foreground; a screen covering
        // this one inside the app leaves wakeup running.
        boolean isForeground = AppUtils.isAppForeground();
        Logger.e(getClass() + "---onStop-isForeground-" + isForeground);
        if(!isForeground) {
            AppStateManager.getSharedInstance().stopAll();
        }
        super.onStop();
    }

    @Override
    public void onSupportInvisible() {
        Logger.e(getClass() + "---onSupportInvisible");
        // Wakeup is started again when this fragment becomes hidden, so listening goes on while
        // another page is shown on top.
        startIfAllowed();
        super.onSupportInvisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultMessage resultMessage) {
        // Request text is acted on only inside BleSmartAsrGuideFragment and with non-null data,
        // and the method returns here in every case.
        if (resultMessage.getText().equals("smart_baidu_request_text")){
            //如果收到要发送的文字那么先解析了，如果是有效的结果再 回调
            if(getParentFragment() != null && getParentFragment() instanceof BleSmartAsrGuideFragment && resultMessage.getData() != null) {
                handleRecognizedText(resultMessage.getData().toString(), mPresenter);
            }
            return;
        } else if (resultMessage.getText().equals("smart_baidu_arc_request_rec_start")) {
            // Touch-to-talk parameters: volume callbacks off and pid 1536, with no endpoint
            // timeout, unlike the wakeup-triggered start below.
            Map<String, Object> map = new LinkedHashMap<>(); // 设置识别参数
            map.put("accept-audio-volume", false);
            map.put("", "touch");
            map.put("pid", 1536);
            // 开始识别文字
            AppStateManager.getSharedInstance().startRecognizer(map);
            mediaPlayer = MediaPlayer.create(context,R.raw.bdspeech_recognition_start);
            mediaPlayer.start();
            isRecording = true;
        } else if (resultMessage.getText().equals("smart_baidu_arc_request_rec_stop")) {

            // 结束录音
            AppStateManager.getSharedInstance().stopRecognizer();
            // Stopping sets state 10 but does not call updateButtonState here; the UI changes on
            // the next status message.
            recognizeState = 10;
            isRecording = false;
        }
        // Past this check the payload is cast to android.os.Message and dispatched on its what
        // code.
        if (resultMessage.getText() != "smart_baidu_asr") {
            return;
        }
        Message msg = (Message) resultMessage.getData();
        // Log text is appended only when the view is bound and the message carries an obj.
        if(txtLog != null && msg.obj != null) {
            txtLog.append(msg.obj.toString() + "\n");
        }
        switch (msg.what) {
            case 2:
            case 3:
            case 4:
            case 5:
                // 更新内部状态
                recognizeState = msg.what;
                updateButtonState();
                break;
            case 7001: // 唤醒成功
                Logger.e("----STATUS_WAKEUP_SUCCESS");
                // A wakeup arriving within 1000 ms of the stored time is dropped: stored 10000 and
                // now 10600 gives 600, under 1000, so the method returns. The key defaults to 0,
                // so the first wakeup always passes.
                long lastSuccTime = PreferenceStore.getInstance().getLong("asr_lastWaveupSucc" ,0);
                if(System.currentTimeMillis() - lastSuccTime < 1000) {
                    Logger.e("----1000毫秒内不能再次唤醒，此种情况处理两个页面同时唤醒问题");
                    return;
                }
                mPresenter.resetState();
                mediaPlayer = MediaPlayer.create(context,R.raw.bdspeech_recognition_start);
                mediaPlayer.start();
                // The recognizer starts 500 ms after the start cue begins playing, on the timer's
                // subscription.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.loadingTransformer(this))
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Map<String, Object> map = new LinkedHashMap<>(); // 设置识别参数
                                map.put("accept-audio-volume", false);
                                map.put("", "");
                                map.put("pid", 1536);
                                // Wakeup-triggered recognition adds an endpoint timeout of 2000,
                                // which the touch path leaves out.
                                map.put("vad.endpoint-timeout", 2000);
                                // 开始识别文字
                                AppStateManager.getSharedInstance().startRecognizer(map);
                            }
                        });
                break;
            case 6: // 识别完成
                // Only messages with arg2 equal to 1 carry final text; others go straight to the
                // state update.
                if (msg.arg2 == 1) {
                    String jsonResult = msg.obj.toString();
                    // Empty final text returns without touching the stored time or recognizeState.
                    if(TextUtils.isEmpty(jsonResult)) {
                        return;
                    }
                    Logger.e("----STATUS_FINISHED");
                    long lastFinsihTime = PreferenceStore.getInstance().getLong("asr_lastFinishBack" ,0);
                    // Duplicate finish events within 200 ms are dropped: stored 5000 and now 5150
                    // gives 150, so it returns. The time is stored before dispatching, so a second
                    // listener receiving the same event inside the window drops it.
                    if(System.currentTimeMillis() - lastFinsihTime < 200) {
                        Logger.e("----200毫秒内不能同时识别多个，此种情况处理两个页面同时接收结束问题");
                        return;
                    }
                    PreferenceStore.getInstance().putLong("asr_lastFinishBack" ,System.currentTimeMillis());

                    // The text is rebroadcast under smart_baidu_arc_request_text for other
                    // subscribers, then checked for car commands.
                    EventBus.getDefault().post(new ResultMessage("smart_baidu_arc_request_text", jsonResult));
                    handleRecognizedText(jsonResult, mPresenter);
                    // The result view is filled only when it is bound and visible.
                    if(txtResult != null && txtResult.getVisibility() == View.VISIBLE) {
                        txtResult.setText(jsonResult);
                    }
                }
                // State 6 has no case in updateButtonState, so this records completion without
                // changing the UI.
                recognizeState = msg.what;
                updateButtonState();
                break;
        }
    }

    /**
     * 当前的状态
     */
    private int recognizeState;
}
