/*
 * Forwards each no-argument invocation to the fragment's editJob method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class EditJobClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editJob()
}
