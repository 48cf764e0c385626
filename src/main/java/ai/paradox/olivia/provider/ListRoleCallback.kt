/*
 * Callback that stores a received user role list, without its null entries, on the cached
 * companySuper preference object and assigns that object back; with no preferences the list is
 * dropped.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.user.UserRole

internal class ListRoleCallback(
    private val activity: MainActivity
) :
    ((List<UserRole?>?) -> Unit) {
    override fun invoke(data: List<UserRole?>?) {
        val pref = activity.preferences() ?: return

        pref.companySuper?.also {
            it.listUserRoles = data?.filterNotNull()
        }.also {
            // This second also runs even when companySuper is null, so null is assigned back; a
            // null list sets the roles to null.
            pref.companySuper = it
        }
    }
}
