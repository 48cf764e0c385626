/*
 * Models one event attendee read from JSON and adds client-side state for choosing and showing
 * that attendee's role. The methods derive role labels and offline-team checks from both kinds of
 * field.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.BooleanExtension.toInt
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.event.offline.OfflineTeamMemberStatus
import ai.paradox.olivia.model.myprofile.Contact
import ai.paradox.olivia.utils.DefaultList
import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Attendee : Parcelable {
	@Expose @SerializedName("attendee_key") var attendeeKey: String? = null
	@Expose @SerializedName("attendee_type") var attendeeType: Long? = null
	@Expose @SerializedName("avatar_uri") var avatarUri: String? = null
	@Expose @SerializedName("can_event_manager") var canEventManager: Any? = null
	@Expose @SerializedName("can_host_offline") var canHostOffline: Any? = null
	@Expose @SerializedName("contact") var contact: Contact? = null
	@Expose @SerializedName("email") var email: String? = null
	@Expose @SerializedName("rsvp_status") var rsvpStatus: Int? = null
	@Expose @SerializedName("user_id") var userId: Long? = null
	@Expose @SerializedName("user_type") var userType: Long? = null

	var isManager: Boolean = false
	var isCreator: Boolean = false
	var isSelected: Boolean = false
	var isOrientation: Boolean = false
	var status: Int? = null
	var role: String? = null
	var canEditRole: Boolean = false

	fun isSelectRole(): Boolean {
		// Only a non-creator whose canEventManager passes isTrue may have a role chosen.
		return !isCreator.isTrue() && canEventManager.isTrue()
	}

	fun toggleRole() {
		isManager = !isManager
	}

	/**
	 * A creator always shows the organizer label; anyone else gets the name of the first entry
	 * from getSelectRoleAttendees whose id equals isManager.toInt(), or an empty string when none
	 * matches.
	 */
	fun getRoleText(context: Context): String {
		return if (isCreator) {
			context.string(R.string.manager_organizer)
		} else {
			DefaultList.getSelectRoleAttendees(context, isOrientation).firstOrNull { it.id == isManager.toInt() }?.name.orEmpty()
		}
	}

	fun isHost(): Boolean {
		// Matches only when role equals the HOST value of OfflineTeamRole.
		return role == EventsEnum.OfflineTeamRole.HOST.value
	}

	fun isAdmitted(): Boolean {
		// Matches only when status equals the ADMITTED value of OfflineTeamMemberStatus.
		return status == OfflineTeamMemberStatus.ADMITTED.value
	}
}
