/*
 * Drives the screens for another rider's home under Robolectric, against a stub server whose store
 * every test in this class shares and reads back to check what the app sent. Each test first adds
 * users with newUser, then calls AccountSupport.fresh, then signIn, and only after that builds
 * MainActivity. It then opens the target home page and waits on views with waitFor or await before
 * acting on them. The three tests cover following and posting to the board, reaching a home from
 * the community feed, and rebinding a recycled row of the fan list.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserTypeListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findShowing;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7 (another rider's home: follow, message board, the rider's talks) and job 8 (the follower list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class UserHomeTest {

    /**
     * Runs once before any test of the class, so the server and its store outlive single tests and
     * keep their rows.
     */
    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Test
    public void followLeaveAMessageAndShowUpAmongTheFollowers() {
        // newUser returns the id that later matches the userId and masterId columns of the follows
        // rows.
        long other = newUser("13877778888", null, "secret1", "老周");
        long me = newUser("13877779999", null, "secret1", "小郑");
        // Comes after both users exist and before signIn; all three tests keep this order.
        AccountSupport.fresh();
        signIn("13877779999", "secret1");

        // a tap on the rider's avatar, on the main screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records the started intent instead of opening the activity, so the intent is
        // taken from the shadow and the activity is built from it by hand.
        UserOtherHomeActivity.startHomeById(main, other);
        Intent open = shadowOf(main).getNextStartedActivity();
        UserOtherHomeActivity home = Robolectric.buildActivity(UserOtherHomeActivity.class, open).setup().get();
        // shown gives null until the fragment is resumed, so the wait ends only once the page's
        // view exists.
        View page = waitFor(() -> shown((Fragment) home.findFragment(UserHomeFragment.class)), 10);
        waitFor(() -> findText(page, "老周"), 10);

        TextView care = page.findViewById(R.id.st_care);
        // The label must read 关注 before the click, so the click follows the rider rather than
        // unfollowing.
        await(() -> "关注".contentEquals(care.getText()), 10);
        care.performClick();
        // Checks the server side: a follows row whose userId is the viewer and whose masterId is
        // the rider.
        await(() -> StubServer.store().first("follows",
                f -> Store.lng(f, "userId") == me && Store.lng(f, "masterId") == other) != null, 10);
        await(() -> "已关注".contentEquals(care.getText()), 10);

        // an empty message is not sent; a written one lands on the board
        page.findViewById(R.id.st_liuyan).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        // An empty send; the null check right after it finds no category 1 notification for the
        // rider.
        board.findViewById(R.id.st_send).performClick();
        assertNull(StubServer.store().first("notifications", n -> Store.lng(n, "ownerId") == other && Store.lng(n, "category") == 1));
        ((EditText) board.findViewById(R.id.et_content)).setText("下次一起骑");
        pause();
        board.findViewById(R.id.st_send).performClick();
        // A board message is stored as a notification of category 1, owned by the rider and
        // carrying the typed text.
        await(() -> StubServer.store().first("notifications", n -> Store.lng(n, "ownerId") == other
                && Store.lng(n, "category") == 1 && "下次一起骑".equals(Store.str(n, "content"))) != null, 10);

        // The fan list opens as UserTypeListFragment inside the same activity, so it is found
        // through home.
        page.findViewById(R.id.stv_fans_num).performClick();
        View fans = waitFor(() -> shown((Fragment) home.findFragment(UserTypeListFragment.class)), 10);
        // The viewer who just followed is expected among the rider's fans.
        waitFor(() -> findShowing(fans, "小郑"), 10);
    }

    @Test
    public void aRidersHomeOpenedFromTheFeedListsTheRidersTalks() {
        long rider = newUser("13877770000", null, "secret1", "老孙");
        // deepCopy keeps the stored talk 200 untouched while the copy gets a fresh tId from
        // nextId, so the insert adds a second talk instead of reusing the first one's key.
        JsonObject talk = StubServer.store().find("talks", "tId", 200L).deepCopy();
        talk.addProperty("tId", StubServer.store().nextId());
        talk.addProperty("userId", rider);
        talk.addProperty("textContent", "周六绕湖骑了一圈");
        StubServer.store().insert("talks", talk);
        newUser("13877776666", null, "secret1", "小冯");
        AccountSupport.fresh();
        signIn("13877776666", "secret1");

        // the rider's avatar on a talk in the community feed
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        ((View) waitFor(() -> findText(screen, main.getString(R.string.tab_community)), 10).getParent()).performClick();
        View row = waitFor(() -> findText(screen, "老孙"), 10);
        // Climbs from the name text up through its parents until it reaches the view holding the
        // avatar, which is the talk's row.
        while (row.findViewById(R.id.civ_head) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.civ_head).performClick();

        // the home page's talk list
        View home = waitFor(() -> shown((Fragment) main.findFragment(UserHomeFragment.class)), 10);
        waitFor(() -> findShowing(home, "周六绕湖骑了一圈"), 10);
    }

    @Test
    public void aFanNotYetFollowedKeepsTheFollowButtonInARowThatShowedAFollowedFan() {
        long rider = newUser("13877771111", null, "secret1", "老吴");
        long followed = newUser("13877772222", null, "secret1", "阿峰");
        long notFollowed = newUser("13877773333", null, "secret1", "阿宁");
        newUser("13877774444", null, "secret1", "小唐");
        // Both fans follow the rider, and each gets a follows row plus a category 3 notification.
        for (long fan : new long[]{followed, notFollowed}) {
            StubServer.store().insert("follows", Store.obj("userId", fan, "masterId", rider, "time", 1L));
            StubServer.store().insert("notifications", Store.obj("no_id", StubServer.store().nextId(), "ownerId", rider, "category", 3,
                    "type", 3, "fromId", fan, "userId", rider, "content", "", "temp", "", "report_time", fan, "read", false));
        }
        // the rider follows one of the two fans back
        StubServer.store().insert("follows", Store.obj("userId", rider, "masterId", followed, "time", 2L));
        AccountSupport.fresh();
        // The viewer is a fourth user, not the rider or either fan.
        signIn("13877774444", "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserOtherHomeActivity.startHomeById(main, rider);
        UserOtherHomeActivity home = Robolectric.buildActivity(UserOtherHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = waitFor(() -> shown((Fragment) home.findFragment(UserHomeFragment.class)), 10);
        waitFor(() -> findText(page, "老吴"), 10);
        page.findViewById(R.id.stv_fans_num).performClick();
        View fans = waitFor(() -> shown((Fragment) home.findFragment(UserTypeListFragment.class)), 10);
        View followedName = waitFor(() -> findShowing(fans, "阿峰"), 10);
        View notFollowedName = waitFor(() -> findShowing(fans, "阿宁"), 10);

        // the list scrolls and the followed fan's row is reused for the other fan
        View parent = followedName;
        // Climbs from the name view up to the list that holds it.
        while (!(parent instanceof RecyclerView)) {
            parent = (View) parent.getParent();
        }
        RecyclerView list = (RecyclerView) parent;
        RecyclerView.ViewHolder row = list.findContainingViewHolder(followedName);
        // Rebinds the holder that showed 阿峰 to 阿宁's position, as recycling would when scrolling.
        // The checks below then show that nothing from the earlier bind stays: the name is 阿宁, and
        // the button is visible, reads 关注 and is not grey.
        list.getAdapter().bindViewHolder(row, list.getChildAdapterPosition(list.findContainingItemView(notFollowedName)));
        TextView care = row.itemView.findViewById(R.id.tv_care);
        assertEquals("阿宁", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, care.getVisibility());
        assertEquals("关注", care.getText().toString());
        assertNotEquals(Color.GRAY, care.getCurrentTextColor());
    }

    /**
     * Null when the fragment is absent or not yet resumed, which keeps waitFor polling.
     */
    private static View shown(Fragment fragment) {
        return fragment != null && fragment.isResumed() ? fragment.getView() : null;
    }
}
