/*
 * Callback that forwards a possibly null ACL permission result unchanged to an optional listener;
 * with no listener the result is dropped.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo

internal class AclPermissionsCallback(
    private val callBack: ((info: AclPermissionInfo?) -> Unit)?
) :
    ((AclPermissionInfo?) -> Unit) {
    override fun invoke(info: AclPermissionInfo?) {
        callBack?.invoke(info)
    }
}
