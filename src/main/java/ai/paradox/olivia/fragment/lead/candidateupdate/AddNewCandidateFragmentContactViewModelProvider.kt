/*
 * Resolves ContactViewModel through Koin when invoked, handing the stored fragment, qualifier,
 * owner supplier and optional parameter supplier unchanged to getViewModel.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.viewmodel.ContactViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class AddNewCandidateFragmentContactViewModelProvider(private val fragment: Fragment,
                                                      private val qualifier: Qualifier?,
                                                      private val owner: () -> ViewModelOwner,
                                                      private val parameters: (() -> DefinitionParameters)?): Function0<ContactViewModel> {
  /**
   * The owner and parameters are passed as functions rather than values, so they are evaluated
   * inside getViewModel and not when this provider is built.
   */
  override fun invoke(): ContactViewModel {
    return fragment.getViewModel(qualifier,owner,ContactViewModel::class, parameters)
  }
}
