/*
 * Stand-in for the backend's session endpoints that MainActivity loads after sign-in: the
 * company's init data (settings, companies, users, home page), the candidate-inbox menu (with the
 * saved segments the user sees), the
 * All-apps menu, the ACL permissions of the user's role, switching the current company, and the
 * menu counts (get_stats), all computed from the seed's records.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class SessionRoutes {
    /** Keys of a company record that are served by their own endpoints, not as part of the company. */
    private static final Set<String> PRIVATE_COMPANY_KEYS = Set.of("settings", "candidate_inbox_menu",
            "acl_features", "acl_product_permissions");

    private SessionRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("GET", "settings/company/init_data", req -> withCompany(store, req, c -> initData(store, req, c)));
        s.api("GET", "settings/menu/candidate-inbox", req -> withCompany(store, req, c -> candidateInbox(store, req, c)));
        s.api("GET", "settings/menu", req -> withCompany(store, req, c -> Reply.ok(
                enabledItems(store.seed.getAsJsonArray("all_apps_menu"), c.getAsJsonObject("settings")))));
        s.api("GET", "settings/acl-roles/permissions", req -> withCompany(store, req, c -> permissions(store, req, c)));
        s.api("POST", "user/switch_current_company", req -> withCompany(store, req, c -> switchCompany(store, req, c)));
        s.api("GET", "settings/company/get_stats", req -> withCompany(store, req, c -> stats(store, c)));
    }

    /**
     * Runs the handler with the company the request names: the company_id field, else the
     * X-Company-Id header, else the user's current company, else the user's first one. A company
     * the user does not belong to is refused.
     */
    static Reply withCompany(Store store, Req req, java.util.function.Function<JsonObject, Reply> handler) {
        String id = req.param("company_id", "");
        if (id.isEmpty()) id = String.valueOf(req.header("X-Company-Id"));
        long companyId;
        try {
            companyId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            companyId = Store.num(req.user, "current_company_id");
            if (companyId == 0) companyId = Store.num(req.user.getAsJsonArray("companies").get(0).getAsJsonObject(), "company_id");
        }
        JsonObject company = Store.find(store.companies, companyId);
        if (company == null || store.membership(req.user, companyId) == null) {
            return Reply.error(400, "You don't have access to this company.");
        }
        return handler.apply(company);
    }

    /** model.companysuper.InitCompany; each part is included when its get_* / count_* field asks for it. */
    private static Reply initData(Store store, Req req, JsonObject company) {
        long companyId = Store.num(company, "id");
        JsonObject member = store.membership(req.user, companyId);
        JsonObject body = new JsonObject();
        body.addProperty("language_code", Store.str(req.user, "language_code"));
        body.addProperty("tz_str", Store.str(company, "tz_str"));
        body.add("user_role", member.get("role"));
        body.addProperty("is_belong_to_company", true);
        body.addProperty("can_access_view_as_mode", req.user.get("is_staff").getAsBoolean());
        body.addProperty("sort_order_type", Store.num(req.user, "sort_order_type"));
        if (req.flag("get_settings")) {
            JsonObject settings = companyView(company, member);
            company.getAsJsonObject("settings").entrySet().forEach(e -> settings.add(e.getKey(), e.getValue().deepCopy()));
            body.add("company_settings", settings);
        }
        if (req.flag("get_companies")) {
            JsonArray list = new JsonArray();
            for (JsonElement m : req.user.getAsJsonArray("companies")) {
                JsonObject c = Store.find(store.companies, Store.num(m.getAsJsonObject(), "company_id"));
                if (c != null) list.add(companyView(c, m.getAsJsonObject()));
            }
            JsonObject companies = new JsonObject();
            companies.add("companies", list);
            companies.addProperty("count", list.size());
            body.add("companies", companies);
        }
        JsonArray users = new JsonArray();
        for (JsonElement u : store.users) {
            JsonObject m = store.membership(u.getAsJsonObject(), companyId);
            if (m != null) users.add(memberView(u.getAsJsonObject(), m));
        }
        JsonObject usersPart = new JsonObject();
        usersPart.add("list", users);
        usersPart.add("selected", memberView(req.user, member));
        body.add("users", usersPart);
        body.addProperty("user_has_cal_perm", SchedulingRoutes.calendarSharedWith(store, req.user));
        body.addProperty("user_has_loc_cal", SchedulingRoutes.hasLocationCalendars(store, companyId));
        if (req.flag("count_alert")) {
            body.addProperty("count_alert", LeadRoutes.companyLeads(store, companyId).stream()
                    .filter(LeadRoutes::actionNeeded).count());
        }
        if (req.flag("get_user_home_page")) {
            JsonObject home = req.user.has("home_page") ? req.user.getAsJsonObject("home_page").deepCopy() : new JsonObject();
            home.add("user_id", req.user.get("id"));
            body.add("user_home_page", home);
        }
        return Reply.ok(body);
    }

    /** model.menu.CustomizeMenu: the company's candidate-inbox menu, less the items of features it has off. */
    private static Reply candidateInbox(Store store, Req req, JsonObject company) {
        JsonObject menu = company.getAsJsonObject("candidate_inbox_menu").deepCopy();
        menu.add("children", enabledItems(menu.getAsJsonArray("children"), company.getAsJsonObject("settings")));
        // the saved segments among the items: shared ones and the user's own
        menu.getAsJsonArray("children").asList().removeIf(e -> !CampaignRoutes.visibleTo(e.getAsJsonObject(), req.user));
        if (!req.flag("for_all")) NavigationRoutes.applyLayout(menu, req.user.getAsJsonObject("menu_layout"));
        JsonObject home = req.user.has("home_page") ? req.user.getAsJsonObject("home_page") : null;
        menu.add("home_page_for_all", home == null ? JsonNull.INSTANCE : home.deepCopy());
        return Reply.ok(menu);
    }

    /** model.aclpermissions.AclPermissionInfo for the user's role in the company. */
    private static Reply permissions(Store store, Req req, JsonObject company) {
        String role = Store.str(store.membership(req.user, Store.num(company, "id")), "role");
        JsonObject body = new JsonObject();
        body.add("acl_features", featuresForRole(company.getAsJsonArray("acl_features"), role));
        body.add("acl_product_permissions", company.get("acl_product_permissions").deepCopy());
        return Reply.ok(body);
    }

    /** Seed features carry access_by_role {role: access}; the app reads acl_role_permission.access_permission. */
    private static JsonArray featuresForRole(JsonArray features, String role) {
        JsonArray out = new JsonArray();
        if (features == null) return out;
        for (JsonElement e : features) {
            JsonObject f = e.getAsJsonObject();
            JsonObject access = new JsonObject();
            JsonObject byRole = f.getAsJsonObject("access_by_role");
            access.addProperty("access_permission", byRole != null && byRole.has(role) ? byRole.get(role).getAsInt() : 0);
            JsonObject feature = new JsonObject();
            feature.add("view_set", f.get("view_set"));
            feature.add("acl_role_permission", access);
            feature.add("children", featuresForRole(f.getAsJsonArray("children"), role));
            out.add(feature);
        }
        return out;
    }

    /** Makes the company the user's current one and stores the device's push registration. */
    private static Reply switchCompany(Store store, Req req, JsonObject company) {
        if (req.longParam("user_id", Store.num(req.user, "id")) != Store.num(req.user, "id")) {
            return Reply.error(400, "user_id is not the signed-in user.");
        }
        req.user.add("current_company_id", company.get("id"));
        String registration = req.param("registration_id", "");
        if (!registration.isEmpty()) {
            if (!req.user.has("devices")) req.user.add("devices", new JsonObject());
            JsonObject device = new JsonObject();
            device.addProperty("mobile_type", req.longParam("mobile_type", 0));
            device.addProperty("is_fcm_token", req.flag("is_fcm_token"));
            req.user.getAsJsonObject("devices").add(registration, device);
        }
        JsonObject body = new JsonObject();
        body.add("company_id", company.get("id"));
        body.add("user_id", req.user.get("id"));
        return Reply.ok(body);
    }

    /**
     * The menu counts MenuFragment.handleStatsData reads: top-level counts and "status" per inbox
     * status, keyed as Menu.MenuItemType.statsKey.
     */
    private static Reply stats(Store store, JsonObject company) {
        List<JsonObject> leads = LeadRoutes.companyLeads(store, Store.num(company, "id"));
        JsonObject status = new JsonObject();
        String[] names = {"", "approved", "pending", "archived", "incomplete", "spam"};
        for (int s = 1; s < names.length; s++) {
            int code = s;
            status.addProperty(names[s], leads.stream().filter(l -> Store.num(l, "status") == code).count());
        }
        List<JsonObject> all = leads.stream().filter(LeadRoutes::inAllCandidates).toList();
        JsonObject body = new JsonObject();
        body.add("status", status);
        body.addProperty("all_candidates", all.size());
        body.addProperty("action_needed_candidates", leads.stream().filter(LeadRoutes::actionNeeded).count());
        body.addProperty("unsubscribed", leads.stream().filter(l -> Store.num(l, "status") == LeadRoutes.UNSUBSCRIBED).count());
        body.addProperty("interview", leads.stream().filter(l -> !Store.str(l, "scheduled_at").isEmpty()).count());
        body.addProperty("jobs", distinct(all, "job_id"));
        body.addProperty("location", distinct(all, "job_loc_id"));
        body.addProperty("source", distinct(all, "source"));
        return Reply.ok(body);
    }

    private static int distinct(List<JsonObject> leads, String key) {
        Set<String> values = new HashSet<>();
        leads.forEach(l -> {
            if (!Store.str(l, key).isEmpty()) values.add(Store.str(l, key));
        });
        return values.size();
    }

    /** Menu items (and their children) whose "requires" setting is on, without the "requires" key. */
    private static JsonArray enabledItems(JsonArray items, JsonObject settings) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonElement requires = item.remove("requires");
            if (requires != null && !Store.isTrue(settings, requires.getAsString())) continue;
            if (item.has("children")) item.add("children", enabledItems(item.getAsJsonArray("children"), settings));
            out.add(item);
        }
        return out;
    }

    /** model.companysuper.Company, with has_permission from the user's membership. */
    static JsonObject companyView(JsonObject company, JsonObject member) {
        JsonObject view = new JsonObject();
        company.entrySet().forEach(e -> {
            if (!PRIVATE_COMPANY_KEYS.contains(e.getKey())) view.add(e.getKey(), e.getValue().deepCopy());
        });
        view.addProperty("has_permission", !member.has("has_permission") || Store.isTrue(member, "has_permission"));
        return view;
    }

    static JsonObject memberView(JsonObject user, JsonObject member) {
        JsonObject view = AuthRoutes.userView(user);
        view.add("role", member.get("role"));
        view.add("role_text", member.get("role_text"));
        return view;
    }
}
