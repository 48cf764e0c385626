/*
 * Gson model of a recruiter: user id, name and avatar URI. Each is null when its key is missing.
 */
package ai.paradox.olivia.model.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Recruiter : Serializable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null
}
