/*
 * A chat-style page where the user types or records questions and sees them, with the answers, in
 * a message list, above a small music player strip with play/pause, a seek bar and a time label.
 * Typed text is added to the list and posted on EventBus as a request; recognized speech and
 * answers come back through onMessageEvent and are appended the same way. Player callbacks start
 * and stop a timer task that polls MusicManager to move the seek bar. A hint line shows either
 * usage help or the remaining trial count, and onResume keeps asking for the unlock state until it
 * reports usable. Bound views become null after teardown, which is why many callbacks check a view
 * for null first.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkMulItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.AudioRecordArmButton;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.manager.OnPlayerEventListener;
import com.lzx.starrysky.model.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleSmartAsrGuideFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View, OnPlayerEventListener, CustomAdapt {
    /**
     * Makes a new page with no arguments; openPage and the static start path both use it.
     */
    public static SwipeBackBaseFragment createInstance() {
        BleSmartAsrGuideFragment fragment = new BleSmartAsrGuideFragment();
        return fragment;
    }

    /**
     * Filled by injectBleSmartAsrGuide in setupFragmentComponent.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * The head image that animateSendButton collapses to zero height while the soft keyboard is
     * shown and restores to 180dp when it hides.
     */
    @BindView(R.id.riv_image)
    RoundedImageView flHead;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.stv_span)
    SpanTextView stvSpan;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_chat)
    EditText etChat;
    @BindView(R.id.st_send)
    SuperIconTextView stSend;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.currTime)
    TextView currTime;
    @BindView(R.id.st_resume)
    SuperTextView stResume;
    @BindView(R.id.st_change_icon)
    SuperTextView stChangeIcon;
    @BindView(R.id.arb_yuyin)
    AudioRecordArmButton arbYuyin;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;

    /**
     * Created in initView; its progress task calls updateProgress while music plays, and
     * onDestroyView stops it.
     */
    private TimerTaskManager timerTaskManager;
    private String lastText;
    /**
     * Becomes true only after an unlock check succeeds and smart use is reported as allowed; from
     * then on onResume skips the check.
     */
    private boolean vipChecked;
    private TalkMulItemAdapter talkAdapter;
    /**
     * The list handed to the adapter's constructor; addMessage appends here and then notifies the
     * adapter, and the scroll calls use its size for the last position.
     */
    private List<ResultMessage> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_samrt_guide;
    }

    @Override
    protected void applyImmersionBar() {
    }

    /**
     * With isPopup true the send button shrinks to width 0 and fades 1 to 0, and the head image
     * goes to height 0; with false they grow to 60dp and 180dp and fade in. Returns early when
     * flHead is null, meaning the views are already unbound.
     */
    private void animateSendButton(boolean isPopup) {
        if (flHead == null) return;
        ViewAnimator.animate(stSend).
                width(stSend.getWidth(), (!isPopup) ? SizeUtils.dp2px(60) : 0).
                duration(400).
                alpha(isPopup ? 1 : 0, (!isPopup) ? 1 : 0).
                andAnimate(flHead).
                height(flHead.getHeight(), (!isPopup) ? SizeUtils.dp2px(180) : 0).
                alpha(isPopup ? 1 : 0, (!isPopup) ? 1 : 0).
                duration(400).
                onStart(() -> showSendButton()).
                onStop(() -> scrollAndToggleSend(isPopup)).
                start();
    }

    /**
     * Runs at animation start so a GONE button is visible while its width and alpha change.
     */
    private void showSendButton() {
        if (stSend != null && stSend.getVisibility() == View.GONE) stSend.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls only when the list is idle and not in a layout pass, then sets the final send button
     * visibility: hidden while the keyboard is up.
     */
    private void scrollAndToggleSend(boolean isPopup) {
        if (rvChat != null && rvChat.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !rvChat.isComputingLayout())
            rvChat.scrollToPosition(messages.size() - 1);
        if (stSend != null) stSend.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }

    /**
     * Pushes a new instance onto the stack of the given fragment.
     */
    public static void openPage(SwipeBackBaseFragment jumpPageInterFace) {
        jumpPageInterFace.start(createInstance());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Empty text is ignored; otherwise the text shows as a type 1 message, is posted under the
        // request key for the child fragment to answer, and the field is cleared.
        stSend.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                String text = etChat.getText().toString();
                if (TextUtils.isEmpty(text)) return;
                addMessage(1, text);
                EventBus.getDefault().post(new ResultMessage("smart_baidu_request_text", text));
                etChat.setText("");
            }
        });
        stChangeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input field's visibility decides which mode is active. Visible means text
                // mode, so the click switches to voice.
                if (etChat.getVisibility() == View.VISIBLE) {
                    stChangeIcon.setDrawable(R.mipmap.icon_ble_jianpan);
                    stChangeIcon.setDrawableWidth(SizeUtils.dp2px(18));
                    stChangeIcon.setDrawableHeight(SizeUtils.dp2px(11));
                    stSend.setVisibility(View.GONE);
                    etChat.setVisibility(View.GONE);
                    arbYuyin.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideSoftInput(mActivity);
                } else {
                    stChangeIcon.setDrawable(R.mipmap.icon_ble_yuyin3);
                    stChangeIcon.setDrawableWidth(SizeUtils.dp2px(12));
                    stChangeIcon.setDrawableHeight(SizeUtils.dp2px(18));
                    stSend.setVisibility(View.VISIBLE);
                    etChat.setVisibility(View.VISIBLE);
                    arbYuyin.setVisibility(View.GONE);
                }
            }
        });
        // Recording start halts other audio and music and calls vibrate(100); on finish the
        // recorded file path goes to BleVoiceSmartFragment.checkVoiceCommand with this page's
        // presenter.
        arbYuyin.setAudioFinishRecorderListener(new AudioRecordArmButton.ArmButtonFinishListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                AppStateManager.getSharedInstance().finishRecording();
                BleVoiceSmartFragment.checkVoiceCommand(true, filePath, mPresenter);
            }

            @Override
            public void onStart() {
                AppStateManager.getSharedInstance().stopAll();
                AppStateManager.getSharedInstance().stopMusic();
                AppStateManager.getSharedInstance().vibrate(100);
            }
        });
        etChat.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter sends the typed text
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() ==
                        KeyEvent.ACTION_DOWN) {
                    stSend.performClick();
                    // Consuming the down event keeps the EditText from acting on Enter itself; the
                    // up event is not caught, so one press sends once.
                    return true;
                }
                return false;
            }
        });

        talkAdapter = new TalkMulItemAdapter(messages);
        ScollLinearLayoutManager manager = new ScollLinearLayoutManager(mActivity);
        rvChat.setHasFixedSize(true);
        rvChat.setFocusableInTouchMode(false);
        rvChat.requestFocus();
        rvChat.setLayoutManager(manager);
        rvChat.setAdapter(talkAdapter);

        // Toggles on the player's current state; the icon is not changed here but by the
        // onPlayerStart and onPlayerPause callbacks.
        stResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MusicManager.getInstance().isPlaying()) {
                    MusicManager.getInstance().pauseMusic();
                } else {
                    MusicManager.getInstance().playMusic();
                }
            }
        });

        timerTaskManager = new TimerTaskManager();
        // Removed again in onDestroyView; callbacks that still arrive after the views are unbound
        // return early on a null seekBar.
        MusicManager.getInstance().addPlayerEventListener(this);
        timerTaskManager.setUpdateProgressTask(() -> updateProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in the player's time unit, since updateProgress sets the bar's max
                // to the duration.
                MusicManager.getInstance().seekTo(seekBar.getProgress());
            }
        });

        // Sets the icon for the current state, then passes true to setHeaderViewAsFlow only when
        // updateSpanTip returns false, that is when no trial uses remain.
        updatePlayButton();
        talkAdapter.setHeaderViewAsFlow(!updateSpanTip());
    }

    private void updatePlayButton() {
        if (!MusicManager.getInstance().isPlaying()) {
            stResume.setDrawable(R.mipmap.icon_user_play);
        } else {
            stResume.setDrawable(R.mipmap.icon_user_puase);
        }
    }

    ////  音乐进度监听 START  ////
    @SuppressLint("SetTextI18n")
    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        // A null seekBar means the views are unbound.
        if (null == seekBar) return;
        if (null == songInfo) return;
        if (TextUtils.isEmpty(songInfo.getSongName())) {
            tvInfo.setText("");
        } else {
            tvInfo.setText("正在播放：" + songInfo.getSongName());
        }
        Logger.i("= onMusicSwitch = " + songInfo.getSongName());
    }

    @Override
    public void onPlayerStart() {
        if (null == seekBar) return;
        // Starts the timer that polls updateProgress.
        timerTaskManager.startToUpdateProgress();
        Logger.i("= onPlayerStart = ");
        updatePlayButton();
    }

    @Override
    public void onPlayerPause() {
        if (null == seekBar) return;
        timerTaskManager.stopToUpdateProgress();
        Logger.i("= onPlayerPause = ");
        updatePlayButton();
    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        if (null == seekBar) return;
        if (null == songInfo) return;
        timerTaskManager.stopToUpdateProgress();
        // Only the bar resets on completion; the time label keeps its last text, unlike
        // onPlayerStop.
        seekBar.setProgress(0);
        updatePlayButton();
        Logger.i("= onPlayCompletion = " + songInfo.getSongName());
    }

    @Override
    public void onBuffering() {
        Logger.i("= onBuffering = ");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlayerStop() {
        if (null == seekBar) return;
        timerTaskManager.stopToUpdateProgress();
        seekBar.setProgress(0);
        currTime.setText("00:00");
        Logger.i("= onPlayerStop = ");
        updatePlayButton();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (null == seekBar) return;
        timerTaskManager.stopToUpdateProgress();
        Logger.i("= onError = errorCode:" + errorCode + " errorMsg:" + errorMsg);
        updatePlayButton();
    }

    /**
     * Reads position, duration and buffered position from MusicManager, resizes the bar only when
     * duration changed, and writes both times; position 75000 and duration 200000 give
     * "01:15/03:20".
     */
    private void updateProgress() {
        if (null == seekBar) return;
        long position = MusicManager.getInstance().getPlayingPosition();
        long duration = MusicManager.getInstance().getDuration();
        long bufferedPosition = MusicManager.getInstance().getBufferedPosition();
        if (seekBar.getMax() != duration) {
            seekBar.setMax((int) duration);
        }
        seekBar.setProgress((int) position);
        seekBar.setSecondaryProgress((int) bufferedPosition);
        currTime.setText(formatTime(position) + "/" + formatTime(duration));
    }

    /**
     * Turns milliseconds into mm:ss with minutes not wrapped at 60: 125000 gives minute 2 and
     * remainder 5000, so "02:05"; 3725000 gives "62:05".
     */
    public static String formatTime(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((int) seconds / 1000);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }

    /**
     * Recognized speech is added as a user message (type 1) and answers as type 2; unlock and
     * count changes refresh the hint, and the media and music keys do nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultMessage eventComm) {
        switch (eventComm.getText()) {
            case "smart_baidu_arc_request_text":
                addMessage(1, (String) eventComm.getData());
                break;
            case "smart_baidu_answer_text":
                addMessage(2, (String) eventComm.getData());
                break;
            case "smart_can_use_state":
            case "smart_rest_count_states":
                updateSpanTip();
                break;
            case "smart_baidu_answer_media":
            case "smart_music_start":
            case "smart_music_stop":
                break;
        }
    }

    /**
     * Does nothing once the views or the adapter are gone, so late events are dropped.
     */
    private void addMessage(int type, String data) {
        if (rvChat == null || talkAdapter == null) return;
        messages.add(new ResultMessage(type, data));
        talkAdapter.notifyDataSetChanged();
        if (rvChat.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !rvChat.isComputingLayout())
            rvChat.scrollToPosition(messages.size() - 1);
    }

    @Override
    protected void initData() {
        setSwipeBackEnable(true);
        setToolbar(toolbar, "小郎故事机");
        // Keyboard show and hide events drive animateSendButton through onKeyboardChanged.
        mImmersionBar.setOnKeyboardListener((isPopup, keyboardHeight) -> onKeyboardChanged(isPopup, keyboardHeight))
                .keyboardEnable(true, 34)
                .init();
        appBarLayout.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        // The child answers the typed questions (smart_baidu_request_text) while this page is its parent.
        loadRootFragment(R.id.fragment, BleVoiceSmartFragment.newInstance());
    }


    private void onKeyboardChanged(boolean isPopup, int height) {
        animateSendButton(isPopup);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume until vipChecked is set, so returning from the purchase page checks
        // again.
        requestAdvanceState();
    }

    /**
     * Shows either the usage hint or the remaining trial count; returns false when no trial uses are left.
     */
    private boolean updateSpanTip() {
        if (talkAdapter == null && stvSpan == null) return false;
        stvSpan.setTextColor(Color.LTGRAY);
        boolean isNewVersionCar = PreferenceStore.getInstance().getBoolean("is_new_version_car", false);
        int restCount = AppStateManager.getSmartApiRestCount();
        // A new-version car or an allowed smart state shows the usage hint and returns true
        // whatever the count; otherwise the trial text shows the count, for example 3 returns true
        // in light gray, while 0 or less turns the text red and returns false.
        if (isNewVersionCar || AppStateManager.getSharedInstance().isSmartCanUse()) {
            String text = "通过“按住说话“按钮+行为即可唤醒小郎使用故事机。\n" +
                    "例：今天天气怎么样？";
            stvSpan.setText(text);
            stvSpan.addLinkSpan("例：今天天气怎么样？", "", false, ContextCompat.getColor(mActivity, R.color.colorPrimary));
            stvSpan.setSizeSpan("例：今天天气怎么样？", SizeUtils.dp2px(14));
            return true;
        } else {
            String text = "免费试用故事机次数剩余 " + restCount + " 次\n" +
                    "您可以前往购买，永久解锁使用";
            stvSpan.setText(text);
            stvSpan.addLinkSpan("前往购买", "buy", false, ContextCompat.getColor(mActivity, R.color.colorPrimary));
            stvSpan.addLinkSpan(restCount + "", "rest", false, ContextCompat.getColor(mActivity, R.color.colorPrimary));
            // The click listener is set only in the trial branch, where the purchase and count
            // links exist.
            stvSpan.setOnTextLinkClickListener((view, text1, position, sign) -> onSpanLinkClick(view, text1, position, sign));
            if (restCount <= 0) {
                stvSpan.setTextColor(Color.RED);
                return false;
            }
            return true;
        }
    }

    /**
     * Only the purchase link opens a page; a click on the count link matches no case.
     */
    private void onSpanLinkClick(View view, String text, int position, String sign) {
        switch (text) {
            case "前往购买":
                BleSmartPayCheckFragment.start38(this);
                break;
        }
    }

    private void requestAdvanceState() {
        if (!vipChecked) {
            // On success vipChecked is set only when smart use is now allowed, so a still-locked
            // result leaves the next resume to check again; on error the message is shown as a
            // toast.
            BleAdvancePresenter.checkSmartUnlock(mActivity, this, new UserAdvancePresenter.ResultCallback() {
                @Override
                public void onError(int status, String message) {
                    ToastUtils2.showToast(mActivity, message);
                }

                @Override
                public void onSuccess(Object data) {
                    if (AppStateManager.getSharedInstance().isSmartCanUse()) {
                        vipChecked = true;
                    }
                }
            });
        }
    }

    /**
     * AutoSize scales this page by height, treating the screen as 667dp tall because isBaseOnWidth
     * returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects its fields.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectBleSmartAsrGuide(this);
    }

    @Override
    public void handleResult(ResponseResult result) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this page and returns true so no other back handling runs.
        pop();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Releases the recorder, detaches the player listener and stops polling before the
        // superclass teardown.
        arbYuyin.release();
        MusicManager.getInstance().removePlayerEventListener(this);
        if (timerTaskManager != null) timerTaskManager.stopToUpdateProgress();
        super.onDestroyView();
    }

    @Override
    public void handleDeviceResult(ResponseResult result) {

    }
}
