/*
 * Hosts event management. newInstance packs an optional event id and detail navigation into the
 * arguments. onCreate copies that navigation into the EventManagementViewModel, and the main bar
 * fragment is built from the stored event id.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.fragment.base.BaseMainFragment
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.viewmodel.EventManagementViewModel
import android.os.Build
import android.os.Bundle
import org.koin.android.viewmodel.ext.android.viewModel

class EvManagementFragment : BaseMainFragment() {

    private val evManagementViewModel: EventManagementViewModel? by viewModel<EventManagementViewModel>()

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val EV_DETAIL_NAV = "EV_DETAIL_NAV"

        fun newInstance(
            eventId: Long? = null,
            evDetailNavigation: EventsEnum.EventDetailNavigation? = null
        ): EvManagementFragment {
            val fragment = EvManagementFragment()
            val args = Bundle()
            // The navigation value is stored only when an event id is given. With a null id the
            // bundle stays empty, so both later reads find nothing.
            eventId?.let {
                args.putLong(EVENT_ID, it)
                args.putSerializable(EV_DETAIL_NAV, evDetailNavigation)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the view model is null, onCreate returns early and eventNavigation keeps its previous
        // value.
        with(evManagementViewModel ?: return) {
            eventNavigation = (
                arguments?.let {
                    // API 33 added the typed getSerializable overload. Older versions use the
                    // untyped call with a safe cast, which gives null for a missing key or a value
                    // of another type.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(EV_DETAIL_NAV, EventsEnum.EventDetailNavigation::class.java)
                    } else {
                        it.getSerializable(EV_DETAIL_NAV) as? EventsEnum.EventDetailNavigation
                    }
                }
            )
        }
    }

    override fun getMainBarFragment(): MainNavigationBarFragment<*> {
        // getLong returns 0 for a missing key, so a fragment made without an event id passes 0
        // here, not null. Only null arguments give null.
        return EvNavigationBarFragment.newInstance(arguments?.getLong(
            EVENT_ID
        ))
    }
}
