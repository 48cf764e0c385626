/*
 * Runs a multi-step interview and event scheduling flow for one candidate. It shows as a dialog on
 * tablets and as full-screen steps on phones. onCreate reads the candidate, the Init scheduling
 * state and an optional open type from the arguments, and init() then chooses the first screen.
 * Child fragments (type menu, summary, interview detail, event, choose time, confirm, cancel,
 * recorded video) go into flSchedule or flDetails on tablets, or into containerNoFooter on phones.
 * Each child reports back through a listener object that calls methods here. initItv and
 * candidateDetail are shared, mutable state that many steps update. Server calls are LiveData from
 * the view models, observed with this fragment as owner. Each result is handled only while the
 * fragment is added. Results are parsed with Gson, and several outcomes are broadcast on the
 * EventBus default instance.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setBorder
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.interviewevent.NotExist
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItv
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.Menu
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SchedulingViewModel
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Also acts as the ChooseTimeListener handed to SchedulingChooseTimeFragment. That fragment calls
 * back into getSlots and schedule(slots, overrideTime) below.
 */
class SchedulingFragment : BaseRightDialogBindingFragment<FragmentSchedulingBinding>(),
    SchedulingChooseTimeFragment.ChooseTimeListener {

    /**
     * Both view models come from Koin's viewModel delegate, scoped to this fragment. Every server
     * request in this class goes through one of them.
     */
    private val schedulingService by viewModel<SchedulingViewModel>()
    private val candidateViewModel by viewModel<CandidateViewModel>()

    /**
     * Set by the event screen's eventChoose callback. When the current menu is an event schedule,
     * tapping outside or pressing back on a tablet asks for confirmation only after this becomes
     * true.
     */
    private var hasEventData = false

    private var candidateDetail: CandidateDetail? = null

    /**
     * Holds the menu entry the user picked, or the single entry chosen automatically when only
     * interviews exist. It takes priority over initItv's own type in isAddEventClickOutSide.
     */
    private var currentMenu: Menu? = null
    /**
     * The Init model is passed into almost every child fragment and mutated in place: interview
     * names, interview type, prep data, stage, scheduled time and selection. A child therefore
     * sees the state left by earlier steps. Its visibility is internal rather than private, so
     * other code in the module can reach it.
     */
    internal var initItv: Init? = null

    /**
     * Passed only to the next summary created by addScheduleDetail and cleared right after. Later
     * summaries open without a preset type.
     */
    private var typeOpenDetail: Scheduling.InterviewTypeAction? = null

    override fun getViewBinding(): FragmentSchedulingBinding {
        return FragmentSchedulingBinding.inflate(this.layoutInflater)
    }

    /**
     * The header title starts blank and is filled by initTitleScheduling during
     * handleInitScheduling. On phones the back arrow replaces the close icon and the action text
     * is hidden.
     */
    override fun init() {
        binding?.layoutHeader?.tvActionBarTitle?.text = ""
        binding?.layoutHeader?.imgActionBarClose?.setImageResource(R.drawable.ic_arrow_back)
        binding?.layoutHeader?.tvActionBarAction?.gone()

        // Shows the candidate from the arguments first. handleInitScheduling may replace it with
        // the candidate carried inside Init.
        binding?.layoutCandidateInfo?.setDetails(candidateDetail)

        handleInitScheduling()
    }

    override fun onclickListener() {
        // On tablets leaving asks for confirmation first. On phones it goes back straight away.
        binding?.layoutHeader?.imgActionBarClose?.onClick {
            if (isTablet()) {
                showDialogConfirmExist()
            } else {
                back()
            }
        }
    }

    /**
     * Arguments are read here, before init() runs. That makes candidateDetail, initItv and
     * typeOpenDetail available when the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use the deprecated
            // untyped call. In both cases the as? cast turns a missing or wrongly typed value into
            // null.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(CANDIDATE_DETAIL)
            } as? CandidateDetail

            // Init must be read before the name pass that follows, which edits its interview
            // details in place. A null name becomes an empty string and gets no fallback. A blank
            // name at index 2 gets the interview_indexs format filled with 3.
            initItv = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(INIT_SCHEDULING, Init::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(INIT_SCHEDULING)
            } as? Init

            // blank interview names get a numbered fallback name
            initItv?.let { init ->
                init.standardItvData?.itvData?.interviewDetails?.forEachIndexed { index, list ->
                    list.name = list.name?.let { name ->
                        if (name.isBlank()) context.string(
                            R.string.interview_indexs
                        ).formatString(index + 1) else name
                    } ?: ""
                }
            }

            // Read the same way as the two values above. It stays null when the caller passed no
            // open type.
            typeOpenDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(TYPE_OPEN, Scheduling.InterviewTypeAction::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(TYPE_OPEN)
            } as? Scheduling.InterviewTypeAction
        }
    }

    /**
     * On tablets the dialog width is set again on every start. A non-empty details panel keeps the
     * wide two-panel layout with click-outside handling. An empty one narrows the dialog and
     * restores the title.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            resetWidthDetail(binding?.flDetails?.childCount != 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the class's simple name as the current screen for tracking.
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
    }

    /**
     * On tablets this asks the main activity to reload its detail with false and then dismisses
     * this dialog. On phones it triggers the activity's back handling, which pops the current
     * step.
     */
    fun back() {
        if (isTablet()) {
            mainActivity()?.reloadDetail(false)
            FragmentUtil.dismiss(this)
        } else {
            activity?.backPressed()
        }
    }

    /**
     * Sets the main activity's forceBackPress flag before pressing back. The same flag is set by
     * the exit confirmation and by callSchedulingConfirm before they leave.
     */
    private fun onForceBackPressed() {
        mainActivity()?.forceBackPress = true
        activity?.backPressed()
    }

    /**
     * On tablets only the given child is detached from inside the dialog. On phones the activity's
     * onBackPressed is called instead.
     */
    override fun back(fragment: Fragment?) {
        if (isTablet()) {
            FragmentUtil.detachFragmentInsideDialog(this, fragment)
        } else {
            activity?.onBackPressed()
        }
    }

    fun showLoading() {
        mainActivity()?.showLoading()
    }

    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * Chooses the first screen. A new schedule with only interviews jumps straight to the
     * interview detail. A new schedule with several menu entries shows the type menu. An existing
     * schedule shows the summary. Nothing happens when initItv is null.
     */
    private fun handleInitScheduling() {
        initItv?.let {
            it.candidateData?.let { candidate ->
                this.candidateDetail = candidate
                binding?.layoutCandidateInfo?.setDetails(this.candidateDetail)
            }

            initTitleScheduling()

            if (it.isSchedule()) {
                if (it.onlyInterview()) {
                    // Relies on menu being non-null with at least one entry whenever
                    // onlyInterview() is true. The !! throws otherwise.
                    currentMenu = it.menu!![0]
                    this.callDetailInterview(Scheduling.InterviewTypeAction.INTERVIEW.ordinal)
                } else {
                    addScheduleTypes(it.menu)
                }
            } else {
                addScheduleDetail(isShow = true)
            }
        }
    }

    /**
     * A non-empty titleDefault wins. Otherwise the title is "schedule" for new schedules, the
     * event-invitation update text for hiring events, and the interview-update text for anything
     * else. Tablets show it above the panels, phones in the action bar.
     */
    private fun initTitleScheduling(
        titleDefault: String = ""
    ) {
        val title =
            titleDefault.ifEmpty { if (initItv?.isSchedule() == true) context.string(R.string.schedule) else if (initItv?.isHiringEvent()
                    .isTrue()
            ) context.string(R.string.update_event_invitation) else context.string(R.string.update_interview) }
        if (isTablet()) {
            binding?.tvSchedulingTitle?.text = title
        } else {
            binding?.layoutHeader?.tvActionBarTitle?.text = title
        }
    }

    /**
     * Always false on phones. With a chosen menu, interview details always qualify, while an event
     * schedule qualifies only once hasEventData is true. Without a menu, the Init type decides:
     * standard interview, event or orientation event. For example, an event menu with no event
     * chosen yet gives false.
     */
    private fun isAddEventClickOutSide() = (currentMenu?.let {
        it.isInterviewDetails() || (it.isEventSchedule() && hasEventData)
    } ?: (initItv?.let { init ->
        init.isStandardInterview() || init.isEvent() || init.isOrientationEvent()
    } ?: false)) && isTablet()

    /**
     * True only for an already scheduled multi-interview whose sequence spans multiple days. Any
     * null along the chain gives false. This flag sends cancellation through the detail screen and
     * the confirm screen into the phone container.
     */
    private fun isCancelMultiDays() = initItv?.let {
        it.isScheduled() && it.standardItvData?.itvData?.let { itv ->
            itv.isMultiInterview() && itv.isItvSequentInMultipleDays()
        } ?: false
    } ?: false

    /**
     * Rebuilds the summary in flSchedule from scratch. The candidate in initItv is refreshed first
     * so the summary shows the latest candidate. The second newInstance flag is true only on
     * tablets, when the border was removed, and when the interview is not a recorded one.
     */
    private fun addScheduleDetail(
        isRemoveBorder: Boolean = false, isCancelInterview: Boolean = false, isShow: Boolean = true
    ) {
        binding?.flSchedule?.removeAllViews()
        if (isRemoveBorder) binding?.cVSchedule?.setBorder(0f, 0f)

        val isEvent = initItv?.isEventInterview() == true
        binding?.tvEventTitle?.let { tvEventTitle ->
            tvEventTitle.setVisible(isEvent || initItv?.isOrientationInterview() == true)
        }
        initItv?.resetCandidateData(candidateDetail)
        FragmentUtil.callZoomInOutFragmentInsideDialog(
            this, SchedulingSummaryFragment.newInstance(
                initItv, isTablet() && isRemoveBorder && initItv?.isRecordedItv() == false,
                isCancelInterview, isShow, type = typeOpenDetail
            ).also {
                // Cancelling a multi-day sequence opens the detail screen in cancel mode instead
                // of the cancel dialog. Every other cancellation goes straight to the cancel
                // dialog.
                it.summaryListener = (object : SchedulingSummaryFragment.SummaryListener {
                    override fun cancelInterview() {
                        if (isCancelMultiDays()) {
                            callDetailInterview(Scheduling.InterviewTypeAction.CANCEL_INTERVIEW.ordinal)
                        } else {
                            callCancelInterview()
                        }
                    }

                    override fun detailInterview(type: Int) {
                        openDetailInterview(type)
                    }
                })
            }, R.id.flSchedule
        )
        typeOpenDetail = null
    }

    /**
     * Routes the summary's request to see details. Recorded interviews load recorded settings
     * first, and events and orientation events load their event settings. Everything else opens
     * the interview detail with the given action type.
     */
    fun openDetailInterview(type: Int) {
        if (initItv?.isRecordedItv() == true) {
            getRecordedInterview()
        } else if (initItv?.let { it.isEvent() || it.isOrientationEvent() } == true) {
            getEventSetting(if (initItv?.isOrientationEvent() == true) Scheduling.SectionType.ORIENTATION_EVENT else Scheduling.SectionType.EVENT)
        } else {
            callDetailInterview(type)
        }
    }

    /**
     * Has no effect on phones. Showing details widens the dialog to 80% of screen width and
     * installs the outside handlers. Hiding them narrows it to 35%, restores the title and empties
     * flDetails. On a 2000 px wide screen that is 1600 px versus 700 px.
     */
    private fun resetWidthDetail(
        isShow: Boolean = true
    ) {
        if (isTablet()) {
            if (isShow) addListenerClickOutSide()
            else {
                initTitleScheduling()
                binding?.flDetails?.removeAllViews()
            }
            binding?.flDetails?.setVisible(isShow)
            dialog?.window?.setLayout(
                (ViewUtil.getScreenWidth(activity) * (if (isShow) 0.8 else 0.35)).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Registers both the back key handler and the outside-touch handler, and both lead to
     * checkShowDialogConfirm. Nothing is registered when isAddEventClickOutSide() is false.
     */
    private fun addListenerClickOutSide() {
        if (isAddEventClickOutSide()) {
            eventBackPressKey(view, false) {
                checkShowDialogConfirm()
            }
            eventOutSide {
                checkShowDialogConfirm()
            }
        }
    }

    /**
     * When the details panel is hidden on a tablet there is nothing to lose, so the dialog closes
     * at once and false is returned. Otherwise the exit confirmation is shown and true is
     * returned.
     */
    private fun checkShowDialogConfirm(): Boolean {
        return if (binding?.flDetails?.isVisible != true && isTablet()) {
            back()
            false
        } else {
            showDialogConfirmExist()
        }
    }

    /**
     * Shows the type menu. It narrows the dialog to the single panel, drops the card border and
     * places the section list in flSchedule.
     */
    fun addScheduleTypes(list: ArrayList<Menu>?) {
        clearPreFragment(this, EffectFragment.NO_EFFECT)
        resetWidthDetail(false)
        binding?.cVSchedule?.setBorder(0f, 0f)
        val eventFrg: Fragment = SchedulingSectionFragment.newInstance(list).apply {
            setSchedulingTypeListener(object : SchedulingSectionFragment.SchedulingTypeListener {
                // Stores the picked menu so click-outside rules follow it, and slides the menu
                // away. It then opens the interview detail for interview-detail entries and the
                // recorded or event flow for any other entry.
                override fun typeClick(type: Menu) {
                    this@SchedulingFragment.currentMenu = type
                    clearPreFragment(this@apply, EffectFragment.RIGHT_LEFT)
                    if (type?.isInterviewDetails() == true) {
                        callDetailInterview(Scheduling.InterviewTypeAction.INTERVIEW.ordinal)
                    } else {
                        callEventInterview(type)
                    }
                }
            })
        }
        FragmentUtil.callZoomInOutFragmentInsideDialog(this, eventFrg, R.id.flSchedule)
    }

    /**
     * Asks for either more slots or the first page, depending on canGetMoreAvailability. A
     * response that parses but reports failure with an error text is parsed again as
     * ConfirmScheduling. It is marked manualGetSlots and posted so listeners can show the error.
     * The loading indicator is hidden after every response that arrives while the fragment is
     * added, even when parsing fails.
     */
    override fun getSlots(
        daySession: Int,
        canGetMoreAvailability: Boolean,
        isInitChooseATime: Boolean,
        responseSuccess: ((SlotInfo) -> Unit)?
    ) {
        showLoading()
        val itvData = initItv?.standardItvData?.itvData
        val params = getParamsInterview(daySession, isInitChooseATime)
        (if (canGetMoreAvailability) schedulingService.getMoreSlots(params) else schedulingService.getSlots(
            params
        ))?.observe(this) { json ->
            if (isAdded) {
                var slotInfo: SlotInfo? = null
                json?.let {
                    try {
                        slotInfo = Gson().fromJson(it, SlotInfo::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message.orEmpty())
                    }

                    slotInfo?.let { slots ->
                        if (!slots.success.isTrue() && !slots.error.isNullOrBlank()) {
                            try {
                                val confirmScheduling = Gson().fromJson(
                                    json, ConfirmScheduling::class.java
                                )
                                confirmScheduling?.let { confirm ->
                                    confirm.manualGetSlots = true
                                    EventBus.getDefault().post(confirm)
                                }
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message.orEmpty())
                            }
                        }

                        if (isInitChooseATime && itvData?.schedulingSetting?.isMultiDays == true) {
                            // Appends the server's chosen multi-day times to the shared list in
                            // itvData rather than replacing it. A second initial request therefore
                            // adds its times again.
                            itvData.multipleDaysChosenTimes?.addAll(slots.multiDayChosenTimes.orEmpty())
                        }

                        // When the caller supplied a callback it receives the slots and no screen
                        // opens. Without one, the choose-time screen opens, but only if at least
                        // one slot came back.
                        responseSuccess?.let { it(slots) } ?: run {
                            if (slots.slots?.isNotEmpty() == true) {
                                callChooseTimeFragment(slots)
                            }
                        }

                        if (slots.subItvErrors.orEmpty().isNotEmpty()) {
                            EventBus.getDefault().post(slots.subItvErrors)
                        }
                    }
                }

                hideLoading()
            }
        }
    }

    /**
     * Shows loading until the prep detail arrives. A null result only hides loading and does not
     * call getPrepInfo.
     */
    private fun getInterviewPrepDetail(
        prepId: Long, getPrepInfo: (PrepInfo) -> Unit
    ) {
        showLoading()
        schedulingService.getInterviewPrepDetail(prepId)?.observe(this) {
            if (isAdded) {
                hideLoading()
                it?.let { item ->
                    getPrepInfo(item)
                }
            }
        }
    }

    /**
     * Only multi-interviews have a sequential type. The selected entry's interviewType is used,
     * falling back to the first entry's originInterviewType, and then to 0. For example, [origin 2
     * unselected, type 5 selected] gives 5, and with nothing selected it gives 2.
     */
    private fun seqType(): Int {
        return (if (initItv?.standardItvData?.itvData?.isMultiInterview() == true) {
            initItv?.itvSetting?.sequentialItvTypes?.let { list ->
                list.firstOrNull { single -> single.selected }?.interviewType
                    ?: list.firstOrNull()?.originInterviewType
            }
        } else null) ?: 0
    }

    /**
     * A new schedule asks for slots with CREATE and an existing one with RESCHEDULE. The value is
     * sent as the "action" parameter by getParamsInterview.
     */
    private fun getChooseTimeItvAction(): Scheduling.InterviewAction {
        return if (initItv?.isSchedule() == true) {
            Scheduling.InterviewAction.CREATE
        } else {
            Scheduling.InterviewAction.RESCHEDULE
        }
    }

    /**
     * The edit-prep screen replaces the phone container, or slides into the right-hand panel on
     * tablets. InterviewPrepListener receives editedSuccess and this fragment.
     */
    fun callInterviewPrepFragment(prepInfo: PrepInfo?, editedSuccess: (PrepInfo) -> Unit) {
        val eventFrg =
            SchedulingPrepDetailFragment.newInstance(prepInfo).apply {
                setSchedulingPrepDetailListener(InterviewPrepListener(editedSuccess, this@SchedulingFragment))
            }

        if (!isTablet()) {
            FragmentUtil.callFragmentByResId(
                context, eventFrg, R.id.containerNoFooter
            )
        } else {
            FragmentUtil.callRightLeftFragmentInsideDialog(
                this, eventFrg, R.id.flDetails
            )
        }
    }

    /**
     * The slots are copied by a JSON round-trip so the choose-time screen works on its own
     * instance. A failed copy passes null instead of the shared object.
     */
    private fun callChooseTimeFragment(slotInfo: SlotInfo?) {
        val eventFrg = SchedulingChooseTimeFragment.newInstance(
            candidateDetail?.firstName,
            slotInfo?.let { data ->
                try {
                    Gson().fromJson(data.toJson(), SlotInfo::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                }
            },
            initItv?.standardItvData?.itvData
        ).apply {
            setChooseTimeListener(this@SchedulingFragment)
        }

        if (isTablet()) {
            FragmentUtil.callRightLeftFragmentInsideDialog(
                this, eventFrg, R.id.flDetails
            )
        } else {
            FragmentUtil.callFragmentByResId(
                context, eventFrg, R.id.containerNoFooter
            )
        }
    }

    /**
     * A candidate refresh is started before the confirm screen is built. The fourth argument to
     * newInstance is true only when the confirm screen goes into flSchedule.
     */
    private fun callSchedulingConfirm(
        confirmScheduling: ConfirmScheduling?,
        typeInterview: Scheduling.InterviewAction? = null,
        resID: Int = R.id.flSchedule,
        forceBackPress: Boolean = false,
        onlyInfoConfirm: Boolean = false
    ) {
        newMessage()
        val eventFrg = SchedulingConfirmFragment.newInstance(
            confirmScheduling, initItv, typeInterview,
            resID == R.id.flSchedule, false, onlyInfoConfirm
        ).apply {
            setSchedulingConfirmListener(object :
                SchedulingConfirmFragment.SchedulingConfirmListener {
                override fun closeDialog() {
                    this@SchedulingFragment.back()
                }
            })
        }

        // On phones, confirm screens meant for the right-hand panel, or for multi-day or forced
        // cases, go to containerNoFooter. For example, a phone with flSchedule and no multi-day
        // keeps flSchedule. A phone with flDetails moves to containerNoFooter.
        val isMultiDayItv = forceBackPress || isCancelMultiDays()
        val resPlace = if (!isTablet() && (resID == R.id.flDetails || isMultiDayItv)) {
            R.id.containerNoFooter
        } else resID

        if (resPlace == R.id.containerNoFooter) {
            // Before showing the confirm screen full-screen, the scheduling step is left. On
            // phones forceBackPress is set first.
            if (isMultiDayItv) {
                if (!isTablet()) {
                    mainActivity()?.forceBackPress = true
                }
                back()
            }
            FragmentUtil.callFragmentByResId(context, eventFrg, resPlace)
        } else {
            FragmentUtil.callFragmentInsideDialog(this, eventFrg, resPlace)
        }
    }

    private fun newMessage() {
        // Falls back to 0 when no current user is stored. The poll parameters below likewise
        // default to 0 or an empty string instead of being left out.
        val currentUserId = preferences()?.currentUser?.getCurrentUserView(
            preferences()
        )?.userID ?: 0L

        val params = HashMap<String, Any>().apply {
            this["user_id"] = currentUserId
            this["is_mobile"] = "1"
            this["company_id"] = candidateDetail?.companyId ?: 0
            this["latest_message_id"] = preferences()?.lastItemObject?.lastMessageId.orEmpty()
            this["pull_leads"] = 1
            this["latest_candidate_updated_at"] =
                preferences()?.lastItemObject?.latestCandidateUpdatedAt.orEmpty()
            this["latest_candidate_id"] = preferences()?.lastItemObject?.latestCandidateId.orEmpty()
            this["lead_id"] = preferences()?.currentLeadID ?: 0L
            this["is_live"] = 0
        }

        candidateViewModel.getNewMessage(params)?.observe(this) { json ->

            if (isAdded) {
                // The response's lead replaces candidateDetail. A failed parse or a response
                // without lead keeps the current one.
                candidateDetail = try {
                    Gson().fromJson(json, NewMessage::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                }?.lead ?: candidateDetail

                binding?.layoutCandidateInfo?.setDetails(candidateDetail)
            }
        }

    }

    /**
     * A null status is ignored. The candidate's status name is changed in place and the header is
     * redrawn.
     */
    private fun updateStatusInfo(statusText: String?) {
        statusText?.let {
            this.candidateDetail?.candidateJourneyStatus?.statusName = it
            binding?.layoutCandidateInfo?.setDetails(this.candidateDetail)
        }
    }

    /**
     * On tablets the left panel shows the summary without its border, in cancel mode when
     * actionType is CANCEL_INTERVIEW, and the dialog is widened. Interview type and the company's
     * multi-day setting are written into itvData before the detail fragment is created, so it
     * reads the updated values.
     */
    private fun callDetailInterview(
        actionType: Int = Scheduling.InterviewTypeAction.INTERVIEW.ordinal
    ) {
        if (isTablet()) {
            binding?.tvSchedulingTitle?.text = titleScheduling(actionType)
            resetWidthDetail()
            addScheduleDetail(
                true,
                isCancelInterview = actionType == Scheduling.InterviewTypeAction.CANCEL_INTERVIEW.ordinal
            )
        }
        initItv?.standardItvData?.itvData?.let { itvData ->
            itvData.setInterviewType(actionType)
            itvData.setFindSequentialInMultipleDays(preferences()?.companySuper?.companySettings?.findSequentialInMultipleDays.isTrue())
        }
        val itvFrg = SchedulingDetailFragment.newInstance(
            candidateDetail, initItv, actionType
        ).apply {
            setSchedulingDetailListener(object :
                SchedulingDetailFragment.SchedulingDetailListener {
                override fun scheduleInterview(action: Scheduling.InterviewAction) {
                    // A multi-day cancellation goes to the cancel dialog. Every other action is
                    // sent to the server through schedule().
                    if (action == Scheduling.InterviewAction.CANCEL_MULTIPLE_DAYS) {
                        callCancelInterview()
                    } else {
                        this@SchedulingFragment.schedule(action)
                    }
                }

                override fun showLoading(isShow: Boolean) {
                    if (isShow) {
                        this@SchedulingFragment.showLoading()
                    } else {
                        this@SchedulingFragment.hideLoading()
                    }
                }

                // Posts an empty ConfirmScheduling on the EventBus, then requests slots with the
                // listener interface's default arguments.
                override fun chooseTime() {
                    EventBus.getDefault().post(ConfirmScheduling())
                    this@SchedulingFragment.getSlots()
                }

                override fun close(callBack: (() -> Unit)?) {
                    showDialogConfirmExist(true, callBack)
                }

                override fun editInterviewPrep(
                    prepType: PrepInterview.PrepType,
                    prepInfo: PrepInfo?,
                    editedSuccess: (PrepInfo) -> Unit
                ) {
                    // Nothing happens without a prep id. Otherwise the full prep detail is fetched
                    // and handed to EditInterviewPrepCallback with the original info and
                    // editedSuccess.
                    prepInfo?.let { info ->
                        info.interviewPrep?.id?.let { prepId ->
                            getInterviewPrepDetail(prepId, EditInterviewPrepCallback(info, this@SchedulingFragment, editedSuccess))
                        }
                    }
                }

                override fun interviewPrepChanged(candidatePrepId: Long?, interviewPrepId: Long?) {
                    // Keeps only the non-null ids, interview prep first. For example,
                    // (candidatePrepId null, interviewPrepId 5) stores [5]. It then posts
                    // PREP_INSTRUCTION on the EventBus.
                    this@SchedulingFragment.initItv?.standardItvData?.itvData?.itvPrepData = (listOfNotNull(
                        interviewPrepId, candidatePrepId
                    ).toMutableList())
                    EventBus.getDefault().post(Scheduling.TypeTab.PREP_INSTRUCTION)
                }
            })
        }

        if (isTablet()) {
            FragmentUtil.callRightLeftFragmentInsideDialog(
                this, itvFrg, R.id.flDetails
            )
            binding?.flDetails?.visible()
        } else {
            FragmentUtil.callFragmentByResId(
                context, itvFrg, R.id.containerNoFooter
            )
        }
    }

    /**
     * The action type follows the Init state: a new schedule gives INTERVIEW, a pending one
     * EDIT_DETAIL, and anything else RESCHEDULE. On tablets the summary on the left is rebuilt
     * with isShow false, and the event form goes to the right-hand panel.
     */
    private fun callDetailEvent(
        scheduleEvent: ScheduleEvent?, type: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW
    ) {
        val actionType = if (initItv?.isSchedule() == true) Scheduling.InterviewTypeAction.INTERVIEW.ordinal
        else if (initItv?.isSchedulePending() == true) Scheduling.InterviewTypeAction.EDIT_DETAIL.ordinal
        else Scheduling.InterviewTypeAction.RESCHEDULE.ordinal

        val title = titleScheduling(actionType, type)
        if (isTablet()) {
            binding?.tvSchedulingTitle?.text = title
            resetWidthDetail()
            addScheduleDetail(true, false, false)
        }
        binding?.tvEventTitle?.gone()
        initItv?.resetCandidateData(candidateDetail)
        val eventFrg =
            SchedulingEventFragment.newInstance(initItv, scheduleEvent).apply {
                addTitle(actionType, type)

                setSchedulingEventListener(object :
                    SchedulingEventFragment.SchedulingEventListener {
                    override fun loading(isShow: Boolean) {
                        if (isShow) {
                            this@SchedulingFragment.showLoading()
                        } else {
                            this@SchedulingFragment.hideLoading()
                        }
                    }

                    // Exactly one status equal to EXIT closes the whole flow. A list without
                    // SHOW_DIALOG returns to the type menu, and phones also force a back press. A
                    // list containing SHOW_DIALOG, such as [EXIT, SHOW_DIALOG], asks first. On
                    // "exit" it only removes the event screen, because ableBack is false.
                    override fun goBack(closeStatus: List<Scheduling.CloseStatus>) {
                        if (closeStatus.size == 1 && closeStatus.contains(Scheduling.CloseStatus.EXIT)) {
                            this@SchedulingFragment.back()
                        } else if (!closeStatus.contains(Scheduling.CloseStatus.SHOW_DIALOG)) {
                            addScheduleTypes(this@SchedulingFragment.initItv?.menu)

                            if (!isTablet()) {
                                onForceBackPressed()
                            }
                        } else {
                            showDialogConfirmExist(false) {
                                // hide the event screen without further effect
                                clearPreFragment(this@apply, EffectFragment.NO_EFFECT)
                            }
                        }
                    }

                    // An event confirmation is created as CREATE for the right-hand panel, with
                    // forceBackPress and info-only set. On phones that makes callSchedulingConfirm
                    // leave this step and show the confirm screen full-screen.
                    override fun confirm(confirm: ConfirmScheduling?) {
                        callSchedulingConfirm(
                            confirm, Scheduling.InterviewAction.CREATE, R.id.flDetails, true, true
                        )
                    }

                    // Records whether an event is chosen, then re-evaluates the click-outside
                    // handlers, which depend on that flag.
                    override fun eventChoose(hasEvent: Boolean) {
                        this@SchedulingFragment.hasEventData = hasEvent
                        addListenerClickOutSide()
                    }

                    override fun focusParentView() {
                        focusView(true)
                    }
                })
            }

        if (isTablet()) {
            FragmentUtil.callRightLeftFragmentInsideDialog(
                this, eventFrg, R.id.flDetails
            )
            binding?.flDetails?.visible()
        } else {
            FragmentUtil.callFragmentByResId(
                context, eventFrg, R.id.containerNoFooter
            )
        }
    }

    /**
     * true re-registers the back key handler used by the click-outside logic. false only makes the
     * root view focusable, including in touch mode.
     */
    private fun focusView(
        addEventBack: Boolean = false
    ) {
        if (addEventBack) {
            eventBackPressKey(view, false) {
                checkShowDialogConfirm()
            }
        } else {
            view?.isFocusable = true
            view?.isFocusableInTouchMode = true
        }
    }

    /**
     * When initItv is null the not-exist screen is treated as a new schedule. Its callback with
     * true opens the cancel dialog. With false it removes the not-exist screen and shows the type
     * menu again.
     */
    private fun callNoExistEvent(notExist: NotExist?) {
        val eventFrg =
            NoExistEventFragment.newInstance(notExist, isSchedule = initItv?.isSchedule() ?: true)
                .apply {
                    setCallBack {
                        if (it) {
                            callCancelInterview()
                        } else {
                            clearPreFragment(this, EffectFragment.NO_EFFECT)
                            addScheduleTypes(this@SchedulingFragment.initItv?.menu)
                        }
                    }
                }
        FragmentUtil.callZoomInOutFragmentInsideDialog(this, eventFrg, R.id.flSchedule)
    }

    /**
     * Returns silently, without loading or any screen, when no current company id is stored.
     */
    private fun getRecordedInterview(menu: Menu? = null) {
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) return

        showLoading()
        val params = HashMap<String, Any>().apply {
            this["company_id"] = companyId
        }
        schedulingService.getRecordedItvSettings(params)?.observe(this) { data ->
            if (isAdded) {
                hideLoading()
                // An empty or missing list shows the not-exist screen with the recorder texts and
                // the SSO link for creating a recorded interview.
                if (data?.recordedItvs.orEmpty().isNotEmpty()) {
                    callRecordVideo(data?.recordedItvs, menu = menu)
                } else {
                    val empty = NotExist()
                    empty.caption = context.string(R.string.no_olivia_recorded_interviews_exist)
                    empty.mesage =
                        context.string(R.string.you_currently_have_no_olivia_recorded_interviews_when_interviews_exist_you_can_send_an_interview_request_here)
                    empty.textAction = context.string(Scheduling.SectionType.RECORDER.textActionResId)
                    empty.ssoLink = initItv?.ssoLinks?.recordItvCreate
                    callNoExistEvent(empty)
                }
            }
        }
    }

    /**
     * Drops the card border and shows the recorded-interview list in flSchedule. The candidate id
     * is converted with NumberUtil.convertLongSafe.
     */
    private fun callRecordVideo(recordList: ArrayList<RecordedItv>?, menu: Menu? = null) {
        binding?.cVSchedule?.setBorder(0f, 0f)
        val eventFrg = SchedulingRecordVideoFragment.newInstance(
            initItv, menu, recordList,
            NumberUtil.convertLongSafe(candidateDetail?.id)
        ).apply {
            recordVideoListener = (object : SchedulingRecordVideoFragment.RecordVideoListener {
                override fun loading(isShow: Boolean) {
                    if (isShow) {
                        this@SchedulingFragment.showLoading()
                    } else {
                        this@SchedulingFragment.hideLoading()
                    }
                }

                // After an edit, loading is hidden 300 ms later and the summary returns. Otherwise
                // the type menu returns.
                override fun goBack(isEdit: Boolean) {
                    clearPreFragment(this@apply, EffectFragment.NO_EFFECT)
                    if (isEdit) {
                        ActivityUtil.delayRunOnUIThread(this@apply.activity, 300L) {
                            this@SchedulingFragment.hideLoading()
                        }
                        addScheduleDetail(isShow = true)
                    } else {
                        addScheduleTypes(this@SchedulingFragment.initItv?.menu)
                    }
                }

                override fun close() {
                    this@SchedulingFragment.back()
                }

                override fun updateStatus(statusText: String) {
                    updateStatusInfo(statusText)
                }

            })
        }
        FragmentUtil.callZoomInOutFragmentInsideDialog(this, eventFrg, R.id.flSchedule)
    }

    /**
     * Always empties flSchedule first. A menu that is neither a recorder nor an event kind leaves
     * the panel empty.
     */
    private fun callEventInterview(menu: Menu?) {
        binding?.flSchedule?.removeAllViews()
        if (menu?.isRecorder() == true) {
            getRecordedInterview(menu)
        } else if (menu != null && (menu.isEvent() || menu.isOrientationEvent())) {
            getEventSetting(if (menu.isOrientationEvent()) Scheduling.SectionType.ORIENTATION_EVENT else Scheduling.SectionType.EVENT)
        }
    }

    /**
     * The cancel screen opens as its own dialog through the main activity, not inside this
     * dialog's panels.
     */
    private fun callCancelInterview() {
        val frg = SchedulingCancelFragment.newInstance(
            initItv, candidateDetail?.firstName.orEmpty()
        ).apply {
            setSchedulingCancelListener(object :
                SchedulingCancelFragment.SchedulingCancelListener {
                override fun confirm(jsonObject: String) {
                    // A single-day cancel shows its confirmation in flSchedule. The rounded border
                    // (8f, 5f) is restored if an earlier step set the radius to 0. A multi-day
                    // cancel goes to flDetails as CANCEL_MULTIPLE_DAYS, and on phones the step is
                    // left first.
                    if (!isCancelMultiDays()) {
                        this@SchedulingFragment.binding?.flSchedule?.removeAllViews()
                        this@SchedulingFragment.binding?.cVSchedule?.let {
                            if (it.radius == 0f) {
                                this@SchedulingFragment.binding?.cVSchedule?.setBorder(8f, 5f)
                            }
                        }
                        val confirmScheduling = jsonObject?.let { json ->
                            try {
                                Gson().fromJson(
                                    json, ConfirmScheduling::class.java
                                )
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message.orEmpty())
                                null
                            }
                        }

                        callSchedulingConfirm(
                            confirmScheduling,
                            Scheduling.InterviewAction.CANCEL, R.id.flSchedule
                        )
                    } else {
                        if (!this@SchedulingFragment.isTablet()) {
                            onForceBackPressed()
                        }
                        callSchedulingConfirm(jsonObject?.let {
                            try {
                                Gson().fromJson(
                                    it, ConfirmScheduling::class.java
                                )
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message.orEmpty())
                                null
                            }
                        }, Scheduling.InterviewAction.CANCEL_MULTIPLE_DAYS, R.id.flDetails)
                    }
                }
            })
        }
        FragmentUtil.showFragmentDialog(mainActivity(), frg)
    }

    /**
     * Shows at most one exit dialog, by checking the child fragments for an existing one, and
     * returns true in every case. Confirming sets forceBackPress, runs callBack, then closes only
     * when ableBack is true. "Nevermind" does nothing.
     */
    private fun showDialogConfirmExist(
        ableBack: Boolean = true, callBack: (() -> Unit)? = null
    ): Boolean {
        val frgExist: Boolean =
            childFragmentManager.fragments.any { it is ConfirmDialogNotSaveFragment }
        if (!frgExist) {
            val dialog = ConfirmDialogNotSaveFragment.newInstance(
                context.string(R.string.exit_scheduling),
                context.string(R.string.are_you_sure_you_want_to_exit_scheduling_an_interview_with_name)
                    .formatString(
                        candidateDetail?.firstNameStr.orEmpty()
                    ),
                context.string(R.string.nevermind),
                context.string(R.string.exit)
            )
            dialog.setOnListenerActionDialog(object :
                ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    mainActivity()?.forceBackPress = true
                    callBack?.let {
                        it()
                    }
                    if (ableBack) {
                        back()
                    }
                }

                override fun actionNo() {
                }
            })
            dialog.showDialog(mainActivity(), this)
        }
        return true
    }

    /**
     * The action type and section pick the title. For example, INTERVIEW with ORIENTATION_EVENT
     * uses the short orientation title on tablets and the long one on phones. Any action other
     * than cancel, interview or edit gives the reschedule title.
     */
    private fun titleScheduling(
        actionType: Int, type: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW
    ): String {
        return ActivityUtil.getString(
            context,
            if (actionType == Scheduling.InterviewTypeAction.CANCEL_INTERVIEW.ordinal) R.string.cancel_interviews
            else if (actionType == Scheduling.InterviewTypeAction.INTERVIEW.ordinal) {
                if (type == Scheduling.SectionType.ORIENTATION_EVENT) {
                    if (isTablet()) R.string.schedule_orientation else R.string.schedule_an_orientation_event
                } else if (type == Scheduling.SectionType.EVENT) R.string.schedule_an_event_interview
                else if (type == Scheduling.SectionType.RECORDER) R.string.schedule
                else R.string.schedule_an_interview
            } else if (actionType == Scheduling.InterviewTypeAction.EDIT_DETAIL.ordinal) R.string.edit_interview
            else R.string.reschedule_interview
        )
    }

    /**
     * Detaches the fragment from inside this dialog, with a right-to-left transition unless told
     * otherwise.
     */
    private fun clearPreFragment(frg: Fragment, effect: EffectFragment = EffectFragment.RIGHT_LEFT) {
        FragmentUtil.detachFragmentInsideDialog(this, frg, effect)
    }

    /**
     * Called by the choose-time screen. It reuses the itvAction stored in itvData and does nothing
     * when that is null.
     */
    override fun schedule(slots: List<Slot>?, overrideTime: Boolean) {
        initItv?.standardItvData?.itvData?.itvAction?.let { itvAction ->
            this.schedule(itvAction, slots, overrideTime)
        }
    }

    /**
     * The override toggle is sent only when the caller gave one. Every request path uses the same
     * observer, which hides loading and handles the result. Whether slots were given decides
     * forceBackPress on the later confirm screen.
     */
    private fun schedule(
        action: Scheduling.InterviewAction,
        slots: List<Slot>? = null,
        overrideTime: Boolean? = null,
        sectionType: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW,
    ) {
        val schedulingSetting = initItv?.standardItvData?.itvData?.schedulingSetting
        val params = getParamsInterview(slots = slots)
        overrideTime?.let {
            params["override_time_toggle"] = it
        }

        val responseSuccess = Observer<JsonObject> {
            if (this.isAdded) {
                hideLoading()
                handleSchedulingResult(it, action, sectionType, !slots.isNullOrEmpty())
            }
        }

        // Attendee scheduling uses the assign-task endpoint, where CREATE is sent as SCHEDULE.
        // Without an attendee schedule id the method returns before any request or loading.
        if (Util.isTrue(schedulingSetting?.haveAttendeeSchedule)) {
            params["action"] =
                if (action == Scheduling.InterviewAction.CREATE) Scheduling.InterviewAction.SCHEDULE.value else action.value
            // assignTask
            if (schedulingSetting?.attendeeScheduleId.isNullOrEmpty()) {
                return
            }
            schedulingService.assignSchedulingTask(params)?.observe(this, responseSuccess)
        } else {
            params["action"] = action.value
            // Only CREATE, RESCHEDULE and EDIT map to endpoints here. Other actions send no
            // request.
            when (action) {
                Scheduling.InterviewAction.CREATE -> {
                    schedulingService.schedule(params)?.observe(this, responseSuccess)
                }

                Scheduling.InterviewAction.RESCHEDULE -> {
                    schedulingService.reschedule(params)?.observe(this, responseSuccess)
                }

                Scheduling.InterviewAction.EDIT -> {
                    schedulingService.editItvDetails(params)?.observe(this, responseSuccess)
                }

                else -> {}
            }
        }

        // Loading is shown after the observer is registered. The response observer hides it again.
        showLoading()
    }

    /**
     * A showError response only shows a red snackbar with the server message. An isError response
     * is posted on the EventBus. Any other response, including a null or unparsable one, updates
     * itvData and moves on to the confirm screen.
     */
    private fun handleSchedulingResult(
        jsonObject: JsonObject?,
        action: Scheduling.InterviewAction,
        sectionType: Scheduling.SectionType,
        hasSlots: Boolean = false
    ) {
        val confirmScheduling = jsonObject?.let {
            try {
                Gson().fromJson(
                    it, ConfirmScheduling::class.java
                )
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
        }

        if (confirmScheduling?.showError.isTrue()) {
            view?.showSnackBar(
                confirmScheduling?.message.orEmpty(),
                bgColorResId = R.color.colorE52D2D,
                prefixIconResId = R.drawable.ic_warning
            )
            return
        }

        if (confirmScheduling?.isError == true) {
            EventBus.getDefault().post(confirmScheduling)
        } else {
            val itvData = initItv?.standardItvData?.itvData
            confirmScheduling?.itvStage?.let { itvStage ->
                initItv?.itvStage = itvStage
            }

            // Compares the stored formatted time with the response's. For example, a stored "A"
            // and a returned "B" gives true. A response without the field gives false and keeps
            // the stored value.
            val changedDate = confirmScheduling?.longFormattedScheduledAt?.let {
                itvData?.longFormatedScheduledAt != it
            } ?: false
            if (changedDate && itvData != null) {
                itvData.longFormatedScheduledAt = confirmScheduling?.longFormattedScheduledAt
            }

            // Rescheduling an already scheduled multi-interview clears its per-interview times
            // before the details are re-sorted.
            if (initItv?.isScheduled() == true && itvData?.isMultiInterview() == true && action == Scheduling.InterviewAction.RESCHEDULE
            ) {
                itvData?.resetTimeSchedule()
            }

            itvData?.let { data ->
                val methodBrief =
                    data.schedulingSetting?.sequentSchedulingApproach

                // The multi-days flag is recomputed only when the setting holds an approach.
                // Otherwise the existing flag stays.
                methodBrief?.let {
                    data.itvSequentInMultipleDays =
                        it == Scheduling.ItvSequentialType.MULTIPLE_DAYS.value
                }

                data.setConfirmStage(true)
                data.interviewDetails = data.interviewDetails?.filterNot { false }

                val interviews = confirmScheduling?.interviewDetails.orEmpty()

                // Reorders the stored interview details to follow the response's list, then resets
                // which one is selected.
                data.sortItvDetails(interviews)
                data.resetItvSelected()
            }

            // The updated itvSetting is broadcast when the server asks for a summary confirmation
            // or when the scheduled time changed.
            if (confirmScheduling?.showItvSummaryConfirm.isTrue() || changedDate) {
                initItv?.itvSetting?.let {
                    EventBus.getDefault().post(it)
                }
            }

            if (!isTablet()) {
                onForceBackPressed()
            }

            // Recorded interviews confirm in the left panel, all others in the right-hand one.
            callSchedulingConfirm(
                confirmScheduling,
                action,
                if (sectionType == Scheduling.SectionType.RECORDER) R.id.flSchedule else R.id.flDetails,
                hasSlots
            )
        }
    }

    /**
     * Orientation events use their own settings endpoint, and both endpoints share one observer.
     * The request carries only the candidate id.
     */
    private fun getEventSetting(type: Scheduling.SectionType = Scheduling.SectionType.INTERVIEW) {
        val params = HashMap<String, Any>()
        params["candidate_id"] = NumberUtil.convertLongSafe(candidateDetail?.id)

        showLoading()
        val result = Observer<ScheduleEvent> {
            if (isAdded) {
                hideLoading()
                // When an event exists its form opens. When none exists and this is an existing
                // schedule, the left panel is emptied and unbordered before the not-exist screen
                // appears.
                if (!it.noHasEvent()) {
                    callDetailEvent(it, type)
                } else {
                    initItv?.let { init ->
                        if (!init.isSchedule()) {
                            binding?.flSchedule?.removeAllViews()
                            binding?.cVSchedule?.setBorder(0f, 0f)
                        }
                    }

                    // The action text and SSO link are chosen for this section type. When the
                    // response has no notExist, null is passed on unchanged.
                    callNoExistEvent(it.notExist?.apply {
                        textAction = context.string(type.textActionResId)
                        ssoLink = initItv?.ssoLinks?.getSsoLink(type)
                    })
                }

            }
        }

        if (type == Scheduling.SectionType.ORIENTATION_EVENT) {
            schedulingService.getOrientationEventSettings(params)?.observe(this, result)
        } else {
            schedulingService.getEventSettings(params)?.observe(this, result)
        }
    }

    /**
     * Builds the body shared by slot requests and scheduling requests. Missing objects are sent as
     * empty strings or empty lists rather than left out. schedule() passes no isInitChooseATime,
     * so its requests never carry the multi-day keys.
     */
    private fun getParamsInterview(
        daySession: Int = 1,
        isInitChooseATime: Boolean? = null,
        slots: List<Slot>? = null
    ): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        val itvData = initItv?.standardItvData?.itvData
        val schedulingSetting = itvData?.schedulingSetting
        val sequentSchedulingApproach = schedulingSetting?.sequentSchedulingApproach ?: 0

        val multiDayChosenTimes = itvData?.multipleDaysChosenTimes ?: emptyList()

        params["action"] = getChooseTimeItvAction().value
        params["get_slot_day_session"] = daySession
        params["candidate_id"] = candidateDetail?.id.orEmpty()
        params["sequent_scheduling_approach"] = sequentSchedulingApproach
        params["sequential_type"] = seqType()

        initItv?.standardItvData?.itvData?.prepParam()?.let {
            params["itv_prep_data"] =
                it
        }

        params["scheduling_setting"] = (schedulingSetting ?: "")
        params["interview_details"] =
            itvData?.getNormalizeInterviewDetails() ?: emptyList<ItvSequentialList>()

        params["slots"] = slots ?: ""
        params["interview_instructions"] = itvData?.interviewInstructions ?: ""
        params["scheduling_setting"] = schedulingSetting ?: ""

        isInitChooseATime?.let { initCT ->
            params["is_init_choose_a_time"] = initCT

            // Multi-day keys are added only for slot requests under the multiple-days approach.
            // The order comes from the selected interview, or else the first normalized interview,
            // and falls back to 1 when neither exists.
            if (sequentSchedulingApproach == Scheduling.SchedulingMethod.MULTIPLE_DAYS.index) {
                val closedItvs =
                    itvData?.getCurrentItvSelected() ?: itvData?.getNormalizeInterviewDetails(true)
                        ?.firstOrNull()
                params["multiday_itv_order"] = closedItvs?.order ?: 1
                params["multiday_chosen_times"] = multiDayChosenTimes
            }
        }

        return params
    }

    companion object {

        /*
        * Define Argument
        * */
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val INIT_SCHEDULING = "INIT_SCHEDULING"
        private const val TYPE_OPEN = "TYPE_OPEN"

        /**
         * All three arguments are stored even when null. onCreate's nullable casts accept that.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            initScheduling: Init? = null,
            type: Scheduling.InterviewTypeAction? = null,
        ): SchedulingFragment {
            val frg = SchedulingFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putSerializable(INIT_SCHEDULING, initScheduling)
            bundle.putSerializable(TYPE_OPEN, type)
            frg.arguments = bundle
            return frg
        }
    }
}
