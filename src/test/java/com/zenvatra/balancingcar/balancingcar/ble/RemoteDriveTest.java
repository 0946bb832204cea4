package com.zenvatra.balancingcar.balancingcar.ble;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ContrlActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleChooseContralFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.PaFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.dashboard;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.send;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sent;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.written;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote driving: the control button of a remote-control car opens the steering-wheel screen,
 * whose start button and wheel command the car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class RemoteDriveTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
    }

    @Test
    public void theSteeringWheelDrivesTheCar() {
        BleSimulator.Device car = car();
        // a car of type 5, which is driven by remote control
        BleMainFragment dashboard = dashboard(car, 5);
        CarTestSupport.waitFor(() -> dashboard.getView().findViewById(R.id.st_contral)).performClick();
        BleChooseContralFragment choose = shown(dashboard.getActivity(), BleChooseContralFragment.class);
        choose.getView().findViewById(R.id.tv_nomal).performClick();
        Intent intent = shadowOf(dashboard.getActivity()).getNextStartedActivity();
        assertEquals(ContrlActivity.class.getName(), intent.getComponent().getClassName());

        ContrlActivity control = Robolectric.buildActivity(ContrlActivity.class, intent).setup().get();
        PaFragment wheel = shown(control, PaFragment.class);
        wheel.getView().findViewById(R.id.star_control).performClick();
        sent(car, 11, 0);

        // the ball pushed to the right edge of the wheel: 0°, the whole way out
        View steering = wheel.getView().findViewById(R.id.steeringWheelView);
        float x = steering.getWidth(), y = steering.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        steering.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        byte[] command = sent(car, 9, 0);
        assertEquals(0, command[0]);
        assertEquals(100, command[1]);

        // the car reports its speed, which the gauge takes
        send(car, 6, 0, 26, 0);
        assertEquals(30f, ((com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ColorNewProgressBar)
                wheel.getView().findViewById(R.id.color_new_progress)).getMaxValues(), 0f);

        steering.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        wheel.getView().findViewById(R.id.stop_control).performClick();
        byte[] stop = sent(car, 9, written(car, 9).size() - 1);
        assertEquals(0, stop[1]);
    }
}
