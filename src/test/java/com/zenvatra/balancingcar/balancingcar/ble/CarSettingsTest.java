/*
 * Checks the car settings page against a simulated Bluetooth car, where each choice is written to
 * the car as a frame and each frame the car sends shows on the page. Before each test,
 * CarTestSupport.welcome sets up the app state. dashboard signs in, starts the main screen,
 * connects the car and reports its type, and end closes the screen and the service after each
 * test. The tests read the car's writes through written and sent, which take the data out of
 * frames that start with ':', carry the function at byte 2 and a two-byte length at bytes 3 and 4.
 * Frames the car sends go through sendFrom, which frames them with the app's own code.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.clj.fastble.BleSimulator;
import com.xw.repo.BubbleSeekBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ColorSetType3Activity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.dashboard;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.pass;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sendFrom;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sent;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car settings: what the rider chooses is written to the car, and what the car reports shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class CarSettingsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        // Run before every test, because end tears the screen down after each one and each test
        // builds it again.
        CarTestSupport.welcome();
    }

    @After
    public void end() {
        // Without this, the next test's car would also reach the listeners of the previous main
        // screen and Bluetooth service.
        CarTestSupport.end();
    }

    private static BleCarSettingFragment settings(BleMainFragment dashboard) {
        // The settings page opens from the dashboard's button, and shown waits until it is visible
        // and has its view.
        dashboard.getView().findViewById(R.id.seting_btn).performClick();
        return shown(dashboard.getActivity(), BleCarSettingFragment.class);
    }

    /**
     * Counts frames written with function 0x32 whose data is 4 bytes and starts with 1, which are
     * the colour screen's requests.
     */
    private static int colourRequests(BleSimulator.Device car) {
        int n = 0;
        for (byte[] request : written(car, 0x32)) {
            n += request.length == 4 && request[0] == 1 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theRidingSpeedChosenIsWrittenToTheCar() {
        BleSimulator.Device car = car();
        // Device type 1 goes into the high nibble of the id frame (1 << 4 = 16), and the saved
        // preference key below ends in the same 1.
        BleCarSettingFragment settings = settings(dashboard(car, 1));
        settings.getView().findViewById(R.id.st_top_sudu).performClick();

        // The speed panel builds its bar after the click, so the poll waits until findViewById
        // stops returning null.
        BubbleSeekBar riding = waitFor(() -> settings.getView().findViewById(R.id.bsb_qixing));
        // the rider drags the bar to 12 and lets go
        riding.setProgress(12);
        // Only setting the progress does not run the listener, so the start and the end of a touch
        // are called by hand as a drag would call them.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(riding).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(riding);
        drag.onStopTrackingTouch(riding);

        // Function 4 carries the speed 12 followed by three zero bytes, and 0 as the count means
        // any write with that function will do.
        assertArrayEquals(new byte[]{12, 0, 0, 0}, sent(car, 4, 0));
        assertEquals(12, PreferenceStore.getInstance().getInt("bsb_qixing1", 0));
    }

    @Test
    public void theModesTheCarReportsShowAndAnotherChoiceIsWritten() {
        BleSimulator.Device car = car();
        BleCarSettingFragment settings = settings(dashboard(car, 4));
        View page = settings.getView();
        // the settings board tells its switches and modes: energy-saving power, ambient light 3
        sendFrom(car, 2, 0x89, 4, 1, 0, 0, 1, 2, 2, 3);
        page.findViewById(R.id.st_top_dongli).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.dongli_select_jieneng).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.dongli_select_zhengchang).getVisibility());

        // The number of 0x1d writes before the click, so that sent below waits for a new one and
        // not for one written earlier.
        int before = written(car, 0x1d).size();
        page.findViewById(R.id.ll_dongli_zhengchang).performClick();
        // The returned data is not checked, only that a new 0x1d frame was written.
        sent(car, 0x1d, before);
        assertEquals(View.VISIBLE, page.findViewById(R.id.dongli_select_zhengchang).getVisibility());
        // With device type 4, the power mode is stored under a key ending in 4, and normal power
        // is saved as 2.
        assertEquals(2, PreferenceStore.getInstance().getInt("dongli_mode_4", 0));
    }

    @Test
    public void theFollowStatusTheCarReportsBeforeItsPanelOpensShowsInIt() {
        BleSimulator.Device car = car();
        BleCarSettingFragment settings = settings(dashboard(car, 4));
        // follow on, mode 1, distance 300, sensitivity 5, 7 corrections, remote 10111213
        sendFrom(car, 2, 0x30, 1, 1, 1, 44, 5, 7, 0x10, 0x11, 0x12, 0x13);
        settings.getView().findViewById(R.id.st_top_gensui).performClick();
        TextView distance = waitFor(() -> settings.getView().findViewById(R.id.tv_number_gensuijuli));
        assertEquals("300", distance.getText().toString());
    }

    @Test
    public void aRemoteFoundWithBytesOf128OrMoreIsListed() {
        BleSimulator.Device car = car();
        BleCarSettingFragment settings = settings(dashboard(car, 4));
        View page = settings.getView();
        page.findViewById(R.id.st_top_gensui).performClick();
        // The open switch only exists once the follow panel has been built, so it is waited for
        // before the search button is clicked.
        CarTestSupport.<View>waitFor(() -> page.findViewById(R.id.ll_gensui_open)).performClick();
        page.findViewById(R.id.st_gensui_search_dv).performClick();
        // the search found one remote, 80a1b2c3
        sendFrom(car, 2, 0x31, 0x80, 0xa1, 0xb2, 0xc3, 0, 0, 0, 0, 0, 0, 0, 0);
        ViewGroup found = page.findViewById(R.id.ll_gensui_search_dv);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("80a1b2c3", ((TextView) found.getChildAt(0)).getText().toString());
    }

    @Test
    public void theLightColoursAreReadFromTheCarAndAChosenOneIsWritten() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 4);
        BleCarSettingFragment settings = settings(dashboard);
        settings.getView().findViewById(R.id.st_top_fenweideng).performClick();
        CarTestSupport.<View>waitFor(() -> settings.getView().findViewById(R.id.tv_fenweideng_to_set)).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds the
        // colour screen from that intent itself.
        Intent intent = shadowOf(dashboard.getActivity()).getNextStartedActivity();
        assertEquals(ColorSetType3Activity.class.getName(), intent.getComponent().getClassName());

        ColorSetType3Activity colours = Robolectric.buildActivity(ColorSetType3Activity.class, intent).setup().get();
        // the screen asks the light board for its four colours (request 1), which it answers
        waitFor(() -> colourRequests(car) > 0);
        // Twelve data bytes from the light board, sent as function 0x8a.
        sendFrom(car, 2, 0x8a, 255, 0, 0, 0, 0, 255, 0, 255, 0, 255, 255, 255);
        // The count right after the answer, to compare with the count once the screen's timer has
        // passed.
        int asked = colourRequests(car);
        // past the screen's two seconds: it asked no more and shows no failure
        pass(2500);
        assertEquals(asked, colourRequests(car));
        assertNotEquals("同步失败!", ShadowToast.getTextOfLatestToast());

        // a touch at the left end of the first bar chooses red
        View bar = colours.findViewById(R.id.colorBar1);
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at x 0, halfway down the first bar, which is where the bar's red is.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        // The chosen red is written as function 0x0e, with data 255, 0, 0, 0.
        assertArrayEquals(new byte[]{(byte) 255, 0, 0, 0}, sent(car, 0x0e, 0));
    }
}
