/*
 * Forwards each no-argument invocation to the fragment's back method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class BackClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.back()
}
