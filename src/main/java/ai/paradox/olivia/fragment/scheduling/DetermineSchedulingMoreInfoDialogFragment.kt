/*
 * Fills the dialog's three text views with explanatory lines, each a bold title followed by its
 * content, both taken from string resources. getViewBinding supplies the inflated layout, and init
 * passes each title and content pair through getText to build styled text.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentDetermineSchedulingMoreInfoBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.WordUtils
import android.text.Spanned

class DetermineSchedulingMoreInfoDialogFragment :
    BaseDialogBindingFragment<FragmentDetermineSchedulingMoreInfoBinding>() {

    /**
     * Inflated from the fragment's layoutInflater without a parent container.
     */
    override fun getViewBinding(): FragmentDetermineSchedulingMoreInfoBinding {
        return FragmentDetermineSchedulingMoreInfoBinding.inflate(layoutInflater)
    }

    /**
     * Left empty, so this dialog adds no click handlers.
     */
    override fun onclickListener() {

    }

    /**
     * Every binding access is null-safe, so if the binding is null no text is set and nothing
     * throws.
     */
    override fun init() {
        binding?.tvInOrderMoreInfo?.setText(
            getText(
                context.string(R.string.in_order),
                context.string(
                    R.string.schedule_the_interviews_consecutively_in_chronological_order_example_1_2_3_4
                )
            )
        )
        binding?.tvAnyOrderMoreInfo?.setText(
            getText(
                context.string(R.string.any_order),
                ActivityUtil.getString(
                    context, R.string.schedule_the_interviews_consecutively_but_the_interviews_can_be_in_any_order_example_1_2_3_4_or_2_4_1_3
                )
            )
        )
        binding?.tvMultipleDaysMoreInfo?.setText(
            getText(
                context.string(R.string.multiple_days),
                ActivityUtil.getString(
                    context, R.string.let_the_candidate_choose_a_time_for_each_interview_separately_interviews_can_occur_on_the_same_day_or_over_multiple_days_based_on_interviewer_availability
                )
            )
        )
    }

    // Renders "<b>title:</b> content", avoiding a doubled colon when the title already ends with one
    private fun getText(title: String?, content: String?): Spanned {
        // For example, a title of "In order:" becomes "<b>In order:</b> …", and a title without a
        // colon gets one added.
        return WordUtils.fromHtml("<b>${title?.removeSuffix(":")}:</b> $content")
    }
}
