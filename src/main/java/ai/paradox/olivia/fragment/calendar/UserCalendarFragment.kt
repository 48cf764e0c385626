/*
 * Shows a searchable, paged list of user calendars loaded through calendarViewModel, kept as two
 * lists: calendars the viewer may open and calendars with no access. init sets up the header, the
 * search hint and the adapter, then loads the first page. The search box resets paging and the
 * scroll listener advances it; both call getData, whose observer refills the two lists and pushes
 * one merged list to the adapter. Tapping an allowed entry highlights it and reports it through
 * onItemClickCallBack on tablets, or opens a CalendarFragment on phones.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.calendar.ListUserAdapter
import ai.paradox.olivia.common.enums.InterviewCalendar
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.setLoadMore
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.CustomHeaderView
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.model.calendar.UserCalendar
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.WordUtils

import androidx.recyclerview.widget.LinearLayoutManager

import android.view.View

open class UserCalendarFragment : BaseListFragment() {

    private val permUserCalendars = mutableListOf<BaseCommonModel>()

    private val noPermUserCalendars = mutableListOf<BaseCommonModel>()

    /**
     * Adapter position of the highlighted row, kept so the row highlighted before can be redrawn
     * when another is tapped on a tablet.
     */
    protected var currentSelectPosition = 0

    companion object {
        fun newInstance(): UserCalendarFragment {
            return UserCalendarFragment()
        }
    }

    override fun setItemDataListener(item: BaseCommonModel, position: Int) {
        // A null access level counts as allowed; only a level equal to the NO_ACCESS value shows
        // the warning instead.
        if (item.bAccessLevelPermission == null || item.bAccessLevelPermission != InterviewCalendar.AccessLevelPermission.NO_ACCESS.value) {
            if (isTablet()) {
                // map is used only for its side effect: within permUserCalendars, only entries
                // whose bId matches the tapped item end up selected.
                permUserCalendars.map {
                    it.bIsSelected = it.bId == item.bId
                }
                // Both the new and the old position are refreshed so the old highlight clears;
                // currentSelectPosition is overwritten only after the old row has been notified.
                baseAdapter?.notifyItemChanged(position)
                baseAdapter?.notifyItemChanged(currentSelectPosition)
                currentSelectPosition = position
                onItemClickCallBack?.invoke(item)
            } else {
                CalendarFragment.newInstance(item).navigationFragment(mainActivity())
            }
        } else {
            ToastUtils.showWarningMessage(context, this, context.string(R.string.you_do_not_have_permission_to_view_this_calendar))
        }

    }

    override fun init() {
        val context = context
        val employeeTerm = preferences()?.companySuper?.companySettings?.employeeTerm
        val word = WordUtils.getEmployeeTerm(context, employeeTerm, 0)
        binding?.chvHeader?.setComponentValue(
            if (isTablet()) R.drawable.ic_back else R.drawable.ic_arrow_back,
            R.drawable.bg_circle_interview,
            R.drawable.ic_group_type,
            word ?: ""
        )
        binding?.sbSearchView?.editText?.hint = String.format(context.string(R.string.search_employeeterm), word)
        // The adapter is assigned before initAdapter runs the base init.
        baseAdapter = ListUserAdapter(NavigationEnum.SelectedTypeEnum.START_HIGHLIGHT_LINE)
        initAdapter()
        getData()
    }

    override fun onclickListener() {
        binding?.chvHeader?.setHeaderListener(object : CustomHeaderView.HeaderListener {
            override fun onBackClick() {
                this@UserCalendarFragment.closeDialog(mainActivity())
            }

            override fun onMoreClick(view: View) {

            }

        })
        binding?.sbSearchView?.autoCallAction {
            // A new query starts again from page 1, so getData replaces the old results instead of
            // appending to them.
            page = 1
            isLastPage = false
            getData(it)
        }
        setLoadMore()

    }

    override fun getData(key: String) {
        val option = HashMap<String, Any>()
        option["page"] = page
        option["query"] = key
        calendarViewModel.getUserCalendar(option)?.observe(this) {
            if (isAdded) {
                // A page shorter than 50 results means there is nothing more to load
                if ((it.search?.perms?.size ?: 0) + (it.search?.noPerms?.size
                        ?: 0) < 50
                ) {
                    isLastPage = true
                }
                // Page 1 replaces both lists; any later page is appended to them.
                if (page == 1) {
                    permUserCalendars.clear()
                    noPermUserCalendars.clear()
                }
                it.search?.perms?.map {
                    permUserCalendars.add(getBaseCommonModel(it, false))
                }
                it.search?.noPerms?.map {
                    noPermUserCalendars.add(getBaseCommonModel(it, true))
                }
                updateDataRecyclerview()
                mainActivity()?.phoneHiding()
            }
        }
        // The loading indicator is shown once the request has started, and phoneHiding in the
        // observer hides it again.
        mainActivity()?.phoneLoading()
    }

    protected fun initAdapter() {
        super.init()
    }

    open fun setLoadMore() {
        binding?.rclMyCalendar?.setLoadMore {
            val layoutManager = it.layoutManager as? LinearLayoutManager
            // Loads the next page only when the last fully visible row is the last allowed entry:
            // with 50 allowed entries, that is row 49.
            if (permUserCalendars.isNotEmpty() && layoutManager?.findLastCompletelyVisibleItemPosition() == permUserCalendars.lastIndex && isLastPage.not()) {
                page++
                getData(binding?.sbSearchView?.editText?.text?.toString() ?: "")
            }
        }
    }

    private fun getBaseCommonModel(userCalendar: UserCalendar, isNoPerm : Boolean): BaseCommonModel {
        return BaseCommonModel().apply {
            bName = userCalendar.contact?.name
            bAvatarUri = userCalendar.avatarUri
            bDataDescription = userCalendar.joblocs?.map { it.name.orEmpty() }
            bId = userCalendar.userId
            bAnotherDescription = userCalendar.joblocsRestCount.toString()
            // Blocked entries always get level 0. Allowed entries use their own accessLevel, or 0
            // when it is null.
            bAccessLevelPermission = if (isNoPerm) 0 else userCalendar.accessLevel ?: 0
            bType = MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal
            bIconBackGround = R.drawable.bg_circle_interview
        }
    }

    private fun updateDataRecyclerview() {
        val dataList = mutableListOf<BaseCommonModel>()
        dataList.addAll(permUserCalendars)
        if (noPermUserCalendars.isNotEmpty()) {
            // A row carrying only a name acts as a heading between the allowed and the blocked
            // entries. For example, 3 allowed and 2 blocked entries produce 6 rows in the list.
            val textAlert = BaseCommonModel()
            textAlert.bName = context.string(R.string.no_calendar_access)
            dataList.add(textAlert)
            dataList.addAll(noPermUserCalendars)
        }
        baseAdapter?.updateData(dataList)
    }

}
