/*
 * Adds the schedule-or-reschedule mode, read from the fragment arguments, and picks the header
 * title for that mode.
 */
package ai.paradox.olivia.fragment.career_fair_mode.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseCfmScheduleItvFragment<VB: ViewBinding> : BaseCfmSummaryDetailFragment<VB>() {

    protected var isReschedule: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False when the arguments or the key are missing.
        isReschedule = arguments?.getBoolean(IS_RESCHEDULE) ?: false
    }

    override fun init() {
        super.init()
        // Runs after super.init, so the title text is set once the header styling is done.
        getItemHeader()?.primaryTitleTextView?.text = context.string(
            if (isReschedule) R.string.update_candidate_interview
            else R.string.schedule_candidate_interview
        )
    }

    interface ScheduleItvListener : CfmSummaryDetailListener {
        fun onScheduleItvSuccess()
    }

    companion object {
        const val IS_RESCHEDULE = "IS_RESCHEDULE"
    }
}
