package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.BaseActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.fragment.base.BaseBottomSheetBindingFragment
import ai.paradox.olivia.fragment.base.GoogleBottomSheetFragment
import ai.paradox.olivia.utils.FragmentUtil

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Features:
 * 1. Popup effect depends on the device. (variable "isTablet"("boolean"))
 * 2. Drop down icon effect. (variable "dropDownIcon"("ImageView?"))
 */
abstract class BasePopupFragment<VB : ViewBinding> : BaseBottomSheetBindingFragment<VB>() {
    var isFirstLoad = true
    private var dropDownIcon: ImageView? = null
    internal var destroyViewCallBack: ((Boolean) -> Unit)? = null
    internal var dismissCallBack: (() -> Unit)? = null
    fun setDestroyViewCallBack(callBack: ((Boolean) -> Unit)?) { destroyViewCallBack = callBack }
    fun setDismissCallBack(callBack: (() -> Unit)?) { dismissCallBack = callBack }
    private var tabletDialogFragment: TabletDialogFragment? = null

    /**
     * Set dropDown icon rotate 180 degree
     */
    override fun onResume() {
        // Tells the owner the view is visible (true here, false in onDestroyView).
        destroyViewCallBack?.invoke(true)
        // Resize handling is only applied on phones. The root is passed as nullable because the
        // binding may be absent.
        if (isTablet().not()) {
            val window = activity?.window
            FragmentUtil.setSoftInputAdjustResize(window, binding?.root)
        }
        // The arrow points up only between onResume and onStop. If no icon was set, nothing
        // rotates.
        dropDownIcon?.rotation = 180f
        super.onResume()
    }

    /**
     * Reset dropdown icon rotate
     */
    override fun onStop() {
        dropDownIcon?.rotation = 0f
        super.onStop()
    }

    override fun onDestroyView() {
        destroyViewCallBack?.invoke(false)
        // Drops the dialog reference, so resetHeight() does nothing after the view is gone.
        tabletDialogFragment = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after detach. closePopup() invokes the same callback, so closing only works if an
        // owner has set it.
        dismissCallBack?.invoke()
    }

    /**
     * Set drop down icon effect.
     * @param dropdownIcon is drop down icon.
     */
    fun setDropdownIcon(dropdownIcon: ImageView?) {
        dropDownIcon = dropdownIcon
    }

    fun resetHeight() {
        tabletDialogFragment?.resetHeight()
    }

    /**
     * Close popup if available.
     */
    fun closePopup() {
        // If dismissCallBack is null, this does nothing.
        dismissCallBack?.invoke()
    }

    /**
     * Shows popup,
     * popup size depends on the device that use.
     * @param fragmentManager manager of opened popup,
     * nothing is shown if its last child fragment is already a popup
     * @param sourceView is a view that opens popup.
     * @param initPopup callback will invoke when popup is created,
     * in this callback user can config popup further
     */
    fun showPopup(
        fragmentManager: FragmentManager,
        sourceView: View?,
        isHeightLimited: Boolean = false,
        initPopup: ((TabletPopupFragment) -> Unit)? = null
    ) {
        // Shows nothing if the newest child of this manager is already a TabletPopupFragment, so
        // repeated taps cannot stack popups.
        if (FragmentUtil.getLastedChildFragment(fragmentManager) is TabletPopupFragment) return
        // The source view is handed over through TabletPopupFragment's companion, not the
        // instance, so it is set before the popup is created.
        TabletPopupFragment.setSourceView(sourceView)
        val popup = TabletPopupFragment.newInstance(isHeightLimited)
        // initPopup runs after the parent is attached and before show(), so whatever the caller
        // configures is in place when the popup first appears.
        popup.initParentFragment(this)
        initPopup?.invoke(popup)
        // A fragment that has not been added yet normally has a null tag, so the empty string is
        // the usual tag here.
        popup.show(fragmentManager, popup.tag ?: "")
    }

