/*
 * Fills an event dashboard's location card from the inherited event: a school name for campus
 * events, then a store-location label, a virtual label, or the event's location title and name.
 * The child view comes from getChildVBinding and is filled in init after the base setup.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.databinding.FragmentEvDbLocationBinding
import ai.paradox.olivia.utils.Util
import android.view.LayoutInflater

class EvDbLocationFragment : BaseEvDashboardItemFragment<FragmentEvDbLocationBinding>() {

    companion object {

        fun newInstance() = EvDbLocationFragment().apply {
        }
    }

    override fun getChildVBinding(): FragmentEvDbLocationBinding{
        return  FragmentEvDbLocationBinding.inflate(LayoutInflater.from(context))
    }

    override fun init() {
        super.init()
        // Phones get extra root margins; tablets keep the layout's own spacing.
        if(!isTablet()){
            childBinding?.root?.setMarginLayouts(
                24f, 16f, 24f, 16f
            )
        }

        if (event?.isCampusEvent.isTrue()) {
            if (event?.school != null) {
                Util.checkNullSetText(childBinding?.tvSchoolAddress, event?.school?.name)
            }
        }

        // These checks run in order, so an event passing both shows the store label, and only the
        // last branch fills tvLocationName.
        if (event?.isVenueLocationEvent().isTrue()) {
            childBinding?.tvLocationAddress?.text=context?.getString(R.string.candidate_store_location)
        }
        else if (event?.isVirtualEvent().isTrue()) {
            childBinding?.tvLocationAddress?.text=context?.getString(R.string.virtual)
        }
        else {
            Util.checkNullSetText(childBinding?.tvLocationName, event?.locationTitle)

            Util.checkNullSetText(childBinding?.tvLocationAddress, event?.locationName)
        }
    }

    override fun onclickListener() {

    }

}
