/*
 * Holds the server's reply about the next step of a user form and decides whether that form should
 * be shown.
 */
package ai.paradox.olivia.model.form.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserFormNextStepResponse : Serializable {

    @SerializedName("success")
    @Expose
    var success: Any? = null

    @SerializedName("should_start_move_status")
    @Expose
    var shouldStartMoveStatus: Any? = null

    @SerializedName("is_submitted")
    @Expose
    var isSubmitted: Any? = null

    @SerializedName("form_id")
    @Expose
    var formId: Long? = null


    /**
     * isSubmitted must equal Boolean true to pass on its own; a null formId also passes, since
     * null != 0L.
     */
    fun showUserForm(): Boolean = isSubmitted == true || formId != 0.toLong()
}
