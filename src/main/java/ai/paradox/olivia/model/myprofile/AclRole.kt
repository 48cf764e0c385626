/*
 * Gson-mapped access-control role holding an optional numeric id and name.
 */
package ai.paradox.olivia.model.myprofile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AclRole(
		@Expose
		@SerializedName("id") val id: Int? = null,
		@Expose
		@SerializedName("name") val name: String? = null)
