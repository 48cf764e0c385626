/*
 * Stand-in for the backend's home and navigation endpoints: setting the user's home page, the
 * paged company list for switching company, the company's users (view-as list and user count),
 * an admin's view-as session (PUT auth/{as_user_id}) and the candidate-menu layout (order and
 * hidden items, for the user or for the whole company), all computed from the stored records.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class NavigationRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private NavigationRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("PUT", "user/set_user_home_page", req -> setHomePage(store, req));
        s.api("GET", "settings/company", req -> companies(store, req));
        s.api("GET", "settings/company/get_users_pagi", req -> SessionRoutes.withCompany(store, req, c -> users(store, req, c)));
        s.api("PUT", "auth/{as_user_id}", req -> viewAs(store, req));
        s.api("POST", "settings/menu/customize-menu", req -> SessionRoutes.withCompany(store, req, c -> customizeMenu(req, c)));
    }

    /**
     * Stores customize_data {section key: [{item: key, is_hidden}]}: for_all=1 rewrites the
     * company's candidate-inbox menu, else it becomes the user's own layout (applyLayout). Items the
     * menu lacks are answered in invalid_item_list and nothing is stored.
     */
    private static Reply customizeMenu(Req req, JsonObject company) {
        JsonObject layout = Store.parseObject(req.param("customize_data", ""));
        if (layout == null) return Reply.error(400, "customize_data must be a JSON object.");
        JsonObject menu = company.getAsJsonObject("candidate_inbox_menu");
        JsonArray invalid = new JsonArray();
        for (var section : layout.entrySet()) {
            JsonObject node = findSection(menu, section.getKey());
            for (JsonElement e : section.getValue().getAsJsonArray()) {
                JsonElement item = e.getAsJsonObject().get("item");
                if (node == null || item == null || item.isJsonNull() || findChild(node, item.getAsString()) == null) invalid.add(e);
            }
        }
        JsonObject body = new JsonObject();
        body.add("invalid_item_list", invalid);
        body.addProperty("success", invalid.isEmpty());
        if (!invalid.isEmpty() || req.flag("should_check_segment_invalid")) return Reply.ok(body);
        if (req.flag("for_all")) applyLayout(menu, layout);
        else req.user.add("menu_layout", layout);
        return Reply.ok(body);
    }

    /** Puts the listed items of each section first, in the given order, with their is_hidden; the others follow. */
    static void applyLayout(JsonObject menu, JsonObject layout) {
        if (layout == null) return;
        for (var section : layout.entrySet()) {
            JsonObject node = findSection(menu, section.getKey());
            if (node == null) continue;
            JsonArray ordered = new JsonArray();
            List<JsonElement> rest = new ArrayList<>();
            node.getAsJsonArray("children").forEach(rest::add);
            for (JsonElement e : section.getValue().getAsJsonArray()) {
                JsonElement item = e.getAsJsonObject().get("item");
                JsonObject child = item == null || item.isJsonNull() ? null : findChild(node, item.getAsString());
                if (child == null || !rest.remove(child)) continue;
                child.addProperty("is_hidden", Store.isTrue(e.getAsJsonObject(), "is_hidden") ? 1 : 0);
                ordered.add(child);
            }
            rest.forEach(ordered::add);
            node.add("children", ordered);
        }
    }

    private static JsonObject findSection(JsonObject menu, String key) {
        if (Store.str(menu, "key").equals(key)) return menu;
        for (JsonElement e : menu.getAsJsonArray("children")) {
            JsonObject child = e.getAsJsonObject();
            if (child.has("children") && Store.str(child, "key").equals(key)) return child;
        }
        return null;
    }

    private static JsonObject findChild(JsonObject section, String key) {
        for (JsonElement e : section.getAsJsonArray("children")) {
            JsonObject child = e.getAsJsonObject();
            String id = child.has("is_segment") ? "segment_" + Store.str(child, "id") : Store.str(child, "key");
            if (id.equals(key)) return child;
        }
        return null;
    }

    /** Stores the landing view (model.companysuper.UserHomePage) for the user, or every member when set_home_for_all=1. */
    private static Reply setHomePage(Store store, Req req) {
        if (!"set_as_home".equals(req.param("action"))) return Reply.error(400, "Unknown action.");
        long type = req.longParam("home_page_type", -1);
        if (type < 0 || type > 2) return Reply.error(400, "home_page_type must be 0, 1 or 2.");
        JsonObject home = new JsonObject();
        home.add("id", req.user.get("id"));
        home.addProperty("home_page_type", type);
        home.addProperty("home_page_group", 0);
        long pageId = req.longParam("home_page_id", 0);
        if (pageId != 0) home.addProperty("home_page_id", pageId);
        List<JsonObject> targets = new ArrayList<>();
        if (req.flag("set_home_for_all")) {
            long companyId = Store.num(req.user, "current_company_id");
            for (JsonElement u : store.users) {
                if (store.membership(u.getAsJsonObject(), companyId) != null) targets.add(u.getAsJsonObject());
            }
        } else {
            targets.add(req.user);
        }
        targets.forEach(u -> u.add("home_page", home.deepCopy()));
        JsonObject body = home.deepCopy();
        body.add("user_id", req.user.get("id"));
        return Reply.ok(body);
    }

    /** The user's companies (model.companysuper.Company) whose name holds the keyword, one page of limit. */
    private static Reply companies(Store store, Req req) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement m : req.user.getAsJsonArray("companies")) {
            JsonObject c = Store.find(store.companies, Store.num(m.getAsJsonObject(), "company_id"));
            if (c != null && Store.str(c, "name").toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(SessionRoutes.companyView(c, m.getAsJsonObject()));
            }
        }
        JsonArray page = new JsonArray();
        page(found, req).forEach(page::add);
        return Reply.ok(page);
    }

    /**
     * The company's users: their count for user_segment_count=1, else model.companysuper.Users,
     * a page of those whose name or email holds the keyword, and the signed-in user as selected.
     */
    private static Reply users(Store store, Req req, JsonObject company) {
        long companyId = Store.num(company, "id");
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject u = e.getAsJsonObject();
            JsonObject m = store.membership(u, companyId);
            if (m == null) continue;
            String text = (Store.str(u, "name") + " " + Store.str(u, "email")).toLowerCase(Locale.ROOT);
            if (text.contains(keyword)) members.add(SessionRoutes.memberView(u, m));
        }
        if (req.flag("user_segment_count")) return Reply.ok(new JsonPrimitive(members.size()));
        JsonArray list = new JsonArray();
        page(members, req).forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.addProperty("count", members.size());
        body.add("selected", SessionRoutes.memberView(req.user, store.membership(req.user, companyId)));
        return Reply.ok(body);
    }

    /**
     * View as another user: a staff user, or any user where the current company has user
     * impersonation on, gets a session acting as a user of that company
     * (model.user.User); asking for oneself gives a fresh own session.
     */
    private static Reply viewAs(Store store, Req req) {
        long asId = req.id(1);
        long selfId = Store.num(req.user, "id");
        JsonObject as = Store.find(store.users, asId);
        if (as == null) return Reply.error(404, "User not found.");
        if (asId != selfId) {
            boolean staff = Store.isTrue(req.user, "is_staff") || Store.isTrue(req.user, "is_superuser");
            JsonObject company = Store.find(store.companies, Store.num(req.user, "current_company_id"));
            if (company == null || store.membership(as, Store.num(company, "id")) == null) {
                return Reply.error(403, "The user is not in your current company.");
            }
            if (!staff && impersonation(company) == 0) {
                return Reply.error(403, "You don't have permission to view as another user.");
            }
        }
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        long ttl = store.seed.get("token_ttl_seconds").getAsLong();
        store.sessions.put(token, new Store.Session(asId, "Bearer", java.time.Instant.now().plusSeconds(ttl)));
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("token_type", "Bearer");
        body.add("user", AuthRoutes.userView(as));
        return Reply.ok(body);
    }

    /** The company's user_impersonation_on product permission (AclPermission.UserImpersonationOn: 0 none). */
    private static long impersonation(JsonObject company) {
        JsonArray permissions = company.getAsJsonArray("acl_product_permissions");
        if (permissions == null) return 0;
        for (JsonElement e : permissions) {
            if ("user_impersonation_on".equals(Store.str(e.getAsJsonObject(), "key"))) return Store.num(e.getAsJsonObject(), "value");
        }
        return 0;
    }

    private static List<JsonObject> page(List<JsonObject> all, Req req) {
        int limit = (int) Math.max(1, req.longParam("limit", 20));
        int from = (int) Math.max(0, (req.longParam("page", 1) - 1) * limit);
        return all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
    }
}
