/*
 * Exercises the product detail screen and its bottom sheets under Robolectric against a stub
 * server. The detail is opened through the intent extra the app uses, and each test waits until
 * the page has loaded. Ratings and services are seeded or read from the server, then checked on
 * the page, in the services dialog and on the all-ratings screen. The spec sheet is driven by
 * choosing spec options, raising the quantity and confirming, after which the stored cart row and
 * the page are checked. Buying at once then reuses that cart line for the order confirmation.
 * Private helpers find the live sheet and the services dialog among the activity's fragments.
 */
package com.zenvatra.balancingcar.balancingcar.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopEvListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopParamsBottomFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopServerValuesBottomDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.address;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;

/**
 * A product's detail (pictures, price, services, ratings) and its spec and quantity sheet, which
 * adds to the cart or buys at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void detailShowsPicturesPriceServicesAndRatings() {
        for (int i = 1; i <= 4; i++) {
            // Four ratings of item 501 with merchandise scores 1 to 4. The page must count them as
            // 4 and average them to (1+2+3+4)/4 = 2.5.
            db().insert("evaluations", obj("id", db().nextId(), "commodity", 501, "creation", i, "customer", 5,
                    "logistics", 4, "merchandise", i, "matter", "评价" + i, "orderId", "0", "picture", "[]", "photo", "",
                    "nickName", "rider" + i, "additional", "", "somebody", 0, "userId", 100));
        }
        ShopDetailActivity detail = open(501);
        View page = fragment(detail, ShopDetailFragment.class).getView();

        assertNotNull(text(page, "骑行头盔"));
        // Matched exactly as the page renders it: the price, then a tab, then the currency sign.
        assertNotNull(text(page, "199.0\t¥"));
        assertNotNull(text(page, "退换"));
        assertNotNull(text(page, "宝贝评价(4)"));
        assertNotNull(text(page, "评价4"));
        assertNotNull(text(page, "商品评分2.5"));

        // the services sheet lists each service with its value
        page.findViewById(R.id.server_tv).performClick();
        // The services dialog is looked for among the activity's fragments. It is accepted only
        // once its Dialog exists, so its window can be searched.
        ShopServerValuesBottomDialog services = waitFor(() -> dialog(detail.getSupportFragmentManager().getFragments()));
        assertNotNull(waitFor(() -> text(services.getDialog().getWindow().getDecorView(), "七天")));

        // more than three ratings: all of them on their own page
        page.findViewById(R.id.shop_comment_all_tv).performClick();
        // The link starts a separate screen. Robolectric only records that intent, so the test
        // starts the ratings screen from it by hand.
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopEvListActivity.class.getName(), all.getComponent().getClassName());
        ShopEvListActivity ratings = start(ShopEvListActivity.class, all);
        assertNotNull(waitFor(() -> shown(ratings, "评价4")));

        // an item without services says so
        ShopDetailActivity charger = open(502);
        fragment(charger, ShopDetailFragment.class).getView().findViewById(R.id.server_tv).performClick();
        assertNotNull(waitFor(() -> shown(charger, "没有服务")));
    }

    @Test
    public void specSheetAddsTheChosenSpecAndQuantityToTheCartAndBuysAtOnce() {
        long uid = signIn();
        ShopDetailActivity detail = open(500);
        View page = fragment(detail, ShopDetailFragment.class).getView();

        page.findViewById(R.id.add_shop_cart).performClick();
        View sheet = waitFor(() -> sheet(detail));
        TextView confirm = sheet.findViewById(R.id.true_to_buy);

        // nothing chosen yet: the sheet asks for the colour and adds nothing
        confirm.performClick();
        assertNotNull(waitFor(() -> shown(detail, "请选择\t颜色")));
        assertTrue(db().rows("carts", c -> lng(c, "userId") == uid).isEmpty());

        // Sheet options are tapped by their label: one colour, then one option, then plus once,
        // which raises the quantity from 1 to 2.
        text(sheet, "黑色").performClick();
        text(sheet, "长续航").performClick();
        text(sheet.findViewById(R.id.number_button), "+").performClick();
        // The sheet price follows both the chosen spec and the quantity; here 4598.0 is the
        // asserted price for two of the chosen spec.
        assertEquals("¥\t4598.0", ((TextView) sheet.findViewById(R.id.newprice_tv)).getText().toString());
        later();
        confirm.performClick();

        // The cart write happens asynchronously, so the lambda polls the carts table and returns
        // null until a row for this user appears.
        List<com.google.gson.JsonObject> lines = waitFor(() -> {
            List<com.google.gson.JsonObject> rows = db().rows("carts", c -> lng(c, "userId") == uid);
            return rows.isEmpty() ? null : rows;
        });
        // The stored check ids form a bracketed, quoted list. Stripping brackets and quotes and
        // then splitting on commas turns ["512","522"] into the ids of the two tapped options, in
        // order.
        assertEquals(Arrays.asList("512", "522"), Arrays.asList(Store.str(lines.get(0), "checkIds")
                .replaceAll("[\\[\\]\"]", "").split(",")));
        // The quantity raised with plus is stored as the line total.
        assertEquals(2, lng(lines.get(0), "total"));
        waitFor(() -> sheet(detail) == null);
        // After the sheet closes, the page shows the spec that was just chosen.
        assertNotNull(text(page, "长续航"));
        // The badge reads 1 although the line holds two pieces, so it counts cart lines, not
        // units.
        assertEquals("1", ((TextView) page.findViewById(R.id.cart_icon)).getText().toString());

        // buy now keeps the chosen spec and opens the order confirmation with that cart line
        page.findViewById(R.id.shop_go_buy).performClick();
        View buySheet = waitFor(() -> sheet(detail));
        buySheet.findViewById(R.id.true_to_buy).performClick();
        Intent order = waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(ShopPrepareOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order receives the very cart line made above, identified by its server cart id.
        ShopCartItem item = ((List<ShopCartItem>) order.getSerializableExtra("shopCartItemList")).get(0);
        assertEquals(lng(lines.get(0), "cartId"), (long) item.getCartId());
        // The same line now totals 3 instead of 2, so buying at once added to the existing line
        // rather than creating a new one.
        assertEquals(3, lng(lines.get(0), "total"));
    }

    @Test
    public void specSheetOfAnItemWithoutPicturesShowsItsPrice() {
        // The item has an empty image list and no spec groups and gets a fresh id. Its sheet must
        // still show the plain price of 29.0.
        long itemId = db().nextId();
        db().insert("items", obj("id", itemId, "cid", 401, "title", "车把套", "sellPoint", "防滑", "price", 29.0,
                "num", 10, "barcode", "", "image", "[]", "status", 1, "created", 1700000000000L,
                "updated", 1700000000000L, "customerId", 100, "itemGroupList", new com.google.gson.JsonArray()));
        ShopDetailActivity detail = open(itemId);

        fragment(detail, ShopDetailFragment.class).getView().findViewById(R.id.add_shop_cart).performClick();
        View sheet = waitFor(() -> sheet(detail));
        assertEquals("¥\t29.0", ((TextView) sheet.findViewById(R.id.newprice_tv)).getText().toString());
    }

    @Test
    public void afterBuyingAtOnceTheDetailStillShowsOneCoupon() {
        // The user gets an address so that the confirmation can submit the order.
        address(signIn());
        ShopDetailActivity detail = open(502);
        View page = fragment(detail, ShopDetailFragment.class).getView();
        ViewGroup coupons = page.findViewById(R.id.discount_fra);
        // Item 502 shows one coupon offer, which must render before anything else is done.
        assertNotNull(waitFor(() -> text(coupons, "满500减50")));

        page.findViewById(R.id.add_shop_cart).performClick();
        waitFor(() -> sheet(detail)).findViewById(R.id.true_to_buy).performClick();
        TextView cartIcon = page.findViewById(R.id.cart_icon);
        // Waits both for the badge to show the new line and for the sheet to be gone, so the
        // buy-now tap that follows opens a fresh sheet.
        waitFor(() -> "1".equals(cartIcon.getText().toString()) && sheet(detail) == null);
        later();
        page.findViewById(R.id.shop_go_buy).performClick();
        waitFor(() -> sheet(detail)).findViewById(R.id.true_to_buy).performClick();
        Intent order = waitFor(() -> shadowOf(detail).getNextStartedActivity());
        ShopPrepareOrderActivity confirm = start(ShopPrepareOrderActivity.class, order);
        waitFor(() -> shown(confirm, "江边路 1 号"));
        confirm.findViewById(R.id.commit_tv).performClick();

        // the order made is told to the detail, which loads again: its cart is empty now
        waitFor(() -> cartIcon.getVisibility() == View.GONE);
        // After the order triggers a reload, the coupon area must still hold exactly one view:
        // reloading may not add a second coupon view.
        assertEquals(1, coupons.getChildCount());
    }

    /**
     * Starts the detail for one item id under the extra key shopId. It then blocks until the
     * detail fragment has a view containing the remaining-stock label, which marks the item as
     * loaded.
     */
    private static ShopDetailActivity open(long itemId) {
        // what ShopDetailActivity.start hands over
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopId", itemId);
        ShopDetailActivity detail = start(ShopDetailActivity.class, intent);
        waitFor(() -> {
            ShopDetailFragment page = fragment(detail, ShopDetailFragment.class);
            return page != null && page.getView() != null && text(page.getView(), "剩余") != null;
        });
        return detail;
    }

    /**
     * Returns the spec sheet's view only while the sheet is shown. A sheet that is being removed
     * counts as gone, so waiting for null ends as soon as dismissal starts, and the next tap finds
     * the new sheet.
     */
    private static View sheet(ShopDetailActivity detail) {
        ShopParamsBottomFragment sheet = fragment(detail, ShopParamsBottomFragment.class);
        return sheet == null || sheet.getView() == null || sheet.isRemoving() ? null : sheet.getView();
    }

    /**
     * Scans the given fragments for the services dialog. Returns the first one whose Dialog has
     * been created, or null while none is ready, so the result can be polled.
     */
    private static ShopServerValuesBottomDialog dialog(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ShopServerValuesBottomDialog && ((ShopServerValuesBottomDialog) f).getDialog() != null) {
                return (ShopServerValuesBottomDialog) f;
            }
        }
        return null;
    }
}
