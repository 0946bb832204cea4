package com.zenvatra.balancingcar.balancingcar.maps;

import com.baidu.location.LocationClient;
import com.clj.fastble.BleSimulator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.baidu.tts.client.SpeechSynthesizer;
import com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunDataEvent;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunServer;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.RunStateEvent;

import org.greenrobot.eventbus.EventBus;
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

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.grantLocation;
import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 51: the ride recording service, driven by the car dashboard (start on connect, end on
 * disconnect), follows the phone's location every 8 s (on a clock the test moves) and hands the
 * ride to the dashboard, which uploads it as a track; with prompts on it speaks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class RideRecordingTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Four fixes about 44 m apart, heading north. */
    private static final String ROUTE = "31.23000,121.47000;31.23040,121.47000;31.23080,121.47000;31.23120,121.47000";

    private final TestScheduler clock = new TestScheduler();
    private final List<RunDataEvent> ended = new CopyOnWriteArrayList<>();
    private ServiceController<RunServer> service;

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        grantLocation();
    }

    @After
    public void tearDown() {
        service.destroy();
        RxJavaPlugins.reset();
        System.clearProperty("baidu.location");
        LocationClient.setSimulatedLocation(null);
    }

    private void startService(String route) {
        if (route != null) {
            System.setProperty("baidu.location", route);
        }
        service = Robolectric.buildService(RunServer.class).create().startCommand(0, 1);
        tick();
    }

    /** 8 s on the test's clock, then a frame's time on the main looper (a screen's layout holds its queue till then). */
    private void tick() {
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private void post(int state, boolean prompts) {
        EventBus.getDefault().post(new RunStateEvent(state, "C0:11:22:33:44:66", prompts, ended::add));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCarRideIsRecordedSilentlyAndHandedOverWithItsPoints() {
        int spoken = SpeechSynthesizer.getSpoken().size();
        startService(ROUTE);
        post(1, false);
        tick();
        tick();
        tick();
        post(4, false);

        RunDataEvent ride = waitFor(() -> ended.isEmpty() ? null : ended.get(0));
        assertEquals(4, ride.getPoints().size());
        assertEquals("31.2312,121.47", ride.getPoints().get(3));
        assertTrue("mileage " + ride.getMileage(), ride.getMileage() > 125 && ride.getMileage() < 140);
        assertEquals(spoken, SpeechSynthesizer.getSpoken().size());
    }

    @Test
    public void aRideOfTheConnectedCarIsUploadedAsATrackWhenItDisconnects() {
        CarTestSupport.welcome();
        startService(ROUTE);
        // the car connects on the wall clock, its link's timers running
        RxJavaPlugins.setComputationSchedulerHandler(null);
        BleSimulator.Device car = CarTestSupport.car();
        CarTestSupport.dashboard(car, 1);
        // started again, as the dashboard starts it each time: its location timer back on the clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        service.startCommand(0, 2);
        tick();
        tick();
        tick();
        // the car's trip and total distance
        car.notify(Bluetooth2Service.getData((byte) 1, (byte) 1, new byte[]{0, 2, 0}, true));
        car.notify(Bluetooth2Service.getData((byte) 1, (byte) 2, new byte[]{0, 10, 0}, true));
        ShadowLooper.idleMainLooper();
        car.disconnect();

        // the dashboard ends the ride half a second after the link is lost, on the clock
        JsonObject track = waitFor(() -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return StubServer.store().find("tracks", "userId", CarTestSupport.RIDER);
        });
        JsonArray points = track.getAsJsonArray("points");
        assertEquals("31.23,121.47", points.get(0).getAsString());
        assertEquals("31.2312,121.47", points.get(points.size() - 1).getAsString());
        assertEquals(0x000102, track.get("deviceNo").getAsLong());
    }

    @Test
    public void withPromptsOnTheRideIsSpokenUpToItsSummary() {
        startService(ROUTE);
        post(1, true);
        tick();
        post(2, true);
        post(3, true);
        tick();
        tick();
        post(4, true);

        waitFor(() -> !ended.isEmpty());
        List<String> said = waitFor(() -> {
            List<String> all = SpeechSynthesizer.getSpoken();
            return all.get(all.size() - 1).startsWith("本次运动") ? all : null;
        });
        assertEquals("运动结束", said.get(said.size() - 2));
        assertEquals("运动继续", said.get(said.size() - 3));
        assertEquals("休息一下，运动暂停！", said.get(said.size() - 4));
        assertEquals("运动开始啦,快跟我一起,动起来吧(ba1)~", said.get(said.size() - 5));
    }

    @Test
    public void withoutALocationFixNothingIsHandedOver() {
        startService(null);
        post(1, false);
        tick();
        post(4, false);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(ended.isEmpty());
    }
}
