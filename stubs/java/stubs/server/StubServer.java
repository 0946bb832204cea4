// Stands in for the app's backend servers (community, mall, order, search, GPS, update, files and
// the IM WebSocket): one MockWebServer on 127.0.0.1 whose Dispatcher answers from the Store.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * {@link #start()} starts the server once per JVM (once per Robolectric sandbox), sets the system
 * property {@code app.server} that the app's addresses read, and returns the base URL. JSON answers
 * have the app's ResponseResult shape: status (200 is success), msg and data.
 */
public final class StubServer {

    public static final String PROPERTY = "app.server";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One handler; returns a JsonElement (sent as JSON) or a ready MockResponse. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    private static StubServer instance;
    /** Kept so the quieter level of MockWebServer's per-request log stays set. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    final Store store = new Store();
    final Map<String, Route> routes = new LinkedHashMap<>();
    final List<Route> fallbacks = new ArrayList<>();
    final ImSocket im = new ImSocket(this);
    final Accounts accounts = new Accounts(this);
    private final MockWebServer server = new MockWebServer();
    String base;

    public static synchronized String start() {
        if (instance == null) {
            try {
                LOG.setLevel(Level.WARNING);
                StubServer s = new StubServer();
                s.server.setDispatcher(s.dispatcher());
                s.server.start(InetAddress.getByName("127.0.0.1"), 0);
                s.base = "http://127.0.0.1:" + s.server.getPort();
                s.store.load(new File(System.getProperty("app.server.seed", "stubs/server-seed.json")), s.base);
                new Community(s);
                new Shop(s);
                new Devices(s);
                instance = s;
            } catch (Exception e) {
                throw new IllegalStateException("server stand-in did not start", e);
            }
        }
        System.setProperty(PROPERTY, instance.base);
        return instance.base;
    }

    /** The server's in-memory tables and files, for tests to inspect. */
    public static Store store() {
        start();
        return instance.store;
    }

    void route(Route route, String... paths) {
        for (String p : paths) {
            routes.put(p, route);
        }
    }

    private Dispatcher dispatcher() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                        return new MockResponse().withWebSocketUpgrade(im.session());
                    }
                    Req r = new Req(request, base);
                    Object out;
                    synchronized (store) {
                        out = answer(r);
                    }
                    if (out instanceof MockResponse) {
                        return (MockResponse) out;
                    }
                    return out == null ? new MockResponse().setResponseCode(404)
                            : new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(GSON.toJson((JsonElement) out));
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        };
    }

    private Object answer(Req r) throws Exception {
        Route route = routes.get(r.path);
        for (String p = r.path; route == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            route = routes.get(p + "/*");
        }
        if (route != null) {
            return route.handle(r);
        }
        for (Route f : fallbacks) {
            Object out = f.handle(r);
            if (out != null) {
                return out;
            }
        }
        return null;
    }

    // ---- answers ----

    static JsonObject ok(Object data) {
        return Store.obj("status", 200, "msg", "ok", "data", data);
    }

    static JsonObject fail(int status, String msg) {
        return Store.obj("status", status, "msg", msg, "data", null);
    }

    static MockResponse html(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                        + esc(title) + "</h3>" + body + "</body></html>");
    }

    static String esc(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Stores bytes under a new name that keeps the original extension and returns its address. */
    String saveFile(Req.Part part) {
        String ext = part.filename != null && part.filename.contains(".")
                ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
        String name = store.nextId() + ext;
        store.files.put(name, part.bytes);
        return base + "/images/" + name;
    }

    /** What a request carries: path, query and form fields, multipart parts and raw body. */
    static final class Req {
        static final class Part {
            String name, filename;
            byte[] bytes;
        }

        final String method, path, base;
        final RecordedRequest raw;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final byte[] body;

        Req(RecordedRequest request, String base) throws Exception {
            this.raw = request;
            this.base = base;
            this.method = request.getMethod();
            HttpUrl url = request.getRequestUrl();
            this.path = url.encodedPath();
            for (String name : url.queryParameterNames()) {
                params.put(name, new ArrayList<>(url.queryParameterValues(name)));
            }
            body = request.getBody().readByteArray();
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (!pair.isEmpty()) {
                        int eq = pair.indexOf('=');
                        add(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        private void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        private void parseMultipart(String boundary) throws Exception {
            Buffer in = new Buffer().write(body);
            okio.ByteString delimiter = okio.ByteString.encodeUtf8("\r\n--" + boundary);
            long start = in.indexOf(okio.ByteString.encodeUtf8("--" + boundary));
            if (start < 0) {
                return;
            }
            in.skip(start + boundary.length() + 2);
            while (true) {
                String end = in.readUtf8Line();
                if (end == null || end.startsWith("--")) {
                    return;
                }
                Part part = new Part();
                for (String line = in.readUtf8Line(); line != null && !line.isEmpty(); line = in.readUtf8Line()) {
                    if (line.toLowerCase().startsWith("content-disposition")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    }
                }
                long next = in.indexOf(delimiter);
                if (next < 0) {
                    return;
                }
                part.bytes = in.readByteArray(next);
                in.skip(delimiter.size());
                if (part.filename == null) {
                    add(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                } else {
                    files.add(part);
                }
            }
        }

        private static String attr(String line, String key) {
            int i = line.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = line.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return line.substring(from, line.indexOf('"', from));
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> list(String name) {
            List<String> v = params.get(name);
            return v == null ? Collections.<String>emptyList() : v;
        }

        long l(String name) {
            String v = p(name);
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        }

        int i(String name) {
            return (int) l(name);
        }

        double d(String name) {
            String v = p(name);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        boolean b(String name) {
            String v = p(name);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        /** The last path segment, e.g. the token of /upload/images/{token}. */
        String tail() throws Exception {
            return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(text());
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
