/*
 * Stand-in for the backend's sign-in service and user endpoints: the OAuth2 authorize page (a
 * plain stand-in with no login form: it signs in the seed's sign_in_user_id), the PKCE token
 * exchange, the token check on every API call, logout, the version check, user detail and contact.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.Set;

final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Keys of a user record that are the server's own bookkeeping, not part of the user's JSON. */
    private static final Set<String> PRIVATE_USER_KEYS = Set.of("companies", "current_company_id", "home_page",
            "devices", "sort_order_type", "menu_layout");

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.apiOpen("GET", "o/oauth2/authorize", req -> authorize(store, req));
        s.apiOpen("POST", "o/oauth2/token", req -> token(store, req));
        s.apiOpen("DELETE", "auth", req -> logout(store, req));
        s.apiOpen("GET", "admin/versions/get_last_version", req -> version(store, req));
        s.api("GET", "user/{user_id}", req -> userDetail(store, req));
        s.api("GET", "settings/contact/{user_id}", req -> contact(store, req));
    }

    /**
     * Checks "Authorization: <type> <token>". Returns null when it is good (and sets req.user), else
     * the refusal: 401 (ServerErrorCode.ERROR_CODE_AUTHEN) for a missing or unknown token, 403
     * (ERROR_CODE_EXPIRE_TOKEN) for an expired one; the app goes back to sign-in on both.
     */
    static Reply authenticate(Store store, Req req) {
        String[] parts = String.valueOf(req.header("Authorization")).trim().split("\\s+");
        Store.Session session = parts.length == 2 ? store.sessions.get(parts[1]) : null;
        if (session == null || !parts[0].equalsIgnoreCase(session.tokenType())) {
            return Reply.error(401, "Authentication credentials were not provided or are invalid.");
        }
        if (session.expires() != null && session.expires().isBefore(Instant.now())) {
            store.sessions.remove(parts[1]);
            return Reply.error(403, "Token has expired.");
        }
        req.user = Store.find(store.users, session.userId());
        return req.user == null ? Reply.error(401, "User not found.") : null;
    }

    /** The authorize page: answers with a redirect to redirect_uri carrying a new code and the given state. */
    private static Reply authorize(Store store, Req req) {
        String redirectUri = req.param("redirect_uri", "");
        if (redirectUri.isEmpty()) return Reply.error(400, "redirect_uri is required.");
        String state = req.param("state", "");
        String error = null;
        if (!"code".equals(req.param("response_type"))) error = "unsupported_response_type";
        else if (req.param("client_id", "").isEmpty() || req.param("code_challenge", "").isEmpty()
                || !"S256".equals(req.param("code_challenge_method"))) error = "invalid_request";
        String sep = redirectUri.contains("?") ? "&" : "?";
        if (error != null) return Reply.redirect(redirectUri + sep + "error=" + error + "&state=" + encode(state));
        String code = randomToken();
        long userId = store.seed.get("sign_in_user_id").getAsLong();
        long ttl = store.seed.get("code_ttl_seconds").getAsLong();
        store.codes.put(code, new Store.AuthCode(userId, req.param("client_id"), redirectUri,
                req.param("code_challenge"), Instant.now().plusSeconds(ttl)));
        return Reply.redirect(redirectUri + sep + "code=" + encode(code) + "&state=" + encode(state));
    }

    /** The token exchange: a valid, unused code whose challenge matches the verifier gives the user and a token. */
    private static Reply token(Store store, Req req) {
        if (!"authorization_code".equals(req.param("grant_type"))) {
            return oauthError("unsupported_grant_type", "grant_type must be authorization_code.");
        }
        Store.AuthCode code = store.codes.remove(req.param("code", ""));
        if (code == null || code.expires().isBefore(Instant.now())) {
            return oauthError("invalid_grant", "The code is unknown, used or expired.");
        }
        if (!code.clientId().equals(req.param("client_id")) || !code.redirectUri().equals(req.param("redirect_uri"))) {
            return oauthError("invalid_grant", "client_id or redirect_uri differ from the authorize request.");
        }
        if (!code.challenge().equals(s256(req.param("code_verifier", "")))) {
            return oauthError("invalid_grant", "code_verifier does not match the code_challenge.");
        }
        JsonObject user = Store.find(store.users, code.userId());
        String token = randomToken();
        long ttl = store.seed.get("token_ttl_seconds").getAsLong();
        store.sessions.put(token, new Store.Session(code.userId(), "Bearer", Instant.now().plusSeconds(ttl)));
        // The shape of model.user.User: token, token_type, user, force_change_pass.
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", ttl);
        body.add("user", userView(user));
        body.addProperty("force_change_pass", false);
        return Reply.ok(body);
    }

    /** Ends the session of the token given, if any; answers 204 either way, as the app only logs it. */
    private static Reply logout(Store store, Req req) {
        String[] parts = String.valueOf(req.header("Authorization")).trim().split("\\s+");
        if (parts.length == 2) store.sessions.remove(parts[1]);
        return Reply.noContent();
    }

    /** Compares the app's version with the latest and the oldest supported one (BaseActivity.showUpdateApp). */
    private static Reply version(Store store, Req req) {
        JsonObject v = store.seed.getAsJsonObject("app_version");
        String asked = req.param("version", "0");
        JsonObject body = new JsonObject();
        body.addProperty("version", Store.str(v, "latest"));
        body.addProperty("is_show", compareVersions(asked, Store.str(v, "latest")) < 0);
        body.addProperty("is_force_updated", compareVersions(asked, Store.str(v, "min_supported")) < 0);
        body.addProperty("changes", Store.str(v, "changes"));
        return Reply.ok(body);
    }

    /** A user who shares a company with the caller (model.user.UserDetail, plus the profile's settings). */
    private static Reply userDetail(Store store, Req req) {
        JsonObject other = visibleUser(store, req, req.id(1));
        return other == null ? Reply.error(404, "User not found.") : Reply.ok(userView(other));
    }

    /** The contact card of a user (get_by_user_id=1; the app reads data.tz_str). */
    private static Reply contact(Store store, Req req) {
        JsonObject other = visibleUser(store, req, req.id(1));
        if (other == null) return Reply.error(404, "Contact not found.");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "phone_number", "avatar_uri", "tz_str"}) {
            data.add(key, other.get(key));
        }
        data.add("user_id", other.get("id"));
        data.add("language_code", other.get("language_code"));
        data.add("pa", other.get("pa"));
        data.add("user", other.get("id"));
        data.add("interview_fillmode", other.get("interview_fillmode"));
        data.add("contact", ProfileRoutes.contactOf(other));
        ProfileRoutes.schedulingOf(store, other, data);
        JsonObject body = new JsonObject();
        body.add("data", data);
        // only the user's own contact may be changed (ProfileRoutes)
        body.addProperty("allow_update_contacts", other == req.user);
        return Reply.ok(body);
    }

    private static JsonObject visibleUser(Store store, Req req, long id) {
        JsonObject other = Store.find(store.users, id);
        if (other == null) return null;
        for (JsonElement m : req.user.getAsJsonArray("companies")) {
            if (store.membership(other, Store.num(m.getAsJsonObject(), "company_id")) != null) return other;
        }
        return null;
    }

    /** The user's JSON as the app reads it (model.user.UserDetail), without the server's bookkeeping. */
    static JsonObject userView(JsonObject user) {
        JsonObject view = new JsonObject();
        user.entrySet().forEach(e -> {
            if (!PRIVATE_USER_KEYS.contains(e.getKey())) view.add(e.getKey(), e.getValue().deepCopy());
        });
        return view;
    }

    private static Reply oauthError(String error, String description) {
        Reply r = Reply.error(400, description);
        r.body.getAsJsonObject().addProperty("error", error);
        r.body.getAsJsonObject().addProperty("error_description", description);
        return r;
    }

    static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Numeric compare of dotted versions: "1.1.7" < "1.2". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
