/*
 * Stand-in for the app's backend (the server behind EnvironmentObject.apiUrl), which can't be had:
 * a plain HTTP server on this machine that answers the app's REST API under /api/v1/, its OAuth2
 * sign-in (a plain stand-in of a sign-in service) and the two outside services the app calls by a
 * fixed address (ip-api.com under /ip-api/, restcountries.com under /restcountries/). Data lives in
 * memory, seeded from seed.json; what the app sends is stored and answers are computed from it.
 *
 * Start: java -cp ... stubserver.StubServer [port]   (or -Dstub.port=..., 8089)
 * In-process: StubServer server = StubServer.start(port); ... server.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    /** The path the app's base URL ends in: EnvironmentObject.apiUrl = http://127.0.0.1:PORT/api/v1/ */
    public static final String API_PATH = "/api/v1/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    private StubServer(Store store) {
        this.store = store;
        AuthRoutes.register(this);
        SessionRoutes.register(this);
        LeadRoutes.register(this);
        OutsideRoutes.register(this);
        NavigationRoutes.register(this);
        OfferRoutes.register(this);
        CampaignRoutes.register(this);
        EventRoutes.register(this);
        SchedulingRoutes.register(this);
        CandidateActionRoutes.register(this);
        CandidateMoreRoutes.register(this);
        ProfileRoutes.register(this);
    }

    /** Starts a server with a fresh copy of the seed data on 127.0.0.1:[port] (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.load(System.getProperty("stub.seed")));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for EnvironmentObject.apiUrl. */
    public String getApiUrl() {
        return "http://127.0.0.1:" + getPort() + API_PATH;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("Stub server: " + server.getApiUrl() + " (ip-api: http://127.0.0.1:" + port
                + "/ip-api/, restcountries: http://127.0.0.1:" + port + "/restcountries/v2/all)");
    }

    // ---- routing ----

    interface Handler extends Function<Req, Reply> {
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    /** An API route under /api/v1/ that needs a valid token; {name} stands for a numeric id. */
    void api(String method, String template, Handler handler) {
        add(method, API_PATH + template, false, handler);
    }

    /** An API route under /api/v1/ that needs no token. */
    void apiOpen(String method, String template, Handler handler) {
        add(method, API_PATH + template, true, handler);
    }

    /** A route outside the API (the outside services), needing no token; a trailing * takes the rest of the path. */
    void open(String method, String fullPath, Handler handler) {
        add(method, fullPath, true, handler);
    }

    private void add(String method, String template, boolean open, Handler handler) {
        String regex = Pattern.quote(template).replaceAll("\\{[a-z_]+}", "\\\\E(\\\\d+)\\\\Q").replace("*", "\\E.*\\Q");
        routes.add(new Route(method, Pattern.compile(regex + "/?"), open, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            reply = dispatch(req);
            // -Dstub.log=true prints each request and its answer's status
            if (Boolean.getBoolean("stub.log")) System.out.println("stub: " + req.method + " " + req.path + " -> " + reply.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error: " + e);
        }
        send(exchange, reply);
    }

    private Reply dispatch(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.match = m;
            if (!route.open) {
                Reply refused = AuthRoutes.authenticate(store, req);
                if (refused != null) return refused;
            }
            return route.handler.apply(req);
        }
        return pathKnown ? Reply.error(405, "Method " + req.method + " not allowed.")
                : Reply.error(404, "Not found: " + req.path);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        byte[] bytes = reply.file != null ? reply.file : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (reply.body != null) exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- request and reply ----

    /** One request: path, query and body fields (form or JSON), headers, the signed-in user. */
    static final class Req {
        final String method;
        final String path;
        final String remoteIp;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final JsonObject json;
        /** The body as sent (a multipart upload's bytes). */
        final byte[] raw;
        private final HttpExchange exchange;
        Matcher match;
        JsonObject user;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getRawPath();
            remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isBlank()) {
                JsonElement parsed = JsonParser.parseString(body);
                json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                form = Map.of();
            } else {
                json = new JsonObject();
                form = type.contains("multipart") ? Map.of() : parseForm(body);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The id captured by the n-th {name} of the route's path. */
        long id(int n) {
            return Long.parseLong(match.group(n));
        }

        /** A field from the JSON body, the form body or the query, in that order; null when absent. */
        String param(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        long longParam(String name, long fallback) {
            try {
                return (long) Double.parseDouble(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean flag(String name) {
            String v = param(name, "");
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        /** Every value given for a field: a JSON array, repeated fields, or one comma-separated value. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
                return out;
            }
            List<String> values = form.containsKey(name) ? form.get(name) : query.getOrDefault(name, List.of());
            if (e != null && e.isJsonPrimitive()) values = List.of(e.getAsString());
            for (String v : values) {
                for (String part : v.replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (!part.isEmpty()) out.add(part);
                }
            }
            return out;
        }

        private static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return out;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** Status, JSON body (null for none) and extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** A file's bytes, sent instead of a JSON body. */
        byte[] file;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply file(byte[] bytes, String type) {
            Reply reply = new Reply(200, null);
            reply.file = bytes;
            reply.headers.put("Content-Type", type);
            return reply;
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        /** The error body the app reads (MainActivity.onFailCodeJson): {"errors": [{"message": ...}]}. */
        static Reply error(int status, String message) {
            JsonObject item = new JsonObject();
            item.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(item);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            body.addProperty("detail", message);
            return new Reply(status, body);
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, null);
            r.headers.put("Location", location);
            return r;
        }
    }
}
