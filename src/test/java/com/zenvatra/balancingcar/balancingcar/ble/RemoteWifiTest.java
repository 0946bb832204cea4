/*
 * Runs the remote's Wi-Fi setup end to end under the English locale. A simulated device whose
 * advertisement carries the remote mark is found by scanning on BleSearchFragment and tapped to
 * connect, and then the form on BleRemoteFragment is filled in. Before each test the stub server
 * is running, the rider is welcomed and signed in, the location, phone and storage permissions are
 * granted and the shadow Bluetooth adapter is switched on, so a scan can start. The test then
 * checks the bytes written to the remote and how the page reacts to the remote's reply.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleRemoteFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.pass;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.send;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sent;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remote control: found by the mark in its advertisement on the search page (the device tab
 * of the English app), it opens the Wi-Fi page, which sends the network typed in over Bluetooth
 * and shows the remote's answer. (The Chinese tab's search sheet keeps the mark under a key the
 * service does not read, so there a remote connects as a car.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class RemoteWifiTest {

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

    /** A remote: flags, then the maker's data 0x87 0x1F that marks a remote. */
    private static BleSimulator.Device remote() {
        // The car simulator supplies the device and its MAC; only its scan record is replaced, so
        // the mark in the advertisement is what sets it apart from a car.
        BleSimulator.Device remote = CarTestSupport.car();
        return remote.scanRecord(new byte[]{2, 1, 6, 3, (byte) 0xFF, (byte) 0x87, 0x1F});
    }

    @Test
    public void theWifiTypedInIsSentToTheRemoteWhichAnswers() {
        BleSimulator.Device remote = remote();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.setupService(Bluetooth2Service.class);
        BleSearchFragment search = shown(main, BleSearchFragment.class);
        search.getView().findViewById(R.id.st_search).performClick();
        RecyclerView list = search.getView().findViewById(R.id.lvDevices);
        // Retried until row 0 both has a view holder and holds the simulated MAC. Each try runs
        // 100 ms of main-looper time so scan results reach the adapter, and returning null keeps
        // waitFor trying. The row's item view is then tapped to connect.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            BleScanResult found = (BleScanResult) ((BaseQuickAdapter) list.getAdapter()).getItem(0);
            return holder != null && found != null && MAC.equals(found.getBleMac()) ? holder.itemView : null;
        }).performClick();

        BleRemoteFragment page = shown(main, BleRemoteFragment.class);
        // A remote connects as connectStateThree, while the car in the search test connects as
        // connectStateOne.
        assertEquals(AppConfig.connectStateThree, AppStateManager.getSharedInstance().getBleDeviceType());
        View view = page.getView();
        view.findViewById(R.id.stv_input).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_wifi).getVisibility());
        ((EditText) view.findViewById(R.id.et_wifi_name)).setText("Home");

        // a password under 8 characters is refused and nothing is sent
        ((EditText) view.findViewById(R.id.et_wifi_pwd)).setText("1234567");
        // Seven characters is one short of the eight the toast names, so nothing is written under
        // function 0x24.
        view.findViewById(R.id.st_add).performClick();
        assertEquals("WIFI密码不得小于8位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, written(remote, 0x24).size());

        // Lets 1100 ms pass before the same button is tapped a second time, which is more than a
        // one-second gap between taps.
        pass(1100);
        ((EditText) view.findViewById(R.id.et_wifi_pwd)).setText("12345678");
        view.findViewById(R.id.st_add).performClick();
        // The name and the password are joined by ^& and sent as UTF-8, so the first packet of
        // function 0x24 must equal the bytes of Home^&12345678 exactly.
        assertArrayEquals("Home^&12345678".getBytes(StandardCharsets.UTF_8), sent(remote, 0x24, 0));
        TextView state = view.findViewById(R.id.tv_states);
        assertEquals(View.VISIBLE, view.findViewById(R.id.cv_countdownView).getVisibility());

        // The remote answers under function 0x15 with value 1. The page then puts the success text
        // in tv_states and hides the countdown it showed while waiting.
        send(remote, 0x15, 1);
        assertEquals("配网信息已发送成功，请重启遥控器！", state.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.cv_countdownView).getVisibility());
    }
}
