/*
 * Exercises the Me tab of MainActivity against the stub server. It covers the profile and talks
 * list, the signed-out link to login, daily sign-in with its rules page and a coupon claim, and
 * back navigation from the follow list. Tests seed rows into StubServer.store(), sign in, build
 * MainActivity and reach the tab through openMeTab. They then poll with waitFor, which retries a
 * lookup until it yields non-null and returns it, or with await, which retries a condition. Two
 * helpers at the end return null for fragments not yet resumed and for pager pages without the
 * text, so those polls keep trying.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.messages.ImScreens;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NotificationMainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopCouponReceiveFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSignFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.WebViewFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findShowing;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.openMeTab;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab: job 6 (my profile and my talks), job 9 (daily sign-in) and job 10 (coupons).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MeTabTest {

    @BeforeClass
    public static void startServer() {
        // Called once per class; the server URL it returns is not needed here.
        AccountSupport.started();
    }

    @Before
    public void freshStart() {
        AccountSupport.fresh();
    }

    @Test
    public void myProfileAndMyTalks() {
        long uid = newUser("13855556666", null, "secret1", "阿强");
        user(uid).addProperty("descr", "江边夜骑");
        // Clones the seeded talk with tId 200 so the new row has every field a talk carries, then
        // gives it a fresh id, the new user and its own text.
        JsonObject talk = StubServer.store().find("talks", "tId", 200L).deepCopy();
        talk.addProperty("tId", StubServer.store().nextId());
        talk.addProperty("userId", uid);
        talk.addProperty("textContent", "今天骑了二十公里");
        StubServer.store().insert("talks", talk);
        signIn("13855556666", "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main).getView();
        waitFor(() -> findText(me, "阿强"), 10);
        waitFor(() -> findText(me, "江边夜骑"), 10);
        // below the profile: my talks
        RecyclerView list = me.findViewById(R.id.recycler_view);
        waitFor(() -> {
            // Each retry scrolls to the last adapter position so that the newest row is bound
            // before the text search.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findShowing(list, "今天骑了二十公里");
        }, 10);
    }

    @Test
    public void signedOutTheMeTabLeadsToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main).getView();
        // The not-logged-in label is looked up inside the tab's own view and must be visible
        // before the tap.
        View noLogin = waitFor(() -> me.findViewById(R.id.tv_no_login), 10);
        assertEquals(View.VISIBLE, noLogin.getVisibility());
        noLogin.performClick();
        // the next frame opens taps again (ButterKnife's debounce, shared by the next test)
        pause();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void signInDailyForPointsThenClaimACoupon() {
        long uid = newUser("13855557777", null, "secret1", "阿亮");
        signIn("13855557777", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserSelfFragment me = openMeTab(main);

        // The sign-in entry is found in the Me tab and tapped as soon as it exists.
        waitFor(() -> me.getView().<View>findViewById(R.id.st_qiandao), 10).performClick();
        // shown() returns null until the sign-in fragment has a view and is resumed, so this wait
        // also covers the fragment transaction.
        UserSignFragment sign = waitFor(() -> shown(main.findFragment(UserSignFragment.class)), 10);
        TextView button = sign.getView().findViewById(R.id.sit_sign);
        // The tap waits until the button reads 签到, which happens only once the page has loaded the
        // user's state.
        await(() -> "签到".contentEquals(button.getText()), 10);
        button.performClick();
        // Checks the server side first: a signins row for this user. Then the button turns to done
        // and disabled, and a one-day streak line shows.
        await(() -> StubServer.store().first("signins", x -> Store.lng(x, "userId") == uid) != null, 10);
        await(() -> "今日已签到".contentEquals(button.getText()) && !button.isEnabled(), 10);
        waitFor(() -> findShowing(sign.getView(), "已连续签到 1 天"), 10);

        // the points rules: a web page over the sign-in page, which back closes
        sign.getView().findViewById(R.id.st_rule).performClick();
        WebViewFragment rules = waitFor(() -> shown(main.findFragment(WebViewFragment.class)), 10);
        ViewGroup x5 = rules.getView().findViewById(R.id.webview);
        // The web container's first child is the WebView, and its last loaded URL must end with
        // the rules path for this user id.
        assertTrue(shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl().endsWith("/user/sigin/regulation?userId=" + uid));
        waitFor(() -> findText(rules.getView(), "积分规则"), 5);
        rules.getView().findViewById(R.id.toolbar_back).performClick();
        // Back removes the rules page, and the sign-in fragment is resumed again.
        waitFor(() -> shown(sign), 10);

        sign.getView().findViewById(R.id.st_exchange).performClick();
        ShopCouponReceiveFragment coupons = waitFor(() -> shown(main.findFragment(ShopCouponReceiveFragment.class)), 10);
        ViewPager general = coupons.getView().findViewById(R.id.vp_tongyong_coupon);
        // The pages of the general-coupon pager are searched for the 满500减50 offer, and the
        // receive button on the matching page is tapped.
        View page = waitFor(() -> pageShowing(general, "满500减50"), 10);
        page.findViewById(R.id.st_receive).performClick();
        // Claiming stores a userCoupons row linking this user to coupon 700.
        await(() -> StubServer.store().first("userCoupons",
                x -> Store.lng(x, "userId") == uid && Store.lng(x, "couponId") == 700) != null, 10);

        // 5 points are not the 30 the points coupon asks for
        ViewGroup pointsCoupons = coupons.getView().findViewById(R.id.fl_manjian_coupon);
        // The first child of the points-coupon frame holds that coupon's receive button, which
        // stays disabled. No user at all holds coupon 701.
        assertFalse(pointsCoupons.getChildAt(0).findViewById(R.id.st_receive).isEnabled());
        assertNull(StubServer.store().first("userCoupons", x -> Store.lng(x, "couponId") == 701));
    }

    @Test
    public void backFromTheFollowListShowsTheMeTabAgain() {
        newUser("13855558888", null, "secret1", "阿文");
        signIn("13855558888", "secret1");
        // The main screen here comes from ImScreens.fromLauncher() rather than a bare
        // buildActivity.
        MainActivity main = ImScreens.fromLauncher().get();
        UserSelfFragment me = openMeTab(main);
        // The Me tab sits inside the pager fragment, which sits inside MainFragment. The follow
        // list opens as another child of MainFragment and hides the pager fragment.
        MainForPagerFragment tabs = (MainForPagerFragment) me.getParentFragment();

        waitFor(() -> me.getView().<View>findViewById(R.id.st_guanzhu), 10).performClick();
        MainFragment root = (MainFragment) tabs.getParentFragment();
        NotificationMainFragment follows = waitFor(() -> shown((NotificationMainFragment) root.findChildFragment(NotificationMainFragment.class)), 10);
        assertTrue(tabs.isHidden());
        // the toolbar's back arrow
        ViewGroup toolbar = follows.getView().findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar rather than looking one up by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Back closes only the follow list: the activity keeps running, the list leaves its
        // fragment manager, and the pager fragment is shown again.
        assertFalse(main.isFinishing());
        await(() -> !follows.isAdded() && !tabs.isHidden(), 10);
    }

    /**
     * Null unless the fragment exists, has a view and is resumed, so waitFor keeps retrying
     * through pending transactions and lifecycle steps.
     */
    private static <T extends android.support.v4.app.Fragment> T shown(T fragment) {
        return fragment != null && fragment.getView() != null && fragment.isResumed() ? fragment : null;
    }

    /**
     * Searches only the pages the ViewPager has attached as children. It returns the first page
     * containing the text, or null so that waitFor retries after more pages attach.
     */
    private static View pageShowing(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (findText(pager.getChildAt(i), text) != null) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
