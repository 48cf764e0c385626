/*
 * Extends Slot with a UTC time, a local time with its timezone text, and an interview id, all read
 * from JSON.
 */
package ai.paradox.olivia.model.event.career_fair_mode

import ai.paradox.olivia.model.interviewnew.Slot
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EvSlot : Slot() {

  @SerializedName("utc")
  @Expose
  var utc: Utc? = null

  @SerializedName("value")
  @Expose
  var value: Value? = null

  @SerializedName("interview_id")
  @Expose
  var interviewId: Long? = null
}
