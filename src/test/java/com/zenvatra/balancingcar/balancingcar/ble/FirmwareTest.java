/*
 * Walks a simulated car through a firmware update against the stub server. Version replies sent
 * with send move the app from the dashboard through settings and the check page to the update
 * page, which offers the server's firmware when the car's major version is older. The app then
 * announces the packet count in a command 18 frame and sends one 32-byte command 19 packet per
 * firmware line, waiting for the car to accept each. It closes with a command 20 frame, and the
 * car's success reply brings up the success text.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleSimulator;
import com.clj.fastble.utils.HexUtil;
import com.google.gson.JsonArray;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarUpdateK5OldFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.dashboard;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.send;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sent;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Firmware: the car says it takes updates, the server has a newer firmware for its series, which
 * is downloaded and sent to the car packet by packet until the car reports success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class FirmwareTest {

    /** The server's firmware of series 2, line by line (k5-v2.hex of the seed data). */
    private static final String[] LINES = {
            "0102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20",
            "2122232425262728292A2B2C2D2E2F303132333435363738393A3B3C3D3E3F40",
            "4142434445464748494A4B4C4D4E4F50"};

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
    }

    @After
    public void end() {
        CarTestSupport.end();
    }

    /** The car's version reply: firmware 1.0.0, board 0.1, a type 3 car, updates taken. */
    private static void version(BleSimulator.Device car) {
        version(car, 1);
    }

    private static void version(BleSimulator.Device car, int major) {
        // major fills the first version byte: 1 gives the 1.0.0 of the javadoc, and 2 gives 2.0.0,
        // which the newest-firmware test treats as current.
        send(car, 17, major, 0, 0, 0, 1, 0x30, 1);
    }

    /** From the dashboard through the settings and the check to the update page. */
    private static BleCarUpdateFragment updatePage(BleSimulator.Device car, int major) {
        BleMainFragment dashboard = dashboard(car, 3);
        dashboard.getView().findViewById(R.id.seting_btn).performClick();
        BleCarSettingFragment settings = shown(dashboard.getActivity(), BleCarSettingFragment.class);
        // A version reply follows each page: the settings page must then show its update row, the
        // check page must hand over to the update page, and that page gets one of its own.
        version(car, major);
        View update = settings.getView().findViewById(R.id.st_top_update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();

        shown(dashboard.getActivity(), BleCarUpdateCheckFragment.class);
        version(car, major);
        BleCarUpdateFragment page = shown(dashboard.getActivity(), BleCarUpdateFragment.class);
        version(car, major);
        return page;
    }

    /** The firmware packet at that place, once written: 58, 1, 19, place, length, data, check. */
    private static byte[] packet(BleSimulator.Device car, int place) {
        return waitFor(() -> {
            for (byte[] w : car.getWritten()) {
                // Bytes 3 and 4 hold the place high byte first, each masked with 0xFF because Java
                // bytes are signed: 0 and 3 give place 3, while 1 and 2 would give 258.
                if (w.length > 8 && w[0] == 58 && w[2] == 19 && (w[3] & 0xFF) * 256 + (w[4] & 0xFF) == place) {
                    // Byte 5 is the data length, so the copy stops before the check byte.
                    return Arrays.copyOfRange(w, 6, 6 + (w[5] & 0xFF));
                }
            }
            return null;
        });
    }

    @Test
    public void theNewerFirmwareIsDownloadedAndSentToTheCar() {
        BleSimulator.Device car = car();
        BleCarUpdateFragment page = updatePage(car, 1);
        // the server's firmware 2 for series 2 is offered
        View start = waitFor(() -> {
            View down = page.getView().findViewById(R.id.ll_down);
            // The start button is returned only once the download panel is visible, which marks
            // the offer as ready.
            return down.getVisibility() == View.VISIBLE ? page.getView().findViewById(R.id.st_start) : null;
        });
        String offer = ((TextView) page.getView().findViewById(R.id.itv_result)).getText().toString();
        assertTrue(offer, offer.contains("转向更平顺"));
        // Counting the command 18 frames already written lets sent read the first one after the
        // tap.
        int asked = written(car, 18).size();
        start.performClick();

        // downloaded and read: three packets are announced
        assertArrayEquals(new byte[]{1, 0, 3, 0}, sent(car, 18, asked));
        send(car, 18, 1, 0);
        for (int place = 1; place <= LINES.length; place++) {
            // The third line holds only 16 bytes, so copyOf pads it with 16 zeros to the 32 bytes
            // of every packet.
            byte[] line = Arrays.copyOf(HexUtil.hexStringToBytes(LINES[place - 1]), 32);
            assertArrayEquals(line, packet(car, place));
            // The final 1 accepts the packet; the retry test shows that 0 makes the app send it
            // again.
            send(car, 19, 0, place, 1);
        }
        // The end frame repeats the announcement's bytes 1, 0, 3, 0.
        assertArrayEquals(new byte[]{1, 0, 3, 0}, sent(car, 20, 0));

        send(car, 20, 1);
        TextView state = page.getView().findViewById(R.id.tv_states);
        assertTrue(state.getText().toString(), state.getText().toString().contains("固件升级成功"));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.st_ok).getVisibility());
    }

    @Test
    public void aLastPacketTheCarDidNotTakeIsSentAgainBeforeTheEndIsAnnounced() {
        BleSimulator.Device car = car();
        BleCarUpdateFragment page = updatePage(car, 1);
        View start = waitFor(() -> page.getView().findViewById(R.id.ll_down).getVisibility() == View.VISIBLE ? page.getView().findViewById(R.id.st_start) : null);
        int asked = written(car, 18).size();
        start.performClick();
        sent(car, 18, asked);
        send(car, 18, 1, 0);
        for (int place = 1; place < LINES.length; place++) {
            packet(car, place);
            send(car, 19, 0, place, 1);
        }
        packet(car, 3);
        // the car did not take the last packet: it goes again, and the end is not yet announced
        send(car, 19, 0, 3, 0);
        // Four command 19 frames are the three packets plus one resend of the third.
        waitFor(() -> written(car, 19).size() == 4);
        // A further second passes, so a late end frame would still be caught.
        CarTestSupport.pass(1000);
        assertEquals(0, written(car, 20).size());

        send(car, 19, 0, 3, 1);
        assertArrayEquals(new byte[]{1, 0, 3, 0}, sent(car, 20, 0));
    }

    @Test
    public void aCarWithTheNewestFirmwareIsToldSoAndGetsNothing() {
        BleSimulator.Device car = car();
        // Major 2 matches the server's newest firmware, so no download panel appears and no
        // command 18 frame is written.
        BleCarUpdateFragment page = updatePage(car, 2);
        TextView state = page.getView().findViewById(R.id.tv_states);
        waitFor(() -> state.getText().toString().equals("已是最新版本"));
        assertEquals(View.GONE, page.getView().findViewById(R.id.ll_down).getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.st_ok).getVisibility());
        assertEquals(0, written(car, 18).size());
    }

    @Test
    public void anEmptyFirmwareFileOnThePacketPageIsAFailedUpdate() {
        // A series 3 firmware with an empty lines array is stored before the car is created, which
        // leaves the page no packet to send.
        StubServer.store().insert("firmware", Store.obj("serie", 3, "model", 0, "version", 1, "info", "", "file", "k5-empty.hex", "lines", new JsonArray()));
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 3);
        dashboard.getView().findViewById(R.id.seting_btn).performClick();
        // startFragment opens the older K5 update page straight from the settings fragment, not
        // through the update row.
        BleCarUpdateK5OldFragment.startFragment(shown(dashboard.getActivity(), BleCarSettingFragment.class));
        BleCarUpdateK5OldFragment page = shown(dashboard.getActivity(), BleCarUpdateK5OldFragment.class);

        // offered, downloaded and read: nothing to send
        waitFor(() -> page.getView().findViewById(R.id.st_ok).getVisibility() == View.VISIBLE ? true : null);
        // This page ends an update that sent nothing by showing its OK button while the progress
        // bar stays visible and the success text is absent.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.progressBar).getVisibility());
        String state = ((TextView) page.getView().findViewById(R.id.tv_states)).getText().toString();
        assertFalse(state, state.contains("固件升级成功"));
    }
}
