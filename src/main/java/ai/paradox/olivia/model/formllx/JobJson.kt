package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of one form item as submitted; equal answers are sent once.
 */
data class JobJson(
    @SerializedName("job_app_item_id")
    @Expose
    var jobAppItemId: String? = null,

    @SerializedName("answer_text")
    @Expose
    var answerText: Any? = null,

    @SerializedName("viewed_document_time")
    @Expose
    var viewedDocumentTime: String? = null,

    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: String? = null,

    @SerializedName("dc_required")
    @Expose
    var dcRequired: Boolean? = null
)
