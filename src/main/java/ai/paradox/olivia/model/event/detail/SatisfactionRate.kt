/*
 * Plain Gson model of total, satisfied and dissatisfied counts; unlike its neighbours it is not
 * Parcelable, and all three counts may be null.
 */
package ai.paradox.olivia.model.event.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SatisfactionRate {
    @SerializedName("total")
    @Expose
    var total: Int? = null
    @SerializedName("dissatisfied")
    @Expose
    var dissatisfied: Int? = null
    @SerializedName("satisfied")
    @Expose
    var satisfied: Int? = null
}
