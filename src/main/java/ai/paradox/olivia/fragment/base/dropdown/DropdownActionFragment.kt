/*
 * Dropdown that picks one item and reports it through itemSelectedListener. On tablets a click
 * reports at once and dismisses. On phones a Cancel and Apply footer is added: clicks move the
 * check mark between rows, and Apply reports the held item and position.
 */
package ai.paradox.olivia.fragment.base.dropdown

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FooterButtonActionBinding
import ai.paradox.olivia.model.base.BaseDropdownModel
import ai.paradox.olivia.utils.ViewUtil
import android.view.LayoutInflater

class DropdownActionFragment<T : BaseDropdownModel> : DropdownFragment<T>() {
    private var footerBinding: FooterButtonActionBinding? = null
    var itemSelectedListener: ItemSelectedListener<T>? = null
    /**
     * Null until the first click, so Apply starts disabled.
     */
    private var itemSelectedPair: Pair<T, Int>? = null

    override fun onItemClick(item: T, position: Int) {
        val previousPair = itemSelectedPair
        // Re-clicking the held position is ignored; with row 2 held, a click on row 2 changes
        // nothing.
        if (previousPair?.second == position) return
        itemSelectedPair = Pair(item, position)
        if (isTablet()) {
            apply()
            return
        }
        // The previous row is unchecked and redrawn before the new one is checked, keeping a
        // single checked row.
        previousPair?.run {
            first.isChecked = false
            adapter?.notifyItemChanged(second)
        }
        itemSelectedPair?.first?.isChecked = true
        adapter?.notifyItemChanged(position)
        updateApplyButton()
    }


    override fun onclickListener() {
        super.onclickListener()
        footerBinding?.tvFooterCEMFilterCancel?.onClick {
            dismiss()
        }
        footerBinding?.tvFooterCEMFilterApply?.onClick {
            apply()
        }
    }

    private fun updateApplyButton() {
        footerBinding?.tvFooterCEMFilterApply?.enable(itemSelectedPair != null)
    }

    /**
     * With no item held this does nothing and the dialog stays open.
     */
    private fun apply() {
        itemSelectedPair?.let {
            itemSelectedListener?.onItemClick(it.first, it.second)
            dismiss()
        }
    }

    override fun init() {
        super.init()
        // The footer is inflated detached on every device; only phones attach it to flFooter.
        footerBinding = FooterButtonActionBinding.inflate(LayoutInflater.from(context), null, false)
        if (!isTablet()) {
            ViewUtil.addView(binding?.flFooter, footerBinding?.root)
            updateApplyButton()
        }
    }

    interface ItemSelectedListener<U : BaseDropdownModel> : BaseAdapter.ItemEventListener<U>
}
