package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend: the app server behind AppUrlConfig's hosts (web/api/common/... .app.example) and
 * the ad SDK's server that ApiClient calls. It is one small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver), started by a test or a run, keeping its state in memory. start() points the app at it
 * through the setting app.usercenter.ApiConfig.SERVER_PROPERTY, so a URL such as https://web.app.example/Home/Checkin
 * arrives here as /web.app.example/Home/Checkin: the first path segment is the host, the rest the route's path.
 *
 * Each part of the app adds its routes in its own file (a class with {@code static void register(LocalServer)}) and
 * one registration line in {@link #start()}. A route answers a request with a JSON object, or a picture with its PNG
 * bytes; a path without a route answers 404. Every request is kept in {@link #received} for the tests to read.
 */
public final class LocalServer {

    /** One route: the JSON answer to a request, or a PNG picture's bytes. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A received request: method, host (first path segment), path, query parameters and JSON body. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final JSONObject body;

        Request(String method, String host, String path, Map<String, String> query, JSONObject body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer http;

    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** The server's state, shared by the routes. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    /** Every request received, in order. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());

    private String previousSetting;

    private LocalServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    /**
     * Starts a server on a free loopback port with every part's routes and points the app's setting at it.
     */
    public static LocalServer start() {
        try {
            LocalServer server = new LocalServer();
            CoreRoutes.register(server);
            ReportingRoutes.register(server);
            DownloadRoutes.register(server);
            CheckinRoutes.register(server);
            WithdrawRoutes.register(server);
            UserCenterRoutes.register(server);
            GameRoutes.register(server);
            server.http.start();
            server.previousSetting = System.getProperty("promotion.server");
            System.setProperty("promotion.server", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds the route of a method ("GET", "POST") and a path (without the host segment). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The app server's envelope of an answer: "status" 0 with the "model". */
    static JSONObject success(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("model", model);
    }

    /** The app server's envelope of a refusal: "status" 1 with the message ("msg"). */
    static JSONObject failure(String message) throws Exception {
        return new JSONObject().put("status", 1).put("msg", message);
    }

    /** The last request of the path, or null. */
    public Request last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    /** Stops the server and gives the setting back its earlier value. */
    public void stop() {
        http.stop(0);
        if (previousSetting == null) {
            System.clearProperty("promotion.server");
        } else {
            System.setProperty("promotion.server", previousSetting);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String full = exchange.getRequestURI().getRawPath().substring(1);
        int slash = full.indexOf('/');
        String host = slash < 0 ? full : full.substring(0, slash);
        String path = slash < 0 ? "" : full.substring(slash + 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JSONObject body;
        try {
            body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            body = new JSONObject();
        }
        Request request = new Request(exchange.getRequestMethod(), host, path, query, body);
        received.add(request);
        Route route = routes.get(request.method + " " + path);
        int status = 200;
        Object answer;
        try {
            if (route == null) {
                status = 404;
                answer = new JSONObject().put("status", 404).put("msg", "no route: " + request.method + " " + path);
            } else {
                answer = route.handle(request);
            }
        } catch (Exception e) {
            status = 500;
            answer = new JSONObject();
        }
        boolean picture = answer instanceof byte[];
        byte[] out = picture ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", picture ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
