/*
 * Tests an alarm and the sedentary reminder being set on a connected simulated band. Each test
 * opens the band page and taps an entry of its menu grid to start the alarm or health screen. It
 * then opens the reminder bottom sheet, ticks the first weekday chip and saves. The alarm test
 * checks the frame written with command 2, key 4 and the clock kept by BandDataManager. The
 * reminder test checks the refusal toast and that no command 2, key 7 frame was written.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandAlarmClockActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSetHealthActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandHealthBottomDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.data;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.find;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.started;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 62: alarms and the sedentary / drinking reminders, set on the band.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandRemindersTest {

    /**
     * Starts the stub server once for the class, before any band page is built.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Runs after each test so the next one starts with no band connected and no Bluetooth service
     * running.
     */
    @After
    public void disconnect() {
        BandTestSupport.disconnect();
    }

    /** The reminder sheet the screen opened, its weekday chips drawn. */
    private static View sheet(FragmentActivity screen) {
        // Runs 300 ms of posted main-looper work, so the dialog is attached and laid out before it
        // is looked up.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return waitFor(() -> find(screen.getSupportFragmentManager(), BandHealthBottomDialog.class), 5).getView();
    }

    /**
     * Waits for the stored band item, taps the grid entry at that index (3 opens the alarms, 4 the
     * health reminders) and returns the activity the tap started; started() throws an
     * AssertionError if no activity of that class was started.
     */
    private static FragmentActivity fromMenu(BandFragment page, int item, Class<? extends FragmentActivity> screen) {
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC), 5);
        click(((ViewGroup) page.getView().findViewById(R.id.flexboxLayout)).getChildAt(item));
        return started(page.getActivity(), screen);
    }

    @Test
    public void aNewAlarmGoesToTheBand() {
        BleSimulator.Device band = BandTestSupport.band();
        FragmentActivity alarms = fromMenu(BandTestSupport.bandPage(band), 3, BandAlarmClockActivity.class);
        click(alarms.findViewById(R.id.sit_add_clock));
        View sheet = sheet(alarms);
        // Ticks the first weekday chip; in the written frame it appears as the bit 0b10.
        click(((ViewGroup) sheet.findViewById(R.id.flexboxLayout)).getChildAt(0).findViewById(R.id.text));
        click(sheet.findViewById(R.id.st_save));

        // The alarm reaches the band as command 2, key 4.
        byte[] frame = waitFor(() -> written(band, 0x02, 0x04), 5);
        BandClock clock = waitFor(() -> {
            BandClock kept = BandDataManager.getBandDataManager().getItem(MAC).getClockList().get(0);
            return kept != null ? kept : null;
        }, 5);
        // Hour and minute are taken from the stored clock, so the assertion holds for whatever
        // time the sheet had preset.
        Calendar at = Calendar.getInstance();
        at.setTime(clock.getStartTime());
        // alarm 0, on, Mondays, at the chosen time
        assertArrayEquals(new byte[]{0, 1, 0b10, (byte) at.get(Calendar.HOUR_OF_DAY), (byte) at.get(Calendar.MINUTE), 0}, data(frame, 6));
        // The alarm screen now lists exactly one clock row.
        assertEquals(1, ((ViewGroup) alarms.findViewById(R.id.ll_clock)).getChildCount());
    }

    @Test
    public void aReminderThatEndsNoLaterThanItStartsIsRefused() {
        BleSimulator.Device band = BandTestSupport.band();
        FragmentActivity health = fromMenu(BandTestSupport.bandPage(band), 4, BandSetHealthActivity.class);
        // Opens the sedentary reminder sheet.
        click(health.findViewById(R.id.iv_long_sit));
        View sheet = sheet(health);
        click(((ViewGroup) sheet.findViewById(R.id.flexboxLayout)).getChildAt(0).findViewById(R.id.text));
        // Saves with the sheet's preset times, whose end is not after its start.
        click(sheet.findViewById(R.id.st_save));

        // The refusal toast asks for the time picked second to be later than the one picked first.
        assertEquals("后选时间请大于先选时间", ShadowToast.getTextOfLatestToast());
        // No command 2, key 7 frame may reach the band after the refusal.
        assertNull(written(band, 0x02, 0x07));
    }
}
