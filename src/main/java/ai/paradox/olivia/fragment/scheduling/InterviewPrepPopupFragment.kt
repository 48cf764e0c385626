/*
 * Creates a drop-down SelectPopupFragment with no search box, passing the option list through its
 * arguments, and on non-tablet screens reshapes the footer so it shows only a full-width cancel
 * button.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject

import android.os.Bundle
import android.view.ViewGroup

class InterviewPrepPopupFragment : SelectPopupFragment() {

    companion object {
        fun newInstance(list: ArrayList<CommonObject>?): InterviewPrepPopupFragment {
            val fragment = InterviewPrepPopupFragment()
            val bundle = Bundle()
            // A null list is stored as null under the same key.
            bundle.putParcelableArrayList("ARRAY_LIST", list)
            bundle.putSerializable("SELECT_TYPE", SelectType.DROP_DOWN)
            bundle.putBoolean("HAS_SEARCH_BOX", false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        // On tablets the footer is left as it is; elsewhere the action bar is shown, apply is
        // hidden and cancel is stretched with margins of 16 and 12.
        if (!isTablet()) {
            binding?.layoutSelectAction?.root?.visible()
            binding?.layoutSelectAction?.tvFooterCEMFilterApply?.gone()
            binding?.layoutSelectAction?.tvFooterCEMFilterCancel?.apply {
                // Reassigning layoutParams makes the view take the new width, since changing the
                // field alone does not request a layout.
                layoutParams = layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                setMarginLayouts(16f, 12f, 16f, 12f)
            }
        }
    }
}
