/*
 * Gson-mapped text and suggestion pair; inside this package the name List means this class, so
 * Suggestion imports Kotlin's List as KList.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class List : Serializable {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("suggestion")
    @Expose
    var suggestion: String? = null
}
