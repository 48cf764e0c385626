/*
 * Turns candidate mobility init data into a CandidateMobilityFragment, gives the fragment the
 * submit listener, and shows it in the activity's no-footer container with a down-up transition.
 * The candidate detail from construction goes to the fragment and may be null.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityFragment
import ai.paradox.olivia.model.candidateMobility.CandidateMobilityInitData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

internal class CandidateMobilityInitDataCallback(
    private val candidateDetail: CandidateDetail?,
    private val mainActivity: MainActivity,
    private val submitCandidateCallback: CandidateMobilityFragment.SubmitCandidateMobilityListener
) : ((CandidateMobilityInitData?) -> Unit) {
    override fun invoke(data: CandidateMobilityInitData?) {
        // The data must not be null: for a null result the !! throws NullPointerException before
        // any fragment is built.
        val candidateMobilityFragment = CandidateMobilityFragment.newInstance(
            data!!,
            candidateDetail
        )
        // The listener is set before navigation, so the fragment already holds it when it is
        // shown.
        candidateMobilityFragment.setUpdateCandidateMobilityListener(submitCandidateCallback)
        candidateMobilityFragment.navigationFragment(
            mainActivity,
            resID = R.id.containerNoFooter,
            effect = EffectFragment.DOWN_UP
        )
    }
}
