/*
 * Covers the order flow under Robolectric against a stub server: confirming a cart line, picking
 * an address and a coupon, paying, handling orders in the order list and its detail, and reviewing
 * a received order. Helpers open the confirmation with a single cart line, as the cart does, open
 * the order list, find its all-orders tab, and open an order's detail from its row. Order statuses
 * are set directly in the store to reach each case; as the tests use them, 1 is unpaid, 2 paid, 4
 * sent, 5 received, 6 reviewed and 7 cancelled. Assertions on the store wait for the asynchronous
 * request first.
 */
package com.zenvatra.balancingcar.balancingcar.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.ShopOrderListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopOrderEvaluateActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopOrderFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopSelectPayBottomFragment;
import com.hsalf.smilerating.SmileRating;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.address;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.cart;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.claimed;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.closeAll;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.db;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.fragment;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.later;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.order;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.orderRow;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.row;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.setStatus;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.start;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.bool;
import static stubs.server.Store.dbl;
import static stubs.server.Store.lng;
import static stubs.server.Store.str;

/**
 * Orders: confirming one with an address and a coupon, paying it (the payment stand-ins answer
 * unpaid), my orders with cancel, delete and confirm receipt, and reviewing a received order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void confirmationNeedsAnAddressAndCreatesTheOrderWithTheChosenCoupon() {
        long uid = signIn();
        long line = cart(uid, 500, 1, "511", "521");
        claimed(uid, 700);

        // no address yet: the order is not sent
        ShopPrepareOrderActivity first = confirm(line);
        // The line's price of 1999.00 shows even before any address exists.
        assertNotNull(waitFor(() -> shown(first, "1999.00")));
        first.findViewById(R.id.commit_tv).performClick();
        assertNotNull(waitFor(() -> shown(first, "请先添加一个收货地址")));
        assertTrue(db().rows("orders", o -> lng(o, "userId") == uid).isEmpty());

        address(uid);
        // The first confirmation is closed, so the one opened next loads the newly added address.
        closeAll();
        ShopPrepareOrderActivity confirm = confirm(line);
        assertNotNull(waitFor(() -> shown(confirm, "江边路 1 号")));
        // The count of 1 comes from the coupon claimed above. The row is tapped through the
        // label's parent.
        TextView coupons = waitFor(() -> shown(confirm, "优惠券(1)"));
        ((View) coupons.getParent()).performClick();
        Intent intent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ShopCouponListActivity.class.getName(), intent.getComponent().getClassName());
        ShopCouponListActivity list = start(ShopCouponListActivity.class, intent);
        // Coupons are searched inside the sign_discount list. Using one closes the list and hands
        // it back to the confirmation.
        View coupon = waitFor(() -> row(list.findViewById(R.id.sign_discount), "满500减50"));
        coupon.findViewById(R.id.st_use).performClick();
        assertTrue(list.isFinishing());
        // The confirmation now shows the price together with the 50 off from the chosen coupon.
        assertNotNull(waitFor(() -> shown(confirm, "1999.00\t¥-50\t¥")));

        confirm.findViewById(R.id.commit_tv).performClick();
        JsonObject order = waitFor(() -> db().first("orders", o -> lng(o, "userId") == uid));
        // Payment is 1999 minus 50 = 1949, and the order records coupon 700.
        assertEquals(1949, dbl(order, "payment"), 0.001);
        assertEquals(700, lng(order, "couponId"));
        // Placing the order marks the held coupon as used and removes the settled cart line.
        assertTrue(bool(db().first("userCoupons", c -> lng(c, "userId") == uid), "used"));
        assertNull(db().find("carts", "cartId", line));
        // On success the confirmation opens the new order's detail and finishes itself.
        Intent detail = waitFor(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(ShopOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCouponChosenAfterPickingTheAddressShowsItsDiscountInThePrice() {
        long uid = signIn();
        long line = cart(uid, 500, 1, "511", "521");
        claimed(uid, 700);
        address(uid);

        ShopPrepareOrderActivity confirm = confirm(line);
        assertNotNull(waitFor(() -> shown(confirm, "江边路 1 号")));
        // The address is picked through the address list and back, and the coupon chosen
        // afterwards must still change the price.
        confirm.findViewById(R.id.receiver_lin).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ShopAddrListActivity.class.getName(), pick.getComponent().getClassName());
        ShopAddrListActivity addresses = start(ShopAddrListActivity.class, pick);
        // Tapping the address row's receiver area selects it and closes the list.
        waitFor(() -> row(addresses.findViewById(R.id.lv_recycler), "江边路 1 号")).findViewById(R.id.receiver_lin).performClick();
        assertTrue(addresses.isFinishing());

        TextView coupons = waitFor(() -> shown(confirm, "优惠券(1)"));
        ((View) coupons.getParent()).performClick();
        ShopCouponListActivity list = start(ShopCouponListActivity.class, shadowOf(confirm).getNextStartedActivity());
        View coupon = waitFor(() -> row(list.findViewById(R.id.sign_discount), "满500减50"));
        coupon.findViewById(R.id.st_use).performClick();
        assertNotNull(waitFor(() -> shown(confirm, "1999.00\t¥-50\t¥")));
    }

    @Test
    public void orderWithoutACouponIsCreated() {
        long uid = signIn();
        address(uid);
        ShopPrepareOrderActivity confirm = confirm(cart(uid, 502, 2));
        waitFor(() -> shown(confirm, "江边路 1 号"));
        confirm.findViewById(R.id.commit_tv).performClick();
        JsonObject order = waitFor(() -> db().first("orders", o -> lng(o, "userId") == uid));
        // Two of item 502 with no coupon: couponId is 0 and the payment is 2 × 89 = 178.
        assertEquals(0, lng(order, "couponId"));
        assertEquals(178, dbl(order, "payment"), 0.001);
    }

    @Test
    public void payingWithWeChatOrAlipayLeavesTheOrderUnpaid() throws Exception {
        long uid = signIn();
        // An unpaid order for item 501 with one spec id.
        String orderId = order(uid, 501, 1, "531");
        ShopOrderDetailActivity detail = detail(myOrders(), orderId);
        assertNotNull(waitFor(() -> shown(detail, "待付款")));

        detail.findViewById(R.id.flex_payment_tv).performClick();
        ShopSelectPayBottomFragment pay = waitFor(() -> fragment(detail, ShopSelectPayBottomFragment.class));
        // The sheet's view appears only after the fragment is added, so both are waited for.
        View sheet = waitFor(pay::getView);
        TextView payButton = sheet.findViewById(R.id.to_pay_btn);

        // no way of paying chosen: the choice opens instead
        payButton.performClick();
        AlertDialog choice = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        // Item 0 is the WeChat entry. Choosing a way of paying alone creates no payment row.
        shadowOf(choice).clickOnItem(0);
        assertEquals(" 微信支付", ((TextView) sheet.findViewById(R.id.pay_select_tv)).getText().toString());
        assertTrue(db().rows("payments", p -> orderId.equals(str(p, "orderId"))).isEmpty());

        later();
        payButton.performClick();
        waitFor(() -> payButton.getText().toString().contains("未安装微信"));
        // Paying this way records a payment of paytype 1, while the button text reports that
        // WeChat is not installed.
        assertEquals(1, lng(db().first("payments", p -> orderId.equals(str(p, "orderId"))), "paytype"));

        later();
        // The choice opens again from the selector and item 1 is taken; paying that way fails, and
        // the button reports the failure.
        sheet.findViewById(R.id.pay_select_lin).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        later();
        payButton.performClick();
        waitFor(() -> payButton.getText().toString().contains("支付码支付失败"));

        // Neither attempt paid the order: the status stays 1, the unpaid label stays, and the pay
        // button is still offered.
        assertEquals(1, lng(orderRow(orderId), "status"));
        assertNotNull(shown(detail, "待付款"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.flex_payment_tv).getVisibility());
    }

    @Test
    public void payingFromARowOfMyOrdersShowsThePaySheetOverTheList() throws Exception {
        long uid = signIn();
        String orderId = order(uid, 502, 1);
        ShopOrderListActivity orders = myOrders();
        ViewGroup all = allOrders(orders);
        waitFor(() -> row(all, orderId)).findViewById(R.id.flex_payment_tv).performClick();

        ShopSelectPayBottomFragment pay = waitFor(() -> fragment(orders, ShopSelectPayBottomFragment.class));
        // Waits until the sheet is actually laid out over the list, with a height above zero, not
        // merely attached.
        View sheet = waitFor(() -> pay.getView().isShown() && pay.getView().getHeight() > 0 ? pay.getView() : null);
        // One of item 502 costs 89.0, which is the amount the sheet shows.
        assertNotNull(shown(orders, "89.0¥"));
        sheet.findViewById(R.id.pay_select_lin).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        later();
        TextView payButton = sheet.findViewById(R.id.to_pay_btn);
        payButton.performClick();
        waitFor(() -> payButton.getText().toString().contains("支付码支付失败"));
        assertEquals(1, lng(orderRow(orderId), "status"));
    }

    @Test
    public void myOrdersConfirmReceiptCancelAndDelete() throws Exception {
        long uid = signIn();
        String sent = order(uid, 502, 1);
        // Status 4 makes the row offer confirm receipt.
        setStatus(sent, 4);
        String unpaid = order(uid, 501, 1, "532");
        ShopOrderListActivity orders = myOrders();
        ViewGroup all = allOrders(orders);
        waitFor(() -> row(all, unpaid) != null && row(all, sent) != null);

        row(all, sent).findViewById(R.id.flex_confirmation_receipt_tv).performClick();
        // Confirming receipt moves the status to 5, after which the row offers a review.
        waitFor(() -> lng(orderRow(sent), "status") == 5);
        waitFor(() -> row(all, sent) != null && row(all, sent).findViewById(R.id.flex_evaluate_tv).getVisibility() == View.VISIBLE);

        // paid meanwhile: cancelling is refused and the order stays paid
        setStatus(unpaid, 2);
        row(all, unpaid).findViewById(R.id.flex_cancel_order_tv).performClick();
        assertNotNull(waitFor(() -> shown(orders, "only unpaid orders can be cancelled")));
        // The server's refusal message is shown, and the status stays 2.
        assertEquals(2, lng(orderRow(unpaid), "status"));

        // still unpaid: cancelled from its detail, then deleted from the list
        setStatus(unpaid, 1);
        ShopOrderDetailActivity detail = detail(orders, unpaid);
        waitFor(() -> detail.findViewById(R.id.flex_cancel_order_tv).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.flex_cancel_order_tv).performClick();
        // Cancelling sets status 7. The detail then hides cancel and offers delete.
        waitFor(() -> lng(orderRow(unpaid), "status") == 7);
        waitFor(() -> detail.findViewById(R.id.flex_cancel_order_tv).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.flex_del_order_tv).getVisibility());

        // The list row is taken only once it offers delete, which shows the list has picked up the
        // cancellation.
        View cancelled = waitFor(() -> {
            View r = row(all, unpaid);
            return r != null && r.findViewById(R.id.flex_del_order_tv).getVisibility() == View.VISIBLE ? r : null;
        });
        later();
        cancelled.findViewById(R.id.flex_del_order_tv).performClick();
        // Delete removes both the store row and the list row, while the sent order stays.
        waitFor(() -> orderRow(unpaid) == null && row(all, unpaid) == null);
        assertNotNull(row(all, sent));
    }

    @Test
    public void aRefusedCancelOrDeleteOnTheDetailCanBeTappedAgain() throws Exception {
        long uid = signIn();
        String orderId = order(uid, 502, 1);
        ShopOrderDetailActivity detail = detail(myOrders(), orderId);
        // Cancel is waited for until it is visible, before the status is changed underneath it.
        View cancel = waitFor(() -> detail.findViewById(R.id.flex_cancel_order_tv).getVisibility() == View.VISIBLE
                ? detail.findViewById(R.id.flex_cancel_order_tv) : null);
        View delete = detail.findViewById(R.id.flex_del_order_tv);

        // paid meanwhile: both are refused, and both buttons work again
        setStatus(orderId, 2);
        cancel.performClick();
        assertNotNull(waitFor(() -> shown(detail, "only unpaid orders can be cancelled")));
        // After the refusal the button is enabled again, so a second tap is possible.
        assertTrue(cancel.isEnabled());
        delete.performClick();
        // Deleting a paid order is refused with its own message.
        assertNotNull(waitFor(() -> shown(detail, "order in progress")));
        assertTrue(delete.isEnabled());
    }

    @Test
    public void deletingAnOrderFromItsDetailClosesTheDetail() throws Exception {
        long uid = signIn();
        String orderId = order(uid, 502, 1);
        ShopOrderDetailActivity detail = detail(myOrders(), orderId);
        waitFor(() -> detail.findViewById(R.id.flex_del_order_tv).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.flex_del_order_tv).performClick();
        // Deleting from the detail removes the store row and then finishes the detail screen.
        waitFor(() -> orderRow(orderId) == null);
        waitFor(detail::isFinishing);
    }

    @Test
    public void reviewOfAReceivedOrderStoresStarsTextAndPhoto() throws Exception {
        long uid = signIn();
        // An order for item 500 with two spec ids, set to status 5 so that its detail offers a
        // review.
        String orderId = order(uid, 500, 1, "512", "521");
        setStatus(orderId, 5);
        ShopOrderDetailActivity detail = detail(myOrders(), orderId);
        waitFor(() -> detail.findViewById(R.id.flex_evaluate_tv).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.flex_evaluate_tv).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopOrderEvaluateActivity.class.getName(), intent.getComponent().getClassName());
        ShopOrderEvaluateActivity review = start(ShopOrderEvaluateActivity.class, intent);

        // neither words nor a photo: nothing is sent
        review.findViewById(R.id.send_evaluate_btn).performClick();
        // With neither text nor a photo the review is refused, and no evaluation is stored.
        assertNotNull(waitFor(() -> shown(review, "请编辑评论或选择至少一张照片")));
        assertNull(db().find("evaluations", "orderId", orderId));

        ((SmileRating) review.findViewById(R.id.smile_rating_shop)).setSelectedSmile(2);
        ((SmileRating) review.findViewById(R.id.smile_rating_logistics)).setSelectedSmile(4);
        ((TextView) review.findViewById(R.id.et_content)).setText("折叠很方便");
        // the album hands back one picture
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.png");
        // A small real PNG is written to the cache, so the upload has a file to read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        BaseQuickAdapter photos = (BaseQuickAdapter) ((RecyclerView) review.findViewById(R.id.image_list)).getAdapter();
        // The picture's path is added straight to the photo adapter, where the album's result
        // would go, and the placeholder update then runs on that adapter.
        photos.addData(new ArrayList<>(Collections.singletonList(picture.getPath())));
        TalkEditActivity.updateAddPlaceholder(photos);

        review.findViewById(R.id.send_evaluate_btn).performClick();
        // The wait ends only once the stored picture holds an /images/ path, so both the text and
        // the photo have been stored.
        JsonObject evaluation = waitFor(() -> {
            JsonObject e = db().find("evaluations", "orderId", orderId);
            return e != null && str(e, "picture").contains("/images/") ? e : null;
        });
        assertEquals("折叠很方便", str(evaluation, "matter"));
        // Stored scores are the selected smile index plus one: 2 gives 3 for the goods, and 4
        // gives 5 for logistics.
        assertEquals(3, dbl(evaluation, "merchandise"), 0.001);
        assertEquals(5, dbl(evaluation, "logistics"), 0.001);
        assertEquals(500, lng(evaluation, "commodity"));
        // Reviewing moves the order to status 6 and closes the review screen.
        assertEquals(6, lng(orderRow(orderId), "status"));
        waitFor(review::isFinishing);
    }

    /** The order confirmation of one cart line, as the cart's settle button opens it. */
    private static ShopPrepareOrderActivity confirm(long cartId) {
        // Built from the cart id, with the other fields blank or zero and edit mode off. The list
        // is wrapped in an ArrayList so it can go into the intent as a Serializable.
        ShopCartItem item = new ShopCartItem(cartId, "", "", 0, "", 1);
        item.setEdit(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPrepareOrderActivity.class)
                .putExtra("shopCartItemList", (Serializable) new ArrayList<>(Collections.singletonList(item)));
        return start(ShopPrepareOrderActivity.class, intent);
    }

    /** My orders, as the Me tab opens them. */
    private static ShopOrderListActivity myOrders() {
        return start(ShopOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopOrderListActivity.class));
    }

    /** The list of the first tab, all orders. */
    private static ViewGroup allOrders(ShopOrderListActivity orders) {
        // Polls the activity's fragments for the ShopOrderFragment whose state argument is 0.
        // Returns its lvDevices list once that fragment has a view.
        return waitFor(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page instanceof ShopOrderFragment && page.getArguments().getInt("state") == 0 && page.getView() != null) {
                    return (ViewGroup) page.getView().findViewById(R.id.lvDevices);
                }
            }
            return null;
        });
    }

    /** The detail of a row of all orders. */
    private static ShopOrderDetailActivity detail(ShopOrderListActivity orders, String orderId) {
        // Waits for the order's row in all orders and taps it. Then checks that the started intent
        // targets the order detail and starts that screen from it.
        ViewGroup all = allOrders(orders);
        waitFor(() -> row(all, orderId)).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShopOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        return start(ShopOrderDetailActivity.class, intent);
    }
}
