/*
 * Gson-mapped app statement: a company id, the statement text and an is_show_modal flag.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobileAppStatement : Serializable {
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("app_statement_text")
    @Expose
    var appStatementText: String? = null

    /**
     * Primitive Boolean defaulting to false; Gson skips a JSON null for it, so an absent or null
     * key keeps false.
     */
    @SerializedName("is_show_modal")
    @Expose
    var isShowModal: Boolean = false
}
