/*
 * Carries an assessment's link, status and skip-blocking flag as parsed from JSON, and derives
 * whether the assessment counts as completed and as valid.
 */
package ai.paradox.olivia.model.form.user

import ai.paradox.olivia.common.enums.Messenger
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssessmentData : BaseModel() {

    @SerializedName("assessment_link")
    @Expose
    val assessmentLink: String? = null

    @SerializedName("employee_id")
    @Expose
    var employeeId: String? = null

    @SerializedName("assessment_status")
    @Expose
    val assessmentStatus: Int? = null

    @SerializedName("block_skipping")
    @Expose
    var blockSkipping: Any? = null

    @SerializedName("success")
    @Expose
    var success: Any? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    var isOrigin: Boolean? = null

    val isAssessmentCompleted: Boolean
        get() = assessmentStatus == Messenger.AssessmentStatus.COMPLETE.key

    /**
     * Both must hold: the status equals the COMPLETE key, and isTrue() returns true for
     * blockSkipping.
     */
    val isValid: Boolean
        get() = isAssessmentCompleted && blockSkipping.isTrue()

}
