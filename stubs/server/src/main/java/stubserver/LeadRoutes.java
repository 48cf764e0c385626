/*
 * Stand-in for the backend's candidate (lead) endpoints: the inbox list with its filters, paging
 * and counts (GET cem/lead, PATCH cem/lead/get-leads, GET cem/lead/count_new_candidate), a
 * candidate's detail with its messages, adding and updating candidates, notes (added, edited,
 * deleted), the recruiter's messages to a candidate and the chat's polling for new ones.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class LeadRoutes {
    /** Lead statuses (Menu.StatusType): 1 liked, 2 inbox, 3 archived, 4 incomplete, 5 spam, 6 unsubscribed. */
    static final int INBOX = 2;
    static final int UNSUBSCRIBED = 6;
    /** CommonObject.SourceType.MANUALLY_ADD: the source of a candidate the recruiter adds. */
    private static final int MANUALLY_ADDED = 9;
    private static final Set<Long> ALL_CANDIDATE_STATUSES = Set.of(1L, 2L, 3L);
    /** The statuses filter is a menu status (AppParams.MenuStatus: 1 inbox, 2 liked, 3 archived, 5 incomplete, 6 spam). */
    private static final java.util.Map<Long, Long> LEAD_STATUS_OF_MENU = java.util.Map.of(1L, 2L, 2L, 1L, 3L, 3L, 5L, 4L, 6L, 5L);
    /** Fields PUT cem/lead/{id} and POST cem/lead may set; the numeric ones are stored as numbers. */
    private static final Set<String> TEXT_FIELDS = Set.of("first_name", "last_name", "name", "email",
            "phone_number", "zipcode", "language_code");
    private static final Set<String> NUMBER_FIELDS = Set.of("status", "job_id", "job_loc_id", "source");

    private LeadRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("GET", "cem/lead", req -> SessionRoutes.withCompany(store, req, c -> list(store, req, c)));
        s.api("PATCH", "cem/lead/get-leads", req -> SessionRoutes.withCompany(store, req, c -> list(store, req, c)));
        s.api("GET", "cem/lead/count_new_candidate", req -> SessionRoutes.withCompany(store, req, c -> count(store, req, c)));
        s.api("POST", "cem/lead", req -> SessionRoutes.withCompany(store, req, c -> create(store, req, c)));
        s.api("GET", "cem/lead/{lead_id}", req -> withLead(store, req, req.id(1), lead -> EventRoutes.withEventPart(store, req, lead, detail(store, req, lead))));
        s.api("PUT", "cem/lead/{lead_id}", req -> withLead(store, req, req.id(1), lead -> update(store, req, lead)));
        s.api("GET", "cem/lead_note", req -> withLead(store, req, req.longParam("lead_id", 0), lead -> notes(store, req, lead)));
        s.api("POST", "cem/lead_note", req -> withLead(store, req, req.longParam("lead_id", 0), lead -> addNote(store, req, lead)));
        s.api("GET", "cem/lead_note/{lead_note_id}", req -> note(store, req));
        s.api("PUT", "cem/lead_note/{lead_note_id}", req -> editNote(store, req));
        s.api("DELETE", "cem/lead_note/{lead_note_id}", req -> deleteNote(store, req));
        s.api("GET", "cem/lead_message/xhr", req -> withLead(store, req, req.longParam("lead_id", 0), lead -> newMessages(store, req, lead)));
        s.api("POST", "cem/lead_message/recruiter_text", req ->
                withLead(store, req, req.longParam("lead_id", 0), lead -> recruiterText(store, req, lead)));
    }

    static List<JsonObject> companyLeads(Store store, long companyId) {
        return Store.ofCompany(store.leads, companyId);
    }

    static boolean inAllCandidates(JsonObject lead) {
        return ALL_CANDIDATE_STATUSES.contains(Store.num(lead, "status"));
    }

    /** A candidate waiting for the recruiter: in the inbox and not read yet. */
    static boolean actionNeeded(JsonObject lead) {
        return Store.num(lead, "status") == INBOX && !Store.isTrue(lead, "read");
    }

    /** Runs the handler with the lead, if it belongs to a company of the user. */
    static Reply withLead(Store store, Req req, long id, java.util.function.Function<JsonObject, Reply> handler) {
        return store.withOwn(store.leads, id, req, "Candidate not found.", handler);
    }

    /** The leads matching lead_type/statuses, keyword, job_loc_id, type_id (job), the UI filter and exclude_profile_ids, sorted by order_type. */
    private static List<JsonObject> matching(Store store, Req req, JsonObject company) {
        String leadType = req.param("lead_type", "");
        long statuses = LEAD_STATUS_OF_MENU.getOrDefault(req.longParam("statuses", 0), 0L);
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        String location = req.param("job_loc_id", "");
        List<String> excluded = req.list("exclude_profile_ids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lead : companyLeads(store, Store.num(company, "id"))) {
            if (leadType.equals("all-candidates") ? !inAllCandidates(lead)
                    : leadType.equals("action-needed") ? !actionNeeded(lead)
                    : statuses > 0 && Store.num(lead, "status") != statuses) continue;
            if (!keyword.isEmpty() && !(Store.str(lead, "name") + " " + Store.str(lead, "email") + " "
                    + Store.str(lead, "phone_number")).toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (!location.isEmpty() && !location.equals(Store.str(lead, "job_loc_id"))) continue;
            if (!req.param("type_id", "").isEmpty() && !req.param("type_id").equals(Store.str(lead, "job_id"))) continue;
            // a "View by" list holds the candidates its group counts: those of All Candidates, of the group
            if (req.longParam("group_by", 0) > 0 && statuses == 0 && !inAllCandidates(lead)) continue;
            if (!req.param("group_name", "").isEmpty() && !req.param("group_name").equals(Store.str(lead, "group_name"))) continue;
            if (!req.param("source", "").isEmpty() && !req.param("source").equals(Store.str(lead, "source"))) continue;
            if (!req.param("referred_by", "").isEmpty()
                    && !req.param("referred_by").equals(Store.str(lead.getAsJsonObject("referred_by"), "email"))) continue;
            if (!withinTimeFrame(req, lead)) continue;
            if (!CandidateActionRoutes.passesFilter(req, lead)) continue;
            if (excluded.contains(Store.str(lead, "candidate_profile_id"))) continue;
            out.add(lead);
        }
        // order_type (SortObject.SortType): 0 recent activity, 1 unread first, 2 newest, 3 oldest.
        Comparator<JsonObject> byActivity = Comparator.comparing((JsonObject l) -> Store.str(l, "updated_at")).reversed();
        Comparator<JsonObject> byCreated = Comparator.comparing((JsonObject l) -> Store.str(l, "created_at"));
        switch ((int) req.longParam("order_type", 0)) {
            case 1 -> out.sort(Comparator.comparing((JsonObject l) -> Store.isTrue(l, "read")).thenComparing(byActivity));
            case 2 -> out.sort(byCreated.reversed());
            case 3 -> out.sort(byCreated);
            default -> out.sort(byActivity);
        }
        return out;
    }

    /** CompanySettings.Timeframe days by time_filter (1: 30, 2: 60, 3: 90, 4: 183, 5: 365; 0 all time): the lead's last activity falls within them. */
    static boolean withinTimeFrame(Req req, JsonObject lead) {
        int[] days = {0, 30, 60, 90, 183, 365};
        int filter = (int) req.longParam("time_filter", 0);
        if (filter <= 0 || filter >= days.length || Store.str(lead, "updated_at").isEmpty()) return true;
        return java.time.Instant.parse(Store.str(lead, "updated_at")).isAfter(java.time.Instant.now().minus(java.time.Duration.ofDays(days[filter])));
    }

    /** model.candidate.Candidate: a page of leads with the total and the unread count. */
    private static Reply list(Store store, Req req, JsonObject company) {
        List<JsonObject> leads = matching(store, req, company);
        int limit = (int) req.longParam("limit", 15);
        // A later page sends the profiles already shown as exclude_profile_ids, so offset only
        // applies to a request without them.
        int offset = req.list("exclude_profile_ids").isEmpty() ? (int) req.longParam("offset", 0) : 0;
        JsonArray page = new JsonArray();
        leads.stream().skip(offset).limit(limit).forEach(l -> page.add(leadView(store, l)));
        JsonObject body = new JsonObject();
        body.add("leads", page);
        body.addProperty("count", leads.size());
        body.addProperty("count_new", leads.stream().filter(l -> !Store.isTrue(l, "read")).count());
        body.addProperty("limit", limit);
        body.addProperty("offset", req.longParam("offset", 0));
        return Reply.ok(body);
    }

    /** The counts LeadFragment reads: count and all_candidate_count (the list's total, with_candidate_total), count_new. */
    private static Reply count(Store store, Req req, JsonObject company) {
        List<JsonObject> leads = matching(store, req, company);
        JsonObject body = new JsonObject();
        body.addProperty("count", leads.size());
        body.addProperty("all_candidate_count", leads.size());
        body.addProperty("count_new", leads.stream().filter(l -> !Store.isTrue(l, "read")).count());
        return Reply.ok(body);
    }

    /** model.candidatedetail.CandidateDetail with its messages ("applicant"); opening a candidate marks it read. */
    private static Reply detail(Store store, Req req, JsonObject lead) {
        lead.addProperty("read", true);
        JsonObject view = leadView(store, lead);
        view.add("applicant", messagesOf(store, Store.num(lead, "id"), 0));
        // media stored by the stand-in (a path) is served from this host
        for (JsonElement m : view.getAsJsonArray("applicant")) {
            String media = Store.str(m.getAsJsonObject(), "media_url");
            if (media.startsWith("/")) m.getAsJsonObject().addProperty("media_url", "http://" + req.header("Host") + media);
        }
        JsonObject company = Store.find(store.companies, Store.num(lead, "company_id"));
        JsonObject companyPart = new JsonObject();
        companyPart.add("id", company.get("id"));
        companyPart.add("name", company.get("name"));
        // the candidate's company comes with its settings (CompanySettings: notes_on, offer_on...)
        company.getAsJsonObject("settings").entrySet().forEach(e -> companyPart.add(e.getKey(), e.getValue()));
        view.add("company", companyPart);
        // the candidate screen's Event tab and video meeting button follow the company's settings
        for (String k : List.of("enable_event_tab", "show_video_meetting_button")) view.add(k, company.getAsJsonObject("settings").get(k));
        // the chat's roles: the recruiter who reads it (with the company's number) and the assistant
        view.add("ai_name", company.get("ai_name"));
        JsonObject recruiter = new JsonObject();
        JsonObject user = req.user;
        recruiter.add("user_id", user.get("id"));
        recruiter.add("name", user.get("name"));
        recruiter.add("avatar_uri", user.get("avatar_uri"));
        recruiter.add("recruiter_number", company.get("phone_number"));
        JsonObject contact = Store.pick(user, "id", "name");
        recruiter.add("contact", contact);
        view.add("recruiter", recruiter);
        // screening is offered when the company has screening conversations to send
        view.addProperty("show_screen_btn", CandidateActionRoutes.screenings(store, Store.num(lead, "company_id")).size() > 0);
        CandidateActionRoutes.addJourney(store, lead, view);
        // the lead's scheduled interview (SchedulingRoutes' records, itv_stage 3): its time, which
        // the interview banner follows, and its details, which the banner and the About tab show
        view.add("scheduled_at", com.google.gson.JsonNull.INSTANCE);
        for (JsonElement e : store.seed.getAsJsonObject("scheduling").getAsJsonArray("interviews")) {
            JsonObject itv = e.getAsJsonObject();
            if (Store.num(itv, "lead_id") != Store.num(lead, "id") || Store.num(itv, "itv_stage") != 3 || Store.str(itv, "scheduled_at").isEmpty()) continue;
            JsonObject details = itvDetails(java.time.Instant.parse(Store.str(itv, "scheduled_at")), req.user);
            details.add("itv_type_name", itv.get("name"));
            view.add("scheduled_at", details.get("scheduled_at"));
            view.add("itv_details", details);
        }
        return Reply.ok(view);
    }

    /**
     * model.interviewnew.InterviewDetail of an interview at that instant, in the user's zone:
     * formated_scheduled_at as "Monday, May 12 at 9:00 AM MST" (the banner writes the date again
     * before its last word, the zone) and scheduled_at_day, its day of the month (the banner's
     * calendar icon interview_ic_{day}).
     */
    static JsonObject itvDetails(java.time.Instant at, JsonObject user) {
        String tz = Store.str(user, "tz_str");
        java.time.ZonedDateTime local = at.atZone(java.time.ZoneId.of(tz.isEmpty() ? "UTC" : tz));
        JsonObject itv = new JsonObject();
        itv.addProperty("scheduled_at", Store.format(at, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        itv.addProperty("formated_scheduled_at", local.format(java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM d 'at' h:mm a z", Locale.US)));
        itv.addProperty("scheduled_at_day", local.getDayOfMonth());
        itv.addProperty("is_scheduled", true);
        return itv;
    }

    private static Reply create(Store store, Req req, JsonObject company) {
        JsonObject lead = new JsonObject();
        set(lead, req);
        if (Store.str(lead, "name").isEmpty() && Store.str(lead, "first_name").isEmpty()) {
            return Reply.error(400, "A candidate needs a name.");
        }
        if (Store.str(lead, "phone_number").isEmpty() && Store.str(lead, "email").isEmpty()) {
            return Reply.error(400, "A candidate needs a phone number or an email.");
        }
        long id = Store.nextId(store.leads);
        long profileId = 0;
        for (JsonElement e : store.leads) profileId = Math.max(profileId, Store.num(e.getAsJsonObject(), "candidate_profile_id"));
        lead.addProperty("id", id);
        lead.addProperty("candidate_profile_id", profileId + 1);
        lead.add("company_id", company.get("id"));
        if (!lead.has("status")) lead.addProperty("status", INBOX);
        lead.addProperty("read", false);
        lead.addProperty("created_at", Store.now());
        lead.addProperty("updated_at", Store.now());
        if (!lead.has("source")) lead.addProperty("source", MANUALLY_ADDED);
        store.leads.add(lead);
        // added from an event's candidates (lead_type=event, lead_type_id): registered to that event
        JsonObject event = req.param("lead_type", "").equals("event")
                ? Store.find(store.seed.getAsJsonArray("events"), req.longParam("lead_type_id", 0)) : null;
        if (event != null && Store.num(event, "company_id") == Store.num(company, "id")) {
            if (!event.has("registered_lead_ids")) event.add("registered_lead_ids", new JsonArray());
            event.getAsJsonArray("registered_lead_ids").add(id);
        }
        // model.candidatenew.CandidateNew: the new lead and the recruiter who added it
        JsonObject body = new JsonObject();
        body.add("lead", leadView(store, lead));
        JsonObject recruiter = new JsonObject();
        recruiter.add("id", req.user.get("id"));
        recruiter.add("name", req.user.get("name"));
        body.add("recruiter", recruiter);
        return Reply.ok(body);
    }

    private static Reply update(Store store, Req req, JsonObject lead) {
        // the edit form (action edit_info) sends the lead's fields
        if (req.param("action") == null || req.param("action").equals("edit_info")) {
            set(lead, req);
        } else {
            Reply refused = CandidateActionRoutes.act(store, req, lead);
            if (refused != null) return refused;
        }
        lead.addProperty("updated_at", Store.now());
        // the edit form reads the edited lead under "lead", as POST cem/lead answers
        if (req.param("action") == null || req.param("action").equals("edit_info")) {
            JsonObject body = new JsonObject();
            body.add("lead", leadView(store, lead));
            return Reply.ok(body);
        }
        return Reply.ok(leadView(store, lead));
    }

    /** Copies the settable fields the request carries onto the lead; name follows first/last name. */
    private static void set(JsonObject lead, Req req) {
        for (String f : TEXT_FIELDS) if (req.param(f) != null) lead.addProperty(f, req.param(f));
        // the add/edit form sends the contact fields under these names
        if (req.param("contact_information_email") != null) lead.addProperty("email", req.param("contact_information_email"));
        if (req.param("contact_information_phone") != null) lead.addProperty("phone_number", req.param("contact_information_phone"));
        for (String f : NUMBER_FIELDS) if (req.param(f) != null) lead.addProperty(f, req.longParam(f, 0));
        if (req.param("read") != null) lead.addProperty("read", req.flag("read"));
        if (req.param("name") == null && (req.param("first_name") != null || req.param("last_name") != null)) {
            lead.addProperty("name", (Store.str(lead, "first_name") + " " + Store.str(lead, "last_name")).trim());
        }
    }

    /** model.notes.Notes: the lead's notes, newest first, paged by limit/offset. */
    private static Reply notes(Store store, Req req, JsonObject lead) {
        List<JsonObject> all = notesOf(store, Store.num(lead, "id"));
        all.sort(Comparator.comparing((JsonObject n) -> Store.num(n, "id")).reversed());
        JsonArray result = new JsonArray();
        all.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 20))
                .forEach(n -> result.add(noteView(store, n)));
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("total", all.size());
        return Reply.ok(body);
    }

    private static Reply addNote(Store store, Req req, JsonObject lead) {
        String text = req.param("note", "").trim();
        if (text.isEmpty()) return Reply.error(400, "The note is empty.");
        JsonObject note = new JsonObject();
        note.addProperty("id", Store.nextId(store.notes));
        note.add("lead_id", lead.get("id"));
        note.add("user_id", req.user.get("id"));
        note.addProperty("note", text);
        note.addProperty("created_at", Store.now(Store.MILLIS));
        store.notes.add(note);
        return Reply.ok(noteView(store, note));
    }

    private static Reply editNote(Store store, Req req) {
        JsonObject note = Store.find(store.notes, req.id(1));
        if (note == null) return Reply.error(404, "Note not found.");
        String text = req.param("note", "").trim();
        if (text.isEmpty()) return Reply.error(400, "The note is empty.");
        return withLead(store, req, Store.num(note, "lead_id"), lead -> {
            note.addProperty("note", text);
            note.addProperty("updated_at", Store.now());
            return Reply.ok(noteView(store, note));
        });
    }

    private static Reply deleteNote(Store store, Req req) {
        JsonObject note = Store.find(store.notes, req.id(1));
        if (note == null) return Reply.error(404, "Note not found.");
        return withLead(store, req, Store.num(note, "lead_id"), lead -> {
            store.notes.remove(note);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.ok(body);
        });
    }

    /** model.candidatedetail.NewMessage: the lead's messages from latest_message_id on (the one the app holds, then the new ones), with the lead. */
    private static Reply newMessages(Store store, Req req, JsonObject lead) {
        JsonArray messages = messagesOf(store, Store.num(lead, "id"), Math.max(0, req.longParam("latest_message_id", 0) - 1));
        JsonObject body = new JsonObject();
        body.addProperty("count", messages.size());
        body.add("messages", messages);
        body.add("lead", leadView(store, lead));
        body.addProperty("location", Store.str(Store.find(store.locations, Store.num(lead, "job_loc_id")), "name"));
        return Reply.ok(body);
    }

    private static Reply note(Store store, Req req) {
        JsonObject note = Store.find(store.notes, req.id(1));
        if (note == null) return Reply.error(404, "Note not found.");
        return withLead(store, req, Store.num(note, "lead_id"), lead -> Reply.ok(noteView(store, note)));
    }

    /** Stores the recruiter's message and answers the lead's messages from latest_message_id on, the one the app holds first (List<Applicant>). */
    private static Reply recruiterText(Store store, Req req, JsonObject lead) {
        String text = req.param("text", "");
        String media = req.param("media_url", "");
        if (text.isBlank() && media.isEmpty()) return Reply.error(400, "The message is empty.");
        JsonObject message = new JsonObject();
        message.addProperty("id", Store.nextId(store.messages));
        message.add("lead_id", lead.get("id"));
        message.addProperty("from_who", 1);
        message.addProperty("answer_text", text);
        message.addProperty("use_ai", req.flag("as_ai"));
        message.add("recr_name", req.user.get("name"));
        message.add("recr_avatar_url", req.user.get("avatar_uri"));
        message.addProperty("media_url", media);
        message.addProperty("media_type", req.param("media_type", ""));
        message.addProperty("read", true);
        message.addProperty("created_at", Store.now(Store.MILLIS));
        message.addProperty("updated_at", Store.now());
        store.messages.add(message);
        lead.addProperty("updated_at", Store.now());
        return Reply.ok(messagesOf(store, Store.num(lead, "id"), Math.max(0, req.longParam("latest_message_id", 0) - 1)));
    }

    private static JsonArray messagesOf(Store store, long leadId, long afterId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.messages) {
            JsonObject m = e.getAsJsonObject();
            if (Store.num(m, "lead_id") != leadId || Store.num(m, "id") <= afterId) continue;
            // a message of the conversation, not a profile (history) row, unless the record says so
            JsonObject copy = m.deepCopy();
            if (!copy.has("is_profile")) copy.addProperty("is_profile", false);
            out.add(copy);
        }
        return out;
    }

    private static List<JsonObject> notesOf(Store store, long leadId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.notes) {
            if (Store.num(e.getAsJsonObject(), "lead_id") == leadId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** model.notes.Result, with the writer as recruiter. */
    private static JsonObject noteView(Store store, JsonObject note) {
        JsonObject view = note.deepCopy();
        JsonObject writer = Store.find(store.users, Store.num(note, "user_id"));
        JsonObject recruiter = new JsonObject();
        recruiter.add("user_id", note.get("user_id"));
        recruiter.addProperty("name", Store.str(writer, "name"));
        recruiter.addProperty("avatar_uri", Store.str(writer, "avatar_uri"));
        view.add("recruiter", recruiter);
        view.add("mentioned_users", new JsonArray());
        return view;
    }

    /** The lead with what it is shown with: job and location names, application ids, notes count. */
    static JsonObject leadView(Store store, JsonObject lead) {
        JsonObject view = lead.deepCopy();
        JsonObject job = Store.find(store.jobs, Store.num(lead, "job_id"));
        JsonObject location = Store.find(store.locations, Store.num(lead, "job_loc_id"));
        view.addProperty("job_name", Store.str(job, "name"));
        view.addProperty("candidate_job_applied", Store.str(job, "name"));
        view.addProperty("job_loc_name", Store.str(location, "name"));
        if (location != null) {
            JsonObject jobloc = new JsonObject();
            jobloc.add("id", location.get("id"));
            jobloc.add("name", location.get("name"));
            jobloc.add("company_id", location.get("company_id"));
            view.add("jobloc", jobloc);
        }
        // the person's applications: the company's leads of the same candidate profile
        JsonArray applications = new JsonArray();
        for (JsonObject other : companyLeads(store, Store.num(lead, "company_id"))) {
            if (other == lead || Store.num(other, "candidate_profile_id") == Store.num(lead, "candidate_profile_id")) applications.add(other.get("id"));
        }
        view.add("application_ids", applications);
        view.addProperty("application_counter", applications.size());
        view.addProperty("notes_count", notesOf(store, Store.num(lead, "id")).size());
        return view;
    }
}
