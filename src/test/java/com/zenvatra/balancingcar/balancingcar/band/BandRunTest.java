/*
 * Tests a run with the band, from its start to its summary. Each run does the following: builds a
 * band page, feeds a route through the baidu.location property, opens the run screen from the
 * page's menu, builds RunServer from the service intent the screen started, and steps the location
 * timer on a TestScheduler hooked in as RxJava's computation scheduler. Runs of about 133 m are
 * then checked in RunDataManager, the end sheet and the track list, while a shorter run must be
 * dropped with a toast. tearDown removes the scheduler hook and the property, and destroys the
 * screen and service before the band disconnects.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.RunDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandRunActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TrackListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandRunEndBottomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.find;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 61: a run with the band, started from the band page: the run service follows the phone's location (every 8 s, on a
 * clock the test moves), the run is kept and summed up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandRunTest {

    /**
     * Becomes the computation scheduler during a run, so the location timers only move when tick()
     * advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    /** This test's run screen and service, ended after it so that they take no event of the next test. */
    private ActivityController<BandRunActivity> screen;
    private ServiceController<RunServer> runServer;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // Location and phone-state permissions are granted before each test so the run screen and
        // its location client can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // Without the reset, the next test's computation work would still run on this test's
        // clock, which nothing advances.
        RxJavaPlugins.reset();
        System.clearProperty("baidu.location");
        // screen is only set once run() has launched the run screen, and runServer is built right
        // after it, so both are destroyed together.
        if (screen != null) {
            screen.pause().stop().destroy();
            runServer.destroy();
        }
        BandTestSupport.disconnect();
    }

    /** Runs along the route and ends; the run screen. */
    private BandRunActivity run(String route, int fixes) {
        // This overload takes the phone's first fix before Start is tapped.
        return run(route, true, fixes);
    }

    /** Runs along the route and ends, started once the phone has its first fix or before it; the run screen. */
    private BandRunActivity run(String route, boolean fixFirst, int fixes) {
        BandFragment page = BandTestSupport.bandPage(BandTestSupport.band());
        // The route is given as semicolon-separated latitude,longitude points.
        System.setProperty("baidu.location", route);
        // the route from its first point
        LocationClient.setSimulatedLocation(null);
        // Must be hooked before the screen and service ask for the computation scheduler, or their
        // timers would run on the real one.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The grid entry at index 2 opens the run screen.
        click(((ViewGroup) page.getView().findViewById(R.id.flexboxLayout)).getChildAt(2));
        screen = BandTestSupport.launched(page.getActivity(), BandRunActivity.class);
        // Robolectric only records a started service, so the intent is taken and the service is
        // built and started from it by hand.
        Intent service = shadowOf(screen.get()).getNextStartedService();
        runServer = Robolectric.buildService(RunServer.class, service).create().startCommand(0, 1);
        // With fixFirst false the run starts before any location fix, and the first tick only
        // comes after Start.
        if (fixFirst) {
            tick();
        }
        click(screen.get().findViewById(R.id.iv_band_start));
        // Lets 3 s of posted main-looper work run before the fixes begin.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int i = 0; i < fixes; i++) {
            tick();
        }
        click(screen.get().findViewById(R.id.iv_band_end));
        return screen.get();
    }

    private void tick() {
        // 8 s is one location interval, so each tick yields one fix; the main looper then handles
        // whatever that fix posted.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the run to be kept and checks its mileage (the routes run 133 m); the mileage. */
    private float keptRunsMileage() {
        // Polls for up to 10 s until the band's run list is non-empty.
        List<BandRunTrack> tracks = waitFor(() -> {
            List<BandRunTrack> kept = RunDataManager.getManager().getItem(MAC);
            return kept != null && !kept.isEmpty() ? kept : null;
        }, 10);
        float mileage = tracks.get(0).getMileage();
        // Each route step is 0.0004° of latitude, about 44.5 m, so three steps come to about 133
        // m; the 120 to 140 m window allows for the distance formula used.
        assertTrue("mileage " + mileage, mileage > 120 && mileage < 140);
        return mileage;
    }

    @Test
    public void aRunIsKeptAndSummedUp() {
        // One tick before Start plus three after makes four ticks, as many as the route has
        // points.
        BandRunActivity screen = run("22.54000,113.95000;22.54040,113.95000;22.54080,113.95000;22.54120,113.95000", 3);
        float mileage = keptRunsMileage();
        BandRunEndBottomDialog summary = waitFor(() -> find(screen.getSupportFragmentManager(), BandRunEndBottomDialog.class), 5);
        // The end sheet shows the kept mileage through the same formatter.
        assertEquals(BandRunEndBottomDialog.formatDistance(mileage), text(summary.getView(), R.id.tv_count_distance));

        click(screen.findViewById(R.id.iv_band_history));
        RecyclerView history = BandTestSupport.started(screen, TrackListActivity.class).findViewById(R.id.rv_track);
        // The history screen lists exactly this one run.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().size());
    }

    @Test
    public void aRunStartedBeforeThePhonesFirstFixIsKept() {
        // Four ticks after Start and none before, for the same four points.
        run("22.54000,113.95000;22.54040,113.95000;22.54080,113.95000;22.54120,113.95000", false, 4);
        keptRunsMileage();
    }

    @Test
    public void aRunShorterThanFiftyMetresIsIgnored() {
        // The two points are 0.0001° of latitude apart, about 11 m, under the 50 m limit.
        run("22.54000,113.95000;22.54010,113.95000", 2);
        waitFor(() -> "距离太短,已忽略。".equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null, 10);
        // The band's run list exists but stays empty.
        assertTrue(RunDataManager.getManager().getItem(MAC).isEmpty());
    }
}
