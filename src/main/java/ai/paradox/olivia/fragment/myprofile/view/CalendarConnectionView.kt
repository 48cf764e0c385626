/*
 * Shows the calendar section of the profile screen: a calendar-connect link with a copy action, a
 * weekday list of recurring interview availability, a timezone dropdown and a busy-days picker.
 * initData fills each part from the profile Data. initListener then wires editors that write back
 * into profileData and report changes through profileItemListener. The weekday rows are rebuilt
 * from profileData.calendar whenever that list is replaced. Every editor's result is pushed to the
 * adapter or the text views and then reported to the listener.
 */
package ai.paradox.olivia.fragment.myprofile.view

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.myprofile.OitAvailableAdapter
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.MyProfileEnum
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.ItemMyProfileCalendarConnectionBinding
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.myprofile.baseview.BaseProfileItemView
import ai.paradox.olivia.fragment.myprofile.rangecalendar.RangeCalendarFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.myprofile.Data
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

class CalendarConnectionView(context: Context) :
    BaseProfileItemView<ItemMyProfileCalendarConnectionBinding>(context) {
    /**
     * Timezone options from the asset file. Lookups compare the profile's tzStr with each entry's
     * des and display its name. If loading returns null, the list is empty, so no timezone can be
     * shown or picked.
     */
    private val timeZones: ArrayList<CommonObject> =
        TimeZoneUtils.loadTimeZoneFromAsset()?.map {
            CommonObject(it.longTzStr.orEmpty(), it.timeZone.orEmpty())
        }?.toCollection(ArrayList()) ?: arrayListOf()
    private var availableAdapter: OitAvailableAdapter? = null
    /**
     * Optional hook run before the busy-days picker opens, ahead of the popup being anchored to
     * the tapped view.
     */
    var scrollToView: (() -> Unit)? = null
    /**
     * One row per weekday, rebuilt by initDataAvailable. The adapter only sees changes after
     * updateDataAvailable.
     */
    private var availableCalendars: MutableList<CommonObject> = mutableListOf()
    override fun getChildVBinding(): ItemMyProfileCalendarConnectionBinding {
        return ItemMyProfileCalendarConnectionBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
    }

    /**
     * The link-edit text, the timezone field and the busy-days row are handed to the base class as
     * listViewDisable before its own initView runs.
     */
    override fun initView() {
        val disableViewList = listOf(
            childBinding?.tvEditAvailable,
            childBinding?.spTimeZone?.sourceView,
            childBinding?.llData?.root
        )
        listViewDisable = disableViewList
        super.initView()
        childBinding?.spTimeZone?.setEllipsize(TextUtils.TruncateAt.END)
    }

    /**
     * Order matters here: initDataAvailable must build the rows before initAdapter gives them to
     * the new adapter. The busy-days text is then set with reporting off, so loading alone is not
     * sent to the listener as an edit.
     */
    override fun initData(profileData: Data?) {
        super.initData(profileData)
        val appPref = AppPreferences.getInstance(context)
        setDataConnectionCalendar()
        initDataAvailable()
        initAdapter()
        updateDataAvailable()
        childBinding?.tvOpenInterviewTimeDes?.text =
            context.string(R.string.set_weekly_recurring_times_for_when_you_want_to_be_available_for_interviews_if_your_calendar_is_connected_ainame_will_not_book_over_your_busy_times)
                .formatString(
                    appPref?.currentCompany?.aiName ?: appPref?.companySuper?.companySettings?.aiName
                    ?: "Olivia"
                )
        // An unknown or null tzStr matches no entry, and the field is set to an empty string.
        childBinding?.spTimeZone?.let { binding ->
            val tzStr = timeZones.firstOrNull { profileData?.tzStr.equals(it.des, true) }?.name ?: ""
            binding.setValue(tzStr)
        }
        setDataBusyDayView()
        setDayStringBusyDays(profileData?.groupRangeDays(), false)
    }

    override fun initListener() {
        // In disabled mode no listeners are attached at all.
        if (isDisableView()) return

        childBinding?.tvCopy?.onClick {
            ViewUtil.copyToClipBoard(
                context as? Activity, null, childBinding?.tvLink?.text.toString(),
                context.string(R.string.copied), false
            )
        }

        childBinding?.llData?.root?.onClickReturnView { view ->
            scrollToView?.invoke()
            openCalendarPicker(view)
        }
        childBinding?.tvEditAvailable?.onClick {
            // If calendar is not an ArrayList (including null), the editor starts from an empty
            // list.
            val listCal =
                profileData?.calendar as? ArrayList<CalendarAssist> ?: arrayListOf()
            val calendarFragment = CalendarFragment.newInstance(
                listCal,
                MyProfileEnum.CalendarType.MY_PROFILE,
                profileData?.contact?.id ?: 0L
            )

            // A null result leaves everything unchanged. A non-null one replaces the profile's
            // calendar, rebuilds and redraws the weekday rows, and triggers the auto-save.
            calendarFragment.setResetCalCallBack { listCal ->
                if (listCal != null) {
                    profileData?.calendar = listCal
                    initDataAvailable()
                    updateDataAvailable()
                    profileItemListener?.autoSaveCalAvailable(this, profileData)
                }
            }
            calendarFragment.navigationFragment(
                context as? MainActivity,
                R.id.containerNoFooter,
                EffectFragment.DOWN_UP
            )
        }

        childBinding?.spTimeZone?.onItemClick = {
            showTimezoneDropDown()
        }
    }

    fun initDataAvailable() {
        availableCalendars = weekDays()
    }
    fun showTimezoneDropDown() {
        // Read once when the popup opens. A later pick is compared against this value, not against
        // the field's value at selection time.
        val currentTimezoneName = childBinding?.spTimeZone?.getValue()?.toString().orEmpty()
        val activity = context as? FragmentActivity ?: return

        val listener =
            object : BottomViewFragment.BottomViewSelectListener {
                override fun itemSelect(answer: CommonObject, itemPosition: Int) {
                    // Selections are ignored entirely when contact updates are not allowed.
                    if (!allowUpdateContacts) return
                    val selectedName = answer.name ?: ""
                    // Re-picking the shown timezone, in any letter case, does nothing. A new pick
                    // stores the entry's des as tzStr and passes the updated profile on. If
                    // profileData is null, null is passed.
                    if (!selectedName.equals(currentTimezoneName, true)) {
                        childBinding?.spTimeZone?.setValue(selectedName)
                        profileItemListener?.updateData(
                            this@CalendarConnectionView,
                            profileData?.apply { tzStr = answer.des })
                    }
                }
            }
        // The popup gets its own ArrayList copy of the options.
        val data = ArrayList(timeZones)
        val popup = BottomViewFragment
            .newInstance(data, selectType = SelectType.DROP_DOWN)
        popup.setDropdownIcon(childBinding?.spTimeZone?.suffixIcon)
        popup.setDefaultValueForDropDown(currentTimezoneName, SelectAdapter.ItemType.HIGHLIGHT)
        popup.setHintText(popup.context.string(R.string.search_timezone))
        popup.setNoMatchingDataText(popup.context.string(R.string.no_results_found))
        popup.addSelectListener(listener)

        popup.showPopupByDevice(
            activity,
            childBinding?.spTimeZone?.sourceView
        )
    }

    fun updateDataAvailable() {
        availableAdapter?.updateData(availableCalendars, true)
    }

    private fun initAdapter() {
        availableAdapter = OitAvailableAdapter().apply {
            updateData(availableCalendars, false)
        }
        // Tablets lay the weekday rows out horizontally, phones vertically. This matches the
        // shorter tablet summary built in getCalendarFromWeekDays.
        childBinding?.rCVDetail?.layoutManager =
            WrapContentLinearLayoutManager(
                context,
                if (context.isTablet()) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                false
            )
        childBinding?.rCVDetail?.adapter = availableAdapter
    }

    /**
     * Each row holds the localized day label in name, the time summary in des and the enum
     * constant name in des1. The calendar map is rebuilt for every weekday entry.
     */
    private fun weekDays() = MyProfileEnum.WeekDays.entries.map {
        CommonObject().apply {
            name = context.string(it.text)
            des = getCalendarFromWeekDays(
                it.key,
                convertHashMapSectionCalendar(profileData?.calendar as? ArrayList<CalendarAssist>)
            )
            des1 = it.name
        }
    }.toMutableList()

    /**
     * Groups the availability entries by their weekday string, with a null weekday going under the
     * key "". Linked collections keep the input order, and an entry equal to one already in its
     * set is dropped.
     */
    private fun convertHashMapSectionCalendar(list: ArrayList<CalendarAssist>?): MutableMap<String, MutableSet<CalendarAssist>> {
        val sections = linkedMapOf<String, MutableSet<CalendarAssist>>()
        list?.forEach {
            val week = it.weekday.orEmpty()
            sections.getOrPut(week) { linkedSetOf() }.add(it)
        }
        return sections
    }

    private fun getCalendarFromWeekDays(
        dayWeek: String,
        hashMap: MutableMap<String, MutableSet<CalendarAssist>>
    ): String {
        // Every group's ranges are formatted, but only the group whose key equals dayWeek,
        // ignoring case, produces a result. If no group matches, the localized "none" text is
        // returned.
        hashMap.forEach { (weekDay, dataProduce) ->
            val strings = ArrayList<String>()
            if (dataProduce.size > 0) {
                dataProduce.forEach { model ->
                    val sTimeShow = DateParser.convert24hTo12h(model.bhStart)
                    val eTimeShow = DateParser.convert24hTo12h(model.bhEnd)
                    // Entries whose start time converts to an empty string are skipped.
                    if (sTimeShow.isNotEmpty()) {
                        // Shorten "am"/"pm" to "a"/"p"
                        strings.add("${sTimeShow.replace("m", "")} - ${eTimeShow.replace("m", "")}")
                    }
                }

                val size = strings.size
                if (weekDay.equals(dayWeek, true)) {
                    // On a tablet only the first range is shown, plus a count of the rest. With
                    // three ranges, size is 3 and the text is the first range followed by " +2".
                    // On a phone, all ranges are joined with ", ". A matching group where every
                    // entry was skipped yields an empty string, not "none".
                    return if (context.isTablet()) "${strings.firstOrNull().orEmpty()}${if (size <= 1) "" else " +${size - 1}"}"
                    else "${strings.joinToString(", ")}"
                }
            }
        }
        return context.string(R.string.none)
    }

    private fun setDataConnectionCalendar() {
        childBinding?.tvSendUrl?.text =
            context.string(R.string.send_this_url_to_fnames_to_link__their_calendar)
                .formatString(profileData?.contact?.fname)

        // The link is the environment's urlSSO followed by the profile's calendarConnectUrl. It is
        // null when no environment URL is available.
        childBinding?.tvLink?.text =
            AppPreferences.getInstance(context)?.environmentObject?.urlSSO?.let { it + profileData?.calendarConnectUrl }
    }

    private fun setDataBusyDayView() {
        childBinding?.llData?.tvContent?.setHintTextColor(context.color(R.color.colorNoChat))
        childBinding?.tvBusyDay?.text =
            context.string(R.string.busy_days_vacations_and_holidays)
        childBinding?.tvBusyDayDes?.text =
            context.string(R.string.select_dates_when_youre_not_available_for_interviews)
        childBinding?.llData?.tvContent?.hint = context.string(R.string.no_dates_added)
        childBinding?.llData?.imgDropDown?.setImageResource(R.drawable.interview_ic_neutral_small)
    }

    /**
     * The range picker edits profileData directly. saveData shows the returned date text and
     * reports the change. showHideSaveButton reports the profile without touching the text. The
     * popup is 380 passed through getDp, aligned to the start of the tapped row.
     */
    private fun openCalendarPicker(sourceView: View) {
        val calendarFragment = RangeCalendarFragment.newInstance(profileData)
        calendarFragment.setCalendarListener(object : RangeCalendarFragment.CalendarListener {
            override fun saveData(rangeDateString: String?, isCancel: Boolean) {
                setDayStringBusyDays(rangeDateString)
            }

            override fun showHideSaveButton() {
                profileItemListener?.updateData(this@CalendarConnectionView, profileData)
            }

        })
        calendarFragment.showPopupByDevice(
            context as? MainActivity, sourceView,
            380.getDp(), horizontalGravity = HorizontalGravity.START
        )
    }

    /**
     * Reporting defaults to on, so callers other than initData notify the listener after the text
     * changes.
     */
    private fun setDayStringBusyDays(stringShow: String?, isCheckShowSaveButton: Boolean = true) {
        childBinding?.llData?.tvContent?.text = stringShow
        if (isCheckShowSaveButton) {
            profileItemListener?.updateData(this, profileData)
        }
    }
}
