/*
 * Gathers resource tables for the evaluation flow: each constant bundles an integer code with the
 * string, drawable and colour ids a screen shows for that state. No lookup functions are declared,
 * so callers pick entries directly or match on value.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class EvaluationEnum {
    /**
     * A 0 in a resource slot marks no resource, as in NOT_STARTED's partial title and INCOMPLETE's
     * end icon; REVIEWING uses -1 as its value, outside the 0..2 of the others.
     */
    enum class EvaluationStatus(val value: Int,
                                val textTitleResId: Int,
                                val partialTitleResId: Int,
                                val textButtonResId: Int,
                                val iconResId: Int,
                                val iconEndResId: Int,
                                val iconResColorId: Int) {
        NOT_STARTED(0, R.string.no_candidate_evaluations, 0,
                R.string.evaluate_candidate,
                R.drawable.ic_assessment,
                R.drawable.ic_next, R.color.colorPrimary),
        INCOMPLETE(1, R.string.evaluation_ongoing, 0,
                R.string.evaluation_in_progress,
                R.drawable.ic_sync, 0, R.color.colorNoChat),
        COMPLETED(2, R.string.evaluation_completed,
                R.string.evaluation_partially_completed,
                R.string.review_evaluation,
                R.drawable.ic_view_offer,
                R.drawable.ic_next, R.color.colorPrimary),
        REVIEWING(-1, R.string.evaluation_completed,
                R.string.evaluation_partially_completed,
                R.string.close_evaluation, R.drawable.ic_segment_hide, R.drawable.ic_next,
                R.color.colorNoChat)
    }

    enum class ConfirmDialogData(val cancelTextResId: Int,
                                 val confirmTextResId: Int,
                                 val confirmColor: Int) {
        /**
         * Both entries use the same two strings with cancel and confirm swapped; REQUIRED makes
         * exiting the confirm action.
         */
        REQUIRED(R.string.continue_evaluation, R.string.exit_evaluation, R.color.colorE52D2D),
        NON_REQUIRE(R.string.exit_evaluation, R.string.continue_evaluation, R.color.colorMenuInbox)
    }

    enum class StepStatus(val value: Int, val colorResId: Int) {
        NOT_STARTED(0, R.color.colorLineBar),
        /**
         * WAS_SKIP and COMPLETED share a colour, so only NOT_STARTED looks different.
         */
        WAS_SKIP(1, R.color.colorPrimary),
        COMPLETED(2, R.color.colorPrimary)
    }

    /**
     * @property THUMBS : Thumbs Up/Down
     * @property EMOJI : List Emoji
     * @property STARS : Star
     * @property OPEN_END : Open
     * @property DROPDOWN : Dropdown (list)
     */
    enum class RatingTheme(val value: Int) {
        THUMBS(1),
        EMOJI(2),
        STARS(3),
        TEXT(4),
        OPEN_END(5),
        DROPDOWN(6)
    }
}
