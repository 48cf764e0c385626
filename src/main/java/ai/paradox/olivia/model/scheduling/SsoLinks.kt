/*
 * Holds creation and listing link strings from JSON and picks the creation link for a given
 * section type.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.common.enums.Scheduling.SectionType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SsoLinks {

    @SerializedName("session_create")
    @Expose
    var sessionCreate: String? = null

    @SerializedName("event_create")
    @Expose
    var eventCreate: String? = null

    @SerializedName("events")
    @Expose
    var events: String? = null

    @SerializedName("orientation_event_create")
    @Expose
    var orientationEventCreate: String? = null

    @SerializedName("record_itv_create")
    @Expose
    var recordItvCreate: String? = null

    /**
     * EVENT, ORIENTATION_EVENT and RECORDER return their own link, which may be null; every other
     * type, INTERVIEW included, gets an empty string, and events and sessionCreate are never
     * returned here.
     */
    fun getSsoLink(type: SectionType) =
        when (type) {
            SectionType.EVENT -> eventCreate
            SectionType.ORIENTATION_EVENT -> orientationEventCreate
            SectionType.RECORDER -> recordItvCreate
            else -> ""
        }

}
