/*
 * Holds the ACL features and product permissions read through Gson and answers access checks from
 * a flat view-set map. setAccessPerHashMap must run after aclFeatures is filled. Until then the
 * map is empty, so hasFullAccess gives true while hasNoAccess and notFullAccess give false.
 */
package ai.paradox.olivia.model.aclpermissions

import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.isTrue

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

class AclPermissionInfo {

    @Expose
    @SerializedName("acl_features")
    var aclFeatures: List<AclFeature>? = null

    @Expose
    @SerializedName("acl_product_permissions")
    var aclProductPermissions: List<AclProductPermission>? = null

    var viewSetHashMap: LinkedHashMap<String, Int> = LinkedHashMap()

    fun setAccessPerHashMap() {
        // One map is shared by all features, so a view set seen in an earlier feature keeps that
        // value. The map is swapped in whole, which drops the results of any earlier run.
        val viewSetHashMapAllNW: LinkedHashMap<String, Int> = LinkedHashMap()
        aclFeatures?.forEach {
            it.setAccessPerHashMap(it, viewSetHashMapAllNW)
        }
        viewSetHashMap = viewSetHashMapAllNW
    }

    // With no permissions loaded, or an unknown view set, full access is assumed
    fun hasFullAccess(vSet: String?): Boolean {
        if (viewSetHashMap.isNotEmpty()) {
            if (viewSetHashMap[vSet] != null) {
                return vSet != null && AclPermission.AccessPermissions.hasFullAccess(viewSetHashMap[vSet])
            }
            return true
        }
        return true
    }

    private fun hasViewAccess(vSet: String?): Boolean {
        // Here and in hasNoAccess, an unmapped or null view set never counts as view-only or no
        // access, matching hasFullAccess returning true for it.
        if (viewSetHashMap[vSet] == null) return false
        return vSet != null && AclPermission.AccessPermissions.hasViewAccess(viewSetHashMap[vSet])
    }

    fun hasNoAccess(vSet: String?): Boolean {
        if (viewSetHashMap[vSet] == null) return false
        return vSet != null && AclPermission.AccessPermissions.hasNoAccess(viewSetHashMap[vSet])
    }

    fun notFullAccess(vSet: String?): Boolean {
        return hasViewAccess(vSet) || hasNoAccess(vSet)
    }

    fun isVisibleCreatorOnly(visibleOnlyCreator: Boolean): Boolean {
        return visibleOnlyCreator.isTrue() || notFullAccess(AclPermission.ViewSet.CANDIDATE_SEGMENT_ALL_VIEW.tag)
    }

    private fun aclProductPermission(): Int? = aclProductPermissions?.firstOrNull {
        it.key == AclPermission.ProductView.USER_IMPERSONATION_ON.string
    }?.value

    fun ableImpersonation(): Boolean {
        // A missing product entry or a null value falls back to NONE's ordinal, which turns
        // impersonation off. Any other stored number turns it on.
        val impersonationValue: Int = aclProductPermission() ?: AclPermission.UserImpersonationOn.NONE.ordinal

        return impersonationValue != AclPermission.UserImpersonationOn.NONE.ordinal
    }

}
