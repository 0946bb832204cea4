/*
 * Shows an incoming or outgoing ARCall call screen from intent extras: the peer id, whether this
 * side is the one being called, and the call mode, which picks the voice or video label.
 */
package com.zenvatra.balancingcar.balancingcar.app.voip;

import android.view.View;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;

import org.ar.arcall.ARCallEngine;
import org.ar.arcall.ARCallMode;

/**
 * 音视频通话页面（ARCall）：MainActivity 收到呼叫后打开，显示对方和通话方式；
 * 被叫时可接听，接听后由通话引擎接通，挂断关闭页面
 */
public class CallActivity extends SwipeSimpleActivity {

    private TextView tvCallState;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void initViews() {
        String callId = getIntent().getStringExtra("call_id");
        boolean isCalled = getIntent().getBooleanExtra("is_called", false);
        // A missing call_mode extra falls back to video; only audio and call_cit_audio count as
        // voice, and every other mode is labelled video.
        ARCallMode mode = ARCallMode.getObject(getIntent().getIntExtra("call_mode", ARCallMode.video.level));
        String modeText = mode == ARCallMode.audio || mode == ARCallMode.call_cit_audio ? "语音通话" : "视频通话";

        ((TextView) findViewById(R.id.tv_call_peer)).setText(callId);
        tvCallState = findViewById(R.id.tv_call_state);
        tvCallState.setText(isCalled ? "邀请你" + modeText : "正在呼叫…");
        findViewById(R.id.btn_call_answer).setVisibility(isCalled ? View.VISIBLE : View.GONE);
        // Answering initializes the ARCall engine with the application context, then hides the
        // answer button and shows the mode text followed by 中; hanging up only finishes the
        // activity.
        findViewById(R.id.btn_call_answer).setOnClickListener(v -> {
            ARCallEngine.Inst().initEngine(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_TOKEN");
            v.setVisibility(View.GONE);
            tvCallState.setText(modeText + "中");
        });
        findViewById(R.id.btn_call_hangup).setOnClickListener(v -> finish());
    }
}
