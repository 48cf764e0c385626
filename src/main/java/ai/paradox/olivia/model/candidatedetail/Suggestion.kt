package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.collections.List as KList

/**
 * Suggestion panel data of a lead: the list of "#" suggestions and the variables filled into them.
 */
class Suggestion : Serializable, Cloneable {
    @SerializedName("list")
    @Expose
    var list: KList<List>? = null

    @SerializedName("variables_map")
    @Expose
    var variablesMap: Any? = null

    /** variables_map read as plain key/value strings. */
    var variablesMapMap: Map<String, String>? = null

    @JvmName("updateVariablesMapMap")
    fun setVariablesMapMap(map: Map<String, String>?) {
        variablesMapMap = map
    }

    public override fun clone(): Any = super.clone()
}
