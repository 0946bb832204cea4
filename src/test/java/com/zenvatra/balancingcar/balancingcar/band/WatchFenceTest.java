/*
 * Checks the watch fence and a day's track on the map, using a phone position given through a
 * system property. The first test sets a new fence from the phone's position through the add page,
 * then reads the saved fence from the stub server's watchData and the labels of the fence page.
 * The second test puts a fence and track reports on the server directly, then checks which points
 * reach the map. The property is set before each test and cleared after, and location permissions
 * are granted so the location request can run.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.Manifest;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchWeilanFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.server;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 67: the watch's fence, set around where the phone is, and the watch's track of a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WatchFenceTest {

    /**
     * Started once for the class, so each test uses its own watch id (W80, W81) and their data
     * stays apart.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // Without these grants, Robolectric denies the location and phone-state checks and no
        // phone position would reach the add page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // The phone's position as latitude, longitude and place, and the latitude 22.54 given here
        // is what the saved fence must carry.
        System.setProperty("baidu.location", "22.54000,113.95000,深圳");
    }

    @After
    public void tearDown() {
        // Cleared so that a later test does not see this fixed position.
        System.clearProperty("baidu.location");
    }

    @Test
    public void aFenceIsSetWhereThePhoneIsAndSentToTheWatch() {
        MainActivity main = BandTestSupport.watchList("W80");
        WathcMemberFragment members = BandTestSupport.watchMembers(main, "W80");
        click(members.getView().findViewById(R.id.stv_weilan));
        // no fence yet: straight to setting one
        WatchWeilanAddFragment add = shown(main, WatchWeilanAddFragment.class);
        // the fence is drawn around the phone once its location has come
        MapView addMap = add.getView().findViewById(R.id.map_view);
        // An empty overlay list means the phone's position has not come in yet, so the poll keeps
        // going until the fence is drawn.
        waitFor(() -> addMap.getMap().getOverlays().isEmpty() ? null : Boolean.TRUE, 10);
        // The second notify option, which the saved fence shows as alarmWay 2 and the page labels
        // as both watch and app.
        click(add.getView().findViewById(R.id.sb_notifition2));
        click(add.getView().findViewById(R.id.st_true));

        // The watchData record can be missing, or have no fence, until the save reaches the
        // server, and both cases yield null so the poll waits.
        JsonObject fence = waitFor(() -> {
            JsonObject data = StubServer.store().find("watchData", "wid", "W80");
            return data != null && data.has("fence") ? data.getAsJsonObject("fence") : null;
        }, 10);
        // 22.54 from the property, compared with a tolerance of 1e-6 because the value goes
        // through double parsing.
        assertEquals(22.54, fence.get("latitude").getAsDouble(), 1e-6);
        // The test never sets the radius, so 300 is the add page's own value, and it appears as
        // "300m" on the fence page below.
        assertEquals(300, fence.get("radius").getAsInt());
        assertEquals(2, fence.get("alarmWay").getAsInt());
        WatchWeilanFragment shown = shown(main, WatchWeilanFragment.class);
        assertEquals("300m", text(shown.getView(), R.id.tv_fanwei));
        assertEquals("手表和APP", text(shown.getView(), R.id.tv_notifity_way));
        // Besides being saved, the fence must leave a msgType 11 command for the watch.
        waitFor(() -> WatchFuncTest.command("W80", 11), 10);
    }

    @Test
    public void trackPointsThatAreNoPlaceAreLeftOffTheMap() {
        MainActivity main = BandTestSupport.watchList("W81");
        // The fence is set on the server directly with radius 200 and alarmWay 1, so this watch
        // already has a fence and the page opens on it rather than on the add page.
        server("/electronic/fence/setElectronicfence", "wId=W81&longitude=113.95&latitude=22.54&radius=200&alarmWay=1&place=school&switchOn=true");
        server("/track/report", "wId=W81&point=22.5410,113.9500,gate");
        // This report has no coordinates, so it is the one point that must not reach the map,
        // between three valid ones.
        server("/track/report", "wId=W81&point=nowhere");
        server("/track/report", "wId=W81&point=22.5420,113.9500,hall");
        server("/track/report", "wId=W81&point=22.5430,113.9500,park");
        click(BandTestSupport.watchMembers(main, "W81").getView().findViewById(R.id.stv_weilan));
        WatchWeilanFragment fence = shown(main, WatchWeilanFragment.class);
        // "200m" comes from the server's fence, so it shows that the page has loaded before the
        // history is opened.
        waitFor(() -> "200m".equals(text(fence.getView(), R.id.tv_fanwei)) ? Boolean.TRUE : null, 10);
        click(fence.getView().findViewById(R.id.st_history));
        click(fence.getView().findViewById(R.id.st_select_day));

        MapView map = fence.getView().findViewById(R.id.map_view);
        // The track line is drawn last, so once a Polyline is present, the overlay count is
        // complete.
        waitFor(() -> map.getMap().getOverlays().stream().anyMatch(o -> o instanceof Polyline) ? Boolean.TRUE : null, 10);
        // three markers and the line through them
        assertEquals(4, map.getMap().getOverlays().size());
    }
}
