/*
 * Exercises PoiSearchActivity together with the RunServer service it starts. open() builds the
 * activity, takes the service intent it recorded and runs that service by hand, because
 * Robolectric only records started services. Rx computation work is routed to a TestScheduler, so
 * the service's timed location work runs only when a test advances the clock. The test object
 * subscribes on the EventBus and collects each Place carried by a select_place event into chosen.
 * One test advances the clock to get a fix and picks a listed place; the other searches before any
 * fix and expects an error row that picks nothing.
 */
package com.zenvatra.balancingcar.balancingcar.maps;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.PoiSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.grantLocation;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 58: picking a place for a post: the screen waits for the phone's location (from the ride
 * service, every 8 s on a clock the test moves), lists the places around it from the search
 * stand-in's place list, and hands the chosen one to the post editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PlaceSearchTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Installed as the computation scheduler in setUp, so timed Rx work fires only when a test
     * calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * A copy-on-write list, because the subscriber may be called on a thread other than the test's
     * own.
     */
    private final List<Place> chosen = new CopyOnWriteArrayList<>();
    /**
     * Null until open() runs; tearDown destroys it only when a test has opened the screen.
     */
    private ServiceController<RunServer> service;

    @Subscribe
    public void onEvent(EventComm event) {
        // Other event types on the default bus are ignored; only select_place is read, and its
        // parameter is cast to Place.
        if ("select_place".equals(event.getTypeText())) {
            chosen.add((Place) event.getParamObj());
        }
    }

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
        // Installed before the screen or the service is built, so any computation scheduler they
        // obtain already resolves to clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        grantLocation();
        BDLocation here = new BDLocation();
        here.setLatitude(31.238420);
        here.setLongitude(121.481480);
        here.setAddr(new Address.Builder().city("上海市").district("黄浦区").street("南京西路").build());
        LocationClient.setSimulatedLocation(here);
        // Unregistered in tearDown; a test object left on the default bus would keep receiving
        // events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (service != null) {
            service.destroy();
        }
        LocationClient.setSimulatedLocation(null);
        // Removes the clock handler so later tests get the real computation scheduler.
        RxJavaPlugins.reset();
    }

    private PoiSearchActivity open() {
        PoiSearchActivity screen = Robolectric.buildActivity(PoiSearchActivity.class).setup().get();
        // The activity starts RunServer itself, and the recorded intent is taken from its shadow
        // once one appears.
        Intent started = waitFor(() -> shadowOf(screen).getNextStartedService());
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        service = Robolectric.buildService(RunServer.class, started).create().startCommand(0, 1);
        return screen;
    }

    @Test
    public void placesAroundThePhoneAreListedAndTheChosenOneGoesToThePost() {
        PoiSearchActivity screen = open();
        // One 8-second step lets the service's location timer fire once and deliver the simulated
        // fix.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        waitFor(() -> text(screen, R.id.place_tv).startsWith("当前位置"));

        RecyclerView list = screen.findViewById(R.id.lv_recycler);
        // The row view itself is returned, not just found, so the click below lands on the row
        // that holds 人民广场地铁站.
        View station = waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), "人民广场地铁站") != null) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        assertTrue(findText(list, "西藏中路") != null);
        // 西藏中路 must be listed while 金融中心大厦 must not, the assertion message giving its distance
        // from the fix as 2 km.
        assertTrue("a place 2 km away is not around", findText(list, "金融中心大厦") == null);

        station.performClick();
        // Draining the main looper lets the click's event post and the finish call run before the
        // checks.
        ShadowLooper.idleMainLooper();
        // get(0) throws if no select_place event arrived, so a missing pick fails the test here.
        assertEquals("人民广场地铁站", chosen.get(0).getPlaceName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchingBeforeThePhoneIsLocatedOffersNothingToPick() {
        // The text is set without advancing the clock, so the service has delivered no fix yet.
        PoiSearchActivity screen = open();
        ((EditText) screen.findViewById(R.id.xet_search)).setText("大厦");
        RecyclerView list = screen.findViewById(R.id.lv_recycler);
        // A list holding exactly one child is taken to be the error row; waitFor keeps retrying
        // while the count is anything else.
        View error = waitFor(() -> list.getChildCount() == 1 ? list.getChildAt(0) : null);
        assertTrue(findText(error, "error") != null);

        error.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the error row must post no select_place event and must leave the screen open.
        assertTrue(chosen.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
