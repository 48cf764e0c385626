/*
 * Wraps a Koin lookup of StatementViewModel in a no-argument function, so code expecting a () ->
 * ViewModel can resolve it later against the stored activity.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.viewmodel.StatementViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class StatementViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    /**
     * Each call forwards the stored qualifier, owner factory and optional parameters unchanged,
     * with StatementViewModel::class as the requested type.
     */
    override fun invoke() =
        activity.getViewModel<StatementViewModel>(qualifier, owner, StatementViewModel::class, parameters)
}
