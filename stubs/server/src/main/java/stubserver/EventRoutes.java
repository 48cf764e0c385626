/*
 * Stand-in for the backend's event endpoints (seed key "events"): the counts of upcoming and past
 * events (GET settings/event/count), the paged, searched and sorted event list (PATCH
 * settings/event/events-filter), an event's detail (GET settings/event/{id}), the user's RSVP
 * (PUT settings/event/{id}/event-attendee-rsvp), cancelling (POST settings/event/{id}/cancel_event)
 * and deleting (DELETE settings/event/{id}) an event, its survey overview (GET
 * settings/event/rating_overview, from the event's "survey_responses") and interview sessions
 * (GET event/itv_cal/itv_sessions_with_slot, from its "interview_sessions", which also give the
 * detail's "itv_sessions" and GET event/itv_cal/session_by_day); the search among an
 * event's registered candidates (GET event-candidates), their check-in (PUT
 * event-candidates/check-in), and the event part of a candidate's detail asked for with
 * lead_type=event (GET cem/lead/{id}), with the slot the candidate holds, which PUT event-itv/cancel frees. The list and PATCH settings/event/count-event-filter keep
 * the events that pass filter_data (venue types, venues); GET settings/event/init-event-filter and
 * settings/event/filter/venues list the choices.
 * Evaluations: an event's scorecard with a lead's answers (GET ratings/evaluation-flow-data),
 * answering it (POST ratings/submit-evaluation), a question's choices (GET
 * ratings/list-item-answers) and clearing the answers (POST ratings/delete-evaluation-response).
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

final class EventRoutes {
    /** EventsEnum.MyEventMember: 1 upcoming, 2 past; EventsEnum.EventStatus: 1 active, 2 cancelled. */
    private static final long UPCOMING = 1;
    private static final long PAST = 2;
    private static final long CANCELLED = 2;

    private EventRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        JsonArray events = store.seed.getAsJsonArray("events");
        // Event filters (L2): the venue types (model.event.filter.InitEvFilter) and venues (EventVenue, by the
        // location's name) of the company's events; the count of the folder's events that pass filter_data.
        s.api("GET", "settings/event/init-event-filter", req -> SessionRoutes.withCompany(store, req, c -> {
            List<String> names = List.of("In person", "Virtual", "Candidate store location", "Virtual chat booth");
            JsonArray types = new JsonArray();
            events.forEach(e -> {
                long t = Store.num(e.getAsJsonObject(), "venue_type");
                if (Store.num(e.getAsJsonObject(), "company_id") != Store.num(c, "id") || t < 1 || t > 4) return;
                JsonObject v = new JsonObject();
                v.addProperty("id", t);
                v.addProperty("name", names.get((int) t - 1));
                if (!types.contains(v)) types.add(v);
            });
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.add("venue_type", types);
            return Reply.ok(body);
        }));
        s.api("GET", "settings/event/filter/venues", req -> SessionRoutes.withCompany(store, req, c -> {
            String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
            List<String> venues = new ArrayList<>();
            events.forEach(e -> {
                String name = Store.str(e.getAsJsonObject(), "location_name");
                if (Store.num(e.getAsJsonObject(), "company_id") == Store.num(c, "id") && !name.isEmpty()
                        && name.toLowerCase(Locale.ROOT).contains(keyword) && !venues.contains(name)) venues.add(name);
            });
            JsonArray page = new JsonArray();
            venues.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 100)).forEach(name -> {
                JsonObject v = new JsonObject();
                v.addProperty("id", name);
                v.addProperty("venue_name", name);
                page.add(v);
            });
            return Reply.ok(page);
        }));
        s.api("PATCH", "settings/event/count-event-filter", req -> SessionRoutes.withCompany(store, req, c -> {
            long folder = req.longParam("folder_type", -1);
            int count = 0;
            for (long bucket : List.of(UPCOMING, PAST)) {
                if (folder != bucket && folder != -1) continue;
                for (JsonObject e : matching(events, req, c, bucket)) if (passes(e, req)) count++;
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", count);
            return Reply.ok(body);
        }));
        s.api("GET", "settings/event/count", req -> SessionRoutes.withCompany(store, req, c -> {
            JsonObject body = new JsonObject();
            body.addProperty("upcoming", matching(events, req, c, UPCOMING).size());
            body.addProperty("past", matching(events, req, c, PAST).size());
            return Reply.ok(body);
        }));
        s.api("PATCH", "settings/event/events-filter", req -> SessionRoutes.withCompany(store, req, c -> list(events, req, c)));
        s.api("GET", "settings/event/rating_overview", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            JsonObject body = new JsonObject();
            for (String side : List.of("candidate", "recruiter")) {
                long answered = 0;
                for (JsonElement r : event.has("survey_responses") ? event.getAsJsonArray("survey_responses") : new JsonArray()) {
                    if (Store.str(r.getAsJsonObject(), "from").equals(side)) answered++;
                }
                JsonObject item = new JsonObject();
                item.addProperty("is_empty", answered == 0);
                body.add(side, item);
            }
            return Reply.ok(body);
        });
        s.api("GET", "settings/event/{event_id}", req -> withEvent(store, events, req, e -> Reply.ok(view(e, req))));
        s.api("PUT", "settings/event/{event_id}/event-attendee-rsvp", req -> withEvent(store, events, req, e -> rsvp(e, req)));
        s.api("POST", "settings/event/{event_id}/cancel_event", req -> withEvent(store, events, req, e -> cancel(e, req)));
        s.api("DELETE", "settings/event/{event_id}", req -> withEvent(store, events, req, e -> {
            if (!Store.isTrue(e, "deletable")) return Reply.error(403, "This event can't be deleted.");
            events.remove(e);
            return Reply.ok(new JsonObject());
        }));
        s.api("PUT", "event-candidates/check-in", req -> checkIn(store, events, req));
        s.api("GET", "event/itv_cal/itv_sessions_with_slot", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            JsonObject body = new JsonObject();
            body.add("itv_sessions", openSessions(event));
            return Reply.ok(body);
        });
        // Interview schedule (L6): one session's interview times of a day (model.event.schedule.SessionByDate),
        // each time with its slot (ScheduleSession: open when no candidate has taken it).
        s.api("GET", "event/itv_cal/session_by_day", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            JsonObject session = event.has("interview_sessions") ? Store.find(event.getAsJsonArray("interview_sessions"), req.longParam("session_id", 0)) : null;
            if (session == null) return Reply.error(404, "Interview session not found.");
            String day = req.param("day", "");
            JsonArray durations = new JsonArray();
            long scheduled = 0;
            for (JsonElement el : session.getAsJsonArray("slots")) {
                JsonObject slot = el.getAsJsonObject();
                JsonObject utc = slot.getAsJsonObject("utc");
                if (!day.isEmpty() && !Store.str(utc, "start").startsWith(day)) continue;
                JsonObject itv = new JsonObject();
                itv.add("interview_id", slot.get("interview_id"));
                itv.add("start", utc.get("start"));
                itv.add("end", utc.get("end"));
                itv.addProperty("open", slot.has("lead_id") ? 0 : 1);
                itv.addProperty("scheduled", slot.has("lead_id") ? 1 : 0);
                if (slot.has("lead_id")) scheduled++;
                JsonArray itvs = new JsonArray();
                itvs.add(itv);
                JsonObject d = new JsonObject();
                d.add("id", slot.get("interview_id"));
                d.add("start", utc.get("start"));
                d.add("end", utc.get("end"));
                d.add("location_name", session.get("location_name"));
                d.add("itvs", itvs);
                durations.add(d);
            }
            JsonObject body = new JsonObject();
            body.add("type", session.get("interview_type"));
            body.addProperty("total_slots", durations.size());
            body.addProperty("total_scheduled", scheduled);
            body.add("durations", durations);
            return Reply.ok(body);
        });
        s.api("GET", "event-candidates", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            return Reply.ok(registered(store, event, req));
        });
        // Event candidates (L5): the registered leads, each assigned to a user or not ("assigned_user_ids",
        // lead id -> user id); counted (model.ev_management.CandidateCountData) and listed
        // (EvDetailCandidate: all, mine with is_my_candidate or user_assignment 1, unassigned with 2).
        s.api("GET", "settings/event/{event_id}/count_candidates", req -> withEvent(store, events, req, e -> {
            JsonObject body = new JsonObject();
            body.addProperty("total_candidates", eventCandidates(store, e, req, 0).size());
            body.addProperty("total_my_candidates", eventCandidates(store, e, req, 1).size());
            body.addProperty("total_unassigned_candidates", eventCandidates(store, e, req, 2).size());
            return Reply.ok(body);
        }));
        s.api("PATCH", "settings/event/{event_id}/candidates", req -> withEvent(store, events, req, e -> {
            long assignment = req.flag("is_my_candidate") ? 1 : req.longParam("user_assignment", 0);
            String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lead : eventCandidates(store, e, req, assignment)) {
                if (Store.str(lead, "name").toLowerCase(Locale.ROOT).contains(keyword)) found.add(lead);
            }
            JsonArray page = new JsonArray();
            found.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 30))
                    .forEach(l -> page.add(LeadRoutes.leadView(store, l)));
            JsonObject body = new JsonObject();
            body.addProperty("all_candidate_count", found.size());
            body.addProperty("total_profile", found.size());
            body.add("leads", page);
            return Reply.ok(body);
        }));
        // Candidate check-in (L4): model.event.detail.CandidateRoster, the event's check-in records
        // ("check_in_records": id, lead_id, check_in_date) of the asked date, each checked in when
        // its date is among the lead's "check_ins"; PUT check_in_candidate sets one record by pk.
        s.api("GET", "settings/event/{event_id}/candidate_roster", req -> withEvent(store, events, req, e -> {
            String date = req.param("check_in_date", "");
            JsonArray candidates = new JsonArray();
            int checkedIn = 0;
            for (JsonElement r : e.has("check_in_records") ? e.getAsJsonArray("check_in_records") : new JsonArray()) {
                JsonObject rec = r.getAsJsonObject();
                JsonObject lead = Store.find(store.leads, Store.num(rec, "lead_id"));
                if (lead == null || !(date.isEmpty() || Store.str(rec, "check_in_date").equals(date))) continue;
                String leadId = String.valueOf(Store.num(lead, "id"));
                boolean in = checkIns(e).has(leadId) && checkIns(e).getAsJsonArray(leadId).contains(rec.get("check_in_date"));
                if (in) checkedIn++;
                JsonObject checkIn = rec.deepCopy();
                checkIn.addProperty("checked_in", in);
                JsonArray checkInList = new JsonArray();
                checkInList.add(checkIn);
                JsonObject c = new JsonObject();
                c.add("name", lead.get("name"));
                for (String k : List.of("start_dt", "end_dt", "tz_str")) c.add(k, e.get(k));
                c.add("event_candidate_checkins", checkInList);
                candidates.add(c);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.add("able_to_check_in", e.get("able_to_check_in"));
            body.add("candidates", candidates);
            body.addProperty("checked_in", checkedIn);
            body.addProperty("total", candidates.size());
            return Reply.ok(body);
        }));
        s.api("PUT", "settings/event/check_in_candidate", req -> {
            long pk = req.longParam("pk", 0);
            for (JsonElement el : events) {
                JsonObject e = el.getAsJsonObject();
                JsonObject rec = e.has("check_in_records") ? Store.find(e.getAsJsonArray("check_in_records"), pk) : null;
                if (rec == null || store.membership(req.user, Store.num(e, "company_id")) == null) continue;
                if (!Store.isTrue(e, "able_to_check_in")) return Reply.error(400, "Check-in is not open for this event.");
                String leadId = String.valueOf(Store.num(rec, "lead_id"));
                JsonArray dates = checkIns(e).has(leadId) ? checkIns(e).getAsJsonArray(leadId) : new JsonArray();
                dates.remove(rec.get("check_in_date"));
                if (req.flag("checked_in")) dates.add(rec.get("check_in_date"));
                checkIns(e).add(leadId, dates);
                JsonObject body = new JsonObject();
                body.addProperty("success", true);
                return Reply.ok(body);
            }
            return Reply.error(404, "Check-in record not found.");
        });
        // Event jobs (L8): the event's "job_ids" whose name holds the keyword, counted and paged.
        s.api("GET", "event/event_job/count-event-jobs", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            JsonObject body = new JsonObject();
            body.addProperty("total_jobs", eventJobs(store, event, req).size());
            return Reply.ok(body);
        });
        s.api("PATCH", "event/event_job/event-jobs", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            List<JsonObject> found = eventJobs(store, event, req);
            long perPage = req.longParam("per_page", 30);
            JsonArray page = new JsonArray();
            found.stream().skip((req.longParam("page", 1) - 1) * perPage).limit(perPage).forEach(page::add);
            JsonObject body = new JsonObject();
            body.addProperty("total_jobs", found.size());
            body.addProperty("is_paradox_job", true);
            body.add("jobs", page);
            return Reply.ok(body);
        });
        // Event team (L7): the whole team replaced (managers and ambassadors by user id), or one member's role.
        s.api("PUT", "settings/event/{event_id}/attendees", req -> withEvent(store, events, req, e -> {
            JsonArray team = new JsonArray();
            for (String side : List.of("managers", "ambassadors")) {
                for (String id : req.list(side)) {
                    JsonObject user = Store.find(store.users, Long.parseLong(id));
                    if (user == null || store.membership(user, Store.num(e, "company_id")) == null) {
                        return Reply.error(400, "User " + id + " is not a member of the event's company.");
                    }
                    JsonObject old = attendee(e, Long.parseLong(id));
                    JsonObject a = new JsonObject();
                    a.addProperty("user_id", Long.parseLong(id));
                    a.addProperty("rsvp_status", old == null ? 0 : Store.num(old, "rsvp_status"));
                    a.addProperty("attendee_type", side.equals("managers") ? 1 : 0);
                    a.add("email", user.get("email"));
                    JsonObject contact = new JsonObject();
                    contact.add("name", user.get("name"));
                    a.add("contact", contact);
                    team.add(a);
                }
            }
            e.add("attendees", team);
            return Reply.ok(team(e));
        }));
        s.api("PUT", "settings/event/{event_id}/update_attendee_role", req -> withEvent(store, events, req, e -> {
            JsonObject a = attendee(e, req.longParam("user_id", 0));
            if (a == null) return Reply.error(404, "This user is not on the event's team.");
            a.addProperty("attendee_type", req.longParam("attendee_type", 0) == 1 ? 1 : 0);
            return Reply.ok(team(e));
        }));
        // On-the-spot booking (M5): a registered candidate takes a free slot ("interview_id") of the event's sessions.
        s.api("POST", "event/itv_cal/schedule-registered-candidate", req -> {
            JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
            if (event == null) return Reply.error(404, "Event not found.");
            long leadId = req.longParam("candidate_id", 0);
            if (!isRegistered(event, leadId)) return Reply.error(400, "This candidate is not registered for the event.");
            JsonObject slot = null;
            for (JsonElement session : event.has("interview_sessions") ? event.getAsJsonArray("interview_sessions") : new JsonArray()) {
                for (JsonElement sl : session.getAsJsonObject().getAsJsonArray("slots")) {
                    if (Store.num(sl.getAsJsonObject(), "interview_id") == req.longParam("interview_id", 0)) slot = sl.getAsJsonObject();
                }
            }
            if (slot == null) return Reply.error(404, "Interview slot not found.");
            if (slot.has("lead_id") && Store.num(slot, "lead_id") != leadId) return Reply.error(409, "This slot is already taken.");
            if (!req.flag("is_reschedule")) {
                for (JsonElement session : event.getAsJsonArray("interview_sessions")) {
                    for (JsonElement sl : session.getAsJsonObject().getAsJsonArray("slots")) {
                        if (sl != slot && sl.getAsJsonObject().has("lead_id") && Store.num(sl.getAsJsonObject(), "lead_id") == leadId) {
                            return Reply.error(400, "This candidate already has an interview at this event.");
                        }
                    }
                }
            }
            for (JsonElement session : event.getAsJsonArray("interview_sessions")) {
                for (JsonElement sl : session.getAsJsonObject().getAsJsonArray("slots")) {
                    if (sl.getAsJsonObject().has("lead_id") && Store.num(sl.getAsJsonObject(), "lead_id") == leadId) sl.getAsJsonObject().remove("lead_id");
                }
            }
            slot.addProperty("lead_id", leadId);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.add("interview_id", slot.get("interview_id"));
            return Reply.ok(body);
        });
        // Cancelling it (M4): the candidate's slot at the user's company's events is free again.
        s.api("PUT", "event-itv/cancel", req -> {
            for (JsonElement el : events) {
                if (store.membership(req.user, Store.num(el.getAsJsonObject(), "company_id")) == null) continue;
                for (JsonElement session : el.getAsJsonObject().has("interview_sessions") ? el.getAsJsonObject().getAsJsonArray("interview_sessions") : new JsonArray()) {
                    for (JsonElement sl : session.getAsJsonObject().getAsJsonArray("slots")) {
                        if (!sl.getAsJsonObject().has("lead_id") || Store.num(sl.getAsJsonObject(), "lead_id") != req.longParam("candidate_id", 0)) continue;
                        sl.getAsJsonObject().remove("lead_id");
                        JsonObject body = new JsonObject();
                        body.addProperty("success", true);
                        return Reply.ok(body);
                    }
                }
            }
            return Reply.error(404, "This candidate has no event interview to cancel.");
        });
        // Evaluations (L10): an event's scorecard ("evaluation_flow": questions with their answers) and a
        // lead's evaluation of it ("evaluations": id, lead_id, status 0 not started / 1 incomplete /
        // 2 completed, user_id of its evaluator, "responses" by question id).
        s.api("GET", "ratings/evaluation-flow-data", req -> withEvaluation(store, events, req, req.longParam("evaluation_id", 0),
                (e, ev) -> Reply.ok(flowData(store, e, ev))));
        s.api("POST", "ratings/submit-evaluation", req -> withEvaluation(store, events, req, req.longParam("rating_evaluation_id", 0), (e, ev) -> {
            if (ev.has("user_id") && Store.num(ev, "user_id") != Store.num(req.user, "id")) return Reply.error(403, "Another user is evaluating this candidate.");
            JsonObject responses = ev.getAsJsonObject("responses");
            JsonElement given = req.json.get("question_responses");
            for (JsonElement r : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
                JsonObject resp = r.getAsJsonObject();
                JsonObject q = Store.find(e.getAsJsonObject("evaluation_flow").getAsJsonArray("questions"), Store.num(resp, "rating_question_id"));
                if (q == null) return Reply.error(400, "Unknown question.");
                JsonArray picked = new JsonArray();
                if (Store.num(q, "theme_id") == OPEN_END) {
                    JsonObject a = new JsonObject();
                    a.addProperty("answer_text", Store.str(resp, "rating_answer_text"));
                    picked.add(a);
                } else {
                    List<Long> ids = new ArrayList<>();
                    if (resp.has("multi_rating_answer_ids") && resp.get("multi_rating_answer_ids").isJsonArray()) resp.getAsJsonArray("multi_rating_answer_ids").forEach(id -> ids.add(id.getAsLong()));
                    else ids.add(Store.num(resp, "rating_answer_id"));
                    for (long id : ids) {
                        JsonObject answer = Store.find(q.getAsJsonArray("answers"), id);
                        if (answer == null) return Reply.error(400, "Unknown answer for question " + Store.num(q, "id") + ".");
                        JsonObject a = new JsonObject();
                        a.addProperty("answer_id", id);
                        a.add("answer_text", answer.get("text"));
                        picked.add(a);
                    }
                }
                responses.add(String.valueOf(Store.num(q, "id")), picked);
            }
            if (req.flag("is_complete_form")) {
                for (JsonElement q : e.getAsJsonObject("evaluation_flow").getAsJsonArray("questions")) {
                    if (Store.isTrue(q.getAsJsonObject(), "is_required_question") && !responses.has(String.valueOf(Store.num(q.getAsJsonObject(), "id")))) {
                        return Reply.error(400, "Required questions are unanswered.");
                    }
                }
                ev.addProperty("completed_date", Store.now());
            }
            ev.addProperty("status", req.flag("is_complete_form") ? 2 : 1);
            ev.add("user_id", req.user.get("id"));
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.ok(body);
        }));
        s.api("GET", "ratings/list-item-answers", req -> {
            for (JsonElement el : events) {
                JsonObject e = el.getAsJsonObject();
                JsonObject q = e.has("evaluation_flow") ? Store.find(e.getAsJsonObject("evaluation_flow").getAsJsonArray("questions"), req.longParam("question_id", 0)) : null;
                if (q == null || store.membership(req.user, Store.num(e, "company_id")) == null) continue;
                String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
                long perPage = req.longParam("per_page", 20);
                JsonArray page = new JsonArray();
                q.getAsJsonArray("answers").asList().stream().filter(a -> Store.str(a.getAsJsonObject(), "text").toLowerCase(Locale.ROOT).contains(keyword))
                        .skip((req.longParam("page", 1) - 1) * perPage).limit(perPage).forEach(page::add);
                return Reply.ok(page);
            }
            return Reply.error(404, "Question not found.");
        });
        s.api("POST", "ratings/delete-evaluation-response", req -> withEvaluation(store, events, req, req.longParam("rating_evaluation_id", 0), (e, ev) -> {
            if (ev.has("user_id") && Store.num(ev, "user_id") != Store.num(req.user, "id")) return Reply.error(403, "Another user is evaluating this candidate.");
            ev.add("responses", new JsonObject());
            ev.addProperty("status", 0);
            ev.remove("user_id");
            ev.remove("completed_date");
            return Reply.ok(new JsonObject());
        }));
    }

    /** EvaluationEnum.RatingTheme.OPEN_END: a question answered with text. */
    private static final long OPEN_END = 5;

    /** Runs the handler with the evaluation of that id and its event, if the event belongs to a company of the user. */
    private static Reply withEvaluation(Store store, JsonArray events, Req req, long id, java.util.function.BiFunction<JsonObject, JsonObject, Reply> handler) {
        for (JsonElement el : events) {
            JsonObject e = el.getAsJsonObject();
            JsonObject ev = e.has("evaluations") ? Store.find(e.getAsJsonArray("evaluations"), id) : null;
            if (ev != null && store.membership(req.user, Store.num(e, "company_id")) != null) return handler.apply(e, ev);
        }
        return Reply.error(404, "Evaluation not found.");
    }

    /** model.candidate_evaluation.EvaluationFlowData: the event's scorecard, each question with the lead's answers to it. */
    private static JsonObject flowData(Store store, JsonObject event, JsonObject ev) {
        JsonObject v = event.getAsJsonObject("evaluation_flow").deepCopy();
        v.add("evaluation_id", ev.get("id"));
        v.add("lead_id", ev.get("lead_id"));
        v.add("user_id", ev.get("user_id"));
        v.add("status", ev.get("status"));
        v.add("evaluation_status", ev.get("status"));
        v.add("event_id", event.get("id"));
        v.add("event_name", event.get("name"));
        long answered = 0;
        for (JsonElement q : v.getAsJsonArray("questions")) {
            JsonElement r = ev.getAsJsonObject("responses").get(String.valueOf(Store.num(q.getAsJsonObject(), "id")));
            q.getAsJsonObject().add("answers_response", r);
            if (r != null) answered++;
        }
        if (Store.num(ev, "status") == 2) {
            JsonObject done = new JsonObject();
            done.add("completed_date", ev.get("completed_date"));
            done.addProperty("completed_question_count", answered);
            done.addProperty("user_name", evaluator(store, ev));
            v.add("completed_information", done);
        }
        return v;
    }

    private static String evaluator(Store store, JsonObject ev) {
        JsonObject user = ev.has("user_id") ? Store.find(store.users, Store.num(ev, "user_id")) : null;
        return user == null ? "" : Store.str(user, "name");
    }

    /** The event's interview sessions (model.event.career_fair_mode.EvItvSession) with only their slots that no candidate has taken. */
    private static JsonArray openSessions(JsonObject event) {
        JsonArray out = new JsonArray();
        for (JsonElement el : event.has("interview_sessions") ? event.getAsJsonArray("interview_sessions") : new JsonArray()) {
            JsonObject session = el.getAsJsonObject().deepCopy();
            JsonArray free = new JsonArray();
            session.getAsJsonArray("slots").forEach(sl -> { if (!sl.getAsJsonObject().has("lead_id")) free.add(sl); });
            session.add("slots", free);
            out.add(session);
        }
        return out;
    }

    /** model.event.detail.EventTeam: the event's attendees, and them split by attendee_type into managers (1) and ambassadors. */
    private static JsonObject team(JsonObject event) {
        JsonArray managers = new JsonArray();
        JsonArray ambassadors = new JsonArray();
        for (JsonElement a : event.getAsJsonArray("attendees")) {
            (Store.num(a.getAsJsonObject(), "attendee_type") == 1 ? managers : ambassadors).add(a);
        }
        JsonObject body = new JsonObject();
        body.add("managers", managers);
        body.add("ambassadors", ambassadors);
        body.add("attendees", event.get("attendees"));
        return body;
    }

    /** model.assist.Job of each of the event's jobs whose name holds "keyword", with its location's name. */
    private static List<JsonObject> eventJobs(Store store, JsonObject event, Req req) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : event.has("job_ids") ? event.getAsJsonArray("job_ids") : new JsonArray()) {
            JsonObject job = Store.find(store.jobs, id.getAsLong());
            if (job == null || !Store.str(job, "name").toLowerCase(Locale.ROOT).contains(keyword)) continue;
            JsonObject v = job.deepCopy();
            v.addProperty("job_id", String.valueOf(Store.num(job, "id")));
            JsonObject location = Store.find(store.locations, Store.num(job, "job_loc_id"));
            if (location != null) v.add("location_name", location.get("name"));
            out.add(v);
        }
        return out;
    }

    /** The event's registered leads: all (0), those assigned to the user (1) or to no one (2). */
    private static List<JsonObject> eventCandidates(Store store, JsonObject event, Req req, long assignment) {
        JsonObject assigned = event.has("assigned_user_ids") ? event.getAsJsonObject("assigned_user_ids") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : event.has("registered_lead_ids") ? event.getAsJsonArray("registered_lead_ids") : new JsonArray()) {
            JsonObject lead = Store.find(store.leads, id.getAsLong());
            long user = Store.num(assigned, id.getAsString());
            if (lead != null && (assignment == 0 || (assignment == 1 ? user == Store.num(req.user, "id") : user == 0))) out.add(lead);
        }
        return out;
    }

    /** Runs the handler with the event, if it belongs to a company of the user. */
    private static Reply withEvent(Store store, JsonArray events, Req req, java.util.function.Function<JsonObject, Reply> handler) {
        return store.withOwn(events, req.id(1), req, "Event not found.", handler);
    }

    /** Whether the event passes the request's filter_data (EvFilterData): its venue types and venues (by name). */
    private static boolean passes(JsonObject event, Req req) {
        JsonElement f = req.json.get("filter_data");
        if (f == null || !f.isJsonObject()) return true;
        JsonElement types = f.getAsJsonObject().get("venue_type");
        if (types != null && types.isJsonArray() && types.getAsJsonArray().size() > 0
                && !types.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(Store.num(event, "venue_type")))) return false;
        JsonElement venues = f.getAsJsonObject().get("event_venue");
        if (venues == null || !venues.isJsonArray() || venues.getAsJsonArray().size() == 0) return true;
        for (JsonElement v : venues.getAsJsonArray()) {
            if (Store.str(v.getAsJsonObject(), "venue_name").equals(Store.str(event, "location_name"))) return true;
        }
        return false;
    }

    private static boolean isPast(JsonObject event) {
        return Store.str(event, "end_dt").compareTo(Store.now()) < 0;
    }

    /** The company's events of the bucket (upcoming or past), leaving out cancelled ones when asked. */
    private static List<JsonObject> matching(JsonArray events, Req req, JsonObject company, long bucket) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement el : events) {
            JsonObject e = el.getAsJsonObject();
            if (Store.num(e, "company_id") != Store.num(company, "id")) continue;
            if (isPast(e) != (bucket == PAST)) continue;
            if (req.flag("exclude_canceled_event") && Store.num(e, "status") == CANCELLED) continue;
            out.add(e);
        }
        return out;
    }

    /** model.event.EventFilter: a page of the bucket's events whose name holds "name", sorted by order_by. */
    private static Reply list(JsonArray events, Req req, JsonObject company) {
        String name = req.param("name", "").toLowerCase(Locale.ROOT);
        String month = req.param("month_filter", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : matching(events, req, company, req.longParam("event_happen", UPCOMING))) {
            if (!Store.str(e, "name").toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!month.isEmpty() && !Store.str(e, "start_dt").startsWith(month)) continue;
            if (!passes(e, req)) continue;
            found.add(e);
        }
        Comparator<JsonObject> byStart = Comparator.comparing(e -> Store.str(e, "start_dt"));
        found.sort(req.param("order_by", "").equals("date_desc") ? byStart.reversed() : byStart);
        JsonArray page = new JsonArray();
        found.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 30)).forEach(e -> page.add(view(e, req)));
        JsonObject body = new JsonObject();
        body.addProperty("count", found.size());
        body.add("events", page);
        return Reply.ok(body);
    }

    /** model.event.Event as the user sees it: its month, whether it is past, its registrations and their end and limit, its zone's abbreviation and the user's own RSVP. */
    private static JsonObject view(JsonObject event, Req req) {
        JsonObject v = event.deepCopy();
        v.remove("check_ins");
        v.addProperty("event_month", Store.str(event, "start_dt").substring(0, 7));
        v.addProperty("is_past", isPast(event));
        v.addProperty("total_candidates", event.has("registered_lead_ids") ? event.getAsJsonArray("registered_lead_ids").size() : 0);
        // the zone's abbreviation at the event's start, e.g. "MST" for US/Arizona
        v.addProperty("tz_abbr", java.time.format.DateTimeFormatter.ofPattern("zzz", Locale.US).format(
                java.time.Instant.parse(Store.str(event, "start_dt")).atZone(java.time.ZoneId.of(Store.str(event, "tz_str")))));
        JsonObject mine = attendee(event, Store.num(req.user, "id"));
        v.add("rsvp_status", mine == null ? null : mine.get("rsvp_status"));
        team(event).entrySet().forEach(t -> v.add(t.getKey(), t.getValue()));
        v.add("itv_sessions", itvSessions(event));
        // model.event.detail.EventRegistration: its end (the seed's, else the event's) as the app parses it
        // (yyyy-MM-dd'T'HH:mm:ssZ), whether it has passed, and the registered candidates of its limit (none: unlimited)
        String closes = event.has("registration_closes_at") ? Store.str(event, "registration_closes_at") : Store.str(event, "end_dt");
        JsonObject registration = new JsonObject();
        registration.addProperty("closed_registration_at", closes.replace("Z", "+0000"));
        registration.addProperty("is_closed_registration", closes.compareTo(Store.now()) < 0);
        registration.add("scheduled_candidate_numerator", v.get("total_candidates"));
        registration.add("scheduled_candidate_denominator", event.get("registration_limit"));
        v.add("event_registration", registration);
        return v;
    }

    /** model.event.detail.ItvSession of each of the event's interview sessions: its first to last slot, and its slots counted. */
    private static JsonArray itvSessions(JsonObject event) {
        JsonArray out = new JsonArray();
        for (JsonElement el : event.has("interview_sessions") ? event.getAsJsonArray("interview_sessions") : new JsonArray()) {
            JsonObject s = el.getAsJsonObject();
            JsonArray slots = s.getAsJsonArray("slots");
            JsonObject time = new JsonObject();
            time.add("start", slots.get(0).getAsJsonObject().getAsJsonObject("utc").get("start"));
            time.add("end", slots.get(slots.size() - 1).getAsJsonObject().getAsJsonObject("utc").get("end"));
            time.add("location_name", s.get("location_name"));
            JsonArray times = new JsonArray();
            times.add(time);
            JsonObject v = new JsonObject();
            for (String k : List.of("id", "name", "duration", "type_text")) v.add(k, s.get(k));
            v.add("type", s.get("interview_type"));
            v.add("datetimes", times);
            v.addProperty("total_slots", slots.size());
            long taken = 0;
            for (JsonElement sl : slots) if (sl.getAsJsonObject().has("lead_id")) taken++;
            v.addProperty("total_scheduled", taken);
            out.add(v);
        }
        return out;
    }

    private static JsonObject attendee(JsonObject event, long userId) {
        for (JsonElement a : event.getAsJsonArray("attendees")) {
            if (Store.num(a.getAsJsonObject(), "user_id") == userId) return a.getAsJsonObject();
        }
        return null;
    }

    /** The event's registered candidates (model.candidatedetail.CandidateDetail) whose name, email or phone holds the keyword, a page of them. */
    private static JsonArray registered(Store store, JsonObject event, Req req) {
        String keyword = req.param("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        JsonArray ids = event.has("registered_lead_ids") ? event.getAsJsonArray("registered_lead_ids") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject lead = Store.find(store.leads, id.getAsLong());
            if (lead != null && (Store.str(lead, "name") + " " + Store.str(lead, "email") + " " + Store.str(lead, "phone_number"))
                    .toLowerCase(Locale.ROOT).contains(keyword)) found.add(lead);
        }
        JsonArray page = new JsonArray();
        found.stream().skip(req.longParam("offset", 0)).limit(req.longParam("limit", 15))
                .forEach(l -> page.add(LeadRoutes.leadView(store, l)));
        return page;
    }

    private static boolean isRegistered(JsonObject event, long leadId) {
        return event.has("registered_lead_ids") && event.getAsJsonArray("registered_lead_ids").contains(new com.google.gson.JsonPrimitive(leadId));
    }

    /** The event's check-in dates of each registered lead, by lead id. */
    private static JsonObject checkIns(JsonObject event) {
        if (!event.has("check_ins")) event.add("check_ins", new JsonObject());
        return event.getAsJsonObject("check_ins");
    }

    /** Adds checkin_dates to, or removes un_checkin_dates from, each registered lead's check-ins. */
    private static Reply checkIn(Store store, JsonArray events, Req req) {
        JsonObject event = store.ofUser(events, req.longParam("event_id", 0), req.user);
        if (event == null) return Reply.error(404, "Event not found.");
        List<String> add = req.list("checkin_dates");
        List<String> remove = req.list("un_checkin_dates");
        if (add.isEmpty() && remove.isEmpty()) return Reply.error(400, "checkin_dates or un_checkin_dates is required.");
        JsonArray done = new JsonArray();
        for (String id : req.list("lead_ids")) {
            long leadId = Long.parseLong(id);
            if (!isRegistered(event, leadId)) return Reply.error(400, "Candidate " + id + " is not registered for this event.");
            JsonArray dates = checkIns(event).has(id) ? checkIns(event).getAsJsonArray(id) : new JsonArray();
            remove.forEach(d -> dates.remove(new com.google.gson.JsonPrimitive(d)));
            add.stream().filter(d -> !dates.contains(new com.google.gson.JsonPrimitive(d))).forEach(dates::add);
            checkIns(event).add(id, dates);
            done.add(leadId);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("lead_ids", done);
        return Reply.ok(body);
    }

    /**
     * A candidate's detail asked for with lead_type=event and type_id gets the event part
     * (CandidateDetail.event): the event, whether the candidate has checked in, and whether
     * check-in is open (a registered candidate of an upcoming event).
     */
    static Reply withEventPart(Store store, Req req, JsonObject lead, Reply detail) {
        JsonObject event = Store.find(store.seed.getAsJsonArray("events"), req.longParam("type_id", 0));
        if (!req.param("lead_type", "").equals("event") || event == null || detail.status != 200) return detail;
        String id = String.valueOf(Store.num(lead, "id"));
        JsonObject part = new JsonObject();
        part.add("id", event.get("id"));
        part.add("name", event.get("name"));
        part.add("tz_str", event.get("tz_str"));
        part.addProperty("checked_in", checkIns(event).has(id) && checkIns(event).getAsJsonArray(id).size() > 0);
        part.addProperty("allow_registration_check_in", isRegistered(event, Store.num(lead, "id")) && !isPast(event));
        for (JsonElement el : event.has("evaluations") ? event.getAsJsonArray("evaluations") : new JsonArray()) {
            JsonObject ev = el.getAsJsonObject();
            if (Store.num(ev, "lead_id") != Store.num(lead, "id")) continue;
            JsonObject evaluation = new JsonObject();  // model.event.Evaluation
            for (String k : List.of("id", "user_id", "status")) evaluation.add(k, ev.get(k));
            evaluation.addProperty("user_name", evaluator(store, ev));
            evaluation.addProperty("is_partial_complete", Store.num(ev, "status") == 2
                    && ev.getAsJsonObject("responses").size() < event.getAsJsonObject("evaluation_flow").getAsJsonArray("questions").size());
            part.add("evaluation", evaluation);
        }
        detail.body.getAsJsonObject().add("event", part);
        // the slot the lead holds at this event (model.interviewnew.InterviewDetail with its EventItv),
        // not an interview the lead has elsewhere
        detail.body.getAsJsonObject().remove("itv_details");
        for (JsonElement session : event.has("interview_sessions") ? event.getAsJsonArray("interview_sessions") : new JsonArray()) {
            for (JsonElement sl : session.getAsJsonObject().getAsJsonArray("slots")) {
                if (!sl.getAsJsonObject().has("lead_id") || Store.num(sl.getAsJsonObject(), "lead_id") != Store.num(lead, "id")) continue;
                JsonElement start = sl.getAsJsonObject().getAsJsonObject("utc").get("start");
                JsonObject s = session.getAsJsonObject(), itv = LeadRoutes.itvDetails(java.time.Instant.parse(start.getAsString()), req.user), eventItv = new JsonObject();
                eventItv.add("event_id", event.get("id"));
                eventItv.add("event_name", event.get("name"));
                eventItv.add("tz_str", event.get("tz_str"));
                eventItv.add("session_id", s.get("id"));
                eventItv.add("session_name", s.get("name"));
                eventItv.add("session_type", s.get("type_text"));
                eventItv.add("session_itv_type", s.get("interview_type"));
                eventItv.add("location", s.get("location_name"));
                eventItv.add("scheduled_at", start);
                itv.add("event_itv", eventItv);
                detail.body.getAsJsonObject().add("itv_details", itv);
            }
        }
        return detail;
    }

    /** EventsEnum.AttendeeRSVPStatus: an attendee answers 1 going or 2 not going, before the event. */
    private static Reply rsvp(JsonObject event, Req req) {
        JsonObject mine = attendee(event, Store.num(req.user, "id"));
        long status = req.longParam("rsvp_status", -1);
        if (mine == null) return Reply.error(403, "You are not an attendee of this event.");
        if (status != 1 && status != 2) return Reply.error(400, "rsvp_status must be 1 or 2.");
        if (isPast(event) || Store.num(event, "status") == CANCELLED) return Reply.error(400, "This event can no longer be answered.");
        mine.addProperty("rsvp_status", status);
        JsonObject body = new JsonObject();
        body.addProperty("rsvp_status", status);
        return Reply.ok(body);
    }

    private static Reply cancel(JsonObject event, Req req) {
        if (!Store.isTrue(event, "cancelable") || Store.num(event, "status") == CANCELLED) {
            return Reply.error(400, "This event can't be cancelled.");
        }
        event.addProperty("status", CANCELLED);
        event.addProperty("canceled_at", Store.now(Store.MICROS));
        event.add("updated_by", req.user.get("name"));
        event.addProperty("cancel_message", req.param("message", ""));
        return Reply.ok(new JsonObject());
    }
}
