/*
 * Gson model of search results: the matched candidates plus the sections holding other kinds of
 * matches.
 */
package ai.paradox.olivia.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Search : Serializable {
    @SerializedName("candidates")
    @Expose
    var candidates: Candidates? = null

    @SerializedName("sections")
    @Expose
    var sections: List<Section>? = null
}
