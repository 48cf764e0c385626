/*
 * Wraps the assessment list of a JSON response; the list stays null when the key is missing.
 */
package ai.paradox.olivia.model.assessment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AssessmentInfo : Serializable {
    @SerializedName("assessments")
    @Expose
    var assessments: List<Assessment>? = null
}
