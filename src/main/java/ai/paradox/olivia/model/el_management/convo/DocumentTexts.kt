/*
 * Gson model for the set of labels and content strings attached to a document item. It is built by
 * Data.convertDocTexts from whichever shape documentTexts had. Keys missing from the JSON leave
 * their fields null.
 */
package ai.paradox.olivia.model.el_management.convo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentTexts {
    @SerializedName("document")
    @Expose
    var document: String? = null

    @SerializedName("thank_you_response")
    @Expose
    var thankYouResponse: String? = null

    @SerializedName("ready_to_submit")
    @Expose
    var readyToSubmit: String? = null

    @SerializedName("submit")
    @Expose
    var submit: String? = null

    @SerializedName("confirm_to_submit")
    @Expose
    var confirmToSubmit: String? = null

    @SerializedName("thank_you")
    @Expose
    var thankYou: String? = null

    @SerializedName("no_permission")
    @Expose
    var noPermission: String? = null

    @SerializedName("something_wrong")
    @Expose
    var somethingWrong: String? = null

    @SerializedName("required_fields")
    @Expose
    var requiredFields: String? = null

    @SerializedName("complete_document")
    @Expose
    var completeDocument: String? = null

    /**
     * viewDocument and pending are alternative labels for the same button, chosen by
     * Data.viewDocButtonText according to whether the document is incomplete.
     */
    @SerializedName("view_document")
    @Expose
    var viewDocument: String? = null

    @SerializedName("pending")
    @Expose
    var pending: String? = null

    @SerializedName("in_progress")
    @Expose
    var inProgress: String? = null

    /**
     * These three strings are the variants chosen by Data.computedContent: archived first, then
     * incomplete-and-fillable, then completed.
     */
    @SerializedName("archived_content")
    @Expose
    var archivedContent: String? = null

    @SerializedName("completed_content")
    @Expose
    var completedContent: String? = null

    @SerializedName("incomplete_content")
    @Expose
    var incompleteContent: String? = null
}
