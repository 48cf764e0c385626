/*
 * Wraps a Koin view model lookup in a no-argument function, so callers can fetch the
 * CandidateViewModel on demand each time it is invoked.
 */
package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.viewmodel.CandidateViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Used from the [FormImproveFragment].
 *
 * Class is used for providing the View Model instance.
 */
class CandidateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CandidateViewModel {
    override fun invoke(): CandidateViewModel {
        // The owner and parameters arrive as functions, so they are evaluated during this lookup
        // rather than when the provider is built.
        return fragment.getViewModel(qualifier, owner, CandidateViewModel::class, parameters)
    }
}
