/*
 * Adapts the fragment's addCandidateOnly method into a no-argument Kotlin function that forwards
 * each call.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class AddCandidateOnlyClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.addCandidateOnly()
}
