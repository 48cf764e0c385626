/*
 * Shows the result screen after an interview is created, rescheduled or cancelled, built only from
 * the argument bundle that newInstance fills. onCreate unpacks that bundle into fields. init then
 * sets the texts and layout and calls updateInterviewSummary. That method chooses one of three
 * outputs: a plain title and description, an embedded SchedulingSummaryFragment, or a numbered
 * interview list drawn by addDetails. The single close button notifies the listener, then
 * dismisses the dialog or goes back. For a multi-day cancellation on a tablet, addDetails also
 * rewrites the interview list of the shared Init and posts its itvSetting on EventBus.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Scheduling.InterviewAction
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.fitVertical
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentSchedulingConfirmBinding
import ai.paradox.olivia.databinding.ItemSchedulingSeqBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.scheduling.ConfirmScheduling
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.constraintlayout.widget.ConstraintLayout

import org.greenrobot.eventbus.EventBus

/**
 * A [DialogFragment] for scheduling confirm
 */
class SchedulingConfirmFragment : BaseDialogBindingFragment<FragmentSchedulingConfirmBinding>() {
    /**
     * Set only in onCreate from the arguments; when it is null, the title and description text
     * views receive null text.
     */
    private var confirmScheduling: ConfirmScheduling? = null
    private var initItv: Init? = null
    /**
     * When true the fragment runs in a fixed-height mode: the root is 350dp tall, the header is
     * hidden and, on phones, closing does not press back.
     */
    private var isChangeHeight = false
    /**
     * The CREATE default is overwritten in onCreate whenever arguments exist, so an absent or
     * mistyped value becomes null and no action check matches.
     */
    private var action: InterviewAction? = InterviewAction.CREATE
    private var recordedItv: Boolean = false
    private var onlyInfoConfirm : Boolean = false

    /**
     * Its closeDialog is invoked before this fragment dismisses itself or navigates back.
     */
    private var schedulingConfirmListener: SchedulingConfirmListener? = null

    fun setSchedulingConfirmListener(listenerRef: SchedulingConfirmListener?) {
        this.schedulingConfirmListener = listenerRef
    }

    interface SchedulingConfirmListener {

