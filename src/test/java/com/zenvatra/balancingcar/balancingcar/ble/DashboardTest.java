/*
 * Runs the car dashboard against a simulated Bluetooth car and a stub server under Robolectric.
 * Each test opens the dashboard for a car from the support class, pushes the car's frames in with
 * send, and reads the app's frames back with sent and written. It then checks views, pages and
 * stored preferences. The server starts once per class, welcome and end wrap every test, and the
 * zh-rCN qualifier makes the text checks compare Chinese strings.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarPassInputFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.Keyboard;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.PayEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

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
 * The car's dashboard: what the car reports shows, its buttons command the car, and locking asks
 * for the car's password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DashboardTest {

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

    @Test
    public void statusFramesShowAndTheLightButtonCommandsTheCar() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 1);
        ColorNewProgressBar speed = waitFor(() -> (ColorNewProgressBar) dashboard.getView().findViewById(R.id.color_new_progress));
        TextView battery = dashboard.getView().findViewById(R.id.tv_dianliang);
        assertEquals("-%", battery.getText().toString());

        // 27.5 km/h: past the gauge's 20, whose scale grows in steps of 5
        send(car, 6, 0, 27, 5);
        // 27.5 rounds up to the next multiple of 5, giving a maximum of 30.
        assertEquals(30f, speed.getMaxValues(), 0f);
        // The battery value is not checked digit for digit: the test only checks that the
        // placeholder is gone and that the text ends in a space and a percent sign.
        send(car, 5, 0, 80, 0);
        assertTrue(battery.getText().toString().endsWith(" %"));
        assertFalse("-%".equals(battery.getText().toString()));

        dashboard.getView().findViewById(R.id.st_light).performClick();
        // sent with index 0 takes the first frame of command 2, the one the light tap must
        // produce.
        sent(car, 2, 0);
    }

    @Test
    public void lockingWithAWrongPasswordLeavesTheCarOpenAndTheRightOneLocksIt() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 1);
        // unlocked, and the car asks for its password
        send(car, 8, 0, 1);
        View lock = waitFor(() -> dashboard.getView().findViewById(R.id.st_lock));
        lock.performClick();
        BleCarPassInputFragment input = shown(dashboard.getActivity(), BleCarPassInputFragment.class);

        type(input, "123456");
        // The digits leave as numbers, not characters: "123456" becomes the bytes 1 to 6, and the
        // two bytes after them must equal Bluetooth2Service.checkUpdateSafeCod over those six.
        byte[] sent = sent(car, 32, 0);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, Arrays.copyOf(sent, 6));
        assertArrayEquals(Bluetooth2Service.checkUpdateSafeCod(Arrays.copyOf(sent, 6)), Arrays.copyOfRange(sent, 6, 8));
        // not the car's password: the car stays unlocked, and after the wait the digits are cleared
        send(car, 8, 0, 1);
        // Advancing the main looper clock by 11 seconds runs any delayed task due in that span at
        // once, so the clearing is seen without real waiting.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("", ((PayEditText) input.getView().findViewById(R.id.pet_pass)).getText());
        assertTrue(input.isSupportVisible());

        // The count of command 32 frames so far is the index of the next one, so the second
        // attempt is read, not the first.
        int tries = written(car, 32).size();
        type(input, "654321");
        assertArrayEquals(new byte[]{6, 5, 4, 3, 2, 1}, Arrays.copyOf(sent(car, 32, tries), 6));
        // This reply differs from the wrong-password one only in its first value; after it the
        // page leaves and the password is kept.
        send(car, 8, 1, 1);
        waitFor(() -> !input.isAdded());
        // The key ends in 258 and the value holds two hex digits per byte: 6, 5, 4, 3, 2, 1
        // becomes "060504030201".
        assertEquals("060504030201", PreferenceStore.getInstance().getString("car_lock_pass_" + 258, ""));
    }

    @Test
    public void theSavedPasswordTakenFromTheOfferIsSentToTheCar() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 1);
        // Seeded before the lock tap, so the password page finds it when it opens.
        PreferenceStore.getInstance().putString("car_lock_pass_" + 258, "060504030201");
        send(car, 8, 0, 1);
        View lock = waitFor(() -> dashboard.getView().findViewById(R.id.st_lock));
        lock.performClick();
        shown(dashboard.getActivity(), BleCarPassInputFragment.class);

        // the screen offers the password of last time, and the rider takes it
        AlertDialog offer = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // The negative button takes the offered password; its "060504030201" arrives as the bytes
        // 6 to 1, followed by the same two check bytes.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        byte[] sent = sent(car, 32, 0);
        assertArrayEquals(new byte[]{6, 5, 4, 3, 2, 1}, Arrays.copyOf(sent, 6));
        assertArrayEquals(Bluetooth2Service.checkUpdateSafeCod(Arrays.copyOf(sent, 6)), Arrays.copyOfRange(sent, 6, 8));
    }

    /** Taps the digits and the OK key (the last one) of the password keyboard. */
    private static void type(BleCarPassInputFragment input, String digits) {
        Keyboard keyboard = input.getView().findViewById(R.id.kb_input);
        for (char digit : digits.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 sits at position 10: '1' gives 0, '0'
            // gives 10.
            key(keyboard, digit == '0' ? 10 : digit - '1').performClick();
        }
        key(keyboard, 11).performClick();
        // Idling the main looper runs the work the taps posted before any frame is read.
        ShadowLooper.idleMainLooper();
    }

    private static View key(Keyboard keyboard, int position) {
        // The keyboard's children are rows of three keys, so position / 3 picks the row and
        // position % 3 picks the key: '5' at 4 is row 1, key 1, and OK at 11 is row 3, key 2.
        return ((ViewGroup) keyboard.getChildAt(position / 3)).getChildAt(position % 3);
    }
}
