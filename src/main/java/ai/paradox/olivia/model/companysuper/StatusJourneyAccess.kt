/*
 * Pairs a status id with an access level and a string-keyed map of per-job levels. Any field whose
 * JSON key is missing stays null.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

class StatusJourneyAccess {
    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null

    @SerializedName("access_level")
    @Expose
    var accessLevel: Long? = null

    @SerializedName("job_access_level")
    @Expose
    var jobAccessLevel: HashMap<String, Long>? = null
}
