/*
 * Lazily supplies the CandidateViewModel to a view property. The first read asks Koin for the
 * activity-scoped view model through the view's context, then caches it so later reads on the same
 * delegate return that instance.
 */
package ai.paradox.olivia.fragment.form.editable.view

import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import kotlin.reflect.KProperty

import org.koin.android.viewmodel.ext.android.getViewModel

import kotlin.properties.ReadOnlyProperty

class CandidateViewModelDelegate : ReadOnlyProperty<ViewGroup, CandidateViewModel> {

    private var viewModel: CandidateViewModel? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): CandidateViewModel {
        return viewModel ?: createViewModel(thisRef)
            .also { viewModel = it }
    }

    /**
     * The view's context must itself be a FragmentActivity, or this cast throws
     * ClassCastException.
     */
    private fun createViewModel(thisRef: ViewGroup): CandidateViewModel {
        return (thisRef.context as FragmentActivity).getViewModel<CandidateViewModel>()
    }

}
