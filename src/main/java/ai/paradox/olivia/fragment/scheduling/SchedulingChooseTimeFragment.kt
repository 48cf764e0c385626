/*
 * Shows one day's interview time slots as a grid, lets the user pick or unpick slots, lists the
 * picked times grouped by date, and hands the chosen slots to a listener when Schedule is tapped.
 * Slot data comes from the arguments bundle or from ChooseTimeListener.getSlots, whose callback
 * feeds updateSlotInfo and then updateUI. updateUI rebuilds interviewTimeMap for the current time
 * zone, picks a date and fills both adapters. Selection state lives on the Slot objects themselves
 * (isUserChosen, selected, order), so the grid, the selected-dates list and itvData's multi-day
 * list all read and change the same objects. init must run initRecyclerViewAdapter before updateUI
 * so that the adapters exist when updateUI fills them.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewDateSelectedAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewTimeAdapter
import ai.paradox.olivia.adapter.scheduling.InterviewTimeSelectedAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.enums.Scheduling.AdvanceSettingType
import ai.paradox.olivia.common.enums.Scheduling.DaySection
import ai.paradox.olivia.common.enums.Scheduling.SchedulingMethod
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.DateTimeExtension.clearedTime
import ai.paradox.olivia.common.extensions.DateTimeExtension.toCalendarDay
import ai.paradox.olivia.common.extensions.DateTimeExtension.toFormatString
import ai.paradox.olivia.common.extensions.ListExtension.addAllAndDistinct
import ai.paradox.olivia.common.extensions.ListExtension.addAndDistinct
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.onSafeClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setRightDrawable
import ai.paradox.olivia.common.extensions.setSwitchEnable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showTooltip
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingChooseTimeBinding
import ai.paradox.olivia.databinding.ItemSchedulingMethodBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.popup.CalendarPopupFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.SimpleDate
import ai.paradox.olivia.model.calendar.CalendarDate
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.model.scheduling.InterviewTime
import ai.paradox.olivia.model.scheduling.ItvData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ComparatorUtils
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date
import java.util.EnumMap

/**
 * Both adapters call back into this fragment: the time grid through setItemListener and the
 * selected-dates list through setInterviewTimeEventListener, so onItemClick and removeTimeClicked
 * handle events from either list.
 */
