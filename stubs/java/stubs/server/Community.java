// Stands in for the backend's community and search services: talks with images or video, tags,
// banners, feeds, search, likes, comments, follows, message boards, notifications, the splash
// image and the web pages under the community host.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubs.server.Accounts.now;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;
import static stubs.server.Store.arr;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Tables: talks (TalkContent fields plus placeName, latitude, lonitude, bId), talkLikes, comments
 * {cId, talkId, userId, replyUserId, comContent, replyTime, image}, commentLikes, follows
 * {userId, masterId, time}, notifications {no_id, ownerId, category, type, fromId, userId,
 * content, temp, report_time, read}, reports, news (NewsItem: the notices); tags and banners
 * (BannerItem) from the seed. The chosen feed (flag 1) opens with the notices and the ranking.
 * Notification categories are the list types the app asks for: 1 board messages, 2 comments and
 * likes, 3 new followers, 5 system.
 */
final class Community {

    static final int PAGE = 10;
    static final String[] TALK_FIELDS = {"tId", "userId", "reportTime", "textContent", "imageContent", "readNum",
            "channel", "isTop", "isHot"};

    private final StubServer s;
    private final Store db;
    private final Accounts accounts;

    Community(StubServer server) {
        this.s = server;
        this.db = server.store;
        this.accounts = server.accounts;
        s.route(r -> ok(feed(r.i("flag"), r.i("lastId"), r.p("publicId"), viewer(r))), "/community/popType");
        s.fallbacks.add(r -> r.has("flag") && r.has("lastId") ? ok(feed(r.i("flag"), r.i("lastId"), null, viewer(r))) : null);
        s.route(r -> ok(tagRanking()), "/community/labelRankList");
        s.route(r -> ok(search(r.p("keywords"), r.i("lastId"), r.i("coreType"), viewer(r))), "/search");
        s.route(r -> ok(db.table("tags")), "/home/showTags");
        s.route(r -> ok(db.table("banners")), "/home/showBanner");
        s.route(r -> {
            List<JsonObject> b = db.table("banners");
            return b.isEmpty() ? fail(404, "no splash image") : ok(obj("print", str(b.get(b.size() - 1), "image"),
                    "incident", str(b.get(b.size() - 1), "action"), "time", 3));
        }, "/Screen/get");
        s.route(this::sendTalk, "/report/talk/creatTalk");
        s.route(this::uploadTalk, "/upload/talk/*");
        s.route(r -> accounts.withToken(r, uid -> withTalk(r.l("talkId"), t -> {
            if (lng(t, "userId") != uid) {
                return fail(403, "not your talk");
            }
            long id = lng(t, "tId");
            db.table("talks").remove(t);
            db.remove("talkLikes", x -> lng(x, "talkId") == id);
            db.remove("comments", x -> lng(x, "talkId") == id);
            return ok(null);
        })), "/report/talk/delete");
        s.route(r -> like(r, "talkLikes", "talkId", true), "/like/talk");
        s.route(r -> like(r, "talkLikes", "talkId", false), "/like/talk/no");
        s.route(r -> like(r, "commentLikes", "commId", true), "/like/comm");
        s.route(r -> like(r, "commentLikes", "commId", false), "/like/comm/no");
        s.route(this::comment, "/report/comment/creatComm");
        s.route(r -> {
            JsonObject c = db.find("comments", "cId", r.l("cId"));
            if (c == null) {
                return fail(404, "comment not found");
            }
            List<String> urls = new ArrayList<>();
            for (StubServer.Req.Part p : r.files) {
                urls.add(s.saveFile(p));
            }
            c.addProperty("image", images(urls));
            return ok(null);
        }, "/upload/piccomment/upload");
        s.route(r -> accounts.withToken(r, uid -> {
            JsonObject c = db.find("comments", "cId", r.l("commentId"));
            JsonObject t = c == null ? null : db.find("talks", "tId", lng(c, "talkId"));
            if (c == null || lng(c, "userId") != uid && (t == null || lng(t, "userId") != uid)) {
                return fail(403, "not your comment");
            }
            db.table("comments").remove(c);
            return ok(null);
        }), "/report/comment/delete");
        s.route(r -> db.remove("comments", c -> lng(c, "cId") == r.l("commentId")) ? ok(null)
                : fail(404, "comment not found"), "/report/comment/deleteBySys");
        s.route(this::talkDetail, "/home/mine/talk/single");
        s.route(this::commentPage, "/home/commentDetails");

        s.route(r -> accounts.withToken(r, uid -> {
            JsonObject n = new JsonObject();
            int[] counts = new int[6];
            for (JsonObject x : db.rows("notifications", x -> lng(x, "ownerId") == uid && !Store.bool(x, "read"))) {
                counts[(int) lng(x, "category")]++;
            }
            int sum = counts[1] + counts[2] + counts[3] + counts[5];
            n.addProperty("leaveNum", counts[1]);
            n.addProperty("commentNum", counts[2]);
            n.addProperty("attentionNum", counts[3]);
            n.addProperty("systemNum", counts[5]);
            n.addProperty("notificationUnReadNum", sum);
            n.addProperty("notificationUnRead", String.valueOf(sum));
            return ok(n);
        }), "/notification/getNotifiUnRead");
        s.route(this::notifications, "/notification/my");
        s.route(r -> accounts.withToken(r, uid -> {
            long master = r.l("masterId");
            if (accounts.row(master) == null || r.p("content") == null || r.p("content").trim().isEmpty()) {
                return fail(400, "no board or no content");
            }
            return ok(notification(notify(master, 1, 1, uid, master, r.p("content"), "")));
        }), "/report/msgBoard/creatMsg");
        s.route(r -> accounts.withToken(r, uid -> db.remove("notifications", n -> lng(n, "no_id") == r.l("noId")
                && lng(n, "category") == 1 && (lng(n, "fromId") == uid || lng(n, "ownerId") == uid))
                ? ok(null) : fail(403, "not your message")), "/report/msgBoard/delete");
        s.route(r -> accounts.withToken(r, uid -> ok(accounts.follows(uid, r.l("userId")))), "/att/c");
        s.route(r -> accounts.withToken(r, uid -> {
            long master = r.l("userId");
            if (master == uid || accounts.row(master) == null) {
                return fail(400, "cannot follow this user");
            }
            if (!accounts.follows(uid, master)) {
                db.insert("follows", obj("userId", uid, "masterId", master, "time", now()));
                notify(master, 3, 3, uid, master, "", "");
            }
            return ok(null);
        }), "/att/y");
        s.route(r -> accounts.withToken(r, uid -> {
            db.remove("follows", f -> lng(f, "userId") == uid && lng(f, "masterId") == r.l("userId"));
            return ok(null);
        }), "/att/n");
        s.route(r -> withTalk(r.l("talkId"), t -> {
            db.insert("reports", obj("userId", r.l("userId"), "talkId", r.l("talkId"), "type", r.i("type"),
                    "content", r.p("content"), "time", now()));
            return ok(true);
        }), "/notification/reportTalk");

        s.route(r -> withTalk(r.l("talkId"), t -> StubServer.html(str(accounts.row(lng(t, "userId")), "nickname"),
                "<p>" + StubServer.esc(str(t, "textContent")) + "</p><p>" + likes(t).size() + " likes, "
                        + comments(t).size() + " comments</p>")), "/home/index");
        s.route(r -> {
            StringBuilder b = new StringBuilder("<ol>");
            for (JsonObject t : sorted(visibleTalks(), true)) {
                b.append("<li>").append(StubServer.esc(str(t, "textContent"))).append(" (").append(likes(t).size()).append(")</li>");
            }
            return StubServer.html("Ranking", b.append("</ol>").toString());
        }, "/queryAll");
        s.route(r -> accounts.withUser(r.l("userId"), u -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject x : db.rows("signins", x -> lng(x, "userId") == lng(u, "uId"))) {
                b.append("<li>").append(str(x, "day")).append(" +").append(lng(x, "integral")).append("</li>");
            }
            long[] p = accounts.points(lng(u, "uId"));
            return StubServer.html(str(u, "nickname"), "<p>" + p[0] + " / " + p[1] + "</p>" + b + "</ul>");
        }), "/user/sigin/grade", "/user/sigin/awardQuery", "/user/sigin/draw");
    }

    interface TalkAction {
        Object apply(JsonObject talk) throws Exception;
    }

    private Object withTalk(long id, TalkAction action) throws Exception {
        JsonObject t = db.find("talks", "tId", id);
        return t == null ? fail(404, "talk not found") : action.apply(t);
    }

    /** The signed-in user, or 0 when the request has no live token. */
    private long viewer(StubServer.Req r) throws Exception {
        Long uid = accounts.uid(r);
        return uid == null ? 0 : uid;
    }

    static String images(List<String> urls) {
        JsonArray a = new JsonArray();
        for (String u : urls) {
            a.add(u);
        }
        return a.toString();
    }

    /** The addresses in an image string ["…", …] or a video's one bare address, as the app's ImageItem reads them. */
    static List<String> paths(String images) {
        List<String> urls = new ArrayList<>();
        if (images != null && images.trim().startsWith("[")) {
            for (String i : StubServer.GSON.fromJson(images, String[].class)) {
                urls.add(i);
            }
        } else if (images != null && !images.isEmpty()) {
            urls.add(images);
        }
        return urls;
    }

    private List<JsonObject> likes(JsonObject t) {
        return db.rows("talkLikes", l -> lng(l, "talkId") == lng(t, "tId"));
    }

    private List<JsonObject> comments(JsonObject t) {
        return db.rows("comments", c -> lng(c, "talkId") == lng(t, "tId"));
    }

    private List<JsonObject> visibleTalks() {
        return db.rows("talks", t -> {
            JsonObject u = accounts.row(lng(t, "userId"));
            return u != null && lng(u, "status") != 1;
        });
    }

    private List<JsonObject> sorted(List<JsonObject> talks, boolean hot) {
        Comparator<JsonObject> newest = Comparator.comparingLong(t -> -lng(t, "reportTime"));
        talks.sort(hot ? Comparator.<JsonObject>comparingInt(t -> -(likes(t).size() + comments(t).size())).thenComparing(newest) : newest);
        return talks;
    }

    // ---- projections ----

    private JsonObject talkContent(JsonObject t, long viewer) {
        JsonObject c = Store.pick(t, TALK_FIELDS);
        c.addProperty("isLike", db.first("talkLikes", l -> lng(l, "talkId") == lng(t, "tId") && lng(l, "userId") == viewer) != null);
        c.addProperty("likedCount", likes(t).size());
        c.addProperty("commentCount", comments(t).size());
        return c;
    }

    private JsonObject comment(JsonObject c, long viewer) {
        long id = lng(c, "cId");
        boolean liked = db.first("commentLikes", l -> lng(l, "commId") == id && lng(l, "userId") == viewer) != null;
        return obj("cId", id, "talkId", lng(c, "talkId"), "user", accounts.user(lng(c, "userId"), viewer),
                "replyUser", lng(c, "replyUserId") > 0 ? accounts.user(lng(c, "replyUserId"), viewer) : null,
                "comContent", str(c, "comContent"), "replyTime", lng(c, "replyTime"), "like", liked, "isLike", liked,
                "likedCount", db.rows("commentLikes", l -> lng(l, "commId") == id).size(), "top", false, "isTop", false,
                "image", str(c, "image"));
    }

    private List<JsonObject> commentList(List<JsonObject> rows, long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(comment(c, viewer));
        }
        return out;
    }

    /** The parts of a talk that the feed and the detail share. */
    private JsonObject talkParts(JsonObject t, long viewer) {
        long author = lng(t, "userId");
        List<JsonObject> icons = new ArrayList<>();
        for (JsonObject l : likes(t)) {
            icons.add(accounts.icon(lng(l, "userId"), lng(l, "time")));
        }
        return obj("talk", talkContent(t, viewer), "user", accounts.user(author, viewer),
                "isAttention", accounts.follows(viewer, author),
                "place", str(t, "placeName") == null ? null : obj("pId", lng(t, "tId"), "placeName", str(t, "placeName"),
                        "latitude", Store.dbl(t, "latitude"), "lonitude", Store.dbl(t, "lonitude")),
                "tag", lng(t, "bId") > 0 ? db.find("tags", "bId", lng(t, "bId")) : null,
                "readNum", lng(t, "readNum"), "talkLikes", arr(icons));
    }

    private JsonObject feedEntry(JsonObject t, long viewer) {
        JsonObject item = talkParts(t, viewer);
        List<JsonObject> c = commentList(comments(t), viewer);
        item.add("commentList", arr(c.subList(0, Math.min(3, c.size()))));
        List<String> images = paths(str(t, "imageContent"));
        boolean video = images.size() == 1 && images.get(0).toUpperCase(Locale.ROOT).endsWith(".MP4");
        return obj("type", video ? 4 : 3, "item", item);
    }

    /** TalkListData shape: list of {type, item}, nextPage, hasMore. */
    private static JsonObject page(List<JsonObject> entries, int page) {
        int from = Math.min(Math.max(page, 0) * PAGE, entries.size());
        int to = Math.min(from + PAGE, entries.size());
        return obj("list", arr(entries.subList(from, to)), "nextPage", page + 1, "hasMore", to < entries.size());
    }

    private JsonObject feed(int flag, int page, String publicId, long viewer) {
        long id = publicId == null || !publicId.matches("\\d+") ? 0 : Long.parseLong(publicId);
        List<JsonObject> talks = visibleTalks();
        switch (flag) {
            case 3:
                talks.removeIf(t -> str(t, "placeName") == null);
                break;
            case 4:
            case 13:
                talks.removeIf(t -> !accounts.follows(id, lng(t, "userId")));
                break;
            case 5:
                talks.removeIf(t -> lng(t, "userId") != id);
                break;
            case 6:
                talks.removeIf(t -> lng(t, "bId") != id);
                break;
        }
        List<JsonObject> entries = new ArrayList<>();
        if (flag == 1) {
            // the chosen feed opens with the notices and the riders' ranking
            for (JsonObject n : db.table("news")) {
                entries.add(obj("type", 1, "item", n));
            }
            entries.add(obj("type", 9, "item", arr(ranking(viewer))));
        }
        for (JsonObject t : sorted(talks, flag == 2 || flag == 11)) {
            entries.add(feedEntry(t, viewer));
        }
        return page(entries, page);
    }

    /** Riders by the likes their talks got, most first. */
    private List<JsonObject> ranking(long viewer) {
        List<JsonObject> users = new ArrayList<>(db.table("users"));
        users.sort(Comparator.comparingInt(u -> -db.rows("talkLikes", l -> {
            JsonObject t = db.find("talks", "tId", lng(l, "talkId"));
            return t != null && lng(t, "userId") == lng(u, "uId");
        }).size()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            out.add(accounts.user(u, viewer));
        }
        return out;
    }

    private JsonObject search(String keywords, int page, int coreType, long viewer) {
        String k = keywords == null ? "" : keywords.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> entries = new ArrayList<>();
        if (coreType == 3) {
            for (JsonObject u : db.table("users")) {
                if (String.valueOf(str(u, "nickname")).toLowerCase(Locale.ROOT).contains(k)) {
                    entries.add(obj("type", 12, "item", accounts.user(u, viewer)));
                }
            }
        } else if (coreType == 2) {
            for (JsonObject n : db.table("news")) {
                if (String.valueOf(str(n, "titile")).toLowerCase(Locale.ROOT).contains(k)) {
                    entries.add(obj("type", 1, "item", n));
                }
            }
        } else {
            for (JsonObject t : sorted(visibleTalks(), false)) {
                if (String.valueOf(str(t, "textContent")).toLowerCase(Locale.ROOT).contains(k)) {
                    entries.add(feedEntry(t, viewer));
                }
            }
        }
        return page(entries, page);
    }

    private JsonObject tagRanking() {
        List<JsonObject> tags = new ArrayList<>(db.table("tags"));
        tags.sort(Comparator.comparingInt(tag -> -db.rows("talks", t -> lng(t, "bId") == lng(tag, "bId")).size()));
        return obj("list", arr(java.util.Collections.singletonList(obj("type", 10, "item", obj("bannerList", arr(tags))))),
                "nextPage", 0, "hasMore", false);
    }

    // ---- talks and comments ----

    private Object sendTalk(StubServer.Req r) throws Exception {
        return accounts.withToken(r, uid -> {
            String text = r.p("textContent") == null ? "" : r.p("textContent");
            long id = db.nextId();
            JsonObject t = db.insert("talks", obj("tId", id, "userId", uid, "reportTime", now(), "textContent", text,
                    "imageContent", "[]", "readNum", 0, "channel", r.i("channel"), "isTop", false, "isHot", false,
                    "bId", r.l("bId")));
            if (r.p("placeName") != null) {
                t.addProperty("placeName", r.p("placeName"));
                t.addProperty("latitude", r.d("latitude"));
                t.addProperty("lonitude", r.d("lonitude"));
                JsonObject u = accounts.row(uid);
                u.addProperty("param1", String.valueOf(r.d("latitude")));
                u.addProperty("param2", String.valueOf(r.d("lonitude")));
            }
            return ok(id);
        });
    }

    private Object uploadTalk(StubServer.Req r) throws Exception {
        return accounts.withToken(r, uid -> withTalk(r.l("talkId"), t -> {
            if (lng(t, "userId") != uid) {
                return fail(403, "not your talk");
            }
            List<String> urls = paths(str(t, "imageContent"));
            for (StubServer.Req.Part p : r.files) {
                urls.add(s.saveFile(p));
            }
            // a single video is kept as its bare address, which the app's feed plays as it is
            boolean video = urls.size() == 1 && urls.get(0).toUpperCase(Locale.ROOT).endsWith(".MP4");
            t.addProperty("imageContent", video ? urls.get(0) : images(urls));
            return ok(null);
        }));
    }

    private Object like(StubServer.Req r, String table, String key, boolean on) throws Exception {
        return accounts.withToken(r, uid -> {
            long id = r.l(key);
            JsonObject target = db.find(table.equals("talkLikes") ? "talks" : "comments",
                    table.equals("talkLikes") ? "tId" : "cId", id);
            if (target == null) {
                return fail(404, "not found");
            }
            boolean liked = db.remove(table, l -> lng(l, key) == id && lng(l, "userId") == uid);
            if (on) {
                db.insert(table, obj(key, id, "userId", uid, "time", now()));
                if (!liked && lng(target, "userId") != uid) {
                    String text = table.equals("talkLikes") ? str(target, "textContent") : str(target, "comContent");
                    long talkId = table.equals("talkLikes") ? id : lng(target, "talkId");
                    notify(lng(target, "userId"), 2, 4, uid, lng(target, "userId"), text,
                            obj("info", "赞了你", "content", text, "talkId", String.valueOf(talkId)).toString());
                }
            }
            return ok(null);
        });
    }

    private Object comment(StubServer.Req r) throws Exception {
        return accounts.withToken(r, uid -> withTalk(r.l("talkId"), t -> {
            String text = r.p("comContent");
            if (text == null || text.trim().isEmpty()) {
                return fail(400, "empty comment");
            }
            long id = db.nextId(), reply = r.l("replyuserId");
            db.insert("comments", obj("cId", id, "talkId", lng(t, "tId"), "userId", uid, "replyUserId", reply,
                    "comContent", text, "replyTime", now(), "image", "[]"));
            List<String> images = paths(str(t, "imageContent"));
            String temp = obj("title", str(accounts.row(uid), "nickname"), "content", text,
                    "talkId", String.valueOf(lng(t, "tId")), "image", images.isEmpty() ? "" : images.get(0)).toString();
            long author = lng(t, "userId");
            if (author != uid) {
                notify(author, 2, 2, uid, author, text, temp);
            }
            if (reply > 0 && reply != uid && reply != author && accounts.row(reply) != null) {
                notify(reply, 2, 2, uid, reply, text, temp);
            }
            return ok(id);
        }));
    }

    private Object talkDetail(StubServer.Req r) throws Exception {
        long viewer = viewer(r);
        return withTalk(r.l("talkId"), t -> {
            int page = r.i("lastId");
            if (page == 0) {
                t.addProperty("readNum", lng(t, "readNum") + 1);
            }
            JsonObject d = talkParts(t, viewer);
            List<JsonObject> c = commentList(comments(t), viewer);
            d.add("commentList", pageOf(c, page));
            return ok(d);
        });
    }

    private Object commentPage(StubServer.Req r) throws Exception {
        long a = r.l("aimUserId"), b = r.l("aimReplyUserId");
        return withTalk(r.l("talkId"), t -> {
            List<JsonObject> rows = comments(t);
            if (a > 0) {
                rows.removeIf(c -> !(lng(c, "userId") == a && lng(c, "replyUserId") == b
                        || lng(c, "userId") == b && lng(c, "replyUserId") == a));
            }
            return ok(pageOf(commentList(rows, r.l("userId")), r.i("lastId")));
        });
    }

    private static JsonObject pageOf(List<JsonObject> items, int page) {
        JsonObject p = page(items, page);
        p.addProperty("hasNextPage", p.get("hasMore").getAsBoolean());
        return p;
    }

    // ---- notifications ----

    JsonObject notify(long owner, int category, int type, long from, long user, String content, String temp) {
        return db.insert("notifications", obj("no_id", db.nextId(), "ownerId", owner, "category", category, "type", type,
                "fromId", from, "userId", user, "content", content, "temp", temp, "report_time", now(), "read", false));
    }

    /** Notification shape: user is the one addressed, replyuser the one who acted. */
    private JsonObject notification(JsonObject n) {
        long time = lng(n, "report_time");
        return obj("no_id", lng(n, "no_id"), "type", lng(n, "type"), "content", str(n, "content"), "temp", str(n, "temp"),
                "report_time", time, "report_timeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(time)),
                "user", accounts.user(lng(n, "userId"), lng(n, "ownerId")),
                "replyuser", accounts.user(lng(n, "fromId"), lng(n, "ownerId")));
    }

    private Object notifications(StubServer.Req r) throws Exception {
        long uid = r.l("userId");
        int type = r.i("type");
        return accounts.withUser(uid, u -> {
            List<JsonObject> out = new ArrayList<>();
            if (type == 4 || type == 6) {
                for (JsonObject f : db.rows("follows", f -> lng(f, type == 4 ? "userId" : "masterId") == uid)) {
                    long other = lng(f, type == 4 ? "masterId" : "userId");
                    out.add(obj("no_id", 0, "type", 5, "content", "", "temp", "", "report_time", lng(f, "time"),
                            "report_timeStr", "", "user", null, "replyuser", accounts.user(other, uid)));
                }
            } else {
                List<JsonObject> rows = db.rows("notifications", n -> lng(n, "ownerId") == uid && lng(n, "category") == type);
                rows.sort(Comparator.comparingLong(n -> -lng(n, "report_time")));
                for (JsonObject n : rows) {
                    n.addProperty("read", true);
                    out.add(notification(n));
                }
            }
            return ok(pageOf(out, r.i("nextPage")));
        });
    }
}
