/*
 * Gson-mapped list of UserDetail entries plus a selected one.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.model.user.UserDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Users : Serializable {
    @SerializedName("list")
    @Expose
    var list: MutableList<UserDetail>? = null

    /**
     * Parsed as a separate object, so it is never the same instance as a list entry, even when the
     * data is equal.
     */
    @SerializedName("selected")
    @Expose
    var selected: UserDetail? = null
}
