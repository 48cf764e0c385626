/*
 * Immutable Gson-mapped description and value pair; data class equality compares both strings, and
 * either one defaults to null.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidationCustomization(
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("value")
    val value: String? = null
) : Serializable
