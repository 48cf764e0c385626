/*
 * Gson model of a search section: its key, name, Int sort order and items. Each item carries a
 * name, a value of any JSON type and a candidate count.
 */
package ai.paradox.olivia.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Section : Serializable {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("items")
    @Expose
    var items: List<Item>? = null

    /** A match of the search inside the section and how many candidates it has. */
    class Item : Serializable {
        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * The value is typed Any?, so text and numbers both fit. Gson's default object handling
         * yields a JSON number here as a Double.
         */
        @SerializedName("value")
        @Expose
        var value: Any? = null

        @SerializedName("candidate_count")
        @Expose
        var candidateCount: Int? = null
    }
}
