/*
 * Forwards each invocation, taking no arguments, to the fragment's editLanguage method.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

internal class EditLanguageClickListener(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editLanguage()
}
