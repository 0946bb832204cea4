/*
 * Checks that alarms and contacts set on a watch's function pages are saved in the stub server's
 * watchData and announced to the watch as chat commands, and that an incomplete contact is stopped
 * with a toast. Each test goes from the member page to the list page, then through its right
 * toolbar button to the add page. It then polls the server for the saved record and the command.
 * The watchData and command helpers here are shared with WatchCommandsTest and WatchFenceTest.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchClockAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchContactAddFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFuncFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 66: the watch's alarms, contacts and lock-screen windows, kept on the server and announced
 * to the watch over the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WatchFuncTest {

    /**
     * The class shares one store, so each test uses its own watch id (W70, W71).
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Gives null while nothing has been saved for the watch yet, which is why its callers check
     * for null before reading fields.
     */
    static JsonObject watchData(String wid) {
        return StubServer.store().find("watchData", "wid", wid);
    }

    /** The command the rider sent the watch user over the chat, or null. */
    static JsonObject command(String wid, int msgType) {
        // Commands are addressed to the watch's chat user, which is the userMarst field of its
        // watches record, not the watch id.
        long watchUser = StubServer.store().find("watches", "wid", wid).get("userMarst").getAsLong();
        // All three conditions must hold: to the watch's user, from the rider, and of that
        // msgType. Messages of other types to the same user are ignored.
        return StubServer.store().first("messages", m -> m.get("to").getAsLong() == watchUser
                && m.get("from").getAsLong() == BandTestSupport.RIDER && m.get("msgType").getAsInt() == msgType);
    }

    @Test
    public void anAlarmSetOnThePhoneReachesTheWatch() {
        WathcMemberFragment members = BandTestSupport.watchMembers(BandTestSupport.watchList("W70"), "W70");
        // The activity is taken from the member fragment, so the function fragments below are
        // looked up in the same activity.
        MainActivity main = (MainActivity) members.getActivity();
        click(members.getView().findViewById(R.id.stv_clock));
        click(shown(main, WatchFuncFragment.class).getView().findViewById(R.id.toolbar_right));
        WatchClockAddFragment add = shown(main, WatchClockAddFragment.class);
        // Mondays instead of once
        click(((ViewGroup) add.getView().findViewById(R.id.flexboxLayout)).getChildAt(0));
        click(add.getView().findViewById(R.id.toolbar_right));

        // Only exactly one clock counts, so an extra clock saved by mistake keeps the poll from
        // returning instead of passing.
        JsonObject clock = waitFor(() -> {
            JsonObject data = watchData("W70");
            return data != null && data.has("watchClocks") && data.getAsJsonArray("watchClocks").size() == 1
                    ? data.getAsJsonArray("watchClocks").get(0).getAsJsonObject() : null;
        }, 10);
        // The trailing space is part of the stored weeks string for the single day chosen, so this
        // comparison is exact and does not trim.
        assertEquals("1 ", clock.get("weeksStr").getAsString());
        assertEquals(1, clock.get("cycle").getAsInt());
        // Besides being saved, the alarm must leave a msgType 12 command for the watch.
        waitFor(() -> command("W70", 12), 10);
    }

    @Test
    public void aContactWithoutANameIsNotSaved() {
        WathcMemberFragment members = BandTestSupport.watchMembers(BandTestSupport.watchList("W71"), "W71");
        MainActivity main = (MainActivity) members.getActivity();
        click(members.getView().findViewById(R.id.stv_contact));
        click(shown(main, WatchFuncFragment.class).getView().findViewById(R.id.toolbar_right));
        WatchContactAddFragment add = shown(main, WatchContactAddFragment.class);
        ((EditText) add.getView().findViewById(R.id.et_phone)).setText("13800000222");
        click(add.getView().findViewById(R.id.toolbar_right));

        // The toast is read straight after the click with no wait, so the check on the contact has
        // to happen without a server round trip.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        // Checked at once with no wait, so this shows only that no msgType 13 contact command has
        // been stored so far.
        assertNull(command("W71", 13));
    }
}
