/*
 * Gson-mapped evaluation: its id, the user's id and name, a numeric status and a
 * partial-completion value.
 */
package ai.paradox.olivia.model.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Evaluation : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * Any?, so Gson keeps the JSON type; a 0 or 1 reads back as a Double.
     */
    @SerializedName("is_partial_complete")
    @Expose
    var isPartialComplete: Any? = null
}
