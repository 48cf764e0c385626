/*
 * Stand-in for the backend's interview scheduling endpoints: a candidate's scheduling init (GET
 * scheduling/get_init: the candidate, the interview kinds the recruiter may send, the candidate's
 * current interview, with a booked event's event and session, and whether the candidate can be
 * reached); sending or resending a recorded (one-way video) interview (GET
 * scheduling/get_recorded_itv_settings, PUT recorded-itv/schedule and /reschedule); a standard interview (GET scheduling/get_standard_itv_settings, with the company's
 * advanced-settings, private-calendar-event and basic-user access of seed.json's scheduling.itv_setting;
 * scheduling/get_locations, PUT standard-itv/schedule: the candidate gets the team's availability
 * to pick from, PUT standard-itv/assign_scheduling_task: an attendee is asked to schedule it,
 * PUT standard-itv/reschedule: a scheduled one is replaced by such a request, PUT
 * standard-itv/edit_itv_details: its name, length and interviewers change;
 * GET scheduling/get_itv_preps: the company's interview prep instructions it may carry);
 * booking a candidate into a session of a hiring event (GET
 * scheduling/get_event_settings, scheduling/get_event_sessions, PUT event-itv/schedule, and
 * event-itv/reschedule into another session); marking an interview complete (PUT standard-itv/ and event-itv/
 * complete-interview); cancelling an interview or a pending request (PUT {standard-itv,
 * event-itv,orientation-event,hiring-event,recorded-itv}/cancel, standard-itv/cancel_request);
 * and the recruiter's own calendar (GET user/calendar_init_data, user/calendar_init_locations,
 * user/calendar: each day's scheduled interviews in the recruiter's time zone); and sharing the
 * recruiter's calendar with colleagues (GET settings/user_cal_perm/single, POST
 * settings/user_cal_perm/save_perm_single) and browsing colleagues' calendars (GET
 * settings/user_cal_perm/search_users). Also the times an interviewer is free for an interview
 * (PUT standard-itv/get_slots: their saved availability, else the company's business hours on
 * weekdays, less their scheduled interviews; standard-itv/get_more_slots: the next two weeks'),
 * interview preps (GET scheduling/{id}/get_itv_prep,
 * POST scheduling/create_itv_prep, PUT scheduling/{id}/update_itv_prep), saving availability
 * blocks (PUT user/calendar), location calendars (GET settings/company_location_calendar/
 * list_company_loc_cal, user_locations) and who changed a calendar (GET settings/user_cal_perm/
 * edit_history, location_calendar_edit_history). Interviews, calendar permissions, availability
 * blocks, location calendars and calendar edits live in seed.json's "scheduling".
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SchedulingRoutes {
    /** Scheduling.ItvStages: 1 done (completed), 2 pending request, 3 scheduled, 4 nothing scheduled yet. */
    private static final int NONE = 1;
    private static final int PENDING = 2;
    private static final int SCHEDULED = 3;
    private static final int SCHEDULE = 4;
    /** Scheduling.ItvKind of each cancel path. */
    private static final java.util.Map<String, Long> KIND_OF_PATH = java.util.Map.of("standard-itv", 1L,
            "event-itv", 2L, "recorded-itv", 3L, "orientation-event", 4L, "hiring-event", 5L);
    /** The init part that carries each kind's data (Init's serialized names). */
    private static final java.util.Map<Long, String> DATA_KEY = java.util.Map.of(1L, "standard_itv_data",
            2L, "event_itv", 3L, "recorded_itv_data", 4L, "orientation_itv_data", 5L, "hiring_event_itv_data");

    private SchedulingRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("GET", "scheduling/get_init", req -> withLead(store, req, lead -> Reply.ok(init(store, req.user, lead))));
        s.api("PUT", "standard-itv/cancel_request", req -> withLead(store, req, lead -> cancel(store, req, lead, 1, PENDING)));
        KIND_OF_PATH.forEach((path, kind) -> s.api("PUT", path + "/cancel",
                req -> withLead(store, req, lead -> cancel(store, req, lead, kind, SCHEDULED))));
        s.api("PUT", "standard-itv/complete-interview", req -> withLead(store, req, lead -> complete(store, lead, 1)));
        s.api("PUT", "event-itv/complete-interview", req -> withLead(store, req, lead -> complete(store, lead, 2)));
        s.api("GET", "scheduling/get_recorded_itv_settings", req -> SessionRoutes.withCompany(store, req, c -> recordedSettings(store, c)));
        s.api("PUT", "recorded-itv/schedule", req -> withLead(store, req, lead -> sendRecorded(store, req, lead, false)));
        s.api("PUT", "recorded-itv/reschedule", req -> withLead(store, req, lead -> sendRecorded(store, req, lead, true)));
        s.api("GET", "scheduling/get_standard_itv_settings", req -> withLead(store, req, lead -> standardSettings(store)));
        s.api("GET", "scheduling/get_itv_preps", req -> SessionRoutes.withCompany(store, req, c -> itvPreps(store, c)));
        s.api("GET", "scheduling/get_locations", req -> withLead(store, req, lead -> leadLocations(store, lead)));
        s.api("PUT", "standard-itv/schedule", req -> withLead(store, req, lead -> requestStandard(store, req, lead, false)));
        s.api("PUT", "standard-itv/assign_scheduling_task", req -> withLead(store, req, lead -> requestStandard(store, req, lead, true)));
        s.api("GET", "scheduling/get_event_settings", req -> withLead(store, req, lead -> eventSettings(store, lead)));
        s.api("GET", "scheduling/get_event_sessions", req -> SessionRoutes.withCompany(store, req, c -> eventSessions(store, req, c)));
        s.api("PUT", "event-itv/schedule", req -> withLead(store, req, lead -> bookEvent(store, req, lead)));
        s.api("PUT", "standard-itv/reschedule", req -> withLead(store, req, lead -> reschedule(store, lead, 1, () -> requestStandard(store, req, lead, false))));
        s.api("PUT", "event-itv/reschedule", req -> withLead(store, req, lead -> reschedule(store, lead, 2, () -> bookEvent(store, req, lead))));
        s.api("GET", "user/calendar_init_data", req -> calendarInit(req));
        s.api("GET", "user/calendar_init_locations", req -> SessionRoutes.withCompany(store, req, c -> calendarLocations(store, c)));
        s.api("GET", "user/calendar", req -> SessionRoutes.withCompany(store, req, c -> calendar(store, req, c)));
        s.api("GET", "settings/user_cal_perm/single", req -> SessionRoutes.withCompany(store, req, c -> calendarPerms(store, req)));
        s.api("POST", "settings/user_cal_perm/save_perm_single", req -> SessionRoutes.withCompany(store, req, c -> saveCalendarPerms(store, req, c)));
        s.api("GET", "settings/user_cal_perm/search_users", req -> SessionRoutes.withCompany(store, req, c -> calendarUsers(store, req, c)));
        s.api("PUT", "standard-itv/get_slots", req -> withLead(store, req, lead -> slots(store, req, lead, 1)));
        s.api("PUT", "standard-itv/get_more_slots", req -> withLead(store, req, lead -> slots(store, req, lead, 15)));
        s.api("PUT", "standard-itv/edit_itv_details", req -> withLead(store, req, lead -> editStandard(store, req, lead)));
        s.api("GET", "scheduling/{prep_id}/get_itv_prep", req -> SessionRoutes.withCompany(store, req, c -> withPrep(store, req, c, SchedulingRoutes::prepInfo)));
        s.api("POST", "scheduling/create_itv_prep", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject prep = new JsonObject();
            prep.addProperty("id", Store.nextId(preps(store)));
            prep.add("company_id", c.get("id"));
            prep.add("creator_name", req.user.get("name"));
            prep.addProperty("created_at", Store.now());
            return savePrep(store, req, prep);
        }));
        s.api("PUT", "scheduling/{prep_id}/update_itv_prep", req -> SessionRoutes.withCompany(store, req, c -> withPrep(store, req, c, prep -> savePrep(store, req, prep))));
        s.api("PUT", "user/calendar", req -> SessionRoutes.withCompany(store, req, c -> saveCalendar(store, req, c)));
        s.api("GET", "settings/company_location_calendar/list_company_loc_cal", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject body = new JsonObject();
            body.add("company_location_calendars", ofCompany(store.seed.getAsJsonObject("scheduling").getAsJsonArray("location_calendars"), c, ""));
            return Reply.ok(body);
        }));
        s.api("GET", "settings/company_location_calendar/user_locations", req -> SessionRoutes.withCompany(store, req, c -> userLocations(store, req, c)));
        s.api("GET", "settings/user_cal_perm/edit_history", req -> editHistory(store, "cal_owner_user_id",
                req.longParam("cal_owner_user_id", 0) == 0 ? Store.num(req.user, "id") : req.longParam("cal_owner_user_id", 0)));
        s.api("GET", "location_calendar_edit_history", req -> editHistory(store, "loc_cal_id", req.longParam("loc_cal_id", 0)));
    }

    /** The records of the company whose name holds query (all for ""). */
    private static JsonArray ofCompany(JsonArray records, JsonObject company, String query) {
        JsonArray out = new JsonArray();
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "company_id") == Store.num(company, "id")
                    && Store.str(o, "name").toLowerCase(java.util.Locale.ROOT).contains(query.toLowerCase(java.util.Locale.ROOT))) out.add(o.deepCopy());
        }
        return out;
    }

    /** model.scheduling.LocationCalendar list: the company's locations matching query, each with its location calendar, 20 a page. */
    private static Reply userLocations(Store store, Req req, JsonObject company) {
        JsonArray calendars = store.seed.getAsJsonObject("scheduling").getAsJsonArray("location_calendars");
        JsonArray all = ofCompany(store.locations, company, req.param("query", ""));
        JsonArray out = new JsonArray();
        long page = Math.max(1, req.longParam("page", 1));
        for (int i = (int) (page - 1) * 20; i < all.size() && i < page * 20; i++) {
            JsonObject loc = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", loc.get("id"));
            row.add("name", loc.get("name"));
            for (JsonElement c : calendars) {
                if (Store.num(c.getAsJsonObject(), "job_loc_id") == Store.num(loc, "id")) row.add("loc_calendar_id", c.getAsJsonObject().get("id"));
            }
            out.add(row);
        }
        return Reply.ok(out);
    }

    private static JsonArray calendarEdits(Store store) {
        return store.seed.getAsJsonObject("scheduling").getAsJsonArray("calendar_edits");
    }

    /** Records that the user changed the calendar of that owner (cal_owner_user_id or loc_cal_id), in the user's time zone. */
    private static void recordEdit(Store store, JsonObject user, String key, long owner) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(zoneOf(user));
        JsonObject edit = new JsonObject();
        edit.addProperty(key, owner);
        edit.add("user_edit", user.get("name"));
        edit.addProperty("date", now.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        edit.addProperty("time", now.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)));
        calendarEdits(store).add(edit);
    }

    /** model.calendar.setting.EditHistory: who changed the calendar of that owner, newest first. */
    private static Reply editHistory(Store store, String key, long owner) {
        JsonArray out = new JsonArray();
        for (JsonElement e : calendarEdits(store)) {
            if (Store.num(e.getAsJsonObject(), key) == owner) out.add(e.deepCopy());
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
        JsonObject body = new JsonObject();
        body.add("edit_histories", newest);
        return Reply.ok(body);
    }

    /** The owner of a calendar request: a location calendar, a colleague who shared theirs as manager, or the user. */
    private static String[] calendarOwner(Store store, Req req) {
        if (req.longParam("loc_cal_id", 0) != 0) return new String[] {"loc_cal_id", req.param("loc_cal_id")};
        long owner = req.longParam("cal_owner_user_id", req.longParam("user_id", Store.num(req.user, "id")));
        return new String[] {"cal_owner_user_id", String.valueOf(owner)};
    }

    /**
     * Saves the availability blocks (oits: [{day, oits: [{start, end, ...}]}]) of the calendar's
     * owner: each day sent replaces that day's blocks. A colleague's calendar needs manager access.
     */
    private static Reply saveCalendar(Store store, Req req, JsonObject company) {
        String[] owner = calendarOwner(store, req);
        long ownerId = Long.parseLong(owner[1]);
        if (owner[0].equals("cal_owner_user_id") && ownerId != Store.num(req.user, "id") && accessTo(store, ownerId, Store.num(req.user, "id")) != 2) {
            return Reply.error(403, "You may not change this calendar.");
        }
        JsonArray days;
        try {
            days = com.google.gson.JsonParser.parseString(req.param("oits", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(400, "oits must be a list of days.");
        }
        JsonArray blocks = store.seed.getAsJsonObject("scheduling").getAsJsonArray("availability");
        for (JsonElement d : days) {
            String day = Store.str(d.getAsJsonObject(), "day");
            for (int i = blocks.size() - 1; i >= 0; i--) {
                JsonObject b = blocks.get(i).getAsJsonObject();
                if (Store.str(b, owner[0]).equals(owner[1]) && Store.str(b, "start").startsWith(day)) blocks.remove(i);
            }
            JsonElement oits = d.getAsJsonObject().get("oits");
            for (JsonElement o : oits == null || !oits.isJsonArray() ? new JsonArray() : oits.getAsJsonArray()) {
                JsonObject block = o.getAsJsonObject().deepCopy();
                if (Store.str(block, "end").compareTo(Store.str(block, "start")) <= 0) return Reply.error(400, "A block must end after it starts.");
                block.addProperty(owner[0], ownerId);
                blocks.add(block);
            }
        }
        recordEdit(store, req.user, owner[0], ownerId);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    /** The saved availability blocks of the calendar's owner on that day (yyyy-MM-dd). */
    private static JsonArray oitsOn(Store store, String[] owner, String day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonObject("scheduling").getAsJsonArray("availability")) {
            JsonObject b = e.getAsJsonObject();
            if (Store.str(b, owner[0]).equals(owner[1]) && Store.str(b, "start").startsWith(day)) out.add(b.deepCopy());
        }
        return out;
    }

    /**
     * model.interviewnew.SlotInfo: the times the interview's first interviewer is free for it, in
     * UTC: each of their availability blocks of the 14 days from the firstDay-th day ahead cut into
     * interview_duration steps, less the times of their scheduled interviews; the first 14 days
     * offer more availability, the next 14.
     */
    private static Reply slots(Store store, Req req, JsonObject lead, int firstDay) {
        JsonElement details = req.json.get("interview_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) return Reply.error(400, "An interview needs its details.");
        JsonObject detail = details.getAsJsonArray().get(0).getAsJsonObject();
        long minutes = Math.max(15, Store.num(detail, "interview_duration"));
        JsonElement interviewers = detail.get("interviewers");
        long interviewer = interviewers != null && interviewers.isJsonArray() && !interviewers.getAsJsonArray().isEmpty()
                ? Store.num(interviewers.getAsJsonArray().get(0).getAsJsonObject(), "id") : Store.num(req.user, "id");
        JsonObject user = Store.find(store.users, interviewer);
        if (user == null) return Reply.error(400, "Choose an interviewer.");
        java.time.ZoneId zone = zoneOf(user);
        java.time.format.DateTimeFormatter local = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]");
        java.time.Instant now = java.time.Instant.now();
        JsonArray slots = new JsonArray();
        for (int d = firstDay; d < firstDay + 14; d++) {
            java.time.LocalDate date = java.time.LocalDate.now(zone).plusDays(d);
            String day = date.toString();
            JsonArray blocks = oitsOn(store, new String[] {"cal_owner_user_id", String.valueOf(interviewer)}, day);
            if (blocks.isEmpty() && date.getDayOfWeek().getValue() <= 5) {
                // no blocks saved for a weekday: the company's business hours
                JsonObject company = Store.find(store.companies, Store.num(lead, "company_id"));
                JsonObject hours = new JsonObject();
                hours.addProperty("start", day + " " + Store.str(company, "bh_start"));
                hours.addProperty("end", day + " " + Store.str(company, "bh_end"));
                blocks.add(hours);
            }
            for (JsonElement e : blocks) {
                java.time.Instant end = java.time.LocalDateTime.parse(Store.str(e.getAsJsonObject(), "end"), local).atZone(zone).toInstant();
                java.time.Instant t = java.time.LocalDateTime.parse(Store.str(e.getAsJsonObject(), "start"), local).atZone(zone).toInstant();
                for (; !t.plusSeconds(minutes * 60).isAfter(end); t = t.plusSeconds(minutes * 60)) {
                    if (t.isBefore(now) || busy(store, interviewer, t, minutes)) continue;
                    JsonObject slot = new JsonObject();
                    slot.addProperty("start", t.toString());
                    slot.addProperty("end", t.plusSeconds(minutes * 60).toString());
                    slot.addProperty("slot_duration", minutes);
                    slot.addProperty("user_id", interviewer);
                    slots.add(slot);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        java.util.TimeZone tz = java.util.TimeZone.getTimeZone(zone);
        body.addProperty("timezone", zone.getId());
        body.addProperty("timezone_abbr", tz.getDisplayName(tz.inDaylightTime(new java.util.Date()), java.util.TimeZone.SHORT, java.util.Locale.US));
        body.add("slots", slots);
        body.addProperty("can_get_more_availability", firstDay == 1);
        return Reply.ok(body);
    }

    /** Whether the user has a scheduled interview overlapping [start, start + minutes). */
    private static boolean busy(Store store, long userId, java.time.Instant start, long minutes) {
        for (JsonElement e : interviews(store)) {
            JsonObject itv = e.getAsJsonObject();
            if (Store.num(itv, "itv_stage") != SCHEDULED || !itv.has("scheduled_at")) continue;
            if (itv.has("interviewers") && !itv.get("interviewers").toString().contains("\"id\":" + userId)) continue;
            java.time.Instant at = java.time.Instant.parse(Store.str(itv, "scheduled_at"));
            if (at.isBefore(start.plusSeconds(minutes * 60)) && start.isBefore(at.plusSeconds(Store.num(itv, "duration_minutes") * 60))) return true;
        }
        return false;
    }

    /** Runs the handler with the company's interview prep of the path's id. */
    private static Reply withPrep(Store store, Req req, JsonObject company, java.util.function.Function<JsonObject, Reply> handler) {
        JsonObject prep = Store.find(preps(store), req.id(1));
        if (prep == null || Store.num(prep, "company_id") != Store.num(company, "id")) return Reply.error(404, "Interview prep not found.");
        return handler.apply(prep);
    }

    /** model.scheduling.itvprep.PrepInfo */
    private static Reply prepInfo(JsonObject prep) {
        JsonObject body = new JsonObject();
        body.add("interview_prep", prep.deepCopy());
        return Reply.ok(body);
    }

    /** Takes the prep's name, audience and sections from the app's PrepInterview; a new prep joins the company's. */
    private static Reply savePrep(Store store, Req req, JsonObject prep) {
        if (req.param("name", "").isBlank()) return Reply.error(400, "A prep needs a name.");
        long audience = req.longParam("audience", Store.num(prep, "audience"));
        if (audience != 0 && audience != 1) return Reply.error(400, "Unknown audience.");
        prep.addProperty("name", req.param("name"));
        prep.addProperty("audience", audience);
        prep.add("sections", req.json.has("sections") && req.json.get("sections").isJsonArray() ? req.json.get("sections") : new JsonArray());
        prep.addProperty("in_use", true);
        prep.add("editor_name", req.user.get("name"));
        prep.addProperty("updated_at", Store.now());
        if (!preps(store).contains(prep)) preps(store).add(prep);
        return prepInfo(prep);
    }

    /** The access level the owner gave the user to the owner's calendar, or 0. */
    private static long accessTo(Store store, long ownerId, long userId) {
        for (JsonElement e : calendarPermissions(store)) {
            JsonObject perm = e.getAsJsonObject();
            if (Store.num(perm, "user_id") == ownerId && Store.num(perm, "granted_user_id") == userId) return Store.num(perm, "access_level");
        }
        return 0;
    }

    /** Whether the company keeps location calendars (InitCompany.user_has_loc_cal). */
    static boolean hasLocationCalendars(Store store, long companyId) {
        for (JsonElement e : store.seed.getAsJsonObject("scheduling").getAsJsonArray("location_calendars")) {
            if (Store.num(e.getAsJsonObject(), "company_id") == companyId) return true;
        }
        return false;
    }

    /** Whether a colleague has shared their calendar with the user (InitCompany.user_has_cal_perm). */
    static boolean calendarSharedWith(Store store, JsonObject user) {
        for (JsonElement e : calendarPermissions(store)) {
            if (Store.num(e.getAsJsonObject(), "granted_user_id") == Store.num(user, "id")) return true;
        }
        return false;
    }

    /** model.calendar.UserCalendarData: the company's other users matching query, split by whether they share their calendar with the user. */
    private static Reply calendarUsers(Store store, Req req, JsonObject company) {
        String query = req.param("query", "").toLowerCase(java.util.Locale.ROOT);
        JsonArray perms = new JsonArray();
        JsonArray noPerms = new JsonArray();
        for (JsonElement e : store.users) {
            JsonObject user = e.getAsJsonObject();
            if (Store.num(user, "id") == Store.num(req.user, "id") || store.membership(user, Store.num(company, "id")) == null) continue;
            if (!(Store.str(user, "name") + " " + Store.str(user, "email")).toLowerCase(java.util.Locale.ROOT).contains(query)) continue;
            long level = accessTo(store, Store.num(user, "id"), Store.num(req.user, "id"));
            JsonObject contact = Store.pick(user, "id", "name");
            JsonObject view = new JsonObject();
            view.add("id", user.get("id"));
            view.add("user_id", user.get("id"));
            view.add("email", user.get("email"));
            view.add("contact", contact);
            view.addProperty("access_level", level);
            view.add("joblocs", new JsonArray());
            view.addProperty("joblocs_rest_count", 0);
            (level > 0 ? perms : noPerms).add(view);
        }
        JsonObject search = new JsonObject();
        search.add("perms", perms);
        search.add("no_perms", noPerms);
        JsonObject body = new JsonObject();
        body.addProperty("attendee_search_desc_type", 0);
        body.add("search", search);
        return Reply.ok(body);
    }

    /** Access levels a colleague may get to one's calendar (CalendarSharingPermissionTypes): 1 view only, 2 manager. */
    private static final java.util.Set<Long> ACCESS_LEVELS = java.util.Set.of(1L, 2L);

    private static JsonArray calendarPermissions(Store store) {
        return store.seed.getAsJsonObject("scheduling").getAsJsonArray("calendar_permissions");
    }

    /** model.calendar.setting.CalendarSettingPerm: whom the user has given access to their calendar, with each one's contact. */
    private static Reply calendarPerms(Store store, Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : calendarPermissions(store)) {
            JsonObject perm = e.getAsJsonObject();
            if (Store.num(perm, "user_id") != Store.num(req.user, "id")) continue;
            JsonObject user = Store.find(store.users, Store.num(perm, "granted_user_id"));
            JsonObject contact = Store.pick(user, "id", "name", "email");
            JsonObject data = new JsonObject();
            data.add("user_id", user.get("id"));
            data.add("contact", contact);
            JsonObject granted = new JsonObject();
            granted.add("granted_user_id", user.get("id"));
            granted.add("access_level", perm.get("access_level"));
            granted.add("granted_user_data", data);
            out.add(granted);
        }
        JsonObject body = new JsonObject();
        body.addProperty("attendee_search_desc_type", 0);
        body.add("single_permissions", out);
        return Reply.ok(body);
    }

    /** Replaces whom the user shares their calendar with: colleagues of the company, each with an access level. */
    private static Reply saveCalendarPerms(Store store, Req req, JsonObject company) {
        JsonElement given = req.json.get("single_permissions");
        if (given == null || !given.isJsonArray()) return Reply.error(400, "single_permissions must be a list.");
        long me = Store.num(req.user, "id");
        JsonArray kept = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonElement e : given.getAsJsonArray()) {
            JsonObject perm = e.getAsJsonObject();
            long userId = Store.num(perm, "granted_user_id");
            JsonObject user = Store.find(store.users, userId);
            if (user == null || userId == me || store.membership(user, Store.num(company, "id")) == null || !seen.add(userId)) {
                return Reply.error(400, "User " + userId + " can't be given access to your calendar.");
            }
            if (!ACCESS_LEVELS.contains(Store.num(perm, "access_level"))) return Reply.error(400, "Unknown access level.");
            JsonObject stored = new JsonObject();
            stored.addProperty("user_id", me);
            stored.addProperty("granted_user_id", userId);
            stored.add("access_level", perm.get("access_level"));
            kept.add(stored);
        }
        JsonArray all = calendarPermissions(store);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (Store.num(all.get(i).getAsJsonObject(), "user_id") == me) all.remove(i);
        }
        all.addAll(kept);
        recordEdit(store, req.user, "cal_owner_user_id", me);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    /** model.scheduling.itvsetting.ItvSetting: the durations and the company's default scheduling setting. */
    private static Reply standardSettings(Store store) {
        JsonObject body = new JsonObject();
        JsonArray durations = new JsonArray();
        for (int d : new int[] {15, 30, 45, 60}) durations.add(d);
        body.add("durations", durations);
        body.add("default_scheduling_setting", store.seed.getAsJsonObject("scheduling").get("default_scheduling_setting").deepCopy());
        body.addProperty("interview_prep_on", 1);
        // the company's scheduling settings: advanced settings and private calendar events on, basic users reached through their portal
        store.seed.getAsJsonObject("scheduling").getAsJsonObject("itv_setting").entrySet().forEach(e -> body.add(e.getKey(), e.getValue().deepCopy()));
        return Reply.ok(body);
    }

    private static JsonArray preps(Store store) {
        return store.seed.getAsJsonObject("scheduling").getAsJsonArray("itv_preps");
    }

    /** model.scheduling.ItvPre: the company's interview preps (audience 0 interviewers, 1 candidates). */
    private static Reply itvPreps(Store store, JsonObject company) {
        JsonArray list = new JsonArray();
        Store.ofCompany(preps(store), Store.num(company, "id")).forEach(o -> list.add(o.deepCopy()));
        JsonObject body = new JsonObject();
        body.add("itv_preps", list);
        body.add("message_vars", new JsonArray());
        return Reply.ok(body);
    }

    /** The company's locations, each as {job_loc_id, name}. */
    private static JsonArray locationList(Store store, long companyId) {
        JsonArray locations = new JsonArray();
        for (JsonObject loc : Store.ofCompany(store.locations, companyId)) {
            JsonObject area = new JsonObject();
            area.add("job_loc_id", loc.get("id"));
            area.add("name", loc.get("name"));
            locations.add(area);
        }
        return locations;
    }

    /** model.dropdow.LocationList: the locations of the lead's company an interview may be held at. */
    private static Reply leadLocations(Store store, JsonObject lead) {
        JsonObject body = new JsonObject();
        body.add("locations", locationList(store, Store.num(lead, "company_id")));
        return Reply.ok(body);
    }

    /**
     * Sends the candidate a standard interview request: the candidate picks a time from the team's
     * availability, or (assigned) an attendee of the scheduling setting's attendee schedule is
     * asked to schedule it. The request stays pending until a time is picked.
     */
    private static Reply requestStandard(Store store, Req req, JsonObject lead, boolean assigned) {
        JsonElement details = req.json.get("interview_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) {
            return Reply.error(400, "An interview needs its details.");
        }
        JsonObject detail = details.getAsJsonArray().get(0).getAsJsonObject();
        JsonElement interviewers = detail.get("interviewers");
        if (interviewers == null || interviewers.isJsonNull() || interviewers.toString().length() < 5) return Reply.error(400, "Choose an interviewer.");
        JsonElement setting = req.json.get("scheduling_setting");
        String attendeeSchedule = "";
        if (assigned) {
            JsonElement ids = setting != null && setting.isJsonObject() ? setting.getAsJsonObject().get("attendee_schedule_ids") : null;
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return Reply.error(400, "Choose whom to assign the scheduling to.");
            attendeeSchedule = ids.getAsJsonArray().get(0).getAsString();
        }
        JsonObject prepData = req.json.has("itv_prep_data") && req.json.get("itv_prep_data").isJsonObject()
                ? req.json.getAsJsonObject("itv_prep_data") : new JsonObject();
        for (String key : prepData.keySet()) {
            JsonObject prep = Store.find(preps(store), Store.num(prepData, key));
            if (prep == null || Store.num(prep, "company_id") != Store.num(lead, "company_id")
                    || Store.num(prep, "audience") != (key.equals("itv_prep_candidate_id") ? 1 : 0)) {
                return Reply.error(400, "Unknown interview prep.");
            }
        }
        if (current(store, lead) != null) return Reply.error(400, "The candidate already has an interview.");
        JsonObject itv = new JsonObject();
        itv.addProperty("id", Store.nextId(interviews(store)));
        itv.add("lead_id", lead.get("id"));
        itv.add("itv_prep_data", prepData);
        itv.addProperty("itv_kind", 1);
        itv.addProperty("itv_stage", PENDING);
        itv.addProperty("name", Store.str(detail, "name").isEmpty() ? "Interview" : Store.str(detail, "name"));
        itv.add("duration_minutes", detail.get("interview_duration"));
        itv.add("interviewers", interviewers);
        if (assigned) itv.addProperty("attendee_schedule_id", attendeeSchedule);
        // the times the recruiter picked for the candidate to choose from
        if (req.json.has("slots") && req.json.get("slots").isJsonArray()) itv.add("offered_slots", req.json.get("slots"));
        itv.addProperty("sent_at", Store.now());
        interviews(store).add(itv);
        return assigned ? processed(PENDING, "Scheduling task assigned", "Scheduling " + Store.str(lead, "first_name") + "'s " + Store.str(itv, "name") + " was assigned.")
                : processed(PENDING, "Interview request sent", Store.str(lead, "first_name") + " was sent times to pick from for " + Store.str(itv, "name") + ".");
    }

    private static JsonArray events(Store store) {
        return store.seed.getAsJsonObject("scheduling").getAsJsonArray("events");
    }

    /** model.interviewevent.ScheduleEvent: the events of the lead's company (their sessions come apart). */
    private static Reply eventSettings(Store store, JsonObject lead) {
        JsonArray list = new JsonArray();
        for (JsonObject event : Store.ofCompany(events(store), Store.num(lead, "company_id"))) {
            JsonObject view = event.deepCopy();
            view.remove("sessions");
            list.add(view);
        }
        JsonObject body = new JsonObject();
        body.add("events", list);
        if (list.isEmpty()) {
            JsonObject none = new JsonObject();
            none.addProperty("title", "There are no events yet.");
            body.add("not_exist", none);
        }
        return Reply.ok(body);
    }

    /**
     * The event's sessions grouped by the day of their start in the event's zone (EEEE, MMMM d, yyyy),
     * as model.interviewevent.Event, each start in the app's session pattern (UTC).
     */
    private static Reply eventSessions(Store store, Req req, JsonObject company) {
        JsonObject event = Store.find(events(store), req.longParam("event_id", 0));
        if (event == null || Store.num(event, "company_id") != Store.num(company, "id")) return Reply.error(404, "Event not found.");
        java.time.format.DateTimeFormatter dayOf = java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", java.util.Locale.US)
                .withZone(java.time.ZoneId.of(Store.str(event, "tz_str")));
        JsonObject days = new JsonObject();
        for (JsonElement e : event.getAsJsonArray("sessions")) {
            JsonObject session = e.getAsJsonObject().deepCopy();
            session.add("event_id", event.get("id"));
            java.time.Instant start = java.time.Instant.parse(Store.str(session, "start"));
            session.addProperty("start", Store.format(start, "yyyy-MM-dd HH:mm:ss'+00:00'"));
            String day = dayOf.format(start);
            if (!days.has(day)) days.add(day, new JsonArray());
            days.getAsJsonArray(day).add(session);
        }
        JsonObject body = new JsonObject();
        body.add("sessions", days);
        return Reply.ok(body);
    }

    /** Books the lead into a session of an event of its company: the lead's scheduled event interview. */
    private static Reply bookEvent(Store store, Req req, JsonObject lead) {
        JsonObject event = Store.find(events(store), req.longParam("event_id", 0));
        if (event == null || Store.num(event, "company_id") != Store.num(lead, "company_id")) return Reply.error(404, "Event not found.");
        JsonObject session = Store.find(event.getAsJsonArray("sessions"), req.longParam("session_id", 0));
        if (session == null) return Reply.error(404, "Session not found.");
        if (current(store, lead) != null) return Reply.error(400, "The candidate already has an interview.");
        JsonObject itv = new JsonObject();
        itv.addProperty("id", Store.nextId(interviews(store)));
        itv.add("lead_id", lead.get("id"));
        itv.addProperty("itv_kind", 2);
        itv.addProperty("itv_stage", SCHEDULED);
        itv.add("name", event.get("name"));
        itv.add("event_id", event.get("id"));
        itv.add("session_id", session.get("id"));
        itv.add("scheduled_at", session.get("start"));
        itv.add("duration_minutes", session.get("duration"));
        interviews(store).add(itv);
        Reply reply = processed(SCHEDULED, "Interview scheduled", Store.str(lead, "first_name") + " was booked into " + Store.str(event, "name") + ".");
        // the booked time, which the confirmation shows (ConfirmScheduling.scheduledAt, shown with the summary)
        reply.body.getAsJsonObject().add("scheduled_at", session.get("start"));
        reply.body.getAsJsonObject().addProperty("show_itv_summary_confirm", true);
        return reply;
    }

    /**
     * Replaces the lead's scheduled interview of that kind with the one the schedule makes (the
     * request carries the candidate, not the interview); it stays when the schedule fails.
     */
    private static Reply reschedule(Store store, JsonObject lead, long kind, java.util.function.Supplier<Reply> schedule) {
        JsonObject itv = current(store, lead);
        if (itv == null || Store.num(itv, "itv_kind") != kind || Store.num(itv, "itv_stage") != SCHEDULED) {
            return Reply.error(400, "There is no scheduled interview to reschedule.");
        }
        interviews(store).remove(itv);
        Reply reply = schedule.get();
        if (reply.status != 200) {
            interviews(store).add(itv);
            return reply;
        }
        reply.body.getAsJsonObject().getAsJsonObject("itv_confirm_text").addProperty("status", "Interview rescheduled");
        return reply;
    }

    /** Changes the name, length and interviewers of the lead's standard interview to the details the request carries. */
    private static Reply editStandard(Store store, Req req, JsonObject lead) {
        JsonObject itv = current(store, lead);
        JsonElement details = req.json.get("interview_details");
        if (itv == null || Store.num(itv, "itv_kind") != 1) return Reply.error(400, "There is no interview to edit.");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) return Reply.error(400, "An interview needs its details.");
        JsonObject detail = details.getAsJsonArray().get(0).getAsJsonObject();
        if (!Store.str(detail, "name").isEmpty()) itv.add("name", detail.get("name"));
        if (detail.has("interview_duration")) itv.add("duration_minutes", detail.get("interview_duration"));
        if (detail.has("interviewers")) itv.add("interviewers", detail.get("interviewers"));
        return processed((int) Store.num(itv, "itv_stage"), "Interview updated",
                Store.str(lead, "first_name") + "'s " + Store.str(itv, "name") + " was updated.");
    }

    /** Marks the lead's scheduled interview of that kind complete; it leaves the current interview. */
    private static Reply complete(Store store, JsonObject lead, long kind) {
        JsonObject itv = current(store, lead);
        if (itv == null || Store.num(itv, "itv_kind") != kind || Store.num(itv, "itv_stage") != SCHEDULED) {
            return Reply.error(400, "There is no scheduled interview to complete.");
        }
        itv.addProperty("itv_stage", NONE);
        itv.addProperty("completed_at", Store.now());
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", Store.str(itv, "name") + " was marked complete.");
        return Reply.ok(body);
    }

    /**
     * The answer to a scheduling action the server processed: the interview's new stage and the
     * confirmation's title (status) and what was done, for whom (label). The app reads a "message"
     * as an error, so a processed action sends none.
     */
    private static Reply processed(int stage, String status, String label) {
        JsonObject text = new JsonObject();
        text.addProperty("status", status);
        text.addProperty("label", label);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("processed", true);
        body.addProperty("itv_stage", stage);
        body.add("itv_confirm_text", text);
        return Reply.ok(body);
    }

    /** model.interviewnew.RecordedItvsData: the company's recorded interviews. */
    private static Reply recordedSettings(Store store, JsonObject company) {
        JsonArray list = new JsonArray();
        Store.ofCompany(store.seed.getAsJsonObject("scheduling").getAsJsonArray("recorded_itvs"), Store.num(company, "id"))
                .forEach(o -> list.add(o.deepCopy()));
        JsonObject body = new JsonObject();
        body.add("recorded_itvs", list);
        return Reply.ok(body);
    }

    /**
     * Sends the candidate a recorded interview (a request pending until the candidate records it);
     * resending replaces the recorded interview of the pending request.
     */
    private static Reply sendRecorded(Store store, Req req, JsonObject lead, boolean resend) {
        JsonObject recorded = Store.find(store.seed.getAsJsonObject("scheduling").getAsJsonArray("recorded_itvs"),
                req.longParam("recorded_itv_id", 0));
        if (recorded == null || Store.num(recorded, "company_id") != Store.num(lead, "company_id")) {
            return Reply.error(404, "Recorded interview not found.");
        }
        JsonObject itv = current(store, lead);
        if (resend ? itv == null || Store.num(itv, "itv_kind") != 3 : itv != null) {
            return Reply.error(400, resend ? "There is no recorded interview request to resend." : "The candidate already has an interview.");
        }
        if (!resend) {
            itv = new JsonObject();
            itv.addProperty("id", Store.nextId(interviews(store)));
            itv.add("lead_id", lead.get("id"));
            itv.addProperty("itv_kind", 3);
            itv.addProperty("itv_stage", PENDING);
            interviews(store).add(itv);
        }
        itv.add("recorded_itv_id", recorded.get("id"));
        itv.add("name", recorded.get("name"));
        itv.addProperty("sent_at", Store.now());
        return processed(PENDING, resend ? "Recorded interview resent" : "Recorded interview sent",
                Store.str(recorded, "name") + " was " + (resend ? "resent" : "sent") + " to " + Store.str(lead, "first_name") + ".");
    }

    private static java.time.ZoneId zoneOf(JsonObject user) {
        return java.time.ZoneId.of(Store.str(user, "tz_str").isEmpty() ? "UTC" : Store.str(user, "tz_str"));
    }

    /** model.calendar.Init: the calendar's time zone; this stand-in keeps no interview groups or types. */
    private static Reply calendarInit(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("timezone", zoneOf(req.user).getId());
        data.add("groups", new JsonArray());
        data.add("interview_types", new JsonArray());
        data.add("group_interview_types", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("init_data", data);
        return Reply.ok(body);
    }

    /** model.calendar.Init with the company's locations (model.companysuper.ListArea) an availability block may name. */
    private static Reply calendarLocations(Store store, JsonObject company) {
        JsonObject data = new JsonObject();
        data.add("locations", locationList(store, Store.num(company, "id")));
        JsonObject body = new JsonObject();
        body.add("init_data", data);
        return Reply.ok(body);
    }

    /** model.calendar.MyCalendar: each day from start to end (yyyy-MM-dd) with the company's scheduled interviews on it. */
    private static Reply calendar(Store store, Req req, JsonObject company) {
        java.time.LocalDate start;
        java.time.LocalDate end;
        try {
            start = java.time.LocalDate.parse(req.param("start", ""));
            end = java.time.LocalDate.parse(req.param("end", ""));
        } catch (java.time.format.DateTimeParseException e) {
            return Reply.error(400, "start and end must be dates (yyyy-MM-dd).");
        }
        if (end.isBefore(start)) return Reply.error(400, "end is before start.");
        java.time.ZoneId zone = zoneOf(req.user);
        String[] owner = calendarOwner(store, req);
        java.time.format.DateTimeFormatter minute = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        JsonArray days = new JsonArray();
        for (java.time.LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            JsonArray scheduled = new JsonArray();
            for (JsonElement e : interviews(store)) {
                JsonObject itv = e.getAsJsonObject();
                JsonObject lead = Store.find(store.leads, Store.num(itv, "lead_id"));
                if (Store.num(itv, "itv_stage") != SCHEDULED || Store.num(lead, "company_id") != Store.num(company, "id")) continue;
                java.time.ZonedDateTime at = java.time.Instant.parse(Store.str(itv, "scheduled_at")).atZone(zone);
                if (!at.toLocalDate().equals(day)) continue;
                JsonObject time = new JsonObject();
                time.addProperty("start", at.format(minute));
                time.addProperty("end", at.plusMinutes(Store.num(itv, "duration_minutes")).format(minute));
                time.add("interview_type", itv.get("itv_kind"));
                time.addProperty("booked_number", 1);
                time.add("lead_id", lead.get("id"));
                time.add("lead_name", lead.get("name"));
                scheduled.add(time);
            }
            JsonObject date = new JsonObject();
            date.addProperty("day", day.toString());
            date.add("scheduled_times", scheduled);
            date.add("busy_times", new JsonArray());
            date.add("oits", oitsOn(store, owner, day.toString()));
            days.add(date);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("start_date", start.toString());
        body.addProperty("end_date", end.toString());
        body.addProperty("timezone", zone.getId());
        java.util.TimeZone tz = java.util.TimeZone.getTimeZone(zone);
        boolean summer = tz.inDaylightTime(java.util.Date.from(start.atStartOfDay(zone).toInstant()));
        body.addProperty("timezone_abbr", tz.getDisplayName(summer, java.util.TimeZone.SHORT, java.util.Locale.US));
        body.add("by_date_cal_data", days);
        return Reply.ok(body);
    }

    private static JsonArray interviews(Store store) {
        return store.seed.getAsJsonObject("scheduling").getAsJsonArray("interviews");
    }

    /** Runs the handler with the candidate_id's lead, if it belongs to a company of the user. */
    private static Reply withLead(Store store, Req req, java.util.function.Function<JsonObject, Reply> handler) {
        return store.withOwn(store.leads, req.longParam("candidate_id", 0), req, "Candidate not found.", handler);
    }

    /** The lead's interview that is still pending or scheduled, or null. */
    private static JsonObject current(Store store, JsonObject lead) {
        for (JsonElement e : interviews(store)) {
            JsonObject itv = e.getAsJsonObject();
            long stage = Store.num(itv, "itv_stage");
            if (Store.num(itv, "lead_id") == Store.num(lead, "id") && (stage == PENDING || stage == SCHEDULED)) return itv;
        }
        return null;
    }

    /** model.scheduling.Init. */
    private static JsonObject init(Store store, JsonObject user, JsonObject lead) {
        JsonObject body = new JsonObject();
        body.add("lead", lead.deepCopy());
        boolean unreachable = Store.str(lead, "phone_number").isEmpty() && Store.str(lead, "email").isEmpty();
        body.addProperty("is_none_contact_channel", unreachable);
        body.addProperty("unable_to_contact", unreachable || Store.num(lead, "status") == LeadRoutes.UNSUBSCRIBED);
        body.add("menu", store.seed.getAsJsonObject("scheduling").getAsJsonArray("menu").deepCopy());
        JsonObject itv = current(store, lead);
        if (itv == null) {
            body.addProperty("itv_stage", SCHEDULE);
            body.add("standard_itv_data", newStandardItv(store, user, lead, null));
            return body;
        }
        body.add("itv_stage", itv.get("itv_stage"));
        body.add("itv_kind", itv.get("itv_kind"));
        JsonObject itvData = Store.num(itv, "itv_kind") == 3
                ? Store.find(store.seed.getAsJsonObject("scheduling").getAsJsonArray("recorded_itvs"), Store.num(itv, "recorded_itv_id")).deepCopy()
                // a scheduled standard interview's details, which its reschedule sends again
                : Store.num(itv, "itv_kind") == 1 ? newStandardItv(store, user, lead, itv).getAsJsonObject("itv_data") : new JsonObject();
        itvData.add("candidate_id", lead.get("id"));
        itvData.add("company_id", lead.get("company_id"));
        itvData.add("job_id", lead.get("job_id"));
        itvData.add("name", itv.get("name"));
        if (itv.has("scheduled_at")) itvData.add("scheduled_at", itv.get("scheduled_at"));
        // an event interview's event and session (model.interviewevent.Event), which its Update sheet shows
        JsonObject event = Store.num(itv, "itv_kind") == 2 ? Store.find(events(store), Store.num(itv, "event_id")) : null;
        if (event != null) {
            itvData.add("event_id", event.get("id"));
            itvData.add("event_name", event.get("name"));
            itvData.add("event_start_dt", event.get("start_dt"));
            itvData.add("event_end_dt", event.get("end_dt"));
            itvData.add("tz_str", event.get("tz_str"));
            itvData.add("session_id", itv.get("session_id"));
            itvData.add("session_name", Store.find(event.getAsJsonArray("sessions"), Store.num(itv, "session_id")).get("name"));
            itvData.addProperty("status", 4); // Candidate.EventStageStatuses: scheduled
        }
        JsonObject msgs = new JsonObject();
        msgs.addProperty("cancel_confirm_msg", "Hi " + Store.str(lead, "first_name") + ", your " + Store.str(itv, "name")
                + (itv.has("scheduled_at") ? " on " + candidateTime(store, lead, Store.str(itv, "scheduled_at")) : "") + " has been cancelled.");
        JsonObject data = new JsonObject();
        data.add("itv_data", itvData);
        data.add("msgs", msgs);
        // a recorded interview request may be resent (recorded-itv/reschedule) until it is recorded
        if (Store.num(itv, "itv_kind") == 3) data.addProperty("editable", true);
        body.add(DATA_KEY.get(Store.num(itv, "itv_kind")), data);
        return body;
    }

    /** The interview's time as its candidate reads it: in the zone of the lead's company, e.g. "May 12, 2025 at 9:00 AM MST". */
    private static String candidateTime(Store store, JsonObject lead, String at) {
        JsonObject company = Store.find(store.companies, Store.num(lead, "company_id"));
        return java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy 'at' h:mm a z", java.util.Locale.US)
                .withZone(zoneOf(company)).format(java.time.Instant.parse(at));
    }

    /**
     * A standard interview's data: the lead's interview (itv), or a new one (null): a phone interview,
     * with the user who schedules it and the company's default setting.
     */
    private static JsonObject newStandardItv(Store store, JsonObject user, JsonObject lead, JsonObject itv) {
        JsonObject interviewer = new JsonObject();
        interviewer.add("id", user.get("id"));
        JsonArray interviewers = new JsonArray();
        interviewers.add(interviewer);
        JsonObject detail = new JsonObject();
        detail.addProperty("order", 1);
        detail.addProperty("name", itv == null ? "Phone Interview" : Store.str(itv, "name"));
        detail.addProperty("interview_duration", itv == null ? 30 : Store.num(itv, "duration_minutes"));
        detail.addProperty("interview_type", 2);
        detail.addProperty("selected", true);
        detail.add("interviewers", interviewers);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject itvData = new JsonObject();
        itvData.add("candidate_id", lead.get("id"));
        itvData.add("interview_details", details);
        // model.interviewnew.Interviewer of every attendee the details name (the detail's {id})
        JsonObject attendee = new JsonObject();
        attendee.add("id", user.get("id"));
        attendee.add("user_id", user.get("id"));
        attendee.add("contact", Store.pick(user, "id", "name", "email"));
        attendee.addProperty("user_type", Store.num(user, "user_type"));
        JsonArray attendees = new JsonArray();
        attendees.add(attendee);
        itvData.add("interviewers", attendees);
        itvData.add("scheduling_setting", store.seed.getAsJsonObject("scheduling").get("default_scheduling_setting").deepCopy());
        JsonObject data = new JsonObject();
        data.add("itv_data", itvData);
        data.add("msgs", new JsonObject());
        return data;
    }

    /** Cancels the lead's interview of that kind in that stage, keeping the message sent to the candidate. */
    private static Reply cancel(Store store, Req req, JsonObject lead, long kind, int stage) {
        JsonObject itv = current(store, lead);
        if (itv == null || Store.num(itv, "itv_kind") != kind || Store.num(itv, "itv_stage") != stage) {
            return Reply.error(400, stage == PENDING ? "There is no pending request to cancel." : "There is no such interview to cancel.");
        }
        itv.addProperty("itv_stage", SCHEDULE);
        itv.addProperty("cancel_message", req.param("cancel_message", req.param("message", "")));
        itv.addProperty("cancelled_at", Store.now());
        return processed(SCHEDULE, stage == PENDING ? "Interview request canceled" : "Interview canceled",
                Store.str(lead, "first_name") + "'s " + Store.str(itv, "name") + " was cancelled.");
    }
}
