/*
 * Bottom sheet of candidate actions built on BottomViewFragment. Tapping an item whose type has
 * child content swaps the list for a detail frame that hosts EvAddCandidateOptionFragment, shows a
 * title with a back icon and keeps the sheet open. Tapping any other item reports its id to
 * optionViewListener and dismisses the sheet. A choice made in the child list reaches the same
 * itemClick callback, and tapping the title while it shows the back icon brings the list back.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.hasDrawable
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Bundle
import android.widget.TextView

class EvCandidateOptionFragment : BottomViewFragment() {
    var optionViewListener: CandidateOptionListener? = null
    override fun init() {
        super.init()
        binding?.tvTitle?.gravity = titleGravity
        // The select-action bar stays hidden in both the list view and the child view, and
        // onItemClick hides it again when it switches views.
        binding?.layoutSelectAction?.root?.gone()
    }

    override fun onclickListener() {
        super.onclickListener()
        // Tapping the title while it shows the back icon returns to the option list
        binding?.tvTitle?.onClickReturnView {
            val titleView = it as? TextView
            // This class puts a drawable on the title only when it opens the child view, so a tap
            // on the title before that does nothing.
            val hasBackButton = titleView?.hasDrawable() == true
            if (hasBackButton) {
                binding?.flContentDetail?.gone()
                binding?.rvSelectList?.visible()
                binding?.llTitle?.gone()
            }
        }
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        if (CommonObject.TypeClick.hasChildContent(item.type)) {
            binding?.flContentDetail?.visible()
            binding?.rvSelectList?.gone()
            binding?.layoutSelectAction?.root?.gone()
            binding?.llTitle?.visible()
            binding?.tvTitle?.apply {
                text = context.string(R.string.add_candidate)
                setCompoundDrawablesWithIntrinsicBounds(context.drawable(R.drawable.ic_back), null, null, null)
            }

            val fragment = EvAddCandidateOptionFragment.newInstance()
            fragment.setAddCandidateOptionListener(
                object : EvAddCandidateOptionFragment.AddCandidateOptionListener {
                    override fun onOptionClick(typeClick: Int?) {
                        optionViewListener?.itemClick(typeClick)
                    }
                })
            FragmentUtil.callRightLeftFragmentInsideDialog(this, fragment, R.id.flContentDetail, true)
            // Returning here keeps the sheet open and reports nothing for the parent item. Only a
            // tap on a child option then reaches itemClick, and that tap does not dismiss the
            // sheet.
            return
        }

        optionViewListener?.itemClick(item.id)
        dismiss()
    }

    /**
     * Without the JvmName, this function would clash with the setter Kotlin generates for the
     * public optionViewListener property, which has the same JVM name and signature.
     */
    @JvmName("setOptionViewListenerOf")
    fun setOptionViewListener(optionViewListener: CandidateOptionListener?) {
        this.optionViewListener = optionViewListener
    }


    companion object {
        fun newInstance(
            list: ArrayList<CommonObject>?,
            selectType: SelectType = SelectType.DROP_DOWN,
            hasSearchBox: Boolean = false
        ) =
            EvCandidateOptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("ARRAY_LIST", list)
                    putSerializable("SELECT_TYPE", selectType)
                    putBoolean("HAS_SEARCH_BOX", hasSearchBox)
                }
            }
    }

    interface CandidateOptionListener {
        fun itemClick(type: Int?)
        /**
         * It has an empty default body, so an implementer only has to supply itemClick.
         */
        fun onCandidateSelected(candidateDetail: CandidateDetail) {}
    }
}
