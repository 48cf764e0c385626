/*
 * Shows one candidate event in a dialog: a header with the event name, the shared event detail
 * view, and an interview section filled from the event's interview data, with reschedule and
 * cancel actions. newInstance packs the candidate and event into the arguments, and onCreate reads
 * them back into fields that init and the click handlers then use. Rescheduling starts the
 * scheduling flow and dismisses this dialog at once. Cancelling first fetches scheduling init
 * data, then either hands off to a cancel-interview scheduling flow or opens a cancel dialog whose
 * confirmation closes this dialog and asks reloadListener to reload.
 */
package ai.paradox.olivia.fragment.lead.tabs.event

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.closeDialog
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setSizeRatio
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.custom.main.PhoneHeaderChildView
import ai.paradox.olivia.databinding.FragmentEventDetailBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment
import ai.paradox.olivia.interfaces.ReloadLeadListener
import ai.paradox.olivia.model.candidate_event.CandidateEvent
import ai.paradox.olivia.model.candidate_event.isNullOrEmpty
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

class EventDetailFragment : BaseDialogBindingFragment<FragmentEventDetailBinding>() {
    /**
     * Set by the caller and used only after a cancel is confirmed; it is not kept in the
     * arguments, so a recreated fragment has it null unless the caller sets it again.
     */
    var reloadListener: ReloadLeadListener? = null
    private var candidateDetail: CandidateDetail? = null
    private var candidateEvent: CandidateEvent? = null

    override fun onStart() {
        super.onStart()
        // Only tablets are resized, with ratios 0.6 and 0.9; on phones the base dialog size is
        // kept.
        if(isTablet)
            dialog?.setSizeRatio(0.6f, 0.9f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use the untyped call
            // with a safe cast, so a value of the wrong type yields null instead of throwing.
            candidateDetail = if(Build.VERSION.SDK_INT >= 33) it.getParcelable(CANDIDATE_DETAIL, CandidateDetail::class.java) else it.getParcelable<Parcelable>(CANDIDATE_DETAIL) as? CandidateDetail
            candidateEvent = if(Build.VERSION.SDK_INT >= 33) it.getParcelable(CANDIDATE_EVENT, CandidateEvent::class.java) else it.getParcelable<Parcelable>(CANDIDATE_EVENT) as? CandidateEvent
        }
    }
    override fun getViewBinding(): FragmentEventDetailBinding = FragmentEventDetailBinding.inflate(layoutInflater)

    override fun init() {
        // When binding or candidateEvent is null, nothing is filled, not even the header title.
        binding?.let {
            candidateEvent?.let {
                binding?.header?.primaryTitleTextView?.text = it.eventName

                binding?.eventDetail?.setData(it)
                binding?.eventDetail?.onClickCheckInPill = { message -> Util.showToast(null, this@EventDetailFragment, message, R.color.colorIconCalendar, R.color.colorWhite, 0, 0) }
                // The embedded view's own info and interview rows are hidden; interview details
                // are shown in this fragment's section below.
                binding?.eventDetail?.evenCandidateViewBinding?.llEventInfo?.gone()
                binding?.eventDetail?.evenCandidateViewBinding?.itvInterview?.gone()

                val itvData = it.itvData
                // With no interview data, orientation events hide the interview label, and other
                // events show the no-interview text instead.
                if (itvData.isNullOrEmpty()) {
                    binding?.clInterviewInfo?.gone()
                    if(it.isOrientation.isTrue())
                        binding?.tvInterviewLabel?.gone()
                    else
                        binding?.tvNoInterview?.visible()
                } else if (itvData != null) {
                    binding?.itvName?.setTextOrGone(itvData.sessionName)
                    binding?.itvTime?.setTextOrGone(itvData.times)
                    binding?.itvDateTime?.setTextOrGone(itvData.datetime)
                    // The session type is passed through wordFirstCap before display.
                    binding?.itvType?.setTextOrGone(WordUtils.wordFirstCap(itvData.sessionType))
                    itvData.sessionItvType?.let { itvType ->
                        binding?.itvType?.setIcon(Scheduling.SessionInterviewTypes.iconInterviewType(itvType))

                    }
                    itvData.status?.let { status->
                        binding?.tvStatus?.text = context.string(EventsEnum.EventItvLeadStatusNames.item(status)?.nameResId)
                    }
                    // Without a status the type row is hidden, even though its text and icon may
                    // have been set above.
                    if(itvData.status == null)
                        binding?.itvType?.gone()

                    // Reschedule and cancel are only offered for scheduled interviews to known non-admin users
                    val setOptions = EventsEnum.EventItvLeadStatusNames.isScheduled(itvData.status) && preferences()?.isAdmin == false
                    binding?.tvReschedule?.setVisible(setOptions)
                    binding?.tvCancel?.setVisible(setOptions)
                }
            }
        }
    }

    override fun onclickListener() {
        binding?.let {
            it.header.setHeaderListener(object: PhoneHeaderChildView.HeaderListener {
                override fun onSuffixIconClick() {
                    closeDialog(mainActivity())
                }
            })

            // The dialog is dismissed right after the reschedule request is started, without
            // waiting for its result.
            it.tvReschedule.onClick {
                ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet, Scheduling.InterviewTypeAction.RESCHEDULE)
                dismissSafe()
            }

            it.tvCancel.onClick { cancelInterview() }
            it.tvClose?.onClick { closeDialog(mainActivity()) }
        }
    }

    private fun cancelInterview() {
        ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet, callBack = { init ->
            when {
                // Only a scheduled multi-interview whose sessions run over several days goes to
                // the CANCEL_INTERVIEW flow, reusing the fetched init; because the calls are
                // null-safe, a missing interview field sends the case to the cancel dialog below.
                init.isScheduled && init.standardItvData?.itvData?.isMultiInterview.isTrue() && init.standardItvData?.itvData?.isItvSequentInMultipleDays().isTrue() -> ExecuteRequest.getInitScheduling(mainActivity(), candidateDetail, isTablet, type = Scheduling.InterviewTypeAction.CANCEL_INTERVIEW, init = init)
                else -> {
                    // The first name falls back to an empty string when the candidate or its name
                    // is null.
                    val fragment = SchedulingCancelFragment.newInstance(init, candidateDetail?.firstName.orEmpty())
                    fragment.setSchedulingCancelListener(object : SchedulingCancelFragment.SchedulingCancelListener {
                        override fun confirm(jsonObject: String) {
                            // On confirmation this dialog is closed first, then the listener, if
                            // any, reloads the lead.
                            closeDialog(mainActivity())
                            reloadListener?.reload()
                        }
                    })

                    FragmentUtil.showFragmentDialog(mainActivity(), fragment)
                }
            }
        })
    }

    companion object {
        private const val CANDIDATE_DETAIL: String = "CANDIDATE_DETAIL"
        private const val CANDIDATE_EVENT: String = "CANDIDATE_EVENT"

        @JvmStatic
        fun newInstance(candidateDetail: CandidateDetail?, candidateEvent: CandidateEvent?) = EventDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CANDIDATE_DETAIL, candidateDetail)
                putParcelable(CANDIDATE_EVENT, candidateEvent)
            }
        }
    }

}
