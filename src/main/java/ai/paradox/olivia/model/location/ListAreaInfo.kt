package ai.paradox.olivia.model.location

import ai.paradox.olivia.model.companysuper.ListArea
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the company's location tree. With a partial load only the top levels come, and
 * children are fetched when a folder opens.
 */
class ListAreaInfo : Serializable {
    @SerializedName("areas")
    @Expose
    var areas: List<ListArea>? = null

    @SerializedName("is_partial_load")
    @Expose
    var isPartialLoad: Any? = null

    @JvmName("isPartialLoadValue")
    fun isPartialLoad(): Any? = isPartialLoad
}
