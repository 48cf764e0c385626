package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Journey permission base access
 */
class UserJourneyPermission {
    /**
     * Journey stage id
     */
    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    /**
     * Access level to the journey stage
     */
    @SerializedName("access_level")
    @Expose
    var accessLevel: Long? = null

    /**
     * JSON object keys arrive as strings and values must be whole numbers to fit Long.
     */
    @SerializedName("job_access_level")
    @Expose
    var jobAccessLevel: HashMap<String, Long>? = null

    /**
     * Null when the JSON omits statuses, rather than an empty list.
     */
    @SerializedName("statuses")
    @Expose
    var statuses: List<StatusJourneyAccess>? = null
}
