/*
 * Declares Retrofit calls that read ACL permission info and the list of user roles from settings
 * endpoints, each taking caller-built header and query maps.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.aclpermissions.AclPermissionInfo
import ai.paradox.olivia.model.user.UserRole
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * Keeps the Map<String, Any> parameters free of wildcard types, which Retrofit rejects for header
 * and query maps.
 */
@JvmSuppressWildcards
interface AclRoleService {
    @GET("settings/acl-roles/permissions")
    fun getAclPermissions(
        @HeaderMap header: Map<String, Any>,
        @QueryMap queries: Map<String, Any>
    ): Call<AclPermissionInfo>

    @GET("settings/contact/list-roles")
    fun getListRoles(
        @HeaderMap header: Map<String, Any>,
        @QueryMap params: Map<String, Any>
    ): Call<List<UserRole>>
}
