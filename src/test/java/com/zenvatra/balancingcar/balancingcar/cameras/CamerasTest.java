/*
 * Drives the camera car's camera pages under the Chinese locale against the stub server and the
 * stubs.camera.CameraDevice device. Most tests first set that device up with a number, a serial
 * number, a name, and an account or null for none. The cameraList helper connects a simulated car
 * and opens its dashboard, the control choice and the camera list. liveVideo goes on from the list
 * to CameraVideoActivity, hands the player a surface and feeds the stream's first frames. The
 * tests cover adding a camera by QR code, talkback, steering, TCP telemetry, snapshots, unbinding,
 * setting the network again and playback controls, and two tests use the audio recorder and the
 * H.264 decoder on their own.
 */
package com.zenvatra.balancingcar.balancingcar.cameras;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.wifi.WifiManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.Image;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.fastble.BleSimulator;
import com.clj.fastble.utils.HexUtil;
import com.galnovik.fivesmart.audio.HWAudioRecord;
import com.galnovik.fivesmart.codec.HWVDeCoderH264;
import com.galnovik.fivesmart.hwsdk.HWFrameInfo;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrewManager;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.TcpCameraService;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CameraVideoActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCameraAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCameraListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCameraVideoFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleChooseContralFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CryptoUtil;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.carmerasdk.utils.APIManger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import stubs.camera.CameraDevice;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.car;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.dashboard;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.sent;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Wi-Fi cameras of a camera car: its list and adding one, opened from the car's control page,
 * and its live video with talkback, steering and telemetry. The camera is the camera SDK stand-in's
 * one device (stubs.camera.CameraDevice); the rider's camera account comes from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class CamerasTest {

    /** The camera account the server gives the rider of its seed data. */
    private static final String ACCOUNT = "cam" + CarTestSupport.RIDER;
    /** An H.264 key frame of the camera's stream. */
    private static final byte[] KEY_FRAME = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x00, 0x33};

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
    }

    @Test
    public void aCameraAddedBySerialQrCodeIsBoundToTheRiderAndListedOnline() throws Exception {
        // The camera is set up with no account, so it starts unbound and this test binds it by
        // adding it.
        CameraDevice.setUp(7, "HWX0001", "car cam", null);
        BleCameraListFragment list = cameraList(car());
        ((Toolbar) list.getView().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_manager_addr, 0);
        // The add item in the list's toolbar menu opens BleCameraAddFragment on the list's
        // activity.
        BleCameraAddFragment add = shown(list.getActivity(), BleCameraAddFragment.class);
        View page = add.getView();
        ((EditText) page.findViewById(R.id.et_wifi_name)).setText("home");
        ((EditText) page.findViewById(R.id.et_wifi_pwd)).setText("secret123");
        // no serial number yet: no Wi-Fi code is made
        page.findViewById(R.id.st_add).performClick();
        // With a name and password but no camera number, tapping st_add leaves the code area
        // ll_code hidden.
        assertEquals(View.GONE, page.findViewById(R.id.ll_code).getVisibility());

        // the serial number's QR code, scanned
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The scanner is primed to return the serial in lower case. The number field keeps it that
        // way, while the list later shows the camera's own HWX0001.
        CaptureActivity.setScanResult("hwx0001");
        page.findViewById(R.id.st_arcode).performClick();
        // The scan intent the page started is replayed: CaptureActivity is built from it, and its
        // result code and intent are handed back to the list's activity as the activity result.
        Intent scan = shadowOf(list.getActivity()).getNextStartedActivityForResult().intent;
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(list.getActivity()).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("hwx0001", ((EditText) page.findViewById(R.id.et_camera_id)).getText().toString());

        // the Wi-Fi code for the camera to read
        // the button takes one tap a second
        Thread.sleep(SafeClickListener.CLICK_INTERVAL_MS);
        // With the serial filled in, the same tap now shows ll_code with an image in iv_code.
        page.findViewById(R.id.st_add).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_code).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_code)).getDrawable());

        // once on the network the camera is found, bound to the rider's camera account and listed
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // After 5 seconds of main-looper time, waitFor repeats until the latest dialog is one with
        // a close_btn, the dialog reporting that the camera was added.
        Dialog done = waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.close_btn) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("已添加设备并成功配置网络！", ((TextView) done.findViewById(R.id.content)).getText().toString());
        done.findViewById(R.id.close_btn).performClick();
        // tv_online may not exist yet, so waitFor repeats until the row's view is there.
        TextView online = waitFor(() -> (TextView) list.getView().findViewById(R.id.tv_online));
        assertEquals("在线", online.getText().toString());
        assertEquals("HWX0001", ((TextView) list.getView().findViewById(R.id.tv_dv_id)).getText().toString());
    }

    @Test
    public void theCameraCarsLiveVideoTalksBackSteersAndShowsTheCarsReadings() throws Exception {
        // The camera is bound to ACCOUNT from the start, so the list holds it without adding it.
        CameraDevice.setUp(8, "HWX0002", "car cam", ACCOUNT);
        BleSimulator.Device car = car();
        BleCameraVideoFragment video = liveVideo(car, 8);

        // talkback: the microphone's sound reaches the camera as G.711 A-law (silence is 0xD5)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted before the tap on st_listen_big, and waitFor then returns the
        // first talkback bytes the camera holds.
        video.getView().findViewById(R.id.st_listen_big).performClick();
        byte[] talk = waitFor(() -> CameraDevice.talkBack().length > 0 ? CameraDevice.talkBack() : null);
        assertEquals((byte) 0xD5, talk[0]);

        // the wheel pushed straight ahead drives the car: 90° halved, the whole way out
        View wheel = video.getView().findViewById(R.id.sw_contral_big);
        long now = SystemClock.uptimeMillis();
        // The touch lands at x = width / 2 and y = 0, the top centre of the wheel. Straight ahead,
        // 90° halved, gives 45 as the first byte, and fully out gives 100 as the second.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, 0, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The first packet written to the car under function 9 holds the angle, then the distance.
        byte[] command = sent(car, 9, 0);
        assertEquals(45, command[0]);
        assertEquals(100, command[1]);

        // the car's speed, relayed by the camera's TCP server, shows on the screen
        try (ServerSocket relay = new ServerSocket(TcpCameraService.SERVER_PORT, 1, InetAddress.getByName(TcpCameraService.SERVER_HOST))) {
            // TcpCameraService is built from the next service intent the app started and only
            // created; accept then blocks until the service connects.
            Robolectric.buildService(TcpCameraService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
            Socket camera = relay.accept();
            byte[] speed = {':', 1, 6, 0, 3, 0, 12, 5, 0, 0x0c, 0x0d};
            // The speed frame is written as a hex string into the JSON's command field, next to
            // the camera's serial.
            String json = "{\"deviceSN\":\"HWX0002\",\"command\":\"" + HexUtil.formatHexString(speed) + "\"}";
            OutputStream out = camera.getOutputStream();
            // The JSON is encrypted by CryptoUtil and written as one line ending in CR LF.
            out.write((CryptoUtil.encrypt(json.getBytes(), "CHANGEME".getBytes()) + "\r\n").getBytes());
            out.flush();
            TextView shown = video.getView().findViewById(R.id.tv_speed);
            // tv_speed starts empty, so waitFor gives back its text once something is set.
            assertEquals("速度12.5km/h", waitFor(() -> shown.getText().length() > 0 ? shown.getText().toString() : null));
        }
    }

    @Test
    public void theMicrophoneOpenedAtTheEightBitSettingReachesTheCamera() {
        AtomicReference<byte[]> talk = new AtomicReference<>();
        HWAudioRecord recorder = HWAudioRecord.GetInstance();
        // Only the first len bytes of each buffer are copied, and each copy replaces the one
        // before it.
        recorder.setCallBack((data, len, volume) -> talk.set(Arrays.copyOf(data, len)));
        recorder.Open(0, 0, 0);
        try {
            // silence, as G.711 A-law
            assertEquals((byte) 0xD5, waitFor(talk::get)[0]);
        } finally {
            // Closed in finally, so the recorder is closed even when the wait or the assertion
            // throws.
            recorder.Close();
        }
    }

    @Test
    public void theListShowsEachCamerasSnapshotCopiesItsNumberAndOpensNoVideoOfAnOfflineCamera() throws Exception {
        CameraDevice.setUp(9, "HWX0003", "car cam", ACCOUNT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 32 by 24 bitmap compressed to JPEG at quality 90 becomes the camera's picture. These
        // exact bytes are kept to compare with the cached file.
        Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CameraDevice.picture(jpeg.toByteArray());
        CameraDevice.event(5, 9, 0);
        BleCameraListFragment list = cameraList(car());

        // the camera's snapshot, kept in the app's cache, shows on its row
        ImageView preview = CarTestSupport.waitFor(() -> (ImageView) list.getView().findViewById(R.id.iv_prv));
        // The row's image counts as loaded once it is a BitmapDrawable that was not made from the
        // placeholder bga_pp_ic_holder_light.
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable
                && shadowOf(preview.getDrawable()).getCreatedFromResId() != R.mipmap.bga_pp_ic_holder_light);
        // CameraPrewManager finds the cached snapshot under the same number 9 given to setUp, and
        // the file must match the JPEG byte for byte.
        byte[] kept = Files.readAllBytes(Paths.get(CameraPrewManager.getManager().getItem(9).getPath()));
        assertArrayEquals(jpeg.toByteArray(), kept);
        assertEquals("不在线", ((TextView) list.getView().findViewById(R.id.tv_online)).getText().toString());

        // its number, tapped, is copied
        list.getView().findViewById(R.id.tv_dv_id).performClick();
        // Tapping tv_dv_id puts the serial on the clipboard as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HWX0003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // an offline camera's video does not open
        preview.performClick();
        // Idling the main looper lets the toast appear, and no activity is started for the offline
        // camera.
        ShadowLooper.idleMainLooper();
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list.getActivity()).getNextStartedActivity());
    }

    @Test
    public void aCameraUnboundAfterAskingLeavesTheRidersList() {
        CameraDevice.setUp(10, "HWX0004", "car cam", ACCOUNT);
        BleCameraListFragment list = cameraList(car());
        // The explicit <View> type is needed because findViewById inside the lambda gives waitFor
        // no type to infer.
        CarTestSupport.<View>waitFor(() -> list.getView().findViewById(R.id.st_unband)).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("真的要解绑该设备吗？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // close_btn on the question dialog confirms the unbinding, and the success toast is then
        // waited for.
        ask.findViewById(R.id.close_btn).performClick();
        waitFor(() -> "设备解绑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the reloaded list no longer holds it
        waitFor(() -> list.getView().findViewById(R.id.st_unband) == null);
    }

    @Test
    public void aListedCamerasNetworkIsSetAnewAndAShortPasswordIsRefused() throws Exception {
        CameraDevice.setUp(11, "HWX0005", "car cam", ACCOUNT);
        BleCameraListFragment list = cameraList(car());
        // st_set_net on the listed camera's row opens the add page for that camera.
        CarTestSupport.<View>waitFor(() -> list.getView().findViewById(R.id.st_set_net)).performClick();
        View page = shown(list.getActivity(), BleCameraAddFragment.class).getView();
        // the camera's own serial number is used: none is asked for
        assertEquals(View.GONE, page.findViewById(R.id.ll_device).getVisibility());
        // the network is picked from those nearby
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // One nearby network, office, is given to the shadow WifiManager, at -50 dBm and 2412 MHz
        // with an empty capabilities string.
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("office", "00:11:22:33:44:55", "", -50, 2412)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        EditText name = page.findViewById(R.id.et_wifi_name);
        // Focusing the name field brings up lv_recycler with the nearby networks; waitFor repeats
        // until it is visible and has a row.
        name.requestFocus();
        RecyclerView nearby = page.findViewById(R.id.lv_recycler);
        waitFor(() -> nearby.getVisibility() == View.VISIBLE && nearby.getChildCount() > 0);
        nearby.getChildAt(0).performClick();
        assertEquals("office", name.getText().toString());
        ((EditText) page.findViewById(R.id.et_wifi_pwd)).setText("short");
        // The password "short" has five characters, under the eight the toast names, so the camera
        // is given no network.
        page.findViewById(R.id.st_add).performClick();
        assertEquals("WIFI密码不得小于8位", ShadowToast.getTextOfLatestToast());
        assertEquals("", CameraDevice.wifi());

        ((EditText) page.findViewById(R.id.et_wifi_pwd)).setText("secret123");
        // The same wait as in the adding test lets this second tap on st_add through.
        Thread.sleep(SafeClickListener.CLICK_INTERVAL_MS);
        page.findViewById(R.id.st_add).performClick();
        // The camera now holds office as its network, and the code area shows.
        assertEquals("office", CameraDevice.wifi());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_code).getVisibility());
    }

    @Test
    public void theLiveVideoPausesAndPlaysSwitchesDefinitionAndTurnsToFullScreen() {
        CameraDevice.setUp(12, "HWX0006", "car cam", ACCOUNT);
        BleCameraVideoFragment video = liveVideo(car(), 12);
        View page = video.getView();
        // paused, the camera streams no more; played, it streams again
        page.findViewById(R.id.iv_play).performClick();
        // frame returns false while the camera is not streaming. So the first waitFor ends once
        // the pause has taken effect, and the second once play has restarted the stream.
        waitFor(() -> !CameraDevice.frame(0, 0, 1, 640, 360, 25, KEY_FRAME));
        page.findViewById(R.id.iv_play).performClick();
        waitFor(() -> CameraDevice.frame(0, 0, 1, 640, 360, 25, KEY_FRAME));

        // high definition to standard and back, the stream restarted in each
        TextView definition = page.findViewById(R.id.st_stream);
        assertEquals("高清", definition.getText().toString());
        definition.performClick();
        assertEquals("标清", definition.getText().toString());
        // Standard definition sets APIManger.STREAM_TYPE to 1 and restarts the stream, so a frame
        // must be accepted again before switching back.
        assertEquals(1, APIManger.STREAM_TYPE);
        waitFor(() -> CameraDevice.frame(0, 0, 1, 640, 360, 25, KEY_FRAME));
        ShadowLooper.idleMainLooper();
        definition.performClick();
        assertEquals("高清", definition.getText().toString());
        ShadowLooper.idleMainLooper();

        // full screen turns the screen to landscape
        page.findViewById(R.id.iv_full).performClick();
        // Full screen requests sensor landscape on the video activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getActivity().getRequestedOrientation());
        // the screen's taps are taken again once the main looper runs
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void framesHandedToTheVideoDecoderAsFrameInfosAreDecoded() {
        HWVDeCoderH264 decoder = new HWVDeCoderH264();
        AtomicBoolean rendered = new AtomicBoolean();
        decoder.setCallback(new HWVDeCoderH264.Callback() {
            public void getYuvImage(Image image) {
            }

            public void onRenderStart() {
                rendered.set(true);
            }

            public void onMediaFormatChanged(int width, int height) {
            }
        });
        // Opened at 640 by 360 onto a Surface over a new SurfaceTexture, before any frame is
        // given.
        decoder.Open(640, 360, new Surface(new SurfaceTexture(0)), false, 0);
        // SPS, PPS and a key frame, queued one by one
        for (byte[] data : new byte[][]{{0, 0, 0, 1, 0x67, 0x42, 0, 0x1e}, {0, 0, 0, 1, 0x68, (byte) 0xce, 0x38, (byte) 0x80}, KEY_FRAME}) {
            // Each NAL unit goes in its own HWFrameInfo, with nFrameLen set to its data's length.
            HWFrameInfo frame = new HWFrameInfo();
            frame.mFrameData = data;
            frame.nFrameLen = data.length;
            decoder.onFrame(frame);
        }
        // Only onRenderStart is recorded; waitFor repeats until it has fired, and the decoder is
        // then released.
        waitFor(rendered::get);
        decoder.release();
    }

    /** The camera car's camera, online, opened from its list: its live video, playing the camera's stream. */
    private static BleCameraVideoFragment liveVideo(BleSimulator.Device car, int index) {
        CameraDevice.event(4, index, 0);
        BleCameraListFragment list = cameraList(car);
        // Tapping the row's preview starts an intent, which must name CameraVideoActivity. The
        // activity is then built from that intent and its video fragment found.
        CarTestSupport.<View>waitFor(() -> list.getView().findViewById(R.id.iv_prv)).performClick();
        Intent open = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(CameraVideoActivity.class.getName(), open.getComponent().getClassName());
        CameraVideoActivity activity = Robolectric.buildActivity(CameraVideoActivity.class, open).setup().get();
        BleCameraVideoFragment video = shown(activity, BleCameraVideoFragment.class);

        // the display gives the player its surface, and the camera's stream (SPS, PPS, key frame) plays
        View player = video.getView().findViewById(R.id.surfaceView1);
        ((TextureView) player).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // The SPS frame is offered until the camera takes it. PPS and the key frame follow, and
        // the loading bar going away marks the stream as playing.
        waitFor(() -> CameraDevice.frame(0, 0, 1, 640, 360, 25, new byte[]{0, 0, 0, 1, 0x67, 0x42, 0, 0x1e}));
        CameraDevice.frame(0, 0, 1, 640, 360, 25, new byte[]{0, 0, 0, 1, 0x68, (byte) 0xce, 0x38, (byte) 0x80});
        CameraDevice.frame(0, 0, 1, 640, 360, 25, KEY_FRAME);
        waitFor(() -> video.getView().findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        return video;
    }

    /** The camera page of a camera car's control button, after the rider's camera account signed in. */
    private static BleCameraListFragment cameraList(BleSimulator.Device car) {
        // The car is connected through dashboard(car, 5). st_contral may not exist yet, so it is
        // waited for before the tap, and tv_carmera on the choice page opens the camera list.
        BleMainFragment dashboard = dashboard(car, 5);
        CarTestSupport.<View>waitFor(() -> dashboard.getView().findViewById(R.id.st_contral)).performClick();
        BleChooseContralFragment choose = shown(dashboard.getActivity(), BleChooseContralFragment.class);
        choose.getView().findViewById(R.id.tv_carmera).performClick();
        return shown(dashboard.getActivity(), BleCameraListFragment.class);
    }
}
