/*
 * Exposes the Koin lookup of the EventManagementViewModel as a plain no-argument function, so
 * callers can fetch the view model when needed.
 */
package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.viewmodel.EventManagementViewModel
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
class EventManagementViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EventManagementViewModel {
    override fun invoke(): EventManagementViewModel {
        // The owner function decides whose scope holds the view model, and the optional parameters
        // function, if given, supplies its constructor arguments.
        return fragment.getViewModel(qualifier, owner, EventManagementViewModel::class, parameters)
    }
}
