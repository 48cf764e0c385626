/*
 * A SelectPopupFragment variant that, on non-tablet devices, also shows a cancel-only footer and
 * dismisses when its cancel text is tapped. On tablets it behaves the same as the parent. Both
 * overrides call the parent first so that its own setup and listeners still apply.
 */
package ai.paradox.olivia.fragment.popup

import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.model.CommonObject

import android.os.Bundle

class CancelButtonOnlySelectPopupFragment : SelectPopupFragment() {

    override fun onclickListener() {
        super.onclickListener()
        // The cancel listener is attached only on phones, matching the footer that init makes
        // visible under the same condition.
        if (!isTablet()) {
            binding?.tvCancel?.onClick { dismiss() }
        }
    }

    override fun init() {
        super.init()
        if (!isTablet()) {
            binding?.flFooterCancelOnly?.visible()
        }
    }

    companion object {
        /**
         * hasSearchBox defaults to true. The list and the type may be null and are stored under
         * literal keys.
         */
        fun newInstance(
                list: ArrayList<CommonObject>?,
                selectType: SelectType?,
                hasSearchBox: Boolean = true
        ): CancelButtonOnlySelectPopupFragment {
            val fragment = CancelButtonOnlySelectPopupFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("ARRAY_LIST", list)
            bundle.putSerializable("SELECT_TYPE", selectType)
            bundle.putBoolean("HAS_SEARCH_BOX", hasSearchBox)
            fragment.arguments = bundle
            return fragment
        }
    }
}
