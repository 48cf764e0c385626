/*
 * Handles a choice from the candidate options sheet for one schedule session. It copies the
 * session, closes the sheet and then either adds a registered candidate, creates a new candidate
 * or confirms deletion. Screens opened here report back through listeners that call addCandidate
 * with the original session, so results land on the tapped session rather than the copy.
 */
package ai.paradox.olivia.fragment.events.ev_detail.schedule

import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.fragment.events.ev_detail.candidates.EvDetailCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvAddRegCandidateFragment
import ai.paradox.olivia.fragment.events.ev_detail.schedule.add_candidate.EvCandidateOptionFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.JsonUtil

class CandidateOptionItemListener internal constructor(
    private val fragment: EvSessionDetailFragment,
    private val data: ScheduleSession,
    private val optionFragment: EvCandidateOptionFragment,
    private val position: Int
) : EvCandidateOptionFragment.CandidateOptionListener {
    override fun itemClick(type: Int?) {
        // Copy of the session, placed right after the selected one
        val tmp = JsonUtil.fromJson<ScheduleSession>((fragment.itvSession ?: data).toJson())
        tmp?.fromDt = data.fromDt
        tmp?.toDt = data.toDt
        // For example, tapping the session at position 2 gives the copy order 3.
        tmp?.order = position + 1
        // The sheet closes before the when, so it also closes for a null type or one that matches
        // no branch.
        optionFragment.dismiss()
        when (type) {
            EventsEnum.ActionOIt.ADD_REGISTER_CANDIDATE.value -> {
                EvAddRegCandidateFragment.newInstance(
                    fragment.event,
                    tmp,
                    data.id ?: 0L
                ).apply {
                    onAddRegCandidateListener = object : EvAddRegCandidateFragment.OnAddRegCandidateListener {
                        override fun scheduleRegCandidate(regCandidate: CandidateDetail) {
                            fragment.addCandidate(regCandidate, data)
                        }
                    }
                }.navigationFragment(optionFragment.mainActivity(), effect = EffectFragment.DOWN_UP)
            }
            EventsEnum.ActionOIt.ADD_NEW_CANDIDATE.value -> {
                val newCandidateFragment = AddEvCandidateToSessionFragment.newInstance(fragment.event, tmp)
                newCandidateFragment.setOnClickAddCandidate(object : AddNewCandidateFragment.OnClickAddCandidate {
                    override fun successAdd(type: Int, lead: CandidateDetail?, isShow: Boolean) {
                        // Type is compared with enum ordinals, so reordering EventCandidateAction
                        // changes which branch matches.
                        if (type == EventsEnum.EventCandidateAction.VIEW_EXISTING_CANDIDATE.ordinal) {
                            // A null lead opens the detail with leadID 0L.
                            EvDetailCandidateFragment.newInstance(lead?.leadID ?: 0L).navigationFragment(fragment.mainActivity())
                        } else if (type == EventsEnum.EventCandidateAction.ADD_NEW_CANDIDATE.ordinal) {
                            // A null lead adds nothing.
                            lead?.let { fragment.addCandidate(it, data) }
                        }
                    }
                })
                newCandidateFragment.navigationFragment(optionFragment.mainActivity())
            }
            EventsEnum.ActionOIt.DELETE_EVENT.value -> {
                // Deletion runs only after the user confirms, and the toast callback gets the
                // fragment, the sheet and the session.
                fragment.showDialogConfirmDelete {
                    fragment.deleteEvItv(data.id ?: 0L, ItemDeletedToastCallback(fragment, optionFragment, data))
                }
            }
        }
    }
}
