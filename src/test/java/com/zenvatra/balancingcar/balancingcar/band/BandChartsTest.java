/*
 * Feeds a simulated band heart-rate, sleep and step frames, waits until BandDataManager has stored
 * all of them for the band's MAC, then opens each analysis page from the band page and reads its
 * figures. The record helper builds the payload of each timed frame, with the timestamp first. A
 * second test opens a chart for a MAC that never connected and expects it to close at once. The
 * @After method disconnects the band after each test.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.view.ViewGroup;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandHeartAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandSleepAnalysisActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.RING_NOTIFY;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.frame;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.started;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 60: the records the band hands over become the heart-rate, sleep and step charts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandChartsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void disconnect() {
        BandTestSupport.disconnect();
    }

    /**
     * Packs the timestamp as 4 big-endian bytes of whole seconds, then appends rest. For example,
     * 0x01020304 seconds with rest {70} gives {1, 2, 3, 4, 70}. The int cast drops any part of the
     * seconds value above 32 bits.
     */
    private static int[] record(long millis, int... rest) {
        int seconds = (int) (millis / 1000);
        int[] data = new int[4 + rest.length];
        for (int i = 0; i < 4; i++) {
            // For i = 0 the shift is 24, giving the highest byte; for i = 3 it is 0, giving the
            // lowest.
            data[i] = seconds >>> (24 - 8 * i) & 0xFF;
        }
        System.arraycopy(rest, 0, data, 4, rest.length);
        return data;
    }

    @Test
    public void heartSleepAndStepRecordsAreCharted() {
        BleSimulator.Device band = BandTestSupport.band();
        BandFragment page = BandTestSupport.bandPage(band);
        // The same now stamps the records and selects the day queried below, so every record lands
        // on the queried day.
        long now = System.currentTimeMillis();
        // Three heart readings one minute apart: 70, 110 and 90.
        band.notify(RING_NOTIFY, frame(0x07, 0x07, record(now - 120000, 70)));
        band.notify(RING_NOTIFY, frame(0x07, 0x07, record(now - 60000, 110)));
        band.notify(RING_NOTIFY, frame(0x07, 0x07, record(now, 90)));
        // asleep an hour ago: 30 minutes deep, then 25 light
        band.notify(RING_NOTIFY, frame(0x07, 0x04, record(now - 3600000, 1, 1, 30, 2, 25)));
        band.notify(RING_NOTIFY, frame(0x07, 0x01, 0, 0, 0x14, 0x72, 0, 0, 0x0D, 0x48, 0, 0, 0, 180));
        // The supplier gives TRUE only when all three kinds of data are stored, and null
        // otherwise, so the wait ends only then.
        waitFor(() -> BandDataManager.getBandDataManager().getBandHeartRateOneList(MAC, now).size() == 3
                && BandDataManager.getBandDataManager().getBandSleepItem(MAC, now) != null
                && BandDataManager.getBandDataManager().getBandStepItem(MAC, now) != null ? Boolean.TRUE : null, 5);

        ViewGroup menu = page.getView().findViewById(R.id.flexboxLayout);
        click(menu.getChildAt(0));
        BandHeartAnalysisActivity heart = started(page.getActivity(), BandHeartAnalysisActivity.class);
        // Maximum 110, minimum 70, and average (70 + 110 + 90) / 3 = 90 from the three readings
        // above.
        assertEquals("110", text(heart.getWindow().getDecorView(), R.id.tv_max_heart));
        assertEquals("90", text(heart.getWindow().getDecorView(), R.id.tv_avg_heart));
        assertEquals("70", text(heart.getWindow().getDecorView(), R.id.tv_min_heart));

        click(menu.getChildAt(1));
        BandSleepAnalysisActivity sleep = started(page.getActivity(), BandSleepAnalysisActivity.class);
        ViewGroup sessions = sleep.findViewById(R.id.ll_sleep_detail);
        // The single sleep record becomes one session, and its two phases become the two children
        // checked below.
        assertEquals(1, sessions.getChildCount());
        assertTrue(text(sessions.getChildAt(0), R.id.tv_sleep_time).startsWith("入睡时间："));
        assertEquals(2, ((ViewGroup) sessions.getChildAt(0).findViewById(R.id.ll_sleep_one)).getChildCount());

        // The steps page opens from a separate label, not from the menu.
        click(page.getView().findViewById(R.id.label2_lin));
        BandRunAnalysisActivity steps = started(page.getActivity(), BandRunAnalysisActivity.class);
        // The expected step count and distance come from the fields of the 0x07, 0x01 frame.
        assertEquals("5234", text(steps.getWindow().getDecorView(), R.id.tv_max_day));
        assertEquals("3.40", text(steps.getWindow().getDecorView(), R.id.tv_count_distance));
    }

    @Test
    public void aChartOfABandNeverConnectedClosesAtOnce() {
        com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity main = BandTestSupport.launch();
        // No band with this MAC ever connected, so the activity has no data and is expected to
        // finish right away.
        BandHeartAnalysisActivity.start(main, "00:00:00:00:00:00");
        BandHeartAnalysisActivity heart = started(main, BandHeartAnalysisActivity.class);
        assertTrue(heart.isFinishing());
    }
}
