/*
 * Adds a local time string and its timezone text to the fields inherited from Utc.
 */
package ai.paradox.olivia.model.event.career_fair_mode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Value : Utc() {

  @SerializedName("local")
  @Expose
  var local: String? = null

  @SerializedName("timezone_text")
  @Expose
  var timezoneText: String? = null

}
