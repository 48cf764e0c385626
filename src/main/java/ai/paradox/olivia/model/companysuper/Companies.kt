/*
 * Gson-mapped page of companies, whose count is sent as its own field and is not taken from the
 * list size.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Companies : Serializable {
    @SerializedName("companies")
    @Expose
    var companies: MutableList<Company>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
}
