/*
 * Drives the band's home page under Robolectric in the Simplified Chinese locale. Each test
 * connects a simulated band through BandTestSupport and then checks several things: the frames the
 * app writes to the band, how it handles frames the band sends back on the notify characteristic,
 * and what the page, the sync sheet, the local BandDataManager and the stub server end up holding.
 * The stub server is started once for the class. Each test's band is disconnected afterwards, so
 * the next test begins with no band.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.view.View;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandSynBottomDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.data;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.find;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.RING_NOTIFY;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.frame;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 59: the band's home page, reached by connecting a band from the device tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandHomeTest {

    /**
     * Starts the stub server once for the whole class; the band page registers the connected band
     * with it, and the first test reads that row back.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Runs after each test so that its band page, Bluetooth service and simulated band do not
     * carry over into the next test.
     */
    @After
    public void disconnect() {
        BandTestSupport.disconnect();
    }

    @Test
    public void connectedBandShowsBatteryTodaysActivityAndLiveReadings() {
        // band() resets the simulator first, so each test starts from one fresh band with the ring
        // service.
        BleSimulator.Device band = BandTestSupport.band();
        View page = BandTestSupport.bandPage(band).getView();
        // the page asks the band for its battery and today's activity, and registers it to the rider
        waitFor(() -> written(band, 0x01, 0x01), 5);
        // written() returns the last frame whose header is 9 followed by this command and key, or
        // null; returning null keeps waitFor polling until the app has sent that frame.
        assertNotNull(waitFor(() -> written(band, 0x07, 0x01), 5));
        // The band's row in the stub server's bands table is found by its MAC, so this only passes
        // once the page has registered it.
        assertEquals(MAC, waitFor(() -> StubServer.store().find("bands", "deviceId", MAC), 5).get("deviceId").getAsString());

        band.notify(RING_NOTIFY, frame(0x01, 0x01, 80));
        // Steps and distance are four big-endian bytes each: 0x14,0x72 gives 20×256+114 = 5234
        // steps, and 0x0D,0x48 gives 13×256+72 = 3400 metres; the last byte is the 180 calories.
        band.notify(RING_NOTIFY, frame(0x07, 0x01, 0, 0, 0x14, 0x72, 0, 0, 0x0D, 0x48, 0, 0, 0, 180));
        // Live readings: heart rate 72, blood oxygen 98, and 121 as the systolic pressure; the
        // third data byte is not checked here.
        band.notify(RING_NOTIFY, frame(0x07, 0x02, 72, 98, 80, 121));

        // The supplier returns null until the battery text reads 80%, so this waits for the
        // notifications to be handled; the texts after it are read without waiting, relying on the
        // later frames having been handled by then.
        assertEquals("80%", waitFor(() -> text(page, R.id.tv_dianliang).equals("80%") ? "80%" : null, 5));
        assertEquals("步数：5234", text(page, R.id.tv_num_step));
        assertEquals("里程(米)：3400", text(page, R.id.tv_num_distance));
        assertEquals("卡路里：180", text(page, R.id.tv_calorie));
        assertEquals("心率：72", text(page, R.id.tv_heartRate));
        assertEquals("血氧：98", text(page, R.id.tv_bloodOxygen));
        assertEquals("收缩压：121", text(page, R.id.tv_systolicPressure));
        // Today's steps are also stored by BandDataManager under the band's MAC and looked up by
        // the current time, so the 5234 must reach the local store and not only the screen.
        assertEquals(5234, waitFor(() -> BandDataManager.getBandDataManager().getBandStepItem(MAC, System.currentTimeMillis()), 5).getStepNum());
    }

    @Test
    public void liveMeasuringSwitchesTheBandOnAndShowsWhatItMeasures() {
        BleSimulator.Device band = BandTestSupport.band();
        BandFragment page = BandTestSupport.bandPage(band);
        // Waits until BandDataManager holds the band before the page's controls are used.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC), 5);
        click(page.getView().findViewById(R.id.label_lin));
        // The sheet is a BandSynBottomDialog, searched for anywhere in the activity's fragment
        // tree.
        View sheet = waitFor(() -> find(page.getActivity().getSupportFragmentManager(), BandSynBottomDialog.class), 5).getView();
        click(sheet.findViewById(R.id.lb_to_syn));
        // the heart-rate card is the first: its measuring goes on
        assertArrayEquals(new byte[]{1}, data(waitFor(() -> written(band, 0x05, 0x01), 5), 1));

        // no heart rate yet
        band.notify(RING_NOTIFY, frame(0x07, 0x02, 0, 97, 81, 122));
        // A heart-rate byte of zero is shown as "- -" rather than as 0.
        waitFor(() -> "- -".equals(text(sheet, R.id.tv_number)) ? Boolean.TRUE : null, 5);
        band.notify(RING_NOTIFY, frame(0x07, 0x02, 76, 97, 81, 122));
        waitFor(() -> "76".equals(text(sheet, R.id.tv_number)) ? Boolean.TRUE : null, 5);
        // Turning live heart rate on is also kept on the stored band item.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC).isOpenHeartRate() ? Boolean.TRUE : null, 5);
    }

    @Test
    public void framesOfAnotherDeviceOrTooShortAreIgnored() {
        BleSimulator.Device band = BandTestSupport.band();
        View page = BandTestSupport.bandPage(band).getView();
        // The first byte is 8 instead of the product code 9, so this battery value of 55 must
        // never show.
        band.notify(RING_NOTIFY, new byte[]{8, 0x01, 0x01, 55});
        // A battery frame with no data byte at all.
        band.notify(RING_NOTIFY, frame(0x01, 0x01));
        // An activity frame cut off after three data bytes, well short of the four-byte steps
        // field.
        band.notify(RING_NOTIFY, frame(0x07, 0x01, 0, 0, 0x14));
        band.notify(RING_NOTIFY, frame(0x01, 0x01, 33));

        // Only the last, well-formed frame sets the battery, and the step text stays empty because
        // no full activity frame arrived.
        assertEquals("33%", waitFor(() -> text(page, R.id.tv_dianliang).equals("33%") ? "33%" : null, 5));
        assertEquals("", text(page, R.id.tv_num_step));
    }

    @Test
    public void aBandConnectedFromTheSearchListShowsItIsConnected() {
        BleSimulator.Device band = BandTestSupport.band();
        // Connects through the search list's row instead of the direct MAC event that bandPage()
        // posts.
        BandFragment page = BandTestSupport.bandPageFromSearch(band);
        assertEquals("手环已连接", text(page.getView(), R.id.tv_ble_tip));
    }
}
