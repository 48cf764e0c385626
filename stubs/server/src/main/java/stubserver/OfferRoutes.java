/*
 * Stand-in for the backend's hire endpoints (cem/candidate_hire_detail): a candidate's hire tab
 * (offers and forms), an offer's detail (with its history, from its recorded send and cancel, and the
 * lead's offers to pick from), cancelling and sending an offer (an uploaded one, sent without its
 * offer_id, by its upload_offer_url), and a form the candidate has submitted or not finished yet.
 * Offers and forms are the seed's "hire_items" records (kind "offer" or "form", with the lead they
 * belong to); what the app sends changes them.
 * Also the user forms of journey next steps (job-app/user-form-exp, job-app/candidate-experience):
 * "user_form" records name the step that sends them and keep each candidate's answers.
 * An uploaded external offer's detail is looked up among the files sent to public/users/upload.
 * A form's fillable PDF (item_type 10) is made for the candidate, with the item's "field" (if any)
 * as a required text field holding the candidate's name, served, and kept with the answers
 * when sent back filled (submit_pdf): as base64 content or as the media URL of a multipart upload
 * (public/media/*-multipart, whose parts are PUT as multipart/form-data to /media-parts/{upload}/{part}).
 * Files are "file" records of "hire_items" (base64 content), served at /media/{id}.
 * Also: an offer's section templates (offer_sections of the seed, by offer group and uuid); editing
 * a submitted form's editable answers (update_form_info, kept in its histories), showing a
 * sensitive answer (view_sensitive_info), deleting an uploaded form, a form's disability data;
 * an event registration form ("event_form" records: detail, PDF and CSV export); the media
 * service's presigned upload (gen-presigned-uri, a PUT of the bytes to /media-upload/{id},
 * process-image) and a document's URL by its media id (document/check_user_perm).
 */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OfferRoutes {
    /** AppParams.OfferStatus: 1 sent, 6 canceled. */
    private static final int SENT = 1;
    private static final int CANCELED = 6;
    /** OfferDetail.OfferType.UPLOAD_OFFER: an uploaded offer file. */
    private static final long UPLOAD_OFFER = 2;
    /** Item.item_type of a fillable PDF (AppParams.ItemType.FILLABLE_PDF). */
    private static final long FILLABLE_PDF = 10;
    /** The least size of a multipart upload's parts: the last one takes the rest. */
    private static final long PART_SIZE = 5767168;

    private OfferRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.api("GET", "cem/candidate_hire_detail", req -> withLead(store, req, req.longParam("candidate_id", 0), lead -> hireDetail(store, lead)));
        s.api("GET", "cem/candidate_hire_detail/offer_detail", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "offer", req.longParam("offer_id", 0), offer -> offerDetail(store, lead, offer))));
        s.api("PUT", "cem/candidate_hire_detail/{lead_id}/cancel_offer", req -> withLead(store, req, req.id(1),
                lead -> withItem(store, lead, "offer", offerId(store, req, lead), offer -> cancel(req, offer))));
        s.api("PUT", "cem/candidate_hire_detail/{lead_id}/send_offer", req -> withLead(store, req, req.id(1),
                lead -> withItem(store, lead, "offer", offerId(store, req, lead), offer -> send(req, offer))));
        s.api("GET", "cem/candidate_hire_detail/{candidate_form_id}/viewing-in-progress-form", req -> inProgress(store, req));
        s.api("GET", "cem/candidate_hire_detail/form_detail", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "form", req.longParam("form_id", 0), form -> formDetail(lead, form))));
        s.api("GET", "cem/candidate_hire_detail/form_history", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "form", req.longParam("form_id", 0), form -> {
                    JsonObject body = new JsonObject();
                    body.add("form_histories", form.has("histories") ? form.get("histories") : new JsonArray());
                    return Reply.ok(body);
                })));
        s.api("GET", "cem/candidate_hire_detail/external-offer-detail", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> externalOffer(store, req, lead)));
        s.api("GET", "job-app/candidate-experience/prefill_fillable_pdf", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withUserForm(store, lead, "id", req.longParam("job_app_id", 0), form -> prefill(store, req, lead, form))));
        s.api("POST", "job-app/candidate-experience/submit_pdf", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withUserForm(store, lead, "id", req.longParam("job_app_id", 0), form -> submitPdf(store, req, lead, form))));
        s.open("GET", "/media/{file_id}", req -> {
            JsonObject file = Store.find(items(store), req.id(1));
            if (file == null || !"file".equals(Store.str(file, "kind"))) return Reply.error(404, "No such file.");
            return Reply.file(java.util.Base64.getDecoder().decode(Store.str(file, "content")), Store.str(file, "type"));
        });
        s.api("POST", "public/media/init-multipart", req -> initMultipart(store, req));
        s.open("PUT", "/media-parts/{upload_id}/{part}", req -> putPart(store, req));
        s.api("POST", "public/media/complete-multipart", req -> withUpload(store, req, upload -> completeMultipart(store, req, upload)));
        s.api("POST", "public/media/abort-multipart", req -> withUpload(store, req, upload -> {
            items(store).remove(upload);
            return Reply.ok(new JsonObject());
        }));
        s.api("GET", "cem/candidate_hire_detail/get-section-templates-by-group-id", req -> withLead(store, req, req.longParam("candidate_id", 0), lead -> {
            JsonArray sections = new JsonArray();
            for (JsonElement e : sections(store)) {
                JsonObject section = e.getAsJsonObject();
                if (Store.num(section, "offer_group_id") != req.longParam("offer_group_id", -1) || Store.num(section, "company_id") != Store.num(lead, "company_id")) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[] {"id", "name", "uuid"}) row.add(key, section.get(key));
                sections.add(row);
            }
            JsonObject body = new JsonObject();
            body.add("offer_sections", sections);
            return Reply.ok(body);
        }));
        s.api("GET", "cem/candidate_hire_detail/get-section-template-detail", req -> withLead(store, req, req.longParam("candidate_id", 0), lead -> {
            for (JsonElement e : sections(store)) {
                JsonObject section = e.getAsJsonObject();
                if (Store.str(section, "uuid").equals(req.param("offer_uuid", "")) && Store.num(section, "company_id") == Store.num(lead, "company_id")) return Reply.ok(section.deepCopy());
            }
            return Reply.error(404, "No such offer section.");
        }));
        s.api("POST", "cem/candidate_hire_detail/update_form_info", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "form", req.longParam("form_id", 0), form -> updateForm(req, form))));
        s.api("POST", "cem/candidate_hire_detail/view_sensitive_info", req -> withLead(store, req, req.longParam("candidate_id", 0), lead -> viewSensitive(store, req, lead)));
        s.api("POST", "cem/candidate_hire_detail/{lead_id}/delete_form", req -> withLead(store, req, req.id(1),
                lead -> withItem(store, lead, "form", req.longParam("form_id", 0), form -> {
                    if (!Store.isTrue(form, "is_upload")) return Reply.error(400, "Only an uploaded form can be deleted.");
                    items(store).remove(form);
                    JsonObject body = new JsonObject();
                    body.addProperty("success", true);
                    return Reply.ok(body);
                })));
        s.api("GET", "cem/candidate_hire_detail/download-disability-form", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "form", req.longParam("form_id", 0), form -> {
                    JsonObject body = new JsonObject();
                    body.add("form_type", form.get("form_type"));
                    body.add("name", form.get("name"));
                    body.add("tasks", form.get("tasks"));
                    return Reply.ok(body);
                })));
        s.api("GET", "settings/event-registration-form/form-detail", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "event_form", req.longParam("form_id", 0), form -> {
                    JsonObject data = form.deepCopy();
                    data.add("candidate_name", lead.get("name"));
                    JsonObject body = new JsonObject();
                    body.add("data", data);
                    body.addProperty("success", true);
                    return Reply.ok(body);
                })));
        s.api("GET", "settings/event-registration-form/export-pdf", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "event_form", req.longParam("form_id", 0), form -> exportForm(lead, form, true))));
        s.api("GET", "settings/event-registration-form/export-csv", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withItem(store, lead, "event_form", req.longParam("form_id", 0), form -> exportForm(lead, form, false))));
        s.api("POST", "public/media/gen-presigned-uri", req -> presign(store, req));
        s.open("PUT", "/media-upload/{upload_id}", req -> {
            JsonObject upload = Store.find(items(store), req.id(1));
            if (upload == null || !"presigned".equals(Store.str(upload, "kind"))) return Reply.error(404, "No such upload.");
            upload.addProperty("content", java.util.Base64.getEncoder().encodeToString(req.raw));
            return Reply.ok(null);
        });
        s.api("PUT", "public/media/process-image", req -> processImage(store, req));
        s.api("POST", "document/check_user_perm", req -> {
            for (JsonElement e : items(store)) {
                JsonObject file = e.getAsJsonObject();
                if ("file".equals(Store.str(file, "kind")) && Store.str(file, "media_id").equals(req.param("document_uuid", "-"))) {
                    JsonObject body = new JsonObject();
                    body.add("document_url", file.get("url"));
                    return Reply.ok(body);
                }
            }
            return Reply.error(403, "You may not see this document.");
        });
        s.api("GET", "job-app/user-form-exp/get_user_form_by_step", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withUserForm(store, lead, "step_id", req.longParam("step_id", 0), form -> formByStep(lead, form))));
        s.api("GET", "job-app/candidate-experience/init_candidate_exp", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withUserForm(store, lead, "id", req.longParam("form_id", 0), form -> initForm(lead, form))));
        s.api("POST", "job-app/user-form-exp/submit_form", req -> withLead(store, req, req.longParam("candidate_id", 0),
                lead -> withUserForm(store, lead, "id", req.longParam("job_app_id", 0), form -> submitForm(req, lead, form))));
    }

    private static JsonArray sections(Store store) {
        return store.seed.getAsJsonArray("offer_sections");
    }

    /** A presigned upload of file_name for media_id: the app PUTs the file's bytes to presign_url, then processes it. */
    private static Reply presign(Store store, Req req) {
        if (req.param("file_name", "").isEmpty() || req.param("media_id", "").isEmpty()) return Reply.error(400, "file_name and media_id are needed.");
        JsonObject upload = new JsonObject();
        upload.addProperty("id", Store.nextId(items(store)));
        upload.addProperty("kind", "presigned");
        upload.addProperty("media_id", req.param("media_id"));
        upload.addProperty("media_name", req.param("file_name"));
        items(store).add(upload);
        JsonObject body = new JsonObject();
        body.add("media_id", upload.get("media_id"));
        body.add("media_name", upload.get("media_name"));
        body.addProperty("presign_url", "http://" + req.header("Host") + "/media-upload/" + Store.str(upload, "id"));
        return Reply.ok(body);
    }

    /** The uploaded bytes of media_id become a file of this server: its file_url. */
    private static Reply processImage(Store store, Req req) {
        for (JsonElement e : items(store)) {
            JsonObject upload = e.getAsJsonObject();
            if (!"presigned".equals(Store.str(upload, "kind")) || !Store.str(upload, "media_id").equals(req.param("media_id", ""))) continue;
            if (!upload.has("content")) return Reply.error(400, "Nothing was uploaded for this media.");
            items(store).remove(upload);
            String name = req.param("file_name", Store.str(upload, "media_name"));
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            String url = saveFile(store, req, java.util.Base64.getDecoder().decode(Store.str(upload, "content")), name, type == null ? "application/octet-stream" : type);
            fileAt(store, url).add("media_id", upload.get("media_id"));
            JsonObject body = new JsonObject();
            body.addProperty("file_url", url);
            return Reply.ok(body);
        }
        return Reply.error(404, "No such media.");
    }

    /** answers: a JSON array (sent as a string) of {job_app_item_id, answer_text}; each item must be editable. */
    private static Reply updateForm(Req req, JsonObject form) {
        if (Store.isTrue(form, "unsubmited")) return Reply.error(400, "The form is not submitted yet.");
        JsonArray sent;
        try {
            sent = com.google.gson.JsonParser.parseString(req.param("answers", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(400, "answers must be a JSON array.");
        }
        for (JsonElement e : sent) {
            JsonObject item = itemOf(form, Store.str(e.getAsJsonObject(), "job_app_item_id"));
            if (item == null || !Store.isTrue(item, "field_editable")) return Reply.error(400, "Item " + Store.str(e.getAsJsonObject(), "job_app_item_id") + " can't be edited.");
        }
        for (JsonElement e : sent) {
            JsonObject item = itemOf(form, Store.str(e.getAsJsonObject(), "job_app_item_id"));
            JsonObject history = new JsonObject();
            history.add("user_name", req.user.get("name"));
            history.add("user_id", req.user.get("id"));
            history.add("item_id", item.get("id"));
            history.add("field_name", item.get("name"));
            history.add("answer_text", item.get("answer_text"));
            history.add("new_answer_text", e.getAsJsonObject().get("answer_text"));
            history.addProperty("created_at", Store.now(Store.MILLIS));
            if (!form.has("histories")) form.add("histories", new JsonArray());
            form.getAsJsonArray("histories").add(history);
            item.add("answer_text", e.getAsJsonObject().get("answer_text"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    /** Shows a sensitive answer (task_item_id) of the lead's submitted forms to the user, who is recorded as its last viewer. */
    private static Reply viewSensitive(Store store, Req req, JsonObject lead) {
        for (JsonElement e : items(store)) {
            JsonObject form = e.getAsJsonObject();
            JsonObject item = "form".equals(Store.str(form, "kind")) && Store.num(form, "lead_id") == Store.num(lead, "id")
                    ? itemOf(form, req.param("task_item_id", "")) : null;
            if (item == null || !Store.isTrue(item, "is_sensitive")) continue;
            // kept on the item as model.form.SsnLastViewedInfo; the answer names its fields as the view's reply does
            JsonObject viewed = new JsonObject();
            viewed.addProperty("text", "Last viewed by " + Store.str(req.user, "name"));
            viewed.addProperty("timestamp", Store.now(Store.MILLIS));
            item.add("last_viewed_info", viewed);
            JsonObject body = new JsonObject();
            body.add("last_viewed_text", viewed.get("text"));
            body.add("last_viewed_timestamp", viewed.get("timestamp"));
            return Reply.ok(body);
        }
        return Reply.error(404, "No such sensitive answer.");
    }

    /** An event registration form's answers as a PDF or a CSV download (Content-Disposition names the file). */
    private static Reply exportForm(JsonObject lead, JsonObject form, boolean asPdf) {
        java.util.List<String> lines = new java.util.ArrayList<>(java.util.List.of(Store.str(form, "name") + " - " + Store.str(lead, "name")));
        StringBuilder csv = new StringBuilder("question,answer\n");
        for (JsonElement e : form.getAsJsonArray("questions_data")) {
            String name = Store.str(e.getAsJsonObject(), "name");
            String answer = Store.str(e.getAsJsonObject(), "answer");
            lines.add(name + ": " + answer);
            csv.append('"').append(name.replace("\"", "\"\"")).append("\",\"").append(answer.replace("\"", "\"\"")).append("\"\n");
        }
        String file = Store.str(form, "name").replaceAll("[^A-Za-z0-9]+", "_") + (asPdf ? ".pdf" : ".csv");
        Reply reply = Reply.file((asPdf ? pdf(java.util.List.of(lines), "", "") : csv.toString()).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                asPdf ? "application/pdf" : "text/csv");
        reply.headers.put("Content-Disposition", "attachment; filename=\"" + file + "\"");
        return reply;
    }

    /**
     * The uploaded offer file of upload_offer_url: one of the lead's offers (selected_upload_offer,
     * a file of this server) or a file uploaded to the lead's company; its download URL and name.
     */
    private static Reply externalOffer(Store store, Req req, JsonObject lead) {
        for (JsonElement e : items(store)) {
            JsonObject offer = e.getAsJsonObject();
            JsonObject upload = offer.has("selected_upload_offer") ? offer.getAsJsonObject("selected_upload_offer") : null;
            if (upload != null && Store.num(offer, "lead_id") == Store.num(lead, "id") && Store.str(upload, "upload_offer_url").equals(req.param("upload_offer_url", ""))) {
                JsonObject body = new JsonObject();
                body.addProperty("upload_offer_url", "http://" + req.header("Host") + Store.str(upload, "upload_offer_url"));
                body.add("file_name", upload.get("file_name"));
                return Reply.ok(body);
            }
        }
        JsonObject more = store.seed.getAsJsonObject("candidate_more");
        JsonArray uploads = more == null || !more.has("uploads") ? new JsonArray() : more.getAsJsonArray("uploads");
        for (JsonElement e : uploads) {
            JsonObject file = e.getAsJsonObject();
            if (Store.str(file, "uploaded_url").equals(req.param("upload_offer_url", ""))
                    && Store.num(file, "company_id") == Store.num(lead, "company_id")) {
                JsonObject body = new JsonObject();
                body.add("upload_offer_url", file.get("uploaded_url"));
                body.add("file_name", file.get("file_name"));
                return Reply.ok(body);
            }
        }
        return Reply.error(404, "No such uploaded offer.");
    }

    /** Keeps the bytes as a "file" record; answers its URL on this server. */
    private static String saveFile(Store store, Req req, byte[] bytes, String name, String type) {
        JsonObject file = new JsonObject();
        file.addProperty("id", Store.nextId(items(store)));
        file.addProperty("kind", "file");
        file.addProperty("name", name);
        file.addProperty("type", type);
        file.addProperty("content", java.util.Base64.getEncoder().encodeToString(bytes));
        file.addProperty("url", "http://" + req.header("Host") + "/media/" + Store.str(file, "id"));
        items(store).add(file);
        return Store.str(file, "url");
    }

    /** The form's fillable PDF item of job_app_item_id, or null. */
    private static JsonObject fillableItem(Req req, JsonObject form) {
        JsonObject item = itemOf(form, req.param("job_app_item_id", ""));
        return item != null && Store.num(item, "item_type") == FILLABLE_PDF ? item : null;
    }

    /** A one-page PDF of the item's title, filled in for the candidate. */
    private static Reply prefill(Store store, Req req, JsonObject lead, JsonObject form) {
        JsonObject item = fillableItem(req, form);
        if (item == null) return Reply.error(400, "No such fillable PDF item.");
        String text = (Store.str(item, "name") + " - " + Store.str(lead, "name")).replaceAll("[()\\\\]", "");
        long pages = Math.max(1, Store.num(item, "pages"));
        java.util.List<java.util.List<String>> lines = new java.util.ArrayList<>();
        for (long p = 1; p <= pages; p++) {
            // the first page names the form and the candidate; the others are its numbered clauses
            java.util.List<String> page = new java.util.ArrayList<>(java.util.List.of(text));
            for (int line = 1; p > 1 && line <= 60; line++) page.add(p + "." + line + " The employee has read and follows this clause of the form.");
            lines.add(page);
        }
        String pdf = pdf(lines, Store.str(item, "field"), Store.str(lead, "name"));
        JsonObject body = new JsonObject();
        body.addProperty("file_url", saveFile(store, req, pdf.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1),
                Store.str(item, "name") + ".pdf", "application/pdf"));
        return Reply.ok(body);
    }

    /** A PDF of plain text pages (Helvetica, one line each); a non-empty field is a required text field holding value, on the first page. */
    static String pdf(java.util.List<java.util.List<String>> pages, String field, String value) {
        java.util.List<String> objects = new java.util.ArrayList<>();
        String widget = (4 + 2 * pages.size()) + " 0 R";
        objects.add("<< /Type /Catalog /Pages 2 0 R" + (field.isEmpty() ? "" : " /AcroForm << /Fields [" + widget + "] /DA (/Helv 0 Tf 0 g) /DR << /Font << /Helv 3 0 R >> >> >>") + " >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages.size(); p++) {
            StringBuilder content = new StringBuilder("BT /F1 11 Tf 72 740 Td 14 TL");
            for (int line = 0; line < pages.get(p).size(); line++) {
                content.append(line == 0 ? " (" : " T* (").append(pages.get(p).get(line).replaceAll("[()\\\\]", "")).append(") Tj");
            }
            content.append(" ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents " + (5 + 2 * p) + " 0 R /Resources << /Font << /F1 3 0 R >> >>"
                    + (p == 0 && !field.isEmpty() ? " /Annots [" + widget + "]" : "") + " >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        if (!field.isEmpty()) objects.add("<< /Type /Annot /Subtype /Widget /FT /Tx /Ff 2 /T (" + field + ") /V ("
                + value.replaceAll("[()\\\\]", "") + ") /DA (/Helv 11 Tf 0 g) /Rect [72 680 312 700] /P 4 0 R >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString();
    }

    /** The filled PDF (file_content in base64, or file_url of an upload to this server) becomes the candidate's answer. */
    private static Reply submitPdf(Store store, Req req, JsonObject lead, JsonObject form) {
        JsonObject item = fillableItem(req, form);
        if (item == null) return Reply.error(400, "No such fillable PDF item.");
        String url = req.param("file_url", "");
        if (url.isEmpty()) {
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(req.param("file_content", ""));
            } catch (IllegalArgumentException e) {
                return Reply.error(400, "file_content is not base64.");
            }
            if (bytes.length == 0) return Reply.error(400, "A file_content or file_url is needed.");
            url = saveFile(store, req, bytes, req.param("file_name", "form.pdf"), "application/pdf");
        } else if (fileAt(store, url) == null) {
            return Reply.error(400, "file_url is no file of this server.");
        }
        JsonObject answers = answersOf(lead, form) == null ? new JsonObject() : answersOf(lead, form);
        answers.addProperty(Store.str(item, "id"), url);
        form.getAsJsonObject("answers").add(Store.str(lead, "id"), answers);
        JsonObject answer = new JsonObject();
        answer.addProperty("name", req.param("file_name", ""));
        JsonObject body = new JsonObject();
        body.addProperty("uploaded_url", url);
        body.addProperty("answer_text", answer.toString());
        return Reply.ok(body);
    }

    private static JsonObject fileAt(Store store, String url) {
        for (JsonElement e : items(store)) {
            if ("file".equals(Store.str(e.getAsJsonObject(), "kind")) && Store.str(e.getAsJsonObject(), "url").equals(url)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A multipart upload of file_size bytes: one presigned part URL per whole PART_SIZE (at least one). */
    private static Reply initMultipart(Store store, Req req) {
        long size = req.longParam("file_size", 0);
        if (size <= 0 || req.param("media_name", "").isEmpty()) return Reply.error(400, "media_name and file_size are needed.");
        JsonObject upload = new JsonObject();
        upload.addProperty("id", Store.nextId(items(store)));
        upload.addProperty("kind", "media_upload");
        upload.addProperty("media_id", req.param("media_id", ""));
        upload.addProperty("media_name", req.param("media_name", ""));
        upload.add("parts", new JsonObject());
        items(store).add(upload);
        JsonArray urls = new JsonArray();
        for (long n = 1; n <= Math.max(1, size / PART_SIZE); n++) {
            urls.add("http://" + req.header("Host") + "/media-parts/" + Store.str(upload, "id") + "/" + n);
        }
        JsonObject body = new JsonObject();
        body.add("presignedUrls", urls);
        body.addProperty("uploadId", Store.str(upload, "id"));
        body.add("mediaId", upload.get("media_id"));
        body.add("mediaName", upload.get("media_name"));
        return Reply.ok(body);
    }

    /** Reads a multipart/form-data part upload (file, mediaId, mediaName) and keeps the file's bytes; answers their ETag. */
    private static Reply putPart(Store store, Req req) {
        JsonObject upload = Store.find(items(store), req.id(1));
        if (upload == null || !"media_upload".equals(Store.str(upload, "kind"))) return Reply.error(404, "No such upload.");
        String type = String.valueOf(req.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) return Reply.error(400, "A multipart body is needed.");
        String delimiter = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(req.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.Map<String, String> parts = new java.util.HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) continue;
            parts.put(name.group(1), part.substring(end + 4, part.length() - 2));
        }
        if (!parts.containsKey("file") || !Store.str(upload, "media_id").equals(parts.get("mediaId"))) {
            return Reply.error(400, "A file part of the upload's media is needed.");
        }
        byte[] bytes = parts.get("file").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        upload.getAsJsonObject("parts").addProperty(String.valueOf(req.id(2)), java.util.Base64.getEncoder().encodeToString(bytes));
        Reply reply = Reply.ok(null);
        reply.headers.put("ETag", etag(bytes));
        return reply;
    }

    private static String etag(byte[] bytes) {
        return "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "-" + bytes.length + "\"";
    }

    private static Reply withUpload(Store store, Req req, java.util.function.Function<JsonObject, Reply> handler) {
        JsonObject upload = Store.find(items(store), req.longParam("upload_id", 0));
        if (upload == null || !"media_upload".equals(Store.str(upload, "kind"))) return Reply.error(404, "No such upload.");
        return handler.apply(upload);
    }

    /** Joins the parts in the order of parts[] (part_number), each matching its ETag, into one file: data.mediaUrl. */
    private static Reply completeMultipart(Store store, Req req, JsonObject upload) {
        JsonObject stored = upload.getAsJsonObject("parts");
        JsonArray parts = req.json.has("parts") ? req.json.getAsJsonArray("parts") : new JsonArray();
        if (parts.size() != stored.size()) return Reply.error(400, "Every uploaded part must be listed.");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject part = parts.get(i).getAsJsonObject();
            byte[] bytes = java.util.Base64.getDecoder().decode(Store.str(stored, String.valueOf(i + 1)).isEmpty() ? "" : Store.str(stored, String.valueOf(i + 1)));
            if (Store.num(part, "part_number") != i + 1 || !etag(bytes).equals(Store.str(part, "e_tag"))) {
                return Reply.error(400, "Part " + (i + 1) + " does not match its upload.");
            }
            out.writeBytes(bytes);
        }
        items(store).remove(upload);
        JsonObject data = new JsonObject();
        data.addProperty("mediaUrl", saveFile(store, req, out.toByteArray(), Store.str(upload, "media_name"), "application/octet-stream"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.ok(body);
    }

    /** Runs the handler with the user form of the lead's company whose key has that value. */
    private static Reply withUserForm(Store store, JsonObject lead, String key, long value, java.util.function.Function<JsonObject, Reply> handler) {
        for (JsonElement e : items(store)) {
            JsonObject form = e.getAsJsonObject();
            if ("user_form".equals(Store.str(form, "kind")) && Store.num(form, key) == value
                    && Store.num(form, "company_id") == Store.num(lead, "company_id")) return handler.apply(form);
        }
        return Reply.error(404, "No such user form.");
    }

    /** The lead's stored answers of the form: job_app_item_id -> answer_text. */
    private static JsonObject answersOf(JsonObject lead, JsonObject form) {
        return form.getAsJsonObject("answers").getAsJsonObject(Store.str(lead, "id"));
    }

    /** model.form.user.UserFormNextStepResponse */
    private static Reply formByStep(JsonObject lead, JsonObject form) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("form_id", form.get("id"));
        body.addProperty("is_submitted", answersOf(lead, form) != null);
        body.addProperty("should_start_move_status", false);
        return Reply.ok(body);
    }

    /** model.formllx.InitCandidateExp: the form's tasks, their items holding the lead's answers. */
    private static Reply initForm(JsonObject lead, JsonObject form) {
        JsonObject answers = answersOf(lead, form);
        JsonArray tasks = form.getAsJsonArray("tasks").deepCopy();
        for (JsonElement t : tasks) {
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (answers != null && answers.has(Store.str(item, "id"))) item.add("answer_text", answers.get(Store.str(item, "id")));
            }
        }
        JsonObject app = new JsonObject();
        app.add("id", form.get("id"));
        app.add("name", form.get("name"));
        app.add("tasks", tasks);
        JsonObject info = new JsonObject();
        info.add("name", lead.get("name"));
        JsonObject body = new JsonObject();
        body.add("job_app_data", app);
        body.add("candidate_info", info);
        body.add("candidate_form_data", new JsonObject());
        body.add("condition_data", new JsonArray());
        return Reply.ok(body);
    }

    /** answers: a JSON array (sent as a string) of {job_app_item_id, answer_text}; required items must be answered. */
    private static Reply submitForm(Req req, JsonObject lead, JsonObject form) {
        JsonArray sent;
        try {
            sent = com.google.gson.JsonParser.parseString(req.param("answers", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(400, "answers must be a JSON array.");
        }
        JsonObject answers = answersOf(lead, form) == null ? new JsonObject() : answersOf(lead, form).deepCopy();
        for (JsonElement e : sent) {
            String itemId = Store.str(e.getAsJsonObject(), "job_app_item_id");
            if (itemOf(form, itemId) == null) return Reply.error(400, "Unknown item " + itemId + ".");
            answers.add(itemId, e.getAsJsonObject().get("answer_text"));
        }
        for (JsonElement t : form.getAsJsonArray("tasks")) {
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (Store.isTrue(item, "required") && Store.str(answers, Store.str(item, "id")).isEmpty()) {
                    return Reply.error(400, Store.str(item, "name") + " is required.");
                }
            }
        }
        form.getAsJsonObject("answers").add(Store.str(lead, "id"), answers);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Reply.ok(body);
    }

    private static JsonObject itemOf(JsonObject form, String itemId) {
        for (JsonElement t : form.getAsJsonArray("tasks")) {
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("items")) {
                if (Store.str(i.getAsJsonObject(), "id").equals(itemId)) return i.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply withLead(Store store, Req req, long id, java.util.function.Function<JsonObject, Reply> handler) {
        return store.withOwn(store.leads, id, req, "Candidate not found.", handler);
    }

    private static JsonArray items(Store store) {
        return store.seed.getAsJsonArray("hire_items");
    }

    /** The offer a send or cancel names: offer_id, or for an uploaded offer (no offer_id) the lead's offer of that upload_offer_url. */
    private static long offerId(Store store, Req req, JsonObject lead) {
        for (JsonElement e : items(store)) {
            JsonObject upload = e.getAsJsonObject().getAsJsonObject("selected_upload_offer");
            if (upload != null && Store.num(e.getAsJsonObject(), "lead_id") == Store.num(lead, "id")
                    && Store.str(upload, "upload_offer_url").equals(req.param("upload_offer_url", "-"))) return Store.num(e.getAsJsonObject(), "id");
        }
        return req.longParam("offer_id", 0);
    }

    /** Runs the handler with the lead's offer or form of that id. */
    private static Reply withItem(Store store, JsonObject lead, String kind, long id, java.util.function.Function<JsonObject, Reply> handler) {
        JsonObject item = Store.find(items(store), id);
        if (item == null || !kind.equals(Store.str(item, "kind")) || Store.num(item, "lead_id") != Store.num(lead, "id")) {
            return Reply.error(404, "No such " + kind + ".");
        }
        return handler.apply(item);
    }

    /** model.pay.Pay: the lead's offers and forms. */
    private static Reply hireDetail(Store store, JsonObject lead) {
        JsonArray offers = new JsonArray();
        JsonArray forms = new JsonArray();
        JsonObject event = null;
        for (JsonElement e : items(store)) {
            JsonObject item = e.getAsJsonObject();
            if (Store.num(item, "lead_id") != Store.num(lead, "id")) continue;
            if (Store.str(item, "kind").equals("event_form")) {
                event = new JsonObject();
                event.add("id", item.get("id"));
                event.add("name", item.get("name"));
                event.add("event_form_id", item.get("id"));
                event.add("completed_date", item.get("completed_at"));
                continue;
            }
            if (Store.str(item, "kind").equals("offer")) offers.add(withHistories(item));
            else forms.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("offers", offers);
        body.add("forms", forms);
        if (event != null) body.add("event_form_submission", event);
        return Reply.ok(body);
    }

    private static Reply cancel(Req req, JsonObject offer) {
        if (Store.num(offer, "offer_status") == CANCELED) return Reply.error(400, "The offer is already canceled.");
        offer.addProperty("offer_status", CANCELED);
        offer.addProperty("canceled_at", Store.now(Store.MILLIS));
        offer.add("canceled_by", req.user.get("name"));
        offer.addProperty("cancel_offer_content", req.param("cancel_offer_content", ""));
        return Reply.ok(offer);
    }

    private static Reply send(Req req, JsonObject offer) {
        if (Store.num(offer, "offer_status") == CANCELED) return Reply.error(400, "A canceled offer can't be sent.");
        offer.addProperty("offer_status", SENT);
        offer.addProperty("send_at", Store.now(Store.MILLIS));
        offer.add("send_by_user_name", req.user.get("name"));
        if (req.json.has("offer_components")) offer.add("offer_components", req.json.get("offer_components"));
        return Reply.ok(offer);
    }

    /** model.offer.OfferDetail: the offer, with the lead's offers to pick from (list_offers, an uploaded offer aside), each with its histories. */
    private static Reply offerDetail(Store store, JsonObject lead, JsonObject offer) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items(store)) {
            JsonObject item = e.getAsJsonObject();
            if ("offer".equals(Store.str(item, "kind")) && Store.num(item, "lead_id") == Store.num(lead, "id")
                    && Store.num(item, "offer_type") != UPLOAD_OFFER) list.add(withHistories(item));
        }
        JsonObject body = withHistories(offer);
        body.add("list_offers", list);
        return Reply.ok(body);
    }

    /** A copy of the offer with its histories (model.offer.History), newest first: its cancel, then its send, as recorded. */
    private static JsonObject withHistories(JsonObject offer) {
        JsonArray histories = new JsonArray();
        addHistory(histories, offer, "canceled_at", "canceled_by", CANCELED);
        addHistory(histories, offer, "send_at", "send_by_user_name", SENT);
        JsonObject out = offer.deepCopy();
        out.add("histories", histories);
        return out;
    }

    private static void addHistory(JsonArray histories, JsonObject offer, String at, String by, int status) {
        if (Store.str(offer, at).isEmpty()) return;
        JsonObject history = new JsonObject();
        history.add("send_at", offer.get(at));
        history.addProperty("offer_status", status);
        history.add("send_by_user_name", offer.get(by));
        histories.add(history);
    }

    /** model.form.Form: a submitted form with its tasks (task_title) and answered items. */
    private static Reply formDetail(JsonObject lead, JsonObject form) {
        if (Store.isTrue(form, "unsubmited")) return Reply.error(400, "The form is not submitted yet.");
        JsonArray tasks = new JsonArray();
        for (JsonElement e : form.getAsJsonArray("tasks")) {
            JsonObject task = new JsonObject();
            task.add("task_title", e.getAsJsonObject().get("name"));
            task.add("items", e.getAsJsonObject().get("items"));
            tasks.add(task);
        }
        JsonObject body = new JsonObject();
        body.add("id", form.get("id"));
        body.add("name", form.get("name"));
        body.add("stage_id", form.get("stage_id"));
        body.add("digital_consent", form.get("digital_consent"));
        body.addProperty("candidate_name", Store.str(lead, "name"));
        body.add("tasks", tasks);
        return Reply.ok(body);
    }

    /** model.form.FormInProgress: the unfinished form's tasks, if the form's lead is the user's. */
    private static Reply inProgress(Store store, Req req) {
        JsonObject form = Store.find(items(store), req.id(1));
        if (form == null || !"form".equals(Store.str(form, "kind"))) return Reply.error(404, "No such form.");
        return withLead(store, req, Store.num(form, "lead_id"), lead -> {
            if (!Store.isTrue(form, "unsubmited")) return Reply.error(400, "The form was submitted.");
            JsonObject data = new JsonObject();
            data.add("form_name", form.get("name"));
            data.add("tasks", form.get("tasks"));
            JsonObject body = new JsonObject();
            body.add("viewing_in_progress_form_data", data);
            // shown as it comes: the form's last activity, in the app's timezone
            String zone = req.param("timezone", "");
            if (form.has("last_activity_time")) body.addProperty("last_activity_time", java.time.format.DateTimeFormatter.ofPattern("'Last activity' MMM d, yyyy 'at' h:mm a", java.util.Locale.US)
                    .withZone(java.time.ZoneId.of(zone.isEmpty() ? "UTC" : zone)).format(java.time.Instant.parse(Store.str(form, "last_activity_time"))));
            return Reply.ok(body);
        });
    }
}
