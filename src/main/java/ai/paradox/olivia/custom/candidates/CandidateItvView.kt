/*
 * Shows a candidate's interview card in one of three states: an interview already scheduled, every
 * session's slots full, or nothing scheduled yet. setItvData is the entry point. It clears the
 * view with resetAllReview, records in isReschedule whether an interview exists, and shows the
 * matching block. showSchedulingItv later relies on that flag to label the in-progress text and to
 * decide which block to bring back. Button taps go to an ItvListener, and cancelling takes two
 * steps through a confirm prompt.
 */
package ai.paradox.olivia.custom.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.PatternDateTime
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.DrawableExtension
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getRightDrawable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setRightDrawable
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.CustomLinerLayout
import ai.paradox.olivia.custom.protocols.InfoTvProtocol
import ai.paradox.olivia.databinding.ItemCandidateItvViewBinding
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSession
import ai.paradox.olivia.model.interviewnew.InterviewDetail
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView

class CandidateItvView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CustomLinerLayout<ItemCandidateItvViewBinding>(context, attrs) {

    /**
     * Only setItvData sets this to true, when it receives an interview detail; showSchedulingItv
     * reads it afterwards.
     */
    private var isReschedule = false
    private var itvListener: ItvListener? = null

    override fun getViewBinding() =
        ItemCandidateItvViewBinding.inflate(LayoutInflater.from(context), this, true)

    val candidateItvViewBinding get() = binding

    /**
     * Hides every state-specific element and empties the info grid so each call to setItvData
     * starts blank; tvItvStatus is not hidden, only overwritten by the caller.
     */
    fun resetAllReview() {
        binding?.imgWarning?.gone()
        binding?.tvItvDescription?.gone()
        binding?.flScheduleItv?.gone()
        binding?.llScheduledItv?.gone()
        binding?.llConfirmCancelItv?.gone()
        binding?.tvSchedulingItv?.gone()
        binding?.glInfoItv?.run {
            gone()
            if (childCount > 0) removeAllViews()
        }
    }

    /**
     * Builds three info rows (date and time, session type, interviewer) and hands them to
     * setItvInfo, which replaces whatever the grid held.
     */
    private fun setItvDetailData(itvDetail: InterviewDetail) {
        val eventItv = itvDetail.eventItv
        val listInfo = mutableListOf<TextView>()
        val timeView = InfoTvProtocol(
            R.drawable.ic_calendar_24,
            paddingLeft = 4f,
            gap = 0f
        ).toTextView(context).apply {
            // A null scheduledAt or tzStr becomes an empty string before DateParser converts the
            // time. The result is parsed back as "yyyy-MM-dd HH:mm:ss" and shown as weekday,
            // abbreviated month, ordinal day, year, "at" and a 12-hour time in the user's
            // language.
            Moment.getFormatDate(
                this@CandidateItvView.context,
                this,
                DateParser.convertPatternToFormatString(
                    itvDetail.scheduledAt ?: "",
                    "yyyy-MM-dd HH:mm:ss",
                    eventItv?.tzStr ?: "",
                    PatternDateTime.Pattern.YYYYMMddTHHmmssZ.value
                ).toDate("yyyy-MM-dd HH:mm:ss"),
                LanguageUtil.getLanguage(AppPreferences.getInstance(this@CandidateItvView.context)),
                "dddd, MMM. Do, YYYY [at] h:mm a",
                null
            )
        }
        // A missing session type falls back to 0 when the icon is picked.
        val sessionType = eventItv?.sessionItvType.run { this ?: 0 }
        val videoCallView = InfoTvProtocol(
            Scheduling.SessionInterviewTypes.iconInterviewType(sessionType),
            12f to 12f,
            10f,
            6f,
            eventItv?.sessionType
        ).toTextView(context)
        // The name comes from the interviewer JSON's "full_name" key; with no interviewer the text
        // is null.
        val interviewerView = InfoTvProtocol(
            R.drawable.ic_group_type,
            14f to 10f,
            9f,
            text = eventItv?.interviewer?.let { with(JsonExtension) { it.getString("full_name") } }
        ).toTextView(context)

        listInfo.add(timeView)
        listInfo.add(videoCallView)
        listInfo.add(interviewerView)

        setItvInfo(listInfo)
    }

