/*
 * One Gson-mapped candidate attribute: a label, its string value and whether it is standard.
 */
package ai.paradox.olivia.model.candidateattributes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateAttribute : Serializable {
    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    /**
     * Boxed Boolean, so a missing is_standard stays null rather than becoming false.
     */
    @SerializedName("is_standard")
    @Expose
    var isStandard: Boolean? = null
}
