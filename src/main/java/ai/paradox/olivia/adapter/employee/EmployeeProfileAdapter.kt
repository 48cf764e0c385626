/*
 * Fills the employee profile menu with CommonObject rows such as view-as-user, change company,
 * help, logout, my profile and settings. The constructor reads the user, role name, company name,
 * company count, admin flag and impersonation permission from AppPreferences once. Every bind then
 * uses that snapshot. The view-as-user row shows the user's avatar or short name with role, while
 * other rows show an icon and name. Each bind also sets whether the row is clickable and whether a
 * next arrow appears.
 */
package ai.paradox.olivia.adapter.employee

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemEmployeeProfileBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

open class EmployeeProfileAdapter(context: Context?, preferences: AppPreferences?) :
    BaseAdapter<CommonObject>() {
    private var roleName = ""
    private var sizeCompany: Int = 0
    private var isAdmin = false

    private var user: UserDetail? = null
    private var companyName: String? = null
    private var permissionImpersonation = true


    init {
        user = preferences?.currentUser?.user
        roleName = user?.originUserRole(context, preferences) ?: ""
        companyName = preferences?.currentCompany?.accountName
        sizeCompany = preferences?.companySuper?.companies?.count ?: 0
        // Elvis binds tighter than ||, so this reads (permission ?: true) || (adminParadox ?:
        // false). Missing ACL info therefore allows impersonation. When viewAsUser is set,
        // impersonation is always allowed.
        permissionImpersonation = if (preferences?.viewAsUser == null) {
            // Normal mode
            preferences?.companySuper?.aclPermissionInfo?.ableImpersonation() ?: true || user?.adminParadox(preferences) ?: false
        } else {
            // View as mode
            true
        }
        isAdmin = preferences?.isAdmin ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEmployeeProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileHolder(binding)
    }

    inner class ProfileHolder(val binding: ItemEmployeeProfileBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: CommonObject) { with(itemView.context) {
            // On tablets this is false, so the change-company row keeps its own icon and name but
            // stays clickable through the list check below.
            val isChangeCompany = data.type == CommonObject.EmployeeProfileType.CHANGE_COMPANY.ordinal && !isTablet()
            val isViewAsUser = data.type == CommonObject.EmployeeProfileType.VIEW_AS_USER.ordinal
            // An admin counts as having several companies even with one, so the switch option
            // stays enabled.
            val moreThan1Company = (sizeCompany > 1 || isAdmin)
            if (isViewAsUser) {
                binding.llAttendeeAvatar.background = drawable(R.drawable.bg_circle_interview)
                // A non-empty avatar URI loads the image; otherwise the short-name initials
                // replace it.
                if (this@EmployeeProfileAdapter.user?.avatarUri?.isNotEmpty() == true) {
                    binding.tvAttendeeShortName.gone()
                    binding.imgAttendeeIcon.visible()
                    ImageUtil.setImageView(binding.imgAttendeeIcon, this@EmployeeProfileAdapter.user?.avatarUri ?: "", )
                } else {
                    binding.tvAttendeeShortName.apply {
                        text = this@EmployeeProfileAdapter.user?.shortName
                        visible()
                    }
                    binding.imgAttendeeIcon.gone()
                }
                // An empty roleName falls back to the user's own role label.
                Util.checkNullSetText(binding.tvAttendeeDes,  roleName.ifEmpty { this@EmployeeProfileAdapter.user?.getRoleUserName(itemView.context) })
                binding.tvAttendeeName.text = this@EmployeeProfileAdapter.user?.name
            } else {
                binding.llAttendeeAvatar.background = null
                binding.tvAttendeeShortName.gone()
                binding.imgAttendeeIcon.apply {
                    visible()
                    setImageResource(if (isChangeCompany) R.drawable.ic_internal_job_postings else data.icon)
                }
                binding.tvAttendeeName.text = if (isChangeCompany) companyName else data.name
                binding.tvAttendeeDes.apply {
                    setVisible(isChangeCompany && moreThan1Company)
                    // The text is always switch_account, but it is visible only for the phone
                    // change-company row with more than one company.
                    text = this@with.string(R.string.switch_account)
                }
            }
            binding.viewLine.setVisible(!CommonObject.EmployeeProfileType.isHelpMyProfile(data.type))
            // Example: a phone CHANGE_COMPANY row with sizeCompany 1 and isAdmin false gives false
            // and hides the description. VIEW_AS_USER gives false when impersonation is off.
            // Otherwise only those two types yield true.
            val isAble = when {
                isViewAsUser && permissionImpersonation.not() -> false
                isChangeCompany && moreThan1Company.not() -> {
                    binding.tvAttendeeDes.gone()
                    false
                }
                else -> {
                    listOf(
                        CommonObject.EmployeeProfileType.VIEW_AS_USER.ordinal,
                        CommonObject.EmployeeProfileType.CHANGE_COMPANY.ordinal).contains(data.type)
                }
            }
            // Help/logout, my profile and settings rows stay clickable even when isAble is false,
            // though their arrow follows isAble alone.
            dataItem.isAbleClick = isAble || CommonObject.EmployeeProfileType.isHelpLogout(data.type)
                    || CommonObject.EmployeeProfileType.isMyProfile(data.type) || CommonObject.EmployeeProfileType.isSetting(data.type)
            binding.imgAttendeeRemove.apply {
                setImageResource(R.drawable.ic_next)
                // The arrow is hidden once offline mode has started, even for enabled rows.
                setVisible(isAble && !EnvironmentUtil.isOfflineModeStarted())
            }

            binding.rlContent.setPaddingSymmetric(10f, 10f)
        } }
    }
}
