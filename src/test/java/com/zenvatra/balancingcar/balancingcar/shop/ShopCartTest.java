/*
 * Drives the shopping cart screen under Robolectric against a stub server started once per class,
 * seeding cart lines for a freshly signed-in user through the shared test helpers. One test walks
 * the cart from end to end. Both lines load. Deleting with nothing chosen leaves the stored lines
 * alone. Deleting a chosen line removes only that row. Settling hands the remaining line to the
 * order confirmation. The other test checks how the total of the chosen lines is shown. Every
 * opened screen is closed after each test, so the next one starts from scratch.
 */
package com.zenvatra.balancingcar.balancingcar.shop;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopPrepareOrderActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.cart;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.closeAll;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.db;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.row;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.start;
import static com.zenvatra.balancingcar.balancingcar.shop.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;

/**
 * The cart: its lines from the server, choosing lines, deleting them, and settling the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void cartChoosesDeletesAndSettlesLines() {
        long uid = signIn();
        // Item 500 with quantity 1 and two spec ids. The returned cart id is checked against the
        // stored carts after the delete.
        long bike = cart(uid, 500, 1, "511", "521");
        long helmet = cart(uid, 501, 2, "532");
        // what ShopCartActivity.start hands over to a signed-in user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class);
        ShopCartActivity cart = start(ShopCartActivity.class, intent);
        ViewGroup list = cart.findViewById(R.id.lv_recycler);
        // The list fills asynchronously, so the test waits for a row to appear before it asserts
        // anything about the list.
        waitFor(() -> row(list, "骑行头盔"));
        assertNotNull(row(list, "K5 平衡车"));
        TextView settle = cart.findViewById(R.id.settlement_tv);
        assertFalse(settle.isEnabled());

        // deleting with nothing chosen only asks to choose
        Toolbar toolbar = cart.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_delect));
        toolbar.getMenu().performIdentifierAction(R.id.action_delect, 0);
        assertNotNull(waitFor(() -> shown(cart, "请先勾选要删除的选项")));
        // The prompt alone is not enough: both stored lines for this user must still exist, so no
        // delete reached the server.
        assertEquals(2, db().rows("carts", c -> lng(c, "userId") == uid).size());

        row(list, "K5 平衡车").findViewById(R.id.smoothCheckBox).performClick();
        // Choosing one line makes the settle label count 1 and the total show that line's price,
        // 1999.0 for one of item 500.
        assertEquals("结算（1)", settle.getText().toString());
        TextView total = ((View) settle.getParent()).findViewById(R.id.price_tv);
        assertEquals("¥1999.0", total.getText().toString());
        toolbar.getMenu().performIdentifierAction(R.id.action_delect, 0);
        waitFor(() -> row(list, "K5 平衡车") == null);
        // The delete reaches the server: the chosen line's row is gone, and the helmet line, which
        // was not chosen, remains.
        assertNull(db().find("carts", "cartId", bike));
        assertNotNull(db().find("carts", "cartId", helmet));

        // choose all and settle: the order confirmation gets the remaining line
        cart.findViewById(R.id.smoothCheckBox).performClick();
        assertTrue(settle.isEnabled());
        settle.performClick();
        // Settling starts the next activity. Robolectric only records the intent, so its target
        // and extras can be read back here.
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopPrepareOrderActivity.class.getName(), order.getComponent().getClassName());
        List<ShopCartItem> items = (List<ShopCartItem>) order.getSerializableExtra("shopCartItemList");
        assertEquals(1, items.size());
        // The line handed on keeps its server cart id and the quantity of 2 it was seeded with for
        // item 501.
        assertEquals(helmet, (long) items.get(0).getCartId());
        assertEquals(2, items.get(0).getTotal());
    }

    @Test
    public void cartTotalOfChosenLinesIsAMoneyAmount() {
        long uid = signIn();
        // two plain prices whose double sum is 29.799999999999997
        for (Object[] i : new Object[][]{{"骑行手套", 19.9}, {"车铃", 9.9}}) {
            // Two new items are inserted with fresh ids so that their prices are exactly 19.9 and
            // 9.9. Each then gets a cart line of quantity 1.
            long id = db().nextId();
            db().insert("items", obj("id", id, "cid", 401, "title", i[0], "sellPoint", "", "price", i[1], "num", 10,
                    "barcode", "", "image", "[\"@files/item502.png\"]", "status", 1, "customerId", 100));
            cart(uid, id, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class);
        ShopCartActivity cart = start(ShopCartActivity.class, intent);
        ViewGroup list = cart.findViewById(R.id.lv_recycler);
        waitFor(() -> row(list, "骑行手套") != null && row(list, "车铃") != null);

        row(list, "骑行手套").findViewById(R.id.smoothCheckBox).performClick();
        row(list, "车铃").findViewById(R.id.smoothCheckBox).performClick();
        TextView settle = cart.findViewById(R.id.settlement_tv);
        assertEquals("结算（2)", settle.getText().toString());
        TextView total = ((View) settle.getParent()).findViewById(R.id.price_tv);
        // The shown total must read 29.8, so the sum of the two chosen prices has to be rounded
        // for display instead of printed as the raw double.
        assertEquals("¥29.8", total.getText().toString());
    }
}
