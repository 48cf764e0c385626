package ai.paradox.olivia.fragment.offer

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ViewModelOwner

class OfferFragmentOwner3(private val thisViewModel:Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // Hands Koin this fragment's own ViewModelStore, so resolved ViewModels are scoped to the
        // fragment.
        return ViewModelOwner.from(thisViewModel)
    }
}
