/*
 * Stores received ACL permission info on the company preferences, then runs the optional follow-up
 * and hides the loading indicator.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo

class AclPermissionCallback(private val activity: MainActivity, private val permissionCallBack: (() -> Unit)?) :
    (AclPermissionInfo?) -> Unit {

    override operator fun invoke(aclPermission: AclPermissionInfo?) {
        // This runs before storing, so the saved info carries its access map.
        aclPermission?.setAccessPerHashMap()
        activity.preferences()?.companySuper?.updateAclPermissionInfo(activity.preferences(), aclPermission)
        permissionCallBack?.invoke()
        activity.hideLoading()
    }
}
