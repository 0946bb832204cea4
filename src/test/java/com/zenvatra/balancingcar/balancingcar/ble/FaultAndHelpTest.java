/*
 * Checks two paths from the dashboard of a simulated car. In the first, a fault frame from the car
 * must end up as a record in the stub server's carErrors collection and switch the dashboard's tip
 * icon to the warning picture, whose tap opens the fault page. In the second, the settings page's
 * tutorial entry opens a page with a video player, and finishing playback shows a button that
 * closes the page.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.widget.ImageView;

import com.clj.fastble.BleSimulator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarErrorFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarSettingFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCarTipFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;
import com.coorchice.library.SuperTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.dashboard;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.send;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fault the car reports reaches the server and its page; the settings page plays the help video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class FaultAndHelpTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
    }

    @After
    public void end() {
        CarTestSupport.end();
    }

    @Test
    public void aFaultIsReportedToTheServerAndShownOnItsPage() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 1);
        // fault code SC03
        send(car, 7, 3, 0);
        // The lambda yields null until a carErrors record with device number 258 exists and
        // Boolean.TRUE once it does, so the test waits for the upload before reading it.
        waitFor(() -> StubServer.store().first("carErrors", e -> Store.lng(e, "deviceNo") == 258) != null ? Boolean.TRUE : null);
        // The 3 in the fault frame arrives on the server as errType 3.
        assertEquals(3, Store.lng(StubServer.store().first("carErrors", e -> Store.lng(e, "deviceNo") == 258), "errType"));
        ImageView tip = dashboard.getView().findViewById(R.id.iv_tip);
        // Robolectric's drawable shadow records the resource id a drawable was created from, so
        // the icon is compared with the warning image by id rather than by its pixels.
        assertEquals(R.mipmap.icon_ble_jinggao_err, shadowOf(tip.getDrawable()).getCreatedFromResId());

        tip.performClick();
        shown(dashboard.getActivity(), BleCarErrorFragment.class);
    }

    @Test
    public void theSettingsPagePlaysTheHelpVideoAndClosesItWhenItEnds() {
        BleSimulator.Device car = car();
        BleMainFragment dashboard = dashboard(car, 1);
        dashboard.getView().findViewById(R.id.seting_btn).performClick();
        BleCarSettingFragment settings = shown(dashboard.getActivity(), BleCarSettingFragment.class);
        // The tutorial entry of the settings page opens the tip page that holds the player.
        settings.getView().findViewById(R.id.st_top_jiaoxue).performClick();
        BleCarTipFragment tip = shown(dashboard.getActivity(), BleCarTipFragment.class);

        GSYVideoView player = tip.getView().findViewById(R.id.video_player);
        // the player that plays now is this one: the manager answers with its list position
        player.setPlayPosition(7);
        assertEquals(7, GSYVideoManager.instance().getPlayPosition());
        // Calling onAutoCompletion directly acts as the end of playback, after which the pause
        // button's label reads the zh-rCN finish text.
        player.onAutoCompletion();
        SuperTextView done = tip.getView().findViewById(R.id.stv_pause);
        assertEquals("完成", done.getText().toString());
        done.performClick();
        waitFor(() -> !tip.isAdded());
    }
}