    fun showGoogleBottomSheet(fragmentManager: FragmentManager) {
        val googleBottomSheetFragment = GoogleBottomSheetFragment.newInstance()
        googleBottomSheetFragment.setContentFragment(this)
        googleBottomSheetFragment.show(fragmentManager, null)
    }

    /**
     * Shows dialog,
     * dialog size depends on the device that use.
     * @param fragmentManager manager of opened popup,
     * @param title custom title dialog. (display on header).
     * @param iconHeaderColor custom icon color that display on header.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        title: String? = null,
        iconHeaderColor: Int? = null
    ) {
        // Each call creates a new dialog and replaces the reference that resetHeight() uses.
        tabletDialogFragment = TabletDialogFragment()
        title?.let { tabletDialogFragment?.setTitle(it) }
        iconHeaderColor?.let { tabletDialogFragment?.setHeader(it) }
        tabletDialogFragment?.setContentFragment(this)
        tabletDialogFragment?.show(fragmentManager, null)
    }

    /**
     * Show popup effect depends on the device that use.
     * @param activity is current activity.
     * @param sourceView is a view that opens popup.
     * @param initPopup callback will invoke when popup is created,
     * in this callback user can config popup further
     */
    fun showPopupByDevice(
        activity: Activity?,
        sourceView: View?,
        isHeightLimited: Boolean = false,
        initPopup: ((TabletPopupFragment) -> Unit)? = null
    ) {
        // The layout choice comes from the is_tablet resource. A null activity means phone
        // behaviour.
        val isTabletOverwrite = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        if (sourceView is SelectCustomView) {
            // Only a SelectCustomView supplies an icon. For other source views, any icon set
            // earlier is kept.
            setDropdownIcon(sourceView.getDropDownIcon())
        }
        when {
            isTabletOverwrite -> {
                val currentFragment = FragmentUtil.getCurrentFragment(activity)
                // With no current fragment, nothing is shown.
                currentFragment?.let { fragment ->
                    showPopup(
                        fragment.childFragmentManager,
                        sourceView,
                        isHeightLimited,
                        initPopup
                    )
                }
            }
            // On phones this shows nothing unless the activity is a BaseActivity.
            activity is BaseActivity<*> -> activity.showBottomSheet(this)
        }
    }

    /**
     * Show popup effect depends on the device that use.
     * @param activity is current activity.
     * @param sourceView is a view that opens popup.
     * @param initPopup callback will invoke when popup is created,
     * in this callback user can config popup further
     */
    fun showTabletPopupAndPhoneGoogleBottomSheet(
        activity: Activity?,
        sourceView: View?,
        isHeightLimited: Boolean = false,
        initPopup: ((TabletPopupFragment) -> Unit)? = null
    ) {
        val isTabletOverwrite = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        if (sourceView is SelectCustomView) {
            setDropdownIcon(sourceView.getDropDownIcon())
        }
        when {
            isTabletOverwrite -> {
                val currentFragment = FragmentUtil.getCurrentFragment(activity)
                currentFragment?.let { fragment ->
                    showPopup(
                        fragment.childFragmentManager,
                        sourceView,
                        isHeightLimited,
                        initPopup
                    )
                }
            }
            // Unlike showPopupByDevice, the phone case wraps this fragment in a
            // GoogleBottomSheetFragment on the activity's supportFragmentManager.
            activity is BaseActivity<*> -> showGoogleBottomSheet(activity.supportFragmentManager) // Display bottom sheet
        }
    }

    /**
     * Show dialog effect depends on the device that use.
     * @param activity is current activity.
     * @param title is title for popup (display on header).
     * @param iconHeaderColor is icon that display on header.
     */
    fun showPopUpDialogByDevice(
        activity: Activity?,
        title: String?,
        iconHeaderColor: Int? = null,
    ) {
        val isTabletOverwrite = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        when {
            isTabletOverwrite -> {
                val currentFragment = FragmentUtil.getCurrentFragment(activity)
                currentFragment?.let { fragment ->
                    showDialog(
                        fragment.childFragmentManager,
                        title,
                        iconHeaderColor,
                    )
                }
            }
            // Only MainActivity gets the bottom sheet. Other activities on phones show nothing.
            activity is MainActivity -> activity.showBottomSheet(this)
        }
    }

