/*
 * Carries product access flags parsed by Gson. Each flag is typed Any, so it keeps whatever JSON
 * type arrives, and a missing key stays null.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProdAccessLevels {
    @SerializedName("has_ems")
    @Expose
    var hasEms: Any? = null

    @SerializedName("has_sem")
    @Expose
    var hasSem: Any? = null

    @SerializedName("has_cem")
    @Expose
    var hasCem: Any? = null

    @SerializedName("has_eso")
    @Expose
    var hasEso: Any? = null

    @SerializedName("all_levels")
    @Expose
    var allLevels: Any? = null
}
