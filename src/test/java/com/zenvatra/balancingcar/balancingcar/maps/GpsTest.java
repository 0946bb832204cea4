/*
 * Covers binding a scooter's GPS module and the GPS screen, using the stub server's store and a
 * simulated Bluetooth car. Each test signs in a new rider, and the helpers key store rows to that
 * rider. The reported helper adds position rows timed at given hours of today. The module helper
 * reads the rider's gps row back, and gpsScreen waits until a GPS fragment has hidden its check
 * panel. Two tests switch rider to CarTestSupport.RIDER, because the dashboard signs in that
 * seeded user. Tests act on the screen and then check the gps row, map overlays, on-screen text or
 * the bytes sent to the car.
 */
package com.zenvatra.balancingcar.balancingcar.maps;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.clj.fastble.BleSimulator;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarGpsActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarCheckBindFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleScooterCarGpsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.time.ZoneId;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.overlays;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 55 and 56: binding a scooter's GPS module by the code the car reports, and the GPS screen:
 * the module's position, its e-fence, a day's track and unbinding (server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class GpsTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * The uId whose gps and positions rows the helpers read and write; setUp sets it, and the
     * car-based tests replace it.
     */
    private long rider;

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
        // The nanoTime suffix gives every test's rider a distinct nickname.
        rider = signIn("车友" + System.nanoTime());
        // Clears any module code left in the app's GPS config, so each test starts unbound.
        AppStateManager.getSharedInstance().getGpsConfig().setIccidCode("");
    }

    @After
    public void end() {
        CarTestSupport.end();
    }

    /** The module reported this position today at this hour. */
    private void reported(double latitude, double longitude, int hour) {
        // The given hour of today, converted to epoch milliseconds in the system zone; with hour 9
        // it is 09:00 local time today.
        long time = LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        StubServer.store().insert("positions", Store.obj("userId", rider, "latitude", latitude, "longitude", longitude, "time", time));
    }

    private JsonObject module() {
        // Returns null when the rider has no gps row; the refusal and unbinding tests depend on
        // that.
        return StubServer.store().find("gps", "userId", rider);
    }

    /** The GPS screen, with the device panel shown once the server confirms the module. */
    private BleScooterCarGpsFragment gpsScreen(FragmentActivity activity) {
        return waitFor(() -> {
            // The all helper returns only fragments that have a view, so getView is non-null here;
            // the check returns null until a fragment has hidden cv_check, and waitFor keeps
            // polling until then.
            for (BleScooterCarGpsFragment f : MapsTestSupport.all(activity, BleScooterCarGpsFragment.class)) {
                if (f.getView().findViewById(R.id.cv_check).getVisibility() == View.GONE) {
                    return f;
                }
            }
            return null;
        });
    }

    @Test
    public void theCarsCodeBindsTheModuleAndOpensTheGpsScreen() {
        CarTestSupport.welcome();
        BleSimulator.Device car = CarTestSupport.car();
        FragmentActivity main = CarTestSupport.dashboard(car, 1).getActivity();
        // the dashboard signs in the rider of the server's seed data
        rider = CarTestSupport.RIDER;

        // frame 39: the module's code (10 bytes), then its GPS switch
        CarTestSupport.send(car, 39, 0x89, 0x86, 0x04, 0x12, 0x34, 0x56, 0x78, 0x90, 0x12, 0x34, 1);
        BleScooterCarCheckBindFragment bind = waitFor(() -> shown(main, BleScooterCarCheckBindFragment.class));
        // Each of the 10 code bytes is shown as two hex digits (0x89 gives 89, 0x86 gives 86, and
        // so on), which makes the 20-digit code on the bind page.
        assertTrue(findText(bind.getView(), "89860412345678901234") != null);
        // The first OK starts the bind; the page then shows its bound message, and the store row
        // holds the code as gpsIMEI.
        click(bind.getView(), R.id.st_ok);

        waitFor(() -> findText(bind.getView(), "滑板车已绑定") != null);
        assertEquals("89860412345678901234", module().get("gpsIMEI").getAsString());
        // The second OK leaves the bind page for the GPS screen, which shows the code in tv_iccid.
        click(bind.getView(), R.id.st_ok);
        BleScooterCarGpsFragment gps = gpsScreen(main);
        assertEquals("89860412345678901234", ((android.widget.TextView) gps.getView().findViewById(R.id.tv_iccid)).getText().toString());
    }

    @Test
    public void aCodeThatIsNotAModulesIsRefused() {
        CarGpsActivity activity = Robolectric.buildActivity(CarGpsActivity.class).setup().get();
        BleScooterCarGpsFragment host = waitFor(() -> shown(activity, BleScooterCarGpsFragment.class));

        // An empty code with the flag true must show the adstsdst text on the bind page and create
        // no gps row.
        BleScooterCarCheckBindFragment.startBindPage(host, "", true);
        BleScooterCarCheckBindFragment empty = waitFor(() -> shown(activity, BleScooterCarCheckBindFragment.class));
        assertEquals(activity.getString(R.string.adstsdst), ((android.widget.TextView) empty.getView().findViewById(R.id.text)).getText().toString());

        assertNull(module());
    }

    @Test
    public void theScreenShowsTheModulesPositionAndSetsItsFence() {
        // A module with radius 0 and alarmMode 0, plus one position at 09:00 today.
        StubServer.store().insert("gps", Store.obj("userId", rider, "gpsIMEI", "861234567890124", "iccidCode", "89860861234567890124",
                "ipAddr", "127.0.0.1", "portNum", 9000, "radius", 0, "alarmMode", 0, "phone", "", "enclosureLatitude", 0, "enclosureLongitude", 0));
        reported(31.2304, 121.4737, 9);
        CarGpsActivity activity = Robolectric.buildActivity(CarGpsActivity.class).setup().get();
        View screen = gpsScreen(activity).getView();

        waitFor(() -> findText(screen, "当前经纬度") != null);
        Marker module = overlays(screen, R.id.bmapView, Marker.class).get(0);
        // The marker must lie within 0.02 degrees of the reported latitude and longitude.
        assertTrue(Math.abs(module.getPosition().latitude - 31.2304) < 0.02 && Math.abs(module.getPosition().longitude - 121.4737) < 0.02);
        // With radius 0 in the row, no fence circle is drawn yet.
        assertTrue(overlays(screen, R.id.bmapView, Circle.class).isEmpty());

        click(screen, R.id.st_set_weilan);
        ((RadioGroup) screen.findViewById(R.id.rg_distance)).check(R.id.rb_d2);
        ((RadioGroup) screen.findViewById(R.id.rg_es)).check(R.id.rb_e3);
        click(screen, R.id.st_select_enclosure);
        // Choosing rb_d2 and rb_e3 must store a radius of 5000 and an alarmMode of 3.
        waitFor(() -> module().get("radius").getAsInt() == 5000);
        assertEquals(3, module().get("alarmMode").getAsInt());

        click(screen, R.id.iv_map_position);
        Circle fence = waitFor(() -> overlays(screen, R.id.bmapView, Circle.class).isEmpty() ? null
                : overlays(screen, R.id.bmapView, Circle.class).get(0));
        // After the map position tap, the fence circle is drawn with the stored 5000 radius.
        assertEquals(5000, fence.getRadius());
    }

    @Test
    public void theGpsSwitchSendsTheModulesAddressToTheCar() {
        CarTestSupport.welcome();
        BleSimulator.Device car = CarTestSupport.car();
        CarTestSupport.dashboard(car, 1);
        // the dashboard signs in the rider of the server's seed data, whose module reports to port 1883
        rider = CarTestSupport.RIDER;
        // Removes the seeded row first, so the rider has only the row inserted next.
        StubServer.store().remove("gps", g -> Store.lng(g, "userId") == rider);
        StubServer.store().insert("gps", Store.obj("userId", rider, "gpsIMEI", "861234567890126", "iccidCode", "89860861234567890126",
                "ipAddr", "127.0.0.1", "portNum", 1883, "radius", 0, "alarmMode", 0, "phone", "", "enclosureLatitude", 0, "enclosureLongitude", 0));
        CarGpsActivity activity = Robolectric.buildActivity(CarGpsActivity.class).setup().get();
        View screen = gpsScreen(activity).getView();

        click(screen, R.id.csv_gps);
        // frame 0x26: on or off, the address 127.0.0.1, then the port high byte first (1883 is 0x075B)
        byte[] sent = CarTestSupport.sent(car, 0x26, 0);
        // The range starts at 1 to skip the on/off byte; 1883 = 7 × 256 + 91, so the port goes out
        // as 0x07 then 0x5B, after 127, 0, 0, 1.
        assertArrayEquals(new byte[]{127, 0, 0, 1, 0x07, 0x5B}, Arrays.copyOfRange(sent, 1, sent.length));
    }

    @Test
    public void theDaysTrackIsDrawnAndUnbindingForgetsTheModule() {
        StubServer.store().insert("gps", Store.obj("userId", rider, "gpsIMEI", "861234567890125", "iccidCode", "89860861234567890125",
                "ipAddr", "127.0.0.1", "portNum", 9000, "radius", 0, "alarmMode", 0, "phone", "", "enclosureLatitude", 0, "enclosureLongitude", 0));
        // Three positions at 10:00, 11:00 and 12:00 today, which the day's track must join.
        reported(31.2304, 121.4737, 10);
        reported(31.2350, 121.4800, 11);
        reported(31.2400, 121.4850, 12);
        CarGpsActivity activity = Robolectric.buildActivity(CarGpsActivity.class).setup().get();
        View screen = gpsScreen(activity).getView();

        click(screen, R.id.st_see_track);
        click(screen, R.id.st_select_day);
        Polyline track = waitFor(() -> overlays(screen, R.id.bmapView, Polyline.class).isEmpty() ? null
                : overlays(screen, R.id.bmapView, Polyline.class).get(0));
        // The track must have one point per reported position.
        assertEquals(3, track.getPoints().size());

        click(screen, R.id.toolbar_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // close_btn confirms the unbind in the dialog that the toolbar button opened.
        confirm.findViewById(R.id.close_btn).performClick();
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unbinding must delete the rider's gps row and empty the module code kept by the app.
        assertNull(module());
        assertEquals("", AppStateManager.getSharedInstance().getGpsConfig().getIccidCode());
    }
}
