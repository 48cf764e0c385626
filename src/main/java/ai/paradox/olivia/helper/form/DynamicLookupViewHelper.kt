/*
 * Styles a SelectCustomView as a search field and opens a paged, searchable dropdown for picking
 * items. updateLookupView changes only icons and text appearance. showLookupPopup wires an adapter
 * from the DynamicLookupDataSource into a MoreDropdownFragment, pre-marks the selected items and
 * forwards clicks to the caller. Each page the dropdown asks for is fetched from the data source
 * using the current search text and page number.
 */
package ai.paradox.olivia.helper.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.fillColorResource
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.SelectCustomView
import ai.paradox.olivia.fragment.dropdown.MoreDropdownFragment
import ai.paradox.olivia.fragment.form.nextStep.listener.DynamicLookupDataSource

import android.os.Parcelable
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.FragmentActivity

object DynamicLookupViewHelper {
    fun updateLookupView(lookupView: SelectCustomView?, searchHintResId: Int) {
        lookupView?.prefixIcon?.apply {
            visible()
            fillColorResource(R.color.colorNoChat)
        }
        lookupView?.dropDownIcon?.apply {
            // The dropdown arrow is replaced by a close icon with 10dp of padding on every side.
            setImageResource(R.drawable.ic_close)
            fillColorResource(R.color.colorNoChat)
            val padding = getDp(10)
            setPadding(padding, padding, padding, padding)
        }

        lookupView?.textView?.apply {
            setHint(searchHintResId)
            setHintTextColor(context.color(R.color.colorNoChat))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }

    fun <T : Parcelable> showLookupPopup(
        lookupView: View?,
        searchHintResId: Int,
        originalData: List<T>,
        selectedData: List<T?>,
        dataSource: DynamicLookupDataSource<T>,
        onItemClicked: (item: T) -> Unit
    ) {
        val activity = lookupView?.context as? FragmentActivity
        // Nothing is shown when the view is null or is not hosted in a FragmentActivity.
        if (activity == null) return

        val adapter = dataSource.getLookupAdapter()
        // Null entries of the selected list are dropped.
        adapter.currentItems = selectedData.filterNotNull()
        adapter.addItemListener(object : BaseAdapter.ItemEventListener<T> {
            override fun onItemClick(item: T, position: Int) {
                onItemClicked.invoke(item)
            }
        })

        // Only an ArrayList is handed over as initial data; any other List implementation gives
        // null.
        val moreDropdownFragment = MoreDropdownFragment.newInstance(if(originalData is ArrayList<*>) originalData as ArrayList<T> else null)
        moreDropdownFragment.setAdapter(adapter)
        moreDropdownFragment.searchHint = moreDropdownFragment.context.string(searchHintResId)
        moreDropdownFragment.noDataText = moreDropdownFragment.context.string(R.string.no_data)
        moreDropdownFragment.canLoadMore = true
        // Pages are requested 20 items at a time, with loading of further pages enabled.
        moreDropdownFragment.perPage = 20
        moreDropdownFragment.setMoreDropdownListener(object : MoreDropdownFragment.MoreDropdownListener<T> {
            override fun loadData(search: String, page: Int, updateData: (List<T>) -> Unit) {
                // Only the first result of getData is forwarded to the dropdown; the second
                // argument is ignored.
                dataSource.getData(search, page) { rs, _ ->
                    updateData.invoke(rs)
                }
            }
        })
        moreDropdownFragment.showPopupByDevice(activity, lookupView, true)
    }
}
