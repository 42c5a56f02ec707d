/*
 * Stand-in for the app's backend (the server behind Conn.SERVICE, which can't be had): a small
 * HTTP server on 127.0.0.1 that answers each endpoint the app calls by doing its work on
 * an in-memory store seeded from seed.json beside this file. Start it, then set the system
 * property "zhongman.server" to url() so that the app's requests come here.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Backend {

    /**
     * One request: its form fields (a file's field holds where it was saved) and the token it was
     * sent with.
     */
    public static class Request {
        public final Map<String, String> form;
        public final String token;

        Request(Map<String, String> form, String token) {
            this.form = form;
            this.token = token;
        }

        public String get(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }
    }

    /** Answers one path. */
    public interface Endpoint {
        JSONObject answer(Request request) throws Exception;
    }

    public final JSONObject store;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer server;
    /** Where the files that multipart forms bring are kept; GET /uploads/<name> serves them. */
    private final File uploads = Files.createTempDirectory("backend-uploads").toFile();

    public Backend(int port) throws Exception {
        store = new JSONObject(read(Backend.class.getResourceAsStream("seed.json")));
        on("setting/help_center", r -> ok(store.getJSONArray("help_center")));
        Start.register(this);
        Goods.register(this);
        Service.register(this);
        Accounts.register(this);
        Orders.register(this);
        Stores.register(this);
        Promotions.register(this);
        Sales.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Answers the path (after the service's "v2.0/") with the endpoint. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The user that the request's token was handed to at login, or null. */
    public JSONObject user(Request request) throws Exception {
        String uid = store.getJSONObject("sessions").optString(request.token == null ? "" : request.token, null);
        return uid == null ? null : find(store.getJSONArray("users"), "uid", uid);
    }

    /** The address that serves a file a multipart form brought, from the path its field held. */
    public String uploaded(String path) {
        return url() + "/uploads/" + new File(path).getName();
    }

    /** The first object of the array whose key holds the value, or null. */
    public static JSONObject find(JSONArray array, String key, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.getJSONObject(i).optString(key))) return array.getJSONObject(i);
        }
        return null;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static JSONObject ok(Object result) throws Exception {
        return answer(0, "成功", result);
    }

    public static JSONObject fail(String message) throws Exception {
        return answer(1, message, null);
    }

    public static JSONObject answer(int code, String message, Object result) throws Exception {
        JSONObject answer = new JSONObject().put("code", code).put("message", message);
        return result == null ? answer : answer.put("result", result);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/v2\\.0/", "");
        Endpoint endpoint = endpoints.get(path);
        File upload = new File(uploads, path.replaceFirst("^/uploads/", ""));
        byte[] body;
        int status = 200;
        try {
            if (path.startsWith("/uploads/") && upload.isFile()) {
                body = Files.readAllBytes(upload.toPath());
            } else if (endpoint == null) {
                status = 404;
                body = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                byte[] raw = bytes(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Request request = new Request(type != null && type.startsWith("multipart/form-data")
                        ? multipart(raw, type) : form(new String(raw, StandardCharsets.UTF_8)),
                        exchange.getRequestHeaders().getFirst("token"));
                synchronized (store) {
                    body = endpoint.answer(request).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** The fields of a multipart form; each file is saved among the uploads, its field holds the path. */
    private Map<String, String> multipart(byte[] body, String type) throws IOException {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) continue;
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                File saved = new File(uploads, System.nanoTime() + "-" + file.group(1));
                Files.write(saved.toPath(), value);
                form.put(name.group(1), saved.getPath());
            } else {
                form.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        return new String(bytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }
}
