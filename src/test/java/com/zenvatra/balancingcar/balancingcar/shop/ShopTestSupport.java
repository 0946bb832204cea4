package com.zenvatra.balancingcar.balancingcar.shop;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.Store;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static stubs.server.Store.obj;

/**
 * The shop tests' shared steps: a signed-in buyer on the server stand-in, rows put in its store,
 * and waiting for the screens while the app's requests run.
 */
final class ShopTestSupport {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static boolean started;

    private ShopTestSupport() {
    }

    /** Starts a screen; {@link #closeAll} ends it after the test, so it hears no later test's events. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        appStarted();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    /**
     * What the welcome screen does when the app starts (libraries, icons, the app's Realm); done
     * once, then the welcome screen is closed before it moves on.
     */
    private static void appStarted() {
        // frames come as the clock moves, so a spinning icon does not hold the main looper
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RealmManager.initRealm(RuntimeEnvironment.getApplication());
        if (started) {
            return;
        }
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        TextView version = welcome.get().findViewById(R.id.tv_version);
        waitFor(() -> version.getText().length() > 0);
        welcome.pause().stop().destroy();
        started = true;
    }

    static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }

    static Store db() {
        return StubServer.store();
    }

    /** A new account on the server, signed in on the app the way a login leaves it. */
    static long signIn() {
        Store db = db();
        long uid = db.nextId();
        String token = "token" + uid;
        db.insert("users", obj("uId", uid, "phoneNo", 13900000000L + uid, "email", "", "password", "pw",
                "nickname", "buyer" + uid, "photo", "", "descr", "", "bgImage", "", "registTime", 0, "mark", 1,
                "level", 1, "status", 0, "lastLogin", 0, "param1", "", "param2", "", "param3", ""));
        db.insert("tokens", obj("token", token, "userId", uid, "time", System.currentTimeMillis()));
        appStarted();
        // an earlier test's user signs out first
        AppStateManager.logout();
        UsersSelfManager.getManager().addUser(new UsersSelf(uid, 13900000000L + uid, "pw", "buyer" + uid, "", "", "",
                0L, 1, 0, 1, 0L));
        UserTokenManager.getManager().add(new UserToken(token, "pw"));
        AppStateManager.getSharedInstance().init(RuntimeEnvironment.getApplication());
        return uid;
    }

    /** The user's default delivery address. */
    static long address(long uid) {
        long id = db().nextId();
        db().insert("addresses", obj("addressId", id, "userId", uid, "consignee", "林先生", "phone", "13900001111",
                "province", "上海", "city", "上海", "detailedAddress", "江边路 1 号", "defult", true, "isDefult", true,
                "isEdit", false));
        return id;
    }

    /** A cart line with the chosen option ids. */
    static long cart(long uid, long itemId, int count, String... optionIds) {
        long id = db().nextId();
        String[] ids = optionIds.clone();
        Arrays.sort(ids);
        db().insert("carts", obj("cartId", id, "userId", uid, "itemId", itemId, "checkIds", Arrays.asList(ids), "total", count));
        return id;
    }

    /** A coupon the user has claimed. */
    static void claimed(long uid, long couponId) {
        db().insert("userCoupons", obj("userId", uid, "couponId", couponId, "fetchTime", System.currentTimeMillis(),
                "used", false, "useTime", 0, "useOrderId", ""));
    }

    /** An unpaid order of one item, made by the server from a cart line; returns its id. */
    static String order(long uid, long itemId, int count, String... optionIds) throws Exception {
        long cartId = cart(uid, itemId, count, optionIds);
        long addressId = address(uid);
        FormBody form = new FormBody.Builder().add("userId", String.valueOf(uid)).add("paymentType", "1")
                .add("addrId", String.valueOf(addressId)).add("message", "").add("couponId", "0")
                .add("cartIdList", String.valueOf(cartId)).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(StubServer.start() + "/makeOrder")
                .post(form).build()).execute()) {
            return Store.str(new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data"), "orderId");
        }
    }

    static JsonObject orderRow(String orderId) {
        return db().find("orders", "orderId", orderId);
    }

    /** Where the merchant has taken the order: 4 sent, 5 received, 2 paid. */
    static void setStatus(String orderId, int status) {
        orderRow(orderId).addProperty("status", status);
    }

    /** Lets the main looper, the app's timers and its requests run until the value is there. */
    static <T> T waitFor(Supplier<T> value) {
        return Polling.until(value, 15, 50, 10, true);
    }

    /** Past the app's guard against a second tap on the same button within a second (real time). */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The shown text view whose text contains part, in view and its children. */
    static TextView text(View view, String part) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's fragment of that type, nested ones included; null before it has a view. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && !f.isRemoving()) {
                return type.cast(f);
            }
            T child = f.getHost() == null ? null : find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A text the screen shows, messages at its bottom included. */
    static TextView shown(Activity activity, String part) {
        return text(activity.getWindow().getDecorView(), part);
    }

    /** The child of list that holds a text containing part (a row of a list). */
    static View row(ViewGroup list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), part) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
