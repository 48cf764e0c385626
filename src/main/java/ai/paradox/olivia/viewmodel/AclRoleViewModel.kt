/*
 * Passes ACL permission and role lookups to AclRoleRepository. Each method first hands the
 * caller's map to addParamDefault, then sends that same map object with the inherited header to
 * the repository.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.user.UserRole
import ai.paradox.olivia.repository.AclRoleRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

class AclRoleViewModel(private val repository: AclRoleRepository, application: Application) :
    BaseViewModel(application) {

    fun getAclPermissions(params: HashMap<String, Any>): MutableLiveData<AclPermissionInfo> {
        addParamDefault(params)
        return repository.getAclPermissions(header, params)
    }

    /**
     * The repository's LiveData is returned directly and not stored here, so every call goes back
     * to the repository.
     */
    fun getListRoles(params: HashMap<String, Any>): MutableLiveData<List<UserRole>> {
        addParamDefault(params)
        return repository.getListRole(header, params)
    }

}
