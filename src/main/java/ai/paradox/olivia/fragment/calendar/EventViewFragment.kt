/*
 * Lets the user edit a weekly set of CalendarAssist time slots one weekday at a time in a daily
 * view, then hands the whole list back through a CalendarListener. Entries arrive as a parcelable
 * list in the arguments. They are grouped by weekday, and only the chosen weekday's entries get
 * start and end dates and are drawn. Tapping a slot or the add button opens EventNewFragment with
 * the shared list, and its callback replaces that list and redraws the current weekday. Init data
 * from CalendarViewModel supplies the oit types and is kept as JSON, both for EventNewFragment and
 * for copying groups and locations into each drawn entry.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentEventViewBinding
import ai.paradox.olivia.databinding.ItemEventViewBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogFragment
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.interfaces.CalendarListener
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.EventView
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CalendarViewModel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Implements ConfirmDialogFragment.OnListenerActionDialog so the unsaved-changes dialog can route
 * its yes or no answer back to actionYes and actionNo.
 */
class EventViewFragment : BaseBindingFragment<FragmentEventViewBinding>(), ConfirmDialogFragment.OnListenerActionDialog {

    companion object {
        /**
         * Bundle key written by newInstance(list) and read back in onCreate.
         */
        private const val LIST_CALENDAR_EVENT = "LIST_CALENDAR_EVENT_EXTRA"
        /**
         * Without arguments, onCreate leaves list as the empty list it starts with.
         */
        fun newInstance(): EventViewFragment = EventViewFragment()
        fun newInstance(list: ArrayList<CalendarAssist>): EventViewFragment {
            val fragment = EventViewFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(LIST_CALENDAR_EVENT, list)
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "EventViewFragment"
    }

    override fun getViewBinding() = FragmentEventViewBinding.inflate(layoutInflater)
    /**
     * Set only by the observer in getInit and null until that response arrives, so interviewStr()
     * lookups made earlier give null.
     */
    private var init: Init? = null
    private val calendarViewModel: CalendarViewModel by viewModel()
    /**
     * Entries of the weekday now shown, handed to the daily view; cleared and refilled on each
     * addEventToCalendar call.
     */
    private var events: ArrayList<CalendarAssist> = arrayListOf()
    /**
     * Seven weekday tabs from Sunday (index 0) to Saturday (index 6), with the selected one
     * flagged; getDayOfWeek fills the date strings by the same index.
     */
    private val listSuggestion: MutableList<EventView> = arrayListOf()
    /**
     * Weekday key of the shown day, compared ignoring case against CalendarAssist.weekday in
     * matching and drawing; init starts it at "mon".
     */
    var currentWeekOfDay: String = ""
    /**
     * Full list of slots across all weekdays; this is what onSaveClick receives, and the
     * EventNewFragment callbacks replace it as a whole.
     */
    var list: ArrayList<CalendarAssist> = arrayListOf()
    private var calendarListener: CalendarListener? = null
    private var jsonInitCalendar: String = ""
    /**
     * Builds the tabs before drawing them and draws Monday from the argument list straight away;
     * getInit then redraws once init data arrives. Save starts disabled and is re-enabled by any
     * edit, which close-handling reads as a sign of unsaved changes.
     */
    override fun init() {
        preferences()?.isMyCalendar = false
        getDayOfWeek()
        addEventWeek()
        addEventToCalendar("mon")
        binding?.rlEventViewBanner?.tvActionBarAction?.enable(false)
        binding?.rlEventViewBanner?.tvActionBarAction?.let { it.setTextColor(it.context.color(R.color.colorNoChat)) }
        getInit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getParcelableArrayList overload; a missing list becomes
        // an empty one, so list is never null.
        arguments?.let { bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelableArrayList(LIST_CALENDAR_EVENT, CalendarAssist::class.java)
            else
                bundle.getParcelableArrayList<CalendarAssist>(LIST_CALENDAR_EVENT)
            list = if (data != null) {
                data
            } else {
                arrayListOf()
            }
        }
    }

    override fun onclickListener() {
        // Hooks the daily view's events: a tap on an existing slot edits it by id, a tap on empty
        // time adds a slot, and onUpdateEvent writes reported new times back into list.
        binding?.dailyView?.customEventScrollView()?.eventListener = object : EventListener {
            override fun onEventClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
            ) {
                detailEventView?.let {
                    // Passing uniqueID makes getIndexFromList match by id instead of by weekday
                    // and times.
                    addEvent(it, it.calendarAssist?.uniqueID())
                }
            }

            override fun onAddEventClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
            ) {
                // Save is enabled as soon as a new slot is requested, before EventNewFragment
                // reports anything.
                binding?.rlEventViewBanner?.tvActionBarAction?.enable(true)
                binding?.rlEventViewBanner?.tvActionBarAction?.let { it.setTextColor(it.context.color(R.color.colorMenuInbox)) }
                detailEventView?.let {
                    addEvent(it)
                }
            }

            override fun checkBoxClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
                isCheck: Boolean?,
            ) {
            }

