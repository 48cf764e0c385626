/*
 * Stand-in for the backend's candidate side endpoints: watchers of a candidate
 * (lead_watcher/...), the company's user search (search/user), sharing a candidate with colleagues
 * (cem/lead/share_candidates), video meetings (POST meeting) and scheduled messages
 * (cem/lead_schedule_message), one person's applications (cem/lead/get_candidates_by_profile_v2),
 * the events a candidate registered for (event-candidates/registered-history), file uploads
 * (public/users/upload) kept as a candidate's resume (cem/lead/{id}/upload_resume, delete_resume)
 * and moving a candidate to another job (cem/lead/get-mobility-*, get-list-jobs-by-location,
 * get-journey-statuses-data, move-candidate), and the Traitify report (settings/assessment/...:
 * languages, texts, job profiles, the report as a PDF). Watchers, assessment results and Traitify data
 * (cem/lead/{id}/get_assessments) are seeded from seed.json "candidate_more"; shares,
 * meetings, scheduled messages and uploads are kept in memory beside them.
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

final class CandidateMoreRoutes {
    private static final int PER_PAGE = 20;

    private CandidateMoreRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("GET", "lead_watcher/get_lead_watcher", req -> withLead(store, req, lead -> watchers(store, lead)));
        s.api("GET", "lead_watcher/get_lead_watcher_count", req -> withLead(store, req, lead -> {
            JsonObject body = new JsonObject();
            body.addProperty("watcher_count", watcherIds(store, lead).size());
            return Reply.ok(body);
        }));
        s.api("GET", "lead_watcher/update_lead_watcher", req -> withLead(store, req, lead -> updateWatchers(store, req, lead)));
        s.api("GET", "search/user", req -> SessionRoutes.withCompany(store, req, c -> searchUsers(store, req, c)));
        s.api("POST", "cem/lead/share_candidates", req -> withLead(store, req, lead -> share(store, req, lead)));
        s.api("POST", "meeting", req -> withLead(store, req, lead -> meeting(store, req, lead)));
        s.api("GET", "cem/lead/get_candidates_by_profile_v2", req -> SessionRoutes.withCompany(store, req, c -> applications(store, req, c)));
        s.api("GET", "cem/lead/{lead_id}/get_assessments", req -> {
            JsonObject lead = store.ofUser(store.leads, req.id(1), req.user);
            if (lead == null) return Reply.error(404, "Candidate not found.");
            JsonArray list = new JsonArray();
            for (JsonElement e : records(store, "assessments")) {
                if (Store.num(e.getAsJsonObject(), "lead_id") == req.id(1)) list.add(e.deepCopy());
            }
            JsonObject body = new JsonObject();
            body.add("assessments", list);
            return Reply.ok(body);
        });
        s.api("GET", "event-candidates/registered-history", req -> withLead(store, req, lead -> registeredHistory(store, lead)));
        // the Traitify personality report: its languages, its texts in a language, the job profiles
        // an assessment is matched against, and the report itself (a PDF, base64)
        s.api("GET", "settings/assessment/get_traitify_report_languages", req -> SessionRoutes.withCompany(store, req, c ->
                Reply.ok(traitify(store).getAsJsonArray("languages"))));
        s.api("GET", "settings/assessment/get_traitify_multilingual_text_display", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject texts = traitify(store).getAsJsonObject("texts");
            String code = req.param("language_code", "");
            return Reply.ok(texts.has(code) ? texts.get(code) : texts.get("en"));
        }));
        s.api("GET", "settings/assessment/get_list_traitify_assessment_profiles", req -> SessionRoutes.withCompany(store, req, c ->
                Reply.ok(traitifyProfiles(store, req.param("assessment_id", "")))));
        s.api("GET", "settings/assessment/get_traitify_assessment_report", req -> SessionRoutes.withCompany(store, req, c -> {
            List<String> lines = new ArrayList<>();
            lines.add("Traitify Big Five assessment results");
            for (JsonElement e : traitifyProfiles(store, req.param("assessment_id", ""))) {
                JsonObject p = e.getAsJsonObject();
                lines.add(Store.str(p, "name") + ": " + Store.str(p, "match_score") + " (" + Store.str(p, "result_level") + ")");
            }
            if (lines.size() == 1) return Reply.error(404, "No results for this assessment.");
            return Reply.file(java.util.Base64.getEncoder().encode(pdf(lines)), "text/plain");
        }));
        s.api("POST", "public/users/upload", req -> SessionRoutes.withCompany(store, req, c -> upload(store, req, c)));
        s.open("GET", "/files/{upload_id}/*", req -> {
            JsonObject file = Store.find(records(store, "uploads"), req.id(1));
            if (file == null) return Reply.error(404, "No such file.");
            return Reply.file(java.util.Base64.getDecoder().decode(Store.str(file, "content")),
                    java.util.Objects.requireNonNullElse(java.net.URLConnection.guessContentTypeFromName(Store.str(file, "file_name")), "application/octet-stream"));
        });
        s.api("POST", "cem/lead/{lead_id}/upload_resume", req -> withPathLead(store, req, lead -> attach(store, req, lead)));
        s.api("DELETE", "cem/lead/{lead_id}/delete_resume", req -> withPathLead(store, req, lead -> {
            JsonArray attachments = lead.has("attachments") ? lead.getAsJsonArray("attachments") : new JsonArray();
            JsonObject attachment = Store.find(attachments, req.longParam("attachment_id", 0));
            if (attachment == null) return Reply.error(404, "Attachment not found.");
            attachments.remove(attachment);
            return Reply.ok(new JsonObject());
        }));
        s.api("GET", "cem/lead/get-mobility-init-data", req -> withLead(store, req, lead -> mobilityInit(lead)));
        s.api("GET", "cem/lead/get-mobility-location-data", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonArray areas = new JsonArray();
            JsonObject root = new JsonObject();
            root.addProperty("id", 0);
            root.addProperty("name", "All Locations");
            areas.add(root);
            for (JsonObject l : Store.ofCompany(store.locations, Store.num(c, "id"))) {
                JsonObject area = new JsonObject();
                area.add("id", l.get("id"));
                area.addProperty("job_loc_id", Store.str(l, "id"));
                area.add("name", l.get("name"));
                area.addProperty("parent_id", 0);
                areas.add(area);
            }
            JsonObject body = new JsonObject();
            body.add("stores", areas);
            body.addProperty("is_stores_partial_load", 0);
            body.addProperty("is_ats_feed_job", 0);
            return Reply.ok(body);
        }));
        s.api("GET", "cem/lead/get-list-jobs-by-location", req -> withLead(store, req, lead -> jobsByLocation(store, req, lead)));
        s.api("GET", "cem/lead/get-journey-statuses-data", req -> withLead(store, req, lead -> {
            JsonArray stages = new JsonArray();
            for (JsonElement j : store.seed.getAsJsonArray("journeys")) {
                if (Store.num(j.getAsJsonObject(), "company_id") != Store.num(lead, "company_id")) continue;
                for (JsonElement st : j.getAsJsonObject().getAsJsonArray("stages")) {
                    JsonObject stage = st.getAsJsonObject().deepCopy();
                    stage.getAsJsonArray("statuses").forEach(status -> status.getAsJsonObject().addProperty("allow_manual", 1));
                    stages.add(stage);
                }
                break;
            }
            return Reply.ok(stages);
        }));
        s.api("POST", "cem/lead/move-candidate", req -> {
            JsonObject lead = store.ofUser(store.leads, req.longParam("current_lead_id", 0), req.user);
            if (lead == null) return Reply.error(404, "Candidate not found.");
            return move(store, req, lead);
        });
        s.api("GET", "cem/lead_schedule_message", req -> withLead(store, req, lead -> scheduled(store, lead)));
        s.api("POST", "cem/lead_schedule_message", req -> withLead(store, req, lead -> schedule(store, req, lead, new JsonObject())));
        s.api("PUT", "cem/lead_schedule_message/{id}", req -> withScheduled(store, req, (m, lead) -> schedule(store, req, lead, m)));
        s.api("DELETE", "cem/lead_schedule_message/{id}", req -> withScheduled(store, req, (m, lead) -> {
            records(store, "schedule_messages").remove(m);
            return scheduled(store, lead);
        }));
    }

    /** A list of seed.json "candidate_more" (lead_watchers, assessments), or one kept beside them, made empty on first use. */
    private static JsonObject traitify(Store store) {
        return store.seed.getAsJsonObject("candidate_more").getAsJsonObject("traitify");
    }

    /** model.assessment.AssessmentProfile rows: the job profiles matched with the assessment, best match first. */
    private static JsonArray traitifyProfiles(Store store, String assessmentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : traitify(store).getAsJsonArray("profiles")) {
            if (Store.str(e.getAsJsonObject(), "assessment_uuid").equals(assessmentId)) found.add(e.getAsJsonObject());
        }
        found.sort(java.util.Comparator.comparing((JsonObject p) -> Store.num(p, "match_score")).reversed());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    /** A one-page PDF that shows [lines] of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static JsonArray records(Store store, String key) {
        JsonObject mine = store.seed.getAsJsonObject("candidate_more");
        if (!mine.has(key)) mine.add(key, new JsonArray());
        return mine.getAsJsonArray(key);
    }

    /** Runs the handler with the lead named by the path's {lead_id}, if the user's company holds it. */
    private static Reply withPathLead(Store store, Req req, Function<JsonObject, Reply> handler) {
        return store.withOwn(store.leads, req.id(1), req, "Candidate not found.", handler);
    }

    /** Runs the handler with the lead named by lead_id (or candidate_id), if the user's company holds it. */
    private static Reply withLead(Store store, Req req, Function<JsonObject, Reply> handler) {
        long id = req.longParam("lead_id", req.longParam("candidate_id", 0));
        return store.withOwn(store.leads, id, req, "Candidate not found.", handler);
    }

    private static Reply withScheduled(Store store, Req req, java.util.function.BiFunction<JsonObject, JsonObject, Reply> handler) {
        JsonObject message = Store.find(records(store, "schedule_messages"), req.id(1));
        JsonObject lead = message == null ? null : store.ofUser(store.leads, Store.num(message, "lead_id"), req.user);
        return lead == null ? Reply.error(404, "Scheduled message not found.") : handler.apply(message, lead);
    }

    private static List<Long> watcherIds(Store store, JsonObject lead) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : records(store, "lead_watchers")) {
            JsonObject w = e.getAsJsonObject();
            if (Store.num(w, "lead_id") == Store.num(lead, "id")) out.add(Store.num(w, "user_id"));
        }
        return out;
    }

    /** model.watcher.WatchData / interviewnew.Interviewer: a user with its contact. */
    static JsonObject userView(JsonObject user) {
        JsonObject contact = Store.pick(user, "id", "name", "email");
        JsonObject view = new JsonObject();
        view.add("id", user.get("id"));
        view.add("user_id", user.get("id"));
        view.add("name", user.get("name"));
        view.add("email", user.get("email"));
        view.add("avatar_uri", user.get("avatar_uri"));
        view.addProperty("user_type", Store.num(user, "user_type")); // MyProfileEnum.UserType: 0 full, 1 basic
        view.add("contact", contact);
        return view;
    }

    private static Reply watchers(Store store, JsonObject lead) {
        JsonArray out = new JsonArray();
        for (long id : watcherIds(store, lead)) {
            JsonObject user = Store.find(store.users, id);
            if (user != null) out.add(userView(user));
        }
        return Reply.ok(out);
    }

    /** Replaces the lead's watchers with user_ids; each must be a user of the lead's company. */
    private static Reply updateWatchers(Store store, Req req, JsonObject lead) {
        List<Long> ids = new ArrayList<>();
        for (String v : req.list("user_ids")) {
            JsonObject user = Store.find(store.users, Long.parseLong(v));
            if (user == null || store.membership(user, Store.num(lead, "company_id")) == null) {
                return Reply.error(400, "User " + v + " can't watch this candidate.");
            }
            ids.add(Long.parseLong(v));
        }
        JsonArray all = records(store, "lead_watchers");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (Store.num(all.get(i).getAsJsonObject(), "lead_id") == Store.num(lead, "id")) all.remove(i);
        }
        for (long id : ids) {
            JsonObject w = new JsonObject();
            w.add("lead_id", lead.get("id"));
            w.addProperty("user_id", id);
            all.add(w);
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** The company's users whose name or email holds query, paged by page (from 1); pages.general is "page/pages". */
    private static Reply searchUsers(Store store, Req req, JsonObject company) {
        String query = req.param("query", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.users) {
            JsonObject user = e.getAsJsonObject();
            if (store.membership(user, Store.num(company, "id")) == null) continue;
            if ((Store.str(user, "name") + " " + Store.str(user, "email")).toLowerCase(Locale.ROOT).contains(query)) found.add(user);
        }
        int page = (int) Math.max(1, req.longParam("page", 1));
        int pages = Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE);
        JsonArray hits = new JsonArray();
        found.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE).forEach(u -> hits.add(userView(u)));
        JsonObject paging = new JsonObject();
        paging.addProperty("general", page + "/" + pages);
        paging.addProperty("per_page", PER_PAGE);
        JsonObject body = new JsonObject();
        body.add("search", hits);
        body.add("search_data", hits);
        body.add("pages", paging);
        return Reply.ok(body);
    }

    /** Shares the candidate with shared_to_user_ids; with share_msg_option 1 the message comes back to be kept as a note. */
    private static Reply share(Store store, Req req, JsonObject lead) {
        List<String> to = req.list("shared_to_user_ids");
        if (to.isEmpty()) return Reply.error(400, "Choose someone to share with.");
        JsonArray ids = new JsonArray();
        for (String v : to) {
            JsonObject user = Store.find(store.users, Long.parseLong(v));
            if (user == null || store.membership(user, Store.num(lead, "company_id")) == null) {
                return Reply.error(400, "User " + v + " can't see this candidate.");
            }
            ids.add(Long.parseLong(v));
        }
        JsonObject shared = new JsonObject();
        shared.add("lead_id", lead.get("id"));
        shared.add("shared_by_user_id", req.user.get("id"));
        shared.add("shared_to_user_ids", ids);
        shared.addProperty("message", req.param("message", ""));
        records(store, "shares").add(shared);
        JsonObject body = new JsonObject();
        body.addProperty("message", Store.str(lead, "name") + " was shared with " + to.size() + (to.size() == 1 ? " person." : " people."));
        body.addProperty("share_message", req.longParam("share_msg_option", 0) == 1 ? req.param("message", "") : "");
        body.add("lead_id", lead.get("id"));
        return Reply.ok(body);
    }

    /** Creates a meeting for the lead; its organizer_url is a page of this server. */
    private static Reply meeting(Store store, Req req, JsonObject lead) {
        JsonArray meetings = records(store, "meetings");
        JsonObject meeting = new JsonObject();
        long id = Store.nextId(meetings);
        meeting.addProperty("id", id);
        meeting.add("lead_id", lead.get("id"));
        meeting.add("organizer_id", req.user.get("id"));
        meeting.addProperty("invite_msg", req.param("invite_msg", ""));
        meeting.addProperty("organizer_url", "http://" + req.header("Host") + "/meeting/" + id + "?role=organizer");
        meeting.addProperty("created_at", Store.now());
        meetings.add(meeting);
        return Reply.ok(meeting.deepCopy());
    }

    /** model.messageschedule.MessageScheduleInfo: the lead's scheduled messages, soonest first. */
    private static Reply scheduled(Store store, JsonObject lead) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : records(store, "schedule_messages")) {
            if (Store.num(e.getAsJsonObject(), "lead_id") == Store.num(lead, "id")) mine.add(e.getAsJsonObject());
        }
        mine.sort(java.util.Comparator.comparing((JsonObject m) -> Store.str(m, "scheduled_dt")));
        JsonArray list = new JsonArray();
        mine.forEach(m -> list.add(m.deepCopy()));
        JsonObject body = new JsonObject();
        body.add("lead_schedule_messages", list);
        return Reply.ok(body);
    }

    /** Stores a new scheduled message (or changes one): message and scheduled_dt are needed for a new one. */
    private static Reply schedule(Store store, Req req, JsonObject lead, JsonObject message) {
        boolean isNew = !message.has("id");
        for (String f : new String[]{"message", "scheduled_dt", "tz_str"}) {
            if (req.param(f) != null) message.addProperty(f, req.param(f));
        }
        if (Store.str(message, "message").isBlank() || Store.str(message, "scheduled_dt").isEmpty()) {
            return Reply.error(400, "A scheduled message needs a text and a time.");
        }
        if (isNew) {
            message.addProperty("id", Store.nextId(records(store, "schedule_messages")));
            message.add("lead_id", lead.get("id"));
            message.add("message_created_by", req.user.get("name"));
            records(store, "schedule_messages").add(message);
        }
        return scheduled(store, lead);
    }

    /**
     * model.candidate_event.CandidateEvent: the seed events (key "events") whose registered_lead_ids
     * hold the lead, latest first; check-in is open for a registered candidate of an event not yet over.
     */
    private static Reply registeredHistory(Store store, JsonObject lead) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            JsonArray ids = event.has("registered_lead_ids") ? event.getAsJsonArray("registered_lead_ids") : new JsonArray();
            if (Store.num(event, "company_id") == Store.num(lead, "company_id") && ids.contains(lead.get("id"))) mine.add(event);
        }
        mine.sort(java.util.Comparator.comparing((JsonObject ev) -> Store.str(ev, "start_dt")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject event : mine) {
            JsonObject v = new JsonObject();
            v.add("id", event.get("id"));
            v.add("event_name", event.get("name"));
            for (String f : new String[]{"start_dt", "end_dt", "tz_str", "venue_type", "is_campus_event"}) {
                if (event.has(f)) v.add(f, event.get(f));
            }
            v.add("location_title", event.get("location_name"));
            v.addProperty("has_access_permission", true);
            v.addProperty("able_to_check_in", Store.str(event, "end_dt").compareTo(Store.now()) > 0 && Store.num(event, "status") != 2);
            out.add(v);
        }
        return Reply.ok(out);
    }

    /** CandidateDetail.invitationMessageId: 6 move to job, 7 invite to apply (not a job of this system), 8 talent community. */
    private static Reply mobilityInit(JsonObject lead) {
        String first = Store.str(lead, "name").split(" ")[0];
        JsonArray messages = new JsonArray();
        String[] texts = {"Hi " + first + ", we're moving your application to #job_name.",
                "Hi " + first + ", we think you'd be a great fit for #job_name. Would you like to apply?",
                "Hi " + first + ", a new role opened up: #job_name. Would you like to apply?"};
        JsonObject variables = new JsonObject();
        for (int i = 0; i < texts.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", 6 + i);
            m.addProperty("message", texts[i]);
            messages.add(m);
            JsonArray tags = new JsonArray();
            tags.add("#job_name");
            variables.add(String.valueOf(6 + i), tags);
        }
        JsonArray stateVariables = new JsonArray();
        stateVariables.add(variables);
        JsonObject body = new JsonObject();
        body.add("basic_profile_data", new JsonArray());
        body.add("invitation_messages", messages);
        body.addProperty("disable_edit_invitation_message", 0);
        body.addProperty("is_location_management_tree", 1);
        body.addProperty("is_paradox_job", Store.isTrue(lead, "is_paradox_job") ? 1 : 0);
        body.add("selected_jobloc_id", lead.get("job_loc_id"));
        body.add("state_variables", stateVariables);
        return Reply.ok(body);
    }

    /** model.candidateMobility.JobByLocationData: the company's jobs at the location area_id whose name holds keyword, paged. */
    private static Reply jobsByLocation(Store store, Req req, JsonObject lead) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.jobs) {
            JsonObject job = e.getAsJsonObject();
            if (Store.num(job, "company_id") == Store.num(lead, "company_id") && Store.num(job, "job_loc_id") == req.longParam("area_id", -1)
                    && Store.str(job, "name").toLowerCase(Locale.ROOT).contains(keyword)) found.add(job);
        }
        JsonArray page = new JsonArray();
        Store.page(found.stream(), req, 30).forEach(job -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", Store.str(job, "id"));
            v.addProperty("job_id", Store.str(job, "id"));
            v.add("name", job.get("name"));
            v.add("job_loc_id", job.get("job_loc_id"));
            v.addProperty("requisition_id", "REQ-" + Store.str(job, "id"));
            page.add(v);
        });
        JsonObject body = new JsonObject();
        body.add("jobs", page);
        return Reply.ok(body);
    }

    /**
     * Opens a new application of the same person for job_data at location_data (JSON, as the app
     * sends them), refusing a job of another company or one the person already applied to; an
     * invite to apply starts unstatused, a move takes journey_status_id.
     */
    private static Reply move(Store store, Req req, JsonObject lead) {
        JsonObject jobData = Store.parseObject(req.param("job_data", "")), locationData = Store.parseObject(req.param("location_data", ""));
        if (jobData == null || locationData == null) return Reply.error(400, "job_data and location_data are needed.");
        JsonObject job = Store.find(store.jobs, Store.num(jobData, "job_id"));
        if (job == null || Store.num(job, "company_id") != Store.num(lead, "company_id")) return Reply.error(400, "Choose a job of this company.");
        if (req.param("invitation_message", "").isBlank()) return Reply.error(400, "Write a message to the candidate.");
        for (JsonElement e : store.leads) {
            JsonObject other = e.getAsJsonObject();
            if (Store.num(other, "candidate_profile_id") == Store.num(lead, "candidate_profile_id") && Store.num(other, "job_id") == Store.num(job, "id")) {
                return Reply.error(400, Store.str(lead, "name") + " already applied to " + Store.str(job, "name") + ".");
            }
        }
        JsonObject moved = lead.deepCopy();
        long id = Store.nextId(store.leads);
        moved.addProperty("id", id);
        moved.add("job_id", job.get("id"));
        moved.addProperty("job_loc_id", Store.num(locationData, "job_loc_id") != 0 ? Store.num(locationData, "job_loc_id") : Store.num(job, "job_loc_id"));
        moved.addProperty("created_at", Store.now());
        moved.addProperty("invitation_message", req.param("invitation_message"));
        moved.remove("attachments");
        if (req.flag("is_invite_to_apply")) moved.remove("status");
        else moved.addProperty("status", req.longParam("journey_status_id", 0));
        store.leads.add(moved);
        JsonObject body = new JsonObject();
        body.addProperty("new_lead_id", id);
        body.addProperty("is_open_offer_drawer", 0);
        body.addProperty("open_schedule_modal", 0);
        return Reply.ok(body);
    }

    /** Stores a file sent as base64 file_content under base_path/file_name; answers its uploaded_url on this server. */
    private static Reply upload(Store store, Req req, JsonObject company) {
        String name = req.param("file_name", "");
        byte[] content;
        try {
            content = java.util.Base64.getMimeDecoder().decode(req.param("file_content", ""));
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "file_content is not base64.");
        }
        if (name.isBlank() || content.length == 0) return Reply.error(400, "A file name and content are needed.");
        JsonArray uploads = records(store, "uploads");
        JsonObject file = new JsonObject();
        file.addProperty("id", Store.nextId(uploads));
        file.addProperty("file_name", name);
        file.addProperty("size", content.length);
        file.addProperty("base_path", req.param("base_path", ""));
        file.add("company_id", company.get("id"));
        file.add("user_id", req.user.get("id"));
        file.addProperty("content", java.util.Base64.getEncoder().encodeToString(content));
        file.addProperty("uploaded_url", "http://" + req.header("Host") + "/files/" + Store.str(file, "id") + "/" + req.param("base_path", "") + name);
        uploads.add(file);
        JsonObject body = new JsonObject();
        body.add("uploaded_url", file.get("uploaded_url"));
        return Reply.ok(body);
    }

    /** Keeps an uploaded file (file_url must be one of this server's uploads) as the lead's newest attachment. */
    private static Reply attach(Store store, Req req, JsonObject lead) {
        String url = req.param("file_url", "");
        boolean uploaded = false;
        for (JsonElement e : records(store, "uploads")) uploaded |= Store.str(e.getAsJsonObject(), "uploaded_url").equals(url);
        if (!uploaded) return Reply.error(400, "Upload the file before attaching it.");
        if (!lead.has("attachments")) lead.add("attachments", new JsonArray());
        JsonArray attachments = lead.getAsJsonArray("attachments");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("id", Store.nextId(attachments));
        attachment.addProperty("file_url", url);
        attachment.addProperty("file_name", req.param("file_name", ""));
        attachment.addProperty("mime_type", req.param("mime_type", ""));
        attachment.addProperty("created_at", Store.now());
        attachments.add(attachment);
        JsonObject body = new JsonObject();
        body.add("attachment", attachment.deepCopy());
        return Reply.ok(body);
    }

    /** model.multiapplication.ApplicationsInfo: the company's leads of candidate_profile_id, newest first, paged by page/per_page. */
    private static Reply applications(Store store, Req req, JsonObject company) {
        long profile = req.longParam("candidate_profile_id", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject lead : LeadRoutes.companyLeads(store, Store.num(company, "id"))) {
            if (profile != 0 && Store.num(lead, "candidate_profile_id") == profile) mine.add(lead);
        }
        mine.sort(java.util.Comparator.comparing((JsonObject l) -> Store.str(l, "created_at")).reversed());
        JsonArray page = new JsonArray();
        Store.page(mine.stream(), req, PER_PAGE).forEach(lead -> {
            JsonObject view = lead.deepCopy();
            String job = Store.str(Store.find(store.jobs, Store.num(lead, "job_id")), "name");
            view.addProperty("candidate_profile_job_name", job);
            // the user may open each application of a company they belong to
            view.addProperty("is_accessible", store.membership(req.user, Store.num(lead, "company_id")) != null);
            JsonArray values = new JsonArray();
            for (String v : new String[]{job, Store.str(Store.find(store.locations, Store.num(lead, "job_loc_id")), "name")}) {
                JsonObject value = new JsonObject();
                value.addProperty("field_value", v);
                values.add(value);
            }
            view.add("profile_values", values);
            page.add(view);
        });
        JsonObject body = new JsonObject();
        body.add("candidates", page);
        body.addProperty("total", mine.size());
        return Reply.ok(body);
    }
}
