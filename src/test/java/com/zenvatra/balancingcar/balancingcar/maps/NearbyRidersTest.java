/*
 * Drives the map radar screen under Robolectric with a simulated phone location set before each
 * test. Each test builds MapLeidaActivity and waits until its CusMapFragment shows the 已展示出 text,
 * then acts on that fragment's view. One test finds the marker whose extra info carries id 100 and
 * hands it to the map's marker-click listener, expecting UserHomeFragment to appear. The other
 * checks that the toolbar's right button opens UserListFragment only once a user is signed in,
 * with a wall-clock pause between the two taps so the click throttle accepts the second one.
 */
package com.zenvatra.balancingcar.balancingcar.maps;

import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.grantLocation;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.overlays;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.signOut;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertNull;

/**
 * Job 57: the riders near the phone's location on the map (the seed rider 100 rides in Shanghai),
 * a tap on one opens that rider's home, and the list of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class NearbyRidersTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
        grantLocation();
        // Set before any activity is built in a test; tearDown sets it back to null so the fix
        // does not carry over into later tests.
        LocationClient.setSimulatedLocation(31.2300, 121.4730);
    }

    @After
    public void tearDown() {
        LocationClient.setSimulatedLocation(null);
    }

    /**
     * The lambda yields null until a CusMapFragment is shown and its view holds the 已展示出 text, so
     * the fragment is returned only once both hold.
     */
    private CusMapFragment radar(MapLeidaActivity activity) {
        return waitFor(() -> {
            CusMapFragment f = shown(activity, CusMapFragment.class);
            return f != null && findText(f.getView(), "已展示出") != null ? f : null;
        });
    }

    /** The marker of the seed rider, once the avatar has been drawn into it. */
    private static Marker riderMarker(View map) {
        return waitFor(() -> {
            for (Marker m : overlays(map, R.id.bmapView, Marker.class)) {
                // Markers without extra info are skipped, and the id is read as a long under the
                // key "ids", so markers for any id other than 100 are passed over.
                if (m.getExtraInfo() != null && m.getExtraInfo().getLong("ids") == 100L) {
                    return m;
                }
            }
            return null;
        });
    }

    @Test
    public void aNearbyRiderIsOnTheMapAndATapOpensTheirHome() {
        // The nanoTime suffix gives each sign-in a user name that no earlier run has used.
        signIn("车友" + System.nanoTime());
        MapLeidaActivity activity = Robolectric.buildActivity(MapLeidaActivity.class).setup().get();
        View map = radar(activity).getView();

        // The click is delivered by calling the map's registered marker listener directly, not by
        // a touch on the map view.
        Marker rider = riderMarker(map);
        ((MapView) map.findViewById(R.id.bmapView)).getMap().getOnMarkerClickListener().onMarkerClick(rider);
        waitFor(() -> shown(activity, UserHomeFragment.class));
    }

    @Test
    public void theRiderListNeedsASignedInUser() {
        signOut();
        MapLeidaActivity activity = Robolectric.buildActivity(MapLeidaActivity.class).setup().get();
        View map = radar(activity).getView();
        // While signed out the tap should open nothing. The main looper is drained first, so any
        // fragment transaction the click posted has run before the null check.
        map.findViewById(R.id.toolbar_right).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shown(activity, UserListFragment.class));

        signIn("车友" + System.nanoTime());
        // Without this wait, the second tap would fall within SafeClickListener.CLICK_INTERVAL_MS
        // of the first one.
        pause(SafeClickListener.CLICK_INTERVAL_MS);
        map.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> shown(activity, UserListFragment.class));
    }

    /** The menu button takes one tap a second, on the wall clock. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
