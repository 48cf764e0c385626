/*
 * Gson model with a list of interview prep entries and a list of message variable strings; both
 * lists stay null when the JSON omits their key.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewnew.PrepInterview
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItvPre : BaseModel() {

    @SerializedName("itv_preps")
    @Expose
    var itvPreps: List<PrepInterview>? = null

    @SerializedName("message_vars")
    @Expose
    var messageVars: List<String>? = null

}
