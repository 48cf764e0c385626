package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class OfferFragmentOwner(private val fragment:Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Hands Koin this fragment's own ViewModelStore, so resolved ViewModels are scoped to the
        // fragment.
        // Scopes resolved ViewModels to this fragment's store, not the activity's.
        // Uses this fragment's ViewModelStore, so the ViewModel shares its lifetime.
        return ViewModelOwner.from(fragment)
    }
}
