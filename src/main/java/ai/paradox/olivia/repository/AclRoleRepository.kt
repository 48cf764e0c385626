/*
 * Wraps AclRoleService in two function-typed properties, one for roles and one for permissions.
 * Each builds its Call from the given headers and params and hands it to backgroundEnqueue from
 * BaseRepository, returning that call's result.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.AclRoleService

class AclRoleRepository constructor(private val service: AclRoleService) : BaseRepository() {
    val getListRole = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        backgroundEnqueue(service.getListRoles(headers, params))
    }
    val getAclPermissions = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        backgroundEnqueue(service.getAclPermissions(headers, params))
    }
}
