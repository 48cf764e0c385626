/*
 * Stand-in for the LAN host of an offline event session (the host device that the app's offline mode
 * joins on port 7000), which can't be had. It speaks the join protocol the app uses (GET /ping;
 * POST /client/connect with the session code in the host_key header; GET /client/{device_id}/status;
 * POST /client/cancel), lets the host's operator admit or reject a waiting device (POST /host/admit
 * and /host/reject with device_id, standing for the host's own screen), and serves the app's API at
 * its root by relaying each call to the stand-in backend, as a host serves its event's data. An
 * admitted device's token is a backend session of the client's user. Sessions (code, event_id,
 * company_id) come from seed.json "offline_sessions".
 *
 * In-process: LanHost host = LanHost.start(backend, port); ... host.stop();
 */
package ai.paradox.olivia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LanHost {
    /** HostConnection.HostStatus */
    private static final int REJECTED = 0, ADMITTED = 1, WAITING = 2;

    private final StubServer backend;
    private final JsonArray sessions;
    /** Joining devices by device_id: status, user_id, event_id, company_id and, once admitted, token. */
    private final Map<String, JsonObject> clients = new ConcurrentHashMap<>();
    private final HttpClient relay = HttpClient.newHttpClient();
    private HttpServer http;

    private LanHost(StubServer backend) {
        this.backend = backend;
        this.sessions = backend.store.seed.getAsJsonArray("offline_sessions");
    }

    /** Starts a host on 127.0.0.1:[port] that relays its API calls to the backend. */
    public static LanHost start(StubServer backend, int port) throws IOException {
        LanHost host = new LanHost(backend);
        host.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host.http.createContext("/", host::handle);
        host.http.start();
        return host;
    }

    /** Ends the session: the host goes away and the tokens it gave stop working. */
    public void stop() {
        clients.values().forEach(c -> backend.store.sessions.remove(Store.str(c, "token")));
        if (http != null) http.stop(0);
        http = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath(), method = exchange.getRequestMethod().toUpperCase();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String[] parts = path.split("/");
        int status;
        JsonObject reply;
        try {
            if (path.equals("/ping")) {
                status = 200;
                reply = new JsonObject();
            } else if (method.equals("POST") && path.equals("/client/connect")) {
                reply = connect(exchange.getRequestHeaders().getFirst("host_key"), json(body));
                String failed = Store.str(reply, "error");
                status = failed.isEmpty() ? 200 : failed.startsWith("User not found") ? 404 : failed.contains("not allowed") ? 403 : 400;
            } else if (method.equals("GET") && parts.length == 4 && parts[1].equals("client") && parts[3].equals("status")) {
                JsonObject client = clients.get(parts[2]);
                status = client == null ? 404 : 200;
                reply = client == null ? error("Data is not exist") : view(client);
            } else if (method.equals("POST") && path.equals("/client/cancel")) {
                JsonObject client = clients.remove(Store.str(json(body), "device_id"));
                if (client != null) backend.store.sessions.remove(Store.str(client, "token"));
                status = client == null ? 404 : 200;
                reply = client == null ? error("Data is not exist") : new JsonObject();
            } else if (method.equals("POST") && (path.equals("/host/admit") || path.equals("/host/reject"))) {
                String deviceId = String.valueOf(exchange.getRequestURI().getQuery()).replaceFirst("^device_id=", "");
                JsonObject client = clients.get(deviceId);
                status = client == null ? 404 : 200;
                reply = client == null ? error("Data is not exist") : decide(client, path.equals("/host/admit"));
            } else {
                relay(exchange, method, body);
                return;
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = error("Host error: " + e);
        }
        send(exchange, status, StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A device asks to join with the session's code; it waits until the operator decides. */
    private JsonObject connect(String code, JsonObject in) {
        JsonObject session = null;
        for (JsonElement e : sessions) {
            if (Store.str(e.getAsJsonObject(), "code").equals(code)) session = e.getAsJsonObject();
        }
        if (session == null) return error("Invalid Host Code");
        String deviceId = Store.str(in, "device_id");
        if (deviceId.isEmpty()) return error("Invalid data");
        JsonObject user = null;
        for (JsonElement e : backend.store.users) {
            if (Store.str(e.getAsJsonObject(), "email").equalsIgnoreCase(Store.str(in, "client_email"))) user = e.getAsJsonObject();
        }
        if (user == null) return error("User not found");
        if (backend.store.membership(user, Store.num(session, "company_id")) == null) return error("User is not allowed access");
        JsonObject client = new JsonObject();
        client.addProperty("status", WAITING);
        client.add("user_id", user.get("id"));
        client.add("event_id", session.get("event_id"));
        client.add("company_id", session.get("company_id"));
        clients.put(deviceId, client);
        return view(client);
    }

    private JsonObject decide(JsonObject client, boolean admit) {
        client.addProperty("status", admit ? ADMITTED : REJECTED);
        if (admit && !client.has("token")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            client.addProperty("token", token);
            backend.store.sessions.put(token, new Store.Session(Store.num(client, "user_id"), "Bearer", null));
        }
        return view(client);
    }

    private static JsonObject view(JsonObject client) {
        JsonObject out = client.deepCopy();
        out.remove("user_id");
        return out;
    }

    private void relay(HttpExchange exchange, String method, byte[] body) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String target = "http://127.0.0.1:" + backend.getPort() + StubServer.API_PATH
                + exchange.getRequestURI().getRawPath().substring(1) + (query == null ? "" : "?" + query);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(target))
                .method(method, body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        for (String name : new String[]{"Authorization", "Content-Type"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) request.header(name, value);
        }
        try {
            HttpResponse<byte[]> response = relay.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
            response.headers().firstValue("Content-Type").ifPresent(v -> exchange.getResponseHeaders().add("Content-Type", v));
            send(exchange, response.statusCode(), response.body());
        } catch (InterruptedException e) {
            send(exchange, 502, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type") && bytes.length > 0) {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", message);
        return e;
    }
}
