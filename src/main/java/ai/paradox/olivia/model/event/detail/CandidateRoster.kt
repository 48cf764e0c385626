/*
 * Holds an event's candidate roster parsed by Gson: the candidate list, the counts checkedIn,
 * total and totalProfile, and the error and success fields.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.event.EventCandidate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateRoster {

	/**
	 * Fields typed Any? keep whatever JSON type the server sends, so their type is known only at
	 * runtime.
	 */
	@Expose @SerializedName("able_to_check_in") var ableToCheckIn: Any? = null
	@Expose @SerializedName("candidates") var candidates: List<EventCandidate>? = null
	@Expose @SerializedName("checked_in") var checkedIn: Int? = null
	@Expose @SerializedName("error") var error: String? = null
	@Expose @SerializedName("fields") var fields: List<Any?>? = null
	@Expose @SerializedName("success") var success: Any? = null
	@Expose @SerializedName("table_setting") var tableSetting: Any? = null
	@Expose @SerializedName("total") var total: Int? = null
	@Expose @SerializedName("total_profile") var totalProfile: Int? = null
}
