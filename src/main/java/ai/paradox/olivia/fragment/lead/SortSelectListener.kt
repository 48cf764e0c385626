/*
 * Reacts to a pick in the sort popup by mapping the answer to a sort type. It asks the fragment to
 * save that type and leaves the rest of the update to SortOrderUpdateCallback.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.utils.NumberUtil

class SortSelectListener(
    private val leadFragment: LeadFragment,
    private val sortPopup: BottomViewFragment
) : SelectPopupFragment.SelectListener {

    override fun itemSelect(answer: String) {
        val current = leadFragment.getCurrentSortByType(answer)
        // The type number comes from the option's des field.
        val selectedType = NumberUtil.convertIntSafe(current?.des)
        val superCompany = leadFragment.preferences()?.companySuper
        val selectedTypeOld: Int? = superCompany?.sortOrderType
        // Picking the type already stored sends no request. Missing company settings compare as
        // null, so a request goes out unless the converted type is also null.
        val isEqualType = selectedTypeOld == selectedType
        if (!isEqualType) {
            leadFragment.updateOrderSetting(
                selectedType,
                SortOrderUpdateCallback(superCompany, selectedType, leadFragment, sortPopup, current)
            )
        }
    }

    /**
     * Cancelling the popup changes nothing.
     */
    override fun cancel() {
    }
}
