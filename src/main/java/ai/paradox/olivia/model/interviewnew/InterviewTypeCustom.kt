/*
 * Gson model of a custom interview type: an Int id, its name and an Int interview_type value, each
 * nullable.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InterviewTypeCustom : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null
}
