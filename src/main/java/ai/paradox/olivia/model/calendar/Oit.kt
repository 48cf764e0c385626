/*
 * Holds one Oit record as Gson reads it. Start and end are strings, and group and job location ids
 * each arrive as one string. The types come both as a list of ints in oitTypesList and as a string
 * in oitTypes.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Oit {
    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("group_ids")
    @Expose
    var groupIds: String? = null

    @SerializedName("priority")
    @Expose
    var isPriority: Boolean = false

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("oit_types_list")
    @Expose
    var oitTypesList: List<Int>? = null

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("oit_number")
    @Expose
    var oitNumber: Long = 0

    @SerializedName("oit_types")
    @Expose
    var oitTypes: String? = null

    @SerializedName("visible")
    @Expose
    var isVisible: String? = null

    @SerializedName("jobloc_ids")
    @Expose
    var joblocIds: String? = null
}
