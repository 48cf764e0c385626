package ai.paradox.olivia.fragment.lead.candidateupdate

/**
 * Click callback that adds the candidate through the fragment.
 */
internal class AddNewCandidateFragmentOnclickListener6(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.addCandidateOnly()
}
