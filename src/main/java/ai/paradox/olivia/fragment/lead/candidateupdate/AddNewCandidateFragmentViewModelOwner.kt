/*
 * Supplies a ViewModelOwner built from the held fragment on each call, for use in Koin view-model
 * lookups.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class AddNewCandidateFragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(fragment)
  }
}
