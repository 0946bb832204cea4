// Stands in for the backend's mall and order services: items with specs and services, categories,
// banners, cart, orders made from the cart, evaluations, coupons, addresses and payment prepare.
// Payment itself belongs to the payment stand-ins, which answer unpaid, so no order becomes paid.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stubs.server.Accounts.now;
import static stubs.server.StubServer.ok;
import static stubs.server.Store.arr;
import static stubs.server.Store.dbl;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Tables: items, categories, shopBanners and coupons (definitions with the count left) from the
 * seed; carts {cartId, userId, itemId, checkIds, total}, orders (ShopBigOrder fields plus userId),
 * payments, evaluations (ShopEv fields), userCoupons {userId, couponId, fetchTime, used, useTime,
 * useOrderId}, addresses (ShopAddress fields plus userId). Order status: 1 unpaid, 2 paid, 4 sent,
 * 5 received, 6 evaluated, 7 cancelled.
 */
final class Shop {

    static final String[] SIMPLE_SHOP = {"id", "cid", "title", "sellPoint", "price", "num", "barcode", "image", "status",
            "created", "updated"};

    private final StubServer s;
    private final Store db;
    private final Accounts accounts;

    Shop(StubServer server) {
        this.s = server;
        this.db = server.store;
        this.accounts = server.accounts;
        s.route(r -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject c : db.table("categories")) {
                types.add(obj("title", str(c, "title"), "list", arr(items(lng(c, "cid")))));
            }
            JsonArray list = new JsonArray();
            if (r.i("page") <= 1) {
                list.add(obj("type", 1, "item", arr(db.table("shopBanners"))));
                // the shop home (status 3) gets the categories, the all-products list one grid of every item
                list.add(r.i("status") == 3 ? obj("type", 5, "item", arr(types)) : obj("type", 3, "item", arr(items(0))));
            }
            return ok(obj("itemList", list, "lastId", r.i("page") + 1, "hasMore", false,
                    "cartNum", db.rows("carts", c -> lng(c, "userId") == r.l("userId")).size()));
        }, "/rest/getStyleStoreList");
        s.route(r -> ok(obj("title", "", "list", arr(items(0)))), "/rest/getTypeStoreList");
        s.route(r -> withItem(r.l("itemId"), item -> ok(detail(item, r.l("userId")))), "/rest/item/whole");
        s.route(r -> {
            List<JsonObject> evs = db.rows("evaluations", e -> lng(e, "commodity") == r.l("itemId"));
            evs.sort(Comparator.comparingLong(e -> -lng(e, "creation")));
            return ok(arr(evs));
        }, "/rest/item/commList");

        s.route(r -> accounts.withUser(r.l("userId"), u -> withItem(r.l("itemId"), item -> addCart(r, item))), "/cart/add");
        s.route(r -> accounts.withUser(r.l("userId"), u -> ok(arr(cartLines(r.l("userId"), null)))), "/cart/get");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            List<String> removed = new ArrayList<>();
            for (JsonObject c : db.rows("carts", c -> lng(c, "userId") == r.l("userId") && r.list("cartIdList").contains(str(c, "cartId")))) {
                removed.add(str(c, "cartId"));
            }
            db.remove("carts", c -> removed.contains(str(c, "cartId")));
            return ok(removed);
        }), "/cart/remove");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            List<JsonObject> lines = cartLines(r.l("userId"), r.list("cartIdList"));
            if (lines.isEmpty()) {
                return fail(400, "no cart items chosen");
            }
            double total = sum(lines);
            return ok(obj("priceStr", String.format(Locale.ROOT, "%.2f", total),
                    "hintInformation", lines.size() + " items, " + count(lines) + " pieces",
                    "shopAddress", db.first("addresses", a -> lng(a, "userId") == r.l("userId") && Store.bool(a, "defult")),
                    "mallCoupons", arr(usableCoupons(r.l("userId"), lines, total))));
        }), "/cart/prepareOrder");
        s.route(r -> accounts.withUser(r.l("userId"), u -> makeOrder(r)), "/makeOrder");
        s.route(r -> {
            List<JsonObject> orders = db.rows("orders", o -> lng(o, "userId") == r.l("userId") && inTab(o, r.i("status")));
            orders.sort(Comparator.comparingLong(o -> -lng(o, "createTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders) {
                out.add(order(o));
            }
            return ok(arr(out));
        }, "/getAllOrder");
        s.route(r -> withOrder(r, 0, o -> ok(order(o))), "/getOrder");
        s.route(r -> withOrder(r, r.l("userId"), o -> {
            if (lng(o, "status") != 1) {
                return fail(409, "only unpaid orders can be cancelled");
            }
            release(o);
            o.addProperty("status", 7);
            o.addProperty("closeTime", now());
            return ok(null);
        }), "/cancelOrder");
        s.route(r -> withOrder(r, r.l("userId"), o -> {
            long st = lng(o, "status");
            if (st == 2 || st == 4) {
                return fail(409, "order in progress");
            }
            if (st == 1) {
                release(o);
            }
            db.table("orders").remove(o);
            return ok(null);
        }), "/deleteOrder");
        s.route(r -> withOrder(r, r.l("userId"), o -> {
            if (lng(o, "status") != 4) {
                return fail(409, "order not sent");
            }
            o.addProperty("status", 5);
            o.addProperty("closeTime", now());
            return ok(null);
        }), "/confirmReceive");
        s.route(this::evaluate, "/evaluate/insert");
        s.route(r -> withOrder(r, r.l("userId"), o -> {
            List<JsonObject> evs = db.rows("evaluations", e -> str(o, "orderId").equals(str(e, "orderId")));
            for (JsonObject e : evs) {
                e.addProperty("additional", r.p("additional"));
            }
            return evs.isEmpty() ? fail(409, "order not evaluated") : ok(null);
        }), "/evaluate/review");
        s.route(r -> {
            JsonObject e = db.find("evaluations", "id", r.l("eid"));
            if (e == null) {
                return fail(404, "evaluation not found");
            }
            List<String> urls = Community.paths(str(e, "picture"));
            for (StubServer.Req.Part p : r.files) {
                urls.add(s.saveFile(p));
            }
            e.addProperty("picture", Community.images(urls));
            return ok(null);
        }, "/uploadOrderComm");
        s.route(r -> withOrder(r, 0, o -> r.has("paytype") ? prepare(o, r.i("paytype"), s.base)
                : ok(obj("orderId", str(o, "orderId"), "status", lng(o, "status"), "paid", lng(o, "status") != 1))), "/order/pay/prepare");
        s.route(r -> withOrder(r, 0, o -> lng(o, "status") == 1 ? fail(402, "payment not received") : ok(null)), "/paySuccess");
        s.route(r -> accounts.withUser(r.l("userId"), u -> ok(true)), "/isLockStory");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            JsonObject o = obj("orderId", "story" + db.nextId(), "userId", r.l("userId"), "status", 1, "payment", 6.0,
                    "shopName", "story " + r.p("dVersion"), "createTime", now());
            db.insert("storyOrders", o);
            return prepare(o, r.i("payType"), s.base);
        }), "/unlockStory");

        s.route(r -> accounts.withUser(r.l("userId"), u -> ok(arr(db.rows("addresses", a -> lng(a, "userId") == r.l("userId"))))),
                "/mall/profile/query");
        s.route(r -> {
            JsonObject a = db.find("addresses", "addressId", r.l("ids"));
            if (a == null || lng(a, "userId") != r.l("userId")) {
                return fail(404, "address not found");
            }
            setDefault(a);
            return ok(null);
        }, "/mall/profile/setDefult");
        s.route(r -> {
            JsonObject a = db.find("addresses", "addressId", r.l("ids"));
            if (a == null) {
                return fail(404, "address not found");
            }
            db.table("addresses").remove(a);
            JsonObject next = db.first("addresses", x -> lng(x, "userId") == lng(a, "userId"));
            if (Store.bool(a, "defult") && next != null) {
                setDefault(next);
            }
            return ok(null);
        }, "/mall/profile/delete");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            if (blank(r.p("consignee")) || blank(r.p("phone")) || blank(r.p("detailedAddress"))) {
                return fail(400, "consignee, phone and address required");
            }
            JsonObject a = db.insert("addresses", obj("addressId", db.nextId(), "userId", r.l("userId"),
                    "consignee", r.p("consignee"), "phone", r.p("phone"), "province", r.p("province"), "city", r.p("city"),
                    "detailedAddress", r.p("detailedAddress"), "defult", false, "isDefult", false, "isEdit", false));
            if (r.b("isdefult") || db.rows("addresses", x -> lng(x, "userId") == r.l("userId")).size() == 1) {
                setDefault(a);
            }
            return ok(null);
        }), "/mall/profile/add");

        s.route(r -> accounts.withUser(r.l("userId"), u -> ok(arr(couponBag(r.l("userId"))))), "/mallCoupon/couponBag");
        s.route(this::claimCoupon, "/mallCoupon/getCoupon");
    }

    interface RowAction {
        Object apply(JsonObject row) throws Exception;
    }

    /** A refusal; the mall and order services put its message in data as well, where the shop screens read it. */
    private static JsonObject fail(int status, String msg) {
        JsonObject o = StubServer.fail(status, msg);
        o.addProperty("data", msg);
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private Object withItem(long id, RowAction action) throws Exception {
        JsonObject item = db.find("items", "id", id);
        return item == null ? fail(404, "item not found") : action.apply(item);
    }

    /** The order named by orderId; owner 0 skips the owner check. */
    private Object withOrder(StubServer.Req r, long owner, RowAction action) throws Exception {
        JsonObject o = db.find("orders", "orderId", r.p("orderId"));
        return o == null || owner != 0 && lng(o, "userId") != owner ? fail(404, "order not found") : action.apply(o);
    }

    private List<JsonObject> items(long cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : db.rows("items", i -> (cid == 0 || lng(i, "cid") == cid) && lng(i, "status") == 1)) {
            JsonObject shop = Store.pick(i, SIMPLE_SHOP);
            // list rows carry the address of the first picture
            shop.addProperty("image", firstImage(i));
            out.add(shop);
        }
        return out;
    }

    private static String firstImage(JsonObject item) {
        List<String> p = Community.paths(str(item, "image"));
        return p.isEmpty() ? "" : p.get(0);
    }

    private static List<JsonObject> options(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement groups = item.get("itemGroupList");
        if (groups != null && groups.isJsonArray()) {
            for (JsonElement g : groups.getAsJsonArray()) {
                for (JsonElement o : g.getAsJsonObject().getAsJsonArray("itemSon")) {
                    out.add(o.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private JsonObject detail(JsonObject item, long uid) {
        JsonObject big = item.deepCopy();
        double end = dbl(item, "price");
        JsonElement groups = item.get("itemGroupList");
        if (groups != null && groups.isJsonArray()) {
            for (JsonElement g : groups.getAsJsonArray()) {
                double max = 0;
                for (JsonElement o : g.getAsJsonObject().getAsJsonArray("itemSon")) {
                    max = Math.max(max, dbl(o.getAsJsonObject(), "price"));
                }
                end += max;
            }
        }
        big.addProperty("priceStar", dbl(item, "price"));
        big.addProperty("priceEnd", end);
        big.addProperty("allNum", lng(item, "num"));
        big.addProperty("cartNum", db.rows("carts", c -> lng(c, "userId") == uid).size());
        List<JsonObject> evs = db.rows("evaluations", e -> lng(e, "commodity") == lng(item, "id"));
        evs.sort(Comparator.comparingLong(e -> -lng(e, "creation")));
        JsonObject coupon = null;
        for (JsonObject c : claimable(db, uid)) {
            if (lng(c, "itemId") == 0 || lng(c, "itemId") == lng(item, "id")) {
                coupon = c;
                break;
            }
        }
        return obj("bigShop", big, "mallCoupon", coupon, "new3topEvaluate", arr(evs.subList(0, Math.min(3, evs.size()))),
                "customerId", lng(item, "customerId"), "serviceScore", average(evs, "customer"),
                "goodsScore", average(evs, "merchandise"), "shippingScore", average(evs, "logistics"), "countEvaluate", evs.size());
    }

    private static double average(List<JsonObject> evs, String field) {
        double sum = 0;
        for (JsonObject e : evs) {
            sum += dbl(e, field);
        }
        return evs.isEmpty() ? 5 : sum / evs.size();
    }

    // ---- cart and orders ----

    private Object addCart(StubServer.Req r, JsonObject item) {
        int count = r.i("buyCount");
        List<String> ids = new ArrayList<>(r.list("checkIds"));
        Collections.sort(ids);
        List<String> known = new ArrayList<>();
        for (JsonObject o : options(item)) {
            known.add(str(o, "siId"));
        }
        if (count <= 0 || lng(item, "status") != 1 || !known.containsAll(ids)) {
            return fail(400, "item, options or count not valid");
        }
        long uid = r.l("userId");
        JsonObject line = db.first("carts", c -> lng(c, "userId") == uid && lng(c, "itemId") == lng(item, "id")
                && str(c, "checkIds").equals(Store.json(ids).toString()));
        long total = count + (line == null ? 0 : lng(line, "total"));
        if (total > lng(item, "num")) {
            return fail(409, "not enough stock");
        }
        if (line == null) {
            line = db.insert("carts", obj("cartId", db.nextId(), "userId", uid, "itemId", lng(item, "id"), "checkIds", ids));
        }
        line.addProperty("total", total);
        return ok(obj("cartId", lng(line, "cartId"), "cartNum", db.rows("carts", c -> lng(c, "userId") == uid).size()));
    }

    /** ShopCartItem shape; price and totalFee are the line's price (unit price with options, times count). */
    private JsonObject cartLine(JsonObject c) {
        JsonObject item = db.find("items", "id", lng(c, "itemId"));
        double unit = dbl(item, "price");
        StringBuilder chosen = new StringBuilder();
        for (JsonObject o : options(item)) {
            if (c.getAsJsonArray("checkIds").contains(Store.text(str(o, "siId")))) {
                unit += dbl(o, "price");
                chosen.append(chosen.length() == 0 ? "" : " ").append(str(o, "title"));
            }
        }
        double line = unit * lng(c, "total");
        return obj("cartId", lng(c, "cartId"), "itemId", lng(c, "itemId"), "bigItemTitle", str(item, "title"),
                "smallItemTitle", chosen.toString(), "price", line, "totalFee", line, "image", firstImage(item),
                "total", lng(c, "total"), "checkIds", c.get("checkIds"), "isCheck", false, "orderId", 0);
    }

    /** The user's cart lines, all of them or those named. */
    private List<JsonObject> cartLines(long uid, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.rows("carts", c -> lng(c, "userId") == uid && (ids == null || ids.contains(str(c, "cartId"))))) {
            if (db.find("items", "id", lng(c, "itemId")) != null) {
                out.add(cartLine(c));
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject l : lines) {
            total += dbl(l, "price");
        }
        return total;
    }

    private static long count(List<JsonObject> lines) {
        long n = 0;
        for (JsonObject l : lines) {
            n += lng(l, "total");
        }
        return n;
    }

    private Object makeOrder(StubServer.Req r) {
        long uid = r.l("userId");
        List<JsonObject> lines = cartLines(uid, r.list("cartIdList"));
        JsonObject address = db.find("addresses", "addressId", r.l("addrId"));
        if (lines.isEmpty() || address == null || lng(address, "userId") != uid) {
            return fail(400, "no cart items or no address");
        }
        for (JsonObject l : lines) {
            if (lng(db.find("items", "id", lng(l, "itemId")), "num") < lng(l, "total")) {
                return fail(409, "not enough stock");
            }
        }
        double total = sum(lines);
        JsonObject coupon = null;
        if (r.l("couponId") > 0) {
            for (JsonObject c : usableCoupons(uid, lines, total)) {
                if (lng(c, "couponId") == r.l("couponId")) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                return fail(409, "coupon not usable");
            }
        }
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + db.nextId();
        for (JsonObject l : lines) {
            JsonObject item = db.find("items", "id", lng(l, "itemId"));
            item.addProperty("num", lng(item, "num") - lng(l, "total"));
            l.addProperty("orderId", orderId);
            db.remove("carts", c -> lng(c, "cartId") == lng(l, "cartId"));
        }
        if (coupon != null) {
            JsonObject claim = db.first("userCoupons", x -> lng(x, "userId") == uid
                    && lng(x, "couponId") == r.l("couponId") && !Store.bool(x, "used"));
            claim.addProperty("used", true);
            claim.addProperty("useTime", now());
            claim.addProperty("useOrderId", orderId);
        }
        double payment = Math.max(0, total - (coupon == null ? 0 : lng(coupon, "faceValue")));
        JsonObject first = db.find("items", "id", lng(lines.get(0), "itemId"));
        JsonObject o = db.insert("orders", obj("orderId", orderId, "userId", uid, "status", 1, "payment", payment,
                "postFee", 0, "couponId", r.l("couponId"), "couponInfo", coupon == null ? "" : str(coupon, "couponName")
                        + " -" + lng(coupon, "faceValue"), "createTime", now(), "paymentTime", 0, "consignTime", 0, "closeTime", 0,
                "buyerMessage", r.p("message"), "shopAddress", address.deepCopy(), "shopCartItemList", arr(lines),
                "paymentType", r.i("paymentType"), "shopId", lng(first, "id"), "shopName", str(first, "title"),
                "tradeNo", "", "shippingCode", "", "shippingName", "", "shippingDetails", new JsonArray()));
        return ok(order(o));
    }

    /** Gives back the stock and the coupon of an unpaid order. */
    private void release(JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("shopCartItemList")) {
            JsonObject item = db.find("items", "id", lng(e.getAsJsonObject(), "itemId"));
            if (item != null) {
                item.addProperty("num", lng(item, "num") + lng(e.getAsJsonObject(), "total"));
            }
        }
        JsonObject claim = db.first("userCoupons", x -> str(o, "orderId").equals(str(x, "useOrderId")));
        if (claim != null) {
            claim.addProperty("used", false);
            claim.addProperty("useOrderId", "");
        }
    }

    private static boolean inTab(JsonObject o, int tab) {
        long st = lng(o, "status");
        switch (tab) {
            case 1:
                return st == 1;
            case 2:
                return st == 2;
            case 3:
                return st == 4;
            case 4:
                return st == 5;
            default:
                return true;
        }
    }

    /** ShopBigOrder shape: the row with its status and payment texts. */
    private static JsonObject order(JsonObject o) {
        JsonObject out = o.deepCopy();
        String[] names = {"", "unpaid", "paid", "paid", "sent", "received", "finished", "cancelled", "closed", "closed"};
        long st = lng(o, "status");
        out.addProperty("statusStr", st >= 0 && st < names.length ? names[(int) st] : "");
        out.addProperty("paymentTypeStr", lng(o, "paymentType") == 1 ? "WeChat Pay" : lng(o, "paymentType") == 2 ? "Alipay" : "");
        out.addProperty("statusRestTimeStr", "");
        return out;
    }

    private Object evaluate(StubServer.Req r) throws Exception {
        return withOrder(r, r.l("userId"), o -> {
            if (lng(o, "status") != 5) {
                return fail(409, "order not received");
            }
            boolean inOrder = false;
            for (JsonElement e : o.getAsJsonArray("shopCartItemList")) {
                inOrder |= lng(e.getAsJsonObject(), "itemId") == r.l("commodity");
            }
            if (!inOrder || db.first("evaluations", e -> str(o, "orderId").equals(str(e, "orderId"))
                    && lng(e, "commodity") == r.l("commodity")) != null) {
                return fail(409, "item not in order or already evaluated");
            }
            JsonObject u = accounts.row(r.l("userId"));
            long id = db.nextId();
            db.insert("evaluations", obj("id", id, "commodity", r.l("commodity"), "creation", now(), "customer", r.d("customer"),
                    "logistics", r.d("logistics"), "merchandise", r.d("merchandise"), "matter", r.p("matter"),
                    "orderId", str(o, "orderId"), "picture", "[]", "photo", str(u, "photo"), "nickName", str(u, "nickname"),
                    "additional", "", "somebody", 0, "userId", r.l("userId")));
            boolean all = true;
            for (JsonElement e : o.getAsJsonArray("shopCartItemList")) {
                long item = lng(e.getAsJsonObject(), "itemId");
                all &= db.first("evaluations", x -> str(o, "orderId").equals(str(x, "orderId")) && lng(x, "commodity") == item) != null;
            }
            if (all) {
                o.addProperty("status", 6);
            }
            return ok(id);
        });
    }

    /** What the payment SDK needs for an unpaid order: WeChat (1) parameters or an Alipay (2) order string. */
    private Object prepare(JsonObject o, int payType, String base) {
        if (lng(o, "status") != 1 || payType != 1 && payType != 2) {
            return fail(409, "order not payable with this pay type");
        }
        String prepayId = "prepay" + db.nextId();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long seconds = now() / 1000;
        db.insert("payments", obj("orderId", str(o, "orderId"), "paytype", payType, "prepayId", prepayId, "time", now(), "paid", false));
        if (payType == 1) {
            JsonObject p = obj("appid", "stub-app", "partnerid", "stub-partner", "prepayid", prepayId, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(seconds));
            // The sign here is an upper-case MD5 of the JSON text of the other fields, with fixed
            // stub ids and no merchant key. WeChat Pay instead signs the fields sorted as
            // key=value pairs joined by & together with the merchant's API key, so this signature
            // does not match what WeChat Pay would produce.
            p.addProperty("sign", md5(p.toString()).toUpperCase(Locale.ROOT));
            return ok(p.toString());
        }
        String biz = obj("out_trade_no", str(o, "orderId"), "total_amount", String.format(Locale.ROOT, "%.2f", dbl(o, "payment")),
                "subject", str(o, "shopName")).toString();
        String order = "app_id=stub-app&biz_content=" + biz + "&method=alipay.trade.app.pay&notify_url=" + base
                + "/paySuccess&timestamp=" + seconds;
        // The sign is a plain MD5 of the order string. Alipay app order strings instead carry an
        // RSA signature made with the merchant's private key, and they also need the charset,
        // sign_type and version fields that this string leaves out.
        return ok(order + "&sign=" + md5(order));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void setDefault(JsonObject a) {
        for (JsonObject x : db.rows("addresses", x -> lng(x, "userId") == lng(a, "userId"))) {
            x.addProperty("defult", x == a);
            x.addProperty("isDefult", x == a);
        }
    }

    // ---- coupons ----

    /** ShopCoupon shape for a user: status 0 can be claimed, 1 claimed, 2 used, 3 expired. */
    private static JsonObject coupon(JsonObject def, JsonObject claim, long uid) {
        JsonObject c = def.deepCopy();
        int status = claim == null ? 0 : Store.bool(claim, "used") ? 2 : lng(def, "endTime") < now() ? 3 : 1;
        String[] labels = {lng(def, "isScore") == 1 ? lng(def, "useScore") + " points" : "claim", "claimed", "used", "expired"};
        c.addProperty("status", status);
        c.addProperty("statu", labels[status]);
        // whether the user can act on it now: claim it, or use it
        c.addProperty("isRule", status <= 1 ? 1 : 0);
        c.addProperty("userId", uid);
        c.addProperty("fetchTime", claim == null ? 0 : lng(claim, "fetchTime"));
        c.addProperty("useTime", claim == null ? 0 : lng(claim, "useTime"));
        return c;
    }

    /** Coupons the user can still claim. */
    static List<JsonObject> claimable(Store db, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject def : db.table("coupons")) {
            long taken = db.rows("userCoupons", x -> lng(x, "userId") == uid && lng(x, "couponId") == lng(def, "couponId")).size();
            if (lng(def, "count") > 0 && lng(def, "endTime") >= now() && taken < Math.max(1, lng(def, "maxFetch"))) {
                JsonObject c = coupon(def, null, uid);
                // isRule: the user may claim it now (a points coupon needs the points)
                c.addProperty("isRule", lng(def, "isScore") != 1 || Accounts.points(db, uid)[1] >= lng(def, "useScore") ? 1 : 0);
                out.add(c);
            }
        }
        return out;
    }

    private List<JsonObject> couponBag(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject claim : db.rows("userCoupons", x -> lng(x, "userId") == uid)) {
            out.add(coupon(db.find("coupons", "couponId", lng(claim, "couponId")), claim, uid));
        }
        return out;
    }

    private List<JsonObject> usableCoupons(long uid, List<JsonObject> lines, double total) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : couponBag(uid)) {
            boolean forItem = lng(c, "itemId") == 0;
            for (JsonObject l : lines) {
                forItem |= lng(l, "itemId") == lng(c, "itemId");
            }
            if (lng(c, "status") == 1 && forItem && total >= lng(c, "minPrice")) {
                out.add(c);
            }
        }
        return out;
    }

    private Object claimCoupon(StubServer.Req r) throws Exception {
        long uid = r.l("userId");
        return accounts.withUser(uid, u -> {
            JsonObject def = db.find("coupons", "couponId", r.l("couponId"));
            boolean open = false;
            for (JsonObject c : claimable(db, uid)) {
                open |= lng(c, "couponId") == r.l("couponId");
            }
            if (def == null || !open) {
                return fail(409, "coupon cannot be claimed");
            }
            if (lng(def, "isScore") == 1) {
                if (accounts.points(uid)[1] < lng(def, "useScore")) {
                    return fail(402, "not enough points");
                }
                db.insert("pointsUsed", obj("userId", uid, "points", lng(def, "useScore"), "time", now()));
            }
            def.addProperty("count", lng(def, "count") - 1);
            db.insert("userCoupons", obj("userId", uid, "couponId", r.l("couponId"), "fetchTime", now(), "used", false,
                    "useTime", 0, "useOrderId", ""));
            return ok(null);
        });
    }
}