    /**
     * Replaces the grid's children with the given views.
     */
    fun setItvInfo(list: List<TextView>) {
        binding?.glInfoItv?.let { glInfoItv ->
            if (glInfoItv.childCount > 0)
                glInfoItv.removeAllViews()
            list.forEach {
                ViewUtil.addView(glInfoItv, it)
                (it.layoutParams as? GridLayout.LayoutParams)?.apply {
                    // Each view gets column weight 1 and width 0, so the width is set by the
                    // weight rather than by the text length.
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    width = 0
                }?.also { layoutParams ->
                    it.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Exactly one of the scheduled actions and the confirm-cancel prompt is visible after this
     * call.
     */
    private fun setConfirmCancelVisible(isVisible: Boolean) {
        binding?.llScheduledItv?.setVisible(!isVisible)
        binding?.llConfirmCancelItv?.setVisible(isVisible)
    }

    /**
     * While isShow is true, only the progress label is shown. When it is false, the scheduled
     * block returns if an interview exists, otherwise the schedule button does. llConfirmCancelItv
     * is left as it was.
     */
    fun showSchedulingItv(isShow: Boolean) {
        binding?.flScheduleItv?.gone()
        binding?.llScheduledItv?.gone()
        binding?.tvSchedulingItv?.gone()
        when {
            isShow -> {
                binding?.tvSchedulingItv?.run {
                    // takeIf yields null when isReschedule is false, so the elvis operator falls
                    // back to the plain scheduling text.
                    text = context.string(R.string.rescheduling.takeIf { isReschedule } ?: R.string.scheduling)
                    visible()
                }
            }
            isReschedule -> binding?.llScheduledItv?.visible()
            else -> binding?.flScheduleItv?.visible()
        }
    }

    fun setItvData(itvDetail: InterviewDetail?, itvSessions: List<EvItvSession>) {
        resetAllReview()
        // Cleared before branching so a flag from an earlier interview cannot leak into the other
        // states.
        isReschedule = false
        when {
            itvDetail != null -> {
                isReschedule = true
                binding?.tvItvStatus?.text = context.string(R.string.interview_scheduled_)
                binding?.llScheduledItv?.visible()
                binding?.glInfoItv?.visible()
                setItvDetailData(itvDetail)
            }
            // No session has a free slot left
            itvSessions.all { it.slots.isNullOrEmpty() } -> {
                // all() is true for an empty list, so having no sessions at all also lands in this
                // "full" state.
                binding?.tvItvStatus?.text = context.string(R.string.all_interview_spots_are_full)
                binding?.tvItvDescription?.text = context.string(R.string.if_needed_please_go_to_event_builder_on_desktop_to_add_more_interview_spots)
                binding?.imgWarning?.visible()
                binding?.tvItvDescription?.visible()
            }
            else -> {
                binding?.tvItvStatus?.text = context.string(R.string.no_interviews_scheduled)
                binding?.flScheduleItv?.visible()
            }
        }
    }

    /**
     * Passing null detaches the listener, and later taps are then ignored.
     */
    fun setItvListener(itvListener: ItvListener?) {
        this.itvListener = itvListener
    }

    override fun initListener() {
        binding?.run {
            flScheduleItv.onClick { itvListener?.onScheduleItv() }

            flRescheduleItv.onClick { itvListener?.onRescheduleItv() }

            // Cancel only swaps in the confirm prompt; onCancelItv fires from tvConfirmCancel, and
            // tvNeverMindCancel restores the scheduled actions.
            flCancelItv.onClick { setConfirmCancelVisible(true) }

            tvConfirmCancel.onClick { itvListener?.onCancelItv() }

            tvNeverMindCancel.onClick { setConfirmCancelVisible(false) }
        }
    }

    override fun initView() {
        binding?.run {
            // Tints the schedule button's right drawable. If there is none, null is passed to
            // setRightDrawable.
            tvScheduleItv.getRightDrawable()?.apply {
                with(DrawableExtension) {
                    setFilterColor(tvScheduleItv.context.color(R.color.colorNoChat))
                }
            }.also {
                tvScheduleItv.setRightDrawable(it)
            }
        }
    }

    /**
     * Callbacks for the schedule, reschedule and confirmed-cancel taps.
     */
    interface ItvListener {
        fun onScheduleItv()

        fun onRescheduleItv()

        fun onCancelItv()
    }

}
