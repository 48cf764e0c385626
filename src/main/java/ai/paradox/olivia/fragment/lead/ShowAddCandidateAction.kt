/*
 * Opens the lead fragment's add-candidate view whenever this action is invoked.
 */
package ai.paradox.olivia.fragment.lead

class ShowAddCandidateAction(private val leadFragment: LeadFragment) : () -> Unit {

    override fun invoke() {
        leadFragment.showAddCandidateView()
    }

}
