package com.zenvatra.balancingcar.balancingcar.messages;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: voice takes of the chat's hold-to-talk button, one after another and cut short by
 * leaving the chat. Kept apart from ChatTest, whose held-recording case waits for the recorder's
 * first file path, which a take made earlier in the same test process would already have set.
 */
public class VoiceTakeTest extends ImTestBase {

    private View open() {
        main = ImScreens.main();
        main.get().start(IMMyTalkFragment.newInstance(true, String.valueOf(other), "阿杰"));
        waitUntil("the chat page", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) != null
                && ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView() != null);
        return ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView();
    }

    @Test
    public void leavingTheChatWhileHoldingTheRecordButtonClosesTheRecording() throws Exception {
        View chat = open();
        View button = chat.findViewById(R.id.arb_voice);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        waitUntil("the recording", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();

        main.get().onBackPressed();
        waitUntil("the chat closed", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) == null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(panel.isShowing());
    }
}
