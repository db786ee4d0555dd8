/* Backend stand-in (test/start-command only, not part of the app): a small HTTP server on
 * 127.0.0.1 answering the paths the app calls, from a store seeded by seed.json and changed by
 * the requests. The app's portal (Urls.IP) and Retrofit base URL are both pointed at its root. */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    /** What a route does with a request; returns a JsonElement, a String (sent as is), a
     *  {@link Binary}, or null (empty body). */
    interface Route {
        Object on(Req q) throws Exception;
    }

    /** A reply that is not JSON. */
    static final class Binary {
        final String type;
        final byte[] bytes;

        Binary(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An uploaded file part. */
    static final class Upload {
        final String field, fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: its fields (JSON body, form or multipart text parts), files, session and
     *  the part of the path after a prefix route (e.g. the id in mobile/comments/{id}). */
    static final class Req {
        final String path;
        final JsonObject body;
        final List<Upload> files;
        final String session;
        String tail = "";
        /** Set-Cookie header to send back, when the route opened a session. */
        String setSession;

        Req(String path, JsonObject body, List<Upload> files, String session) {
            this.path = path;
            this.body = body;
            this.files = files;
            this.session = session;
        }

        String s(String field) {
            return Store.s(body, field).trim();
        }
    }

    final Store store;
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefix = new LinkedHashMap<>();
    private HttpServer http;
    private String baseUrl;

    public BackendServer() throws IOException {
        this.store = Store.seeded();
        Accounts.register(this);
        WuweiRoutes.register(this);
        HomeRoutes.register(this);
        WelfareRoutes.register(this);
        UserCenterRoutes.register(this);
        TreeVoiceRoutes.register(this);
    }

    /** Keeps the uploaded files and answers in the upload reply shape {msg, appPath, urlList,
     *  newFileNameList, oriFileNameList}; each url is kind/newName. */
    JsonObject saveUploads(Req q, String kind) {
        List<String> urls = new ArrayList<>(), news = new ArrayList<>(), oris = new ArrayList<>();
        for (Upload f : q.files) {
            int dot = f.fileName.lastIndexOf('.');
            String newName = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? f.fileName.substring(dot) : ".jpg");
            store.files.put(kind + "/" + newName, f.bytes);
            store.add("uploads", null, Store.obj("kind", kind, "newName", newName, "oriName", f.fileName,
                    "size", f.bytes.length, "userId", q.s("userId"), "addTime", Store.now()));
            urls.add(kind + "/" + newName);
            news.add(newName);
            oris.add(f.fileName);
        }
        return Store.obj("msg", q.files.isEmpty() ? "没有收到图片" : "上传成功", "appPath", kind, "urlList", urls,
                "newFileNameList", news, "oriFileNameList", oris);
    }

    /** Registers a path; a path ending in "/" also takes whatever follows it (Req.tail). */
    void on(String path, Route route) {
        if (path.endsWith("/")) prefix.put(path, route);
        else exact.put(path, route);
    }

    /** Starts listening on a free loopback port; returns the base URL http://127.0.0.1:port/. */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---- what a test reads, as a person reads a phone or a screen ---------------------------

    /** The latest SMS code sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return Accounts.lastSms(store, phone);
    }

    /** The text of the latest captcha image served, or null. */
    public synchronized String lastCaptcha() {
        JsonObject c = last(store.all("captchas"));
        return c == null ? null : Store.s(c, "code");
    }

    /** A WeChat authorisation code for the openId, as the WeChat app would hand it over. */
    public synchronized String issueWechatCode(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        store.add("wechatCodes", null, Store.obj("code", code, "openId", openId));
        return code;
    }

    /** Records of a collection as JSON text (e.g. "users", "wishes", "comments"). */
    public synchronized String records(String collection) {
        return Store.arr(store.all(collection)).toString();
    }

    private static JsonObject last(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    // ---- HTTP ---------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Req q = null;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            q = new Req(path, new JsonObject(), new ArrayList<>(), session(ex));
            readQuery(ex.getRequestURI().getRawQuery(), q.body);
            readBody(ex, q);
            Route route = exact.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefix.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        route = e.getValue();
                        q.tail = path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            Object reply;
            if (route == null) {
                status = 404;
                reply = Store.obj("state", "404", "msg", "no such path: " + path);
            } else {
                synchronized (this) {
                    reply = route.on(q);
                }
            }
            if (reply instanceof Binary) {
                type = ((Binary) reply).type;
                out = ((Binary) reply).bytes;
            } else if (reply instanceof JsonElement || reply instanceof String) {
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
                if (reply instanceof String && ((String) reply).startsWith("<")) type = "text/html; charset=utf-8";
            } else {
                out = new byte[0];
            }
        } catch (Exception e) {
            status = 500;
            out = Store.obj("state", "500", "msg", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (q != null && q.setSession != null) {
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + q.setSession + "; Path=/; HttpOnly");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out.length > 0) os.write(out);
        }
    }

    private static String session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) return p.substring("JSESSIONID=".length());
            }
        }
        return "";
    }

    private static void readQuery(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readBody(HttpExchange ex, Req q) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/")) {
            readMultipart(bytes, type, q);
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                q.body.add(e.getKey(), e.getValue());
            }
        } else if (text.contains("=") && !text.startsWith("[") && !text.startsWith("\"")) {
            readQuery(text, q.body);
        }
    }

    private static void readMultipart(byte[] bytes, String type, Req q) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                q.files.add(new Upload(name, file, data.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name != null) {
                q.body.addProperty(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Starts the server and prints its base URL (for the start command); runs until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        System.out.println(server.start());
        System.out.flush();
        Thread.currentThread().join();
    }
}