class SchedulingChooseTimeFragment : BaseBindingFragment<FragmentSchedulingChooseTimeBinding>(),
    InterviewTimeSelectedAdapter.InterviewTimeEventListener {

    companion object {
        /**
         * Moment-style tokens (dddd, Do), passed both to Moment.getFormatDate for the header and
         * to the selected-dates adapter, so the two date labels match.
         */
        private const val DATE_LABEL_PICK_TIME_PATTERN = "dddd, MMM. Do, YYYY"
        private const val FIRST_NAME = "FIRST_NAME"
        private const val SLOT_INFO = "SLOT_INFO"
        private const val ITV_DATA ="ITV_DATA"

        /**
         * The three values travel through the arguments Bundle, so SlotInfo and ItvData must be
         * Serializable; onCreate reads them back under the same keys.
         */
        fun newInstance(firstName: String?, slotInfo: SlotInfo?, itvData: ItvData?): SchedulingChooseTimeFragment {
            val fragment = SchedulingChooseTimeFragment()
            val bundle = Bundle()
            bundle.putString(FIRST_NAME, firstName)
            bundle.putSerializable(SLOT_INFO, slotInfo)
            bundle.putSerializable(ITV_DATA, itvData)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var firstName: String? = null
    private var slotInfo: SlotInfo? = null
    private var itvData: ItvData? = null

    private var interviewTimeAdapter: InterviewTimeAdapter? = null
    private var interviewDateSelectedAdapter: InterviewDateSelectedAdapter? = null
    /**
     * Interview durations in minutes that switch the single-interview time grid from 4 columns to
     * 3.
     */
    private val specialDurations = listOf(20, 40)
    /**
     * Keys are slot dates with the time cleared, sorted ascending by getInterViewTimeMap;
     * changeDate relies on that order when it walks the keys by index.
     */
    private var interviewTimeMap: Map<Date, MutableList<InterviewTime>> = hashMapOf()
    private var currentDate: Date? = null

    /**
     * Backed by itvData, so it reads 0 and ignores writes when itvData is null; the setter posts a
     * summary update only when the index really changes.
     */
    private var currentInterviewIndex: Int
        get() = itvData?.currentItvSelected ?: 0
        set(value) {
            if (itvData?.currentItvSelected != value) {
                itvData?.currentItvSelected = value
                updateInterviewSummary()
            }
        }

    private val multiDaysChooseTimes get() = itvData?.multipleDaysChosenTimes

    /**
     * Recomputed from itvData on every read, so callers that use it several times keep a local
     * copy, as changeInterviewSelection does.
     */
    private val interviewDetails get() = itvData?.getNormalizeInterviewDetails(true)

    private val isMultiDaysSchedulingMethod
        get() = itvData?.schedulingSetting?.isMultiDays == true

    /**
     * Falls back to order 1 when no interview detail is currently selected.
     */
    private val currentMultiDayItvOrder get() = itvData?.currentItvDetail?.order ?: 1

    private var timeZonesObjects: ArrayList<CommonObject>? = null
    private var currentTimeZoneObject: CommonObject? = null
    /**
     * Holds the user's time zone across a slot reload started by changeInterviewSelection;
     * updateUI uses it once and clears it, and a scheduling-method change clears it so the slot
     * info's own zone is used instead.
     */
    private var previousTimeZoneObject: CommonObject? = null

    private var currentSchedulingMethod: SchedulingMethod? = null
    private val schedulingMethodMap: MutableMap<SchedulingMethod, ItemSchedulingMethodBinding?> =
        EnumMap(SchedulingMethod::class.java)

    /**
     * Stored on slotInfo, so replacing slotInfo in updateSlotInfo also replaces the toggle value;
     * with no slotInfo it reads false and writes are dropped.
     */
    private var overrideTimeToggle: Boolean
        get() = slotInfo?.overrideTimeToggle.isTrue()
        set(value) {
            slotInfo?.overrideTimeToggle = value
        }

    /**
     * Rebuilt on each read from the current binding, mapping the previous-day and next-day
     * sections to their view-more-times buttons.
     */
    private val viewMoreTimesViewMap: Map<DaySection, View?>
        get() = mapOf(
            DaySection.PREVIOUS to binding?.tvTopViewMoreTimes,
            DaySection.NEXT to binding?.tvBottomViewMoreTimes
        )

    override fun getViewBinding() =
        FragmentSchedulingChooseTimeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            firstName = getString(FIRST_NAME)
            // API 33 and later use the typed getSerializable; older versions use the untyped call
            // with a safe cast, which gives null if the stored value has another type.
            slotInfo = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(SLOT_INFO, SlotInfo::class.java)
            } else getSerializable(SLOT_INFO) as? SlotInfo
            itvData = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(ITV_DATA, ItvData::class.java)
            } else getSerializable(ITV_DATA) as? ItvData
        }
    }

    private fun initRecyclerViewAdapter() {
        // Example: a single interview lasting 40 minutes gives 3 columns; 30 minutes, or any
        // multi-interview setup, keeps 4.
        var spanCount = 4
        if (itvData?.isMultiInterview() == false) {
            interviewDetails?.firstOrNull()?.let {
                if (specialDurations.contains(it.interviewDuration)) spanCount = 3
            }
        }

        interviewTimeAdapter = InterviewTimeAdapter()
        interviewTimeAdapter?.setItemListener(this)
        binding?.rvSchedulingTimeList?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            recyclerView.adapter = interviewTimeAdapter
        }

        interviewDateSelectedAdapter = InterviewDateSelectedAdapter(DATE_LABEL_PICK_TIME_PATTERN)
        interviewDateSelectedAdapter?.updatePreferences(preferences())
        interviewDateSelectedAdapter?.setInterviewTimeEventListener(this)
        binding?.rvInterViewDateSelected?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = interviewDateSelectedAdapter
            // Rows attaching or detaching in the selected-dates list drive the empty-state label
            // and the Schedule button state.
            recyclerView.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener)
        }
    }

    /**
     * Toggles the tapped slot; a null isUserChosen counts as not chosen, so the first tap selects
     * it. The slot also records whether busy-time override was on when it was picked.
     */
    override fun onItemClick(item: InterviewTime, position: Int) {
        item.slot.apply {
            val isChosen = !isUserChosen.isTrue()
            isUserChosen = isChosen
            selected = isChosen
            isOverUnavailableTime = overrideTimeToggle

            // In multi-day mode the slot is tagged with the current interview's order and kept in
            // the shared chosen-times list, which updateSchedulingButtonState and schedule read.
            if (isMultiDaysSchedulingMethod) {
                order = currentMultiDayItvOrder
                if (isChosen) multiDaysChooseTimes?.add(this)
                else multiDaysChooseTimes?.remove(this)
                updateInterviewSummary()
            }
        }

        interviewTimeAdapter?.notifyItemChanged(position)
        // The grid only ever shows currentDate's times, so the tapped item is filed under
        // currentDate in the selected-dates list.
        currentDate?.let { interviewDateSelectedAdapter?.updateInterviewTime(it, item) }

        updateChosenTimeTitle()
    }

    /**
     * Called from the selected-dates list; it clears the slot's selected flag and, in multi-day
     * mode, drops the slot from the shared chosen list.
     */
    override fun removeTimeClicked(date: Date, interViewTime: InterviewTime) {
        interViewTime.slot.selected = false
        if (isMultiDaysSchedulingMethod) {
            multiDaysChooseTimes?.remove(interViewTime.slot)
            updateInterviewSummary()
        }

        updateChosenTimeTitle()

        // The grid row is refreshed only when the removed time belongs to the date now shown;
        // otherwise indexOf is never reached or returns -1, and nothing is redrawn.
        var currentIndex = -1
        currentDate?.let { currentDate ->
            interviewTimeMap[currentDate]?.let { interViewTimes ->
                currentIndex = interViewTimes.indexOf(interViewTime)
            }
        }

        if (currentIndex >= 0) interviewTimeAdapter?.notifyItemChanged(currentIndex)
    }

    private fun updateSchedulingButtonState() {
        // Multiple days: every interview needs at least one chosen time with its order
        val isEnable = if (isMultiDaysSchedulingMethod) {
            // Example: interviews with orders 1 and 2 but chosen times tagged only with order 1
            // leave the button disabled; missing details or a missing list also disable it.
            interviewDetails?.all { detail ->
                multiDaysChooseTimes?.any { time -> time.order.equalsSafe(detail.order) } ?: false
            } ?: false
        } else interviewDateSelectedAdapter?.list.isNullOrEmpty().not()
        binding?.layoutChooseTimeFooter?.tvDefaultOlivia?.enable(isEnable)
    }

    /**
     * The default offset comes from the current time zone object's des1, which init fills with the
     * zone's offset value.
     */
    private fun getInterViewTimeMap(
        slotInfo: SlotInfo?,
        timeZoneOffset: Int = NumberUtil.convertIntSafe(currentTimeZoneObject?.des1)
    ): Map<Date, MutableList<InterviewTime>> {
        val interviewTimeMap = hashMapOf<Date, MutableList<InterviewTime>>()
        // Each slot start is parsed as a UTC timestamp shifted by the offset; a null start is
        // parsed as an empty string, and any slot whose date fails to parse is left out.
        slotInfo?.slots?.forEach { slot ->
            val date = DateParser.getDateWithTimeZoneOffset(
                slot.start ?: "",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                timeZoneOffset
            )
            val hour = date?.toFormatString("h:mm a")
            val interView = InterviewTime(slot, date, hour)

            // Slots are grouped by calendar day in the chosen zone, so changing the offset can
            // move a slot to a neighbouring day; addAndDistinct keeps duplicates out of a day's
            // list.
            date?.clearedTime()?.let { dateClearedTime ->
                if (interviewTimeMap.containsKey(dateClearedTime)) {
                    interviewTimeMap[dateClearedTime]?.addAndDistinct(interView)
                } else interviewTimeMap[dateClearedTime] = mutableListOf(interView)
            }
        }
        // Returns a sorted map so days come out in ascending order for getFirstDate, changeDate
        // and the date picker.
        return interviewTimeMap.toSortedMap()
    }

    /**
     * Picks the day to show: a day holding a user-chosen slot wins at once; otherwise the earliest
     * day with a time that is available under the current toggle; otherwise the first day; null
     * for an empty map.
     */
    private fun getFirstDate(interviewMap: Map<Date, List<InterviewTime>>): Date? {
        var firstDate: Date? = null
        // For each day
        for ((key, value) in interviewMap) {
            // Scanning goes on after an available day is found because a later chosen slot still
            // wins. Example: Monday available, Wednesday holding a chosen slot returns Wednesday.
            for (interView in value) {
                // if have user selected time return immediately
                if (interView.slot.isUserChosen.isTrue()) return key
                if (interView.isUnavailable(overrideTimeToggle)) continue
                // else get first available time
                if (firstDate == null) {
                    firstDate = key
                }
            }
        }
        // if all date not have available time
        return firstDate ?: interviewMap.keys.firstOrNull()
    }

    /**
     * Sorts the list in place, and because that list is the one stored in interviewTimeMap, later
     * reads also see it sorted. currentDate is updated even when the list is null.
     */
    private fun updateInterviewTime(date: Date, interviewTimes: MutableList<InterviewTime>?) {
        currentDate = date
        interviewTimes?.sortWith(ComparatorUtils.getInterviewTimeComparator())
        context?.let {
            Moment.getFormatDate(
                it,
                binding?.layoutChooseTimeHeader?.itemDatePicker?.tvDateTitle,
                date,
                LanguageUtil.getLanguage(preferences()),
                DATE_LABEL_PICK_TIME_PATTERN,
                null
            )
            // The grid is refilled only while the fragment has a context; otherwise only
            // currentDate and the sort change.
            interviewTimeAdapter?.updateData(interviewTimes)
        }
    }

    /**
     * Rebuilds the selected-dates list from the isUserChosen flags across every day in the map,
     * leaving out days with no chosen slot.
     */
    private fun updateInterviewTimeSelected() {
        val interviewTimeSelected =
            interviewTimeMap.mapValues { it.value.filter { time -> time.slot.isUserChosen == true } }
                .filterValues { it.isNotEmpty() }
                .mapValues { it.value.toMutableList() }
        interviewDateSelectedAdapter?.updateData(interviewTimeSelected)
    }

    /**
     * Picks the singular or plural title depending on whether the selected list holds exactly one
     * time, then fills in the candidate's first name.
     */
    private fun updateChosenTimeTitle() {
        val isOneTime = interviewDateSelectedAdapter?.isOneTimeOnly() == true
        val title = ActivityUtil.getString(
            context,
            if (isOneTime) R.string.name_will_be_scheduled_for else R.string.name_will_be_given_the_choice_of
        )
        binding?.tvChooseTimesListTitle?.text = title.formatString(firstName)
    }

    private fun updateInterviewSummary() {
        // Subscribers elsewhere match this string event to refresh the interview summary.
        EventBus.getDefault().post("UPDATE_INTERVIEW_SUMMARY")
    }

    /**
     * Called on tablets after the date title text changes, so the label is measured again for its
     * new length.
     */
    private fun updateDateLabelTextChanged(textView: TextView) {
        textView.requestLayout()
    }

    private fun getSlotsBySchedulingMethod(method: SchedulingMethod) {
        // Re-tapping the active method does nothing, which avoids a second slot request.
        if(currentSchedulingMethod == method) return

        // The method's index is saved into itvData before the events are posted and slots are
        // requested, so listeners reading the setting see the new value.
        itvData?.schedulingSetting?.sequentSchedulingApproach = method.index
        previousTimeZoneObject = null

        updateSchedulingMethodLayout(method)

        EventBus.getDefault().post(AdvanceSettingType.DETERMINE_SCHEDULING_APPROACH)
        EventBus.getDefault().post("CHANGE_CONFIRM_SCHEDULE_TEXT")

        // The reply goes through updateSlotInfo, which clears the selected list and rebuilds the
        // screen.
        chooseTimeListener?.getSlots(responseSuccess = { updateSlotInfo(it) })
    }

    /**
     * Marks a method row as checked with the semibold font and a check icon, or as unchecked with
     * the regular font and no icon; both fonts are loaded from assets on every call.
     */
    private fun ItemSchedulingMethodBinding.setChecked(isChecked: Boolean) {
        if(isChecked) {
            tvName.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Semibold.ttf")
            tvName.setRightDrawable(context.drawable(R.drawable.ic_check_blue))
        } else {
            tvName.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
            tvName.setRightDrawable(null)
        }
    }

    private fun updateSchedulingMethodLayout(schedulingMethod: SchedulingMethod?) {
        // Also sets currentSchedulingMethod, which the early return in getSlotsBySchedulingMethod
        // checks.
        currentSchedulingMethod = schedulingMethod
        schedulingMethodMap.forEach { (currentMethod, itemBinding) ->
             val isChecked = currentMethod == schedulingMethod

            itemBinding?.tvName?.text = context.string(currentMethod.nameResId)
            
            itemBinding?.setChecked(isChecked)

            // During a multi-day reschedule only the checked method stays enabled; without itvData
            // the comparison is false, so again only the checked row is enabled.
            val isEnable = isChecked || itvData?.isMultiDayReschedule() == false
            itemBinding?.root?.enable(isEnable)
        }

        updateInterviewSelection(schedulingMethod)
    }

    /**
     * The interview stepper is shown only for multi-interview setups using multiple days; it then
     * resets to the first interview and calls changeInterviewSelection with 0, which updates the
     * label without fetching slots.
     */
    private fun updateInterviewSelection(schedulingMethod: SchedulingMethod?) {
        if (itvData?.isMultiInterview() == true && schedulingMethod == SchedulingMethod.MULTIPLE_DAYS) {
            binding?.itemInterviewSelection?.root?.visible()
            currentInterviewIndex = 0
            changeInterviewSelection(0)
        } else {
            itvData?.resetItvSelected()
            binding?.itemInterviewSelection?.root?.gone()
        }
    }

    internal fun updateSlotInfo(slotInfo: SlotInfo) {
        // An empty slot reply leaves the screen through back and keeps the previous slotInfo.
        if(slotInfo.slots.isNullOrEmpty()) return back()
         this.slotInfo = slotInfo
        // Clears the selected list first, then updateUI rebuilds it from the slot flags in the new
        // slot info.
        interviewDateSelectedAdapter?.updateData(arrayListOf())
        updateUI()
    }

    private fun updateUI() {
        // Uses the zone carried over from an interview switch if there is one, else the zone whose
        // abbreviation matches the slot info, ignoring case; it stays null when neither exists.
        currentTimeZoneObject = previousTimeZoneObject
            ?: timeZonesObjects?.firstOrNull {
                it.des.equals(slotInfo?.timeZoneAbbr, true)
            }

        previousTimeZoneObject = null // reset to null

        interviewTimeMap = getInterViewTimeMap(slotInfo)

        interviewTimeAdapter?.setAllowAvailableTime(overrideTimeToggle, false)

        getFirstDate(interviewTimeMap)?.let { date ->
            updateInterviewTime(date, interviewTimeMap[date])
        }

        updateInterviewTimeSelected()

        updateChosenTimeTitle()

        val canOverrideUnavailableTime = slotInfo?.canOverrideUnavailableTime.isTrue()
        val canGetMoreAvailability = slotInfo?.canGetMoreAvailability.isTrue()

        binding?.layoutChooseTimeHeader?.tvTimeZoneSelected?.text = currentTimeZoneObject?.des
        // Set from code, so the switch listener ignores it, because that listener acts only while
        // the button is pressed.
        binding?.scAvailableTimes?.isChecked = overrideTimeToggle

        binding?.scAvailableTimes?.setSwitchEnable(canOverrideUnavailableTime)

        binding?.tvTopViewMoreTimes?.setVisible(canOverrideUnavailableTime)
        binding?.tvBottomViewMoreTimes?.setVisible(canOverrideUnavailableTime)

        binding?.tvGetMoreAvailability?.setVisible(canGetMoreAvailability)
    }
    
    /**
     * Any-order scheduling is blocked while busy-time override is on; a tooltip explains why, and
     * with no source view the expression yields Unit so both branches type-check.
     */
    private fun changeSchedulingMethod(sourceView: View?, method: SchedulingMethod) {
        if (method == SchedulingMethod.ANY_ORDER && overrideTimeToggle) return sourceView?.showTooltip(
            context.string(R.string.any_order_is_not_available_when_schedule_over_busy_times_is_enabled)
        ) ?: Unit
        getSlotsBySchedulingMethod(method)
    }

    /**
     * The factor is -1, 0 or 1. Example: index 1 of 3 interviews plus 1 gives 2, and the next
     * arrow is dimmed because 2 is the last index; a step out of range changes nothing.
     */
    private fun changeInterviewSelection(factor: Int) {
        val candidateIndex = currentInterviewIndex + factor
        val details = interviewDetails
        val candidateInterview = details?.getOrNull(candidateIndex)
        if (candidateInterview == null) return
        // Setting the index through the property posts a summary update when the value changes.
        currentInterviewIndex = candidateIndex

        binding?.itemInterviewSelection?.let { itemBinding ->
            itemBinding.tvName.text =
                "${itvData?.getChooseTimeOrder(candidateInterview)}. ${candidateInterview.name}"
            itemBinding.imgPrevious.updateItvSelection(candidateIndex > 0)
            itemBinding.imgNext.updateItvSelection(candidateIndex < details.orEmpty().lastIndex)
        }

        // Only a real step fetches slots for the new interview; the current zone is kept so
        // updateUI reuses it instead of the slot info's zone.
        if (factor != 0) {
            previousTimeZoneObject = currentTimeZoneObject
            chooseTimeListener?.getSlots(isInitChooseATime = false, responseSuccess = { updateSlotInfo(it) })
        }
    }

    /**
     * Colours the arrow icon to show whether it can be used; clicks are not disabled, since
     * changeInterviewSelection ignores steps out of range.
     */
    private fun ImageView.updateItvSelection(isEnable: Boolean) {
        fillColor(
            context, if (isEnable) R.color.colorIconCalendar else R.color.colorStrokeAssist
        )
    }

    /**
     * The Schedule button starts disabled and is enabled later by updateSchedulingButtonState.
     */
    override fun init() {
        initRecyclerViewAdapter()

        binding?.layoutChooseTimeFooter?.tvChooseTime?.text = context.string(R.string.back)
        binding?.layoutChooseTimeFooter?.tvDefaultOlivia?.text = context.string(R.string.schedule)
        binding?.layoutHeader?.let {
            it.tvBarTitle.text = context.string(R.string.interview_details)
            it.imgBarClose.setImageResource(R.drawable.ic_arrow_back)
            it.imgBarClose.setColorFilter(ImageUtil.getColor(context, R.color.colorNoChat))
            it.imgBarDownLoad.invisible()
            it.viewLineOffer.setVisible(isTablet().not())
            if (!isTablet()) it.tvBarTitle.gravity = Gravity.CENTER
        }

        binding?.layoutChooseTimeFooter?.tvDefaultOlivia?.enable(false)

        binding?.itemInterviewSelection?.root?.gone()
        if (!isTablet()) {
            binding?.tvGetMoreAvailability?.postLayoutParams { layoutParams ->
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    marginEnd = 0
                }
            }
        }

        // Only multi-interview setups show the scheduling-method rows; schedulingMethodMap is
        // filled here, before updateSchedulingMethodLayout iterates over it.
        if (itvData?.isMultiInterview() == true) {
            with(binding?.layoutSchedulingMethod) {
                this?.root?.visible()
                schedulingMethodMap[SchedulingMethod.IN_ORDER] = this?.itemInOrder
                schedulingMethodMap[SchedulingMethod.ANY_ORDER] = this?.itemAnyOrder
                schedulingMethodMap[SchedulingMethod.MULTIPLE_DAYS] = this?.itemMultipleDays
            }
            val method =
                SchedulingMethod.fromIndex(itvData?.schedulingSetting?.sequentSchedulingApproach)

            updateSchedulingMethodLayout(method)
        }else binding?.layoutSchedulingMethod?.root?.gone()

        // The label, abbreviation and offset built for each zone are what the popup, the
        // abbreviation match in updateUI and the offset read in getInterViewTimeMap compare
        // against.
        timeZonesObjects = TimeZoneUtils.loadTimeZoneFromAsset()?.map {
            CommonObject(
                "%s (%s)".formatString(it.timeZone, it.shortFormat),
                it.shortFormat.orEmpty(), it.offsetValue.toString()
            )
        } as ArrayList<CommonObject>?

        updateUI()
    }

    private fun nextDate() {
        // Walks the days forward from the first one.
        changeDate(0) { it + 1 }
    }

    private fun previousDate() {
        // Walks the days backward from the last one.
        changeDate(interviewTimeMap.size - 1) { it - 1 }
    }

    /**
     * Walks the sorted day keys from firstIndex in the step direction; after passing currentDate
     * it stops at the first day that has a time available under the current toggle. Example: days
     * Mon, Tue, Wed with current Mon and Tue fully busy moves to Wed; with no later match, or a
     * currentDate that is not a key, nothing changes.
     */
    private fun changeDate(firstIndex: Int, getNextIndex: (currentIndex: Int) -> Int) {
        try {
            var isCurrentDate = false
            val dateList = interviewTimeMap.keys.toList()

            var index = firstIndex
            while (true) {
                // getOrNull returns null past either end of the list, which ends the walk.
                val date = dateList.getOrNull(index) ?: break

                if (isCurrentDate) {
                    val interviewTime = interviewTimeMap[date] ?: arrayListOf()
                    if (interviewTime.any { !it.isUnavailable(overrideTimeToggle) }) {
                        updateInterviewTime(date, interviewTime)
                        break
                    }
                } else if (date == currentDate) isCurrentDate = true

                index = getNextIndex(index)
            }
        } catch (e: Exception) {
            DebugLog.d("CHANGED_DATE_ERROR", e.message.orEmpty())
        }
    }

    /**
     * Only the current-day section can show the get-more-availability button again after a reply;
     * the previous-day and next-day buttons are hidden once their request returns.
     */
    private fun viewMoreTimes(daySession: DaySection, view: View?) {
        val canGetMoreAvailability = daySession == DaySection.CURRENT
        chooseTimeListener?.getSlots(daySession.index, canGetMoreAvailability, false) {
            val slots = it.slots
            slotInfo?.canGetMoreAvailability = it.canGetMoreAvailability

            view?.setVisible(canGetMoreAvailability && it.canGetMoreAvailability.isTrue())

            // New slots are merged without duplicates and the map is rebuilt with the current
            // zone's offset, keeping the displayed date.
            if (!slots.isNullOrEmpty()) {
                slotInfo?.slots?.addAllAndDistinct(slots)
                interviewTimeMap = getInterViewTimeMap(slotInfo)
                currentDate?.let {
                    updateInterviewTime(it, interviewTimeMap[it])
                }
            }
        }
    }

    private fun back() {
        // Clears the interview selection in itvData before handing navigation to the listener.
        itvData?.resetItvSelected()
        chooseTimeListener?.back(this)
    }

    private fun schedule() {
        // Multi-day mode sends the shared chosen list; the other modes flatten the selected-dates
        // list into its slots across all dates.
        val slots = if (isMultiDaysSchedulingMethod) {
            multiDaysChooseTimes
        } else interviewDateSelectedAdapter?.list?.toMap()?.flatMap { it.value.list }?.map { it.slot }

        chooseTimeListener?.schedule(slots, overrideTimeToggle)
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgBarClose?.onClick { back() }
        binding?.layoutChooseTimeFooter?.tvChooseTime?.onClick { back() }
        binding?.layoutChooseTimeHeader?.tvTimeZoneSelected?.onClick {
            showPopupSelectedTimeZone()
        }
        binding?.scAvailableTimes?.setOnCheckedChangeListener(availableTimeSwitchChangedListener)
        binding?.tvGetMoreAvailability?.onClick {
            viewMoreTimes(DaySection.CURRENT, binding?.tvGetMoreAvailability)
        }

        binding?.layoutChooseTimeHeader?.itemDatePicker?.tvDateTitle?.onClick { showDatePicker() }

        binding?.layoutChooseTimeFooter?.tvDefaultOlivia?.onClick { schedule() }

        binding?.itemInterviewSelection?.run {
            imgPrevious.onClick { changeInterviewSelection(-1) }
            imgNext.onClick { changeInterviewSelection(1) }
        }

        binding?.layoutChooseTimeHeader?.itemDatePicker?.let { datePicker ->
            datePicker.ivDateLeftArrow.onSafeClick { previousDate(); datePicker.tvDateTitle }
            datePicker.ivDateRightArrow.onSafeClick { nextDate(); datePicker.tvDateTitle }
        }
        if (isTablet()) {
            binding?.layoutChooseTimeHeader?.itemDatePicker?.tvDateTitle?.let { textView ->
                textView.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        updateDateLabelTextChanged(textView)
                    }
                })
            }
        }

        viewMoreTimesViewMap.forEach { (daySession, view) ->
            view?.onClick { viewMoreTimes(daySession, view) }
        }

        // Only methods already placed in schedulingMethodMap get click listeners, so
        // single-interview screens wire none.
        schedulingMethodMap.forEach {  (method, itemView) ->
            itemView?.root?.onClickReturnView { view ->
                changeSchedulingMethod(view, method)
            }
        }
    }

    private fun showPopupSelectedTimeZone() {
        val popupWindow = SelectPopupFragment.newInstance(
            timeZonesObjects,
            SelectType.DROP_DOWN
        )
        popupWindow.setHintText(popupWindow.context.string(R.string.search_for_timezone))
        popupWindow.setNoMatchingDataText(popupWindow.context.string(R.string.no_data))
        // The current zone is preselected in the dropdown by its label.
        popupWindow.setDefaultValueForDropDown(
            currentTimeZoneObject?.name,
            SelectAdapter.ItemType.CHECK
        )

        popupWindow.addSelectListener(object : SelectPopupFragment.SelectListener {
            override fun itemSelect(answer: String) {
                // Picking the zone already in use does nothing; labels are compared
                // case-sensitively.
                if (answer.equals(currentTimeZoneObject?.name, false)) return

                val selectedTimeZoneObject =
                    timeZonesObjects?.firstOrNull { answer.equals(it.name, false) } ?: return
                currentTimeZoneObject = selectedTimeZoneObject
                binding?.layoutChooseTimeHeader?.tvTimeZoneSelected?.text =
                    selectedTimeZoneObject.des

                // Rebuilt with the new zone's offset, since slots can move to another day when the
                // zone changes.
                interviewTimeMap = getInterViewTimeMap(slotInfo)

                // Keeps the shown day if it still exists in the new map, otherwise falls back to
                // the first day.
                var preferDate: Date? = currentDate
                if (interviewTimeMap.keys.contains(preferDate).not()) {
                    preferDate = interviewTimeMap.keys.firstOrNull()
                }

                preferDate?.let { updateInterviewTime(it, interviewTimeMap[it]) }

                // The selected-dates list is regrouped because day boundaries may have moved.
                updateInterviewTimeSelected()
            }
        })

        popupWindow.showPopupByDevice(
            activity,
            binding?.layoutChooseTimeHeader?.tvTimeZoneSelected,
            280.dp,
            HorizontalGravity.END,
            4.dp
        )
    }

    /**
     * The day on display is always passed as the selected date; any other day is marked only if it
     * has a free time, or every day is marked while busy-time override is on.
     */
    private fun showDatePicker() {
        val dates = arrayListOf<CalendarDate>()
        val selectedDate = currentDate?.toCalendarDay()?.let { CalendarDate(it) }

        interviewTimeMap.forEach { (localDate, value) ->
            val calendarDay = localDate.toCalendarDay() ?: return@forEach
            // Availability here ignores the override toggle, so busy days are still told apart
            // while override is on.
            val isAvailable = value.any { !it.isUnavailable(false) }
            if (selectedDate?.calendarDay == calendarDay) {
                selectedDate.isEvent = isAvailable
                selectedDate.overrideTime = overrideTimeToggle
            } else if (isAvailable || overrideTimeToggle) dates.add(CalendarDate(calendarDay, isAvailable))
        }

        val calendar = CalendarPopupFragment.newInstance(dates, selectedDate)
        calendar.setCalendarPopupListener(object :
            CalendarPopupFragment.CalendarPopupListener {
            override fun onDateSelected(calendarDay: CalendarDay) {
                // The lookup finds a list only when the converted date equals a time-cleared key;
                // otherwise the grid gets null.
                val date = SimpleDate.fromCalendarDay(calendarDay).toDate()
                updateInterviewTime(date, interviewTimeMap[date])
            }
        })

        calendar.showPopup(
            childFragmentManager,
            binding?.layoutChooseTimeHeader?.itemDatePicker?.root,
        )
    }

    /**
     * Acts only on user presses, so the programmatic isChecked set in updateUI does not fire it.
     */
    private val availableTimeSwitchChangedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (button.isPressed) {
            interviewTimeAdapter?.setAllowAvailableTime(isChecked)
            overrideTimeToggle = isChecked
            // Turning override off removes already picked busy times from the selected list and,
            // in multi-day mode, from the shared chosen list.
            if (isChecked.not()) {
                interviewDateSelectedAdapter?.removeUnavailableTimeItem()?.let {
                    if (isMultiDaysSchedulingMethod && it.isNotEmpty()) {
                        it.forEach { unavaiableTime ->
                            multiDaysChooseTimes?.remove(unavaiableTime.slot)
                        }
                        updateInterviewSummary()
                    }
                }
                updateChosenTimeTitle()
            }
        }
    }
    private val onChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            // A row appearing means at least one time is selected, so the empty-state label is
            // hidden.
            override fun onChildViewAttachedToWindow(view: View) {
                binding?.tvNoTimesSelectedYet?.gone()
                updateSchedulingButtonState()
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                binding?.tvNoTimesSelectedYet?.apply {
                    // The empty-state label comes back only when the adapter reports no data left.
                    setVisible(interviewDateSelectedAdapter?.isEmptyData() == true)
                }
                updateSchedulingButtonState()
            }
        }

    /**
     * With no listener set, back, schedule and slot requests are dropped without effect.
     */
    private var chooseTimeListener: ChooseTimeListener? = null

    fun setChooseTimeListener(chooseTimeListener: ChooseTimeListener?) {
        this.chooseTimeListener = chooseTimeListener
    }

    interface ChooseTimeListener {
        fun back(fragment: Fragment?)
        fun schedule(slots: List<Slot>?, overrideTime: Boolean)
        /**
         * Defaults ask for the current day section on the first load; responseSuccess receives the
         * new slot info.
         */
        fun getSlots(
            daySession: Int = DaySection.CURRENT.index,
            canGetMoreAvailability: Boolean = false,
            isInitChooseATime: Boolean = true,
            responseSuccess: ((slotInfo:SlotInfo) -> Unit)? = null
        )
    }
}
