/*
 * Shows one candidate's interview-scheduling screen and turns its edits into a schedule,
 * reschedule, edit or cancel request. `onCreate` reads the candidate, the `Init` data and an
 * action ordinal from the arguments, and keeps a JSON copy of `Init` as the baseline for detecting
 * edits. `init()` starts the load of standard interview settings, then locations; when both arrive
 * the tabs are built and the child fragments are stacked in one scroll view, with tabs (or a
 * picker sheet on phones) kept in step with the scroll position. Child fragments change the shared
 * `init` data and report back through a listener or through EventBus events, which are received
 * only while resumed. Each report recomputes the text and enabled state of the two bottom buttons,
 * and every outcome leaves through `SchedulingDetailListener`.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.enums.Scheduling.InterviewAction
import ai.paradox.olivia.common.enums.Scheduling.InterviewTypeAction as TypeAction
import ai.paradox.olivia.common.enums.Scheduling.ItvSequentialType
import ai.paradox.olivia.common.enums.Scheduling.ViewSelectType
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isPartiallyOrFullyVisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingDetailBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewPrepareView
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

class SchedulingDetailFragment : BaseBindingFragment<FragmentSchedulingDetailBinding>(),
    OnBackFragmentListener {
    /**
     * Set by the host through `setSchedulingDetailListener`. Closing, loading, choosing a time and
     * scheduling all pass through it, so while it is null those actions do nothing.
     */
    private var schedulingDetailListener: SchedulingDetailListener? = null
    /**
     * Always reports the back press as handled; the screen is popped only if the listener runs the
     * callback given to `close`.
     */
    override fun onBackPressed(callBackDisCard: (() -> Unit)?): Boolean {
        schedulingDetailListener?.close {
            activity?.backPressed()
        }
        return true
    }

    /**
     * Scheduling data from the arguments; this fragment and its children change its interview
     * details and settings in place.
     */
    private var init: Init? = null
    private var candidateDetail: CandidateDetail? = null
    /**
     * Holds the ordinal of a `TypeAction` and stays `INTERVIEW` until `onCreate` reads the
     * arguments.
     */
    private var actionScheduling = TypeAction.INTERVIEW.ordinal
    /**
     * Gate that stops tab selection and scroll handling from triggering each other.
     * `turnOnOffScroll` clears it for 300 ms, and every call to `isCancelMultiInterview` in cancel
     * mode clears it too.
     */
    private var enableClickTab = true
    internal var tabs: MutableList<TabObject> = arrayListOf()
    private var originMultiSchedule = false
    private var itvSetting: ItvSetting? = null
    private val schedulingService by viewModel<SchedulingViewModel>()
    /**
     * JSON copy of `init` taken in `onCreate`, so edits to `init` do not reach it; it is the
     * baseline for `matchSizeOriginList` and `hasEdit`.
     */
    private var originalInit: Init? = null;
    /**
     * Read from company settings in `init()`; it decides whether a choose-time button exists and
     * picks several button labels.
     */
    private var isUseCanPickTime: Boolean = false
    /**
     * Set by the first tap on either bottom button. After that, interviewer and error events
     * re-run full validation instead of checking only the settings.
     */
    private var hasSubmitted = false
    /**
     * Read through `init` on every access, so it always sees the current details list and setting
     * after they are replaced.
     */
    private val schedItvData get() = init?.standardItvData?.itvData

    override fun getViewBinding(): FragmentSchedulingDetailBinding =
        FragmentSchedulingDetailBinding.inflate(layoutInflater)

    /**
     * Order matters here: the settings load starts before the buttons are set, and the button
     * labels are only filled in once that load returns.
     */
    override fun init() {
        originMultiSchedule = init?.standardItvData?.itvData?.isMultiInterview() == true
        if (isScheduledEdit()) {
            binding?.apply {
                imgWaringClose?.fillColor(
                    context,
                    R.color.colorBorderInterview
                )
                rlSchedulingWarning?.visible()
            }
        }
        getStandardItvSettings()
        isUseCanPickTime =
            Util.isTrue(preferences()?.companySuper?.companySettings?.userCanPickTime)
        // Tablets skip the hardware-back hookup and the header title; on phones the back key acts
        // like the header close icon.
        if (!isTablet()) {
            eventBackPressKey(view, false) {
                binding?.layoutHeader?.imgActionBarClose?.performClick()
            }
            binding?.layoutHeader?.apply {
                tvActionBarTitle.text = TypeAction.title(context, actionScheduling)
                imgActionBarClose.setImageResource(R.drawable.ic_eft_black)
            }
        }
        enableDisableSaveChange()
        enableChooseTime(true)
    }

    override fun onclickListener() {
        // Phone tab picker: lists the tabs in a bottom sheet and preselects the name of the
        // `TabObject` marked selected.
        binding?.tvInterviewTab?.onClick {
            val data: ArrayList<CommonObject> = arrayListOf()
            data.addAll(tabs.map {
                CommonObject(
                    0,
                    it.name ?: "",
                    "",
                    ViewSelectType.NORMAL.ordinal,
                    it.selected
                )
            })
            BottomViewFragment.newInstance(data).run {
                this.setDefaultValueForDropDown(
                    this@SchedulingDetailFragment.tabs.firstOrNull { it.selected }?.name,
                    SelectAdapter.ItemType.CHECK
                )
                this.setParentView(this.view)
                // The chosen index is used both as the `TabLayout` position and as the child index
                // in `llSchedulingTabs`, so it relies on the two orders matching.
                this.addSelectListener {
                    this@SchedulingDetailFragment.binding?.apply {
                        tabs?.getTabAt(it)?.also { tab ->
                            tab.select()
                            val top = llSchedulingTabs?.getChildAt(it)?.top ?: 0
                            // Scroll to the selected tab
                            turnOnOffScroll {
                                sCVSchedulingTabs.smoothScrollTo(
                                    sCVSchedulingTabs.x.toInt(),
                                    top
                                )
                            }
                        }
                    }
                }
                showPopupByDevice(this@SchedulingDetailFragment.activity, null)
            }
        }

        binding?.layoutHeader?.imgActionBarClose?.onClick {
            schedulingDetailListener?.close {
                activity?.backPressed()
            }
        }

        // Selecting a tab scrolls to the top of its section; this is skipped while
        // `enableClickTab` is false, so a tab selected by the scroll listener does not start
        // another scroll.
        binding?.tabs?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    if (enableClickTab) {
                        val top =
                            binding?.llSchedulingTabs?.getChildAt(tab.position)?.top ?: 0
                        // Scroll to the selected tab
                        turnOnOffScroll {
                            binding?.sCVSchedulingTabs?.smoothScrollTo(0, top)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // This method will be called if the same tab is selected again.
            }
        })

        // Syncs tabs to scrolling by taking the last child of the scroll view as the section
        // container and selecting the tab of the first section that is even partly visible.
        binding?.sCVSchedulingTabs?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (enableClickTab) {
                val linearLayout: LinearLayout?
                val ll = v.getChildAt(v.childCount - 1)
                val list = mutableListOf<View>()
                if (ll is LinearLayout) {
                    linearLayout = ll
                    for (i in 0 until linearLayout.childCount) {
                        list.add(linearLayout.getChildAt(i))
                    }
                }

                var tabIndex = -1
                // Sections are scanned top-down and the loop stops at the first visible one, so
                // when two are visible the upper one wins. If none is visible, `tabIndex` stays -1
                // and `getTabAt(-1)` selects nothing.
                for (index in list.indices) {
                    val view = list[index]
                    if (view.isPartiallyOrFullyVisible(binding?.sCVSchedulingTabs!!)) {
                        tabIndex = index
                        break
                    }
                }

                // On tablets a tab is selected only when the position changes; on phones the
                // select runs on every scroll event.
                if ((binding?.tabs?.selectedTabPosition ?: 0) != tabIndex || !isTablet()) {
                    turnOnOffScroll {
                        binding?.tabs?.getTabAt(tabIndex)?.select()
                    }
                }
            }
        })
        binding?.imgWaringClose?.onClick {
            binding?.rlSchedulingWarning?.gone()
        }

        binding?.llAction?.tvChooseTime?.onClickReturnView {
            hasSubmitted = true
            // This button also serves as Cancel or Nevermind. It schedules only when its text is
            // the choose-time string or the choose-time button is in use outside a cancel.
            // Otherwise it closes the screen.
            val isChooseTimeText =
                binding?.llAction?.tvChooseTime?.text?.equals(context.string(R.string.choose_time))
            // Example: with no choose-time button the label is Cancel, so the tap closes. In
            // cancel mode the label is Nevermind and the action is `CANCEL_INTERVIEW`, so it also
            // closes.
            if (isChooseTimeText == true || (hasChooseTimeBtn() && actionScheduling != TypeAction.CANCEL_INTERVIEW.ordinal)) {
                chooseTime()
            } else schedulingDetailListener?.close {
                activity?.backPressed()
            }
        }
        binding?.imgClose?.onClick {
            schedulingDetailListener?.close {
                activity?.backPressed()
            }
        }
        // Main action: validates, checks the attendee schedule, then passes the mapped action to
        // the listener. The keyboard is hidden whether or not the request goes out.
        binding?.llAction?.tvDefaultOlivia?.onClick {
            hasSubmitted = true
            // `hasError` always runs and updates the button; the attendee check runs only when
            // there is no error, because `&&` stops early.
            if (!hasError() && checkHaveAttendeeSchedule()) {
                // Example: `RESCHEDULE` maps to `InterviewAction.RESCHEDULE`; `INTERVIEW` or any
                // unlisted ordinal maps to `CREATE`.
                val action = when (actionScheduling) {
                    TypeAction.CANCEL_INTERVIEW.ordinal -> InterviewAction.CANCEL_MULTIPLE_DAYS
                    TypeAction.RESCHEDULE.ordinal -> InterviewAction.RESCHEDULE
                    TypeAction.EDIT_DETAIL.ordinal -> InterviewAction.EDIT
                    else -> InterviewAction.CREATE
                }

                schedulingDetailListener?.scheduleInterview(action)
            }
            Util.hideKeyboard(view)

        }
    }

    /**
     * From API 33 the typed `getSerializable` is used; older versions use a safe cast, so a wrong
     * type gives null. Missing arguments leave the defaults in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            candidateDetail = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail

            actionScheduling = it.getInt(ACTION_SCHEDULING)
            init = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(INIT_SCHEDULING, Init::class.java)
            } else {
                it.getSerializable(INIT_SCHEDULING) as? Init
            }
            // Gson builds new objects, so this snapshot shares no state with `init`; it is null if
            // the copy fails.
            originalInit = init?.toObject<Init>()
        }
    }


    override fun onResume() {
        // greenrobot EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onPause() {
        // Unregistered while paused, so events posted then are not delivered to this fragment.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * Returns false only when an attendee schedule is required but its id is null or empty. In
     * that case it also disables the buttons and posts a string event for another subscriber to
     * show the message.
     */
    private fun checkHaveAttendeeSchedule(): Boolean {
        val schedulingSetting = init?.standardItvData?.itvData?.schedulingSetting
        return if (schedulingSetting?.haveAttendeeSchedule == true) {
            if (schedulingSetting?.attendeeScheduleId.isNullOrEmpty()) {
                enableDisableActionButton(false)
                EventBus.getDefault()
                    .post("SHOW_MISSING_ATTENDEE_SCHEDULE_MESSAGE")
                false
            } else true
        } else true
    }

    /**
     * Check schedule data on advance settings and interview details
     */
    private fun hasError(): Boolean {
        //Hide all sub itv error on interview details before check error
        EventBus.getDefault().post("HIDE_SUB_ITV_ERRORS")
        // `isErrorSchedule` is evaluated first and always, so every item gets marked for error
        // display even when the settings alone would already fail.
        val isError = isErrorSchedule() || !schedItvData?.isSchedSettingValid(context).isTrue()
        enableDisableActionButton(!isError)
        if (isError) {
            // Posts the timeline setting type and the details list itself, so the subscribers for
            // those types can show their errors.
            EventBus.getDefault().post(Scheduling.AdvanceSettingType.SCHEDULING_TIME_LINE)
            EventBus.getDefault().post(init?.standardItvData?.itvData?.interviewDetails)
            binding?.llAction?.imgError?.visible()
        }
        return isError
    }


    /**
     * Enable/disable send action so that the user only presses when there is valid data
     */
    private fun enableDisableActionButton(isEnable: Boolean, isChange: Boolean = false) {
        // Enabling still passes through `enableDisableSaveChange`, which can turn the main button
        // back off, for example in an unedited scheduled edit. When disabling in a scheduled edit,
        // the error icon shows only if `isChange`.
        binding?.llAction?.tvDefaultOlivia?.apply {
            enable(isEnable)
            enableChooseTime(isEnable)
            if (isEnable) {
                enableDisableSaveChange()
                binding?.llAction?.imgError?.gone()
            } else if (isScheduledEdit()) binding?.llAction?.imgError?.setVisible(isChange)
        }
    }

    /**
     * Enable/disable cancel button
     */
    private fun enableChooseTime(isEnable: Boolean) {
        // A real choose-time button is enabled only when requested and not blocked by
        // `isDisableChooseTime`; when the button acts as Cancel it is always enabled.
        if (hasChooseTimeBtn()) binding?.llAction?.tvChooseTime?.enable(isEnable && !isDisableChooseTime())
        else binding?.llAction?.tvChooseTime?.enable(true)

    }

    /**
     * Enable/disable edit/save change action
     */
    private fun enableDisableSaveChange(isEdited: Boolean = false) {
        // Rules: in a scheduled edit the button is enabled only if `isEdited` is true or some
        // detail has `isEdit`. In a scheduled multi-day sequence, or in cancel mode, it is enabled
        // only if some detail is selected. Otherwise it is enabled.
        var isEnable = true
        if (isScheduledEdit()) {
            if (!isEdited && schedItvData?.interviewDetails?.any { it.isEdit } != true) {
                isEnable = false
            }
        } else if (init?.isScheduled() == true && schedItvData?.isItvSequentInMultipleDays() == true || isCancelMultiInterview()) {
            isEnable = schedItvData?.interviewDetails?.any { Util.isTrue(it.selected) } == true
            if (isCancelMultiInterview()) {
                enableChooseTime(false)
            } else if (isReschedule()) {
                enableChooseTime(true)
            }
        }
        binding?.llAction?.tvDefaultOlivia?.let {
            it.enable(isEnable)
        }
    }

    /**
     * Check schedule datas
     */
    private fun isErrorSchedule(): Boolean {
        // The loop does not stop at the first error, so every item gets `checkErrorItem = true`;
        // no details means no error.
        var isError = false
        init?.standardItvData?.itvData?.interviewDetails?.also { data ->
            data.forEach {
                if (it.isErrorData(init?.standardItvData?.itvData?.isMultiInterview() == true)) {
                    isError = true
                }
                it.checkErrorItem = true
            }
        }
        return isError
    }

    /**
     * Besides answering, in cancel mode each call disables tab navigation (the `TabLayout` on
     * tablets, the picker on phones) and clears `enableClickTab`.
     */
    private fun isCancelMultiInterview(): Boolean {
        return (actionScheduling == TypeAction.CANCEL_INTERVIEW.ordinal).also {
            if (it) {
                enableClickTab = false
                if (isTablet()) {
                    binding?.tabs?.also {
                        ViewUtil.disableAllView(it)
                        it.enable(false)
                    }
                } else binding?.tvInterviewTab?.enable(false)
            }
        }
    }

    /**
     * The callback runs at once with the gate closed, so scroll and tab events caused by its
     * scroll are ignored; the gate reopens 300 ms later on the UI thread.
     */
    internal fun turnOnOffScroll(callBack: (() -> Unit)?) {
        enableClickTab = false
        //Callback turn off scroll action
        callBack?.invoke()
        //Callback turn on scroll action
        ActivityUtil.delayRunOnUIThread(activity, 300L) {
            enableClickTab = true
        }
    }

    private fun chooseTime() {
        // Validation runs first; the listener is asked to choose a time only when nothing is
        // wrong.
        if (!hasError()) {
            schedulingDetailListener?.chooseTime()
        }
    }

    /**
     * Loads locations for the candidate. When the converted id is 0 nothing is requested and
     * `addFragments` is not reached from here.
     */
    private fun getLocations() {
        val id = NumberUtil.convertLongSafe(candidateDetail?.id)
        if (id != 0L) {
            schedulingDetailListener?.showLoading(true)
            val params = HashMap<String, Any>()
            params["candidate_id"] = id
            schedulingService.getLocations(params)?.observe(this, Observer {
                // Results that arrive after the fragment has been detached are dropped.
                if (isAdded) {
                    schedulingDetailListener?.showLoading(false)
                    // Locations are stored before `addFragments`, so the child fragments receive
                    // settings that already include them.
                    itvSetting?.locations = it
                    addFragments()
                }
            })
        }
    }

    /**
     * Chain: settings arrive, then tabs are built, interview types are resolved and locations are
     * requested, then the scheduling setting is merged with defaults, then the buttons are
     * labelled.
     */
    private fun getStandardItvSettings() {
        val id = NumberUtil.convertLongSafe(candidateDetail?.id)
        if (id == 0L) return
        schedulingDetailListener?.showLoading(true)
        val params = HashMap<String, Any>()
        params["candidate_id"] = id
        schedulingService.getStandardItvSettings(params)?.observe(this, Observer {
            if (isAdded) {
                itvSetting = it
                init?.itvSetting = it
                initSchedulingTab()
                setDataForInterviewDetails()
                getLocations()
                schedulingDetailListener?.showLoading(false)
                init?.standardItvData?.itvData?.also { data ->
                    //Assign default setting to advance settings
                    val setting = AppUtils.assignObject(
                        SchedulingSetting(),
                        it.defaultSchedulingSetting,
                        data.schedulingSetting
                    )
                    setting.schedulingTimelineMinSetting =
                        it.schedulingTimelineMinSettings?.firstOrNull { data ->
                            data.value == setting.schedTimelineMinUnit
                        }
                    setting.schedulingTimelineMaxSetting =
                        it.schedulingTimelineMaxSettings?.firstOrNull { data ->
                            data.value == setting.schedTimelineMaxUnit
                        }

                    data.schedulingSetting = setting
                    // A JSON copy of the merged setting is kept as its own `default`.
                    data.schedulingSetting?.default =
                        data.schedulingSetting?.toObject<SchedulingSetting>()
                }
                // Buttons are labelled only after the merge, because `getTextButtonSchedule` reads
                // the merged approach and attendee flags.
                if (isCancelMultiInterview()) initButtonCancelInterview()
                else initButtonText()
            }
        })
    }

    private fun setDataForInterviewDetails() {
        // Each detail gets the origin type of its interview type; a type missing from the settings
        // falls back to the phone-interview value.
        schedItvData?.interviewDetails?.forEach {
            it.interviewTypeOrigin =
                itvSetting?.getInterviewTypeFromAllList(it.interviewType)?.originInterviewType
                    ?: AppParams.InterviewType.PHONE_INTERVIEW.value
        }
    }

    private fun initSchedulingTab() {
        // Passing -1 selects no tab up front. With a single tab all tab chrome and the close icon
        // are hidden; otherwise one `TabLayout` tab is added per entry, in list order.
        tabs = DefaultList.tabSchedulingList(
            context,
            tabSelected = -1,
            isInterviewPrepOn = Util.isTrue(itvSetting?.interviewPrepOn),
            isAdvanceSettingOn = Util.isTrue(itvSetting?.advancedItvSettingsOn)

        ).toMutableList()
        if (tabs.size == 1) {
            binding?.tabs?.gone()
            binding?.tvInterviewTab?.gone()
            binding?.viewLine?.gone()
            binding?.layoutHeader?.bottomLineView?.gone()
            binding?.imgClose?.gone()
        } else {
            binding?.imgClose?.visible()
            tabs.forEach {
                binding?.tabs?.apply {
                    newTab()?.setText(it.name)?.let { t -> addTab(t) }
                }
            }

        }
    }

    private fun initButtonText() {
        binding?.llAction?.tvDefaultOlivia?.text = getTextButtonSchedule()

        // Without a choose-time button the second button reads Cancel and its tap closes the
        // screen.
        if (hasChooseTimeBtn())
            binding?.llAction?.tvChooseTime?.let {
                it.text = it.context.string(R.string.choose_time)
            }
        else binding?.llAction?.tvChooseTime?.text = context.string(R.string.cancel)


    }

    private fun initButtonCancelInterview() {
        // Cancel mode: the main button is enabled only while at least one interview is selected,
        // and the second button becomes an always-enabled Nevermind.
        binding?.llAction?.tvDefaultOlivia?.apply {
            enable(init?.standardItvData?.itvData?.interviewDetails?.any { Util.isTrue(it.selected) } == true)
            text = getTextButtonCancel()
        }

        binding?.llAction?.tvChooseTime?.apply {
            text =
                context.string(R.string.nevermind)
            enable(true)
        }
    }

    private fun hasChooseTimeBtn(): Boolean {
        // A scheduled edit never gets a choose-time button, even when users may pick times.
        return isUseCanPickTime && !isScheduledEdit()
    }

    private fun isSequential() = init?.standardItvData?.itvData?.isMultiInterview() == true
    private fun isScheduledEdit() = isEdit() && init?.isScheduled() == true
    private fun isReschedule() = actionScheduling == TypeAction.RESCHEDULE.ordinal
    private fun isAnyOrder() =
        schedItvData?.schedulingSetting?.sequentSchedulingApproach == ItvSequentialType.ANY_ORDER.value

    private fun isSequentMultiDay() =
        schedItvData?.schedulingSetting?.sequentSchedulingApproach == ItvSequentialType.MULTIPLE_DAYS.value

    private fun isHaveAttendee() = Util.isTrue(schedItvData?.schedulingSetting?.haveAttendeeSchedule)
    private fun isEdit() = actionScheduling == TypeAction.EDIT_DETAIL.ordinal
    private fun isMultiDayReschedule() = schedItvData?.isMultiDayReschedule() == true

    /**
     * Example for a multi-day reschedule: with no selection, or with one item selected and an
     * unselected manual item, the button is disabled; if the unselected item is not manual it
     * stays enabled.
     */
    private fun isDisableChooseTime(): Boolean {
        return when {
            //With an attendee schedule, the choose time button is disabled
            isHaveAttendee() -> true

            isSequentMultiDay() && isReschedule() -> {
                val dataList = schedItvData?.interviewDetails ?: mutableListOf()
                if (isMultiDayReschedule()) {
                    //Disable choosing time button if user has not selected any interviews.
                    if (dataList.none { it.selected.isTrue() }) true
                    //Disable choosing time button when user has selected one or more interviews,
                    //and exist manual items that are not selected
                    else dataList.any { !it.selected.isTrue() && it.isAddManual }
                } else false
            }

            else -> false
        }
    }

    private fun getTextButtonCancel(): String {
        // Only multiple-day sequences get a label. Example: 1 selected gives the singular text
        // formatted with 1, 3 gives the plural with 3, and 0 gives plain Cancel. Any other data
        // gives an empty string.
        if (init?.standardItvData?.itvData?.isItvSequentInMultipleDays() == true) {
            val size =
                init?.standardItvData?.itvData?.interviewDetails?.count { Util.isTrue(it.selected) }
                    ?: 0
            return if (size > 0) {
                context.string(
                    if (size == 1) R.string.cancel_total_interview
                    else R.string.cancel_total_interviews
                ).formatString(size)
            } else context.string(R.string.cancel)
        }
        return ""
    }

    private fun getTextButtonSchedule(): String {
        val companySettings = preferences()?.companySuper?.companySettings
        val data = init?.standardItvData?.itvData

        // `when` branches are tried top-down, so the first match fixes the label; a scheduled edit
        // always takes the non-sequential branch.
        return if (isSequential() && !isScheduledEdit()) {
            when {

                //When user click reschedule a sequent multi day
                isReschedule() && Util.isTrue(data?.itvSequentInMultipleDays) -> {
                    // Example: 2 selected gives the total-interviews text formatted with 2; 0 or 1
                    // gives the single reschedule text.
                    var selectedInterviews =
                        data?.interviewDetails?.filter { Util.isTrue(it.selected) }?.size ?: 0
                    if (selectedInterviews > 1) {
                        context.string(R.string.reschedule_total_interviews)
                            .formatString(selectedInterviews)
                    } else context.string(R.string.reschedule_interview)
                }


                // A null warning gives a null string, which counts as empty, so this branch
                // applies only when users cannot pick times and a non-empty warning exists.
                !isUseCanPickTime && !companySettings?.warning?.toString().isNullOrEmpty() -> {
                    if (Util.isTrue(companySettings?.findSequentialInMultipleDays))
                        context.string(R.string.find_times_over_multiple_days)
                    else context.string(R.string.find_times_in_any_order)
                }


                !isAnyOrder() -> {
                    // Example: in order, same day, users can pick times, advanced settings off
                    // gives the "let name schedule" text with the assistant name; with advanced
                    // settings on it gives the in-order send text.
                    if (!isSequentMultiDay())
                        if (isUseCanPickTime)
                            if (Util.isTrue(itvSetting?.advancedItvSettingsOn)) context.string(R.string.send_inorder_times)
                            else context.string(R.string.let_name_schedule)
                                .formatString(companySettings?.aiName)
                        else context.string(R.string.find_times)
                    else context.string(
                        if (isUseCanPickTime) R.string.send_times_over_multiple_days
                        else R.string.find_times_over_multiple_days
                    )

                }
                //Create sequent in any order
                else -> {
                    // Any-order labels need advanced settings or the company any-order flag;
                    // otherwise the in-order labels are used.
                    context.string(
                        if (Util.isTrue(itvSetting?.advancedItvSettingsOn) ||
                            Util.isTrue(companySettings?.findSequentialInAnyOrder)
                        ) {
                            if (isUseCanPickTime) R.string.send_times_in_any_order
                            else R.string.find_times_in_any_order

                        } else {
                            if (isUseCanPickTime) R.string.send_inorder_times
                            else R.string.find_times
                        }

                    )
                }
            }
        } else {
            //Attendee action
            if (isHaveAttendee()) context.string(R.string.have_attendee_schedule)
            //Edit scheduled interview
            else if (isScheduledEdit()) context.string(R.string.save_changes)
            else if (isEdit())
            //Edit manual interview
                context.string(R.string.send_new_times)
            else if (!isScheduledEdit() && isUseCanPickTime) {
                if (isReschedule())
                    context.string(R.string.let_name_reschedule)
                        .formatString(companySettings?.aiName)
                else context.string(R.string.let_name_schedule)
                    .formatString(companySettings?.aiName)
            } else context.string(R.string.schedule)
        }
    }

    /**
     * Builds the section fragments: details always; prep/instructions and, when enabled, advanced
     * settings only outside cancel mode. Each goes into its own container with ids 1, 2, 3 in list
     * order.
     */
    private fun addFragments() {
        val list: MutableList<Fragment> = mutableListOf()

        list.add(
            InterviewDetailsFragment.newInstance(
                init,
                itvSetting,
                actionScheduling,
                tabs.size == 1
            )
                .also { fragment ->
                    fragment.setInterviewDetailListener(object :
                        InterviewDetailsFragment.InterviewDetailListener {
                        override fun setInterviewDetails(
                            interviewDetails: MutableList<ItvSequentialList>,
                            checkedItv: Boolean,
                            changeTextButton: Boolean,
                        ) {
                            // Replaces the shared list, so `schedItvData` and later checks see the
                            // child's version.
                            init?.standardItvData?.itvData?.interviewDetails = interviewDetails

                            if (isCancelMultiInterview()) {
                                initButtonCancelInterview()
                            } else {
                                if (checkedItv || changeTextButton) {
                                    binding?.llAction?.tvDefaultOlivia?.text =
                                        getTextButtonSchedule()
                                    enableDisableSaveChange()
                                    // Only a selection change ties the main button to whether
                                    // anything is selected.
                                    if (checkedItv) {
                                        val isSelected = interviewDetails.any { Util.isTrue(it.selected) }
                                        enableDisableActionButton(isSelected)
                                    }

                                } else {
                                    // Example: [edited, unselected] then [unedited, selected]
                                    // gives `enableSend` 1, and the loop breaks on `selected`. The
                                    // button is enabled if settings are valid, and `isChange` is
                                    // true. The first flagged error item stops the loop with
                                    // everything false.
                                    var selected = false
                                    var isEnable = true
                                    var enableSend = 0
                                    for (item in interviewDetails) {
                                        if (item.checkErrorItem && item.isErrorData(
                                                isMultiInterview = init?.standardItvData?.itvData?.isMultiInterview() == true
                                            )
                                        ) {
                                            selected = false
                                            isEnable = false
                                            break
                                        }

                                        // When the list size differs from the original, every item
                                        // visited counts as a change.
                                        if (item.isEdit || !matchSizeOriginList()) {
                                            enableSend++
                                        }

                                        if (item.selected == true) {
                                            selected = true
                                            isEnable = true
                                            break
                                        }
                                    }
                                    // Settings validity is checked last, so invalid settings
                                    // disable the button whatever the items say.
                                    isEnable = schedItvData?.isSchedSettingValid(fragment.context)
                                        .isTrue() && isEnable
                                    enableDisableActionButton(
                                        (selected || enableSend > 0) && isEnable,
                                        enableSend > 0
                                    )

                                }
                            }

                            // Posted after every details change so subscribers re-evaluate the
                            // scheduling approach and the attendee schedule.
                            EventBus.getDefault().post(
                                setOf(
                                    Scheduling.AdvanceSettingType.DETERMINE_SCHEDULING_APPROACH,
                                    Scheduling.AdvanceSettingType.HAVE_ATTENDEE_SCHEDULE
                                )
                            )
                        }

                        override fun close() {
                            // Reuses the close icon's click handler so closing follows one path.
                            binding?.imgClose?.performClick()
                        }
                    })
                }
        )
        if (!isCancelMultiInterview()) {
            list.add(
                PrepInstructionFragment.newInstance(
                    init?.standardItvData?.itvData,
                    Util.isTrue(itvSetting?.interviewPrepOn)
                ).also {
                    it.setItvPrepListener(schedulingDetailListener)
                }
            )

            if (Util.isTrue(itvSetting?.advancedItvSettingsOn)) {
                list.add(
                    AdvanceSettingFragment.newInstance(init, actionScheduling)
                        .also {
                            // Scrolls so the area below this fragment's root view height plus the
                            // keyboard height comes into view.
                            it.setKeyboardCallback { keyboardHeight ->
                                view?.let { v ->
                                    binding?.sCVSchedulingTabs?.scrollTo(
                                        v.x.toInt(),
                                        v.height + (keyboardHeight ?: 0)
                                    )
                                }
                            }
                        })
            }
        }
        // Clears old containers so a repeated call does not stack duplicate sections.
        binding?.llSchedulingTabs?.removeAllViews()
        //Add fragment into tab
        list.forEachIndexed { index, fragment ->
            //Each container gets its own view id
            val layout = context?.let { c -> FrameLayout(c).also { it.id = index + 1 } }
            // Each child fragment is hosted by this fragment in the container with that id.
            layout?.let { FragmentUtil.callFragmentInsideDialog(this@SchedulingDetailFragment, fragment, it.id) }
            ViewUtil.addView(binding?.llSchedulingTabs, layout)
        }
    }

    private fun matchSizeOriginList() =
        init?.standardItvData?.itvData?.interviewDetails?.size == originalInit?.standardItvData?.itvData?.interviewDetails?.size

    // Copies a model through its JSON form
    private inline fun <reified T> BaseModel.toObject(): T? {
        // Returns null when `toJson` gives null or Gson fails; the failure is only logged.
        val json = toJson() ?: return null
        return try {
            Gson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    fun setSchedulingDetailListener(schedulingDetailListener: SchedulingDetailListener?) {
        this.schedulingDetailListener = schedulingDetailListener
    }

    /**
     * Extends the prep listener so the same object can be handed to `PrepInstructionFragment`;
     * `close` receives the callback that actually leaves the screen.
     */
    interface SchedulingDetailListener : InterviewPrepareView.ItvPrepListener {
        fun scheduleInterview(action: InterviewAction)
        fun chooseTime()
        fun close(callBack: (() -> Unit)? = null)
        fun showLoading(isShow: Boolean)
    }

    @Subscribe
    fun updateSchedulingAction(key: String) {
        // Validity is computed once per event, before the key is checked; keys not listed are
        // ignored.
        val isValid = schedItvData?.isSchedSettingValid(context) == true
        when (key) {
            "CHANGE_CONFIRM_SCHEDULE_TEXT" -> {
                binding?.llAction?.tvDefaultOlivia?.text = getTextButtonSchedule()
                enableChooseTime(isEnable = isValid)

            }
            "HAVE_AN_INTERVIEWER", "ERROR_SCHEDULING" -> {
                // Before the first submit only settings validity decides. After it, `hasError`
                // re-marks the items and re-posts error events.
                if (hasSubmitted) enableDisableActionButton(!hasError())
                else enableDisableActionButton(isValid)
            }

            "UPDATE_SCROLL_VIEW" -> {
                binding?.let { bd ->
                    bd.tabs?.also {
                        // Scrolls to the second section's top plus 500 px, or to 500 when there is
                        // no second section; this runs only when the tab view exists.
                        val top =
                            binding?.llSchedulingTabs?.getChildAt(1)?.top
                                ?: 0
                        turnOnOffScroll {
                            binding?.sCVSchedulingTabs?.scrollTo(
                                binding?.sCVSchedulingTabs?.x?.toInt() ?: 0,
                                top + 500
                            )
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun showInterviewError(errorConfirm: ConfirmScheduling?) {
        if (errorConfirm?.isError == true) {
            // When both flags are set, any order takes priority over multiple days.
            val findType = when {
                Util.isTrue(errorConfirm.findSequentialInAnyOrder) -> ItvSequentialType.ANY_ORDER.value
                Util.isTrue(errorConfirm.findSequentialInMultipleDays) -> ItvSequentialType.MULTIPLE_DAYS.value
                else -> -1
            }

            // When the server chose an approach (slots not fetched manually), it is written into
            // the setting, subscribers are told, the label is refreshed and a dismissible info
            // icon appears. The warning banner shows for any error.
            if (findType != -1 && !errorConfirm.isManualGetSlots.isTrue()) {
                init?.standardItvData?.itvData?.schedulingSetting?.sequentSchedulingApproach =
                    findType
                EventBus.getDefault().post(Scheduling.AdvanceSettingType.DETERMINE_SCHEDULING_APPROACH)
                binding?.llAction?.apply {
                    tvDefaultOlivia.text = getTextButtonSchedule()
                    imgError.apply {
                        visible()
                        setImageResource(R.drawable.ic_info)
                        onClick { gone() }
                    }
                }
            }
            binding?.rlSchedulingWarning?.visible()
            binding?.tvWaringContent?.text = errorConfirm.messageError
        } else binding?.rlSchedulingWarning?.gone()
    }

    @Subscribe
    fun hasEdit(key: Scheduling.TypeTab) {
        // Only prep/instruction edits in a scheduled edit count here; changes to details still
        // enable saving through their own `isEdit` flags.
        if (key == Scheduling.TypeTab.PREP_INSTRUCTION) {
            if (isScheduledEdit()) {
                val data = init?.standardItvData?.itvData
                val originData = originalInit?.standardItvData?.itvData
                val isEnable = data?.isChangePrep(originData?.itvPrepData) == true
                        || data?.isChangeInstruction(originData?.interviewInstructions) == true
                enableDisableSaveChange(isEnable)
            }
        }
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val ACTION_SCHEDULING = "ACTION_SCHEDULING"
        private const val INIT_SCHEDULING = "INIT_SCHEDULING"

        /**
         * `CandidateDetail` and `Init` travel as serializable arguments and the action as its
         * ordinal; `onCreate` reads them back under the same keys.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            init: Init?,
            actionScheduling: Int,
        ) = SchedulingDetailFragment().apply {
            arguments = Bundle().also {
                it.putSerializable(CANDIDATE_DETAIL, candidateDetail)
                it.putSerializable(INIT_SCHEDULING, init)
                it.putInt(ACTION_SCHEDULING, actionScheduling)
            }
        }
    }
}
