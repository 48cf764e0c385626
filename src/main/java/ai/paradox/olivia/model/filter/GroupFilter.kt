/*
 * Gson wrapper pairing a count with a list of DataGroup; the count is its own field and is not
 * taken from the list size.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GroupFilter : Serializable {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("data")
    @Expose
    var data: List<DataGroup>? = null
}
