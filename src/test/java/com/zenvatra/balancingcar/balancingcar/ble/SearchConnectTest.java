/*
 * Checks, under the Chinese locale, how a simulated car is found and connected from the search
 * sheet opened on the device guide, and how a connection is cut or fails. Before each test the
 * rider is welcomed and signed in, permissions are granted and the shadow Bluetooth adapter is
 * switched on; after each test CarTestSupport.end runs. The search and row helpers carry the flow
 * from the guide to the sheet to the car's row. The Commands subscriber records what the dashboard
 * posts on EventBus during the disconnect tap.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchDialogFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendDataComm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device tab: search for the car, connect it from the list, and disconnect it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class SearchConnectTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
        CarTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void end() {
        // JUnit calls @After methods whether the test passed or failed, so this cleanup runs in
        // both cases.
        CarTestSupport.end();
    }

    @Test
    public void theFoundCarConnectsFromTheListAndDisconnectsFromTheDashboard() {
        BleSimulator.Device car = car();
        MainActivity main = CarTestSupport.main();
        CarTestSupport.bluetooth();
        BleSearchDialogFragment sheet = search(main);

        // Tapping the car's row connects it: the dashboard appears, the simulated car reports a
        // link, and the device type is connectStateOne.
        row(sheet, 0).performClick();
        BleMainFragment dashboard = shown(main, BleMainFragment.class);
        assertTrue(car.isConnected());
        assertTrue(AppStateManager.getSharedInstance().isConnectBle());
        assertEquals(AppConfig.connectStateOne, AppStateManager.getSharedInstance().getBleDeviceType());

        // the command goes to the Bluetooth service on a thread of its own while the link is cut
        // at once, so whether it reaches the car is a race; that it is given is not
        Commands commands = new Commands();
        // The subscriber is registered for this one tap only, so only the commands that tap causes
        // are recorded.
        EventBus.getDefault().register(commands);
        dashboard.getView().findViewById(R.id.connect_btn).performClick();
        EventBus.getDefault().unregister(commands);
        // The command with function 0x22 must have been posted, even if it never reaches the car.
        assertTrue(commands.functions.contains((byte) 0x22));
        // waitFor repeats until the simulated car reports no link; after that the device guide is
        // shown again.
        waitFor(() -> !car.isConnected());
        shown(main, BleDeviceGuideFragment.class);
        assertFalse(AppStateManager.getSharedInstance().isConnectBle());
    }

    @Test
    public void aCarThatDoesNotAnswerLeavesTheListAsItWas() {
        // connectable(false) makes the simulated car refuse the link, so tapping its row starts an
        // attempt that never succeeds.
        car().connectable(false);
        MainActivity main = CarTestSupport.main();
        CarTestSupport.bluetooth();
        BleSearchDialogFragment sheet = search(main);

        row(sheet, 0).performClick();
        // The main looper runs 11 seconds of time, so the failed attempt can end before the row's
        // state is read.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        RecyclerView list = sheet.getView().findViewById(R.id.lvDevices);
        assertFalse(((BleScanResult) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).isConnecting());
        assertTrue(sheet.isSupportVisible());
        assertFalse(AppStateManager.getSharedInstance().isConnectBle());
    }

    /** The functions of the commands the screens give the Bluetooth service. */
    public static class Commands {
        final List<Byte> functions = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMessageEvent(SendDataComm command) {
            functions.add(command.getFunction());
        }
    }

    /** From the device guide, the car button opens the search sheet, which lists the car. */
    private static BleSearchDialogFragment search(MainActivity main) {
        BleDeviceGuideFragment guide = shown(main, BleDeviceGuideFragment.class);
        guide.getView().findViewById(R.id.stv_car).performClick();
        BleSearchDialogFragment sheet = shown(main, BleSearchDialogFragment.class);
        // The row is waited for and then dropped, so the sheet is returned only once the car is
        // listed.
        row(sheet, 0);
        return sheet;
    }

    private static View row(BleSearchDialogFragment sheet, int position) {
        RecyclerView list = sheet.getView().findViewById(R.id.lvDevices);
        // Each try idles the main looper 100 ms and yields the row's view only when its holder
        // exists and the item at that position has the car's MAC; null keeps waitFor trying.
        return waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            BleScanResult found = (BleScanResult) ((BaseQuickAdapter) list.getAdapter()).getItem(position);
            return holder != null && found != null && MAC.equals(found.getBleMac()) ? holder.itemView : null;
        });
    }
}
