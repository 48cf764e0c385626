/*
 * Forwards each invocation, taking no arguments, to showActionAddCandidateMenu on the held
 * fragment.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class ShowActionAddCandidateMenuClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.showActionAddCandidateMenu()
}
