/*
 * Stand-in for the backend's candidate action endpoints: the recruiter's inbox sort setting
 * (PUT cem/lead/update_user_inbox_setting), a candidate's attributes
 * (GET cem/cem_candidate_attribute/get_candidate_attributes_by_lead), the screening conversations
 * a candidate may be sent (GET cem/lead/get_candidate_screening_convo), candidate search with its
 * filter counts (GET search/lead, search/lead/filters), the locations and open jobs a candidate
 * may be added to, a candidate's editable attributes
 * (GET cem/cem_candidate_attribute/candidate_attributes_profile_by_lead) (PATCH cem/lead/get_attribute_location_data, GET my-jobs/list_open_jobs) and the actions
 * PUT cem/lead/{id} carries in its "action" field (status changes, unsubscribe, screening), and the
 * candidates grouped for the "View by" browser (GET cem/lead/get-group-data), the advanced filter's
 * job options and count (PATCH cem/lead/get-job-data, count_candidate_with_filter), and the candidate
 * journey: the user's access to its stages, the next steps from a status, and moving a candidate
 * to another status (action update_status).
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CandidateActionRoutes {
    /** The lead status each edit_status value toggles (LeadRoutes statuses: 1 liked, 3 archived, 5 spam). */
    private static final Map<String, Integer> TOGGLED_STATUS = Map.of("like", 1, "archive", 3, "spam", 5);

    private CandidateActionRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("PUT", "cem/lead/update_user_inbox_setting", req -> SessionRoutes.withCompany(store, req, c -> inboxSetting(req)));
        s.api("GET", "cem/cem_candidate_attribute/get_candidate_attributes_by_lead", req ->
                LeadRoutes.withLead(store, req, req.longParam("candidate_id", 0), lead -> attributes(store, lead)));
        s.api("GET", "cem/lead/get_candidate_screening_convo", req ->
                LeadRoutes.withLead(store, req, req.longParam("candidate_id", 0), lead -> screeningConversations(store, req, lead)));
        s.api("GET", "cem/cem_candidate_attribute/candidate_attributes_profile_by_lead", req ->
                LeadRoutes.withLead(store, req, req.longParam("lead_id", 0), lead -> profileFields(store, lead)));
        s.api("PATCH", "cem/lead/get_attribute_location_data", req -> SessionRoutes.withCompany(store, req, c -> areas(store, c)));
        s.api("GET", "my-jobs/list_open_jobs", req -> SessionRoutes.withCompany(store, req, c -> openJobs(store, req, c)));
        s.api("GET", "search/lead", req -> SessionRoutes.withCompany(store, req, c -> search(store, req, c)));
        s.api("GET", "search/lead/filters", req -> SessionRoutes.withCompany(store, req, c -> searchFilters(store, req, c)));
        s.api("GET", "cem/lead/get-group-data", req -> SessionRoutes.withCompany(store, req, c -> groupData(store, req, c)));
        s.api("PATCH", "cem/lead/get-job-data", req -> SessionRoutes.withCompany(store, req, c -> jobFilterData(store, req, c)));
        s.api("PATCH", "cem/lead/count_candidate_with_filter", req -> SessionRoutes.withCompany(store, req, c -> countWithFilter(store, req, c)));
        s.api("GET", "cem/lead/{lead_id}/get_user_journey_permission", req -> LeadRoutes.withLead(store, req, req.id(1), lead ->
                withJourney(store, lead, journey -> journeyPermissions(store, req, lead, journey))));
        s.api("GET", "cem/lead/{lead_id}/check_journey_next_steps", req -> LeadRoutes.withLead(store, req, req.id(1), lead ->
                withJourney(store, lead, journey -> nextSteps(req, journey))));
    }

    /** model.cemfilter.jobby.JobBy rows: the company's jobs whose name holds keyword, by name, paged by offset/limit. */
    private static Reply jobFilterData(Store store, Req req, JsonObject company) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonElement e : store.jobs) {
            JsonObject job = e.getAsJsonObject();
            if (Store.num(job, "company_id") == Store.num(company, "id")
                    && Store.str(job, "name").toLowerCase(Locale.ROOT).contains(keyword)) jobs.add(job);
        }
        jobs.sort(java.util.Comparator.comparing(j -> Store.str(j, "name")));
        JsonArray out = new JsonArray();
        jobs.stream().skip(req.longParam("offset", 0)).limit(Math.max(1, req.longParam("limit", 100))).forEach(job -> {
            JsonObject row = new JsonObject();
            row.add("id", job.get("id"));
            row.addProperty("job_req_id", Store.str(job, "id"));
            row.add("name", job.get("name"));
            JsonArray where = new JsonArray();
            where.add(Store.str(Store.find(store.locations, Store.num(job, "job_loc_id")), "name"));
            row.add("display_locations", where);
            out.add(row);
        });
        return Reply.ok(out);
    }

    /**
     * Whether the lead passes the UI filter (model.cemfilter.FilterData, sent as filter_data with
     * include_ui_filter): its job among job_title_ids, its source among sources and its location
     * (area) among locations.ids, where given.
     */
    static boolean passesFilter(Req req, JsonObject lead) {
        if (!req.flag("include_ui_filter") || req.param("filter_data") == null) return true;
        JsonElement parsed = com.google.gson.JsonParser.parseString(req.param("filter_data"));
        JsonObject filter = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        JsonObject locations = filter.has("locations") && filter.get("locations").isJsonObject() ? filter.getAsJsonObject("locations") : new JsonObject();
        return inFilter(filter, "job_title_ids", Store.str(lead, "job_id")) && inFilter(filter, "sources", Store.str(lead, "source"))
                && inFilter(locations, "ids", Store.str(lead, "job_loc_id"));
    }

    private static boolean inFilter(JsonObject filter, String key, String value) {
        JsonArray wanted = filter.has(key) && filter.get(key).isJsonArray() ? filter.getAsJsonArray(key) : new JsonArray();
        if (wanted.isEmpty()) return true;
        for (JsonElement w : wanted) {
            if (w.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** model.cemfilter.FilterResponse: how many of the company's candidates pass the filter. */
    private static Reply countWithFilter(Store store, Req req, JsonObject company) {
        long count = LeadRoutes.companyLeads(store, Store.num(company, "id")).stream()
                .filter(l -> LeadRoutes.inAllCandidates(l) && passesFilter(req, l)).count();
        JsonObject body = new JsonObject();
        body.addProperty("all_candidate_count", count);
        return Reply.ok(body);
    }

    /** The journey of the lead's company (seed "journeys"), or null. */
    private static JsonObject journeyOf(Store store, JsonObject lead) {
        JsonArray all = store.seed.getAsJsonArray("journeys");
        for (JsonElement e : all == null ? new JsonArray() : all) {
            if (Store.num(e.getAsJsonObject(), "company_id") == Store.num(lead, "company_id")) return e.getAsJsonObject();
        }
        return null;
    }

    private static Reply withJourney(Store store, JsonObject lead, java.util.function.Function<JsonObject, Reply> handler) {
        JsonObject journey = journeyOf(store, lead);
        return journey == null ? Reply.error(404, "The company has no candidate journey.") : handler.apply(journey);
    }

    /** The stage of the journey holding the status, or null. */
    private static JsonObject stageOf(JsonObject journey, long statusId) {
        for (JsonElement st : journey.getAsJsonArray("stages")) {
            for (JsonElement s : st.getAsJsonObject().getAsJsonArray("statuses")) {
                if (Store.num(s.getAsJsonObject(), "status_id") == statusId) return st.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lead's journey status id: the stored one, else the journey's first status. */
    private static long journeyStatusId(JsonObject journey, JsonObject lead) {
        if (lead.has("journey_status_id")) return Store.num(lead, "journey_status_id");
        JsonObject first = journey.getAsJsonArray("stages").get(0).getAsJsonObject();
        return Store.num(first.getAsJsonArray("statuses").get(0).getAsJsonObject(), "status_id");
    }

    /**
     * Adds the lead's journey to its detail: model.candidatedetail.CandidateStatus (current) and
     * the journey's stages (CandidateJourneyStatus) with the current status marked.
     */
    static void addJourney(Store store, JsonObject lead, JsonObject view) {
        JsonObject journey = journeyOf(store, lead);
        if (journey == null) return;
        long current = journeyStatusId(journey, lead);
        JsonArray stages = new JsonArray();
        for (JsonElement e : journey.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject().deepCopy();
            stage.remove("role_access");
            stage.add("journey_id", journey.get("id"));
            stage.add("journey_name", journey.get("name"));
            for (JsonElement s : stage.getAsJsonArray("statuses")) {
                JsonObject status = s.getAsJsonObject();
                status.addProperty("is_current_status", Store.num(status, "status_id") == current);
                if (Store.num(status, "status_id") == current) {
                    JsonObject now = status.deepCopy();
                    now.add("stage_id", stage.get("stage_id"));
                    now.add("stage_type", stage.get("stage_type"));
                    view.add("candidate_journey_status", now);
                    view.add("journey_status_name", status.get("status_name"));
                }
            }
            stages.add(stage);
        }
        view.add("candidate_journey_statuses", stages);
        view.add("journey_name", journey.get("name"));
    }

    /** model.companysuper.UserJourneyPermission per stage: the access level its role_access gives the user's role in the company. */
    private static Reply journeyPermissions(Store store, Req req, JsonObject lead, JsonObject journey) {
        String role = Store.str(store.membership(req.user, Store.num(lead, "company_id")), "role");
        JsonArray out = new JsonArray();
        for (JsonElement e : journey.getAsJsonArray("stages")) {
            JsonObject stage = e.getAsJsonObject();
            long level = Store.num(stage.getAsJsonObject("role_access"), role);
            JsonObject permission = new JsonObject();
            permission.add("stage_id", stage.get("stage_id"));
            permission.addProperty("access_level", level);
            JsonArray statuses = new JsonArray();
            for (JsonElement s : stage.getAsJsonArray("statuses")) {
                JsonObject access = new JsonObject();
                access.add("status_id", s.getAsJsonObject().get("status_id"));
                access.addProperty("access_level", level);
                statuses.add(access);
            }
            permission.add("statuses", statuses);
            out.add(permission);
        }
        JsonObject body = new JsonObject();
        body.add("user_journey_permissions", out);
        return Reply.ok(body);
    }

    /** model.statusjourney.NextStepInfo: the journey's next steps from the status status_id. */
    private static Reply nextSteps(Req req, JsonObject journey) {
        long from = req.longParam("status_id", 0);
        JsonArray steps = new JsonArray();
        for (JsonElement e : journey.getAsJsonArray("next_steps")) {
            if (Store.num(e.getAsJsonObject(), "from_status_id") == from) steps.add(e);
        }
        JsonObject body = new JsonObject();
        body.addProperty("journey_next_steps_on", true);
        body.addProperty("next_steps_description", steps.isEmpty() ? "" : Store.str(journey, "next_steps_description"));
        body.add("next_steps", steps);
        return Reply.ok(body);
    }

    /**
     * action update_status: moves the lead to status_id of stage_id; a next_step_id must be a step
     * from the lead's current status that leads there.
     */
    private static Reply updateStatus(Store store, Req req, JsonObject lead) {
        JsonObject journey = journeyOf(store, lead);
        long statusId = req.longParam("status_id", 0);
        JsonObject stage = journey == null ? null : stageOf(journey, statusId);
        if (stage == null || Store.num(stage, "stage_id") != req.longParam("stage_id", 0)) {
            return Reply.error(400, "No such status in the stage.");
        }
        if (req.param("next_step_id") != null) {
            long current = journeyStatusId(journey, lead);
            boolean allowed = false;
            for (JsonElement e : journey.getAsJsonArray("next_steps")) {
                JsonObject step = e.getAsJsonObject();
                allowed |= Store.num(step, "id") == req.longParam("next_step_id", 0) && Store.num(step, "from_status_id") == current
                        && step.getAsJsonArray("statuses").contains(new com.google.gson.JsonPrimitive(statusId));
            }
            if (!allowed) return Reply.error(400, "The next step does not lead from the current status to this one.");
        }
        lead.addProperty("journey_status_id", statusId);
        return null;
    }

    /**
     * model.filter.*Filter: the company's candidates counted by the group_by grouping (3 location,
     * 5 source, 15 job, 2 group, 4 start keyword, 8 referrer), paged by page (locations) or offset,
     * with limit; locations are narrowed by keyword.
     */
    private static Reply groupData(Store store, Req req, JsonObject company) {
        int groupBy = (int) req.longParam("group_by", 2);
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject lead : LeadRoutes.companyLeads(store, Store.num(company, "id"))) {
            if (!LeadRoutes.inAllCandidates(lead) || !LeadRoutes.withinTimeFrame(req, lead)) continue;
            JsonObject job = Store.find(store.jobs, Store.num(lead, "job_id"));
            JsonObject loc = Store.find(store.locations, Store.num(lead, "job_loc_id"));
            String key;
            JsonObject row = new JsonObject();
            switch (groupBy) {
                case 3 -> {
                    key = Store.str(lead, "job_loc_id");
                    if (!Store.str(loc, "name").toLowerCase(Locale.ROOT).contains(keyword)) continue;
                    JsonObject jobloc = new JsonObject();
                    jobloc.addProperty("id", Store.num(loc, "id"));
                    jobloc.addProperty("name", Store.str(loc, "name"));
                    jobloc.addProperty("addr1", Store.str(loc, "address"));
                    row.add("jobloc", jobloc);
                    JsonObject geo = new JsonObject();
                    geo.addProperty("city", Store.str(loc, "city"));
                    geo.addProperty("admin1_name", Store.str(loc, "state"));
                    row.add("geo", geo);
                }
                case 5 -> {
                    key = Store.str(lead, "source");
                    row.addProperty("source_type", key);
                }
                case 15 -> {
                    key = Store.str(lead, "job_id");
                    row.addProperty("job_name", Store.str(job, "name"));
                    row.addProperty("job_req_id", key);
                    JsonArray joblocs = new JsonArray();
                    joblocs.add(Store.str(Store.find(store.locations, Store.num(job, "job_loc_id")), "name"));
                    row.add("joblocs", joblocs);
                }
                case 2, 4, 8 -> {
                    String field = groupBy == 2 ? "group_name" : groupBy == 4 ? "keyword" : "email";
                    key = groupBy == 8 ? Store.str(lead.getAsJsonObject("referred_by"), "email") : Store.str(lead, field);
                    row.addProperty(field, key);
                    if (groupBy == 8) row.addProperty("name", Store.str(lead.getAsJsonObject("referred_by"), "name"));
                }
                default -> {
                    return Reply.error(400, "Unknown group_by: " + groupBy);
                }
            }
            if (key.isEmpty()) continue;
            row.addProperty("leads_cnt", 0);
            JsonObject group = groups.computeIfAbsent(key, k -> row);
            group.addProperty("leads_cnt", Store.num(group, "leads_cnt") + 1);
        }
        long limit = Math.max(1, req.longParam("limit", 30));
        long skip = groupBy == 3 ? (Math.max(1, req.longParam("page", 1)) - 1) * limit : req.longParam("offset", 0);
        JsonArray data = new JsonArray();
        groups.values().stream().skip(skip).limit(limit).forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("count", groups.values().stream().mapToLong(g -> Store.num(g, "leads_cnt")).sum());
        return Reply.ok(body);
    }

    /** model.candidateattributes.CandidateFieldsResponse: the lead's custom attributes as plain text fields to edit. */
    private static Reply profileFields(Store store, JsonObject lead) {
        JsonArray fields = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("candidate_attributes")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.num(a, "lead_id") != Store.num(lead, "id")) continue;
            JsonObject field = new JsonObject();
            field.addProperty("id", fields.size() + 1);
            field.addProperty("attribute_key", Store.str(a, "label").toLowerCase(Locale.ROOT).replace(' ', '_'));
            field.add("attribute_name", a.get("label"));
            field.addProperty("field_type", "text");
            fields.add(field);
        }
        JsonObject body = new JsonObject();
        body.add("candidate_attributes_data", fields);
        return Reply.ok(body);
    }

    /**
     * model.location.ListAreaInfo: the company's area tree (model.companysuper.ListArea, types of
     * MyJob.LocationType): a root folder, the company, with its locations (type 2) under it.
     */
    private static Reply areas(Store store, JsonObject company) {
        JsonArray areas = new JsonArray();
        JsonObject root = Store.pick(company, "id", "name");
        root.addProperty("type", 0);
        areas.add(root);
        for (JsonObject loc : Store.ofCompany(store.locations, Store.num(company, "id"))) {
            JsonObject area = new JsonObject();
            area.add("id", loc.get("id"));
            area.addProperty("job_loc_id", Store.str(loc, "id"));
            area.add("name", loc.get("name"));
            area.addProperty("type", 2);
            area.add("parent_id", company.get("id"));
            area.add("location_address", loc.get("address"));
            areas.add(area);
        }
        JsonObject body = new JsonObject();
        body.add("areas", areas);
        body.addProperty("is_partial_load", false);
        return Reply.ok(body);
    }

    /** model.assist.MyJobs: the company's jobs at the area (location) area_id, all when 0. */
    private static Reply openJobs(Store store, Req req, JsonObject company) {
        long area = req.longParam("area_id", 0);
        JsonArray jobs = new JsonArray();
        for (JsonObject job : Store.ofCompany(store.jobs, Store.num(company, "id"))) {
            if (area != 0 && Store.num(job, "job_loc_id") != area) continue;
            jobs.add(job);
        }
        JsonObject body = new JsonObject();
        body.add("my_jobs", jobs);
        return Reply.ok(body);
    }

    /** SearchEnum.SectionType values in order; a filter key is "<letter of its place><type>:<label>". */
    private static final List<String> SEARCH_TYPES = List.of("status", "group_name", "keyword", "stage_name", "job_name",
            "job_loc_id", "source", "referred");
    private static final Map<Long, String> STATUS_NAMES = Map.of(1L, "Liked", 2L, "Inbox", 3L, "Archived",
            4L, "Incomplete", 5L, "Spam", 6L, "Unsubscribed");

    /** The label a lead has under a search type (empty when it has none). */
    private static String searchLabel(Store store, JsonObject lead, String type) {
        return switch (type) {
            case "status" -> STATUS_NAMES.getOrDefault(Store.num(lead, "status"), "");
            case "job_name" -> Store.str(Store.find(store.jobs, Store.num(lead, "job_id")), "name");
            case "job_loc_id" -> Store.str(Store.find(store.locations, Store.num(lead, "job_loc_id")), "name");
            case "source" -> Store.str(lead, "display_source_name");
            default -> Store.str(lead, type);
        };
    }

    /** {"filters": {"<prefix><type>:<label>": candidate count}, "total": number of labels} for the given type. */
    private static Reply searchFilters(Store store, Req req, JsonObject company) {
        String type = req.param("type", "");
        int place = SEARCH_TYPES.indexOf(type);
        if (place < 0) return Reply.error(400, "Unknown filter type: " + type);
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject lead : LeadRoutes.companyLeads(store, Store.num(company, "id"))) {
            String label = searchLabel(store, lead, type);
            if (!label.isEmpty()) counts.merge((char) ('a' + place) + type + ":" + label, 1, Integer::sum);
        }
        JsonObject filters = new JsonObject();
        counts.forEach(filters::addProperty);
        JsonObject body = new JsonObject();
        body.add("filters", filters);
        body.addProperty("total", counts.size());
        return Reply.ok(body);
    }

    /**
     * model.search.Search: the company's candidates whose name, email or phone holds q and whose
     * label under each tag type given (e.g. job_loc_id=Tempe Bakery) matches, paged by page/per_page.
     */
    private static Reply search(Store store, Req req, JsonObject company) {
        String q = req.param("q", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lead : LeadRoutes.companyLeads(store, Store.num(company, "id"))) {
            if (!(Store.str(lead, "name") + " " + Store.str(lead, "email") + " " + Store.str(lead, "phone_number"))
                    .toLowerCase(Locale.ROOT).contains(q)) continue;
            if (SEARCH_TYPES.stream().anyMatch(t -> req.param(t) != null && !req.param(t).equalsIgnoreCase(searchLabel(store, lead, t)))) continue;
            found.add(lead);
        }
        found.sort((a, b) -> Store.str(b, "updated_at").compareTo(Store.str(a, "updated_at")));
        JsonArray items = new JsonArray();
        Store.page(found.stream(), req, 20).forEach(l -> items.add(LeadRoutes.leadView(store, l)));
        JsonObject candidates = new JsonObject();
        candidates.add("items", items);
        candidates.addProperty("total_item", found.size());
        JsonObject body = new JsonObject();
        body.add("candidates", candidates);
        body.add("sections", new JsonArray());
        return Reply.ok(body);
    }

    /** The company's screening conversations (seed "screening_conversations"). */
    static List<JsonObject> screenings(Store store, long companyId) {
        return Store.ofCompany(store.seed.getAsJsonArray("screening_conversations"), companyId);
    }

    /**
     * model.conversation.ConversationInfo: a page (page/per_page) of the lead's company's screening
     * conversations whose label holds the keyword, and the #variables# their messages use (ques_vars).
     */
    private static Reply screeningConversations(Store store, Req req, JsonObject lead) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> all = screenings(store, Store.num(lead, "company_id"));
        JsonArray page = new JsonArray();
        Store.page(all.stream().filter(c -> Store.str(c, "label").toLowerCase(Locale.ROOT).contains(keyword)), req, 30).forEach(page::add);
        Set<String> vars = new LinkedHashSet<>();
        for (JsonObject c : all) {
            Matcher m = Pattern.compile("#[a-z_]+#").matcher(Store.str(c, "outbound_messages"));
            while (m.find()) vars.add(m.group());
        }
        JsonArray quesVars = new JsonArray();
        vars.forEach(quesVars::add);
        JsonObject body = new JsonObject();
        body.add("conversations", page);
        body.add("ques_vars", quesVars);
        return Reply.ok(body);
    }

    /** order_type (SortObject.SortType) 0..3 becomes the user's sort_order_type, which init_data returns. */
    private static Reply inboxSetting(Req req) {
        long type = req.longParam("order_type", -1);
        if (type < 0 || type > 3) return Reply.error(400, "Unknown order_type.");
        req.user.addProperty("sort_order_type", type);
        req.user.addProperty("order_folder", req.param("order_folder", ""));
        JsonObject body = new JsonObject();
        body.addProperty("sort_order_type", type);
        return Reply.ok(body);
    }

    /** model.candidateattributes.CandidateAttributeInfo: the lead's standard fields and its seeded custom attributes. */
    private static Reply attributes(Store store, JsonObject lead) {
        JsonArray out = new JsonArray();
        out.add(attribute("First name", Store.str(lead, "first_name"), true));
        out.add(attribute("Last name", Store.str(lead, "last_name"), true));
        out.add(attribute("Email", Store.str(lead, "email"), true));
        out.add(attribute("Phone number", Store.str(lead, "phone_number"), true));
        for (JsonElement e : store.seed.getAsJsonArray("candidate_attributes")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.num(a, "lead_id") == Store.num(lead, "id")) {
                out.add(attribute(Store.str(a, "label"), Store.str(a, "value"), false));
            }
        }
        JsonObject body = new JsonObject();
        body.add("candidate_attributes", out);
        return Reply.ok(body);
    }

    private static JsonObject attribute(String label, String value, boolean standard) {
        JsonObject a = new JsonObject();
        a.addProperty("label", label);
        a.addProperty("value", value);
        a.addProperty("is_standard", standard);
        return a;
    }

    /**
     * Applies the action of PUT cem/lead/{id} to the lead; null when done, else the refusal.
     * edit_status toggles like/archive/spam against the inbox, or marks the lead (un)read;
     * unsubscribe sets or clears the unsubscribed status; call, email and view only touch it;
     * send_screen stores the screening's outbound message as the assistant's.
     */
    static Reply act(Store store, Req req, JsonObject lead) {
        String action = req.param("action", "");
        switch (action) {
            case "edit_status" -> {
                String status = req.param("status", "");
                if (status.equals("mark_unread") || status.equals("mark_read")) {
                    lead.addProperty("read", status.equals("mark_read"));
                } else if (TOGGLED_STATUS.containsKey(status)) {
                    int target = TOGGLED_STATUS.get(status);
                    lead.addProperty("status", Store.num(lead, "status") == target ? LeadRoutes.INBOX : target);
                } else {
                    return Reply.error(400, "Unknown status: " + status);
                }
            }
            case "unsubscribe" -> {
                String subscribed = req.param("subscribed", "");
                if (subscribed.equals("unsubscribed")) lead.addProperty("status", LeadRoutes.UNSUBSCRIBED);
                else if (subscribed.equals("resubscribed")) lead.addProperty("status", LeadRoutes.INBOX);
                else return Reply.error(400, "Unknown subscribed: " + subscribed);
            }
            case "call", "email", "view" -> lead.addProperty("last_action", action);
            case "update_status" -> {
                return updateStatus(store, req, lead);
            }
            case "send_screen" -> {
                String text = req.param("outbound_message", "");
                if (req.longParam("conversation_id", 0) == 0 || text.isBlank()) {
                    return Reply.error(400, "A screening needs a conversation and a message.");
                }
                JsonObject message = new JsonObject();
                message.addProperty("id", Store.nextId(store.messages));
                message.add("lead_id", lead.get("id"));
                message.addProperty("from_who", 1);
                message.addProperty("use_ai", true);
                // the conversation's tokens are filled from the lead and its company
                JsonObject company = Store.find(store.companies, Store.num(lead, "company_id"));
                message.addProperty("answer_text", text.replace("#candidate_first_name#", Store.str(lead, "first_name"))
                        .replace("#ai_name#", Store.str(company, "ai_name")));
                message.addProperty("read", true);
                message.addProperty("created_at", Store.now(Store.MILLIS));
                message.addProperty("updated_at", Store.now());
                store.messages.add(message);
            }
            default -> {
                return Reply.error(400, "Unknown action: " + action);
            }
        }
        return null;
    }
}
