/*
 * Connects a simulated band, opens the camera page from the band menu, and checks the band
 * commands sent as the camera activity starts and is destroyed. Frames notified from the band
 * drive the shutter. BandTestSupport shares the connection between steps, and the @After method
 * disconnects after each test so the next test starts unconnected.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.Manifest;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.BandCameraActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.MAC;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.RING_NOTIFY;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.data;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.frame;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 64: the band as the remote shutter of the phone's camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class BandCameraTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void disconnect() {
        // Runs after each test, so a band connected here does not carry over into the next test.
        BandTestSupport.disconnect();
    }

    @Test
    public void theBandsButtonTakesThePhoto() {
        // Granting these up front lets the camera page open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers camera id 0, so the shadowed Camera has a device to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        BleSimulator.Device band = BandTestSupport.band();
        BandFragment page = BandTestSupport.bandPage(band);
        // The wait ends once the data manager holds an item for the band's MAC, meaning the
        // connection is complete.
        waitFor(() -> BandDataManager.getBandDataManager().getItem(MAC), 5);
        // The sixth entry of the band menu (index 5) opens the camera page.
        click(((ViewGroup) page.getView().findViewById(R.id.flexboxLayout)).getChildAt(5));
        ActivityController<BandCameraActivity> camera = BandTestSupport.launched(page.getActivity(), BandCameraActivity.class);
        // the band enters its camera mode
        assertArrayEquals(new byte[]{1}, data(waitFor(() -> written(band, 0x05, 0x02), 5), 1));

        // another key of the camera command is no shutter
        int toasts = ShadowToast.shownToastCount();
        // Idling the main looper runs any pending task, so an unchanged toast count shows this
        // frame raised no toast.
        band.notify(RING_NOTIFY, frame(0x06, 0x02, 1));
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
        band.notify(RING_NOTIFY, frame(0x06, 0x01, 1));
        // The supplier gives TRUE only when the latest toast has this text, and null otherwise
        // while the wait goes on.
        waitFor(() -> "接到相机拍照请求ok".equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null, 5);

        // Clearing the record stops the next wait from matching the earlier 0x05, 0x02 frame that
        // carried {1}.
        band.clearWritten();
        camera.pause().stop().destroy();
        // Destroying the camera activity writes the same command again, this time with the payload
        // {0}.
        assertArrayEquals(new byte[]{0}, data(waitFor(() -> written(band, 0x05, 0x02), 5), 1));
    }
}