        fun closeDialog()
    }
    override fun getViewBinding(): FragmentSchedulingConfirmBinding = FragmentSchedulingConfirmBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getSerializable; older versions cast with as?, so a value
        // of the wrong type yields null rather than throwing.
        arguments?.let { args ->
            confirmScheduling = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(CONFIRM_SCHEDULING, ConfirmScheduling::class.java)
            } else {
                args.getSerializable(CONFIRM_SCHEDULING) as? ConfirmScheduling
            }
            // Booleans missing from the bundle read as false.
            isChangeHeight = args.getBoolean(IS_CHANGE_HEIGHT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                action = args.getSerializable(ACTION, InterviewAction::class.java)
                initItv = args.getSerializable(INIT_ITV, Init::class.java)
            } else {
                action = args.getSerializable(ACTION) as? InterviewAction
                @Suppress("DEPRECATION")
                initItv = args.getSerializable(INIT_ITV) as? Init
            }
            recordedItv = args.getBoolean(RECORDED_INTERVIEW)
            onlyInfoConfirm = args.getBoolean(ONLY_INFO_CONFIRM)
        }
    }

    /**
     * Configures the views from the fields set in onCreate; it assumes onCreate has already run.
     */
    override fun init() {
        if (isChangeHeight) {
            binding?.llAction?.tvDefaultOlivia?.layoutParams?.width = MATCH_PARENT
            binding?.rlRoot?.layoutParams?.height = 350.dp
                // The recorded-interview flag only removes the backgrounds when fixed-height mode
                // is also on.
                if (recordedItv){
                    binding?.rlRoot?.background =null
                    binding?.llAction?.llRoot?.background = null
                }
            binding?.layoutHeader?.root?.gone()
        }
        // Hiding the choose-time button leaves the relabelled close button as the only action.
        binding?.llAction?.tvChooseTime?.gone()
        binding?.llAction?.tvDefaultOlivia?.text = context.string(R.string.close)
        binding?.tvConfirmTitle?.text = confirmScheduling?.itvConfirmText?.status
        binding?.tvConfirmDes?.text = confirmScheduling?.itvConfirmText?.label
        updateInterviewSummary()

        // mobile
        if (!isTablet()) {
            binding?.layoutHeader?.run {
                imgActionBarClose.gone()
                tvActionBarTitle.text = InterviewAction.title(context, action)
            }
            // On phones the back key performs the close button's click, so back and close run the
            // same listener and navigation logic.
            eventBackPressKey(view, false) {
                binding?.llAction?.tvDefaultOlivia?.performClick()
            }
        }
    }

    override fun onclickListener() {

            // The listener always runs first. Tablets then dismiss the dialog, phones outside
            // fixed-height mode press back, and phones in fixed-height mode rely on the listener
            // alone.
            binding?.llAction?.tvDefaultOlivia?.onClick {
               schedulingConfirmListener?.closeDialog()

                if (isTablet()) {
                    FragmentUtil.dismiss(this@SchedulingConfirmFragment)
                } else if (!isChangeHeight) {
                    activity?.backPressed()
                }

            }

    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun isConfirm(): Boolean = confirmScheduling?.showItvSummaryConfirm.isTrue()
    private fun isCancel(): Boolean = action == InterviewAction.CANCEL
    private fun isCancelMultiInterview(): Boolean = action == InterviewAction.CANCEL_MULTIPLE_DAYS
    private fun isReschedule(): Boolean = action == InterviewAction.RESCHEDULE
    /**
     * Multi-day sequencing is read from the Init's interview data, not from confirmScheduling.
     */
    private fun isSequentMultiDays(): Boolean {
        val itvData = this.initItv?.standardItvData?.itvData
        return itvData?.isItvSequentInMultipleDays() == true
    }

    /**
     * Show interview summary
     */
    private fun updateInterviewSummary() {
        // Show interview summary if showItvSummaryConfirm equals true or multi-day interview cancellation
        if (!showItvSummary()) {
            // In the non-summary branch, a phone showing anything other than a cancellation embeds
            // the summary fragment only when the interview is pending or scheduled; tablets and
            // cancellations keep just the title and description.
            binding?.llConfirmDetails?.gone()
            if (!isTablet() && !isCancel()) {
                val isPending = initItv?.isSchedulePending() == true
                val isScheduled = initItv?.isScheduled() == true
                if (!isPending && !isScheduled) return
                binding?.tvTime?.gone()
                binding?.viewLine?.gone()
                binding?.flDetails?.visible()
                // A missing long date is passed to the summary as an empty string.
                val formatDate = confirmScheduling?.longFormattedScheduledAt ?: ""
                FragmentUtil.callFragmentInsideDialog(
                    this, SchedulingSummaryFragment.newInstance(initItv, false, false, true, formatDate),
                    R.id.flDetails
                )
            }
            return
        }
        binding?.llConfirmDetails?.visible()

        // The time row appears only for a confirmed summary that is not a multi-day sequence, so a
        // multi-day cancellation without the confirm flag formats the time but keeps the row
        // hidden.
        val isVisible = isConfirm() && !isSequentMultiDays()
        context?.let { 
            // scheduledAt is parsed with a pattern that expects a literal trailing Z, and the
            // result is written into tvTime in the user's language using the long pattern.
            Moment.getFormatDate(
                it, binding?.tvTime, confirmScheduling?.scheduledAt?.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                LanguageUtil.getLanguage(preferences()),
                SHORT_SCHEDULED_AT_PATTERN, null
            ) 
        }
        binding?.tvTime?.setVisible(isVisible)
        binding?.viewLine?.setVisible(isVisible)

        // Uses confirmScheduling's details when the confirm flag is set and the list is non-empty;
        // otherwise it uses the Init's list, and null becomes empty. Example: flag true but an
        // empty list falls back to the Init's list.
        val itvDetails = if (confirmScheduling?.showItvSummaryConfirm.isTrue()
            && !confirmScheduling?.interviewDetails.isNullOrEmpty()) {
            confirmScheduling?.interviewDetails
        } else {
            initItv?.standardItvData?.itvData?.interviewDetails
        } ?: arrayListOf()
        // Hide the details list for a single interview unless it spans multiple days
        if (itvDetails.size < 2 && !isSequentMultiDays())  {
            binding?.llDetails?.gone()
            return
        }
        binding?.llDetails?.visible()

        // Add sequence summary details into view
        addDetails(itvDetails)
    }

    /**
     * Adds one row per interview to the details list.
     */
    private fun addDetails(itvDetails: List<ItvSequentialList>?) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding?.llDetails?.removeAllViews()
        itvDetails?.forEachIndexed { index, item ->
            ViewUtil.getLayoutInflaterFragment(this)?.let { inflater ->
                ItemSchedulingSeqBinding.inflate(inflater).apply {
                    tvSchedulingName.text = item.name
                    tvSchedulingName.visible()
                    tvSchedulingNumber.visible()
                    // Numbers are 1-based, so index 0 shows "1".
                    tvSchedulingNumber.text = (index + 1).toString()
                    tvSchedulingShortDate.setTextSize(15f)
                    tvSchedulingShortTime.setTextSize(15f)
                    // Is selected interview
                    if (item.selected.isTrue()) {
                        tvSchedulingTime.text = "(${context?.string(if (isCancelMultiInterview()) R.string.canceled else R.string.reschedule)})"
                        tvSchedulingTime.textColor(context, R.color.colorMenuInbox)
                        if(isCancelMultiInterview()) {
                            tvSchedulingName.let {
                                it.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                it.setTextColor(it.context.color(R.color.colorNoChat))
                            }
                        }
                    } else
                        // Sequential multiple days
                        if (isSequentMultiDays()) {
                            tvSchedulingTime.text = item.shortFormatedScheduledAt?.date
                        } else {
                            tvSchedulingTime.text = item.shortFormatedScheduledAt?.time
                            tvSchedulingTime.textColor(tvSchedulingTime.context, R.color.colorText)
                        }
                    // Sequential multiple days
                    if (!item.selected.isTrue() && isSequentMultiDays()) {
                        tvSchedulingShortDate.text = item.getDuration(tvSchedulingShortDate.context, false)
                        tvSchedulingShortTime.text = item.shortFormatedScheduledAt?.time
                    } else {
                        tvSchedulingShortDate.gone()
                        tvSchedulingShortTime.gone()
                    }
                    // Runs after layout and passes whether the row is first or last, so
                    // fitVertical can treat the connector's ends differently.
                    viewSeq.postLayoutParams { lp ->
                        (lp as? ConstraintLayout.LayoutParams)?.let {
                            it.fitVertical(tvSchedulingNumber.id, index == 0, index == itvDetails.lastIndex)
                        }
                    }
                    // The selection controls of the shared row layout are hidden because this list
                    // is read-only.
                    viewLine.gone()
                    viewItvSelected.gone()
                    tvSchedulingSelected.gone()
                    ViewUtil.addView(binding?.llDetails, root)
                }
            }
        }

        // When multi interview cancel is done, keep only the unselected interviews in the list
        if (isCancelMultiInterview() && isTablet()) {
            this.initItv?.standardItvData?.itvData?.interviewDetails = initItv?.standardItvData?.itvData?.unSelectedItv()
            EventBus.getDefault().post(initItv?.itvSetting)
        }
    }
    /**
     * Show interview summary
     *  - Confirmation of Interview creation, when showitvSummaryConfirm== true
     *  - confirmation of multi-day Interview cancel
     */
    private fun showItvSummary() = confirmScheduling?.showItvSummaryConfirm.isTrue() || isCancelMultiInterview()

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        private const val CONFIRM_SCHEDULING = "CONFIRM_SCHEDULING"
        private const val IS_CHANGE_HEIGHT = "IS_CHANGE_HEIGHT"
        private const val ACTION = "ACTION"
        private const val RECORDED_INTERVIEW = "RECORDED_INTERVIEW"
        private const val ONLY_INFO_CONFIRM = "ONLY_INFO_CONFIRM"
        private const val INIT_ITV = "INIT_ITV"

        // Day, month, ordinal day and year pattern passed to Moment.getFormatDate for the time
        // row.
        private const val SHORT_SCHEDULED_AT_PATTERN = "dddd, MMMM Do, YYYY"

        // Every value travels in the arguments bundle rather than in fields. The flags default to
        // false, so callers pass only what differs.
        fun newInstance(
            confirmScheduling: ConfirmScheduling?, init: Init?,
            action: InterviewAction?, isChangeHeight: Boolean = false,
            recordedItv: Boolean = false, onlyInfoConfirm: Boolean = false
        ) =
            SchedulingConfirmFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONFIRM_SCHEDULING, confirmScheduling)
                    putSerializable(INIT_ITV, init)
                    putSerializable(ACTION, action)
                    putBoolean(IS_CHANGE_HEIGHT, isChangeHeight)
                    putBoolean(RECORDED_INTERVIEW, recordedItv)
                    putBoolean(ONLY_INFO_CONFIRM, onlyInfoConfirm)
                }
            }
    }
}
