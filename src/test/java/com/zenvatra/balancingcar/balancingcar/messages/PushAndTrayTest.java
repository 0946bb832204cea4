/*
 * Covers two effects tied to notifications. NotificationUtils posts an ongoing tray notification,
 * and clicking the notifications entry in the Messages tab header must remove it. The push
 * checkbox on the settings page must turn PushAgent's foreground-notification flag off. The tray
 * is read through Robolectric's NotificationManager shadow.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.NotificationUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 30: tray notifications of the app's notification helper, cleared when the notifications are
 * opened, and the push switch in the settings.
 */
public class PushAndTrayTest extends ImTestBase {

    @Test
    public void openingTheNotificationsClearsTheTray() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager tray = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        new NotificationUtils(app).updateOngoingNotification(app, "正在跑步", "加油吧~", new Intent(app, MainActivity.class));
        // Exactly one notification is posted, so the later wait for zero proves that the click
        // removed it.
        assertEquals(1, shadowOf(tray).size());

        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        tab.getView().findViewById(R.id.stv_tongzhi).performClick();
        // Polled, because the tray is cleared only as the notifications screen opens on the
        // looper.
        waitUntil("the tray cleared", () -> shadowOf(tray).size() == 0);
    }

    @Test
    public void thePushSwitchStopsNotificationsInTheForeground() {
        main = ImScreens.main();
        // Pushes the settings page onto the main activity directly instead of navigating to it.
        main.get().start(UserSettingFragment.newInstance());
        waitUntil("the settings", () -> main.get().findViewById(R.id.checkbox_noti) != null);
        // The flag starts out on, so the single click below is a change from true to false.
        assertTrue(PushAgent.getInstance(main.get()).getNotificationOnForeground());
        main.get().findViewById(R.id.checkbox_noti).performClick();
        assertFalse(PushAgent.getInstance(main.get()).getNotificationOnForeground());
    }
}
