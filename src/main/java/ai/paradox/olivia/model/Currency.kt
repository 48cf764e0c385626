/*
 * Gson model of a currency in which each Expose field maps to its given JSON name, while key has
 * no annotations, so a Gson instance set to require Expose skips it; Keep stops shrinking from
 * removing the class.
 */
package ai.paradox.olivia.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Currency(
    @Expose
    @SerializedName("num")
    val num: Int? = null,

    @Expose
    @SerializedName("places")
    val places: Int? = null,

    @Expose
    @SerializedName("name")
    val name: String? = null,

    @Expose
    @SerializedName("symbol")
    val symbol: String? = null,

    @Expose
    @SerializedName("countries")
    val countries: List<String>? = null,

    var key: String? = null
)
