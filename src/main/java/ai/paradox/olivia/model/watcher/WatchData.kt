/*
 * Gson model of a possible watcher: a user id and a contact, plus a local flag.
 */
package ai.paradox.olivia.model.watcher

import ai.paradox.olivia.model.myprofile.Contact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WatchData : Serializable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    var canAdd: Boolean = false
}
