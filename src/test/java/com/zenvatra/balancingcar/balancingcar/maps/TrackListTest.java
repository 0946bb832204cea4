/*
 * Checks the ride list against tracks held in the server's store. Each test signs in a new rider,
 * and trackList() opens TrackListActivity through its static start helper from a plain Activity,
 * rebuilds the activity from the recorded intent and waits for TrackListFragment. One test stores
 * a three-point track, expects a row with its mileage and device number, and taps the row's more
 * button to open LocationFilterActivity, whose polyline must carry the same three points. The
 * other, with no tracks, expects the dtttt string and an adapter holding one item.
 */
package com.zenvatra.balancingcar.balancingcar.maps;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.Polyline;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LocationFilterActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TrackListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TrackListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.overlays;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 52: the rides uploaded to the server, listed by date, and one replayed on the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class TrackListTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Id returned by signIn; it is used both as the stored track's owner and as the list's user
     * argument.
     */
    private long rider;

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
        rider = signIn("车友" + System.nanoTime());
    }

    /** The ride list as the Me tab opens it. */
    private TrackListFragment trackList() {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        TrackListActivity.start(me, String.valueOf(rider), true);
        // Robolectric records the started intent instead of launching it, so the intent is taken
        // from the shadow and the activity is built from it by hand.
        Intent started = shadowOf(me).getNextStartedActivity();
        TrackListActivity activity = Robolectric.buildActivity(TrackListActivity.class, started).setup().get();
        return waitFor(() -> shown(activity, TrackListFragment.class));
    }

    @Test
    public void aRideFromTheServerIsListedAndReplayedOnTheMap() {
        // Upload time in epoch milliseconds; RunDataManager is polled under this same key before
        // the replay.
        long uploaded = 1716170400000L;
        // The stored track has three points as "lat,lng" strings; its mileage 1.5 and deviceNo
        // 2024001 are the values the row must show.
        StubServer.store().insert("tracks", Store.obj("id", StubServer.store().nextId(), "userId", rider, "mileage", 1.5,
                "deviceNo", 2024001, "deviceType", 1, "totalMileage", 12.5, "softVersion", "1.0",
                "points", Arrays.asList("31.2300,121.4700", "31.2310,121.4710", "31.2320,121.4725"), "uploadTime", uploaded));

        View screen = trackList().getView();
        RecyclerView rides = screen.findViewById(R.id.rv_track);
        // A first child without tv_more is not accepted, so the wait ends only once a row with the
        // more button is in place.
        View row = waitFor(() -> rides.getChildCount() > 0 && rides.getChildAt(0).findViewById(R.id.tv_more) != null
                ? rides.getChildAt(0) : null);
        assertNotNull(findText(row, "1.5"));
        assertNotNull(findText(row, "2024001"));

        waitFor(() -> RunDataManager.getManager().getItem(uploaded));
        row.findViewById(R.id.tv_more).performClick();
        // Read from the application's shadow, which is where the activity started by the row's
        // click is recorded.
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocationFilterActivity map = Robolectric.buildActivity(LocationFilterActivity.class, replay).setup().get();
        // The first polyline on the map is taken as the route: it must have 3 points, and its last
        // latitude must match the stored 31.2320 within 1e-9.
        Polyline route = overlays(map.getWindow().getDecorView(), R.id.bmapView, Polyline.class).get(0);
        assertEquals(3, route.getPoints().size());
        assertEquals(31.2320, route.getPoints().get(2).latitude, 1e-9);
    }

    @Test
    public void withoutRidesTheListSaysSo() {
        View screen = trackList().getView();
        waitFor(() -> findText(screen, RuntimeEnvironment.getApplication().getString(R.string.dtttt)) != null);
        // With no rides the adapter still reports one item, so the count minus one must equal
        // zero.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_track)).getAdapter().getItemCount() - 1);
    }
}
