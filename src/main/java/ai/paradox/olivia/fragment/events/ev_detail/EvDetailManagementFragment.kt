/*
 * Hosts an event detail screen: it reads the event id from its arguments and supplies an event
 * detail navigation bar as the main bar. The content card is made transparent with rounded
 * corners. Destroying the fragment clears the view model's selected event.
 */
package ai.paradox.olivia.fragment.events.ev_detail

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getDimenRes
import ai.paradox.olivia.fragment.base.BaseMainFragment
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Bundle

import androidx.core.os.bundleOf

import org.koin.android.viewmodel.ext.android.viewModel

class EvDetailManagementFragment : BaseMainFragment() {

    private var eventId: Long? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()

    companion object {
        const val EVENT_ID = "EVENT_ID"

        fun newInstance(eventId: Long) =
            EvDetailManagementFragment().apply {
                // The id goes in the arguments so it is still there when Android recreates the
                // fragment.
                arguments = bundleOf(EVENT_ID to eventId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only when there are no arguments; a Bundle missing the key returns 0.
        eventId = arguments?.getLong(EVENT_ID)
    }

    override fun getMainBarFragment(): MainNavigationBarFragment<*> {
        // A missing id falls back to 0, and no tab is preselected.
        return EvDetailNavigationBarFragment.newInstance(eventId ?: 0, null)
    }

    override fun init() {
        // Hides the keyboard before the base setup runs.
        Util.hideKeyboard(view)

        super.init()

        binding?.flMainContent?.let { flContent ->
            flContent.setCardBackgroundColor(flContent.context.color(R.color.colorTransparent))
            flContent.radius = flContent.context.getDimenRes(R.dimen.dp_16)
        }
    }

    override fun onDestroy() {
        // Clears the selected event before base teardown.
        evManagementViewModel.eventItemLiveData?.postValue(null)

        super.onDestroy()
    }
}
