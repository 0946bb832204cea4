/*
 * Checks that a watch's member page shows the watch as online only when the watch replies, and
 * that its buttons leave chat commands for the watch on the stub server. The page is opened
 * through BandTestSupport.watchList and watchMembers, and a bare OkHttp socket plays the watch on
 * the chat server. WatchFuncTest.command finds each command by polling the server's stored
 * messages for one from the rider to the watch's user with a given msgType.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.band.WatchFuncTest.command;

/**
 * Job 68: remote photo, locating, the online check, forcing the watch user out and the chat, all
 * sent to the watch as chat commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WatchCommandsTest {

    /**
     * The stub server and its store last for the whole class, so each test works on its own watch
     * id (W90, W91) to keep their records and messages apart.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The watch, logged in on the chat server as its user. */
    private static WebSocket watch(String wid) {
        // The watch's chat user is the userMarst field of its watches record, the same field
        // WatchFuncTest.command matches the messages against.
        long watchUser = StubServer.store().find("watches", "wid", wid).get("userMarst").getAsLong();
        // The socket goes to the app's own chat URL, and its listener overrides nothing because
        // the test only sends on it and never reads replies.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(ChatSocketManager.socketUrl).build(),
                new WebSocketListener() {
                });
        // The cmd 5 frame carrying the user id is sent first, before the reply below that is meant
        // to come from this user.
        socket.send("{\"cmd\":5,\"userId\":" + watchUser + "}");
        return socket;
    }

    @Test
    public void theWatchAnswersTheOnlineCheckAndGetsTheCommands() {
        MainActivity main = BandTestSupport.watchList("W90");
        WathcMemberFragment page = BandTestSupport.watchMembers(main, "W90");
        // The page's msgType 17 message must be stored before the socket opens, so the watch's
        // reply follows something the page has already sent.
        waitFor(() -> command("W90", 17), 10);
        WebSocket watch = watch("W90");
        // A msgType 18 frame to the rider with content "online", sent over the watch's socket.
        watch.send("{\"cmd\":11,\"to\":" + BandTestSupport.RIDER + ",\"chatType\":2,\"msgType\":18,\"content\":\"online\"}");
        // The lambda yields null until the label shows the online text and TRUE once it does,
        // which is the pattern every waitFor here uses.
        waitFor(() -> "在线".equals(text(page.getView(), R.id.stv_online)) ? Boolean.TRUE : null, 10);

        // The three clicks go in one run, and each command is then found on its own, so their
        // order of arrival on the server does not matter.
        click(page.getView().findViewById(R.id.stv_exit));
        click(page.getView().findViewById(R.id.stv_photo_watch));
        click(page.getView().findViewById(R.id.stv_location_watch));
        waitFor(() -> command("W90", 15), 10);
        waitFor(() -> command("W90", 10), 10);
        waitFor(() -> command("W90", 8), 10);
        // One of the clicks above must leave the chat fragment on screen, or shown gives up.
        shown(main, IMMyTalkFragment.class);
        // Code 1000 is the normal WebSocket close, so the watch's chat connection ends before the
        // next test.
        watch.close(1000, null);
    }

    @Test
    public void aWatchThatDoesNotAnswerIsShownOffline() {
        WathcMemberFragment page = BandTestSupport.watchMembers(BandTestSupport.watchList("W91"), "W91");
        // No socket is opened for W91, so nothing answers the page and the label has to end on the
        // offline text within the wait.
        waitFor(() -> "不在线".equals(text(page.getView(), R.id.stv_online)) ? Boolean.TRUE : null, 10);
    }
}
