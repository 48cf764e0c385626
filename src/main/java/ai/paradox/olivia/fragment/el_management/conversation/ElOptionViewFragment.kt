/*
 * Shows a bottom-sheet option list that can switch in place to a detail pane for items whose type
 * has child content. Tapping such an item hides the list and action bar, shows the detail
 * container, gives the title a back arrow and slides in fragmentDetail. Tapping the arrowed title
 * undoes those view changes. Results leave the sheet by two paths: a plain item goes to
 * customSelectListener, and options chosen in the detail pane go to optionViewListener. Either
 * path dismisses the sheet.
 */
package ai.paradox.olivia.fragment.el_management.conversation

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.hasDrawable
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.removeDrawable
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

class ElOptionViewFragment : BottomViewFragment() {

    private var optionViewListener: OptionViewListener? = null
    /**
     * Must be assigned before an item with child content is tapped, because only an
     * ElConvoOptionFragment gets the listener wiring and is placed into flContentDetail.
     */
    var fragmentDetail: Fragment? = null
    override fun onclickListener() {
        super.onclickListener()
        // The title shows a back arrow while the detail view is open; tapping it returns to the list.
        binding?.tvTitle?.onClickReturnView {
            (it as? TextView)?.apply {
                // The back-arrow drawable is the only marker of the detail state, so a tap on a
                // plain title does nothing; these steps reverse the view changes made in
                // onItemClick.
                if (hasDrawable()) {
                    binding?.flContentDetail?.gone()
                    binding?.rvSelectList?.visible()
                    binding?.layoutSelectAction?.root?.visible()
                    binding?.tvTitle?.removeDrawable()
                    binding?.tvTitle?.text = title
                }
            }
        }
    }

    override fun onItemClick(item: CommonObject, position: Int) {
        if (CommonObject.TypeClick.hasChildContent(item.type)) {
            binding?.flContentDetail?.visible()
            binding?.rvSelectList?.gone()
            binding?.layoutSelectAction?.root?.gone()
            binding?.tvTitle?.apply {
                text = context.string(R.string.conversation_view_settings)
                setCompoundDrawablesWithIntrinsicBounds(context.drawable(R.drawable.ic_back), null, null, null)
            }
            (fragmentDetail as? ElConvoOptionFragment)?.apply {
                // Options chosen in the detail pane are forwarded to optionViewListener before the
                // sheet closes; with a null listener the choice is dropped but the sheet still
                // closes.
                setConvoOptionListener(object : ElConvoOptionFragment.ConvoOptionListener {
                    override fun optionSelect(options: ArrayList<BaseCommonModel>) {
                        optionViewListener?.apply(options)
                        this@ElOptionViewFragment.dismiss()
                    }

                    override fun cancel() {
                        this@ElOptionViewFragment.dismiss()
                    }
                })
            }?.let { fragmentDetail ->
                FragmentUtil.callRightLeftFragmentInsideDialog(
                        parentFrag = this,
                        fragmentDetail, R.id.flContentDetail, true
                )
            }
        } else {
            // Items without child content are reported straight to the selection listener and
            // close the sheet.
            customSelectListener?.itemSelect(item)
            dismiss()
        }
    }

    fun setOptionViewListener(optionViewListener: OptionViewListener?) {
        this.optionViewListener = optionViewListener
    }

    companion object {
        /**
         * Stores the list, select type and search-box flag as arguments under fixed keys; the
         * defaults give a drop-down with no search box.
         */
        fun newInstance(list: ArrayList<CommonObject>,
                        selectType: SelectType = SelectType.DROP_DOWN,
                        hasSearchBox: Boolean = false)  =
                ElOptionViewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("ARRAY_LIST", list)
                        putSerializable("SELECT_TYPE", selectType)
                        putBoolean("HAS_SEARCH_BOX", hasSearchBox)
                    }
                }
    }

    interface OptionViewListener {
        fun apply(options: ArrayList<BaseCommonModel> = ArrayList())
    }
}
