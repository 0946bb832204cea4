/*
 * Presses and releases the chat page's hold-to-talk button with synthetic MotionEvents and watches
 * the recording dialog through ShadowDialog. In the first test, a first press is released after
 * 100 ms and a second one is held for 2.5 s. Bytes are written into the recorder's file so that
 * the second take has content, and the peer must receive a message with msgType 2. In the second
 * test, the chat is left while the button is still held, and the recording dialog must close. Only
 * the times within a gesture matter: a down event and its up event share the same downTime.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.VoiceRecorder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: voice takes of the chat's hold-to-talk button, one after another and cut short by
 * leaving the chat. Kept apart from ChatTest, whose held-recording case waits for the recorder's
 * first file path, which a take made earlier in the same test process would already have set.
 */
public class VoiceTakeTest extends ImTestBase {

    /**
     * Opens the chat with the peer on the main activity and returns the chat fragment's view once
     * it exists.
     */
    private View open() {
        main = ImScreens.main();
        main.get().start(IMMyTalkFragment.newInstance(true, String.valueOf(other), "阿杰"));
        waitUntil("the chat page", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) != null
                && ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView() != null);
        return ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView();
    }

    @Test
    public void aTakeRightAfterATooShortOneIsStillSent() throws Exception {
        try (Peer peer = new Peer(other)) {
            View chat = open();
            View button = chat.findViewById(R.id.arb_voice);
            // The arguments are downTime, eventTime, action, x, y and metaState: a press at (5, 5)
            // at time 0.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            waitUntil("the first take", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Kept so that the second take's dialog can be told apart from it by identity.
            Dialog first = ShadowDialog.getLatestDialog();
            // Released 100 ms after the press, making this the too-short take.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            // A new gesture with its own downTime of 200.
            button.dispatchTouchEvent(MotionEvent.obtain(200, 200, MotionEvent.ACTION_DOWN, 5, 5, 0));
            waitUntil("the second take", () -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
            // Lets time pass on both the wall clock and the main looper's clock before the
            // release.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Writes 256 bytes to the path the recorder reports, so the take is not empty when it
            // is sent.
            try (FileOutputStream take = new FileOutputStream(VoiceRecorder.getInstance(null).getFilePath())) {
                take.write(new byte[256]);
            }
            // Released 2500 ms after its press (from 200 to 2700).
            button.dispatchTouchEvent(MotionEvent.obtain(200, 2700, MotionEvent.ACTION_UP, 5, 5, 0));

            // Waits up to five seconds for the frame carrying the second take; frames with other
            // commands are skipped.
            JsonObject got = peer.next(12);
            assertNotNull("the second take sent", got);
            assertEquals(2, got.getAsJsonObject("data").get("msgType").getAsInt());
        }
    }

    @Test
    public void leavingTheChatWhileHoldingTheRecordButtonClosesTheRecording() throws Exception {
        View chat = open();
        View button = chat.findViewById(R.id.arb_voice);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        waitUntil("the recording", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();

        // Leaves with the back key while the button is still down; no up event is ever sent.
        main.get().onBackPressed();
        waitUntil("the chat closed", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) == null);
        // Extra wall time and looper time for the dismissal that leaving the chat posts.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(panel.isShowing());
    }
}
