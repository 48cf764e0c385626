package ai.paradox.olivia.fragment.form.editable

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Used from the [FormImproveFragment].
 *
 * Class is used for providing the owner of a ViewModel.
 */
class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // Resolved on each call, with the given fragment itself as owner.
        return ViewModelOwner.from(fragment)
    }
}
