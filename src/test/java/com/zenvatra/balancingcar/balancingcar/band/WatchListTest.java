/*
 * Checks a watch's member list and the watch login by QR code against the stub server. Members are
 * added and removed through the member page, and each change is checked both in the rows shown and
 * in the binds array of the watch's server record. The login test grants the camera, answers the
 * scanner's activity result with a code the server issued, and expects the code's record to end up
 * owned by the rider after the rider confirms.
 */
package com.zenvatra.balancingcar.balancingcar.band;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserWatchLoginFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WatchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WathcMemberFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.click;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.rider;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.server;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.band.BandTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 65: the rider's watches, a watch's members, logging in on the watch by its QR code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class WatchListTest {

    /**
     * The store is shared by the class, so each test takes its own watch id (W65, W66, W67).
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * The watch's server record holds its members as the binds array, and the tests read it to
     * confirm what the page shows.
     */
    private static JsonArray binds(String wid) {
        return StubServer.store().find("watches", "wid", wid).getAsJsonArray("binds");
    }

    @Test
    public void aMemberIsAddedToTheWatchAndRemoved() {
        // friend is the new user's id, which the binds array is later searched for, while the rows
        // are matched by phone text.
        long friend = rider(13800000111L);
        WathcMemberFragment page = BandTestSupport.watchMembers(BandTestSupport.watchList("W65"), "W65");
        ViewGroup rows = page.getView().findViewById(R.id.ll_watch_member);
        // The seeded watch starts with a single member row, so after the add there should be two,
        // and after the removal one again.
        assertEquals(1, rows.getChildCount());

        ((EditText) page.getView().findViewById(R.id.et_member)).setText("13800000111");
        click(page.getView().findViewById(R.id.stv_add_member));
        waitFor(() -> rows.getChildCount() == 2 ? Boolean.TRUE : null, 10);
        // The JSON text of binds is searched for the id's digits, which confirms that the server
        // record changed and not only the page.
        assertTrue(binds("W65").toString().contains(String.valueOf(friend)));

        // Rows have no ids, so the added member's row is found by the phone number its tv_member
        // label shows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("13800000111".equals(text(rows.getChildAt(i), R.id.tv_member))) {
                click(rows.getChildAt(i).findViewById(R.id.stv_remove_member));
            }
        }
        waitFor(() -> rows.getChildCount() == 1 ? Boolean.TRUE : null, 10);
        assertTrue(!binds("W65").toString().contains(String.valueOf(friend)));
    }

    @Test
    public void aMistypedPhoneNumberIsNotSent() {
        WathcMemberFragment page = BandTestSupport.watchMembers(BandTestSupport.watchList("W66"), "W66");
        ((EditText) page.getView().findViewById(R.id.et_member)).setText("1380000");
        click(page.getView().findViewById(R.id.stv_add_member));
        assertEquals("手机号格式错误！", ShadowToast.getTextOfLatestToast());
        // Still only the seeded bind, which shows that no add request reached the server.
        assertEquals(1, binds("W66").size());
    }

    @Test
    public void theWatchLogsInWithTheCodeTheRiderScansAndConfirms() {
        // With the camera and storage granted, the code button can go on to start the scanner
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE);
        MainActivity main = BandTestSupport.watchList("W67");
        click(shown(main, WatchFragment.class).getView().findViewById(R.id.stv_code));
        UserWatchLoginFragment login = shown(main, UserWatchLoginFragment.class);
        // The poll waits, with a limit of 5, until the scanner activity has been started for
        // result, and keeps its intent so the result can be matched to it.
        Intent scanner = waitFor(() -> shadowOf(main).getNextStartedActivityForResult(), 5).intent;
        // The server issues a real code, so that the page's lookup of the code finds a record.
        String code = server("/user/getQRcode", null).getAsString();
        // The scanned code comes back as the scanner's result in the codedContent extra.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // The rider's name appearing shows that the page looked up the scanned code on the server.
        waitFor(() -> "骑行者小林".equals(text(login.getView(), R.id.tv_name)) ? Boolean.TRUE : null, 10);
        click(login.getView().findViewById(R.id.st_login));
        // Confirming the login writes the rider's id into the code's qrcodes record, and the poll
        // waits for that change.
        waitFor(() -> StubServer.store().find("qrcodes", "code", code).get("userId").getAsLong() == BandTestSupport.RIDER ? Boolean.TRUE : null, 10);
    }
}
