/*
 * Supplies a Koin ViewModelOwner built from the given activity each time it is invoked.
 */
package ai.paradox.olivia.activity

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity)
}
