/*
 * Shared setup for the messaging tests. StubServer is started once per class. Before each test,
 * two users are inserted into the server's store, the first becomes the app's signed-in user with
 * a fresh token, and the app's chat socket is logged in. waitUntil and shows poll the UI while the
 * main looper is advanced by hand. Peer opens a separate WebSocket as the second user and queues
 * every frame it receives, so that next can pick frames out by command.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.google.gson.JsonParser;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.StubServer;
import stubs.server.Store;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in with two users: the app's user (signed in, its chat socket logged in by
 * ChatSocketManager as after a login) and a second user talking over a socket of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public abstract class ImTestBase {

    /**
     * Base URL returned by StubServer.start; Peer derives its WebSocket address from it, and tests
     * post HTTP requests to it.
     */
    static String base;
    /**
     * Set by each test that opens the main screen; JUnit makes a new instance per test, so it is
     * null unless this test built one.
     */
    ActivityController<MainActivity> main;
    /**
     * Store ids of the two users: me is the app's signed-in user and other is the peer.
     */
    long me;
    long other;
    String myToken;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
        // Registers the FontAwesome icons with Iconify once per class, before any screen is built.
        Iconify.with(new FontAwesomeModule());
    }

    @Before
    public void twoUsers() {
        // Realm is set up before any AppStateManager call in each test.
        RealmManager.initRealm(RuntimeEnvironment.getApplication());
        // Clears any user that an earlier test left signed in, so every test starts from the same
        // state.
        AppStateManager.logout();
        me = addUser("小林");
        other = addUser("阿杰");
        myToken = token(me);
        UsersSelf self = new UsersSelf();
        self.setuId(me);
        self.setNickname("小林");
        AppStateManager.getSharedInstance().setUsersSelf(self);
        AppStateManager.getSharedInstance().setRedisToken(myToken);
        // Logs the app's socket in as this user, as after a real login; its answers arrive on the
        // main looper while tests wait.
        ChatSocketManager.getInstance().login();
    }

    @After
    public void close() {
        if (main != null) {
            // Runs the activity through pause, stop and destroy so that it is released before the
            // next test builds another.
            main.pause().stop().destroy();
        }
        // Runs after every test, whether or not main was built, so the next test's login starts
        // afresh.
        ChatSocketManager.getInstance().logout(true);
    }

    static long addUser(String nick) {
        Store db = StubServer.store();
        // Ids come from the store's own counter, so every call makes a new user; the phone number
        // is derived from the id, for example uid 3 gives 13900000003.
        long uid = db.nextId();
        db.insert("users", Store.obj("uId", uid, "phoneNo", 13900000000L + uid, "email", "", "password", "pw",
                "nickname", nick, "photo", "", "descr", "", "bgImage", "", "registTime", 1L, "mark", 1, "level", 1,
                "status", 0, "lastLogin", 1L, "param1", "", "param2", "", "param3", ""));
        return uid;
    }

    static String token(long uid) {
        // A random UUID with its dashes removed, 32 hex characters, stored against the user
        // together with the current time.
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.store().insert("tokens", Store.obj("token", token, "userId", uid, "time", System.currentTimeMillis()));
        return token;
    }

    /** Runs the main looper until the condition holds (socket and HTTP answers arrive on it). */
    static void waitUntil(String what, BooleanSupplier condition) {
        // Ten seconds from now; fail throws an AssertionError naming what was awaited, and that
        // ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting: " + what);
            }
            // Advances the main looper 100 ms and runs what falls due, then sleeps 20 ms so that
            // socket and HTTP threads get time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever is already queued, so the assertions that follow see a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View root, String text) {
        // isShown requires the view and all of its ancestors to be visible and attached, and a
        // substring match is enough.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<JsonObject> messages() {
        return StubServer.store().table("messages");
    }

    /** The second user's own chat socket. */
    static final class Peer extends WebSocketListener implements AutoCloseable {
        /**
         * Filled on OkHttp's listener thread and drained by next on the test thread, hence a
         * thread-safe queue.
         */
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
        final WebSocket socket;

        Peer(long uid) throws InterruptedException {
            // Turns the http base URL into a ws one and connects to /websocket.
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url(base.replace("http", "ws") + "/websocket").build(), this);
            // Logs in as uid with command 5; the constructor fails the test unless a command 6
            // frame comes back within five seconds.
            socket.send("{cmd:5,userId:'" + uid + "'}");
            assertTrue("second user logged in", next(6) != null);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(new JsonParser().parse(text).getAsJsonObject());
        }

        void send(String frame) {
            socket.send(frame);
        }

        /** The next frame with this command, or null after five seconds; the app runs meanwhile. */
        JsonObject next(int command) throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                JsonObject f = received.poll(50, TimeUnit.MILLISECONDS);
                // Frames with another command are taken off the queue and dropped, so a later call
                // to next cannot see them.
                if (f != null && f.get("command").getAsInt() == command) {
                    return f;
                }
                // Between polls the main looper is advanced 50 ms, so the app can react to what
                // the peer sent while this thread waits.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            return null;
        }

        @Override
        public void close() {
            // Closes with the normal closure code 1000 and no reason.
            socket.close(1000, null);
        }
    }
}
