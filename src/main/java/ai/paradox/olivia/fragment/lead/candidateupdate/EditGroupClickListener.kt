/*
 * Forwards each no-argument invocation to the fragment's editGroup method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class EditGroupClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editGroup()
}
