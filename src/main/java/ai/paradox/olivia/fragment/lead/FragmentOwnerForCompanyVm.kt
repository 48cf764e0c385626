/*
 * Turns the given fragment into a Koin ViewModelOwner, so view models use that fragment's
 * ViewModelStore.
 */
package ai.paradox.olivia.fragment.lead

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class FragmentOwnerForCompanyVm(val fragment: Fragment) : Function0<ViewModelOwner> {
	override operator fun invoke(): ViewModelOwner {
		return ViewModelOwner.from(fragment)
	}
}
