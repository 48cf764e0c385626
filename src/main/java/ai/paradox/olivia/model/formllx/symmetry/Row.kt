/*
 * Gson model of one table row, whose cells are a list of strings.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Row : Serializable {
    @SerializedName("cells")
    @Expose
    var cells: List<String>? = null
}
