/*
 * Gson model of a job application: a Long id, its name, the update time kept as raw text, a
 * mutable list of tasks and the countries. Each field stays null when its key is absent.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.model.Country
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JobAppData : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("tasks")
    @Expose
    var tasks: MutableList<Task>? = null

    @SerializedName("countries")
    @Expose
    var countries: List<Country>? = null
}
