/*
 * Models a city as the leaf location read from JSON, whose display text and equality draw on the
 * params map of its base model. A companion factory builds the remote pseudo-location.
 */
package ai.paradox.olivia.model.stores

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.MyJob
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.location.BaseLocationModel
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class City : BaseLocationModel() {

    @Expose
    @SerializedName("city")
    override var name: String? = null

    @Expose
    @SerializedName("type")
    override var type: Int? = null

    //
    // Properties
    //

    override val mobilityLocationName: String
        get() = "${params["city"] ?: ""} ${params["admin1_code"]?.let { "($it)" } ?: ""} ${params["country_name"] ?: ""}".trim()

    /**
     * Besides the base check, the other object's admin1_code and country_name must both be present
     * and equal this city's values. A null admin1_code on the other side makes the result false.
     */
    override fun equals(other: Any?): Boolean {
        return if (super.equals(other) && other is BaseLocationModel) {
            other.params["admin1_code"]?.let { params["admin1_code"] == it } == true &&
                    other.params["country_name"]?.let { params["country_name"] == it } == true
        } else false
    }

    companion object {

        fun remote(context: Context): City {
            return City().apply {
                name = context.string(R.string.remote)
                type = MyJob.ATSFeedLocationType.REMOTE.index
                // Fills the city key that mobilityLocationName reads, so that text trims to just
                // "remote" when no region or country is set.
                params["city"] = "remote"
            }
        }
    }
}
