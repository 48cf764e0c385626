package ai.paradox.olivia.activity

import androidx.appcompat.app.AppCompatActivity
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ViewModelOwner.Companion.from

/**
 * Supplies this activity as the ViewModel owner, built anew on every call.
 */
class ViewModelOwnerProvider(private val activity: AppCompatActivity) : Function0<ViewModelOwner> {
    override fun invoke() = from(activity)
}
