/*
 * Adds to FilterResponse the event count and recurring count that Gson reads from the "count" and
 * "recurring" keys; both stay null when missing.
 */
package ai.paradox.olivia.model.event.filter

import ai.paradox.olivia.model.cemfilter.FilterResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EvCountResponse : FilterResponse() {

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("recurring")
    var recurring: Int? = null
}
