/*
 * Wraps a Koin lookup of AssistViewModel for this fragment in a zero-argument function, so the
 * lookup runs only when the function is called.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.viewmodel.AssistViewModel

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class AssistViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> AssistViewModel {

    override fun invoke(): AssistViewModel {
        // The owner and parameter lambdas are handed on unevaluated; qualifier may be null.
        return fragment.getViewModel(qualifier, owner, AssistViewModel::class, parameters)
    }
}
