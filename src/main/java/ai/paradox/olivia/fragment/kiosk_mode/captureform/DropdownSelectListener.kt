/*
 * Applies a choice from the select popup to one dropdown item by replacing its selected options,
 * then recomputes form conditions and redraws that item's row.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem
import ai.paradox.olivia.fragment.popup.NewSelectPopupFragment
import ai.paradox.olivia.model.CommonObject

class DropdownSelectListener(
    private val item: CaptureFormDropdownItem,
    private val fragment: CaptureFormFragment,
    private val position: Int
) : NewSelectPopupFragment.SelectListener {

    override fun itemSelect(data: Any) {
        when (data) {
            is List<*> -> {
                // multiple option

                item.optionSelected.clear()
                for (index in data) {
                    if (index is CommonObject) {
                        val optionItem =
                            (item.question.options ?: emptyList()).getOrNull(index.id ?: -1)
                        if (optionItem != null) {
                            item.optionSelected.add(optionItem)
                        }
                    }
                }
            }

            is CommonObject -> {
                // only one chose
                item.optionSelected.clear()
                val optionItem =
                    (item.question.options ?: emptyList()).getOrNull(data.id ?: -1)
                if (optionItem != null) {
                    item.optionSelected.add(optionItem)
                }
            }

            else -> {}
        }
        // Runs even when data is neither type, in which case the selection is left untouched.
        fragment.viewModel.updateCaptureFormWithCondition()
        fragment.adapter.notifyItemChanged(position)
    }
}
