package com.zenvatra.balancingcar.balancingcar.messages;

import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.voip.CallActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;

import org.ar.arcall.ARCallMode;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: an incoming video call opens the call screen, which answers (the engine connects to
 * nobody) and hangs up.
 */
public class CallTest extends ImTestBase {

    @Test
    public void anIncomingCallIsShownAnsweredAndHungUp() {
        main = ImScreens.main();
        EventBus.getDefault().post(new EventComm("RTCMake_Call", String.valueOf(other), ARCallMode.video));
        Intent call = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());

        CallActivity screen = Robolectric.buildActivity(CallActivity.class, call).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, String.valueOf(other)) && shows(root, "邀请你视频通话"));
        screen.findViewById(R.id.btn_call_answer).performClick();
        assertTrue(shows(root, "视频通话中"));
        screen.findViewById(R.id.btn_call_hangup).performClick();
        assertTrue(screen.isFinishing());
    }
}
