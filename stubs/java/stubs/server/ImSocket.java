// Stands in for the backend's IM WebSocket: login, one-to-one and group chat messages stored and
// delivered to the addressee's sockets, the conversation list and the message history.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static stubs.server.Accounts.now;
import static stubs.server.Store.lng;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Frames the app sends carry "cmd": 5 login {userId}, 11 a message {to, content, chatType (1 group,
 * 2 one-to-one), msgType, group_id, extras}, 19 a history request {fromUserId, userId or group_id},
 * 21 the conversation list {fromUserId}. Frames sent back carry "command", "code", "msg" and
 * "data" as ChatEntityDeserializer reads them: 6 login answer, 9 and 10 a user came or left, 12
 * one-to-one message, 24 group message, 20 history, 22 conversation list (the latest message of
 * each conversation, with isRead for the asking user). Messages are kept in the table "messages";
 * one becomes read when its addressee asks for the history it is in.
 */
final class ImSocket {

    private final StubServer s;
    private final Map<WebSocket, Long> sockets = new ConcurrentHashMap<>();

    ImSocket(StubServer server) {
        this.s = server;
    }

    boolean online(long uid) {
        return sockets.containsValue(uid);
    }

    WebSocketListener session() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.put(ws, 0L);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (s.store) {
                    handle(ws, new JsonParser().parse(text).getAsJsonObject());
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                left(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                left(ws);
            }
        };
    }

    private void left(WebSocket ws) {
        Long uid = sockets.remove(ws);
        if (uid != null && uid != 0 && !online(uid)) {
            synchronized (s.store) {
                broadcast(frame(10, "", obj("user", s.accounts.chatUser(uid))), uid);
            }
        }
    }

    private static JsonObject frame(int command, String msg, Object data) {
        return obj("command", command, "code", 10000, "msg", msg, "data", data);
    }

    private void send(long uid, JsonObject frame) {
        for (Map.Entry<WebSocket, Long> e : sockets.entrySet()) {
            if (e.getValue() == uid) {
                e.getKey().send(frame.toString());
            }
        }
    }

    private void broadcast(JsonObject frame, long except) {
        for (Map.Entry<WebSocket, Long> e : sockets.entrySet()) {
            if (e.getValue() != 0 && e.getValue() != except) {
                e.getKey().send(frame.toString());
            }
        }
    }

    private void handle(WebSocket ws, JsonObject m) {
        long me = sockets.getOrDefault(ws, 0L);
        switch ((int) lng(m, "cmd")) {
            case 5:
                long uid = lng(m, "userId");
                if (s.accounts.row(uid) == null) {
                    ws.send(obj("command", 6, "code", 10008, "msg", "login failed").toString());
                    return;
                }
                boolean wasOnline = online(uid);
                sockets.put(ws, uid);
                ws.send(frame(6, "login ok", null).toString());
                if (!wasOnline) {
                    broadcast(frame(9, "", obj("user", s.accounts.chatUser(uid))), uid);
                }
                return;
            case 11:
                if (me != 0) {
                    chat(me, m);
                }
                return;
            case 19:
                if (me != 0) {
                    ws.send(frame(20, "", history(me, lng(m, "userId"), str(m, "group_id"))).toString());
                }
                return;
            case 21:
                if (me != 0) {
                    ws.send(frame(22, "", conversations(me)).toString());
                }
                return;
            default:
        }
    }

    private void chat(long from, JsonObject m) {
        int chatType = m.has("chatType") ? (int) lng(m, "chatType") : 2;
        long to = lng(m, "to");
        if (chatType != 1 && s.accounts.row(to) == null) {
            return;
        }
        JsonObject msg = s.store.insert("messages", obj("id", s.store.nextId(), "from", from, "to", chatType == 1 ? 0 : to,
                "chatType", chatType, "msgType", lng(m, "msgType"), "content", str(m, "content"), "createTime", lng(m, "createTime") > 0 ? lng(m, "createTime") : now(),
                "extras", m.has("extras") ? m.get("extras") : null,
                "group_id", chatType == 1 ? (str(m, "group_id") == null ? "default_group_id" : str(m, "group_id")) : null,
                "read", false));
        if (chatType == 1) {
            broadcast(frame(24, "", wire(msg, 0)), 0);
        } else {
            send(to, frame(12, "", wire(msg, to)));
            if (to != from) {
                send(from, frame(12, "", wire(msg, from)));
            }
        }
    }

    /** ChatP2PBean shape: from and to are ChatUser objects. */
    private JsonObject wire(JsonObject msg, long viewer) {
        long to = lng(msg, "to");
        String group = str(msg, "group_id");
        return obj("id", lng(msg, "id"), "from", s.accounts.chatUser(lng(msg, "from")),
                "to", to != 0 ? s.accounts.chatUser(to) : obj("id", group, "nick", group),
                "content", str(msg, "content"), "chatType", lng(msg, "chatType"), "msgType", lng(msg, "msgType"),
                "createTime", lng(msg, "createTime"), "extras", msg.get("extras"), "group_id", group,
                "isRead", lng(msg, "from") == viewer || Store.bool(msg, "read"));
    }

    private JsonArray history(long me, long peer, String group) {
        List<JsonObject> rows = s.store.rows("messages", x -> group != null && peer == 0 ? group.equals(str(x, "group_id"))
                : lng(x, "chatType") != 1 && (lng(x, "from") == me && lng(x, "to") == peer || lng(x, "from") == peer && lng(x, "to") == me));
        rows.sort(Comparator.comparingLong(x -> lng(x, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject x : rows) {
            out.add(wire(x, me));
            if (lng(x, "to") == me) {
                x.addProperty("read", true);
            }
        }
        return out;
    }

    private JsonArray conversations(long me) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject x : s.store.table("messages")) {
            long from = lng(x, "from"), to = lng(x, "to");
            if (lng(x, "chatType") == 1) {
                latest.put("group:" + str(x, "group_id"), x);
            } else if (from == me || to == me) {
                latest.put("user:" + (from == me ? to : from), x);
            }
        }
        List<JsonObject> rows = new ArrayList<>(latest.values());
        rows.sort(Comparator.comparingLong(x -> -lng(x, "createTime")));
        JsonArray out = new JsonArray();
        for (JsonObject x : rows) {
            out.add(wire(x, me));
        }
        return out;
    }
}
