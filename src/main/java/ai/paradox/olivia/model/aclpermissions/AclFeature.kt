/*
 * Maps one node of a permission tree read through Gson, and flattens that tree by depth-first
 * recursion into a view-set-to-permission map, which it mutates and returns.
 */
package ai.paradox.olivia.model.aclpermissions

import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap
import java.util.LinkedHashMap

class AclFeature : BaseModel() {

    @Expose
    @SerializedName("view_set")
    var viewSet: String? = null

    @Expose
    @SerializedName("acl_role_permission")
    var aclRolePermission: HashMap<String, Int>? = null

    @Expose
    @SerializedName("children")
    var children: List<AclFeature?>? = null


    // Walks the feature tree, keeping the first permission found for each view set
    fun setAccessPerHashMap(accessPermission: AclFeature?,
                            viewSetHash: LinkedHashMap<String, Int>) : HashMap<String, Int> {
        // Nodes with a null or empty view set add no entry, but their children are still visited.
        val vSet = accessPermission?.viewSet ?: ""
        if(vSet.isNotEmpty() && viewSetHash.containsKey(vSet).not()){
            // A node without an access_permission entry is recorded as NO_ACCESS.
            val accessPermissionKey : Int = accessPermission?.aclRolePermission?.get("access_permission") ?: AclPermission.AccessPermissions.NO_ACCESS.value
            viewSetHash[vSet] = accessPermissionKey

        }

        accessPermission?.children?.let {
            for (accessPer in it) {
                // A null child is handled without error, because it yields an empty view set and
                // no children.
                setAccessPerHashMap(accessPer, viewSetHash)
            }
        }

        return viewSetHash
    }

}
