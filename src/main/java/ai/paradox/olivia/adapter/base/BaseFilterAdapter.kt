/*
 * Keeps the full unfiltered list next to the displayed one, and uses an Android Filter to narrow
 * the displayed data to items that match a predicate the caller supplies. updateData stores the
 * incoming list as originList before handing it to the base adapter. Filtering always starts again
 * from originList, so one filter never builds on the result of an earlier one.
 */
package ai.paradox.olivia.adapter.base

import android.widget.Filter
import android.widget.Filterable

abstract class BaseFilterAdapter<T> : BaseAdapter<T>(), Filterable {

    var originList: List<T> = mutableListOf()
        private set

    private var filterCondition: ((T, String) -> Boolean)? = null

    fun setFilterCondition(filterCondition: ((T, String) -> Boolean)?) {
        this.filterCondition = filterCondition
    }

    /**
     * A null list is ignored, leaving both originList and the displayed data as they were.
     */
    override fun updateData(list: List<T>?, isReload: Boolean) {
        list?.let {
            originList = it
            super.updateData(it, isReload)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val key = constraint?.toString() ?: ""
                // An empty or null constraint shows all of originList. If no condition is set, any
                // non-empty key matches nothing, because null == true is false.
                val filteredList = if (key.isEmpty()) {
                    originList
                } else {
                    originList.filter { it ->
                        filterCondition?.invoke(it, key) == true
                    }
                }

                return FilterResults().apply { values = filteredList }
            }


            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    if (results?.values is MutableList<*>) {
                        dataList = results.values as MutableList<T>
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
