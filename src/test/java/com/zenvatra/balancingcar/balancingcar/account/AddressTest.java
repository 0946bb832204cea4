package com.zenvatra.balancingcar.balancingcar.account;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddAddressActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAddrListActivity;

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
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.openSettings;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15: delivery addresses: list, add, set default, delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AddressTest {

    /**
     * Starts the server once for the class, before Robolectric builds the Application that reads
     * the server's address.
     */
    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Test
    public void addMakeDefaultAndDeleteAddresses() {
        long uid = newUser("13900009999", null, "secret1", "阿华");
        // The first address takes the store's next id, which the delete check later uses to look
        // up its server row.
        long first = StubServer.store().nextId();
        // Both defult and isDefult are set so this address starts as the user's default.
        StubServer.store().insert("addresses", Store.obj("addressId", first, "userId", uid, "consignee", "李四",
                "phone", "13900002222", "province", "上海市", "city", "上海市", "detailedAddress", "黄浦区南京路2号",
                "defult", true, "isDefult", true, "isEdit", false));
        // Opens the Realm and clears any signed-in user before signing in as the new account.
        AccountSupport.fresh();
        signIn("13900009999", "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(main).getView().findViewById(R.id.address_lin).performClick();
        // The list screen is built from the intent that the settings tap started, so it gets the
        // same extras the app passed.
        ShopAddrListActivity list = Robolectric.buildActivity(ShopAddrListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View rows = list.findViewById(R.id.lv_recycler);
        // Waits until the seeded address shows, proving the list loaded from the server.
        waitFor(() -> findShowing(rows, "李四"), 10);

        list.findViewById(R.id.st_add_address).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ShopAddAddressActivity add = Robolectric.buildActivity(ShopAddAddressActivity.class, open).setup().get();
        // the name is missing: nothing is sent
        type(add, R.id.phone_et, "13900001111");
        add.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> findText(add.getWindow().getDecorView(), "未填写签收人"), 5);
        // Still exactly one address for this user: the save without a name sent nothing.
        assertEquals(1, StubServer.store().rows("addresses", a -> Store.lng(a, "userId") == uid).size());

        type(add, R.id.name_et, "张三");
        type(add, R.id.detailedAddress_et, "幸福路1号");
        add.findViewById(R.id.city_tv).performClick();
        // Confirms the city picker without moving it, so its first entries are taken; the asserts
        // below expect province 北京市 and district 东城区.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Waits past the one-second tap guard so the second save tap is not ignored as a repeat.
        pause();
        add.findViewById(R.id.toolbar_right).performClick();
        JsonObject added = waitFor(() -> StubServer.store().first("addresses", a -> "张三".equals(Store.str(a, "consignee"))), 10);
        assertEquals("北京市", Store.str(added, "province"));
        // The stored detail is the picked district prefixed to the typed text: 东城区 + 幸福路1号 gives
        // 东城区幸福路1号.
        assertEquals("东城区幸福路1号", Store.str(added, "detailedAddress"));

        // the list refreshes by itself; the new address becomes the default
        View newRow = waitFor(() -> row(rows, "张三"), 10);
        newRow.findViewById(R.id.check_isdefult).performClick();
        // Waits until the server row for the new address has defult set.
        await(() -> Store.bool(added, "defult"), 10);

        row(rows, "李四").findViewById(R.id.st_del).performClick();
        // First the server row disappears, then the list drops the row; the new address remains.
        await(() -> StubServer.store().find("addresses", "addressId", first) == null, 10);
        await(() -> row(rows, "李四") == null, 10);
        assertNotNull(row(rows, "张三"));
        assertNull(findShowing(rows, "李四"));
    }

    /** The list row showing this text. */
    private static View row(View list, String text) {
        // The list's direct children are its row views; the first one containing the text is
        // returned, or null when no shown row has it.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (findShowing(group.getChildAt(i), text) != null) {
                return group.getChildAt(i);
            }
        }
        return null;
    }
}
