/*
 * Shows the signed-in user's own profile by reusing the general profile screen with isMyProfile
 * set, a settings icon and no header. The data comes from getEmployeeMyProfile, using the user ID
 * of the current user view. Tapping the icon calls openSettingProfileCallback. The tab list and
 * the conversation tab are narrowed to fit the user's own profile.
 */
package ai.paradox.olivia.fragment.el_management.my_profile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.base.BaseCommonFragment
import ai.paradox.olivia.fragment.el_management.conversation.ElConversationFragment
import ai.paradox.olivia.fragment.el_management.profile.ElProfileFragment

import androidx.fragment.app.Fragment

class ElMyProfileContentFragment : ElProfileFragment() {

    companion object {
        fun newInstance() = ElMyProfileContentFragment()
    }

    /**
     * Set by the host; while it is null, tapping the settings icon does nothing.
     */
    var openSettingProfileCallback: (() -> Unit)? = null

    override fun init() {
        // Set before super.init so the base setup already sees the own-profile mode.
        isMyProfile = true
        super.init()
        binding?.imgSetting?.visible()
        binding?.chvHeader?.gone()
        binding?.cicInfo?.viewUserInfoBinding?.lnUserInfo?.background = drawable(
            context, R.drawable.bg_border_blue_radius_top
        )
    }

    override fun onclickListener() {
        super.onclickListener()
        binding?.imgSetting?.onClick {
            openSettingProfileCallback?.invoke()
        }
    }

    override fun getDetail() {
        val param = hashMapOf<String, Any>()
        val contactID = preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: 0L
        // A missing user resolves to 0L, so the method returns without loading or showing the
        // spinner.
        if (contactID <= 0) return
        elManagementViewModel?.getEmployeeMyProfile(contactID, param)?.observe(this) {
            // Results that arrive after the fragment is detached are ignored.
            if (!isAdded) return@observe
            mainActivity()?.hideLoading()
            updateEmployeeDetail(it)
        }
        // The spinner is shown after observing starts, and the observer hides it.
        mainActivity()?.showLoading()
    }

    override fun listTab(): ArrayList<BaseCommonFragment> {
        // Leave out the conversation settings tab
        return super.listTab().filter { it.nameResId != R.string.conversation_view_settings }
            .toCollection(ArrayList())
    }

    override fun convoFragment(fragment: Fragment): ElConversationFragment {
        // The given fragment is ignored, and a new ElMyProfileConvoFragment is always returned.
        return ElMyProfileConvoFragment.newInstance()
    }
}
