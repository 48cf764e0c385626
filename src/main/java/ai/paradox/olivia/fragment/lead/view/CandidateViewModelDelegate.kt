/*
 * Lazily supplies a CandidateViewModel to a ViewGroup property, resolving it through Koin from the
 * view's hosting activity on the first read and caching it.
 */
package ai.paradox.olivia.fragment.lead.view

import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Delegate property to get the CandidateViewModel for the view
 */
class CandidateViewModelDelegate : ReadOnlyProperty<ViewGroup, ViewModel> {

    private var viewModel: ViewModel? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): ViewModel {
        // Only the first read creates the model; later reads return the instance stored in this
        // delegate.
        return viewModel ?: run {
            createViewModel(thisRef).also { viewModel = it }
        }
    }

    private fun createViewModel(thisRef: ViewGroup): ViewModel {
        // The view's context must itself be a FragmentActivity, or this cast throws.
        return (thisRef.context as FragmentActivity).getViewModel<CandidateViewModel>()
    }
}
