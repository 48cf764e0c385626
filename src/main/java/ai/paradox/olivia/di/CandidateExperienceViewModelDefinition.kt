/*
 * Constructs the candidate-experience view model from the repository and the Application in scope.
 * Both are looked up at each creation, so Koin must hold an Application binding before the first
 * request.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.CandidateExperienceRepository
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CandidateExperienceViewModelDefinition: Function2<Scope, DefinitionParameters,
    CandidateExperienceViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CandidateExperienceViewModel =
      CandidateExperienceViewModel(scope.get<CandidateExperienceRepository>(), scope.get<Application>())
}
