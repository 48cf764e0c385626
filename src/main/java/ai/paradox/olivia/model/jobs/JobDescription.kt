/*
 * Gson model pairing a job description text with its string id.
 */
package ai.paradox.olivia.model.jobs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JobDescription (
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null
)
