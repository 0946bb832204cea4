package com.zenvatra.balancingcar.balancingcar.ble;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.clj.fastble.BleSimulator;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import me.yokeyword.fragmentation.ISupportFragment;
import stubs.server.Store;
import stubs.server.StubServer;

/**
 * The car tests' common part: the simulated car, the signed-in rider, the frames the car sends and
 * reads, and waiting for what a screen shows.
 */
public final class CarTestSupport {

    static final String MAC = "D0:11:22:33:44:66";
    static final String CAR = "49535343-fe7d-4ae5-8fa9-9fafd205e455";
    static final String CAR_WRITE = "49535343-6daa-4d02-abf6-19569aca69fe";
    static final String CAR_NOTIFY = "49535343-1e4d-4bd9-ba61-23c647249616";
    /** The rider of the server's seed data. */
    public static final long RIDER = 100;

    private CarTestSupport() {
    }

    /** What the welcome screen sets up on the way in: the icon font, the Realm and the app's state, of this test's application. */
    public static void welcome() {
        Iconify.with(new FontAwesomeModule());
        RealmManager.initRealm(RuntimeEnvironment.getApplication());
        AppStateManager.getOrCreateInstance().init(RuntimeEnvironment.getApplication());
    }

    /** The state a login leaves: the rider's own user and a token the server knows. */
    static void signIn() {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.store().insert("tokens", Store.obj("token", token, "userId", RIDER, "time", System.currentTimeMillis()));
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf().setuId(RIDER));
        AppStateManager.getSharedInstance().setRedisToken(token);
    }

    private static ActivityController<MainActivity> main;
    private static ServiceController<Bluetooth2Service> bluetooth;

    /** The main screen, started; {@link #end()} closes it. */
    static MainActivity main() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** The Bluetooth service, started; {@link #end()} ends it. */
    static void bluetooth() {
        bluetooth = Robolectric.buildService(Bluetooth2Service.class).create();
    }

    /** Closes the main screen and ends the Bluetooth service, so that the next test of the class meets none of their listeners. */
    public static void end() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        if (bluetooth != null) {
            bluetooth.destroy();
            bluetooth = null;
        }
        BleSimulator.reset();
    }

    /** A car in range, advertising its flags, with the service the app looks for. */
    public static BleSimulator.Device car() {
        BleSimulator.reset();
        return BleSimulator.addDevice("LingTeng", MAC).scanRecord(new byte[]{2, 1, 6}).service(CAR, CAR_WRITE, CAR_NOTIFY);
    }

    /** The Bluetooth service connects the car by its address, until the car's notifications are open. */
    static void connect(BleSimulator.Device car) {
        bluetooth();
        EventBus.getDefault().post(new MacAddressHolder(MAC));
        waitFor(() -> car.notify(CAR_NOTIFY, new byte[0]) ? Boolean.TRUE : null);
    }

    /** The device tab after the car connected and told its id and type: its dashboard, shown. */
    public static BleMainFragment dashboard(BleSimulator.Device car, int deviceType) {
        signIn();
        MainActivity main = main();
        connect(car);
        BleMainFragment dashboard = shown(main, BleMainFragment.class);
        // id 0x000102 of the type in the high nibble
        send(car, 16, deviceType << 4, 1, 2);
        return dashboard;
    }

    /** A frame from the car: its address 1, the function and the data, framed by the app's own code. */
    public static void send(BleSimulator.Device car, int function, int... data) {
        sendFrom(car, 1, function, data);
    }

    /** A frame from the car's part at that address (1 the car, 2 its light and settings board). */
    static void sendFrom(BleSimulator.Device car, int address, int function, int... data) {
        byte[] body = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            body[i] = (byte) data[i];
        }
        car.notify(CAR_NOTIFY, Bluetooth2Service.getData((byte) address, (byte) function, body, true));
        ShadowLooper.idleMainLooper();
    }

    /** The data of each frame the app wrote to the car with this function, oldest first. */
    static List<byte[]> written(BleSimulator.Device car, int function) {
        List<byte[]> found = new ArrayList<>();
        for (byte[] w : car.getWritten()) {
            if (w.length >= 8 && w[0] == ':' && w[2] == (byte) function) {
                int length = (w[3] & 0xFF) * 256 + (w[4] & 0xFF);
                found.add(Arrays.copyOfRange(w, 5, 5 + length));
            }
        }
        return found;
    }

    /** The data of the latest frame with this function, once the app has written one past the count given. */
    public static byte[] sent(BleSimulator.Device car, int function, int before) {
        return waitFor(() -> {
            List<byte[]> frames = written(car, function);
            return frames.size() > before ? frames.get(frames.size() - 1) : null;
        });
    }

    /** The shown fragment of that type. */
    public static <F extends ISupportFragment> F shown(FragmentActivity activity, Class<F> type) {
        return waitFor(() -> {
            Fragment f = find(activity.getSupportFragmentManager(), type.asSubclass(Fragment.class));
            return f != null && type.cast(f).isSupportVisible() && f.getView() != null ? type.cast(f) : null;
        });
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lets this much real time pass (the screens' Rx timers run on it), the main looper running along. */
    static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper (its clock in steps of 50 ms) and the app's threads run until the value is there. */
    public static <T> T waitFor(Supplier<T> value) {
        return Polling.until(value, 15, 50, 30, true);
    }
}
