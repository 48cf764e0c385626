/*
 * Stand-in for the backend's campaign, segment and My Jobs endpoints: the campaign list by status
 * with its counts, a campaign's metrics with the audience per metric, sending its message to its
 * audience, a test message or deleting a campaign (cem/campaign), the create/edit wizard's init,
 * audience, languages and saving a campaign, the candidate segments, which are the items of the
 * company's candidate-inbox menu (cem/segment: list, create, detail, update, rename, delete), and
 * the recruiter's jobs with their stores, posting or closing a job with its hiring goal and
 * shifts (my-jobs), all computed from the seed's records and what the app sends. Also a plain
 * stand-in of the assistant chat engine (assistant/init, assistant/message), which is not rebuilt:
 * it greets the user, offers the company's enabled actions, lists the scheduled interviews from
 * now on (to pick from when asked to reschedule or cancel, which assistant/scheduling_action
 * does) and answers a message by searching the company's candidates, a page at a time
 * (assistant/search_candidate for the next pages).
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CampaignRoutes {
    /** Campaign statuses, in the order of the app's CampaignTypeSegment: active, scheduled, draft, paused. */
    private static final String[] STATUS_NAMES = {"active", "scheduled", "draft"};
    /** Jobs per page of GET my-jobs. */
    private static final int JOBS_PER_PAGE = 20;

    private CampaignRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        JsonArray campaigns = store.seed.getAsJsonArray("campaigns");
        s.api("GET", "cem/campaign", req -> SessionRoutes.withCompany(store, req, c -> campaigns(campaigns, req, c)));
        s.api("GET", "cem/campaign/count_segment", req -> SessionRoutes.withCompany(store, req, c -> countCampaigns(campaigns, req, c)));
        s.api("DELETE", "cem/campaign/{campaign_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            if (campaign == null) return Reply.error(404, "Campaign not found.");
            campaigns.remove(campaign);
            return success();
        }));
        s.api("GET", "cem/campaign/init", req -> SessionRoutes.withCompany(store, req, c -> initCampaign(store, campaigns, req, c)));
        s.api("GET", "cem/campaign/init_audience", req -> SessionRoutes.withCompany(store, req, c -> {
            // model.campains.audience.InitAudience: this backend offers no extra filter fields
            JsonObject body = new JsonObject();
            body.add("fields", new JsonArray());
            return Reply.ok(body);
        }));
        s.api("POST", "cem/campaign/audiences", req -> SessionRoutes.withCompany(store, req, c -> audiences(store, req, c)));
        s.api("POST", "cem/campaign", req -> SessionRoutes.withCompany(store, req, c -> saveCampaign(campaigns, req, c, null)));
        s.api("PUT", "cem/campaign/{campaign_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            return campaign == null ? Reply.error(404, "Campaign not found.") : saveCampaign(campaigns, req, c, campaign);
        }));
        s.api("GET", "cem/campaign/{campaign_id}/metric_info", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            return campaign == null ? Reply.error(404, "Campaign not found.") : metricInfo(store, campaign, req);
        }));
        s.api("POST", "cem/campaign/{campaign_id}/send_message", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            return campaign == null ? Reply.error(404, "Campaign not found.") : sendMessage(store, campaign, req);
        }));
        s.api("POST", "cem/campaign/{campaign_id}/send_test_message", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            return campaign == null ? Reply.error(404, "Campaign not found.") : sendTestMessage(campaign, req);
        }));
        s.api("PUT", "cem/campaign/{campaign_id}/languages", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject campaign = owned(campaigns, req.id(1), c);
            if (campaign == null) return Reply.error(404, "Campaign not found.");
            // model.campains.init.Campaign.languages: the campaign's active languages
            JsonArray languages = new JsonArray();
            for (String code : req.list("languages")) {
                JsonObject language = new JsonObject();
                language.addProperty("code", code);
                language.addProperty("active", 1);
                languages.add(language);
            }
            campaign.add("languages", languages);
            return success();
        }));
        s.api("GET", "cem/segment", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject body = new JsonObject();
            body.add("segments", visibleSegments(req, c));
            return Reply.ok(body);
        }));
        s.api("POST", "cem/segment", req -> SessionRoutes.withCompany(store, req, c -> saveSegment(req, c, null)));
        s.api("GET", "cem/segment/{segment_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject segment = visibleSegment(req, c);
            return segment == null ? Reply.error(404, "Segment not found.") : Reply.ok(segment);
        }));
        s.api("PUT", "cem/segment/{segment_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject segment = visibleSegment(req, c);
            return segment == null ? Reply.error(404, "Segment not found.") : saveSegment(req, c, segment);
        }));
        s.api("PUT", "cem/segment/{segment_id}/rename", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject segment = visibleSegment(req, c);
            if (segment == null) return Reply.error(404, "Segment not found.");
            if (req.param("name", "").isBlank()) return Reply.error(400, "Please input the segment name.");
            return saveSegment(req, c, segment);
        }));
        s.api("DELETE", "cem/segment/{segment_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject segment = visibleSegment(req, c);
            if (segment == null) return Reply.error(404, "Segment not found.");
            for (JsonObject section : sections(c.getAsJsonObject("candidate_inbox_menu"))) section.getAsJsonArray("children").remove(segment);
            return success();
        }));
        s.api("GET", "assistant/init", req -> SessionRoutes.withCompany(store, req, c -> assistInit(req, c)));
        s.api("POST", "assistant/message", req -> SessionRoutes.withCompany(store, req, c -> assistMessage(store, req, c)));
        s.api("GET", "assistant/search_candidate", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject body = new JsonObject();
            body.add("candidate_list", candidatePage(store, c, req.param("name", "").trim(), (int) req.longParam("page", 1), (int) req.longParam("per_page", 10)));
            return Reply.ok(body);
        }));
        s.api("POST", "assistant/scheduling_action", req -> SessionRoutes.withCompany(store, req, c -> schedulingAction(store, req, c)));
        s.api("GET", "my-jobs/list_stores", req -> SessionRoutes.withCompany(store, req, c -> stores(store, c)));
        s.api("GET", "my-jobs", req -> SessionRoutes.withCompany(store, req, c -> myJobs(store, req, c)));
        s.api("GET", "my-jobs/{live_job_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            // model.jobs.JobDescription of the company's job; this backend has no ATS jobs
            JsonObject job = owned(store.jobs, req.id(1), c);
            if (job == null || req.flag("is_ats_job")) return Reply.error(404, "Job not found.");
            JsonObject body = new JsonObject();
            body.add("id", job.get("id"));
            body.addProperty("description", Store.str(job, "description"));
            return Reply.ok(body);
        }));
        s.api("GET", "my-jobs/has_manage_job_perm", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject job = owned(store.jobs, req.longParam("job_id", 0), c);
            if (job == null) return Reply.error(404, "Job not found.");
            JsonObject body = new JsonObject();
            body.addProperty("has_perm", Store.isTrue(c.getAsJsonObject("settings"), "jobs_on"));
            return Reply.ok(body);
        }));
        s.api("GET", "my-jobs/validate_toggle_live_job", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject job = owned(store.jobs, req.longParam("job_id", 0), c);
            if (job == null) return Reply.error(404, "Job not found.");
            // a job can go live when it is staffed on at least one shift, or has no shifts
            boolean canGoLive = !job.has("shifts") || job.getAsJsonArray("shifts").size() == 0;
            if (job.has("shifts")) for (JsonElement e : job.getAsJsonArray("shifts")) canGoLive |= Store.num(e.getAsJsonObject(), "is_enabled") == 1;
            JsonObject body = new JsonObject();
            body.addProperty("can_go_live", canGoLive);
            return Reply.ok(body);
        }));
        s.api("PUT", "my-jobs/{company_id}", req -> SessionRoutes.withCompany(store, req, c -> {
            if (req.id(1) != Store.num(c, "id")) return Reply.error(403, "Not your company.");
            JsonObject job = owned(store.jobs, req.longParam("live_job_id", 0), c);
            return job == null ? Reply.error(404, "Job not found.") : updateJob(job, req);
        }));
    }

    private static Reply success() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    private static JsonObject owned(JsonArray records, long id, JsonObject company) {
        JsonObject o = Store.find(records, id);
        return o != null && Store.num(o, "company_id") == Store.num(company, "id") ? o : null;
    }

    private static List<JsonObject> companyCampaigns(JsonArray campaigns, JsonObject company, long status, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : campaigns) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "company_id") != Store.num(company, "id") || Store.num(o, "status") != status) continue;
            if (!Store.str(o, "name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            out.add(o);
        }
        out.sort((a, b) -> Store.str(b, "updated_at").compareTo(Store.str(a, "updated_at")));
        return out;
    }

    /** model.campains.Campaigns: one page of the company's campaigns with the given status and keyword, and their total. */
    private static Reply campaigns(JsonArray campaigns, Req req, JsonObject company) {
        List<JsonObject> matching = companyCampaigns(campaigns, company, req.longParam("status", 0), req.param("keyword", ""));
        JsonArray page = new JsonArray();
        matching.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 10)).forEach(page::add);
        JsonObject body = new JsonObject();
        body.addProperty("count", matching.size());
        body.add("campaigns", page);
        return Reply.ok(body);
    }

    /**
     * model.campains.init.Campaign with its metrics (DefaultList.CampaignDetailStatus: 0 sent,
     * 1 engaged, 2 opened, 3 unsubscribed, 4 undelivered) over the audience records that hold
     * them, and the page of the audience for metric_type.
     */
    private static Reply metricInfo(Store store, JsonObject campaign, Req req) {
        String[] names = {"Sent", "Engaged", "Opened", "Unsubscribed", "Undelivered"};
        String[] flags = {"sent", "engaged", "opened", "unsubscribed", "undelivered"};
        int type = (int) req.longParam("metric_type", 0);
        if (type < 0 || type >= flags.length) return Reply.error(400, "Unknown metric.");
        JsonArray audience = campaign.has("audience") ? campaign.getAsJsonArray("audience") : new JsonArray();
        JsonArray metrics = new JsonArray();
        List<JsonObject> selected = new ArrayList<>();
        for (int key = 0; key < flags.length; key++) {
            int count = 0;
            for (JsonElement e : audience) {
                JsonObject a = e.getAsJsonObject();
                if (key != 0 && !Store.isTrue(a, flags[key])) continue;
                count++;
                if (key == type) selected.add(a);
            }
            JsonObject metric = new JsonObject();
            metric.addProperty("key", key);
            metric.addProperty("text", names[key]);
            // the sent metric is a count, the others a share of the sent messages in percent
            metric.addProperty("statistical", String.valueOf(key == 0 || audience.isEmpty() ? count : Math.round(count * 100.0 / audience.size())));
            metrics.add(metric);
        }
        JsonArray page = new JsonArray();
        int limit = (int) req.longParam("limit", 20);
        selected.stream().skip(req.longParam("offset", 0) * limit).limit(limit).forEach(a -> {
            JsonObject lead = Store.find(store.leads, Store.num(a, "lead_id"));
            JsonObject row = new JsonObject();
            row.add("id", lead.get("id"));
            row.add("name", lead.get("name"));
            row.addProperty("created_at", campaignDate(lead, "created_at"));
            row.addProperty("updated_at", campaignDate(lead, "updated_at"));
            row.addProperty("type", names[type]);
            page.add(row);
        });
        JsonObject body = campaign.deepCopy();
        body.remove("audience");
        body.add("metric", metrics);
        body.add("to_audiences", page);
        return Reply.ok(body);
    }

    /**
     * Sends the message_data's SMS text (else the email's message) to the campaign's audience:
     * the audience_ids given, or with is_send_all all but the exclude_audience_ids. Each message
     * is stored in the candidate's conversation.
     */
    private static Reply sendMessage(Store store, JsonObject campaign, Req req) {
        JsonObject data = com.google.gson.JsonParser.parseString(req.param("message_data", "{}")).getAsJsonObject();
        String text = data.has("sms") && data.get("sms").isJsonPrimitive() ? data.get("sms").getAsString() : "";
        if (text.isBlank() && data.has("email") && data.get("email").isJsonObject()) {
            for (var e : data.getAsJsonObject("email").entrySet()) {
                if (e.getValue().isJsonObject()) text = Store.str(e.getValue().getAsJsonObject(), "message");
                if (!text.isBlank()) break;
            }
        }
        if (text.isBlank()) return Reply.error(400, "The message is empty.");
        boolean all = req.flag("is_send_all");
        List<String> ids = req.list(all ? "exclude_audience_ids" : "audience_ids").stream().map(v -> v.replace("\"", "")).toList();
        int sent = 0;
        JsonArray audience = campaign.has("audience") ? campaign.getAsJsonArray("audience") : new JsonArray();
        for (JsonElement e : audience) {
            String leadId = Store.str(e.getAsJsonObject(), "lead_id");
            if (all == ids.contains(leadId)) continue;
            JsonObject message = new JsonObject();
            message.addProperty("id", Store.nextId(store.messages));
            message.addProperty("lead_id", Long.parseLong(leadId));
            message.addProperty("from_who", 1);
            message.addProperty("answer_text", text);
            message.add("recr_name", req.user.get("name"));
            message.addProperty("campaign_id", Store.num(campaign, "id"));
            message.addProperty("created_at", Store.now(Store.MILLIS));
            message.addProperty("updated_at", Store.now());
            store.messages.add(message);
            sent++;
        }
        if (sent == 0) return Reply.error(400, "No candidate selected.");
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("count", sent);
        return Reply.ok(body);
    }

    /** The number of campaigns for each status whose flag the request sets (active, scheduled, draft). */
    private static Reply countCampaigns(JsonArray campaigns, Req req, JsonObject company) {
        JsonObject body = new JsonObject();
        for (int status = 0; status < STATUS_NAMES.length; status++) {
            if (req.flag(STATUS_NAMES[status])) {
                body.addProperty(STATUS_NAMES[status], companyCampaigns(campaigns, company, status, "").size());
            }
        }
        return Reply.ok(body);
    }

    /** The candidate-inbox menu and its sections (the nodes that hold children). */
    private static List<JsonObject> sections(JsonObject menu) {
        List<JsonObject> out = new ArrayList<>(List.of(menu));
        for (JsonElement e : menu.getAsJsonArray("children")) {
            if (e.getAsJsonObject().has("children")) out.addAll(sections(e.getAsJsonObject()));
        }
        return out;
    }

    /** A segment is shared, or seen by its creator only. */
    static boolean visibleTo(JsonObject segment, JsonObject user) {
        return !Store.isTrue(segment, "visible_creator_only") || Store.num(segment, "created_by") == Store.num(user, "id");
    }

    /**
     * The company's segments the user sees: the items of its candidate-inbox menu (its lists and the
     * saved segments, which the menu holds too), shared ones and the user's own.
     */
    private static JsonArray visibleSegments(Req req, JsonObject company) {
        JsonArray out = new JsonArray();
        for (JsonObject section : sections(company.getAsJsonObject("candidate_inbox_menu"))) {
            for (JsonElement e : section.getAsJsonArray("children")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("children") && visibleTo(o, req.user)) out.add(o);
            }
        }
        return out;
    }

    private static JsonObject visibleSegment(Req req, JsonObject company) {
        return Store.find(visibleSegments(req, company), req.id(1));
    }

    /**
     * Creates (segment null) or updates a segment; the name must be given and unique among the
     * segments the user sees. A new one is a saved segment (Menu.MenuItemType.SEGMENT, key 51) that
     * the menu lists before its sections.
     */
    private static Reply saveSegment(Req req, JsonObject company, JsonObject segment) {
        String name = req.param("name", segment == null ? "" : Store.str(segment, "name")).trim();
        if (name.isEmpty()) return Reply.error(400, "Please input the segment name.");
        JsonArray visible = visibleSegments(req, company);
        for (JsonElement e : visible) {
            if (e != segment && Store.str(e.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                return Reply.error(400, "A segment with this name already exists.");
            }
        }
        if (segment == null) {
            JsonObject menu = company.getAsJsonObject("candidate_inbox_menu");
            long id = 0;
            for (JsonObject section : sections(menu)) {
                id = Math.max(id, Store.num(section, "id"));
                for (JsonElement e : section.getAsJsonArray("children")) id = Math.max(id, Store.num(e.getAsJsonObject(), "id"));
            }
            segment = new JsonObject();
            segment.addProperty("id", id + 1);
            segment.addProperty("key", 51);
            segment.addProperty("type", 2);
            segment.addProperty("company_id", Store.num(company, "id"));
            segment.addProperty("created_by", Store.num(req.user, "id"));
            segment.addProperty("is_segment", 1);
            segment.addProperty("is_hidden", 0);
            JsonArray children = menu.getAsJsonArray("children");
            int at = 0;
            while (at < children.size() && !children.get(at).getAsJsonObject().has("children")) at++;
            List<JsonElement> rest = new ArrayList<>();
            while (children.size() > at) rest.add(children.remove(at));
            children.add(segment);
            rest.forEach(children::add);
        }
        segment.addProperty("name", name);
        for (String key : new String[]{"filter_data", "folder_type", "is_home_default"}) {
            if (req.param(key) != null) segment.addProperty(key, req.param(key));
        }
        if (req.param("filter_data") != null && req.param("name") != null) {
            segment.addProperty("visible_creator_only", req.flag("assign_segment_for_all_users") ? 0 : 1);
        }
        return Reply.ok(segment);
    }

    /**
     * model.stores.Stores: the company's locations as stores under one root folder (the company,
     * MyJob.LocationType.FOLDER) that Stores.getAreaList starts from; this backend has no ATS job feed.
     */
    private static Reply stores(Store store, JsonObject company) {
        JsonArray list = new JsonArray();
        JsonObject root = Store.pick(company, "id", "name");
        root.addProperty("type", 0);
        list.add(root);
        for (JsonObject loc : Store.ofCompany(store.locations, Store.num(company, "id"))) {
            JsonObject item = new JsonObject();
            item.add("id", loc.get("id"));
            item.add("name", loc.get("name"));
            item.add("job_loc_id", loc.get("id"));
            item.add("parent_id", company.get("id"));
            item.addProperty("type", 2);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("stores", list);
        body.addProperty("is_ats_feed_job", false);
        return Reply.ok(body);
    }

    /** model.assist.MyJobs: a page of the company's jobs at the job_loc_id (all when empty), matching keyword and job_status. */
    private static Reply myJobs(Store store, Req req, JsonObject company) {
        String location = req.param("job_loc_id", "");
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        String status = req.param("job_status", "");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject job : Store.ofCompany(store.jobs, Store.num(company, "id"))) {
            if (!location.isEmpty() && !location.equals(Store.str(job, "job_loc_id"))) continue;
            if (!Store.str(job, "name").toLowerCase(Locale.ROOT).contains(keyword)) continue;
            // MyJob.JobStatus: 1 on (posted), 0 off
            if (!status.isEmpty() && !status.equals(String.valueOf(Store.num(job, "is_posted")))) continue;
            JsonObject view = job.deepCopy();
            view.add("job_id", job.get("id"));
            view.add("live_job_id", job.get("id"));
            view.add("requisition_id", job.get("id"));
            view.add("job_title", job.get("name"));
            view.addProperty("location_name", Store.str(Store.find(store.locations, Store.num(job, "job_loc_id")), "name"));
            matching.add(view);
        }
        JsonArray page = new JsonArray();
        matching.stream().skip((req.longParam("page", 1) - 1) * JOBS_PER_PAGE).limit(JOBS_PER_PAGE).forEach(page::add);
        JsonObject body = new JsonObject();
        body.add("my_jobs", page);
        body.addProperty("is_ats_feed_job", false);
        return Reply.ok(body);
    }

    /** Posts or closes the job, and stores its hiring goal and the shifts it is staffed on (job_shift.shift_{order}_enabled). */
    private static Reply updateJob(JsonObject job, Req req) {
        job.addProperty("is_posted", req.longParam("is_posted", 0));
        JsonElement goal = req.json.get("job_hiring_goal");
        if (goal != null && goal.isJsonObject()) {
            JsonObject stored = job.has("cvo_thresholds_output") ? job.getAsJsonObject("cvo_thresholds_output") : new JsonObject();
            for (String key : new String[]{"threshold", "met_threshold"}) {
                JsonElement v = goal.getAsJsonObject().get(key);
                if (v != null && !v.getAsString().isEmpty()) stored.addProperty(key, v.getAsLong());
            }
            job.add("cvo_thresholds_output", stored);
        }
        JsonElement shifts = req.json.get("job_shift");
        if (shifts != null && shifts.isJsonObject() && job.has("shifts")) {
            for (JsonElement e : job.getAsJsonArray("shifts")) {
                JsonObject shift = e.getAsJsonObject();
                JsonElement v = shifts.getAsJsonObject().get("shift_" + Store.num(shift, "order") + "_enabled");
                if (v != null && !v.getAsString().isEmpty()) shift.addProperty("is_enabled", v.getAsLong());
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("job", job);
        return Reply.ok(body);
    }

    /** model.campains.init.Init: the campaign to edit (a new draft for campaign_id 0) and the company's user roles. */
    private static Reply initCampaign(Store store, JsonArray campaigns, Req req, JsonObject company) {
        JsonObject campaign;
        if (req.longParam("campaign_id", 0) == 0) {
            campaign = new JsonObject();
            campaign.addProperty("is_draft", true);
            JsonObject content = new JsonObject();
            content.add("channels", new JsonArray());
            campaign.add("content", content);
        } else {
            campaign = owned(campaigns, req.longParam("campaign_id", 0), company);
            if (campaign == null) return Reply.error(404, "Campaign not found.");
        }
        JsonObject roles = new JsonObject();
        // the roles the company's members hold (users[].companies[]: role, role_text)
        for (JsonElement u : store.users) {
            for (JsonElement m : u.getAsJsonObject().getAsJsonArray("companies")) {
                JsonObject member = m.getAsJsonObject();
                if (Store.num(member, "company_id") == Store.num(company, "id")) roles.add(Store.str(member, "role"), member.get("role_text"));
            }
        }
        JsonObject body = new JsonObject();
        body.add("campaign", campaign);
        body.add("user_roles", roles);
        return Reply.ok(body);
    }

    /**
     * model.campains.AudienceInfo: a page (offset, limit) of the audience a campaign would reach, the company's
     * candidates for audience_type 1, its users holding one of audience_roles (all roles when none) for 2.
     */
    private static Reply audiences(Store store, Req req, JsonObject company) {
        long companyId = Store.num(company, "id");
        List<JsonObject> matching = new ArrayList<>();
        if (req.longParam("audience_type", 1) == 2) {
            List<String> roles = req.list("audience_roles");
            for (JsonElement u : store.users) {
                for (JsonElement m : u.getAsJsonObject().getAsJsonArray("companies")) {
                    JsonObject member = m.getAsJsonObject();
                    if (Store.num(member, "company_id") != companyId) continue;
                    if (!roles.isEmpty() && !roles.contains(Store.str(member, "role"))) continue;
                    JsonObject row = new JsonObject();
                    row.add("id", u.getAsJsonObject().get("id"));
                    row.add("name", u.getAsJsonObject().get("name"));
                    row.add("role", member.get("role_text"));
                    row.addProperty("type", 2);
                    matching.add(row);
                }
            }
        } else {
            for (JsonObject lead : LeadRoutes.companyLeads(store, companyId)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name"}) row.add(key, lead.get(key));
                for (String key : new String[]{"created_at", "updated_at"}) row.addProperty(key, campaignDate(lead, key));
                row.addProperty("type", 1);
                matching.add(row);
            }
        }
        JsonArray page = new JsonArray();
        matching.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 10)).forEach(page::add);
        JsonObject body = new JsonObject();
        body.addProperty("total", matching.size());
        body.add("audiences", page);
        return Reply.ok(body);
    }

    /** Creates (campaign null) or updates a campaign from the wizard's fields; its status follows is_draft / is_scheduled / is_active. */
    private static Reply saveCampaign(JsonArray campaigns, Req req, JsonObject company, JsonObject campaign) {
        String name = req.param("name", "").trim();
        if (name.isEmpty()) return Reply.error(400, "Please enter a campaign name.");
        if (campaign == null) {
            campaign = new JsonObject();
            campaign.addProperty("id", Math.max(Store.nextId(campaigns), 1));
            campaign.add("company_id", company.get("id"));
            campaign.add("audience", new JsonArray());
            campaign.add("owner_name", req.user.get("name"));
            campaign.addProperty("created_at", Store.now(Store.MILLIS));
            campaign.add("tz_str", company.get("tz_str"));
            campaign.addProperty("is_auto_schedule", 0);
            campaigns.add(campaign);
        }
        campaign.addProperty("name", name);
        for (String key : new String[]{"content", "filter", "campaign_type", "conversation_id", "rating_id", "event_id", "date_str", "time_str", "tz_str"}) {
            if (req.json.has(key)) campaign.add(key, req.json.get(key));
        }
        boolean draft = req.flag("is_draft"), scheduled = req.flag("is_scheduled"), active = req.flag("is_active");
        campaign.addProperty("is_draft", draft ? 1 : 0);
        campaign.addProperty("is_active", active ? 1 : 0);
        // a confirmed schedule (no longer a draft, not yet sent) waits as scheduled
        campaign.addProperty("status", draft ? 2 : scheduled || !active ? 1 : 0);
        campaign.addProperty("updated_at", Store.now(Store.MILLIS));
        campaign.addProperty("scheduled_at", scheduledAt(campaign));
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("campaign", campaign);
        return Reply.ok(body);
    }

    /**
     * Sends the campaign's SMS intro (else its email intro) to the phone number or email given,
     * as a test: it is kept in the campaign's test_messages, not in any candidate's conversation.
     */
    private static Reply sendTestMessage(JsonObject campaign, Req req) {
        String phone = req.param("phone_number", "").trim(), email = req.param("email", "").trim();
        if (phone.isEmpty() && email.isEmpty()) return Reply.error(400, "Please enter a phone number or an email.");
        JsonObject content = campaign.has("content") && campaign.get("content").isJsonObject() ? campaign.getAsJsonObject("content") : new JsonObject();
        String text = Store.str(content, phone.isEmpty() ? "intro_message_email" : "intro_message_sms");
        if (text.isBlank()) return Reply.error(400, "The message is empty.");
        JsonObject message = new JsonObject();
        message.addProperty(phone.isEmpty() ? "email" : "phone_number", phone.isEmpty() ? email : phone);
        message.addProperty("text", text);
        message.addProperty("sent_at", Store.now(Store.MILLIS));
        if (!campaign.has("test_messages")) campaign.add("test_messages", new JsonArray());
        campaign.getAsJsonArray("test_messages").add(message);
        return success();
    }

    /**
     * The record's ISO instant under key in the form the app parses campaign dates with (DateParser,
     * Store.MILLIS), as the audience's first and last contact; "" without one.
     */
    private static String campaignDate(JsonObject record, String key) {
        String at = Store.str(record, key);
        return at.isEmpty() ? at : Store.format(java.time.Instant.parse(at), Store.MILLIS);
    }

    /**
     * The schedule's date_str and time_str (HH:mm) in the campaign's time zone, in the form the app
     * parses scheduled_at with (DateParser): yyyy-MM-dd'T'HH:mm:ss'Z'; "" without one.
     */
    private static String scheduledAt(JsonObject campaign) {
        try {
            java.time.LocalDateTime local = java.time.LocalDateTime.parse(Store.str(campaign, "date_str") + "T" + Store.str(campaign, "time_str"));
            return local.atZone(java.time.ZoneId.of(Store.str(campaign, "tz_str"))).toInstant().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject suggestion(String text, int action) {
        JsonObject o = new JsonObject();
        o.addProperty("suggestion", text);
        o.addProperty("action", action);
        return o;
    }

    /** model.assist.InitAssist: a greeting by the user's first name and the actions the company's settings enable. */
    private static Reply assistInit(Req req, JsonObject company) {
        JsonObject settings = company.getAsJsonObject("settings");
        JsonArray suggestions = new JsonArray();
        // AppParams.AssistantSuggestionAction: 2 scheduling request, 3 upcoming interviews, 11 jobs
        suggestions.add(suggestion("Schedule an interview", 2));
        suggestions.add(suggestion("Upcoming interviews", 3));
        if (Store.isTrue(settings, "jobs_on")) suggestions.add(suggestion("Manage my jobs", 11));
        JsonObject body = new JsonObject();
        body.addProperty("welcome", "Hi " + Store.str(req.user, "name").split(" ")[0] + ", I'm "
                + Store.str(company, "ai_name") + ". How can I help you today?");
        body.add("suggestions", suggestions);
        return Reply.ok(body);
    }

    /** model.assist.Assist with the company's scheduled interviews from now on (model.assist.Upcoming), soonest first. */
    private static Reply assistUpcoming(Store store, Req req, JsonObject company, int intent) {
        String now = java.time.Instant.now().toString();
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonObject("scheduling").getAsJsonArray("interviews")) {
            JsonObject itv = e.getAsJsonObject();
            JsonObject lead = Store.find(store.leads, Store.num(itv, "lead_id"));
            // itv_stage 3: scheduled
            if (lead == null || Store.num(lead, "company_id") != Store.num(company, "id") || Store.num(itv, "itv_stage") != 3) continue;
            if (Store.str(itv, "scheduled_at").compareTo(now) < 0) continue;
            JsonObject item = new JsonObject();
            item.add("scheduled_at", itv.get("scheduled_at"));
            item.addProperty("content", Store.str(lead, "name") + " - " + Store.str(itv, "name"));
            item.add("lead_id", lead.get("id"));
            item.add("interview_duration", itv.get("duration_minutes"));
            upcoming.add(item);
        }
        upcoming.sort((a, b) -> Store.str(a, "scheduled_at").compareTo(Store.str(b, "scheduled_at")));
        JsonArray items = new JsonArray();
        upcoming.forEach(items::add);
        JsonObject body = new JsonObject();
        body.addProperty("intent_action", intent);
        body.addProperty("response_message", upcoming.isEmpty() ? "You have no upcoming interviews."
                : "You have " + upcoming.size() + " upcoming interview(s)." + (intent == 4 ? " Which should be rescheduled?"
                : intent == 5 ? " Which should be cancelled?" : ""));
        body.add("upcoming", items);
        body.addProperty("view_button", !upcoming.isEmpty());
        body.addProperty("is_new_action", true);
        // a reschedule or cancel waits for the user's pick of interviews
        body.addProperty("is_finished", intent != 4 && intent != 5 || upcoming.isEmpty());
        body.addProperty("user_tz", Store.str(req.user, "tz_str"));
        return Reply.ok(body);
    }

    /** model.assist.Assist: the company's candidates whose name, email or phone holds the message. */
    private static Reply assistMessage(Store store, Req req, JsonObject company) {
        // AppParams.AssistantSuggestionAction.SCHEDULING_UPCOMING
        if (req.longParam("intent_action", 0) == 3) return assistUpcoming(store, req, company, 3);
        String message = req.param("message", "").trim();
        if (message.isEmpty()) return Reply.error(400, "Please type a message.");
        // asking to reschedule or cancel interviews lists the upcoming ones to pick from (intents 4, 5)
        String asked = message.toLowerCase(Locale.ROOT);
        if (asked.contains("reschedule")) return assistUpcoming(store, req, company, 4);
        if (asked.contains("cancel")) return assistUpcoming(store, req, company, 5);
        JsonObject list = candidatePage(store, company, message, 1, 10);
        List<String> names = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray("items")) names.add(Store.str(e.getAsJsonObject(), "name"));
        long total = Store.num(list, "total_item");
        JsonObject body = new JsonObject();
        body.addProperty("response_message", total == 0 ? "I couldn't find a candidate matching \"" + message + "\"."
                : "I found " + total + " candidate(s) matching \"" + message + "\": " + String.join(", ", names) + (total > names.size() ? ", ..." : "") + ".");
        body.add("candidate_list", list);
        body.addProperty("is_finished", true);
        body.addProperty("user_tz", Store.str(req.user, "tz_str"));
        return Reply.ok(body);
    }

    /** model.assist.CandidateList: a page of the company's candidates whose name, email or phone holds [name]. */
    private static JsonObject candidatePage(Store store, JsonObject company, String name, int page, int perPage) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lead : LeadRoutes.companyLeads(store, Store.num(company, "id"))) {
            String text = Store.str(lead, "name") + " " + Store.str(lead, "email") + " " + Store.str(lead, "phone_number");
            if (text.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) found.add(lead);
        }
        int size = Math.max(1, perPage);
        JsonArray items = new JsonArray();
        found.stream().skip((long) (Math.max(1, page) - 1) * size).limit(size).forEach(items::add);
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("cur_page", Math.max(1, page));
        list.addProperty("per_page", size);
        list.addProperty("total_item", found.size());
        list.addProperty("total_page", (found.size() + size - 1) / size);
        return list;
    }

    /**
     * The upcoming interviews of lead_ids picked in the assistant: intent 5 cancels them (back to
     * be scheduled), intent 4 asks each candidate to pick a new time (a pending request).
     */
    private static Reply schedulingAction(Store store, Req req, JsonObject company) {
        int intent = (int) req.longParam("intent_action", 0);
        if (intent != 4 && intent != 5) return Reply.error(400, "Unknown scheduling action: " + intent);
        List<String> ids = List.of(req.param("lead_ids", "").split(","));
        int done = 0;
        for (JsonElement e : store.seed.getAsJsonObject("scheduling").getAsJsonArray("interviews")) {
            JsonObject itv = e.getAsJsonObject();
            JsonObject lead = Store.find(store.leads, Store.num(itv, "lead_id"));
            if (lead == null || Store.num(lead, "company_id") != Store.num(company, "id") || Store.num(itv, "itv_stage") != 3
                    || !ids.contains(Store.str(itv, "lead_id"))) continue;
            itv.addProperty("itv_stage", intent == 5 ? 4 : 2);
            if (intent == 5) itv.addProperty("cancelled_at", Store.now());
            done++;
        }
        if (done == 0) return Reply.error(400, "None of these candidates has an upcoming interview.");
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("response_message", (intent == 5 ? "Cancelled " : "Sent a reschedule request for ") + done + " interview(s).");
        return Reply.ok(body);
    }
}
