/*
 * Follows the app's start path under Robolectric against StubServer. SplashActivity starts
 * WelcomeActivity, which leads to GudieActivity on a version's first start and to MainActivity
 * otherwise. Each step builds the next activity from the intent the previous one started, read
 * through Robolectric's activity shadow. Screens that fill in only after server answers or timers
 * are polled with waitFor. Tab pages are found through child fragment managers and texts by a
 * depth-first walk of the view tree. The last test checks that the back key on the main screen
 * only warns on a first press and moves the task to the back on a second.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleBlankFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSearchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopNewFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkElaborateListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher to the tab bar: the Chinese locale's five tabs, the English locale's four, the
 * first-start guide and the back key on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class StartPathTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; the base URL it returns is not used here.
        StubServer.start();
    }

    @Test
    public void launcherLeadsThroughWelcomeToTheMainScreenWithItsTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent welcomeIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        // The splash finishes itself as soon as it has started the welcome screen.
        assertTrue(splash.isFinishing());

        // not the first start of this version: the splash image comes from the server, then the main screen
        PreferenceStore.getInstance().putBoolean("guide_image" + AppUtils.getAppVersionCode(), true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
        // Polled, because the welcome screen starts the main screen only after setup has returned.
        Intent mainIntent = waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 20);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // the skip button shows only once the server's splash image has loaded
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.tv_jump).getVisibility());

        // Built from the welcome screen's intent, as the launcher path would build it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // tabs returns null until the tab bar with the shop title is shown, so waitFor keeps
        // polling.
        MainForPagerFragment tabs = waitFor(() -> tabs(main), 10);
        // All five titles must be present; the fourth uses me_in rather than a tab_ string.
        for (int title : new int[]{R.string.tab_device, R.string.tab_community, R.string.tab_message, R.string.me_in, R.string.tab_shop}) {
            assertNotNull(findText(tabs.getView(), main.getString(title)));
        }
        // The device tab's blank page is the one shown first.
        assertTrue(shownPage(tabs) instanceof BleBlankFragment);
    }

    @Test
    public void choosingATabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainForPagerFragment tabs = waitFor(() -> tabs(main), 10);

        // Parallel arrays: title i must show page i. Starting with shop makes every click a
        // change, and ending on device comes back to the first page.
        int[] titles = {R.string.tab_shop, R.string.me_in, R.string.tab_community, R.string.tab_message, R.string.tab_device};
        Class<?>[] pages = {ShopNewFragment.class, UserSelfFragment.class, TalkElaborateListFragment.class,
                IMCusFriendFragment.class, BleBlankFragment.class};
        for (int i = 0; i < titles.length; i++) {
            ((View) findText(tabs.getView(), main.getString(titles[i])).getParent()).performClick();
            // Runs the fragment change that the click posted before the shown page is checked.
            ShadowLooper.idleMainLooper();
            // shownPage returns null when no page qualifies, and isInstance(null) is false, so a
            // missing page fails here too.
            assertTrue(pages[i].isInstance(shownPage(tabs)));
        }
    }

    @Test
    public void firstStartShowsTheGuidePagesAndTheLastOneLeadsToTheMainScreen() {
        // Setting the flag to false for this version code is what sends the welcome screen to the
        // guide.
        PreferenceStore.getInstance().putBoolean("guide_image" + AppUtils.getAppVersionCode(), false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent guideIntent = waitFor(() -> shadowOf(welcome).getNextStartedActivity(), 20);
        assertEquals(GudieActivity.class.getName(), guideIntent.getComponent().getClassName());

        GudieActivity guide = Robolectric.buildActivity(GudieActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        View enter = guide.findViewById(R.id.tv_start);
        // The enter button is hidden at first. Jumping to the last page with setCurrentItem(count
        // - 1) must make it visible without a swipe.
        assertEquals(View.GONE, enter.getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // Clicking enter starts MainActivity and finishes the guide.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /**
     * Overrides the class's zh-rCN qualifiers for this test only.
     */
    @Test
    @Config(qualifiers = "en-rUS")
    public void englishLocaleHasItsOwnTabsWithTheSearchPageFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The English tab fragment is looked up under MainFragment's child manager by its class
        // name as tag, and is accepted only once its view shows the MAP title.
        MainForEnglishFragment tabs = waitFor(() -> {
            MainFragment root = main.findFragment(MainFragment.class);
            Fragment f = root == null ? null : root.getChildFragmentManager().findFragmentByTag(MainForEnglishFragment.class.getName());
            return f != null && f.getView() != null && findText(f.getView(), "MAP") != null ? (MainForEnglishFragment) f : null;
        }, 10);
        // SET and MAP are compared as literal text; the other two titles come from string
        // resources.
        for (String title : new String[]{main.getString(R.string.search), "SET", "MAP", main.getString(R.string.me_in)}) {
            assertNotNull(findText(tabs.getView(), title));
        }
        // This locale has no shop tab.
        assertNull(findText(tabs.getView(), main.getString(R.string.tab_shop)));
        // The first page is again BleBlankFragment, and it must in turn show BleSearchFragment in
        // its own child manager.
        Fragment first = waitFor(() -> shownPage(tabs.getChildFragmentManager()), 10);
        assertTrue(first instanceof BleBlankFragment);
        assertTrue(waitFor(() -> shownPage(first.getChildFragmentManager()), 10) instanceof BleSearchFragment);
    }

    @Test
    public void backOnTheMainScreenWarnsFirstAndLeavesOnASecondPress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabs(main), 10);

        // The first press must show the dsfsdrrsea toast and leave the task in front.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.dsfsdrrsea), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        // The second press moves the task to the back without finishing, so the activity stays
        // alive.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    /**
     * Returns MainFragment's child MainForPagerFragment only once its view shows the shop title,
     * and null otherwise so that waitFor keeps polling.
     */
    private static MainForPagerFragment tabs(MainActivity main) {
        MainFragment root = main.findFragment(MainFragment.class);
        if (root == null) {
            return null;
        }
        for (Fragment child : root.getChildFragmentManager().getFragments()) {
            if (child instanceof MainForPagerFragment && child.getView() != null
                    && findText(child.getView(), main.getString(R.string.tab_shop)) != null) {
                return (MainForPagerFragment) child;
            }
        }
        return null;
    }

    /** The tab page the pager shows. */
    private static Fragment shownPage(MainForPagerFragment tabs) {
        return shownPage(tabs.getChildFragmentManager());
    }

    /** The page of fm that is shown: the pager's current one, or the one not hidden. */
    private static Fragment shownPage(FragmentManager fm) {
        for (Fragment page : fm.getFragments()) {
            // All three conditions must hold: a pager marks only its current page user-visible,
            // isHidden drops pages hidden by show and hide, and isResumed drops pages not yet
            // running.
            if (page.getUserVisibleHint() && page.isResumed() && !page.isHidden()) {
                return page;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // An exact whole-text match; unlike ImTestBase.shows, it also matches hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the app's timers and requests run until the value is there. */
    private static <T> T waitFor(Supplier<T> value, int seconds) {
        return Polling.until(value, seconds, 0, 50, false);
    }
}