            override fun onUpdateEvent(detailEventView: DetailEventView?) {
                val strStartTimeUpdate =
                    DateParser.convertFormat24hTimeAssist(context, detailEventView?.start)
                val strEndTimeUpdate =
                    DateParser.convertFormat24hTimeAssist(context, detailEventView?.end)
                // A null uniqueID becomes an empty id, which makes getIndexFromList fall back to
                // matching by the current weekday and start/end.
                val indexUpdate = getIndexFromList(detailEventView?.calendarAssist,detailEventView?.calendarAssist?.uniqueID()?:"")
                if (indexUpdate >= 0 && Util.checkPositionInList(indexUpdate, list)) {
                    val calData = list[indexUpdate]
                    // The text times are what getCalendarFromWeekDays parses on the next redraw,
                    // so they are updated alongside the Date fields.
                    calData.bhStart = strStartTimeUpdate
                    calData.bhEnd = strEndTimeUpdate
                    detailEventView?.start?.let { date ->
                        calData.start = date
                    }
                    detailEventView?.end?.let { date ->
                        calData.end = date
                    }
                    list[indexUpdate] = calData
                }
                // Save is enabled even when no entry matched and nothing in list changed.
                binding?.rlEventViewBanner?.tvActionBarAction?.enable(true)
                binding?.rlEventViewBanner?.tvActionBarAction?.let { it.setTextColor(it.context.color(R.color.colorMenuInbox)) }

            }

