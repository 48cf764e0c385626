/*
 * Fills a dashboard card about an event's registration: the close time (or a concluded message)
 * and a count of scheduled candidates. init runs after the base init, reads the event held by the
 * base fragment and writes into the child binding. Every access is null-safe, so a missing event
 * or binding leaves those views as the layout set them. When no denominator is present, the
 * progress bar is hidden and the count is shown against an unlimited label instead of a ratio.
 */
package ai.paradox.olivia.fragment.events.ev_detail.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.uppercaseFirstAndLowercaseAll
import ai.paradox.olivia.databinding.FragmentEvDbRegistrationBinding
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.Gravity
import android.view.LayoutInflater

class EvDbRegistrationFragment : BaseEvDashboardItemFragment<FragmentEvDbRegistrationBinding>() {
    companion object {
        fun newInstance(): EvDbRegistrationFragment {
            return EvDbRegistrationFragment()
        }
    }

    override fun getChildVBinding(): FragmentEvDbRegistrationBinding =
        FragmentEvDbRegistrationBinding.inflate(LayoutInflater.from(context))

    override fun init() {
        super.init()
        // On phones only, the card root gets the margins passed here; tablets keep the layout's
        // own spacing.
        if (!isTablet() && childBinding?.root != null) {
            childBinding?.root?.setMarginLayouts(24f, 16f, 24f, 16f)
        }
        childBinding?.tvEndTimeTitle?.text = "${context.string(R.string.registration_ends)}:"

        // isTrue on the nullable flag means a missing registration or flag falls through to the
        // date branch.
        if (event?.eventRegistration?.isClosedRegistration.isTrue()) {
            childBinding?.tvEndTimeValue?.text = context.string(
                R.string.registration_has_concluded
            )
        } else {
            // The close time is formatted into a two-line text: month, day and year, then hour and
            // AM/PM. It is case-normalised and followed by the time zone abbreviation in
            // parentheses. The last pattern depends on offline mode: in offline mode it matches a
            // literal Z, otherwise a numeric offset such as +0000. Missing values are passed as
            // empty strings.
            childBinding?.tvEndTimeValue?.text = StringBuilder().append(
                DateParser.convertPatternToFormatString(
                    event?.eventRegistration?.closedRegistrationAt ?: "",
                    "MMMM d, yyyy \nhh:mm a",
                    event?.tzStr ?: "",
                    if (EnvironmentUtil.isOfflineModeStarted()) "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    else "yyyy-MM-dd'T'HH:mm:ssZ"
                ).uppercaseFirstAndLowercaseAll()
            ).append(" (").append("${event?.tzAbbr}").append(')').toString()
        }

        //Schedule Candidate progress
        val numerator = event?.eventRegistration?.scheduledCandidateNumerator?.toInt()
        // Both counts are truncated to Int, and either is null when the registration or count is
        // absent.
        val denominator = event?.eventRegistration?.scheduledCandidateDenominator?.toInt()
        childBinding?.vbProgress?.let {
            val nominatorStr = numerator.toString()
            it.setData(
                WordUtils.addStrongText(it.context.string(R.string.candidates_scheduled)),
                "${WordUtils.addStrongText(nominatorStr)} / $denominator"
            )
            // A null denominator is treated as no limit. The ratio bar is hidden, and the text
            // shows the bold count over the unlimited label, aligned to the start.
            if (denominator != null) {
                it.setProgressBarValue(numerator, denominator)
            } else {
                it.progressBar?.pbProgress?.gone()
                it.progressBar?.tvProgress?.text = WordUtils.fromHtml(
                    "${WordUtils.addStrongText(numerator?.toString())} / ${
                        it.context.string(R.string.unlimited)
                    }"
                )
                it.progressBar?.tvProgress?.gravity = Gravity.START
            }
        }
    }

    override fun onclickListener() {

    }
}
