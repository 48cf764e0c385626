/*
 * Gson model of a page of notes: the results in a mutable list, plus the total count.
 */
package ai.paradox.olivia.model.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Notes : Serializable {
    @SerializedName("result")
    @Expose
    var result: MutableList<Result>? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null
}
