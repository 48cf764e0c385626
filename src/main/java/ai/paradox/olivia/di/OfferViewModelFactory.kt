/*
 * Builds an OfferViewModel from the OfferRepository and Application found in the scope, ignoring
 * definition parameters. Both must be resolvable, or construction throws.
 */
package ai.paradox.olivia.di

import ai.paradox.olivia.repository.OfferRepository
import ai.paradox.olivia.viewmodel.OfferViewModel
import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferViewModelFactory : (Scope, DefinitionParameters) -> OfferViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferViewModel =
        OfferViewModel(
            scope.get<OfferRepository>(),
            scope.get<Application>()
        )
}
