/*
 * A ListAdapter base built on view binding. Subclasses create the binding for a view type and bind
 * data by position, and can attach listeners once per holder in registerEvents, which runs
 * straight after each holder is created. Each adapter instance runs its diffing on its own
 * single-thread executor.
 */
package ai.paradox.olivia.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import java.util.concurrent.Executors

abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(
    diffCallback: BaseDiffUtil<T> = BaseDiffUtil(),
) : ListAdapter<T, BaseViewBindingViewHolder<VB>>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingViewHolder<VB> {
        val binding = createBinding(parent, viewType)
        val holder = BaseViewBindingViewHolder(binding)
        registerEvents(holder)
        return holder
    }

    final override fun onBindViewHolder(holder: BaseViewBindingViewHolder<VB>, position: Int) {
        bind(holder.binding, position)
    }

    /**
     * Passing a copy gives the differ a snapshot, so submitting the same list instance again after
     * changing it still produces a diff.
     */
    override fun submitList(list: List<T>?) {
        super.submitList(list?.toList())
    }

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        super.submitList(list?.toList(), commitCallback)
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    protected abstract fun bind(binding: VB, position: Int)


    protected open fun registerEvents(holder: BaseViewBindingViewHolder<VB>) {}

    /**
     * A null item clears the list; any other item makes the adapter show exactly that one row.
     */
    fun submitItem(item: T?, commitCallback: Runnable? = null) {
        if (item == null) {
            submitList(null, commitCallback = commitCallback)
        } else {
            submitList(listOf(item), commitCallback = commitCallback)
        }
    }


}
