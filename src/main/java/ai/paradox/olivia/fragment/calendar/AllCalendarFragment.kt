/*
 * Builds and shows a list of calendars the user can open and routes a tap on each one to the
 * matching calendar screen. The list always starts with a "my calendar" entry. A user-calendar
 * entry is added when the company grants calendar permission, and location calendars are fetched
 * from CalendarViewModel when location calendars are enabled. init fills the shared calendars list
 * and passes it to ListUserAdapter, either at once or after the fetch returns. Taps come back
 * through onItemClick, which picks a screen by each item's bType. On tablets, choices go to the
 * AllCalendarListener set through setAllCalendarListener, and child lists open inside
 * flAllCalendarContainer; on phones, each choice navigates to a new fragment.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.adapter.calendar.ListUserAdapter
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.databinding.FragmentAllCalendarBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.calendar.CompanyLocationCalendar
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CalendarViewModel

import android.os.Bundle

import java.util.HashMap

import org.koin.android.viewmodel.ext.android.viewModel

class AllCalendarFragment : BaseBindingFragment<FragmentAllCalendarBinding>(),
    BaseAdapter.ItemEventListener<BaseCommonModel> {
    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null for a fragment made here.
         */
        fun newInstance(): AllCalendarFragment {
            val fragment = AllCalendarFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var adapter: ListUserAdapter? = null
    private val calendarViewModel by viewModel<CalendarViewModel>()
    private var allCalendarListener: AllCalendarListener? = null
    /**
     * Holds every entry the adapter shows, in display order. It starts with the my-calendar item,
     * which has no icon background; init and getCompanyLocation only append to it.
     */
    private val calendars: MutableList<BaseCommonModel> = mutableListOf(
        CompanyLocationCalendar().apply {
            bName = context.string(R.string.my_calendar)
            bIcon = R.drawable.ic_interview_profile_action
            bType = MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal
            bIconBackGround = null
        }
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun init() {
        adapter = ListUserAdapter(NavigationEnum.SelectedTypeEnum.START_HIGHLIGHT_LINE).apply {
            setItemListener(this@AllCalendarFragment)
        }
        binding?.rclMyCalendar?.adapter = adapter
        // Marks the first entry, my calendar, as selected.
        calendars.firstOrNull()?.bIsSelected = true
        //User Calendar
        if (preferences()?.companySuper?.userHasCalPerm.isTrue()) {
            CompanyLocationCalendar().apply {
                bName = WordUtils.getEmployeeTerm(
                        context,
                        preferences()?.companySuper?.companySettings?.employeeTerm,
                        0
                )
                bIcon = R.drawable.ic_group_type
                // Items with this type open UserCalendarFragment in onItemClick and are flagged as
                // having child items.
                bType = MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal
                bIconBackGround = R.drawable.bg_circle_interview
                bHasChildItem = true
            }.also {
                calendars.add(it)
            }
        }
        //Location Calendars
        if (preferences()?.companySuper?.userHasLocCal.isTrue()) {
            // This entry sets only a name and no bType. The fetched location calendars are added
            // after it.
            CompanyLocationCalendar().apply {
                bName = context.string(R.string.location_calendars)
            }.also {
                calendars.add(it)
            }
            // When location calendars are enabled, the adapter is not updated here.
            // getCompanyLocation updates it once the locations are appended, so the list is filled
            // a single time.
            getCompanyLocation()
        } else {
            adapter?.updateData(calendars)
        }
    }

    override fun getViewBinding(): FragmentAllCalendarBinding =
        FragmentAllCalendarBinding.inflate(layoutInflater)

    override fun onclickListener() {
    }

    /**
     * Picks the action by bType. A type other than MY_CALENDAR or USER_CALENDAR falls to the last
     * branch and opens a LocationCalendarFragment for that item.
     */
    override fun onItemClick(item: BaseCommonModel, position: Int) {
        when (item.bType) {
            MyCalendarEnum.AllCalendar.MY_CALENDAR.ordinal -> {
                // On a tablet the row is refreshed and the host gets the selection; on a phone a
                // CalendarFragment is pushed instead.
                if (isTablet()) {
                    adapter?.notifyItemChanged(position)
                    allCalendarListener?.updateCalendar(item)
                } else {
                    CalendarFragment.newInstance(item).navigationFragment(mainActivity())
                }
            }
            MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal -> {
                UserCalendarFragment.newInstance().apply {
                    // Passes a calendar chosen in the child list up to the host listener, if one
                    // is set.
                    this.onItemClickCallBack = {
                        allCalendarListener?.updateCalendar(it)
                    }
                }.also {
                    if (isTablet()) {
                        FragmentUtil.callRightLeftFragmentInsideDialog(
                                this@AllCalendarFragment,
                                it,
                                R.id.flAllCalendarContainer
                        )
                    } else {
                        it.navigationFragment(mainActivity())
                    }
                }
            }
            else -> {
                LocationCalendarFragment.newInstance(item).apply {
                    this.onItemClickCallBack = {
                        allCalendarListener?.updateCalendar(it)
                    }
                }.also {
                    if (isTablet()) {
                        FragmentUtil.callRightLeftFragmentInsideDialog(
                                this@AllCalendarFragment,
                                it,
                                R.id.flAllCalendarContainer
                        )
                    } else {
                        it.navigationFragment(mainActivity())
                    }
                }
            }
        }
    }

    private fun getCompanyLocation() {
        mainActivity()?.phoneLoading()
        val body = HashMap<String, Any>()
        // Sends an empty request body and observes the result for this fragment's lifecycle. The
        // loading indicator shown above is hidden only inside the isAdded branch.
        calendarViewModel?.getLocationCalendar(body)?.observe(this@AllCalendarFragment
        ) {
            // Skips the update when the fragment is no longer attached to its activity.
            if (isAdded) {
                // Copies each location's own name and id into the display fields, gives it the
                // location icon and type, and appends it. With two locations returned, the list
                // grows by two after the header entries.
                it?.companyLocationCalendars?.onEach { calendar ->
                    calendar.bIcon = R.drawable.ic_location
                    calendar.bType = MyCalendarEnum.AllCalendar.LOCATION_CALENDAR.ordinal
                    calendar.bName = calendar.name
                    calendar.bId = calendar.id?.toStringSafe()
                    calendar.bIconBackGround = R.drawable.bg_circle_interview
                    calendar.bHasChildItem = true
                    calendars.add(calendar)
                }
                adapter?.updateData(calendars)
                mainActivity()?.phoneHiding()
            }
        }
    }

    fun setAllCalendarListener(allCalendarListener: AllCalendarListener) {
        this.allCalendarListener = allCalendarListener
    }

    fun selectMyCalendar() {
        // Removes every view inside the container where tablet child lists are opened, leaving
        // only the main list.
        binding?.flAllCalendarContainer?.removeAllViews()
    }

    /**
     * Implemented by the host screen to receive the calendar chosen here or in a child list.
     */
    interface AllCalendarListener {
        fun updateCalendar(data: BaseCommonModel)
    }
}
