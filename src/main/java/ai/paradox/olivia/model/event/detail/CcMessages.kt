/*
 * Pairs a list of CcMessage entries with a counter list of Long values, both null when absent from
 * the JSON.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CcMessages : Parcelable {
	@Expose @SerializedName("counter") var counter: List<Long>? = null
	@Expose @SerializedName("list") var list: List<CcMessage>? = null
}
