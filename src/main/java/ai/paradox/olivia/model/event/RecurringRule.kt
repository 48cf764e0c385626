/*
 * Holds a recurring-event rule read from JSON by Gson and passed between Android components as a
 * Parcelable; every field is nullable and stays null when its key is absent.
 */
package ai.paradox.olivia.model.event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RecurringRule() : Parcelable {

  @SerializedName("id")
  var id: Int? = null

  @SerializedName("frequency")
  var frequency: Int? = null

  @SerializedName("on_these_days")
  var onTheseDays: String? = null

  @SerializedName("last_end_date")
  var lastEndDate: String? = null

  @SerializedName("tz_str")
  var tzStr: String? = null

  @SerializedName("first_start_dt")
  var firstStartDt: String? = null

  @SerializedName("first_end_dt")
  var firstEndDt: String? = null

}
