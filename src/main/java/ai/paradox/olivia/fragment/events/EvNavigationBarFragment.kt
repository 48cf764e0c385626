/*
 * Shows the events segment bar and puts an EvContentFragment on screen for the chosen segment.
 * init opens the upcoming segment first. countEvent then fetches counts, rebuilds dataList and
 * recreates the adapter, which highlights the entry whose bId equals currentSelectId. A tap goes
 * through onItemClick, which records the new selection and builds new content; that content calls
 * back through the listener set in buildContent to store a sort or to ask for a recount.
 */
package ai.paradox.olivia.fragment.events

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.employee_management.NavigationBarAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEvNavigationBarBinding
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment
import ai.paradox.olivia.model.base.BaseNavigation
import ai.paradox.olivia.model.event.EventNavigation
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Bundle
import android.view.View

import org.koin.android.viewmodel.ext.android.viewModel

class EvNavigationBarFragment :
    MainNavigationBarFragment<FragmentEvNavigationBarBinding>(), NavigationBarAdapter.NavigationBarListener {

    companion object {
        private const val EVENT_ID = "EVENT_ID"

        /**
         * The id goes into the arguments only when it is non-null, so a call without an id leaves
         * the bundle empty.
         */
        fun newInstance(eventId: Long? = null): EvNavigationBarFragment {
            return EvNavigationBarFragment().apply {
                arguments = Bundle().apply {
                    eventId?.let { putLong(EVENT_ID, it) }
                }
            }
        }
    }

    private var evAdapter: NavigationBarAdapter? = null
    private var eventId: Long? = null
    private val evManagementViewModel: EventManagementViewModel by viewModel()

    /**
     * countEvent refills this list in place, and the sort callback reads it to find the entry a
     * sort belongs to.
     */
    internal var dataList = mutableListOf<BaseNavigation>()
    /**
     * Starts on the upcoming type so the first highlighted segment matches the content that init
     * builds.
     */
    private var currentSelectId: Any? = EventsEnum.MyEventMember.UPCOMING.type

    override fun getViewBinding(): FragmentEvNavigationBarBinding {
        return FragmentEvNavigationBarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventId = arguments?.getLong(EVENT_ID)
    }

    /**
     * Content is built before any counts arrive, so the upcoming list shows while countEvent is
     * still loading the segments.
     */
    override fun init() {
        val sample = EventNavigation().apply {
            bName = context?.getString(EventsEnum.MyEventMember.UPCOMING.nameResId)
            bType = Menu.NavigationBarType.NORMAL_SEGMENT.ordinal
            bId = EventsEnum.MyEventMember.UPCOMING.type
            bDescription = EventsEnum.MyEventMember.UPCOMING.urlPath
        }
        buildContent(sample)
        if (isTablet()) {
            binding?.imgScreenIcon?.setImageResource(R.drawable.ic_event)
            binding?.tvScreenName?.text = context.string(R.string.events)
        }
        countEvent()
    }

    override fun onclickListener() {
        binding?.layoutHeader?.setHeaderListener(object : PhoneHeaderChildView.HeaderListener {
            override fun onPreIconClick() {
                mainActivity()?.backPressed()
            }

            override fun onPreSuffixIconClick() {
                mainActivity()?.showSearchMenu()
            }

            override fun onSuffixIconClick() {
                mainActivity()?.showNotifyListener?.invoke()
            }
        })
    }

    override fun onOptionClick(data: BaseNavigation, sourceView: View, navPosition: Int) {
        // nothing to do
    }

    /**
     * Each call creates a new content fragment in containerNoHeader and links its callbacks back
     * to this fragment's dataList and countEvent.
     */
    private fun buildContent(item: EventNavigation) {
        mainActionListener?.buildContent(
            fragment = EvContentFragment.newInstance(item, eventId).apply {
                setContentListener(object : EvContentFragment.ContentListener {
                    override fun onSortChange(sort: EventsEnum.SortBy?, navId: Any?) {
                        // On tablets the segment entries are children of the first top-level item;
                        // on phones they are the top-level list itself. An empty dataList gives
                        // null, and the sort is not stored.
                        val list = if (isTablet()) {
                            dataList.firstOrNull()?.bChildren
                        } else {
                            dataList
                        }
                        val currentNav = list?.firstOrNull { nav -> nav.bId == navId }
                        if (currentNav is EventNavigation) {
                            // The sort is stored on the navigation entry, so it stays with that
                            // segment in dataList.
                            currentNav.currentSort = sort
                        }
                    }

                    override fun updateCount() {
                        countEvent()
                    }
                })
            },
            containerId = R.id.containerNoHeader
        )
    }

    internal fun countEvent() {
        mainActivity()?.showLoading()
        val filed = HashMap<String, Any>()
        // Sent as 1 so that cancelled events are left out of the counts.
        filed["exclude_canceled_event"] = 1
        evManagementViewModel.countEvents(filed)
            ?.observe(this) { res ->
                // Update count
                if (isAdded) {
                    // Reached only while the fragment is still added, because the update below
                    // needs the activity and a context.
                    mainActivity()?.hideLoading()
                    context?.let { c ->
                        val dataListFiltered = res.getMyEventCountNavigation(
                            c, currentSelectId, dataList
                        )
                        // Update data list
                        dataList.clear()
                        // The list is refilled in place rather than replaced, so the sort callback
                        // still reads the same dataList object.
                        dataList.addAll(dataListFiltered)
                        // Rebuild the segment list
                        initRecyclerview()
                    }
                }
            }
    }

    /**
     * Only top-level entries are searched, so on tablets a selected child entry is not marked by
     * this step.
     */
    private fun initRecyclerview() {
        // Mark the currently selected item
        val currentSelectedItem = dataList.firstOrNull { it.bId == currentSelectId }
        currentSelectedItem?.bIsSelected = true
        // A new adapter is built on every recount. disableClickWhileSelected is turned on only for
        // tablets.
        evAdapter = NavigationBarAdapter(NavigationEnum.HighlightType.LINE_AND_BACKGROUND).apply {
            visibleIconDropdownInParent = false
            disableClickWhileSelected = isTablet()
            disableExpandCollapse = true
            hasFullAccess = false
            updateData(this@EvNavigationBarFragment.dataList)
            setNavigationBarListener(this@EvNavigationBarFragment)
            setItemListener(this@EvNavigationBarFragment)
        }
        binding?.rcvSegment?.adapter = evAdapter
    }

    /**
     * The selection id is set before the type check, so an item that is not an EventNavigation
     * still changes the highlight at the next recount but builds no content.
     */
    override fun onItemClick(item: BaseNavigation, position: Int) {
        // Cleared so that content for the tapped segment no longer opens with the event id given
        // at creation.
        eventId = null
        this.currentSelectId = item.bId
        buildContent(item as? EventNavigation ?: return)
    }
}
