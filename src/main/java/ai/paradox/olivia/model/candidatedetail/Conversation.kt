/*
 * Gson-mapped conversation record. is_jobsearch is typed Any?, so whatever JSON type arrives is
 * kept as Gson parses it.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Conversation: Serializable {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("is_jobsearch")
    @Expose
    var isJobsearch: Any? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("outbound_messages")
    @Expose
    var outboundMessages: String? = null

}
