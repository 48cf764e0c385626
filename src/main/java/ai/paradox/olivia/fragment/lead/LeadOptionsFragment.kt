/*
 * Shows a list of lead options in the shared select popup and passes the chosen option to a
 * LeadOptionsListener. newInstance puts the options and the drop-down settings into the arguments.
 * init sets up the title and footer and starts with the apply button disabled. onItemClick records
 * the choice and enables apply. The apply handler then maps the chosen item's name to one listener
 * callback and dismisses the popup.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import android.os.Bundle
import android.view.Gravity
import java.util.ArrayList

class LeadOptionsFragment : SelectPopupFragment() {

    /**
     * Set through setLeadOptionListener; while it is null, apply only dismisses the popup.
     */
    private var leadOptionsListener: LeadOptionsListener? = null

    /**
     * Holds the last clicked option and is null until the first click, so apply matches no branch
     * before then.
     */
    private var itemSelected: CommonObject? = null

    interface LeadOptionsListener {
        fun openSortScreen()
        fun openAddCandidateScreen()
        fun openTimeFrameScreen()
        fun openFilterScreen()
    }

    fun setLeadOptionListener(leadOptionsListener: LeadOptionsListener){
        this.leadOptionsListener = leadOptionsListener
    }

    companion object {
        /**
         * The options travel as a parcelable list, with the drop-down select type and the search
         * box turned off; the listener is not an argument and must be set separately after
         * construction.
         */
        fun newInstance(list: ArrayList<CommonObject>) =
                LeadOptionsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("ARRAY_LIST", list)
                        putSerializable("SELECT_TYPE", SelectType.DROP_DOWN)
                        putBoolean("HAS_SEARCH_BOX", false)
                    }
                }
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        itemSelected = item
        item.isSelected = true
        selectItem(position)

        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.enable(true)
    }

    override fun onclickListener() {
        super.onclickListener()

        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.onClick {
            // The match is on the item's display name against localized strings, so each option
            // must carry exactly one of these texts; an unmatched name calls no callback but still
            // dismisses.
            when (itemSelected?.name) {
                context.string(R.string.sorting) -> {
                    leadOptionsListener?.openSortScreen()
                }
                context.string(R.string.add_candidate) -> {
                    leadOptionsListener?.openAddCandidateScreen()
                }

                context.string(R.string.timeframe) -> {
                    leadOptionsListener?.openTimeFrameScreen()
                }
                context.string(R.string.filtering) -> {
                    leadOptionsListener?.openFilterScreen()
                }
            }

            dismiss()
        }

        binding?.layoutButtonAction?.tvFooterCEMFilterCancel?.onClick {
            dismiss()
        }
    }

    override fun init() {
        setDefaultValueForDropDown("", SelectAdapter.ItemType.CHECK)
        super.init()

        binding?.llTitle?.visible()
        binding?.tvTitle?.gravity = Gravity.START

        binding?.layoutCEMFilterJobsSearch?.root?.gone()
        binding?.layoutButtonAction?.root?.visible()
        binding?.layoutSelectAction?.root?.gone()
        binding?.layoutButtonAction?.tvFooterCEMFilterApply?.enable(false)

        binding?.tvTitle?.text = context.string(R.string.options) + ":"
    }
}
