/*
 * Narrows the Gson-parsed group list to the groups a user may see.
 */
package ai.paradox.olivia.model.dropdow

import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.model.myprofile.UserPermissionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GroupList : Serializable {
    @SerializedName("groups")
    @Expose
    var groups: ArrayList<Group>? = null

    /**
     * Staff, or users whose permission check is waived, get the full list, which may be null;
     * otherwise ids are compared as strings, so user groups [3, 5] against group ids "3" and "4"
     * keep only "3", and no user groups give an empty list.
     */
    fun getDisplayGroups(userPermissionData: UserPermissionData?, isUserStaff : Boolean) : ArrayList<Group>? {
        return if (isUserStaff || userPermissionData?.isIgnorePermChecking.isTrue()) {
            groups
        } else {
            val userGroups = userPermissionData?.groups?.map { it.toStringSafe() }
            when {
                userGroups.isNullOrEmpty() -> ArrayList()
                else -> groups?.filter { it.id?.toStringSafe() in userGroups  } as? ArrayList
            }
        }
    }
}
