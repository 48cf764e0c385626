package ai.paradox.olivia.fragment.lead.candidateupdate

/**
 * Click callback that opens group editing through the fragment.
 */
internal class AddNewCandidateFragmentOnclickListener2(private val fragment: AddNewCandidateFragment) :
  kotlin.Function0<kotlin.Unit> {
  
  override fun invoke() = fragment.editGroup()
}