            override fun selectTimeClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
                typeClick: Int?,
            ) {
            }

            override fun longClickChooseTime(date: Date) {
            }


        }
        // Hands the current list to the listener and closes; with no listener set, this only
        // closes.
        binding?.rlEventViewBanner?.tvActionBarAction?.setOnClickListener {
            calendarListener?.onSaveClick(list)
            close()
        }
        binding?.fabAddEvent?.onClick {
            // A new slot defaults to 09:00–09:30 on the weekday now shown, with oit number "1".
            val calAssist = CalendarAssist()
            calAssist.bhStart = "09:00"
            calAssist.weekday = currentWeekOfDay
            calAssist.bhEnd = "09:30"
            calAssist.oitNumber = "1"
            calAssist.oitTypes = init?.initData?.interviewStr()
            // Passes no index, with calAssist as a template, instead of appending an entry to list
            // first as addEvent does.
            val fragment = EventNewFragment.newInstance(
                jsonInitCalendar,
                null,
                list,
                calAssist
            )
            fragment.setAddEventListener(object : AddEventListener {
                override fun onActionClick(
                    list: ArrayList<CalendarAssist>,
                    calendarAssist: CalendarAssist?,
                    isRealChange: Boolean,
                    isDelete: Boolean,
                ) {
                    // Stores the returned list as is; unlike addEvent's callback, entries flagged
                    // isDelete are not filtered out here.
                    this@EventViewFragment.list = list
                    addEventToCalendar(currentWeekOfDay)
                    binding?.rlEventViewBanner?.tvActionBarAction?.enable(true)
                    binding?.rlEventViewBanner?.tvActionBarAction?.let { it.setTextColor(it.context.color(R.color.colorMenuInbox)) }
                }
            })

            // On a tablet the editor opens in the parent AssistFragment's detail pane; otherwise
            // it slides up into containerNoFooter.
            if (isTablet)
                (parentFragment as? AssistFragment)?.callDetail(fragment)
            else
                FragmentUtil.callSlideUpFragmentByResId(
                    context,
                    fragment,
                    R.id.containerNoFooter
                )
        }
        // An enabled save button stands for unsaved changes, so closing then asks for confirmation
        // first.
        binding?.rlEventViewBanner?.imgActionBarClose?.onClick {
            if (binding?.rlEventViewBanner?.tvActionBarAction?.isEnabled == true) {
                showConfirmNotSave()
            } else {
                close()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded)
            TrackingUtil.setCurrentScreen(activity, TAG)
    }

    /**
     * Scales by densityDpi / 160; for example 482 dp at 480 dpi gives 482 × 3 = 1446 px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * (context.resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Resolves the tapped slot to an index in list. If none matches, a new entry with a random
     * UUID is appended, so it stays in list even if the editor's callback never runs. If one
     * matches, the view's times are written into it. EventNewFragment then opens at that index.
     */
    private fun addEvent(detailEventView: DetailEventView, idUpdate: String? = null) {
        val strStartTimeUpdate =
            DateParser.convertFormat24hTimeAssist(context, detailEventView.start)
        val strEndTimeUpdate = DateParser.convertFormat24hTimeAssist(context, detailEventView.end)
        var index = getIndexFromList(detailEventView.calendarAssist,idUpdate)
        if (index < 0) {
            val cal = CalendarAssist()
            cal.bhStart = strStartTimeUpdate
            cal.weekday = currentWeekOfDay
            cal.bhEnd = strEndTimeUpdate
            cal.oitTypes = init?.initData?.interviewStr()
            cal.oitNumber = "1"
            cal.id = UUID.randomUUID().toString()
            list.add(cal)
            // Looks the appended entry up again through its new id to get the index handed to the
            // editor.
            index = getIndexFromList(cal, cal.id)
        } else if (list.size > 0 && index >= 0 && index < list.size) {
            list[index].bhStart = strStartTimeUpdate
            list[index].bhEnd = strEndTimeUpdate
        }
        val fragment = EventNewFragment.newInstance(
            jsonInitCalendar,
            index,
            list
        )
        fragment.setAddEventListener(object : AddEventListener {
            override fun onActionClick(
                list: ArrayList<CalendarAssist>,
                calendarAssist: CalendarAssist?,
                isRealChange: Boolean,
                isDelete: Boolean,
            ) {
                // Drops entries flagged isDelete before storing, so slots deleted in the editor
                // vanish from list and from the redraw.
                this@EventViewFragment.list = ArrayList(list.filter { calAssist ->
                    !calAssist.isDelete
                })
                addEventToCalendar(currentWeekOfDay)
                binding?.rlEventViewBanner?.tvActionBarAction?.enable(true)
                binding?.rlEventViewBanner?.tvActionBarAction?.let { it.setTextColor(it.context.color(R.color.colorMenuInbox)) }
            }
        })
        if (isTablet)
            (parentFragment as? AssistFragment)?.callDetail(fragment)
        else
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                fragment,
                R.id.containerNoFooter
            )
    }

    /**
     * Entries flagged isDelete are never matched. An id is matched against uniqueID; without one,
     * start and end are compared on the weekday shown only, since every weekday holds its own
     * entries. Returns the first matching index, or -1 when nothing matches.
     */
    private fun getIndexFromList(calAssist: CalendarAssist?, id: String? = null): Int {
        // An id match ignores case, so an id of "ab" also matches an entry whose uniqueID is "AB".
        list.forEachIndexed { index, calendarAssist ->
            if ((!calendarAssist.isDelete &&
                if (id.isNullOrEmpty())
                    calendarAssist.weekday.equals(currentWeekOfDay, true) && calendarAssist.equalsStartEnd(calAssist)
                else
                    calendarAssist.uniqueID().equals(id ?: "", true))
            ) {
                return index
            }
        }
        return -1
    }

    /**
     * Redraws one weekday: records it as current, clears the old events, groups list by weekday,
     * dates and collects the matching entries, then hands them to the daily view.
     */
    fun addEventToCalendar(weeksDay: String) {
        this.currentWeekOfDay = weeksDay
        events.clear()
        binding?.dailyView?.clearEvents()
        getCalendarFromWeekDays(
            weeksDay,
            convertHashMapSectionCalendar(this.list)
        )
        binding?.dailyView?.setWeekDay(currentWeekOfDay)
        // With no init data yet, the view is given "1,2,7" as oit types.
        binding?.dailyView?.setOitType(init?.initData?.interviewStr() ?: "1,2,7")
        binding?.dailyView?.addDailyEvents(events)
        // Target time 08:02. The scroll offset is 8 × 60 + 2 = 482 minutes, passed to
        // convertDpToPixel as 482 dp, so one minute counts as one dp.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 8
        cal[Calendar.MINUTE] = 2
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        // The scroll runs through ActivityUtil.delayRunOnUIThread instead of inline, and context
        // is checked inside because the fragment may be detached by then.
        ActivityUtil.delayRunOnUIThread(activity) {
            context?.let { ctx ->
                binding?.dailyView?.customEventScrollView()?.scrollTo(
                    0,
                    convertDpToPixel(
                        ((cal[Calendar.HOUR_OF_DAY] * 60) + cal[Calendar.MINUTE]).toFloat(),
                        ctx
                    ).toInt()
                )
            }
        }
    }

    /**
     * Groups entries by weekday as stored, keeping its case and mapping null to "". Each group is
     * a set, so entries that are equal by equals collapse into one.
     */
    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): MutableMap<String, MutableSet<CalendarAssist>> {
        val mapData: MutableMap<String, MutableSet<CalendarAssist>> = mutableMapOf()
        calendars.forEach { calendarAssist ->
            val key = calendarAssist.weekday ?: ""
            if (mapData.containsKey(key)) {
                mapData[key]?.add(calendarAssist)
            } else {
                val newArrayListCAlendar: MutableSet<CalendarAssist> = mutableSetOf()
                newArrayListCAlendar.add(calendarAssist)
                mapData[key] = newArrayListCAlendar
            }
        }
        return mapData
    }

    /**
     * Finds the first key equal to dayWeek ignoring case and skips empty keys and groups. Each
     * entry gets start and end built from today's date plus its text times. Entries whose times
     * fail to parse are left out of events. Returns true once a key matched; addEventToCalendar
     * ignores the result.
     */
    private fun getCalendarFromWeekDays(
        dayWeek: String,
        hashMap: Map<String, Set<CalendarAssist>>
    ) : Boolean {
        for ((key, value) in hashMap) {
            if (value.isNotEmpty() && !StringUtils.isEmpty(key) && key.equals(
                            dayWeek, true
                    )
            ) {
                value.forEach { calendarAssist ->
                    val start = (DateParser.convertDateToStringAssist() ?: "") + " " + (calendarAssist.bhStart ?: "")
                    val end = (DateParser.convertDateToStringAssist() ?: "") + " " + (calendarAssist.bhEnd ?: "")
                    val startDate = DateParser.convertStringToDateAssist(start)
                    val endDate = DateParser.convertStringToDateAssist(end)
                    if (startDate != null && endDate != null) {
                        calendarAssist.start = startDate
                        calendarAssist.end = endDate
                        try {
                            var initData: Init? = null
                            try {
                                // The init JSON is parsed again for every drawn entry; a parse
                                // failure is logged and the entry gets empty groups and locations.
                                initData = Gson().fromJson(jsonInitCalendar, Init::class.java)
                            } catch (ex: java.lang.Exception) {
                                DebugLog.d("ERROR", ex.message ?: "")
                            }
                            calendarAssist.group = initData?.initData?.groups?: arrayListOf()
                            calendarAssist.locations = initData?.initData?.locations ?: arrayListOf()
                        } catch (e: Exception) {
                            DebugLog.logErrorMsg(e.message)
                        }
                        events.add(calendarAssist)
                    }

                }
                return true
            }
        }
        return false
    }

    /**
     * Registers this fragment through the dialog's static setter before showing it, so the answer
     * reaches actionYes or actionNo.
     */
    private fun showConfirmNotSave() {
        val fmDialog = ConfirmDialogFragment.newInstance()
        ConfirmDialogFragment.setOnListenerActionDialog(this)
        activity?.supportFragmentManager?.let { fmDialog.show(it, "") }
    }

    /**
     * Confirming saves the list just as the save button does, then closes.
     */
    override fun actionYes() {
        calendarListener?.onSaveClick(list)
        close()
    }

    /**
     * Declining reports a cancel to the listener and closes without handing back list.
     */
    override fun actionNo() {
        calendarListener?.onCancel()
        close()
    }

    /**
     * Fills the tab labels with Monday preselected, matching the "mon" that init draws first, then
     * adds a short date for each day of the current Sunday-first week.
     */
    private fun getDayOfWeek() {
        listSuggestion.clear()
        listSuggestion.add(EventView(context.string(R.string.sun), false, ""))
        listSuggestion.add(EventView(context.string(R.string.mon), true, ""))
        listSuggestion.add(EventView(context.string(R.string.tue), false, ""))
        listSuggestion.add(EventView(context.string(R.string.wed), false, ""))
        listSuggestion.add(EventView(context.string(R.string.thu), false, ""))
        listSuggestion.add(EventView(context.string(R.string.fri), false, ""))
        listSuggestion.add(EventView(context.string(R.string.sat), false, ""))
        val cal: Calendar = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY
        // With Sunday as first day, this moves cal to the Sunday of the current week; each pass
        // formats the date and then steps one day, so index 0 is Sunday and index 6 is Saturday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val formattedDate = arrayOfNulls<String>(7)
        for (i in 0..6) {
            formattedDate[i] = DateParser.format(cal.time, context.string(R.string.short_date_format), false, null)
            cal.add(Calendar.DAY_OF_MONTH, 1)
            listSuggestion[i].dateString = formattedDate[i].toString()
        }
        DebugLog.d(TAG, "$cal")
    }

    /**
     * Rebuilds the whole tab strip from listSuggestion each time; selection shows as an accent
     * colour plus a visible underline view.
     */
    private fun addEventWeek() {
        binding?.llEventViewWeek?.removeAllViews()
        for (i in listSuggestion.indices) {
            val itemBinding = ItemEventViewBinding.inflate(layoutInflater)
            itemBinding.tvEventName.text = listSuggestion[i].name
            if (listSuggestion[i].isSeleted) {
                itemBinding.tvEventName.setTextColor(context.color(R.color.colorMenuInbox))
                itemBinding.viewEventName.visible()
            } else {
                itemBinding.tvEventName.setTextColor(context.color(R.color.colorText))
                itemBinding.viewEventName.gone()
            }

            val param = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Zero width with weight 1 makes the seven tabs share the strip's width equally.
            param.weight = 1f
            itemBinding.root.layoutParams = param
            itemBinding.root.onClick {
                for (index in 0 until listSuggestion.size) {
                    listSuggestion[index].isSeleted = false
                }
                listSuggestion[i].isSeleted = true
                addEventWeek()
                // The tab label, lowercased, becomes the weekday key, so the R.string day names
                // must equal the stored weekday values ignoring case for entries to show.
                addEventToCalendar(listSuggestion[i].name.lowercase())
            }
            ViewUtil.addView(binding?.llEventViewWeek, itemBinding.root)
        }
    }

    /**
     * On a phone, closing is a back press. On a tablet the view slides out, and each
     * EventViewFragment in the parent's child fragment manager is removed after 400 ms, with
     * commit errors logged.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.backPressed()
        } else {
            val fm: FragmentManager? = parentFragment?.childFragmentManager
            if (fm != null) {
                val listFragments =
                    fm.fragments
                for (fragment in listFragments) {
                    if (fragment is EventViewFragment) {
                        EffectUtil.slideFromTop(view, context)
                        ActivityUtil.delayRunOnUIThread(activity, 400L) {
                            try {
                                fm.beginTransaction().remove(fragment).commit()
                            } catch (e: java.lang.Exception) {
                                DebugLog.logErrorMsg(e.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the stored event ID from preferences before the view goes away.
     */
    override fun onDestroyView() {
        preferences()?.removeEventID()
        super.onDestroyView()
    }

    /**
     * Shows the loading indicator and requests init with no parameters, observing for as long as
     * this fragment's lifecycle allows. A non-null result is kept as JSON and the current weekday
     * is redrawn with it. A null result still hides loading and leaves init null.
     */
    private fun getInit() {
        mainActivity()?.showLoading()
        val params: HashMap<String, Any> = hashMapOf()
        calendarViewModel.getInit(params)?.observe(
            this
        ) {
            if (isAdded) {
                this.init = it
                mainActivity()?.hideLoading()
                it?.let {
                    jsonInitCalendar = JsonUtil.toJson(it)
                    addEventToCalendar(currentWeekOfDay)
                }
            }
        }
    }

    /**
     * Save, confirm and cancel only report through this listener; while it is null they just
     * close.
     */
    fun setCalendarListener(calendarListener: CalendarListener?) {
        this.calendarListener = calendarListener
    }
}
