package ai.paradox.olivia.adapter.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder of one row of a BaseViewBindingAdapter: the row's binding, whose root is the item view.
 */
open class BaseViewBindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
