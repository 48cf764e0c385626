/*
 * Shows the employee profile menu as a popup, hosting a ProfileListFragment in the R.id.flList
 * container and handling that list's navigation requests. Opening a sub-screen slides it in from
 * the right, and back slides the same list instance in again from the left. Closing first tells
 * employeeProfileListener, then dismisses. Loading requests go to whichever fragment is in flList
 * at that moment.
 */
package ai.paradox.olivia.fragment.employeeprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.databinding.FragmentEmployeeProfileBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.utils.FragmentUtil
import androidx.fragment.app.Fragment

class EmployeeProfileFragment : BasePopupFragment<FragmentEmployeeProfileBinding>() {
    /**
     * Used only when the list asks to close; if unset, closing just dismisses.
     */
    private var employeeProfileListener: EmployeeProfileListener? = null
    override fun getViewBinding(): FragmentEmployeeProfileBinding {
        return FragmentEmployeeProfileBinding.inflate(layoutInflater)
    }

    override fun init() {
        // The closure keeps this exact instance, so back() brings back the original list and its
        // state rather than a new one.
        val profileListFragment = ProfileListFragment.newInstance()
        profileListFragment.setNavigationListener(object : ProfileListFragment.NavigationListener {
            override fun callDetail(fragment: Fragment?) {
               // A null fragment means the clicked item has no sub-screen, and nothing is swapped.
               fragment?.let{
                   FragmentUtil.callRightLeftFragmentInsideDialog(
                       this@EmployeeProfileFragment,
                       it,
                       R.id.flList,
                       true
                   )
               }
            }

            override fun close(isReloadData: Boolean) {
                // The listener runs before dismiss(), so the caller learns whether to reload
                // before the popup goes away.
                employeeProfileListener?.back(isReloadData)
                dismiss()
            }

            override fun back() {
                view?.requestFocus()
                FragmentUtil.callLeftRightFragmentInsideDialog(
                    this@EmployeeProfileFragment,
                    profileListFragment,
                    R.id.flList,
                    true
                )
            }

            override fun logout() {
                dismiss()
            }

            // Only a BottomSheetFragment can show the spinner; any other fragment in flList is
            // skipped by the safe cast.
            override fun startLoading() {
                (FragmentUtil.getFragmentInsideDialogFromResID(this@EmployeeProfileFragment,R.id.flList) as? BottomSheetFragment)?.handleLoading(true)
            }

            override fun endLoading() {
                (FragmentUtil.getFragmentInsideDialogFromResID(this@EmployeeProfileFragment,R.id.flList) as? BottomSheetFragment)?.handleLoading(false)
            }
        })
        // The list is the first content and adds no back-stack entry.
        FragmentUtil.callFragmentInsideDialogNoBackReplace(
            this,
            profileListFragment,
            R.id.flList
        )
    }

    override fun onclickListener() {
        binding?.layoutAction?.tvCancel?.onClick {
            dismiss()
        }
        // A tap on the root view, not just Cancel, also closes the popup.
        binding?.root?.onClick {
            dismiss()
        }
    }


    companion object {
        fun newInstance(): EmployeeProfileFragment {
            return EmployeeProfileFragment()
        }
    }

    fun setEmployeeProfileListener(listener: EmployeeProfileListener?) {
        this.employeeProfileListener = listener
    }

    interface EmployeeProfileListener {
        /**
         * Defaults to true, so callers that omit the flag ask for a reload.
         */
        fun back(isReloadData : Boolean = true)
    }
}
