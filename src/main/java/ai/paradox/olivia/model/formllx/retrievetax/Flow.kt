/*
 * Gson model naming a flow and the question set it starts from. Both ids are kept as strings.
 */
package ai.paradox.olivia.model.formllx.retrievetax

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Flow : Serializable {
    @SerializedName("flowId")
    @Expose
    var flowId: String? = null

    @SerializedName("initialQuestionSetId")
    @Expose
    var initialQuestionSetId: String? = null
}
