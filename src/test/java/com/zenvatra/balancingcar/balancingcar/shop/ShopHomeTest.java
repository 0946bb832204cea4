/*
 * Drives the shop tab of the main screen, and the screens it opens, under Robolectric. The Chinese
 * qualifier makes tab labels resolve to the texts the tests search for. Each test starts the main
 * activity, and a helper walks the nested fragments from the main fragment to the tab bar, taps
 * the shop tab and waits for the shop fragment. From there the tests check the category tabs and
 * their item pages, the banner's list of all items, and the signed-in user's coupons. A further
 * test checks that a refused coupon request reaches no global RxJava error handler. Started
 * screens are only recorded as intents, so the tests start them by hand to continue the flow.
 */
package com.zenvatra.balancingcar.balancingcar.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAllActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopNewFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.claimed;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.closeAll;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.db;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.fragment;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.later;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.start;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.text;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.lng;

/**
 * The shop tab: banner, one tab per category with its items, the banner's all-products list, and
 * the coupons of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ShopHomeTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void shopTabShowsEachCategoryWithItsItems() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShopNewFragment shop = openShopTab(main);

        // one tab per category, each with a page of its items
        ViewGroup tabs = shop.getView().findViewById(R.id.ll_nav);
        // The tab row fills asynchronously; two tabs are expected, one per category.
        waitFor(() -> tabs.getChildCount() == 2);
        assertNotNull(waitFor(() -> text(page(shop, "平衡车"), "K5 平衡车")));

        tabs.getChildAt(1).performClick();
        ViewPager pager = shop.getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(waitFor(() -> text(page(shop, "配件"), "骑行头盔")));
        // Each page lists only its own category: the balance car must be absent from the second
        // category's page.
        assertNull(text(page(shop, "配件"), "K5 平衡车"));

        // an item opens its detail
        ((View) text(page(shop, "配件"), "骑行头盔").getParent()).performClick();
        // The tap went to the title's parent, the row, and the detail intent carries the tapped
        // item's id, 501, under shopId.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501L, detail.getLongExtra("shopId", 0));
    }

    @Test
    public void bannerOpensTheListOfAllItems() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShopNewFragment shop = openShopTab(main);
        Banner banner = shop.getView().findViewById(R.id.bannerContainer);
        // Banner pictures are added after loading, so the test waits until the banner's pager has
        // a first child.
        View picture = waitFor(() -> picture(banner));

        picture.performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopAllActivity.class.getName(), all.getComponent().getClassName());

        ShopAllActivity list = start(ShopAllActivity.class, all);
        // Items from both categories appear on this one list.
        for (String title : new String[]{"K5 平衡车", "骑行头盔", "快速充电器"}) {
            assertNotNull(waitFor(() -> shown(list, title)));
        }
        ((View) shown(list, "快速充电器").getParent()).performClick();
        // Tapping the charger's row opens the detail for item 502.
        assertEquals(502L, shadowOf(list).getNextStartedActivity().getLongExtra("shopId", 0));
    }

    @Test
    public void couponButtonListsTheCouponsTheUserHolds() {
        long uid = signIn();
        // The user holds coupon 700. The other coupon text is asserted absent, so the list must
        // show held coupons only, not every coupon offered.
        claimed(uid, 700);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ShopNewFragment shop = openShopTab(main);

        shop.getView().findViewById(R.id.stv_coupon).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopCouponListActivity.class.getName(), intent.getComponent().getClassName());
        ShopCouponListActivity coupons = start(ShopCouponListActivity.class, intent);
        assertNotNull(waitFor(() -> shown(coupons, "满500减50")));
        assertNull(shown(coupons, "头盔立减10"));
    }

    @Test
    public void couponsRefusedByTheServerRaiseNoError() {
        long uid = signIn();
        // the server no longer has the account and refuses the coupon list
        db().remove("users", u -> lng(u, "uId") == uid);
        // A thread-safe list is used because RxJava may report errors from background threads.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // The app's own handler is saved here and restored in finally, so later tests run with it
        // whatever the outcome of this test.
        Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            start(ShopCouponListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ShopCouponListActivity.class).putExtra("isSelfPage", true));
            later();
            later();
            // Checked after two later() calls: no error may have reached the global handler at
            // all.
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(appHandler);
        }
    }

    private static ShopNewFragment openShopTab(MainActivity main) {
        // Finds the tab bar fragment and taps the parent of the shop tab's label. It then polls
        // the tab bar's child fragments until a ShopNewFragment with a view exists.
        MainForPagerFragment tabs = waitFor(() -> tabs(main));
        ((View) text(tabs.getView(), main.getString(R.string.tab_shop)).getParent()).performClick();
        return waitFor(() -> {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof ShopNewFragment && page.getView() != null) {
                    return (ShopNewFragment) page;
                }
            }
            return null;
        });
    }

    private static MainForPagerFragment tabs(MainActivity main) {
        // Returns null until the main fragment exists and one of its children is a
        // MainForPagerFragment whose view shows the shop tab label, so it can be polled with
        // waitFor.
        MainFragment root = fragment(main, MainFragment.class);
        if (root == null) {
            return null;
        }
        for (Fragment child : root.getChildFragmentManager().getFragments()) {
            if (child instanceof MainForPagerFragment && child.getView() != null
                    && text(child.getView(), main.getString(R.string.tab_shop)) != null) {
                return (MainForPagerFragment) child;
            }
        }
        return null;
    }

    /** The page of a category tab. */
    private static View page(ShopNewFragment shop, String category) {
        // Category pages are matched by the tag argument of each ShopListFragment, which the tests
        // pass as the category name. Returns null if that page has not been created yet.
        for (Fragment page : shop.getChildFragmentManager().getFragments()) {
            if (page instanceof ShopListFragment && category.equals(page.getArguments().getString("tag"))) {
                return page.getView();
            }
        }
        return null;
    }

    private static View picture(Banner banner) {
        // The banner's first child is taken as its pager. The pager's first child is the first
        // picture, or null before any picture has been added.
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        return pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }
}
