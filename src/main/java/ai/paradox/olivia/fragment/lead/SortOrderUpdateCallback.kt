/*
 * Handles the response to a sort order update. It records the chosen type in the cached company
 * settings, refreshes the sort label on tablets, and reloads the list from offset zero.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.addImage
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.companysuper.InitCompany
import com.google.gson.JsonObject

class SortOrderUpdateCallback(
    private val superCompany: InitCompany?, private val selectedType: Int,
    private val leadFragment: LeadFragment, private val sortPopup: BottomViewFragment,
    private val current: CommonObject?
) : (JsonObject) -> Unit {

    override fun invoke(response: JsonObject) {
        // The response body is not read. If no company settings are cached, null is written back
        // to preferences.
        superCompany?.sortOrderType = selectedType
        leadFragment.preferences()?.companySuper = superCompany
        // Only tablets show the chosen sort name with a drop-down arrow on the label.
        if (sortPopup.isTablet) {
            leadFragment.binding?.tvCandidateInboxSortBy?.addImage(
                current?.name,
                R.drawable.ic_arrow_drop_down_download
            )
        }
        leadFragment.loadData(0)
    }

}
