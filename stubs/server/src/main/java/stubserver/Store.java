/*
 * The stand-in backend's data: the records of seed.json (users, companies with settings and
 * menus, jobs, locations, leads with messages and notes, countries), held in memory and changed by
 * what the app sends, plus the sign-in state (authorization codes and tokens).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

final class Store {
    final JsonObject seed;
    final JsonArray users;
    final JsonArray companies;
    final JsonArray jobs;
    final JsonArray locations;
    final JsonArray leads;
    final JsonArray messages;
    final JsonArray notes;

    /** An authorization code handed out by the authorize page, waiting for its token request. */
    record AuthCode(long userId, String clientId, String redirectUri, String challenge, Instant expires) {
    }

    /** A token handed out by the token endpoint; expires null means it does not expire. */
    record Session(long userId, String tokenType, Instant expires) {
    }

    final Map<String, AuthCode> codes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();

    private Store(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        companies = seed.getAsJsonArray("companies");
        jobs = seed.getAsJsonArray("jobs");
        locations = seed.getAsJsonArray("locations");
        leads = seed.getAsJsonArray("leads");
        messages = seed.getAsJsonArray("messages");
        notes = seed.getAsJsonArray("notes");
        for (JsonElement e : seed.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            Instant expires = str(s, "expires_at").isEmpty() ? null : Instant.parse(str(s, "expires_at"));
            sessions.put(s.get("token").getAsString(), new Session(s.get("user_id").getAsLong(), str(s, "token_type"), expires));
        }
    }

    /** Reads the seed from the given file, or from seed.json on the class path when null. */
    static Store load(String seedFile) throws IOException {
        try (InputStream in = seedFile != null ? Files.newInputStream(Path.of(seedFile))
                : Store.class.getResourceAsStream("/seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    static JsonObject find(JsonArray records, long id) {
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    static long nextId(JsonArray records) {
        long max = 0;
        for (JsonElement e : records) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsLong();
    }

    static boolean isTrue(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return false;
        String v = e.getAsString();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** Now, in the form the app parses: yyyy-MM-dd'T'HH:mm:ss'Z'. */
    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The app's other date patterns (UTC): with milliseconds, and with microseconds. */
    static final String MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    static final String MICROS = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";

    /** Now, in that pattern (UTC), for the fields that the app parses with another pattern than now()'s. */
    static String now(String pattern) {
        return format(Instant.now(), pattern);
    }

    /** The instant in that pattern, in UTC (a stored ISO instant, e.g. a seed value, goes through Instant.parse). */
    static String format(Instant at, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneOffset.UTC).format(at);
    }

    /** The user's membership record of a company, or null when the user does not belong to it. */
    JsonObject membership(JsonObject user, long companyId) {
        for (JsonElement e : user.getAsJsonArray("companies")) {
            if (num(e.getAsJsonObject(), "company_id") == companyId) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new object with the record's values of those keys. */
    static JsonObject pick(JsonObject record, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, record.get(k));
        return out;
    }

    /** The records of the company (company_id), in their order; none when records is null. */
    static List<JsonObject> ofCompany(JsonArray records, long companyId) {
        List<JsonObject> out = new ArrayList<>();
        if (records == null) return out;
        for (JsonElement e : records) {
            if (num(e.getAsJsonObject(), "company_id") == companyId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The record of that id, if it belongs to a company of the user; else null. */
    JsonObject ofUser(JsonArray records, long id, JsonObject user) {
        JsonObject o = find(records, id);
        return o == null || membership(user, num(o, "company_id")) == null ? null : o;
    }

    /** Runs the handler with the record of that id, if it belongs to a company of the signed-in user; else 404 with the message. */
    StubServer.Reply withOwn(JsonArray records, long id, StubServer.Req req, String missing, Function<JsonObject, StubServer.Reply> handler) {
        JsonObject o = ofUser(records, id, req.user);
        return o == null ? StubServer.Reply.error(404, missing) : handler.apply(o);
    }

    /** The page of the items that page and per_page ask for (each at least 1; per_page perPage when not given). */
    static <T> Stream<T> page(Stream<T> items, StubServer.Req req, long perPage) {
        long size = Math.max(1, req.longParam("per_page", perPage));
        return items.skip((Math.max(1, req.longParam("page", 1)) - 1) * size).limit(size);
    }

    /** The text as a JSON object, or null when it is not one. */
    static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
