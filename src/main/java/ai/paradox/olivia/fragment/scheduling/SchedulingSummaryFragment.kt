/*
 * Shows a summary card for a scheduled item (interview, orientation or event) from an Init object,
 * with action buttons whose labels decide what the host is asked to do. newInstance packs the
 * options into the arguments Bundle, onCreate unpacks them into fields, and init then sets labels
 * and visibility through initButtonAction before building the rows through reloadInterviewDetails.
 * Taps and the optional delayed auto-open reach the host through SummaryListener as an
 * InterviewTypeAction ordinal. From onResume until onDestroyView, EventBus events can rebuild the
 * rows or the title.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.databinding.FragmentSchedulingSummaryBinding
import ai.paradox.olivia.databinding.ItemSchedulingSeqBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SchedulingSummaryFragment : BaseBindingFragment<FragmentSchedulingSummaryBinding>() {
    /**
     * Set by the host. While it is null, button taps and the delayed auto-open in init do nothing.
     */
    var summaryListener: SummaryListener? = null
    /**
     * Public, but onCreate overwrites it with the TYPE_OPEN argument whenever arguments exist, so
     * a value assigned before onCreate does not survive.
     */
    var typeOpenDetail: Scheduling.InterviewTypeAction? = null
    /**
     * Non-null only when opened from a confirm flow. It then also serves as the title text and
     * makes init pass itvSetting into the first reload.
     */
    private var fromConfirm: String? = null
    private var removeBorder = false
    private var isCancelInterview = false
    /**
     * Suppresses only the first reloadInterviewDetails call, because that method sets it back to
     * true at its end, so every later reload shows the summary.
     */
    private var isShowSum = true
    private var itvData: Init? = null
    /**
     * The row list most recently built by reloadInterviewDetails.
     */
    private var interviewDetails: List<TabObject?> = ArrayList()

    interface SummaryListener {
        fun detailInterview(type: Int)
        fun cancelInterview()
    }

    companion object {
        private const val ITV_DATA = "ITV_DATA"
        private const val REMOVE_BORDER = "REMOVE_BORDER"
        private const val CANCEL_INTERVIEW = "CANCEL_INTERVIEW"
        private const val IS_SHOW_SUMMARY = "IS_SHOW_SUMMARY"
        private const val CALL_FROM_CONFIRM = "CALL_FROM_CONFIRM"
        private const val TYPE_OPEN = "TYPE_OPEN"

        /**
         * Puts every option into the arguments Bundle so that it survives fragment recreation;
         * onCreate reads each one back under the same key. Init and InterviewTypeAction are stored
         * as Serializable.
         */
        fun newInstance(
            itvData: Init?, removeBorder: Boolean,
            isCancelInterview: Boolean = false,
            isShowSum: Boolean = true,
            fromConfirm: String? = null,
            type: Scheduling.InterviewTypeAction? = null,
        ): SchedulingSummaryFragment {
            val fragment = SchedulingSummaryFragment()
            val args = Bundle()
            args.putSerializable(ITV_DATA, itvData)
            args.putBoolean(REMOVE_BORDER, removeBorder)
            args.putBoolean(CANCEL_INTERVIEW, isCancelInterview)
            args.putBoolean(IS_SHOW_SUMMARY, isShowSum)
            args.putString(CALL_FROM_CONFIRM, fromConfirm)
            args.putSerializable(TYPE_OPEN, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentSchedulingSummaryBinding {
        return FragmentSchedulingSummaryBinding.inflate(layoutInflater)
    }

    /**
     * initButtonAction runs first, so the tvTitleName text it sets already exists when
     * reloadInterviewDetails decides whether llTitle is visible. On this first build, itvSetting
     * is passed only when fromConfirm is set; otherwise listDetails receives null.
     */
    override fun init() {
        initButtonAction()

        reloadInterviewDetails(if (fromConfirm != null) itvData?.itvSetting else null)

        // Borderless mode hides the action bar, the event block and the divider, and makes the
        // card transparent. A multi-interview summary then gets a -7 left margin; in bordered mode
        // it gets 10 on every side instead.
        if (removeBorder) {
            binding?.layoutAction?.root?.gone()
            binding?.llEventInfo?.gone()
            binding?.viewLine?.gone()
            binding?.rlRoot?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorTransparent))
            binding?.tvTitle?.setMarginLayouts(0f, 10f, 0f, 0f)
            binding?.llSummary?.setMarginLayouts((if (itvData?.standardItvData?.itvData?.isMultiInterview() == true) -7f else 0f), 10f, 0f, 0f)
        } else {
            binding?.rlRoot?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
            binding?.layoutAction?.llScheduleAction?.setPaddingSymmetric(10f, 0f)
            binding?.layoutAction?.tvInterviewMore?.setMarginLayouts(20f, 10f, 20f, 0f)
            if (itvData?.standardItvData?.itvData?.isMultiInterview() == true) {
                binding?.llSummary?.setMarginLayouts(10f, 10f, 10f, 10f)
            }
        }

        // The fromConfirm string itself becomes the title. The title and the divider show only
        // when that string is non-empty, and the action bar is hidden either way.
        fromConfirm?.apply title@{
            binding?.tvTitle?.apply {
                text = this@title
                setVisible(isNotEmpty())
            }
            binding?.viewLine?.setVisible(isNotEmpty())
            binding?.layoutAction?.root?.gone()
        }

        // After 100 ms the requested detail screen is opened through the listener, with the enum
        // ordinal passed as the Int type.
        typeOpenDetail?.apply {
            ActivityUtil.delayRunOnUIThread(activity, 100L) {
                summaryListener?.detailInterview(ordinal)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable overload; older versions use the untyped call
        // with a safe cast, so a value of another type becomes null. A missing boolean reads as
        // false, so without IS_SHOW_SUMMARY the first summary build is skipped, whatever
        // newInstance's default is.
        arguments?.apply {
            itvData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ITV_DATA, Init::class.java)
            } else {
                getSerializable(ITV_DATA) as? Init
            }
            removeBorder = getBoolean(REMOVE_BORDER)
            isCancelInterview = getBoolean(CANCEL_INTERVIEW)
            isShowSum = getBoolean(IS_SHOW_SUMMARY)
            fromConfirm = getString(CALL_FROM_CONFIRM)
            typeOpenDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(TYPE_OPEN, Scheduling.InterviewTypeAction::class.java)
            } else {
                getSerializable(TYPE_OPEN) as? Scheduling.InterviewTypeAction
            }
        }
    }

    /**
     * Both two-way buttons choose their action from the label currently shown, so the texts set in
     * initButtonAction decide what a tap does. Changing those resources or their wording changes
     * the behavior.
     */
    override fun onclickListener() {
        // The edit button may carry the "cancel" label depending on the interview state
        binding?.layoutAction?.tvInterviewEdit?.onClick {
            when {
                // Any label that contains the cancel string routes to cancelInterview, not only an
                // exact match. Otherwise a non-null, non-event item opens EDIT_DETAIL. An event or
                // null item opens EDIT_DETAIL only when it is a recorded interview, and RESCHEDULE
                // otherwise.
                binding?.layoutAction?.tvInterviewEdit?.text?.toString()?.contains(string(context, R.string.cancel)) == true -> summaryListener?.cancelInterview()
                else -> summaryListener?.detailInterview(
                    (if (itvData != null && itvData?.isEvent() == false)
                        Scheduling.InterviewTypeAction.EDIT_DETAIL
                    else
                        if (itvData?.isRecordedItv() == true) Scheduling.InterviewTypeAction.EDIT_DETAIL else Scheduling.InterviewTypeAction.RESCHEDULE
                    ).ordinal
                )
            }
        }

        binding?.layoutAction?.tvNeverMind?.onClick {
            when {
                // This match is exact: only the reschedule label reschedules, and every other
                // label, such as cancel request or cancel interview, cancels.
                binding?.layoutAction?.tvNeverMind?.text?.toString() == string(context, R.string.reschedule) -> summaryListener?.detailInterview(Scheduling.InterviewTypeAction.RESCHEDULE.ordinal)
                else -> summaryListener?.cancelInterview()
            }
        }

        binding?.layoutAction?.tvInterviewMore?.onClick {
            // Always sends RESCHEDULE whatever the label, including the edit label set while
            // coordination is in progress.
            summaryListener?.detailInterview(Scheduling.InterviewTypeAction.RESCHEDULE.ordinal)
        }
    }

    override fun onResume() {
        // onResume can run many times, so registration is guarded because EventBus rejects a
        // second register of the same subscriber. The unregister in onDestroyView means events
        // arrive from resume until the view is destroyed.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Sets the status, title and button labels from the item's state. Orientation events are
     * handled first. Other items go through a fixed chain (no availability, recorded,
     * coordination, pending, scheduled), and the first match returns, so an item that matches
     * several states gets the earliest one. If none match, the labels keep their layout defaults.
     */
    private fun initButtonAction() {
        // Event interviews also show an event block, filled from eventInfo or from an empty list
        // when that is null.
        val isEventInterview = itvData?.isEventInterview() == true
        if (isEventInterview) {
            binding?.viewLineEventInfo?.visible()
            binding?.llEventInfo?.visible()

            addEventInfo(
                itvData?.eventItvData?.eventItv?.eventInfo(context) ?: ArrayList()
            )
        } else {
            binding?.viewLineEventInfo?.gone()
            binding?.llEventInfo?.gone()
        }

        binding?.tvStatus?.apply {
            text = string(
                context,
                if (isEventInterview)
                    EventsEnum.EventItvLeadStatusNames.item(itvData?.eventItvData?.eventItv?.status)?.nameResId
                else
                    R.string.registered
            )
            // Hidden in borderless mode. Otherwise it is shown for event interviews, and for other
            // items only when the item is an orientation event.
            setVisible(if (removeBorder) false else if (isEventInterview.not()) itvData?.isOrientationEvent() == true else true)
        }

        if (itvData?.isOrientationEvent() == true) {
            binding?.tvTitle?.text = ActivityUtil.getString(
                context,
                if (itvData?.isSchedulePending() == true)
                    R.string.pending_orientation
                else
                    R.string.orientation_summary
            )
            // A pending orientation hides the row list and instead fills tvTitleName with a
            // message formatted with the candidate's first name, or an empty string when there is
            // none.
            if (itvData?.isSchedulePending() == true) {
                binding?.llSummary?.gone()
                binding?.llTitle?.visible()
                binding?.tvTitleName?.apply {
                    visible()
                    text = formatString(
                        string(
                            context,
                            R.string.candidatename_has_not_yet_selected_from_the_various_orientation_events_that_were_sent_to_choose_from_you_can_update_the_options_by_choosing_to_edit_below_or_you_can_cancel_the_request
                        ),
                        itvData?.candidateData?.firstName ?: ""
                    )
                }

                binding?.tvTitleAttendee?.gone()

                // Through onclickListener, cancel request on tvNeverMind cancels and edit details
                // on tvInterviewEdit opens a detail type. In the scheduled branch below the roles
                // swap: reschedule on the left reschedules and cancel on the right cancels.
                binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.cancel_request)
                binding?.layoutAction?.tvInterviewEdit?.text = string(context, R.string.edit_details)
            } else {
                binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.reschedule)
                binding?.layoutAction?.tvInterviewEdit?.text = string(context, R.string.cancel)
            }

            binding?.layoutAction?.tvInterviewMore?.gone()
        } else {
            if (itvData?.isNoAvailability() == true) {
                binding?.tvTitle?.text = string(context, R.string.no_availability)
                binding?.layoutAction?.root?.visible()
                binding?.layoutAction?.tvInterviewMore?.gone()

                binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.cancel_interview)
                binding?.layoutAction?.tvInterviewEdit?.text = string(context, R.string.edit_interview)
                return
            }

            if (itvData?.isRecordedItv() == true) {
                binding?.tvTitle?.text = string(context, R.string.inprogress_recorded_interview)
                binding?.layoutAction?.root?.visible()
                binding?.layoutAction?.tvInterviewMore?.gone()

                binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.cancel_interview)
                binding?.layoutAction?.tvInterviewEdit?.apply {
                    // The edit button shows only when Util.isTrue accepts
                    // recordedItvData.editable.
                    setVisible(Util.isTrue(itvData?.recordedItvData?.editable))
                    text = string(context, R.string.edit_interview)
                }

                return
            }

            // During coordination the two-button row is hidden and only tvInterviewMore remains,
            // labeled edit. The title texts are set only in bordered mode, so in borderless mode
            // tvTitleName keeps its earlier text.
            if (itvData?.standardItvData?.itvData?.isOliviaCoordinateTrue == true || itvData?.isOliviaCoordinateScheduled() == true) {
                if (removeBorder.not()) {
                    binding?.llTitle?.visible()
                    binding?.tvTitleName?.text = string(context, R.string.coordination_in_progress)
                    binding?.tvTitleAttendee?.text = oliviaCoordinateUserNames()
                }

                binding?.layoutAction?.llScheduleAction?.gone()
                binding?.layoutAction?.tvInterviewMore?.apply {
                    visible()
                    text = string(context, R.string.edit)
                }

                return
            }

            if (itvData?.isSchedulePending() == true) {
                if (itvData?.isEvent() == true) {
                    binding?.tvTitle?.text = string(context, R.string.pending_interview)
                    binding?.layoutAction?.apply {
                        tvNeverMind?.text = string(context, R.string.cancel_request)
                        tvInterviewEdit?.text = string(context, R.string.edit_details)
                    }
                } else {
                    // A pending hiring-event invitation keeps only the cancel-request button; the
                    // edit button is hidden.
                    if (itvData?.isHiringEvent().isTrue()) {
                        binding?.tvTitle?.text = string(context, R.string.pending_hiring_event_invitation)
                        binding?.llTitle?.visible()
                        binding?.tvTitleAttendee?.gone()
                        binding?.tvTitleName?.apply {
                            text = String.format(
                                string(
                                    context,
                                    R.string._candidatename_has_not_yet_selected_from_the_various_hiring_events_that_were_sent_to_choose_from_you_can_cancel_the_request
                                ),
                                itvData?.candidateData?.firstName ?: ""
                            )
                        }
                        binding?.layoutAction?.tvInterviewEdit?.gone()
                        binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.cancel_request)
                    } else {
                        binding?.layoutAction?.apply {
                            tvNeverMind?.text = string(context, R.string.cancel_interview)
                            tvInterviewEdit?.text = string(context, R.string.edit_interview)
                        }
                    }
                }
                binding?.layoutAction?.tvInterviewMore?.gone()
                return
            }

            if (itvData?.isScheduled() == true) {
                // Scheduled events get the same swapped labels as a scheduled orientation and hide
                // tvInterviewMore. Other scheduled items show cancel, edit and a reschedule
                // button.
                if (itvData?.isEvent() == true) {
                    binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.reschedule)
                    binding?.layoutAction?.tvInterviewEdit?.text = string(context, R.string.cancel)
                    binding?.layoutAction?.tvInterviewMore?.gone()
                    return
                }
                binding?.layoutAction?.tvNeverMind?.text = string(context, R.string.cancel_interview)
                binding?.layoutAction?.tvInterviewEdit?.text = string(context, R.string.edit_interview)
                binding?.layoutAction?.tvInterviewMore?.apply {
                    visible()
                    text = string(context, R.string.reschedule)
                }
                return
            }
        }
    }

    // Attendee ids look like "<prefix>_<interviewerId>"; the id is matched against the interviewers list
    private fun oliviaCoordinateUserNames(): String = itvData?.standardItvData?.itvData?.schedulingSetting?.attendeeScheduleIds?.map {
        // Each attendee id is split on underscores, and its second piece is converted to a Long
        // and looked up among the interviewers. For ["a_42"] with interviewer 42 named Ann, the
        // result is "Ann". An id with no underscore or no matching interviewer adds an empty name
        // that still takes a slot, so ["a_42","b"] gives "Ann, ". Missing data gives "".
        val splitId = it.split("_")
        if (splitId.size > 1) {
            itvData?.standardItvData?.itvData?.interviewers?.firstOrNull { interviewer -> interviewer.idInterviewer == NumberUtil.convertLongSafe(splitId[1]) }?.nameInterviewer ?: ""
        } else {
            ""
        }
    }?.joinToString(", ") ?: ""

    /**
     * Clears llSummary, then adds one icon-and-text line for each non-null entry in order. When
     * isDone is true, each line gets 10 on its left and bottom margins.
     */
    private fun addInterviewDetails(details: List<TabObject?>?, isDone: Boolean) {
        binding?.llSummary?.removeAllViews()
        details?.filterNotNull()?.forEach {
            val line = LineTextView(requireContext())
            if (isDone) {
                line.setMargins(10f, 0f, 0f, 10f)
            }
            line.setComponentValue(it.icon, text = it.name)
            line.setIconTextColor(R.color.colorText)

            ViewUtil.addView(binding?.llSummary, line)
        }
    }

    private fun addEventInfo(details: List<TabObject>?) {
        // The event block always shows the registered status, independent of the lead status that
        // initButtonAction writes into tvStatus.
        binding?.tvTitleEventInfo?.text = itvData?.eventItvData?.eventItv?.eventName

        binding?.tvStatusEventInfo?.apply {
            text = string(context, R.string.registered)
            visible()
        }

        binding?.llEventInfoDetail?.removeAllViews()
        details?.filterNotNull()?.forEach {
            val line = LineTextView(requireContext())
            line.setComponentValue(it.icon, text = it.name)
            line.setIconTextColor(R.color.colorText)

            ViewUtil.addView(binding?.llEventInfoDetail, line)
        }
    }

    /**
     * Rebuilds llSummary as a numbered sequence of rows. Null entries are skipped but keep their
     * index, so the numbering and the last-row checks still count them.
     */
    private fun addMultiInterviewDetails(details: List<TabObject?>?) {
        binding?.llSummary?.removeAllViews()
        details?.forEachIndexed forBlock@{ index, item ->
            if (item == null) return@forBlock
            val isShortFormatChecked = itvData?.standardItvData?.itvData?.isItvSequentInMultipleDays().isTrue()
            val isScheduledWithDate = itvData?.isScheduled().isTrue() && (itvData?.standardItvData?.itvData?.longFormatedScheduledAt?.isNotEmpty() == true)
            // Only index 0 can become a plain calendar line, and only when the item is scheduled
            // with a long formatted date and is not using the per-day short format. For example,
            // when the calendar line shows, index 1 is numbered "1"; without it, index 0 is
            // numbered "1".
            val isShowIconCalendar = isScheduledWithDate && (index == 0) && isShortFormatChecked.not()

            if (isShowIconCalendar) {
                val line = LineTextView(requireContext())
                line.setComponentValue(item.icon, text = item.name)
                // The calendar tint applies only to the neutral icon with type 0; any other icon
                // keeps its default colors.
                if (item.icon == R.drawable.interview_ic_neutral && item.type == 0) {
                    line.setIconTextColor(colorIconId = R.color.colorIconCalendar, colorTextId = R.color.colorText)
                }
                line.setMargins(if (removeBorder) 13f else 10f, 0f, 0f, 10f)

                ViewUtil.addView(binding?.llSummary, line)
            } else {
                // A TOTAL row hides the name, makes the number invisible while keeping its space,
                // and shows the separator line instead.
                val isTotal = item.type == Scheduling.SeqInterviewType.TOTAL.ordinal
                val bindingSeq = ViewUtil.getLayoutInflaterFragment(this)?.let { ItemSchedulingSeqBinding.inflate(it) }
                val selectedCount = item.itvSelectedCount

                bindingSeq?.apply {
                    tvSchedulingName.text = item.name
                    tvSchedulingName.setVisible(isTotal.not())
                    tvSchedulingNumber.setInVisible(isTotal.not())
                    // When the first row is shown as a calendar line, the sequence numbering starts at 0
                    tvSchedulingNumber.text = ((if (isScheduledWithDate && isShortFormatChecked.not()) 0 else 1) + index).toString()
                    tvSchedulingTime.text = item.time
                    viewLine.setVisible(isTotal)
                    viewItvSelected.setVisible(item.isItvSelected)
                    tvSchedulingSelected.setVisible(selectedCount > 0)
                    // Chooses between the singular and plural resources by selectedCount and
                    // formats the count into the chosen one. The text is hidden when the count is
                    // 0 or less.
                    tvSchedulingSelected.text = formatString(string(context, WordUtils.nGetTextId(R.string.selectedcount_time_selected, R.string.selectedcount_times_selected, selectedCount)), item.itvSelectedCount)
                    val isConfirmStage = itvData?.standardItvData?.itvData?.isConfirmStage() == true
                    // In the confirm stage the selection marker, the count and the short date and
                    // time are all hidden, overriding the visibility set just above.
                    if (isConfirmStage) {
                        viewItvSelected.gone()
                        tvSchedulingSelected.gone()
                        tvSchedulingShortDate.gone()
                        tvSchedulingShortTime.gone()
                    } else {
                        // The short date and time show only for the multiple-days sequence format,
                        // when the entry has shortFormatedScheduledAt and the fragment is not in
                        // cancel mode.
                        if (isShortFormatChecked && item.shortFormatedScheduledAt != null && isCancelInterview.not()) {
                            Util.checkNullSetText(tvSchedulingShortDate, item.shortFormatedScheduledAt?.date)
                            Util.checkNullSetText(tvSchedulingShortTime, item.shortFormatedScheduledAt?.time)
                        } else {
                            tvSchedulingShortDate.gone()
                            tvSchedulingShortTime.gone()
                        }
                    }
                    // The connector to the next row is visible on every row except the last.
                    viewSeq.setVisible(index < details.lastIndex)
                    // The height is computed after layout, once measured sizes exist. With 9dp
                    // equal to 27px and a 60px number view, the margin is 33, so a normal row gets
                    // 33 + 27 = 60 and matches the number's height. A TOTAL row adds the name
                    // height minus the selected-count height instead of 27.
                    viewSeq.postLayoutParams {
                        val heightViewSeq = 9.getDp()
                        val margin = if (index == details.lastIndex) 0 else tvSchedulingNumber.measuredHeight - heightViewSeq
                        it.height = margin + if (viewLine.visibility == View.VISIBLE) (tvSchedulingName.measuredHeight - tvSchedulingSelected.measuredHeight) else heightViewSeq
                    }
                }

                if (bindingSeq != null) {
                    ViewUtil.addView(binding?.llSummary, bindingSeq.root)
                }
            }
        }

        if (removeBorder.not()) {
            // Five or more entries, nulls included, fix the scroll container at 250dp; fewer
            // entries wrap their content. Borderless mode leaves the height untouched.
            binding?.sCVSummary?.layoutParams?.height = if ((details?.size ?: 0) >= 5) 250.getDp() else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Only this exact key triggers a rebuild, which uses the item's stored itvSetting.
     */
    @Subscribe
    fun updateInterviewSummary(eventBusKey: String) {
        when {
            eventBusKey.equals("UPDATE_INTERVIEW_SUMMARY") -> reloadInterviewDetails(itvData?.itvSetting)
        }
    }

    @Subscribe
    fun reloadInterviewDetails(itvSetting: ItvSetting?) {
        if (isShowSum) {
            binding?.llTitle?.setVisible(binding?.tvTitleName?.text?.isNotEmpty() == true)
            binding?.tvTitle?.visible()
            interviewDetails = itvData?.listDetails(context, preferences()?.currentUser?.getCurrentUserView(preferences())?.userID, itvSetting, isCancelInterview, fromConfirm != null) ?: ArrayList()
            if (itvData?.standardItvData?.itvData?.isMultiInterview() == true || isCancelInterview) {
                addMultiInterviewDetails(interviewDetails)
            } else {
                addInterviewDetails(interviewDetails, itvSetting?.resetLayoutSummary == true)
            }
        } else {
            binding?.llTitle?.gone()
            binding?.tvTitle?.gone()
        }

        // Resetting the flag here makes a false isShowSum skip exactly one build.
        isShowSum = true
    }

    @Subscribe
    fun reloadItvDetails(typeTab: Scheduling.TypeTab) {
        // Rebuilds only for the PREP_INSTRUCTION tab, and only when the multi-interview flag is
        // explicitly false; a null flag does nothing.
        if (typeTab == Scheduling.TypeTab.PREP_INSTRUCTION) {
            if (itvData?.standardItvData?.itvData?.isMultiInterview() == false) {
                reloadInterviewDetails(itvData?.itvSetting)
            }
        }
    }

    @Subscribe
    fun reloadEventDetails(list: List<TabObject>?) {
        // Works on a copy, so removeAt leaves the posted list unchanged. A null or empty list does
        // nothing. Otherwise the first entry's name becomes the title, or an empty string when it
        // is null, and the remaining entries become plain lines without extra margins.
        val details = list?.toMutableList()
        if (details.isNullOrEmpty()) return
        binding?.tvTitle?.apply {
            visible()
            text = details[0]?.name ?: ""
        }
        details.removeAt(0)
        addInterviewDetails(details, false)
    }
}
