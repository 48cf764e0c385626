/*
 * Abstract dialog for a layout-setting screen, with a header icon and title, a "for you"/"for all"
 * tab pair, and a footer with apply and cancel. init fills the header and shows or hides the tab
 * row. It then runs changeTab with the current forAll to sync the description and tab styling.
 * changeTab is the one place that updates forAll, the description and the tab looks before
 * notifying onTabChanged. It is blocked whenever getCanChangeTab is false. Subclasses supply
 * applyLayoutSetting and getDescriptionText.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentMenuLayoutSettingBinding
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.TextView

abstract class BaseLayoutSettingFragment(
    private val titleResId: Int,
    private val iconResId: Int
) : BaseDialogBindingFragment<FragmentMenuLayoutSettingBinding>() {

    /**
     * Tab state shared with subclasses: false selects the "for you" tab, true the "for all" tab.
     */
    protected var forAll: Boolean = false

    /**
     * Final, so every subclass uses the same layout binding.
     */
    final override fun getViewBinding(): FragmentMenuLayoutSettingBinding =
        FragmentMenuLayoutSettingBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()

        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)

        // On tablets the dialog is sized with 0.5 and 80% of the screen height, e.g. 2000 px gives
        // 1600 px.
        if (isTablet()) {
            setWidth(
                0.5,
                (ViewUtil.getScreenHeight(activity) * 0.8).toInt()
            )
        }
    }

    protected open fun closeLayoutSetting() {
        closeDialog(mainActivity())
    }

    protected abstract fun applyLayoutSetting()

    protected abstract fun getDescriptionText(forAll: Boolean): CharSequence

    protected open val hasForAllSetting: Boolean = true

    protected open fun onTabChanged(isForAll: Boolean) {}

    /**
     * Without a MainActivity the elvis yields false, so tab changes are allowed.
     */
    protected open fun getCanChangeTab(): Boolean = !(mainActivity()?.isLoading() ?: false)

    private fun changeTab(isForAll: Boolean) {
        // While blocked, nothing changes, including the call from init, which then leaves the
        // description and tab styling unset.
        if (!getCanChangeTab()) return

        forAll = isForAll

        binding?.tvDescription?.text = getDescriptionText(forAll)

        // Exactly one tab is styled as selected: "for you" when forAll is false.
        binding?.tvForYouTab?.let { updateTabView(it, !forAll) }
        binding?.tvForAllTab?.let { updateTabView(it, forAll) }

        onTabChanged(forAll)
    }

    private fun updateTabView(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.apply {
                setTextColor(context.color(R.color.colorWhite))
                backgroundTintList = ColorStateList.valueOf(context.color(R.color.colorPrimary))
            }
        } else {
            textView.apply {
                setTextColor(context.color(R.color.colorText))
                backgroundTintList = ColorStateList.valueOf(context.color(R.color.colorWhite))
            }
        }

        // The selected tab is disabled, so tapping it again does nothing.
        textView.isEnabled = !isSelected
    }

    override fun onclickListener() {
        binding?.layoutSettingHeader?.imgHeaderCEMFilterClose?.onClick { closeLayoutSetting() }
        binding?.layoutSettingFooter?.tvFooterCEMFilterApply?.onClick { applyLayoutSetting() }
        binding?.layoutSettingFooter?.tvFooterCEMFilterCancel?.onClick { closeLayoutSetting() }
        binding?.tvForYouTab?.onClick { changeTab(false) }
        binding?.tvForAllTab?.onClick { changeTab(true) }
    }

    override fun init() {
        binding?.layoutSettingFooter?.tvFooterCEMFilterApply?.text = context.string(R.string.save)

        binding?.layoutSettingHeader?.apply {
            imgHeaderCEMFilter.setImageResource(iconResId)
            tvHeaderCEMFilterTitle.apply {
                gravity = Gravity.LEFT
                setPaddingOnly(10f)
                text = context.string(titleResId)
            }
        }

        // When hasForAllSetting is false, the tab row is hidden but changeTab below still sets the
        // description.
        binding?.llTabView?.setVisible(hasForAllSetting)

        changeTab(forAll)
    }
}
