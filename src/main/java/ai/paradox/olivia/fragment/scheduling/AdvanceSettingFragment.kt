/*
 * Shows a fragment of advanced scheduling setting views and fills them from the `Init` passed in
 * its arguments. `init()` gives every view the same setting data and enables or disables each one
 * from the scheduling action and scheduled state. It then shows or hides single settings based on
 * the interview details and the company preferences. While the fragment is between `onResume` and
 * `onPause` it is registered on the default EventBus, and posted `AdvanceSettingType` values or
 * string keys refresh single settings. The keyboard listener reports a height on tablets. The
 * candidate timezone toggle fetches a timezone from the view model or restores the default saved
 * in `init()`.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.databinding.FragmentAdvanceSettingBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.fragment.scheduling.view.setting.CandidateTimezoneSettingView
import ai.paradox.olivia.fragment.scheduling.view.setting.DetermineSchedulingApproachSettingView
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SchedulingViewModel

import android.os.Build
import android.os.Bundle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.viewmodel.ext.android.viewModel

class AdvanceSettingFragment :
    BaseBindingFragment<FragmentAdvanceSettingBinding>(),
    CandidateTimezoneSettingView.CandidateTimezoneSettingListener,
    KeyboardUtils.SoftKeyboardToggleListener {
    private val scheduleViewModel: SchedulingViewModel by viewModel()
    private var actionScheduling: Int? = null
    private var init: Init? = null
    private var keyboardActionCallBack: ((height: Int?) -> Unit)? = null
    /**
     * Ordinals are stored because `actionScheduling` arrives as a plain Int from the arguments and
     * is compared against these values.
     */
    private val editDetailItvType = Scheduling.InterviewTypeAction.EDIT_DETAIL.ordinal
    private val rescheduleItvType = Scheduling.InterviewTypeAction.RESCHEDULE.ordinal
    private var defaultCandidateTimezoneStr: String? = null

    private val setting: SchedulingSetting? get() = init?.standardItvData?.itvData?.schedulingSetting
    /**
     * True only when the action is edit-detail and `Init` reports the interview as scheduled; a
     * null `init` gives false.
     */
    private val isSettingDisable: Boolean get() = actionScheduling == editDetailItvType && init?.isScheduled() == true
    /**
     * Elvis binds tighter than `&&`, so this reads as (sequential across multiple days, with null
     * counting as false) and reschedule, or'd with `isSettingDisable`.
     */
    private val isDSApproachSettingDisable: Boolean get() = isSettingDisable || (init?.standardItvData?.itvData?.isItvSequentInMultipleDays() ?: false && actionScheduling == rescheduleItvType)

    companion object {
        private const val ACTION_SCHEDULING = "ACTION_SCHEDULING"
        private const val INIT = "INIT"

        // `Init` travels as a Serializable and the action as an Int; `onCreate` reads both back
        // under the same keys.
        fun newInstance(init: Init?, actionScheduling: Int): AdvanceSettingFragment {
            return AdvanceSettingFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(INIT, init)
                        putInt(ACTION_SCHEDULING, actionScheduling)
                    }
            }
        }
    }

    override fun getViewBinding(): FragmentAdvanceSettingBinding = FragmentAdvanceSettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // On API 33 and later the typed overload is used; older releases use the deprecated
            // call with a safe cast, so a value of another type becomes null.
            init = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(INIT, Init::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(INIT) as? Init
            }
            // A missing key reads as 0.
            actionScheduling = getInt(ACTION_SCHEDULING)
        }
    }

    override fun onResume() {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        KeyboardUtils.addKeyboardToggleListener(activity, this)
        super.onResume()
    }

    override fun onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onDestroyView()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onclickListener() {
        binding?.candidateTimezoneSetting?.candidateTimezoneSettingListener = this
    }

    override fun init() {
        // The value is captured before any view can change it, and the timezone toggle falls back
        // to it when switched off.
        defaultCandidateTimezoneStr = setting?.candidateTimezoneStr
        listOf(
            binding?.determineSchedulingApproachSetting,
            binding?.schedulingTimelinesSetting,
            binding?.limitReschedulingInterviewsSetting,
            binding?.haveAttendeeScheduleItvSetting,
            binding?.travelRequiredSetting,
            binding?.privateCalendarEventSetting,
            binding?.virtualItvUrlSetting,
            binding?.candidateTimezoneSetting,
        ).forEach {
            it?.setSettingData(setting)
            it?.setAiName(init?.itvSetting?.variablesMap?.get("#ai-name"))
            // The scheduling-approach view uses the stricter `isDSApproachSettingDisable`, which
            // also blocks it when rescheduling a multi-day sequence; all other views use
            // `isSettingDisable`.
            it?.setEnableSetting(if (it is DetermineSchedulingApproachSettingView) !isDSApproachSettingDisable else !isSettingDisable)
        }
        binding?.schedulingTimelinesSetting?.setInterviewSettingData(init?.itvSetting)
        binding?.privateCalendarEventSetting?.setVisibleSetting(Util.isTrue(init?.itvSetting?.privateItvCalendarEventsOn))
        binding?.candidateTimezoneSetting?.apply {
            parentView = this@AdvanceSettingFragment.parentFragment?.view
            setDefaultTimeZone(init?.standardItvData?.itvData?.tzStrDefault)
        }
        binding?.determineSchedulingApproachSetting?.parentView = this@AdvanceSettingFragment.parentFragment?.view
        // The visibility updates run after the shared data is set, so they override the generic
        // setup for these four views.
        updateHaveAttendeeScheduleSetting()
        updateDetermineSchedulingApproachSetting()
        updateTravelRequiredSetting()
        updateVirtualItvUrlSetting()
    }

    override fun onCandidateTimezoneSettingToggleChanged(
        isSwitchOn: Boolean,
        callBack: (String) -> Unit,
    ) {
        // When switched on, the candidate id (or an empty string) and the interview details are
        // sent to the view model, and the reply's `candidate_timezone_str` goes to the callback;
        // when switched off, the default from `init()` is returned.
        if (isSwitchOn) {
            scheduleViewModel.getCandidateTimezoneStr(
                HashMap<String, Any>().apply {
                    this["candidate_id"] = init?.candidateData?.longId ?: ""
                    this["interview_details"] =
                        init?.standardItvData?.itvData?.interviewDetails ?: emptyList<ItvSequentialList>()
                },
            )?.observe(this) {
                // The observer is tied to this fragment's lifecycle, and `isAdded` keeps the
                // callback from firing after the fragment is detached.
                if (isAdded) {
                    callBack(with(JsonExtension) { it.getString("candidate_timezone_str") } ?: "")
                }
            }
        } else {
            callBack(defaultCandidateTimezoneStr ?: "")
        }
    }

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // When on a tablet and the keyboard is opened
        if (isVisible && isTablet()) {
            val determineSchedulingApproachSetting = binding?.determineSchedulingApproachSetting
            // Sends the height of the scheduling-approach view's root view while that view is
            // visible, and 0 otherwise; nothing is sent when the keyboard hides or on phones.
            keyboardActionCallBack?.invoke(if (determineSchedulingApproachSetting?.isVisible == true) determineSchedulingApproachSetting.rootView?.height else 0)
        }
    }

    private fun updateDetermineSchedulingApproachSetting() {
        binding?.determineSchedulingApproachSetting?.apply {
            initData(init?.standardItvData?.itvData?.schedulingSetting)
            setVisibleSetting(init?.standardItvData?.itvData?.isMultiInterview() ?: false)
        }
    }

    /**
     * Shown only when the interview is not a multi-interview and basic user access equals the
     * basic-user-portal index. The second argument is true when `init` exists and is not
     * Olivia-coordinated. Basic interviewers come from the first interview detail's selected
     * interviewers, filtered to basic users.
     */
    private fun updateHaveAttendeeScheduleSetting() {
        // update visible
        val isVisibleHaveAttendeeScheduleSetting =
            init?.standardItvData?.itvData?.isMultiInterview() != true &&
                init?.itvSetting?.basicUserAccess == Account.BasicUserAccessType.BASIC_USER_PORTAL.index

        // update visibility and basic interviewers
        binding?.haveAttendeeScheduleItvSetting?.setVisibleSetting(isVisibleHaveAttendeeScheduleSetting, init != null && !init!!.isOliviaCoordinateScheduled())
        if (isVisibleHaveAttendeeScheduleSetting) {
            binding?.haveAttendeeScheduleItvSetting?.updateBasicInterviewers(
                init?.standardItvData
                    ?.itvData
                    ?.interviewDetails
                    ?.firstOrNull()
                    ?.getInterviewerSelected(init?.standardItvData?.itvData?.interviewers)
                    ?.filter { it.isBasicUser() },
            )
        }
    }

    private fun updateTravelRequiredSetting() {
        // Shown only when the company scheduling-timeline flag is true and at least one interview
        // detail's origin type is in `travelRequiredTypes`; null or empty details give false.
        val isVisibleTravelSetting =
            Util.isTrue(
                preferences()
                    ?.companySuper
                    ?.companySettings
                    ?.schedTimeLineOn,
            ) &&
                init
                    ?.standardItvData
                    ?.itvData
                    ?.interviewDetails
                    ?.any { interviewDetail ->
                        AppParams.travelRequiredTypes.map { it.value }.contains(interviewDetail.interviewTypeOrigin)
                    } ?: false

        binding?.travelRequiredSetting?.setVisibleSetting(isVisibleTravelSetting)
    }

    private fun updateVirtualItvUrlSetting() {
        // Shown when any interview detail has an origin type outside `virtualInterviewTypes`. For
        // example, details that are all virtual types hide it, and an empty list also hides it.
        val updateVirtualItvUrlVisible =
            init
                ?.standardItvData
                ?.itvData
                ?.interviewDetails
                ?.any { itvSequential ->
                    !AppParams.virtualInterviewTypes.map { item -> item.value }.contains(itvSequential.interviewTypeOrigin)
                } ?: false
        binding?.virtualItvUrlSetting?.setVisibleSetting(updateVirtualItvUrlVisible)
    }

    private fun updatesSchedulingTimeLine() {
        binding?.schedulingTimelinesSetting?.checkError()
    }

    /**
     * Calling with no argument clears the callback, which stops height reports.
     */
    fun setKeyboardCallback(keyboardActionCallBack: ((height: Int?) -> Unit)? = null) {
        this.keyboardActionCallBack = keyboardActionCallBack
    }

    /**
     * Events are dropped only by `isSettingDisable`, not by the stricter scheduling-approach flag,
     * and types without a branch are ignored.
     */
    @Subscribe
    fun onDataChanged(advanceSettingType: Scheduling.AdvanceSettingType) {
        // Check disable setting
        if (isSettingDisable) return

        // Update data
        when (advanceSettingType) {
            Scheduling.AdvanceSettingType.DETERMINE_SCHEDULING_APPROACH -> updateDetermineSchedulingApproachSetting()
            Scheduling.AdvanceSettingType.HAVE_ATTENDEE_SCHEDULE -> updateHaveAttendeeScheduleSetting()
            Scheduling.AdvanceSettingType.TRAVEL_REQUIRED -> updateTravelRequiredSetting()
            Scheduling.AdvanceSettingType.VIRTUAL_INTERVIEW_URL -> updateVirtualItvUrlSetting()
            Scheduling.AdvanceSettingType.SCHEDULING_TIME_LINE -> updatesSchedulingTimeLine()
            else -> {}
        }
    }

    @Subscribe
    fun onDataChanged(advanceSettingTypes: Set<Scheduling.AdvanceSettingType>) {
        // Each type is handled in turn in the set's iteration order, and each one passes through
        // the same disable check.
        advanceSettingTypes.forEach {
            onDataChanged(it)
        }
    }

    /**
     * Every String posted to the default EventBus reaches this handler, but only this exact key
     * shows the error.
     */
    @Subscribe
    fun showMissingAttendeeScheduleMessage(key: String) {
        if (key == "SHOW_MISSING_ATTENDEE_SCHEDULE_MESSAGE") {
            binding?.haveAttendeeScheduleItvSetting?.showErrorMessage()
        }
    }
}
