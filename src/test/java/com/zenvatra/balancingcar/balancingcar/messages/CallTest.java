/*
 * Two checks on calling. In the first, an incoming video call from the other test user, raised
 * through CallPeer and retried via Polling.until, must make the launcher-started main screen start
 * CallActivity; that activity is then built from the intent, answered and hung up through its
 * buttons. The second takes the engine's LooperExecutor through start, stop and start again, and
 * expects a task executed afterwards to run within five seconds.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.Polling;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.voip.CallActivity;

import org.ar.arcall.ARCallMode;
import org.ar.common.utils.LooperExecutor;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubs.arcall.CallPeer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: with the app started from the launcher, a peer's video call arrives through the call
 * engine's stand-in and opens the call screen, which answers (the engine connects to nobody) and
 * hangs up.
 */
public class CallTest extends ImTestBase {

    @Test
    public void anIncomingCallIsShownAnsweredAndHungUp() {
        main = ImScreens.fromLauncher();
        // The peer calls this user with the other user's id as a string and the video level of
        // ARCallMode.
        Polling.until(() -> CallPeer.call(String.valueOf(other), ARCallMode.video.level), 10, 0, 50, true);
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

    @Test
    public void theEnginesExecutorRunsTasksAgainWhenStartedAfterAStop() throws Exception {
        LooperExecutor executor = new LooperExecutor();
        executor.requestStart();
        executor.requestStop();
        executor.requestStart();
        // The latch counts down when the task runs; await returns false after 5 seconds if it
        // never did.
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        executor.requestStop();
    }
}
