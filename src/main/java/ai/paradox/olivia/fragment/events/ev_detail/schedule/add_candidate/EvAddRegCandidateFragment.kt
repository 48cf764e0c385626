/*
 * Shows a side dialog that lists an event's candidates page by page with a keyword search, lets
 * the user pick one who is not already scheduled, and on confirm schedules that candidate into the
 * given interview. Arguments are read in onCreate, and init then fetches page 1. After that the
 * adapter's load-more callback asks for later pages while the last response was full. The picked
 * candidate lives in one field that the item click, every page refresh and the schedule request
 * all read. When the schedule request answers, a Lead built from that pick goes to the listener
 * and the dialog closes.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.adapter.event.EvCandidateAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.setWidth
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.databinding.FragmentCancelButtonOnlyPopupBinding
import ai.paradox.olivia.databinding.FragmentEvAddRegCandidateBinding
import ai.paradox.olivia.fragment.base.BaseRightDialogBindingFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.fragment.popup.TooltipPopupFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.os.Build
import android.os.Bundle

import org.koin.android.viewmodel.ext.android.viewModel

class EvAddRegCandidateFragment : BaseRightDialogBindingFragment<FragmentEvAddRegCandidateBinding>(),
    KeyboardUtils.SoftKeyboardToggleListener {

    companion object {
        /**
         * Page size for the candidate request and the fullness threshold for paging: page 3 asks
         * for offset (3 - 1) * 20 = 40 and limit 20.
         */
        private const val LIMIT = 20
        private const val EVENT = "EVENT"
        private const val SCHEDULE_SESSION = "SCHEDULE_SESSION"
        private const val INTERVIEW_ID = "INTERVIEW_ID"

        /**
         * An interviewId of 0 leaves the dialog usable, but confirm then does nothing because
         * scheduleRegCandidate returns early on a zero id.
         */
        fun newInstance(
            event: Event?, scheduleSession: ScheduleSession?, interviewId: Long
        ): EvAddRegCandidateFragment {
            val fragment = EvAddRegCandidateFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EVENT, event)
                putParcelable(SCHEDULE_SESSION, scheduleSession)
                putLong(INTERVIEW_ID, interviewId)
            }
            return fragment
        }
    }

    private var event: Event? = null

    private var scheduleSession: ScheduleSession? = null

    /**
     * Stays 0 when the argument is absent, and 0 blocks scheduling.
     */
    private var interviewId: Long = 0

    private var regCandidateAdapter: EvCandidateAdapter? = null

    /**
     * The current pick, null until a row is clicked; it is handed back to the adapter after every
     * fetch so the highlight survives paging and new searches.
     */
    private var candidateDetail: CandidateDetail? = null

    private val evManagementViewModel by viewModel<EventManagementViewModel>()

    /**
     * Set from the last response: 20 rows allow the next page, 7 rows stop further load-more
     * requests.
     */
    private var canLoadMore = false

    var onAddRegCandidateListener: OnAddRegCandidateListener? = null

    /**
     * The JvmName keeps this method's JVM signature from clashing with the setter Kotlin generates
     * for the public var above.
     */
    @JvmName("setOnAddRegCandidateListenerOf")
    fun setOnAddRegCandidateListener(onAddRegCandidateListener: OnAddRegCandidateListener?) {
        this.onAddRegCandidateListener = onAddRegCandidateListener
    }

    /**
     * The footer with Cancel and Confirm is hidden while the soft keyboard is up and shown again
     * when it closes.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        binding?.layoutFooter?.setVisible(!isVisible)
    }

    override fun getViewBinding(): FragmentEvAddRegCandidateBinding {
        return FragmentEvAddRegCandidateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EVENT, Event::class.java)
            } else {
                it.getParcelable(EVENT) as? Event
            }
            scheduleSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SCHEDULE_SESSION, ScheduleSession::class.java)
            } else {
                it.getParcelable(SCHEDULE_SESSION) as? ScheduleSession
            }
            interviewId = it.getLong(INTERVIEW_ID)
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is only changed on tablets; phones keep the base dialog's width.
        if (isTablet()) {
            setWidth(0.6)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed in onDestroyView, so each registration has a
        // matching removal before the view goes away.
        KeyboardUtils.addKeyboardToggleListener(activity, this)
    }

    override fun onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onDestroyView()
    }

    override fun init() {
        // Confirm starts disabled and is enabled only by a successful item click, so scheduling
        // cannot start without a pick.
        binding?.layoutFooter?.tvConfirm?.enable(false)
        binding?.layoutHeader?.tvActionBarViewAsTitle?.text =
            context.string(R.string.add_candidate)
        binding?.llInterviewInfo?.updateInterviewInfo(event, scheduleSession, isTablet())
        getRegisterCandidate()
    }

    override fun onclickListener() {
        binding?.layoutFooter?.tvCancel?.onClick {
            closeDialog(mainActivity())
        }

        binding?.layoutHeader?.imgActionBarViewAsClose?.onClick {
            closeDialog(mainActivity())
        }

        binding?.layoutFooter?.tvConfirm?.onClick {
            scheduleRegCandidate {
                closeDialog(mainActivity())
            }
        }

        // Both a search action and clearing the field refetch from page 1 with the current text.
        binding?.edtSearch?.autoCallActionIfTagNull { getRegisterCandidate() }
        binding?.edtSearch?.clearTextCallback = { getRegisterCandidate() }
    }

    override fun initRecyclerViewData() {

        regCandidateAdapter = EvCandidateAdapter().apply {
            setItemListener(object : BaseScrollAdapter.ScrollEventListener<CandidateDetail> {
                override fun onItemClick(item: CandidateDetail, position: Int) {
                    // An already scheduled candidate can't be picked again; explain why instead
                    val isShowTooltip = item.isScheduled.isTrue()
                    if (isShowTooltip) {
                        val tooltipPopupFragment = TooltipPopupFragment.newInstance(
                            context.string(R.string.candidate_already_has_an_interview_scheduled_for_this_event_please_reschedule_by_removing_them_from_their_previous_slot)
                        ) as BasePopupFragment<FragmentCancelButtonOnlyPopupBinding>
                        tooltipPopupFragment.showPopupByDevice(
                            mainActivity(),
                            (binding?.rCVCandidates?.findViewHolderForAdapterPosition(
                                position
                            ) as? EvCandidateAdapter.CandidateViewHolder)?.status,
                            550.dp,
                            HorizontalGravity.END
                        )
                        return
                    }
                    // Rows matching the previous pick by id are redrawn so their highlight clears,
                    // then the new item is stored, marked selected and its own row redrawn.
                    val list = this@apply.list ?: return
                    list.forEachIndexed { index, candidateDetail ->
                        if (this@EvAddRegCandidateFragment.candidateDetail?.id.equalsString(
                                candidateDetail.id
                            )
                        ) {
                            notifyItemChanged(index)
                        }
                    }
                    this@EvAddRegCandidateFragment.candidateDetail = item
                    this@apply.setCurrentSelected(item)
                    this@apply.notifyItemChanged(position)
                    binding?.layoutFooter?.tvConfirm?.enable(true)
                }

                override fun onLoadMore(nextPage: Int) {
                    // A short last page leaves canLoadMore false, so scrolling to the end sends no
                    // further request.
                    if (canLoadMore) {
                        getRegisterCandidate(nextPage)
                    }

                }

            })
        }
        binding?.rCVCandidates?.setAdapter(regCandidateAdapter)
    }

    private fun getRegisterCandidate(page: Int = 1) {
        // The trimmed text is both the request keyword and what the adapter is told to highlight.
        val searchText = binding?.edtSearch?.editText?.text?.toString()?.trim().orEmpty()
        val data = hashMapOf<String, Any>()
        data["offset"] = (page - 1) * LIMIT
        data["limit"] = LIMIT
        // With no event, an empty string is sent as event_id.
        data["event_id"] = event?.id ?: ""
        data["keyword"] = searchText
        data["with_table_setting"] = false
        mainActivity()?.showLoading()
        evManagementViewModel?.getEventCandidates(data)?.observe(this) { data ->
            if (isAdded.not()) return@observe
            mainActivity()?.hideLoading()
            val listReg = data.orEmpty()
            canLoadMore = listReg.size >= LIMIT
            regCandidateAdapter?.apply {
                updateSearchText(searchText)
                showNextIcon(false)
                setCurrentSelected(candidateDetail)
                // The page number goes with the rows so the adapter knows which page they belong
                // to; the selection is restored before the new rows are applied.
                updateDataList(listReg.toMutableList(), page)
            }
        }
    }

    private fun scheduleRegCandidate(callBack: (() -> Unit)? = null) {
        val eventId = event?.id ?: 0L
        // An id that cannot be read as a number gives the 0L fallback.
        val candidateId = candidateDetail?.id.toLongSafe(0L)
        // Any zero among event, interview or candidate id stops here with no request, no loading
        // indicator and no callback.
        if (eventId == 0L || interviewId == 0L || candidateId == 0L) return
        val data = hashMapOf<String, Any>()
        data["event_id"] = eventId
        data["candidate_id"] = candidateId
        data["interview_id"] = interviewId
        // Only an explicit true mySchedule sends true; null sends false.
        data["is_my_schedule"] = event?.mySchedule == true

        mainActivity()?.showLoading()
        evManagementViewModel?.scheduleRegCandidate(data)?.observe(this) {
            if (isAdded.not()) return@observe
            mainActivity()?.hideLoading()
            // The Lead is built from candidateDetail at the time the answer arrives, using the
            // already checked candidateId as its id.
            val lead = Lead().also {
                it.leadId = candidateId
                it.leadName = candidateDetail?.name
                it.leadEmail = candidateDetail?.email
                it.leadPhoneNumber = candidateDetail?.phoneNumber
                // Which job name is used depends on the company's jobOn setting read from
                // preferences.
                it.leadJobGroup =
                    candidateDetail?.getJobName(
                        context,
                        preferences()?.companySuper?.companySettings?.jobOn() == true
                    )
            }
            // The listener hears about the result first, then the callback closes the dialog.
            onAddRegCandidateListener?.scheduleRegCandidate(lead)
            callBack?.invoke()
        }
    }

    /**
     * Set by the opener to receive the scheduled candidate once the request has answered.
     */
    interface OnAddRegCandidateListener {
        fun scheduleRegCandidate(candidateDetail: CandidateDetail)
    }

}
