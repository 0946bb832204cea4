package com.zenvatra.balancingcar.balancingcar.maps;

import android.view.View;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CarMapRootFragment;

import org.greenrobot.eventbus.EventBus;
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

import static com.zenvatra.balancingcar.balancingcar.maps.MapsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Job 56, the English MAP tab: without a connected car it says so, a bound GPS module hides the
 * tip, and a failed bind shows why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class CarMapTabTest {

    /** Before the application starts, so the app's addresses point at the server stand-in. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MapsTestSupport.welcome();
    }

    @After
    public void tearDown() {
        AppStateManager.getSharedInstance().getGpsConfig().setIccidCode("");
    }

    /** The MAP tab, tapped as the rider taps it: its page sets itself up once shown. */
    private static View mapTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View item = waitFor(() -> MapsTestSupport.findText(main.getWindow().getDecorView(), "MAP"));
        ((View) item.getParent()).performClick();
        return waitFor(() -> {
            CarMapRootFragment tab = MapsTestSupport.shown(main, CarMapRootFragment.class);
            return tab == null || !tab.isSupportVisible() ? null : tab.getView();
        });
    }

    @Test
    public void withoutACarTheTabSaysSoAndABindErrorShowsWhy() {
        View tab = mapTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cv_hasconn).getVisibility());
        assertEquals(tab.getContext().getString(R.string.noconn), ((TextView) tab.findViewById(R.id.text)).getText().toString());

        EventBus.getDefault().post(new EventComm("scooter_has_bind_err", "ICCID ERROR!"));
        ShadowLooper.idleMainLooper();
        assertEquals("ICCID ERROR!", ((TextView) tab.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void aBoundModuleHidesTheTip() {
        AppStateManager.getSharedInstance().getGpsConfig().setIccidCode("89860861234567890123");
        assertEquals(View.GONE, mapTab().findViewById(R.id.cv_hasconn).getVisibility());
    }
}
