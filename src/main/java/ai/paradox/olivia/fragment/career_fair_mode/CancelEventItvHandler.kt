/*
 * Cancels a candidate's event interview from the summary screen. Outside offline mode, it removes
 * the candidate from the event's stored preferences off the main thread. It then shows a
 * cancellation snackbar and returns to candidate search.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.utils.EnvironmentUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelEventItvHandler(
    private val fragment: CfmCandidateSummaryFragment,
    private val candidateId: String
) {
    suspend fun execute() {
        if (!EnvironmentUtil.isOfflineModeStarted()) {
            withContext(Dispatchers.Default) {
                // A missing event id falls back to 0.
                fragment.preferences()?.removeEventCandidate(
                    fragment.event?.id ?: 0L,
                    candidateId
                )
            }
        }
        fragment.activity?.showSnackBar(fragment.context.string(R.string.interview_is_canceled))
        fragment.backToSearchForCandidatePage()
    }
}
