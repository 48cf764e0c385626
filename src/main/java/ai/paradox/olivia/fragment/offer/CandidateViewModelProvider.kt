/*
 * Adapts a Koin view-model lookup into a plain () -> ViewModel. Each call resolves
 * CandidateViewModel against whatever owner the owner factory returns at that moment.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.viewmodel.CandidateViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CandidateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * The class is fixed here. Qualifier and parameters may be null and are passed to Koin
     * unchanged.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(
            qualifier       = qualifier,
            owner           = owner,
            clazz           = CandidateViewModel::class,
            parameters      = parameters
        )

}
