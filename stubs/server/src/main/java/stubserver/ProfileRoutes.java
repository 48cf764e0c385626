/*
 * Stand-in for the backend's notification centre and the user's own profile: the user's alerts
 * stacked by time bucket and type, one stack's alerts, marking one or all read and the company's
 * silent mode (cem/alert...); editing and deleting the user's own contact (settings/contact/{id}),
 * its personal assistant (save_pa, delete_pa), and the user's job and location viewing permissions
 * (get_permission_common_data, get_user_permission, settings/jobloc/list_area), the locations
 * offered as the user's default interview location (user-locations), the weekly availability
 * (save_calendar) and alternate interviewers, the countries of the forms' pickers; and an event's self-service
 * registration kiosk: its template, registration form and the walk-in's submission (kiosk-mode/...,
 * event-registration-form/submission/...).
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the profile and notification-centre requests from the JSON held in the shared Store,
 * reading and changing the seeded alerts, users, locations, jobs, events, kiosk forms and leads in
 * place, so a change made by one request, such as a read mark, a saved calendar or a new walk-in
 * lead, shows in every later one. Most handlers run through SessionRoutes.withCompany or
 * withOwnContact, which pick the company or check that the path id is the signed-in user before
 * the handler sees anything. The kiosk routes are registered with apiOpen instead and find their
 * event by event_token.
 */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        JsonArray alerts = store.seed.getAsJsonArray("alerts");
        s.api("GET", "cem/alert", req -> SessionRoutes.withCompany(store, req, c -> alerts(alerts, req, c)));
        s.api("PUT", "cem/alert", req -> markRead(alerts, req));
        s.api("PUT", "cem/alert/mask_all_read", req -> SessionRoutes.withCompany(store, req, c -> {
            mine(alerts, req, c).forEach(a -> { if (unread(a)) a.addProperty("read_at", Store.now()); });
            return Reply.ok(new JsonObject());
        }));
        s.api("PUT", "cem/alert/update_silent_mode", req -> SessionRoutes.withCompany(store, req, c -> {
            String value = req.param("value", "");
            if (!value.equals("0") && !value.equals("1")) return Reply.error(400, "value must be 0 or 1.");
            c.getAsJsonObject("settings").addProperty("alert_silent_mode", Integer.parseInt(value));
            return Reply.ok(new JsonObject());
        }));
        s.api("PUT", "settings/contact/{contact_id}", req -> withOwnContact(req, u -> updateContact(req, u)));
        s.api("DELETE", "settings/contact/{contact_id}", req -> withOwnContact(req, u -> {
            if (req.longParam("user_id", 0) != Store.num(u, "id")) return Reply.error(400, "user_id does not match the contact.");
            u.addProperty("is_active", false);
            store.sessions.values().removeIf(session -> session.userId() == Store.num(u, "id"));
            return Reply.ok(new JsonObject());
        }));
        s.api("POST", "settings/contact/{contact_id}/save_pa", req -> withOwnContact(req, u -> savePa(req, u)));
        s.api("DELETE", "settings/contact/{contact_id}/delete_pa", req -> withOwnContact(req, u ->
                u.remove("pa") == null ? Reply.error(404, "No personal assistant to delete.") : Reply.ok(new JsonObject())));
        s.api("GET", "settings/contact/{contact_id}/user-locations", req -> SessionRoutes.withCompany(store, req, c -> userLocations(store, req, c)));
        s.api("GET", "settings/jobloc/list_area", req -> SessionRoutes.withCompany(store, req, c -> listArea(store, c)));
        s.api("GET", "settings/contact/get_permission_common_data", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject body = new JsonObject();
            JsonArray jobs = new JsonArray();
            Store.ofCompany(store.jobs, Store.num(c, "id")).forEach(j -> jobs.add(Store.pick(j, "id", "name")));
            body.add("company_jobs", jobs);
            body.add("company_groups", new JsonArray());
            JsonObject user = Store.find(store.users, req.longParam("user_id", 0));
            body.addProperty("is_deactivated", user != null && !Store.isTrue(user, "is_active"));
            return Reply.ok(body);
        }));
        JsonArray events = store.seed.getAsJsonArray("events"), forms = store.seed.getAsJsonArray("kiosk_forms");
        s.apiOpen("GET", "kiosk-mode/templates/public-kiosk-data", req -> withKioskEvent(events, req, e -> {
            JsonObject body = new JsonObject();
            body.add("kiosk_template", e.get("kiosk_template"));
            JsonObject form = formOf(forms, e);
            body.add("event_form_token", form == null ? JsonNull.INSTANCE : form.get("event_form_token"));
            JsonObject company = Store.find(store.companies, Store.num(e, "company_id"));
            body.add("company", Store.pick(company, "id", "name", "company_logo"));
            body.add("variables", new JsonArray());
            body.add("language_codes", new JsonArray());
            return Reply.ok(body);
        }));
        s.apiOpen("GET", "event-registration-form/submission/init-form", req -> withKioskEvent(events, req, e -> {
            JsonObject form = formOf(forms, e);
            return form == null ? Reply.error(404, "The event has no registration form.") : Reply.ok(form.deepCopy());
        }));
        s.apiOpen("POST", "event-registration-form/submission/submit", req -> withKioskEvent(events, req, e -> submitForm(store, formOf(forms, e), e, req)));
        s.api("PUT", "settings/contact/{contact_id}/save_calendar", req -> withOwnContact(req, u -> saveCalendar(req, u)));
        // model.Country of the seed's countries (the form's country pickers)
        s.api("GET", "settings/company/get_countries", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonArray out = new JsonArray();
            store.seed.getAsJsonArray("countries").forEach(country -> {
                JsonObject v = new JsonObject();
                v.add("code", country.getAsJsonObject().get("alpha2Code"));
                v.add("name", country.getAsJsonObject().get("name"));
                out.add(v);
            });
            return Reply.ok(out);
        }));
        s.api("GET", "settings/contact/{user_id}/get_user_permission", req -> SessionRoutes.withCompany(store, req, c -> userPermission(store, req, c)));
    }

    /**
     * The scheduling part of a user's contact (model.myprofile.Data): the weekly availability
     * ("calendar"), the path of the calendar-connect link under the web address, and the alternate
     * interviewers ("alter_itv_ids") as model.interviewnew.Interviewer.
     */
    static void schedulingOf(Store store, JsonObject user, JsonObject data) {
        data.add("calendar", user.has("calendar") ? user.get("calendar") : new JsonArray());
        data.addProperty("calendar_connect_url", "calendar/connect/" + Store.num(user, "id"));
        JsonArray alternates = new JsonArray();
        for (JsonElement id : user.has("alter_itv_ids") ? user.getAsJsonArray("alter_itv_ids") : new JsonArray()) {
            JsonObject other = Store.find(store.users, id.getAsLong());
            if (other != null) alternates.add(CandidateMoreRoutes.userView(other));
        }
        data.add("interviewers_added", alternates);
    }

    /** PUT save_calendar: native_calendar ({weekday: [{from, to}]}) becomes the user's weekly availability (model.assist.CalendarAssist). */
    private static Reply saveCalendar(Req req, JsonObject user) {
        JsonObject days = Store.parseObject(req.param("native_calendar", ""));
        if (days == null) return Reply.error(400, "native_calendar must be a JSON object.");
        JsonArray calendar = new JsonArray();
        for (var day : days.entrySet()) {
            for (JsonElement t : day.getValue().getAsJsonArray()) {
                String from = Store.str(t.getAsJsonObject(), "from"), to = Store.str(t.getAsJsonObject(), "to");
                if (from.isEmpty() || to.isEmpty() || from.compareTo(to) >= 0) return Reply.error(400, "Each time needs a start before its end.");
                JsonObject c = new JsonObject();
                c.add("user_id", user.get("id"));
                c.addProperty("weekday", day.getKey());
                c.addProperty("bh_start", from);
                c.addProperty("bh_end", to);
                calendar.add(c);
            }
        }
        user.add("calendar", calendar);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    /** POST save_pa: the personal assistant's fname, lname and email (a valid address) on the user. */
    private static Reply savePa(Req req, JsonObject user) {
        String fname = req.param("fname", "").trim(), lname = req.param("lname", "").trim(), email = req.param("email", "").trim();
        if (fname.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "A first name and a valid email are required.");
        JsonObject pa = new JsonObject();
        pa.addProperty("name", (fname + " " + lname).trim());
        pa.addProperty("fname", fname);
        pa.addProperty("lname", lname);
        pa.addProperty("email", email);
        user.add("pa", pa);
        JsonObject body = new JsonObject();
        body.add("data", pa.deepCopy());
        return Reply.ok(body);
    }

    /** Kiosk calls name their event by event_token; only an event with a kiosk template opens a kiosk. */
    private static Reply withKioskEvent(JsonArray events, Req req, java.util.function.Function<JsonObject, Reply> handler) {
        String token = req.param("event_token", "");
        for (JsonElement e : events) {
            JsonObject event = e.getAsJsonObject();
            if (!token.isEmpty() && token.equals(Store.str(event, "event_token")) && event.has("kiosk_template")) return handler.apply(event);
        }
        return Reply.error(404, "No kiosk for this event token.");
    }

    private static JsonObject formOf(JsonArray forms, JsonObject event) {
        for (JsonElement f : forms) {
            if (Store.num(f.getAsJsonObject(), "event_id") == Store.num(event, "id")) return f.getAsJsonObject();
        }
        return null;
    }

    /**
     * POST submit: the answers to the event's form (event_form_token) register a walk-in candidate
     * for the event: a new lead of the event's company from the full name, email and phone
     * answers. Every required question needs an answer.
     */
    private static Reply submitForm(Store store, JsonObject form, JsonObject event, Req req) {
        if (form == null || !Store.str(form, "event_form_token").equals(req.param("event_form_token", ""))) return Reply.error(400, "Unknown event_form_token.");
        JsonObject answers = new JsonObject();
        JsonElement given = req.json.get("answers");
        if (given != null && given.isJsonArray()) {
            for (JsonElement a : given.getAsJsonArray()) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.has("answer")) answers.add(String.valueOf(Store.num(answer, "question_id")), answer.get("answer"));
            }
        }
        JsonObject lead = new JsonObject();
        for (JsonElement q : form.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonElement answer = answers.get(String.valueOf(Store.num(question, "id")));
            boolean empty = answer == null || answer.isJsonNull() || (answer.isJsonObject() ? Store.str(answer.getAsJsonObject(), "first_name").isBlank() : answer.getAsString().isBlank());
            if (empty) {
                if (Store.isTrue(question, "is_required")) return Reply.error(400, "\"" + Store.str(question, "name") + "\" is required.");
                continue;
            }
            switch ((int) Store.num(question, "question_type")) { // EventRegistrationForm.QuestionType
                case 1 -> {
                    JsonObject name = answer.getAsJsonObject();
                    lead.addProperty("first_name", Store.str(name, "first_name").trim());
                    lead.addProperty("last_name", Store.str(name, "last_name").trim());
                    lead.addProperty("name", (Store.str(name, "first_name").trim() + " " + Store.str(name, "last_name").trim()).trim());
                }
                case 2 -> lead.addProperty("email", answer.getAsString().trim());
                case 3 -> lead.addProperty("phone_number", answer.getAsString().trim());
                default -> { }
            }
        }
        long id = Store.nextId(store.leads);
        lead.addProperty("id", id);
        lead.add("company_id", event.get("company_id"));
        lead.addProperty("status", 1);
        lead.addProperty("read", false);
        lead.addProperty("created_at", Store.now());
        lead.addProperty("updated_at", Store.now());
        store.leads.add(lead);
        if (!event.has("registered_lead_ids")) event.add("registered_lead_ids", new JsonArray());
        event.getAsJsonArray("registered_lead_ids").add(id);
        return Reply.ok(new JsonObject());
    }

    /** A JSON array of model.myprofile.Location: a page of 50 of the company's locations whose name holds the query. */
    private static Reply userLocations(Store store, Req req, JsonObject company) {
        JsonObject user = Store.find(store.users, req.id(1));
        if (user == null || store.membership(user, Store.num(company, "id")) == null) return Reply.error(404, "User not found in this company.");
        String query = req.param("query", "").toLowerCase();
        long page = Math.max(1, req.longParam("page", 1));
        JsonArray out = new JsonArray();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject l : Store.ofCompany(store.locations, Store.num(company, "id"))) {
            if (Store.str(l, "name").toLowerCase().contains(query)) matching.add(l);
        }
        matching.stream().skip((page - 1) * 50).limit(50).forEach(l -> out.add(Store.pick(l, "id", "name")));
        return Reply.ok(out);
    }

    /** model.location.ListAreaInfo: the company's locations as top-level areas (parent_id 0). */
    private static Reply listArea(Store store, JsonObject company) {
        JsonArray areas = new JsonArray();
        for (JsonObject l : Store.ofCompany(store.locations, Store.num(company, "id"))) {
            JsonObject a = Store.pick(l, "id", "name");
            a.add("job_loc_id", l.get("id"));
            a.addProperty("parent_id", 0);
            areas.add(a);
        }
        JsonObject body = new JsonObject();
        body.add("areas", areas);
        body.addProperty("is_partial_load", false);
        return Reply.ok(body);
    }

    /**
     * model.myprofile.UserPermissionData of a user in the company: the jobs the user may view (the
     * membership's job_ids, all the company's jobs when absent), each as {job id: [its location's
     * name]}, and those locations as areas.
     */
    private static Reply userPermission(Store store, Req req, JsonObject company) {
        JsonObject user = Store.find(store.users, req.id(1));
        JsonObject member = user == null ? null : store.membership(user, Store.num(company, "id"));
        if (member == null) return Reply.error(404, "User not found in this company.");
        JsonArray allowed = member.getAsJsonArray("job_ids");
        JsonArray jobs = new JsonArray(), areas = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonObject j : Store.ofCompany(store.jobs, Store.num(company, "id"))) {
            if (allowed != null && !allowed.contains(j.get("id"))) continue;
            JsonObject location = Store.find(store.locations, Store.num(j, "job_loc_id"));
            JsonArray names = new JsonArray();
            if (location != null) names.add(Store.str(location, "name"));
            JsonObject entry = new JsonObject();
            entry.add(String.valueOf(Store.num(j, "id")), names);
            jobs.add(entry);
            if (location != null && seen.add(Store.num(location, "id"))) {
                JsonObject area = new JsonObject();
                area.add("job_loc_id", location.get("id"));
                area.add("area_id", location.get("id"));
                area.add("area_name", location.get("name"));
                areas.add(area);
            }
        }
        JsonObject body = new JsonObject();
        body.add("jobs", jobs);
        body.add("groups", new JsonArray());
        body.add("areas", areas);
        body.addProperty("is_ignore_perm_checking", allowed == null);
        return Reply.ok(body);
    }

    /** A user's contact card (model.myprofile.Contact); a user's contact shares the user's id. */
    static JsonObject contactOf(JsonObject user) {
        String name = Store.str(user, "name");
        int space = name.indexOf(' ');
        JsonObject c = new JsonObject();
        c.add("id", user.get("id"));
        c.addProperty("name", name);
        c.addProperty("fname", space < 0 ? name : name.substring(0, space));
        c.addProperty("lname", space < 0 ? "" : name.substring(space + 1));
        c.add("phone_number", user.get("phone_number"));
        c.add("org_phone_number", user.get("phone_number"));
        c.add("language_code", user.get("language_code"));
        c.addProperty("user_status", Store.isTrue(user, "is_active") ? 1 : 0);
        return c;
    }

    /** Only the signed-in user's own contact may be changed or deleted here. */
    private static Reply withOwnContact(Req req, java.util.function.Function<JsonObject, Reply> handler) {
        return req.id(1) == Store.num(req.user, "id") ? handler.apply(req.user) : Reply.error(403, "You can only change your own contact.");
    }

    /** PUT settings/contact/{id}: json_data (Data.saveContactInfo) sets the name, phone, language and time zone. */
    private static Reply updateContact(Req req, JsonObject user) {
        JsonObject in = Store.parseObject(req.param("json_data", ""));
        if (in == null) return Reply.error(400, "json_data must be a JSON object.");
        String name = (Store.str(in, "fname") + " " + Store.str(in, "lname")).trim();
        if (name.isEmpty()) return Reply.error(400, "A name is required.");
        user.addProperty("name", name);
        if (!Store.str(in, "phone_number").isEmpty()) user.addProperty("phone_number", Store.str(in, "phone_number"));
        if (!Store.str(in, "language_code").isEmpty()) user.addProperty("language_code", Store.str(in, "language_code"));
        if (!Store.str(in, "timezone").isEmpty()) user.addProperty("tz_str", Store.str(in, "timezone"));
        long fillMode = Store.num(in, "interview_fillmode");
        if (fillMode != 0 && fillMode != 1 && fillMode != 2) return Reply.error(400, "interview_fillmode must be 1 or 2.");
        if (fillMode != 0) user.addProperty("interview_fillmode", fillMode);
        if (in.has("alter_itv_ids")) {
            JsonArray ids = new JsonArray();
            for (JsonElement id : com.google.gson.JsonParser.parseString(Store.str(in, "alter_itv_ids")).getAsJsonArray()) {
                if (id.getAsLong() == Store.num(user, "id")) return Reply.error(400, "You can't be your own alternate interviewer.");
                ids.add(id.getAsLong());
            }
            user.add("alter_itv_ids", ids);
        }
        JsonObject body = new JsonObject();
        body.add("data", contactOf(user));
        return Reply.ok(body);
    }

    private static boolean unread(JsonObject alert) {
        return alert.get("read_at") == null || alert.get("read_at").isJsonNull();
    }

    /** The user's alerts in the company, newest first. */
    private static List<JsonObject> mine(JsonArray alerts, Req req, JsonObject company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : alerts) {
            JsonObject a = e.getAsJsonObject();
            if (Store.num(a, "user_id") == Store.num(req.user, "id") && Store.num(a, "company_id") == Store.num(company, "id")) out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "created_at")).reversed());
        return out;
    }

    /**
     * with_stack_data=1: every alert stacked under stack_data[time_type][type]; 0: the alerts of one
     * alert_type and time_type. Both page with limit and last_alert_id (alerts older than that id).
     */
    private static Reply alerts(JsonArray alerts, Req req, JsonObject company) {
        List<JsonObject> all = mine(alerts, req, company);
        boolean stacked = req.longParam("with_stack_data", 0) == 1;
        long type = req.longParam("alert_type", 0), timeType = req.longParam("time_type", 0);
        long last = req.longParam("last_alert_id", 0), limit = req.longParam("limit", 20);
        JsonArray data = new JsonArray();
        JsonObject stacks = new JsonObject();
        int unread = 0;
        for (JsonObject a : all) {
            if (unread(a)) unread++;
            if (last > 0 && Store.num(a, "id") >= last) continue;
            if (stacked) {
                String t = String.valueOf(Store.num(a, "time_type")), k = String.valueOf(Store.num(a, "type"));
                if (!stacks.has(t)) stacks.add(t, new JsonObject());
                JsonObject stack = stacks.getAsJsonObject(t).getAsJsonObject(k);
                if (stack == null) {
                    stack = new JsonObject();
                    stack.add("alerts", new JsonArray());
                    stack.addProperty("count", 0);
                    stack.addProperty("total_unread_items", 0);
                    stack.addProperty("last_alert_date", Store.str(a, "created_at"));
                    stack.addProperty("company_name", Store.str(company, "name"));
                    stacks.getAsJsonObject(t).add(k, stack);
                }
                stack.getAsJsonArray("alerts").add(a.deepCopy());
                stack.addProperty("count", Store.num(stack, "count") + 1);
                if (unread(a)) stack.addProperty("total_unread_items", Store.num(stack, "total_unread_items") + 1);
            } else if (Store.num(a, "type") == type && Store.num(a, "time_type") == timeType && data.size() < limit) {
                data.add(a.deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("unread_alert_total", unread);
        body.add("stack_data", stacked ? stacks : JsonNull.INSTANCE);
        return Reply.ok(body);
    }

    private static Reply markRead(JsonArray alerts, Req req) {
        JsonObject alert = Store.find(alerts, req.longParam("id", 0));
        if (alert == null || Store.num(alert, "user_id") != Store.num(req.user, "id")) return Reply.error(404, "Alert not found.");
        if (unread(alert)) alert.addProperty("read_at", Store.now());
        return Reply.ok(new JsonObject());
    }
}
