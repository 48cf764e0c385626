package ai.paradox.olivia.model.campains.filterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A condition of a campaign audience filter, as sent to count the audience; equal conditions
 * are sent once.
 */
data class FilterJson(
    @SerializedName("id")
    @Expose
    var id: Long? = null,

    @SerializedName("field")
    @Expose
    var field: String? = null,

    @SerializedName("operator")
    @Expose
    var operator: String? = null,

    @SerializedName("value")
    @Expose
    var value: Any? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null
)
