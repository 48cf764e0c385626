/*
 * Gson-mapped pair of boxed flags; NewMessage's deserializer builds this from intro_alert only
 * when that value is a JSON object.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IntroAlert : Serializable {
    @SerializedName("ai")
    @Expose
    var ai: Boolean? = null

    @SerializedName("recruiter")
    @Expose
    var recruiter: Boolean? = null
}
