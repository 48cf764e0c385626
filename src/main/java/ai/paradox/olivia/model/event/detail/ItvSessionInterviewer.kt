/*
 * Gson-mapped interviewer reference holding only a user id from user_id; it is null when absent.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItvSessionInterviewer : Serializable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null
}
