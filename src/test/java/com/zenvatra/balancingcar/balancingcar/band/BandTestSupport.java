package com.zenvatra.balancingcar.balancingcar.band;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleSimulator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.BleScanResult;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchDialogFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import me.yokeyword.fragmentation.ISupportFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The band and watch tests' common part: the simulated band, the signed-in rider, waiting for the
 * app's threads and looking up what a screen shows.
 */
final class BandTestSupport {

    static final String MAC = "C0:11:22:33:44:55";
    static final String RING = "8F400001-CFB4-14A3-F1BA-F61F35CDDBAF";
    static final String RING_WRITE = "8F400002-CFB4-14A3-F1BA-F61F35CDDBAF";
    static final String RING_NOTIFY = "8F400003-CFB4-14A3-F1BA-F61F35CDDBAF";
    /** The rider of the server's seed data. */
    static final long RIDER = 100;

    private BandTestSupport() {
    }

    /** A band in range, with the ring service the app looks for. */
    static BleSimulator.Device band() {
        BleSimulator.reset();
        return BleSimulator.addDevice("Band", MAC).service(RING, RING_WRITE, RING_NOTIFY);
    }

    /** The state a login leaves: the rider's own user, on the chat socket. */
    static void signIn() {
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf().setuId(RIDER));
        ChatSocketManager.getInstance().login();
    }

    private static ServiceController<Bluetooth2Service> bluetooth;

    /** The Bluetooth service connects the band the way the search page asks it to, until the band's notifications are open. */
    static void connect(BleSimulator.Device band) {
        bluetooth = Robolectric.buildService(Bluetooth2Service.class).create();
        EventBus.getDefault().post(new MacAddressHolder(MAC));
        waitFor(() -> band.notify(RING_NOTIFY, new byte[0]) ? Boolean.TRUE : null, 15);
    }

    private static BandFragment bandPage;

    /** The band page's disconnect button, and the Bluetooth service ends, so that the next test starts with no band. */
    static void disconnect() {
        if (bandPage != null && bandPage.getView() != null) {
            click(bandPage.getView().findViewById(R.id.connect_btn));
            waitFor(() -> AppStateManager.getSharedInstance().isConnectBle() ? null : Boolean.TRUE, 5);
        }
        bandPage = null;
        if (bluetooth != null) {
            bluetooth.destroy();
            bluetooth = null;
        }
        BleSimulator.reset();
    }

    /** The app started from its launcher, up to the main screen (the welcome screen sets up its libraries). */
    static MainActivity launch() {
        PreferenceStore.getInstance().putBoolean("guide_image" + AppUtils.getAppVersionCode(), true);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent main = waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 20);
        signIn();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The device tab after the band connected: its band page, shown. */
    static BandFragment bandPage(BleSimulator.Device band) {
        MainActivity main = launch();
        connect(band);
        bandPage = waitFor(() -> {
            BandFragment page = find(main.getSupportFragmentManager(), BandFragment.class);
            return page != null && page.isSupportVisible() ? page : null;
        }, 10);
        return bandPage;
    }

    /** The device tab's band button opens the search list, whose row of the band connects it: the band page, shown, once the band's notifications are open. */
    static BandFragment bandPageFromSearch(BleSimulator.Device band) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = launch();
        bluetooth = Robolectric.buildService(Bluetooth2Service.class).create();
        click(shown(main, BleDeviceGuideFragment.class).getView().findViewById(R.id.stv_band));
        RecyclerView rows = shown(main, BleSearchDialogFragment.class).getView().findViewById(R.id.lvDevices);
        click(waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<?> found = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
            return !found.isEmpty() && MAC.equals(((BleScanResult) found.get(0)).getBleMac()) && holder != null ? holder.itemView : null;
        }, 10));
        bandPage = shown(main, BandFragment.class);
        waitFor(() -> band.notify(RING_NOTIFY, new byte[0]) ? Boolean.TRUE : null, 15);
        return bandPage;
    }

    /** A request to the server stand-in as a watch or another phone would make it; the answer's data. */
    static JsonElement server(String path, String form) {
        Request.Builder request = new Request.Builder().url(System.getProperty(StubServer.PROPERTY) + path);
        if (form != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Another registered rider with that phone number; its user id. */
    static long rider(long phone) {
        JsonObject row = StubServer.store().find("users", "uId", RIDER).deepCopy();
        long id = StubServer.store().nextId();
        row.addProperty("uId", id);
        row.addProperty("phoneNo", phone);
        StubServer.store().insert("users", row);
        return id;
    }

    /** The watch screen of the device guide, with the rider bound to the watch wid. */
    static MainActivity watchList(String wid) {
        server("/user/watchAddOrder", "wId=" + wid + "&phone=13800000100");
        MainActivity main = launch();
        click(shown(main, BleDeviceGuideFragment.class).getView().findViewById(R.id.stv_watch));
        return main;
    }

    /** The watch list shows the watch wid (other tests' watches may be there too); its member page. */
    static WathcMemberFragment watchMembers(MainActivity main, String wid) {
        RecyclerView rows = shown(main, WatchFragment.class).getView().findViewById(R.id.rv_watch);
        String watchUser = StubServer.store().find("watches", "wid", wid).get("userMarst").getAsString();
        View row = waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<?> watches = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            for (int i = 0; i < watches.size(); i++) {
                if (wid.equals(((WatchList) watches.get(i)).getWatchs().getWid())) {
                    rows.scrollToPosition(i);
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                    return holder != null ? holder.itemView : null;
                }
            }
            return null;
        }, 10);
        assertEquals(watchUser, text(row, R.id.tv_phone));
        assertEquals("共有1个关系人", text(row, R.id.tv_num));
        click(row);
        return shown(main, WathcMemberFragment.class);
    }

    /** The shown fragment of that type. */
    static <F extends ISupportFragment> F shown(FragmentActivity activity, Class<F> type) {
        return waitFor(() -> {
            Fragment f = find(activity.getSupportFragmentManager(), type.asSubclass(Fragment.class));
            return f != null && type.cast(f).isSupportVisible() && f.getView() != null ? type.cast(f) : null;
        }, 10);
    }

    /** What the band sends: its product code, the command, the key and the data. */
    static byte[] frame(int command, int key, int... data) {
        byte[] frame = new byte[3 + data.length];
        frame[0] = 9;
        frame[1] = (byte) command;
        frame[2] = (byte) key;
        for (int i = 0; i < data.length; i++) {
            frame[3 + i] = (byte) data[i];
        }
        return frame;
    }

    /** The last frame the app wrote to the band with this command and key, or null. */
    static byte[] written(BleSimulator.Device band, int command, int key) {
        byte[] found = null;
        for (byte[] w : band.getWritten()) {
            if (w.length >= 3 && w[0] == 9 && w[1] == (byte) command && w[2] == (byte) key) {
                found = w;
            }
        }
        return found;
    }

    /** The data bytes of a written frame (after the product code, command and key). */
    static byte[] data(byte[] frame, int length) {
        return Arrays.copyOfRange(frame, 3, 3 + length);
    }

    /** The activity started from this one with that class, built and shown. */
    static <A extends Activity> ActivityController<A> launched(Activity from, Class<A> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    static <A extends Activity> A started(Activity from, Class<A> type) {
        return launched(from, type).get();
    }

    /** A tap, and what it posts (ButterKnife takes clicks again only after its posted reset has run). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The fragment of that type anywhere in the fragment tree. */
    static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lets the main looper and the app's timers, threads and requests run until the value is there. */
    static <T> T waitFor(Supplier<T> value, int seconds) {
        return Polling.until(value, seconds, 0, 50, false);
    }
}
