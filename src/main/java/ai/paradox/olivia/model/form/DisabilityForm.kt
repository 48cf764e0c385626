/*
 * Holds a disability form as Gson reads it: a numeric form type, a name and a list of tasks, all
 * nullable and null by default.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.model.base.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DisabilityForm : BaseModel() {
    @SerializedName("form_type")
    @Expose
    var formType: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("tasks")
    @Expose
    var tasks: List<DisabilityFormTasks>? = null
}
