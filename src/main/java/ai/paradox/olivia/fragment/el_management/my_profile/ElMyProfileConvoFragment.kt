/*
 * Shows the signed-in user's own profile in the shared conversation screen. It loads the profile
 * through the view model, passes the result to convertConvoMsg, and shows the arrow only when full
 * view is allowed.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.fragment.el_management.conversation.ElConversationFragment

class ElMyProfileConvoFragment : ElConversationFragment() {

    companion object {
        fun newInstance(): ElMyProfileConvoFragment {
            return ElMyProfileConvoFragment()
        }
    }

    override fun init() {
        super.init()
        // Visibility is decided once here, so a later change to the preferences does not update
        // the arrow.
        binding?.imgArrow?.setVisible(isFullViewMyProfile())
    }

    /*
     * Full view is only allowed outside view as user mode, for users who belong
     * to the company and have the My Profile view permission
     * */
    private fun isFullViewMyProfile(): Boolean {
        val companySuper = preferences()?.companySuper
        // A missing company or missing ACL info gives true, so full view is denied by default.
        val notHaveACL = companySuper?.aclPermissionInfo?.hasNoAccess(
            AclPermission.ViewSet.MY_PROFILE_VIEW.tag
        ) ?: true
        return preferences()?.viewAsUser == null && companySuper?.isBelongToCompany().isTrue()
                && !notHaveACL
    }

    /*
    * Get employee detail
    * */
    override fun getEmployeeDetail(xhr: Boolean) {
        // Only the non-xhr path loads anything; a call with xhr set to true does nothing here.
        if (!xhr) {
            mainActivity()?.showLoading()
            elManagementViewModel?.getMyProfileXhr(HashMap())?.observe(this) {
                // If the fragment was detached before the result arrived, the loader is not hidden
                // and the result is not converted.
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    convertConvoMsg(it)
                }
            }
        }
    }

    /**
     * Returns true unconditionally.
     */
    override fun isMyProfile(): Boolean {
        return true
    }
}
