package com.zenvatra.balancingcar.balancingcar.band;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleSimulator;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.MacAddressHolder;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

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
        com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager.getInstance().login();
    }

    /** The Bluetooth service connects the band the way the search page asks it to, until the band's notifications are open. */
    static void connect(BleSimulator.Device band) {
        Robolectric.setupService(Bluetooth2Service.class);
        EventBus.getDefault().post(new MacAddressHolder(MAC));
        waitFor(() -> band.notify(RING_NOTIFY, new byte[0]) ? Boolean.TRUE : null, 15);
    }

    /** The device tab after the band connected: its band page, shown. */
    static BandFragment bandPage(BleSimulator.Device band) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        connect(band);
        return waitFor(() -> {
            BandFragment page = find(main.getSupportFragmentManager(), BandFragment.class);
            return page != null && page.isSupportVisible() ? page : null;
        }, 10);
    }

    /** A request to the server stand-in as a watch or another phone would make it; the answer's data. */
    static com.google.gson.JsonElement server(String path, String form) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(System.getProperty(stubs.server.StubServer.PROPERTY) + path);
        if (form != null) {
            request.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject().get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Another registered rider with that phone number; its user id. */
    static long rider(long phone) {
        com.google.gson.JsonObject row = stubs.server.StubServer.store().find("users", "uId", RIDER).deepCopy();
        long id = stubs.server.StubServer.store().nextId();
        row.addProperty("uId", id);
        row.addProperty("phoneNo", phone);
        stubs.server.StubServer.store().insert("users", row);
        return id;
    }

    /** The watch screen of the device guide, with the rider bound to the watch wid. */
    static MainActivity watchList(String wid) {
        signIn();
        server("/user/watchAddOrder", "wId=" + wid + "&phone=13800000100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment guide = waitFor(() -> {
            com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment f =
                    find(main.getSupportFragmentManager(), com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment.class);
            return f != null && f.isSupportVisible() ? f : null;
        }, 10);
        guide.getView().findViewById(com.zenvatra.balancingcar.balancingcar.R.id.stv_watch).performClick();
        return main;
    }

    /** The watch list shows the rider's one watch; its member page. */
    static com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment watchMembers(MainActivity main) {
        com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment list = shown(main, com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment.class);
        android.support.v7.widget.RecyclerView rows = list.getView().findViewById(com.zenvatra.balancingcar.balancingcar.R.id.rv_watch);
        View row = waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            android.support.v7.widget.RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
            return holder != null ? holder.itemView : null;
        }, 10);
        org.junit.Assert.assertEquals("智能手表(1)", text(row, com.zenvatra.balancingcar.balancingcar.R.id.tv_position));
        org.junit.Assert.assertEquals("共有1个关系人", text(row, com.zenvatra.balancingcar.balancingcar.R.id.tv_num));
        row.performClick();
        return shown(main, com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment.class);
    }

    /** The shown fragment of that type. */
    static <F extends me.yokeyword.fragmentation.ISupportFragment> F shown(android.support.v4.app.FragmentActivity activity, Class<F> type) {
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
    static <A extends android.app.Activity> org.robolectric.android.controller.ActivityController<A> launched(android.app.Activity from, Class<A> type) {
        android.content.Intent intent;
        while ((intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    static <A extends android.app.Activity> A started(android.app.Activity from, Class<A> type) {
        return launched(from, type).get();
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
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("not there after " + seconds + " s");
    }
}
