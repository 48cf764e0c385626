/*
 * Wraps the list of interview sessions that Gson reads from the itv_sessions key of a response.
 */
package ai.paradox.olivia.model.event.career_fair_mode

import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EvItvSessionsWithSlot : BaseModel() {

  @SerializedName("itv_sessions")
  @Expose
  var itvSessions: List<EvItvSession>? = null

}
