/*
 * Forwards each invocation, taking no arguments, to the fragment's editLocation method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class EditLocationClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editLocation()
}
