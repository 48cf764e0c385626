/*
 * Base popup that places a subclass binding inside a shared bottom sheet shell. On phones it shows
 * itself as a bottom sheet; on tablets it shows a TabletPopupFragment anchored to a source view.
 * onCreateView inflates the shell, and onViewCreated then swaps the child binding into its
 * container before calling init and onclickListener, in that order. An optional dropdown icon
 * stays rotated while the sheet is resumed.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.databinding.FragmentBaseBottomSheetBinding
import ai.paradox.olivia.fragment.popup.TabletPopupFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetPopUpFragment<VChildBinding : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * This shell is inflated in onCreateView and must exist before onViewCreated adds the child
     * view into flBottomSheetContainer.
     */
    private var parentBinding: FragmentBaseBottomSheetBinding? = null
    var binding: VChildBinding? = null
    private var dropDownIcon: ImageView? = null
    protected var isTablet = false
    private var onBackPressedCallback: (() -> Unit)? = null
    @JvmField
    protected var isFirstLoad = true

    // isFirstLoad in the getter and setter form, for subclasses that use it.
    protected fun isFirstLoad() = isFirstLoad

    protected fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentBinding =
            FragmentBaseBottomSheetBinding.inflate(inflater, container, false)
        return parentBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * The sheet view exists only once the dialog is shown, so the show listener stretches it to
     * MATCH_PARENT and expands it.
     */
    protected fun setupFullHeight(): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentUtil.setSoftInputAdjustResize(dialog?.window, parentBinding?.root)
        super.onViewCreated(view, savedInstanceState)
        binding = getViewBinding()
        // Removes any earlier child view so that repeated view creation does not stack copies.
        parentBinding?.flBottomSheetContainer?.removeAllViews()
        ViewUtil.addView(parentBinding?.flBottomSheetContainer, binding?.root)

        init()
        onclickListener()
    }

    protected abstract fun getViewBinding(): VChildBinding

    override fun onResume() {
        // A rotation of 180 degrees marks the sheet as open, and onStop resets it to 0.
        dropDownIcon?.rotation = 180f
        super.onResume()
    }

    override fun onStop() {
        dropDownIcon?.rotation = 0f
        super.onStop()
    }

    fun setDropdownIcon(dropdownIcon: ImageView?) {
        this.dropDownIcon = dropdownIcon
    }

    abstract fun init()
    abstract fun onclickListener()

    /**
     * The layout is chosen from the is_tablet resource. On a tablet, nothing is shown if there is
     * no current fragment. On a phone, the sheet is shown only when the activity is a
     * MainActivity.
     */
    fun showPopupByDevice(
        activity: Activity?,
        sourceView: View?,
        isHeightLimited: Boolean = false,
        initPopup: ((TabletPopupFragment) -> Unit)? = null
    ) {
        val isTablet = activity?.resources?.getBoolean(R.bool.is_tablet) ?: false
        if (isTablet) {
            val currentFragment = FragmentUtil.getCurrentFragment(activity)
            currentFragment?.let {
                val childFragmentManager = it.childFragmentManager
                showPopup(childFragmentManager, sourceView, isHeightLimited, initPopup)
            }
        } else if (activity is MainActivity) {
            show(activity.supportFragmentManager, tag)
        }
    }

    fun showPopupByDevice(
        activity: Activity?,
        sourceView: View?,
        width: Int,
        horizontalGravity: HorizontalGravity? = null,
        partition: Int = 0,
        isHeightLimited: Boolean = false
    ) {
        showPopupByDevice(
            activity,
            sourceView,
            isHeightLimited = isHeightLimited
        ) {
            it.setDefaultWidth(width, horizontalGravity)
            it.setPartitionY(partition)
        }
    }

    fun showPopup(
        fragmentManager: FragmentManager,
        sourceView: View?,
        isHeightLimited: Boolean = false,
        initPopup: ((TabletPopupFragment) -> Unit)? = null){
        // Returns early when the newest child fragment is already a TabletPopupFragment, which
        // avoids stacked popups.
        if (FragmentUtil.getLastedChildFragment(fragmentManager) is TabletPopupFragment) {
            return
        }
        // The anchor view is passed through a static setter rather than fragment arguments, and it
        // is set before the popup is created.
        TabletPopupFragment.setSourceView(sourceView)
        val fragment = TabletPopupFragment.newInstance(isHeightLimited).also {
            // initPopup runs after the parent is linked, so it can set width and partition before
            // the popup is shown.
            it.initParentFragment(this)
            initPopup?.invoke(it)
        }
        // A fragment's tag is null until it is shown, so an empty tag is used here.
        fragment.show(fragmentManager, fragment.tag ?: "")
    }

    /**
     * For the back key, both DOWN and UP events are consumed, but the callback and dismiss run
     * only on ACTION_UP. All other keys pass through.
     */
    protected val onKeyEventListener =
        View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    onBackPressedCallback?.invoke()
                    dismiss()
                }
                true
            } else {
                false
            }
        }
}
