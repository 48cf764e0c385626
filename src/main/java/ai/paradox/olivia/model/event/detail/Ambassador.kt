/*
 * Holds one event ambassador as Gson reads it from JSON, each field mapped by @SerializedName to a
 * snake_case key and left null when that key is missing; the class implements Parcelable through
 * @Parcelize.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.myprofile.Contact
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Ambassador : Parcelable {
	@Expose @SerializedName("attendee_key") var attendeeKey: String? = null
	@Expose @SerializedName("attendee_type") var attendeeType: Long? = null
	@Expose @SerializedName("avatar_uri") var avatarUri: String? = null
	/**
	 * Typed Any?, so Gson keeps whatever JSON type arrives and the real type is known only at
	 * runtime.
	 */
	@Expose @SerializedName("can_event_manager") var canEventManager: Any? = null
	@Expose @SerializedName("contact") var contact: Contact? = null
	@Expose @SerializedName("email") var email: String? = null
	@Expose @SerializedName("rsvp_status") var rsvpStatus: Long? = null
	@Expose @SerializedName("user_id") var userId: Long? = null
	@Expose @SerializedName("user_type") var userType: Long? = null
}
