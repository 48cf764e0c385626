package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A candidate source of the filter menu (its source type code), with its candidate count and
 * groups.
 */
class DataSource(
    @SerializedName("source_type")
    @Expose
    var sourceType: String? = null
) : Serializable {
    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("groups")
    @Expose
    var groups: MutableList<String>? = null
}
