/*
 * Forwards each invocation, taking no arguments, to the fragment's editCandidateType method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class EditCandidateTypeClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editCandidateType()
}
