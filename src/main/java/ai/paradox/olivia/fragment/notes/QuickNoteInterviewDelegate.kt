/*
 * Delegate that gives a view group an InterviewViewModel from its hosting activity's store, so the
 * view shares the model that other activity-scoped lookups get.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import org.koin.android.viewmodel.ext.android.getViewModel

internal class QuickNoteInterviewDelegate : ReadOnlyProperty<ViewGroup, InterviewViewModel> {

    private var viewModel: InterviewViewModel? = null

    /**
     * The first read resolves and stores the model, and later reads return the stored one without
     * another lookup.
     */
    override fun getValue(thisRef: ViewGroup,
                          property: KProperty<*>): InterviewViewModel =
            viewModel ?: createViewModel(thisRef)
                    .also { viewModel = it }

    private fun createViewModel(thisRef: ViewGroup): InterviewViewModel {

        // The cast throws ClassCastException when the view's context is not a FragmentActivity,
        // such as a wrapped context.
        val context: ViewModelStoreOwner = thisRef.context as FragmentActivity

        return context.getViewModel(null, InterviewViewModel::class, null)
    }
}
