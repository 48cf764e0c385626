/*
 * Wraps a list of form history entries with a success flag and an id, each null when absent from
 * the JSON.
 */
package ai.paradox.olivia.model.form.history

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class FormHistoryResponse : Serializable {
    @SerializedName("form_histories")
    val formHistories: ArrayList<FormHistory>? = null

    @SerializedName("success")
    val isSuccess: Boolean? = null

    @SerializedName("id")
    val id: Long? = null
}
