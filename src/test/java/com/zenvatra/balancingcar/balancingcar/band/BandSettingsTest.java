/*
 * Tests the band's settings screen and profile editor against a simulated band. Each test reaches
 * the settings through the band page, then checks the switch states kept by BandDataManager and
 * the command 2, key 2 profile frame written to the band. The language and time-format tests first
 * feed in the profile the band holds, as a command 1, key 3 frame. They then clear the recorded
 * writes, pick an option and expect the same profile back with a single byte changed. The last
 * test checks that the settings refuse to open when the MAC is empty.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.content.Intent;
import android.view.View;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSetParamsActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSettingActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandUserInfoEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.RING_NOTIFY;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.data;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.frame;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.started;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 63: the band's settings and the wearer's body profile, sent to the band and kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandSettingsTest {

    /**
     * Starts the stub server once for the class.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Runs after each test so the next one starts with no band connected.
     */
    @After
    public void disconnect() {
        BandTestSupport.disconnect();
    }

    /** The band's page, once the band is known, then its settings button; the settings screen. */
    private static BandSettingActivity openSettings(BleSimulator.Device band) {
        BandFragment page = BandTestSupport.bandPage(band);
        // The settings button is tapped only after the band is stored under its MAC.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC), 5);
        click(page.getView().findViewById(R.id.seting_btn));
        BandSettingActivity settings = started(page.getActivity(), BandSettingActivity.class);
        return settings;
    }

    @Test
    public void aSwitchAndTheBodyProfileGoToTheBand() {
        BleSimulator.Device band = BandTestSupport.band();
        BandSettingActivity settings = openSettings(band);

        click(settings.findViewById(R.id.sb_heart_rate));
        // The heart-rate switch sends command 5, key 1 with data 1, the same frame that live
        // measuring on the home page sends.
        assertArrayEquals(new byte[]{1}, data(waitFor(() -> written(band, 0x05, 0x01), 5), 1));
        // The switch state is also kept on the stored band item.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC).isOpenHeartRate() ? Boolean.TRUE : null, 5);

        // Opens the profile editor, which fills in what the band reports.
        click(settings.findViewById(R.id.lin_info));
        BandUserInfoEditActivity profile = started(settings, BandUserInfoEditActivity.class);
        // the band answers with the profile it holds: a woman of 30, 170 cm, 65 kg
        band.notify(RING_NOTIFY, frame(0x01, 0x03, 1, 30, 170, 65, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // The age shows as 30, a tab and the years unit, once the band's answer has been handled.
        waitFor(() -> "30\t岁".equals(text(profile.getWindow().getDecorView(), R.id.tv_age)) ? Boolean.TRUE : null, 5);
        // Saves the profile unchanged.
        click(profile.findViewById(R.id.tv_save));

        // The saved profile's first four bytes are sex 1 for the woman, age 30, height 170 and
        // weight 65; 170 is above 127, hence the cast to a signed byte.
        assertArrayEquals(new byte[]{1, 30, (byte) 170, 65}, data(waitFor(() -> written(band, 0x02, 0x02), 5), 4));
        // Waits until the stored band carries a profile, then checks its age and height.
        BandDevice kept = waitFor(() -> {
            BandDevice device = BandDataManager.getBandDataManager().getItem(MAC);
            return device.getBandUserInfo() != null ? device : null;
        }, 5);
        assertEquals(30, kept.getBandUserInfo().getAge());
        assertEquals(170, kept.getBandUserInfo().getHeight());
    }

    @Test
    public void theNotificationSwitchIsKept() {
        BleSimulator.Device band = BandTestSupport.band();
        BandSettingActivity settings = openSettings(band);

        click(settings.findViewById(R.id.sb_notifition));
        // Only the stored flag is checked here; no frame to the band is looked for.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC).isOpenNotification() ? Boolean.TRUE : null, 5);
    }

    @Test
    public void anotherLanguageGoesToTheBandWithTheWearerAsTheBandHoldsIt() {
        BleSimulator.Device band = BandTestSupport.band();
        BandSettingActivity settings = openSettings(band);
        click(settings.findViewById(R.id.lin_sys_language));
        BandSetParamsActivity language = started(settings, BandSetParamsActivity.class);
        // a woman of 30, 170 cm, 65 kg, her band in English
        band.notify(RING_NOTIFY, frame(0x01, 0x03, 1, 30, 170, 65, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0));
        // The second option being marked shows the screen has read the band's language byte of 1.
        waitFor(() -> language.findViewById(R.id.iv_icon2).getVisibility() == View.VISIBLE ? Boolean.TRUE : null, 5);
        // Clears the earlier writes, so written() can only find a frame sent after the option is
        // picked.
        band.clearWritten();
        click(language.findViewById(R.id.lin_set1));

        // The profile comes back as the band held it, with only the fifth data byte, the language,
        // turned from 1 to 0.
        assertArrayEquals(new byte[]{1, 30, (byte) 170, 65, 0, 0}, data(waitFor(() -> written(band, 0x02, 0x02), 5), 6));
    }

    @Test
    public void anotherTimeFormatKeepsTheUnitsHandAndStepGoalTheBandHolds() {
        BleSimulator.Device band = BandTestSupport.band();
        BandSettingActivity settings = openSettings(band);
        click(settings.findViewById(R.id.lin_time_format));
        BandSetParamsActivity format = started(settings, BandSetParamsActivity.class);
        // a man of 40, 180 cm, 80 kg, 12-hour time, imperial units, worn on the right, 10000 steps a day
        band.notify(RING_NOTIFY, frame(0x01, 0x03, 0, 40, 180, 80, 0, 1, 1, 1, 1, 1, 0, 0, 0x27, 0x10));
        // The first option being marked shows the format held by the band has been read.
        waitFor(() -> format.findViewById(R.id.iv_icon1).getVisibility() == View.VISIBLE ? Boolean.TRUE : null, 5);
        band.clearWritten();
        click(format.findViewById(R.id.lin_set2));

        // Only the sixth data byte changes, from 1 to 0; the other thirteen, up to the step goal
        // 0x27,0x10 = 39×256+16 = 10000, are sent as the band held them.
        assertArrayEquals(new byte[]{0, 40, (byte) 180, 80, 0, 0, 1, 1, 1, 1, 0, 0, 0x27, 0x10}, data(waitFor(() -> written(band, 0x02, 0x02), 5), 14));
    }

    @Test
    public void theSettingsOfNoBandDoNotOpen() {
        // Launches the main screen with no band connected.
        MainActivity main = BandTestSupport.launch();
        // Asks for the settings of an empty MAC.
        BandSettingActivity.start(main, "");
        // The refusal shows as a toast.
        assertEquals("mac is null", ShadowToast.getTextOfLatestToast());
        // the welcome screen's own late start of the main screen may land here too; only the settings must not open
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Any other started activity is allowed here, but never the settings screen.
            assertNotEquals(BandSettingActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