    /**
     * Shows a popup on tablets, otherwise opens this fragment in a container.
     * @param activity is current activity.
     * @param sourceView is a view that opens popup.
     * @param containerId is the container used on phones.
     */
    fun showTabletPopupAndPhoneSlideLeftRight(
        activity: Activity?,
        sourceView: View?,
        containerId: Int = R.id.containerNoFooter,
    ) {
        // The choice here comes from activity.isTablet(), not from the is_tablet resource the
        // other show methods read.
        if (activity.isTablet()) {
            FragmentUtil.getCurrentFragment(activity)?.let { currentFragment ->
                showPopup(
                    fragmentManager = currentFragment.childFragmentManager,
                    sourceView = sourceView,
                )
            }
        } else {
            // On phones this fragment replaces the content of containerId instead of opening as a
            // popup.
            FragmentUtil.callFragmentByResId(
                context = activity,
                toFragment = this,
                resId = containerId,
            )
        }
    }

    /**
     * Show dialog effect depends on the device that use.
     * @param activity is current activity.
     * @param title is title for popup (display on header).
     * @param iconHeaderColor is icon that display on header.
     * @param isSlideLeftToRight -> Default is true. = true ->  animation will slide from left to right. Otherwise from right to left.
     */
    fun showFragmentDialogByDevice(
        activity: Activity?,
        resId: Int,
        title: String?,
        iconHeaderColor: Int? = null,
        isSlideLeftToRight: Boolean = true,
    ) {
        val isTabletOverwrite = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        when {
            isTabletOverwrite -> {
                val currentFragment = FragmentUtil.getCurrentFragment(activity)
                currentFragment?.let {
                    showDialog(
                        it.childFragmentManager,
                        title,
                        iconHeaderColor,
                    )
                }
            }
            // On phones this opens the fragment in resId with the chosen slide direction. The
            // title and header colour apply only to the tablet dialog.
            activity is MainActivity -> FragmentUtil.callFragmentBackByResID(
                activity,
                this,
                resId,
                isSlideLeftToRight
            )
        }
    }

    /**
     * Shows popup,
     * popup size depends on the device that use.
     * @param fragmentManager manager of opened popup,
     * nothing is shown if its last child fragment is already a popup
     * @param sourceView is a view that opens popup.
     * @param width default width of popup
     * @param horizontalGravity config horizontal orientation
     */
    fun showPopup(
        fragmentManager: FragmentManager,
        sourceView: View?,
        width: Int,
        horizontalGravity: HorizontalGravity? = null,
        partition: Int = 0,
        isHeightLimited: Boolean = false,
    ) {
        // Fixes the width, the horizontal gravity and the vertical partition through initPopup, so
        // the duplicate-popup guard still applies. The default partition is 0.
        showPopup(fragmentManager, sourceView, isHeightLimited,
            initPopup = { popup ->
                popup.setDefaultWidth(width, horizontalGravity)
                popup.setPartitionY(partition)
            }
        )
    }

    /**
     * Show popup effect depends on the device that use.
     * @param activity is current activity.
     * @param sourceView is a view that opens popup.
     * @param width default width of popup
     * @param horizontalGravity config horizontal orientation
     */
    fun showPopupByDevice(
        activity: Activity?,
        sourceView: View?,
        width: Int,
        horizontalGravity: HorizontalGravity? = null,
        partition: Int = 0,
        isHeightLimited: Boolean = false,
    ) {
        // This is the same setup as the overload above, but routed by device. On phones the width
        // and partition are not used, because initPopup only runs for the tablet popup.
        showPopupByDevice(activity, sourceView, isHeightLimited,
            initPopup = { popup ->
                popup.setDefaultWidth(width, horizontalGravity)
                popup.setPartitionY(partition)
            }
        )
    }
}
