/*
 * Resolves an InterviewViewModel through Koin's getViewModel, passing on the stored qualifier,
 * owner factory and optional parameter factory unchanged. Wrapping these in a function object lets
 * the lookup wait until the view model is first needed.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.viewmodel.InterviewViewModel
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class InterviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> InterviewViewModel {
    /**
     * The owner's ViewModelStore holds the instance, so repeated calls with the same owner return
     * the same view model.
     */
    override fun invoke(): InterviewViewModel {
        return fragment.getViewModel(
            qualifier,
            owner,
            InterviewViewModel::class,
            parameters
        )
    }
}
