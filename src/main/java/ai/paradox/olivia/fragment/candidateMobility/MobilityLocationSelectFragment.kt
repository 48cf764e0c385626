/*
 * Adapts the location picker popup for mobility jobs. It sets the header title to job location,
 * narrows the list margins, and builds the location list from the passed Stores. It also tags the
 * recycler adapter as the mobility type.
 */
package ai.paradox.olivia.fragment.candidateMobility

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.LocationEnum
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.myjob.LocationPopupFragment
import ai.paradox.olivia.model.base.location.BaseLocationModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.stores.City
import ai.paradox.olivia.model.stores.Stores
import android.os.Bundle

class MobilityLocationSelectFragment : LocationPopupFragment() {
    companion object {
        fun newInstance(
            stores: Stores?,
            currentLocation: BaseLocationModel?
        ): MobilityLocationSelectFragment {
            val bundle = Bundle().apply {
                putSerializable("STORES", stores)
                putSerializable("CURRENT_LOCATION", currentLocation)
            }
            return MobilityLocationSelectFragment().apply { arguments = bundle }
        }
    }

    override fun init() {
        // Runs before the header text and margins below, so those values replace whatever the base
        // setup applied.
        super.init()

        binding?.layoutHeader?.tvActionBarTitle?.text = string(context, R.string.job_location)
        binding?.rvLocation?.setMarginLayouts(10f, 0f, 10f, 0f)
    }

    override fun getLocationList(keyword: String?, searchData: List<ListArea>?): List<BaseLocationModel> {
        // The remote location is offered only for ATS feed jobs with remote enabled
        return listOfNotNull(*buildList {
            add(
                City.remote(
                    context
                ).takeIf {
                    stores?.isAtsFeedJob.isTrue() && stores?.isEnableAtsJobRemote.isTrue()
                }
            )
            addAll(
                stores?.getLocationList(keyword?.trim(), searchData)
                    ?: emptyList()
            )
        }.toTypedArray()).toMutableList()
    }

    override fun initRecyclerViewAdapter(isFilter: Boolean) {
        super.initRecyclerViewAdapter(isFilter)

        // Applied after the superclass setup on every call, whatever isFilter is, so the adapter
        // in place after that setup is tagged as the mobility type.
        locationAdapter?.adapterType = LocationEnum.LocationAdapterType.MOBILITY
    }
}
