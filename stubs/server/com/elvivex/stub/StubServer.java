package com.elvivex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering the app's endpoints under
 * /prod-api/ with the {"code","msg","data"} envelope, from seed.json and what the app posts.
 */
public class StubServer {
    public static final String PREFIX = "/prod-api/";

    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    /** An answer with a code other than 200; the dispatcher turns it into an error envelope. */
    public static class StubError extends RuntimeException {
        final int code;

        public StubError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject json;
        public byte[] body;
        public String contentType = "";

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter from the query, the form body, the JSON body or a header, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) return json.get(name).getAsString();
            return headers.get(name.toLowerCase());
        }

        public String require(String name, String msg) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new StubError(500, msg);
            return v.trim();
        }

        /** A field of the form body alone: a form request carries its passwords there, out of the address. */
        public String field(String name, String msg) {
            String v = form.get(name);
            if (v == null || v.trim().isEmpty()) throw new StubError(500, msg);
            return v.trim();
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String seedPath;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The routes a test replaced through answer, as registered; the next start puts them back. */
    private final Map<String, Handler> replaced = new HashMap<>();
    private HttpServer http;
    private String base;

    JsonObject state;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Set<String> grants = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    public StubServer() {
        this(System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    public StubServer(String seedPath) {
        this.seedPath = seedPath;
        AccountRoutes.register(this);
        FamilyRoutes.register(this);
        MedicalRoutes.register(this);
        HomeRoutes.register(this);
        ChatRoutes.register(this);
        MyRoutes.register(this);
        MainRoutes.register(this);
    }

    public void route(String method, String path, Handler h) {
        routes.put(method + " " + PREFIX + path, h);
    }

    /** Until the next start, the route answers data whatever is asked: for tests that set up a case. */
    public synchronized void answer(String method, String path, JsonElement data) {
        replaced.putIfAbsent(method + " " + PREFIX + path, routes.get(method + " " + PREFIX + path));
        route(method, path, r -> ok(data));
    }

    /** Starts on a free port with a fresh state from the seed; returns "http://127.0.0.1:PORT/". */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        state = readSeed(Paths.get(seedPath));
        Path seedDir = Paths.get(seedPath).toAbsolutePath().getParent();
        // Each area of the app keeps its data in a seed-<area>.json beside the main seed.
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(seedDir, "seed-*.json")) {
            for (Path area : areas) {
                for (Map.Entry<String, JsonElement> e : readSeed(area).entrySet()) state.add(e.getKey(), e.getValue());
            }
        }
        for (Map<?, ?> m : new Map<?, ?>[]{tokens, smsCodes, captchas, files, fileTypes}) m.clear();
        grants.clear();
        routes.putAll(replaced);
        replaced.clear();
        // The pictures the seed names, kept under profile/ beside it, are served as uploads are.
        try (Stream<Path> found = Files.walk(seedDir.resolve("profile"))) {
            for (Path f : found.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String path = "/prod-api/" + seedDir.relativize(f).toString().replace('\\', '/');
                files.put(path, Files.readAllBytes(f));
                fileTypes.put(path, path.endsWith(".png") ? "image/png" : "image/jpeg");
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    private static JsonObject readSeed(Path path) throws IOException {
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The live data, for tests that set up a case. */
    public JsonObject state() {
        return state;
    }

    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The text of the captcha picture last drawn for this account, or null. */
    public synchronized String captchaCode(String account) {
        return captchas.get(account.toLowerCase());
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/");
        Request r = new Request(ex.getRequestMethod(), path);
        parse(r, ex);
        byte[] out;
        String type = "application/json;charset=UTF-8";
        synchronized (this) {
            if (r.method.equals("GET") && files.containsKey(path)) {
                out = files.get(path);
                type = fileTypes.get(path);
            } else {
                JsonObject answer;
                Handler h = routes.get(r.method + " " + path);
                try {
                    if (h == null) {
                        System.out.println("[stub] no route: " + r.method + " " + path);
                        answer = error(404, "接口不存在: " + path);
                    } else {
                        answer = h.handle(r);
                    }
                } catch (StubError e) {
                    answer = error(e.code, e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    answer = error(500, "服务器错误: " + e);
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(Request r, HttpExchange ex) throws IOException {
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            r.body = buf.toByteArray();
        }
        String ct = r.headers.getOrDefault("content-type", "");
        r.contentType = ct;
        if (r.body.length == 0) return;
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.form);
        } else if (ct.startsWith("application/json") && text.trim().startsWith("{")) {
            r.json = new JsonParser().parse(text).getAsJsonObject();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** The parts of a multipart/form-data body by field name: {filename, contentType, bytes}. */
    public static Map<String, Object[]> multipart(Request r) {
        Map<String, Object[]> parts = new HashMap<>();
        int b = r.contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerValue(head, "name");
            if (name == null) continue;
            String ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            parts.put(name, new Object[]{headerValue(head, "filename"), ctype, content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    public static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = error(200, msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Rows pageNum (from 1) of pageSize (default 10) of a list. */
    public static JsonArray page(JsonArray all, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) rows.add(all.get(i));
        return rows;
    }

    public JsonArray accounts() {
        return state.getAsJsonArray("accounts");
    }

    /** The account whose field key equals value, or null. */
    public JsonObject accountBy(String key, String value) {
        for (JsonElement e : accounts()) {
            JsonObject a = e.getAsJsonObject();
            if (value != null && a.has(key) && value.equals(a.get(key).getAsString())) return a;
        }
        return null;
    }

    /** The account of the request's "token" header; an error answer when there is none. */
    public JsonObject login(Request r) {
        String id = tokens.get(String.valueOf(r.headers.get("token")));
        JsonObject a = id == null ? null : accountBy("id", id);
        if (a == null) throw new StubError(401, "登录状态已过期，请重新登录");
        return a;
    }

    public String newToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.get("id").getAsString());
        return token;
    }

    /** Throws unless code is the last SMS code sent to mobile. */
    public void checkSmsCode(String mobile, String code) {
        String kept = smsCodes.get(mobile);
        if (kept == null) throw new StubError(500, "请先获取验证码");
        if (!kept.equals(code)) throw new StubError(500, "验证码错误");
    }

    public static void main(String[] args) throws IOException {
        StubServer s = args.length > 1 ? new StubServer(args[1]) : new StubServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
