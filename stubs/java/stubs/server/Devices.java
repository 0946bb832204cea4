// Stands in for the backend's device, GPS, update and file services and for the assistant
// endpoints: device models and cars, ride tracks, GPS binding, positions and e-fence, firmware and
// app updates with their downloads, bands, camera accounts, the kids' watch data, and answers to
// the voice assistant's questions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static stubs.server.Accounts.now;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;
import static stubs.server.Store.arr;
import static stubs.server.Store.dbl;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Tables: deviceModels, firmware {serie, model, version, info, file, lines} and releases
 * {version, info, file} from the seed; cars (Car fields), tracks, carErrors, positions {userId,
 * latitude, longitude, time}, gps (GpsConfigBean fields plus the fence), bands, cameraUsers,
 * watches {wid, userMarst, binds}, watchData {wid, watchClocks, lockScreens, contactCalls, fence},
 * watchPoints {wid, point, time}.
 */
final class Devices {

    private final StubServer s;
    private final Store db;
    private final Accounts accounts;

    Devices(StubServer server) {
        this.s = server;
        this.db = server.store;
        this.accounts = server.accounts;
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            List<String> groups = new ArrayList<>();
            JsonArray out = new JsonArray();
            for (JsonObject m : db.table("deviceModels")) {
                if (!groups.contains(str(m, "deviceName"))) {
                    groups.add(str(m, "deviceName"));
                    List<JsonObject> models = new ArrayList<>();
                    for (JsonObject x : db.rows("deviceModels", x -> str(m, "deviceName").equals(str(x, "deviceName")))) {
                        models.add(model(x, r.l("userId")));
                    }
                    out.add(obj("deviceName", str(m, "deviceName"), "deviceModelList", arr(models)));
                }
            }
            return ok(out);
        }), "/facility/getAllModel");
        s.route(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : db.rows("deviceModels", m -> lng(m, "deviceType") == r.l("deviceType"))) {
                out.add(model(m, r.l("userId")));
            }
            return ok(arr(out));
        }, "/facility/checkDevice");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            JsonObject m = db.find("deviceModels", "modelId", r.l("modelId"));
            if (m == null) {
                return fail(404, "model not found");
            }
            JsonObject car = car(r.l("userId"), String.valueOf(r.l("deviceId")));
            car.addProperty("modelId", lng(m, "modelId"));
            car.addProperty("carName", str(m, "name"));
            car.addProperty("carType", str(m, "deviceType"));
            car.addProperty("carImage", str(m, "image"));
            car.addProperty("marstShow", r.i("isMarstShow") == 1);
            return ok(car);
        }), "/facility/setDeviceModel");
        s.route(r -> ok(arr(db.rows("cars", c -> lng(c, "userId") == r.l("userId")
                && (r.l("modelId") == 0 || lng(c, "modelId") == r.l("modelId"))))), "/facility/getMyModel");
        s.route(r -> {
            JsonObject c = db.first("cars", x -> lng(x, "userId") == r.l("userId") && String.valueOf(r.l("deviceNo")).equals(str(x, "carNo")));
            if (c == null) {
                return fail(404, "car not found");
            }
            c.addProperty("marstShow", r.i("isMarst") == 1);
            return ok(null);
        }, "/facility/setDeviceMarst");
        s.route(r -> accounts.withToken(r, uid -> {
            JsonObject car = car(uid, String.valueOf(r.l("carNo")));
            JsonObject m = db.find("deviceModels", "deviceType", r.i("carType"));
            if (lng(car, "modelId") == 0 && m != null) {
                car.addProperty("modelId", lng(m, "modelId"));
                car.addProperty("carName", str(m, "name"));
                car.addProperty("carImage", str(m, "image"));
            }
            car.addProperty("carType", String.valueOf(r.i("carType")));
            car.add("place", obj("pId", lng(car, "carId"), "placeName", r.p("placeName"), "latitude", r.d("latitude"),
                    "lonitude", r.d("lonitude")));
            position(uid, r.d("latitude"), r.d("lonitude"));
            return ok(null);
        }), "/join/addCar");
        s.route(r -> {
            db.insert("carErrors", obj("userId", r.l("userId"), "report", r.p("carErroReport"), "deviceNo", r.l("deviceNo"),
                    "errType", r.l("errType"), "deviceType", r.p("deviceType"), "phoneInfo", r.p("phoneInfo"), "time", now()));
            return ok(null);
        }, "/contrail/carException");
        s.route(this::addTrack, "/contrail/insert");
        s.route(r -> ok(tracks(r.l("userId"))), "/contrail/select");

        s.route(r -> ok(db.remove("gps", g -> lng(g, "userId") == r.l("userId"))), "/gps/unBind");
        s.route(r -> withGps(r.l("userId"), g -> ok(g)), "/gps/userHasBind");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            String imei = r.p("gpsIMEI");
            if (imei == null || imei.isEmpty()) {
                return fail(400, "no module code");
            }
            if (db.first("gps", g -> imei.equals(str(g, "gpsIMEI")) && lng(g, "userId") != r.l("userId")) != null) {
                return fail(409, "GPS module bound to another user");
            }
            db.remove("gps", g -> lng(g, "userId") == r.l("userId"));
            HttpUrl url = HttpUrl.parse(s.base);
            return ok(db.insert("gps", obj("userId", r.l("userId"), "gpsIMEI", imei, "iccidCode", imei,
                    "ipAddr", url.host(), "portNum", url.port(), "radius", 0, "alarmMode", 0, "phone", "",
                    "enclosureLatitude", 0, "enclosureLongitude", 0)));
        }), "/gps/bindUser");
        s.route(r -> withGps(r.l("userId"), g -> {
            JsonObject p = lastPosition(r.l("userId"));
            return p == null ? fail(404, "no position yet") : ok(obj("latitude", dbl(p, "latitude"), "longitude",
                    dbl(p, "longitude"), "time", lng(p, "time"), "radius", lng(g, "radius"), "alarmMode", lng(g, "alarmMode"),
                    "enclosureLatitude", dbl(g, "enclosureLatitude"), "enclosureLongitude", dbl(g, "enclosureLongitude")));
        }), "/gps/getCurrentPosition");
        s.route(r -> withGps(r.l("userId"), g -> {
            JsonArray points = new JsonArray();
            for (JsonObject p : positionsOn(r.l("userId"), r.l("time"))) {
                points.add(dbl(p, "latitude") + "," + dbl(p, "longitude"));
            }
            return ok(points.toString());
        }), "/gps/getTrackByTime");
        s.route(r -> withGps(r.l("userId"), g -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : positionsOn(r.l("userId"), r.l("time"))) {
                out.add(obj("latitude", String.valueOf(dbl(p, "latitude")), "longitude", String.valueOf(dbl(p, "longitude")),
                        "time", lng(p, "time"), "shortTime", DateTimeFormatter.ofPattern("HH:mm:ss")
                                .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(lng(p, "time")), ZoneId.systemDefault()))));
            }
            return ok(arr(out));
        }), "/gps/getNewTrackByTime");
        s.route(r -> withGps(r.l("userId"), g -> {
            JsonObject p = lastPosition(r.l("userId"));
            g.addProperty("radius", r.i("radius"));
            g.addProperty("alarmMode", r.i("alarmMode"));
            g.addProperty("phone", r.p("phone"));
            g.addProperty("enclosureLatitude", p == null ? 0 : dbl(p, "latitude"));
            g.addProperty("enclosureLongitude", p == null ? 0 : dbl(p, "longitude"));
            return ok(true);
        }), "/gps/setEnclosure");

        s.route(r -> r.has("serie") ? newest(db.rows("firmware", f -> lng(f, "serie") == r.l("serie")), r.d("version"))
                : newest(db.table("releases"), r.d("version")), "/home/deviceUpdate");
        s.route(r -> newest(db.table("releases"), r.d("versionNum")), "/home/getUpdate");
        s.route(r -> {
            JsonObject f = db.find("firmware", "file", r.tail());
            if (f != null) {
                StringBuilder b = new StringBuilder();
                for (JsonElement line : f.getAsJsonArray("lines")) {
                    b.append(line.getAsString()).append('\n');
                }
                return file(b.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
            }
            return db.files.containsKey(r.tail()) ? file(db.files.get(r.tail()), "application/octet-stream") : null;
        }, "/download/*");
        s.route(r -> db.files.containsKey(r.tail()) ? file(db.files.get(r.tail()), type(r.tail())) : null, "/images/*");

        s.route(r -> ok(tulingCus(r.p("message"))), "/ai/smart");
        s.fallbacks.add(this::assistant);
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            db.remove("bands", b -> str(b, "deviceId").equals(r.p("deviceId")));
            db.insert("bands", obj("userId", r.l("userId"), "deviceId", r.p("deviceId"), "firmwareVersion", r.i("firmwareVersion"),
                    "time", now()));
            return ok(null);
        }), "/addBand");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            JsonObject c = db.find("cameraUsers", "userId", r.l("userId"));
            if (c == null) {
                c = db.insert("cameraUsers", obj("userId", r.l("userId"), "userName", "cam" + r.l("userId"),
                        "passWord", UUID.randomUUID().toString().substring(0, 8), "register", true));
            }
            return ok(Store.pick(c, "userName", "passWord", "register"));
        }), "/getCameraUser");
        s.route(r -> {
            JsonObject c = db.find("cameraUsers", "userId", r.l("userId"));
            if (c == null) {
                return fail(404, "no camera account");
            }
            c.addProperty("register", false);
            c.addProperty("passWord", UUID.randomUUID().toString().substring(0, 8));
            return ok(null);
        }, "/upCameraUserRegisterError");
        watch();
    }

    interface RowAction {
        Object apply(JsonObject row) throws Exception;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static MockResponse file(byte[] bytes, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    private static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** DeviceModel shape with the counts for a user. */
    private JsonObject model(JsonObject m, long uid) {
        JsonObject out = m.deepCopy();
        List<JsonObject> mine = db.rows("cars", c -> lng(c, "modelId") == lng(m, "modelId") && lng(c, "userId") == uid);
        double distance = 0;
        for (JsonObject c : mine) {
            distance += dbl(c, "totalMiles");
        }
        out.addProperty("modelHasUserCount", db.rows("cars", c -> lng(c, "modelId") == lng(m, "modelId")).size());
        out.addProperty("userHasCount", mine.size());
        out.addProperty("totalDistance", distance);
        return out;
    }

    /** The user's car with this number, made on first use. */
    private JsonObject car(long uid, String carNo) {
        JsonObject c = db.first("cars", x -> lng(x, "userId") == uid && carNo.equals(str(x, "carNo")));
        return c != null ? c : db.insert("cars", obj("carId", db.nextId(), "userId", uid, "carNo", carNo, "modelId", 0,
                "carName", "", "carType", null, "carImage", "[]", "carErrImage", "", "marstShow", true, "sellTime", now(),
                "fixRecord", "", "place", null, "totalMiles", 0));
    }

    private void position(long uid, double lat, double lng) {
        db.insert("positions", obj("userId", uid, "latitude", lat, "longitude", lng, "time", now()));
        JsonObject u = accounts.row(uid);
        if (u != null) {
            u.addProperty("param1", String.valueOf(lat));
            u.addProperty("param2", String.valueOf(lng));
        }
    }

    private JsonObject lastPosition(long uid) {
        List<JsonObject> p = db.rows("positions", x -> lng(x, "userId") == uid);
        return p.isEmpty() ? null : p.get(p.size() - 1);
    }

    /** Positions of the day that time (ms, or s) falls on. */
    private List<JsonObject> positionsOn(long uid, long time) {
        LocalDate day = day(time < 100000000000L ? time * 1000 : time);
        return db.rows("positions", x -> lng(x, "userId") == uid && day.equals(day(lng(x, "time"))));
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private Object withGps(long uid, RowAction action) throws Exception {
        JsonObject g = db.find("gps", "userId", uid);
        return g == null ? fail(404, "no GPS module bound") : action.apply(g);
    }

    private Object addTrack(StubServer.Req r) throws Exception {
        long uid = r.l("userId");
        return accounts.withUser(uid, u -> {
            List<String> points = r.list("point");
            db.insert("tracks", obj("id", db.nextId(), "userId", uid, "mileage", r.d("mileage"), "deviceNo", r.l("deviceNo"),
                    "deviceType", r.i("deviceType"), "totalMileage", r.d("totalMileage"), "softVersion", r.p("softVersion"),
                    "points", points, "uploadTime", now()));
            for (String p : points) {
                String[] ll = p.split(",");
                if (ll.length >= 2 && ll[0].trim().matches("-?[\\d.]+") && ll[1].trim().matches("-?[\\d.]+")) {
                    position(uid, Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
                }
            }
            JsonObject car = db.first("cars", c -> lng(c, "userId") == uid && String.valueOf(r.l("deviceNo")).equals(str(c, "carNo")));
            if (car != null) {
                car.addProperty("totalMiles", r.d("totalMileage"));
            }
            return ok(null);
        });
    }

    /** BandRunTrack shape, newest first; loatude holds the points as a JSON array text. */
    private JsonArray tracks(long uid) {
        List<JsonObject> rows = db.rows("tracks", t -> lng(t, "userId") == uid);
        rows.sort(Comparator.comparingLong(t -> -lng(t, "uploadTime")));
        JsonArray out = new JsonArray();
        for (JsonObject t : rows) {
            JsonObject car = db.first("cars", c -> lng(c, "userId") == uid && str(t, "deviceNo").equals(str(c, "carNo")));
            JsonObject m = car == null ? null : db.find("deviceModels", "modelId", lng(car, "modelId"));
            out.add(obj("deviceNo", lng(t, "deviceNo"), "deviceType", lng(t, "deviceType"), "mileage", dbl(t, "mileage"),
                    "runDistanceCount", dbl(t, "mileage"), "loatude", t.get("points").toString(), "uploadTime", lng(t, "uploadTime"),
                    "timeCount", 0, "avgTimeCount", 0, "carName", str(car, "carName"), "carModelName", str(m, "name"),
                    "carImage", str(car, "carImage")));
        }
        return out;
    }

    /** UpdateBean for the highest version above the one the device has, else a failure. */
    private Object newest(List<JsonObject> rows, double current) {
        JsonObject best = null;
        for (JsonObject f : rows) {
            if (dbl(f, "version") > current && (best == null || dbl(f, "version") > dbl(best, "version"))) {
                best = f;
            }
        }
        return best == null ? fail(404, "already the newest version") : ok(obj("version", best.get("version"),
                "info", str(best, "info"), "path", s.base + "/download/" + str(best, "file")));
    }

    // ---- assistant ----

    /** An answer worked out from the question: arithmetic, the time or date, a shop item, or the question itself. */
    String answer(String question) {
        // Answers are worked out locally and only from a number pair with one operator, a question
        // about the time or date, or a title found in the `items` table; anything else comes back
        // as the question with "?" added. The public Tuling service, by contrast, replies with its
        // own chatbot answers.
        String q = question == null ? "" : question.trim();
        Matcher m = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*([-+*/xX×÷加减乘除])\\s*(-?\\d+(?:\\.\\d+)?)").matcher(q);
        if (m.find()) {
            double a = Double.parseDouble(m.group(1)), b = Double.parseDouble(m.group(3));
            String op = m.group(2);
            double v = "+加".contains(op) ? a + b : "-减".contains(op) ? a - b : "*xX×乘".contains(op) ? a * b : a / b;
            return m.group(1) + " " + op + " " + m.group(3) + " = " + (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
        }
        if (q.contains("几点") || q.contains("时间") || q.toLowerCase(Locale.ROOT).contains("time")) {
            return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        }
        if (q.contains("日期") || q.contains("几号") || q.contains("今天") || q.toLowerCase(Locale.ROOT).contains("date")) {
            return LocalDate.now().toString();
        }
        for (JsonObject item : db.table("items")) {
            if (!q.isEmpty() && str(item, "title") != null && q.contains(str(item, "title"))) {
                return str(item, "title") + ": " + str(item, "price") + " (" + lng(item, "num") + " left)";
            }
        }
        return q.isEmpty() ? "?" : q + "?";
    }

    private JsonObject tulingCus(String question) {
        String a = answer(question);
        JsonArray nlp = new JsonArray();
        nlp.add(a);
        return obj("code", 200, "asr", question, "tts", a, "nlp", nlp, "ver", "1", "emotion", 0, "token", "", "err", "");
    }

    private static String question(JsonObject body) {
        if (body == null) {
            return null;
        }
        if (body.has("perception")) {
            return str(body.getAsJsonObject("perception").getAsJsonObject("inputText"), "text");
        }
        for (String key : new String[]{"text", "info", "message", "query", "content", "question"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                return body.get(key).getAsString();
            }
        }
        return null;
    }

    /**
     * The assistant's own addresses: a LingMiao request (X-Echocloud-Version header), a Tuling v2
     * request (perception.inputText.text) or a custom request with a text field.
     */
    private Object assistant(StubServer.Req r) {
        JsonObject body = r.json();
        String q = question(body);
        if (r.raw.getHeader("X-Echocloud-Version") != null) {
            String a = answer(q);
            JsonArray messages = new JsonArray();
            messages.add(obj("type", "text", "name", "assistant", "text", a));
            return obj("ok", true, "count", 1, "messages", messages, "data", obj("type", "text", "text", a, "text_tts", a,
                    "token", "", "audio_enabled", false, "audio_url", ""));
        }
        if (q == null) {
            return null;
        }
        if (body.has("perception")) {
            JsonArray results = new JsonArray();
            results.add(obj("groupType", 1, "resultType", "text", "values", obj("text", answer(q))));
            return obj("intent", obj("code", 10004), "results", results);
        }
        return tulingCus(q);
    }

    // ---- the kids' watch ----

    private void watch() {
        s.route(r -> {
            JsonObject phone = accounts.account(r.p("phone"));
            if (r.p("wId") == null || r.p("wId").isEmpty() || phone == null) {
                return fail(400, "watch id or phone unknown");
            }
            JsonObject w = db.find("watches", "wid", r.p("wId"));
            if (w == null) {
                long id = db.nextId();
                db.insert("users", obj("uId", id, "phoneNo", id, "email", "", "password", "", "nickname", "watch " + r.p("wId"),
                        "photo", "", "descr", "", "bgImage", "", "registTime", now(), "mark", 1, "level", 1, "status", 0,
                        "lastLogin", now(), "param1", "", "param2", "", "param3", ""));
                w = db.insert("watches", obj("wid", r.p("wId"), "userMarst", id, "binds", new JsonArray()));
            }
            JsonArray binds = w.getAsJsonArray("binds");
            if (!binds.contains(Store.json(lng(phone, "uId")))) {
                binds.add(lng(phone, "uId"));
            }
            // the member just added, as the member list shows it
            return ok(accounts.user(lng(phone, "uId"), lng(phone, "uId")));
        }, "/user/watchAddOrder");
        s.route(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : db.rows("watches", w -> w.getAsJsonArray("binds").contains(Store.json(r.l("userId"))))) {
                List<JsonObject> users = new ArrayList<>();
                StringBuilder ids = new StringBuilder();
                for (JsonElement b : w.getAsJsonArray("binds")) {
                    JsonObject u = accounts.user(b.getAsLong(), r.l("userId"));
                    if (u != null) {
                        users.add(u);
                        ids.append(ids.length() == 0 ? "" : ",").append(b.getAsLong());
                    }
                }
                out.add(obj("userMarst", accounts.user(lng(w, "userMarst"), r.l("userId")), "usersList", arr(users),
                        "watchs", obj("binds", ids.toString(), "userMarst", str(w, "userMarst"), "wid", str(w, "wid"))));
            }
            return ok(out);
        }, "/user/watchUserList");
        s.route(r -> {
            JsonObject w = db.first("watches", x -> r.p("tempWatchUserId") != null && r.p("tempWatchUserId").equals(str(x, "userMarst"))
                    && x.getAsJsonArray("binds").contains(Store.json(r.l("userId"))));
            return w == null ? fail(404, "not a watch of this user") : ok(str(w, "wid"));
        }, "/user/isWatchUser");
        s.route(r -> withWatch(r.p("wId"), w -> w.getAsJsonArray("binds").remove(Store.json(r.l("tempWatchUserId")))
                ? ok("") : fail(404, "user not bound to this watch")), "/user/watchUserRemove");
        String[][] lists = {{"alarmClock", "watchClocks"}, {"lockScreen", "lockScreens"}, {"phoneBook", "contactCalls"}};
        for (String[] l : lists) {
            s.route(r -> withWatch(r.p("wId"), w -> {
                JsonElement list = new JsonParser().parse(r.p(l[1]) == null ? "[]" : r.p(l[1]));
                if (!list.isJsonArray()) {
                    return fail(400, l[1] + " must be a JSON array");
                }
                data(w).add(l[1], list);
                return ok("已同步到手表");
            }), "/watchSyn/" + l[0]);
            s.route(r -> withWatch(r.p("wId"), w -> ok(data(w).has(l[1]) ? data(w).get(l[1]) : new JsonArray())),
                    "/watchSyn/" + l[0] + "List");
        }
        s.route(r -> withWatch(r.p("wId"), w -> {
            data(w).add("fence", obj("wId", r.p("wId"), "longitude", r.d("longitude"), "latitude", r.d("latitude"),
                    "radius", r.l("radius"), "alarmWay", r.i("alarmWay"), "place", r.p("place"), "switchOn", r.b("switchOn")));
            return ok("电子围栏已保存");
        }), "/electronic/fence/setElectronicfence");
        s.route(r -> withWatch(r.p("wId"), w -> ok(data(w).has("fence") ? data(w).get("fence") : null)),
                "/electronic/fence/getElectronicfence");
        s.route(r -> withWatch(r.p("wId"), w -> {
            db.insert("watchPoints", obj("wid", r.p("wId"), "point", r.p("point"), "time", now()));
            return ok("");
        }), "/track/report");
        s.route(r -> withWatch(r.p("wId"), w -> {
            LocalDate d = day(r.l("date") < 100000000000L ? r.l("date") * 1000 : r.l("date"));
            JsonArray out = new JsonArray();
            for (JsonObject p : db.rows("watchPoints", p -> r.p("wId").equals(str(p, "wid")) && d.equals(day(lng(p, "time"))))) {
                out.add(str(p, "point"));
            }
            return ok(out);
        }), "/track/details");
    }

    private Object withWatch(String wid, RowAction action) throws Exception {
        JsonObject w = wid == null ? null : db.find("watches", "wid", wid);
        return w == null ? fail(404, "watch not found") : action.apply(w);
    }

    private JsonObject data(JsonObject watch) {
        JsonObject d = db.find("watchData", "wid", str(watch, "wid"));
        return d != null ? d : db.insert("watchData", obj("wid", str(watch, "wid")));
    }
}
