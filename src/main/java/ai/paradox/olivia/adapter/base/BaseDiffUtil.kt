package ai.paradox.olivia.adapter.base

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

/**
 * Default diff of BaseViewBindingAdapter: an item is the same, with the same contents, when it
 * equals the old one.
 */
open class BaseDiffUtil<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
}
