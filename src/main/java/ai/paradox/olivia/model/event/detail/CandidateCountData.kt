/*
 * Carries three candidate counts read by Gson from the keys shown; each stays null when its key is
 * absent, so callers must treat null apart from zero.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CandidateCountData : Parcelable {

	@Expose
	@SerializedName("total_candidates")
	var totalCandidates: Int? = null

	@Expose
	@SerializedName("total_unassigned_candidates")
	var totalUnassignedCandidates: Int? = null

	@Expose
	@SerializedName("total_my_candidates")
	var totalMyCandidates: Int? = null
}
