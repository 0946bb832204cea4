// Stands in for the backend's account service: SMS/e-mail codes, registration, login and tokens,
// profiles and uploads, black list, daily sign-in with points, QR login, nearby users, and the
// account web pages (privacy policy, points rules, feedback form).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;
import static stubs.server.Store.arr;
import static stubs.server.Store.dbl;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Tables: users, tokens {token, userId, time}, codes {account, code, type, time}, signins
 * {userId, day, time, integral}, pointsUsed {userId, points, time}, qrcodes, feedback. A token lives
 * {@link #TOKEN_TTL} ms from its issue time; an SMS code {@link #CODE_TTL} ms.
 */
final class Accounts {

    static final long TOKEN_TTL = 7L * 24 * 3600 * 1000;
    static final long CODE_TTL = 10L * 60 * 1000;
    static final int TOKEN_INVALID = 401;
    static final String[] USER_FIELDS = {"uId", "phoneNo", "nickname", "photo", "descr", "bgImage", "registTime",
            "mark", "level", "status", "lastLogin", "param1", "param2", "param3"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final StubServer s;
    private final Store db;

    Accounts(StubServer server) {
        this.s = server;
        this.db = server.store;
        s.route(r -> sendCode(r.p("phoneNo") != null ? r.p("phoneNo") : r.p("email"), r.i("type")),
                "/user/send", "/user/foreign/sendCode");
        s.route(this::register, "/user/register", "/user/foreign/create");
        s.route(this::login, "/user/login", "/user/foreign/login");
        s.route(this::checkToken, "/user/checkToken");
        s.route(r -> validToken(r.l("userId")) != null ? ok("") : fail(TOKEN_INVALID, "token expired"),
                "/user/watchAppy/checkToken");
        s.route(r -> withUser(r.l("userId"), u -> ok(user(u, 0))), "/orderInPWD");
        s.route(r -> withToken(r, uid -> {
            JsonObject home = homepage(uid, uid);
            home.getAsJsonObject("user").addProperty("password", str(row(uid), "password"));
            return ok(home);
        }), "/home/mine");
        s.route(r -> withUser(r.l("userId"), u -> ok(homepage(lng(u, "uId"), 0))), "/home/visit");
        s.route(r -> withUser(r.l("userId"), u -> ok(str(u, "photo"))), "/home/returnPhoto");
        s.route(r -> withToken(r, uid -> {
            JsonObject u = row(uid);
            if (r.p("nickname") != null && !r.p("nickname").trim().isEmpty()) {
                u.addProperty("nickname", r.p("nickname").trim());
            }
            if (r.p("descr") != null) {
                u.addProperty("descr", r.p("descr"));
            }
            return ok(null);
        }), "/home/fixUserInfo");
        s.route(this::fixPassword, "/home/fixPassword");
        s.route(r -> withUser(r.l("userId"), u -> {
            u.addProperty("deviceToken", r.p("devicetoken"));
            u.addProperty("systemtype", r.p("systemtype"));
            u.addProperty("info", r.p("info"));
            return ok(null);
        }), "/user/getDeviceToken");
        s.route(r -> upload(r, "photo"), "/upload/images/*");
        s.route(r -> upload(r, null), "/upload/im_resources/*");
        s.route(r -> upload(r, "bgImage"), "/upload/background/*");
        s.route(r -> withUser(r.l("userId"), u -> {
            long uid = lng(u, "uId");
            db.remove("users", x -> lng(x, "uId") == uid);
            db.remove("tokens", x -> lng(x, "userId") == uid);
            db.remove("follows", x -> lng(x, "userId") == uid || lng(x, "masterId") == uid);
            return ok("");
        }), "/user/deleteUser");
        s.route(r -> withUser(r.l("userId"), u -> {
            u.addProperty("status", r.i("flag") == 1 ? 1 : 0);
            return ok(null);
        }), "/user/blacklist");
        s.route(r -> withUser(r.l("userId"), u -> signIn(lng(u, "uId"))), "/user/sigin/add");
        s.route(r -> withUser(r.l("userId"), u -> ok(signedOn(lng(u, "uId"), today()) != null)), "/user/sigin/whether");
        s.route(r -> withUser(r.l("userId"), u -> ok(signDetail(lng(u, "uId")))), "/user/sigin/query");
        s.route(r -> {
            String code = "qrlogin:" + UUID.randomUUID();
            db.insert("qrcodes", obj("code", code, "time", now(), "userId", 0));
            return ok(code);
        }, "/user/getQRcode");
        s.route(this::qrLogin, "/user/QRcodeLogin");
        s.route(r -> StubServer.html("隐私协议", "<p>本应用只为提供服务收集必要的信息: 账号, 昵称, 头像和你发布的内容;"
                + " 不向第三方出售你的信息。你可以在设置里注销账号, 注销后这些信息被删除。</p>"), "/privacy-word");
        s.route(r -> StubServer.html("积分规则", "<p>每天签到一次; 连续签到第 n 天得 5×n 积分, 每天最多 "
                + integralFor(7) + " 积分, 中断后从第 1 天算起。积分可兑换优惠券。</p>"), "/user/sigin/regulation");
        s.route(this::feedback, "/tickline/add");
        s.route(r -> ok(nearby(r.d("latitude"), r.d("lonitude"))), "/community/attachedTheUser");
    }

    interface UserAction {
        Object apply(JsonObject user) throws Exception;
    }

    interface UidAction {
        Object apply(long uid) throws Exception;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    JsonObject row(long uid) {
        return db.find("users", "uId", uid);
    }

    Object withUser(long uid, UserAction action) throws Exception {
        JsonObject u = row(uid);
        return u == null ? fail(404, "user not found") : action.apply(u);
    }

    /** Runs the action for the user whose token the request carries (form field or path tail). */
    Object withToken(StubServer.Req r, UidAction action) throws Exception {
        Long uid = uid(r);
        return uid == null ? fail(TOKEN_INVALID, "token invalid or expired") : action.apply(uid);
    }

    Long uid(StubServer.Req r) throws Exception {
        String token = r.p("token");
        if ((token == null || token.isEmpty()) && r.path.startsWith("/upload/")) {
            token = r.tail();
        }
        JsonObject t = token == null ? null : db.find("tokens", "token", token);
        return t == null || now() - lng(t, "time") > TOKEN_TTL || row(lng(t, "userId")) == null ? null : lng(t, "userId");
    }

    private JsonObject validToken(long uid) {
        return db.first("tokens", t -> lng(t, "userId") == uid && now() - lng(t, "time") <= TOKEN_TTL);
    }

    private String issueToken(long uid) {
        db.remove("tokens", t -> lng(t, "userId") == uid);
        String token = UUID.randomUUID().toString().replace("-", "");
        db.insert("tokens", obj("token", token, "userId", uid, "time", now()));
        return token;
    }

    /** The account by phone number or e-mail, as typed. */
    JsonObject account(String account) {
        return account == null ? null : db.first("users",
                u -> account.equalsIgnoreCase(str(u, "email")) || account.equals(str(u, "phoneNo")));
    }

    private Object sendCode(String account, int type) {
        if (account == null || account.trim().isEmpty()) {
            return fail(400, "account missing");
        }
        if (type == 1 && account(account) != null) {
            return fail(409, "account already registered");
        }
        if (type != 1 && account(account) == null) {
            return fail(404, "account not found");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db.remove("codes", c -> account.equals(str(c, "account")) && lng(c, "type") == type);
        db.insert("codes", obj("account", account, "code", code, "type", type, "time", now()));
        // the password reset screen compares the code itself, so that answer carries it
        return ok(type == 2 ? code : null);
    }

    /** Consumes a live code of the given type for the account; a null code only checks one exists. */
    private boolean takeCode(String account, int type, String code) {
        JsonObject c = db.first("codes", x -> account.equals(str(x, "account")) && lng(x, "type") == type
                && now() - lng(x, "time") <= CODE_TTL && (code == null || code.trim().equals(str(x, "code"))));
        if (c != null) {
            db.table("codes").remove(c);
        }
        return c != null;
    }

    private Object register(StubServer.Req r) {
        boolean email = r.path.contains("foreign");
        String account = email ? r.p("email") : r.p("phoneNo");
        String nickname = r.p("nickname");
        if (account == null || account.trim().isEmpty() || r.p("password") == null || r.p("password").isEmpty()) {
            return fail(400, "account and password required");
        }
        if (!email && !account.matches("\\d{5,15}")) {
            return fail(400, "phone number invalid");
        }
        if (account(account) != null) {
            return fail(409, "account already registered");
        }
        if (!takeCode(account, 1, r.p("code"))) {
            return fail(403, "verification code wrong or expired");
        }
        long uid = db.nextId();
        db.insert("users", obj("uId", uid, "phoneNo", email ? uid : Long.parseLong(account), "email", email ? account : "",
                "password", r.p("password"), "nickname", nickname == null || nickname.trim().isEmpty() ? account : nickname.trim(),
                "photo", "", "descr", "", "bgImage", "", "registTime", now(), "mark", 1, "level", 1, "status", 0,
                "lastLogin", now(), "param1", "", "param2", "", "param3", "", "systemtype", r.p("systemtype"), "info", r.p("info")));
        return ok(issueToken(uid));
    }

    private Object login(StubServer.Req r) {
        JsonObject u = account(r.path.contains("foreign") ? r.p("email") : r.p("phoneNo"));
        if (u == null || !String.valueOf(r.p("password")).equals(str(u, "password"))) {
            return fail(403, "account or password wrong");
        }
        if (lng(u, "status") == 1) {
            return fail(423, "account disabled");
        }
        u.addProperty("lastLogin", now());
        return ok(issueToken(lng(u, "uId")));
    }

    /** A live token answers empty data; otherwise a right phone and password get a new token. */
    private Object checkToken(StubServer.Req r) throws Exception {
        Long uid = uid(r);
        if (uid != null && String.valueOf(r.l("phoneNo")).equals(str(row(uid), "phoneNo"))) {
            return ok("");
        }
        JsonObject u = db.find("users", "phoneNo", r.l("phoneNo"));
        if (u == null || !String.valueOf(r.p("password")).equals(str(u, "password")) || lng(u, "status") == 1) {
            return fail(TOKEN_INVALID, "login expired");
        }
        return ok(issueToken(lng(u, "uId")));
    }

    private Object fixPassword(StubServer.Req r) {
        JsonObject u = account(r.p("phoneNo"));
        if (u == null) {
            return fail(404, "account not found");
        }
        if (r.p("password") == null || r.p("password").isEmpty() || !takeCode(r.p("phoneNo"), 2, null)) {
            return fail(403, "request a verification code first");
        }
        u.addProperty("password", r.p("password"));
        db.remove("tokens", t -> lng(t, "userId") == lng(u, "uId"));
        return ok(null);
    }

    private Object upload(StubServer.Req r, String field) throws Exception {
        return withToken(r, uid -> {
            if (r.files.isEmpty()) {
                return fail(400, "no file");
            }
            String url = s.saveFile(r.files.get(0));
            if (field != null) {
                row(uid).addProperty(field, url);
            }
            return ok(url);
        });
    }

    /** The feedback form (GET) and what it posts: table feedback {userId, content, time}. */
    private Object feedback(StubServer.Req r) {
        if (r.p("content") != null && !r.p("content").trim().isEmpty()) {
            db.insert("feedback", obj("userId", r.l("userId"), "content", r.p("content").trim(), "time", now()));
            return StubServer.html("意见反馈", "<p>谢谢你的反馈!</p>");
        }
        return StubServer.html("意见反馈", "<form method=\"post\" action=\"/tickline/add?userId=" + r.l("userId")
                + "\"><textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>");
    }

    private Object qrLogin(StubServer.Req r) {
        JsonObject q = db.find("qrcodes", "code", r.p("loginParams"));
        JsonObject u = row(r.l("userId"));
        if (q == null || u == null || lng(q, "userId") != 0 || now() - lng(q, "time") > CODE_TTL) {
            return fail(403, "QR code invalid or expired");
        }
        // index 1: the scanner shows who is about to log in; 3: that user confirms, the code is used up
        if (r.i("index") == 3) {
            q.addProperty("userId", lng(u, "uId"));
            q.addProperty("index", r.i("index"));
        }
        return ok(user(u, lng(u, "uId")));
    }

    // ---- projections ----

    boolean follows(long follower, long master) {
        return db.first("follows", f -> lng(f, "userId") == follower && lng(f, "masterId") == master) != null;
    }

    /** Users / UsersSelf / UsersRe shape; the password is left empty (only /home/mine carries it). */
    JsonObject user(JsonObject row, long viewer) {
        JsonObject u = Store.pick(row, USER_FIELDS);
        long uid = lng(row, "uId");
        u.addProperty("level", 1 + points(uid)[0] / 100);
        u.addProperty("password", "");
        u.addProperty("isAttention", follows(viewer, uid));
        return u;
    }

    JsonObject user(long uid, long viewer) {
        JsonObject row = row(uid);
        return row == null ? null : user(row, viewer);
    }

    /** UserIcon shape. */
    JsonObject icon(long uid, long time) {
        JsonObject u = row(uid);
        return obj("uId", uid, "nickName", str(u, "nickname"), "nickname", str(u, "nickname"), "photo", str(u, "photo"),
                "time", time);
    }

    /** ChatUser shape for the IM socket. */
    JsonObject chatUser(long uid) {
        JsonObject u = row(uid);
        return obj("id", String.valueOf(uid), "nick", u == null ? String.valueOf(uid) : str(u, "nickname"),
                "avatar", str(u, "photo"), "sign", str(u, "descr"), "status", s.im.online(uid) ? "online" : "offline",
                "terminal", "android");
    }

    private JsonObject homepage(long uid, long viewer) {
        JsonObject u = row(uid);
        List<JsonObject> cars = db.rows("cars", c -> lng(c, "userId") == uid);
        long likes = 0;
        for (JsonObject t : db.rows("talks", t -> lng(t, "userId") == uid)) {
            likes += db.rows("talkLikes", l -> lng(l, "talkId") == lng(t, "tId")).size();
        }
        return obj("homeId", lng(u, "phoneNo"), "user", user(u, viewer), "carRealmList", arr(cars),
                "careNum", db.rows("follows", f -> lng(f, "userId") == uid).size(),
                "fansNum", db.rows("follows", f -> lng(f, "masterId") == uid).size(), "talkLikeNum", likes);
    }

    private JsonArray nearby(double lat, double lng) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : db.table("users")) {
            String la = str(u, "param1"), lo = str(u, "param2");
            if (la != null && la.matches("-?[\\d.]+") && lo != null && lo.matches("-?[\\d.]+")
                    && Devices.distance(lat, lng, dbl(u, "param1"), dbl(u, "param2")) <= 50000) {
                found.add(user(u, 0));
            }
        }
        found.sort((a, b) -> Double.compare(Devices.distance(lat, lng, dbl(a, "param1"), dbl(a, "param2")),
                Devices.distance(lat, lng, dbl(b, "param1"), dbl(b, "param2"))));
        return arr(found);
    }

    // ---- sign-in and points ----

    private JsonObject signedOn(long uid, String day) {
        return db.first("signins", x -> lng(x, "userId") == uid && day.equals(str(x, "day")));
    }

    /** Days signed in a row, ending on the given day. */
    private int streak(long uid, LocalDate day) {
        int n = 0;
        while (signedOn(uid, day.minusDays(n).toString()) != null) {
            n++;
        }
        return n;
    }

    /** A day of a streak gives 5 points per day in the row, at most 35. */
    private static int integralFor(int dayInRow) {
        return 5 * Math.min(dayInRow, 7);
    }

    private Object signIn(long uid) {
        if (signedOn(uid, today()) != null) {
            return fail(409, "already signed in today");
        }
        int integral = integralFor(streak(uid, LocalDate.now().minusDays(1)) + 1);
        db.insert("signins", obj("userId", uid, "day", today(), "time", now(), "integral", integral));
        return ok(null);
    }

    /** {earned, usable} points. */
    long[] points(long uid) {
        return points(db, uid);
    }

    static long[] points(Store db, long uid) {
        long earned = 0, used = 0;
        for (JsonObject x : db.rows("signins", x -> lng(x, "userId") == uid)) {
            earned += lng(x, "integral");
        }
        for (JsonObject x : db.rows("pointsUsed", x -> lng(x, "userId") == uid)) {
            used += lng(x, "points");
        }
        return new long[]{earned, earned - used};
    }

    private JsonObject signDetail(long uid) {
        LocalDate today = LocalDate.now();
        JsonObject signedToday = signedOn(uid, today.toString());
        int row = signedToday != null ? streak(uid, today) : streak(uid, today.minusDays(1));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.minusDays(i);
            JsonObject x = signedOn(uid, day.toString());
            long integral = x != null ? lng(x, "integral") : i == 0 ? integralFor(row + 1) : 0;
            days.add(obj("signTime", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "sign", x != null, "isSign", x != null, "signIntegral", integral));
        }
        long[] p = points(uid);
        return obj("sign_integral_count", p[0], "sign_integral_canuse_count", p[1],
                "sign_day_integral", signedToday != null ? lng(signedToday, "integral") : integralFor(row + 1),
                "sign_day_continuity", row, "oneDaySignList", days, "shopCouponList", Shop.claimable(db, uid));
    }
}
