/*
 * Popup that lists items from an adapter set by the caller. A click on any item, or on the
 * llContainer background, dismisses it. Subclasses override onItemClick and extend init and
 * onclickListener, calling super first.
 */
package ai.paradox.olivia.fragment.base.dropdown

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentDropdownBinding
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class DropdownFragment<T> : BasePopupFragment<FragmentDropdownBinding>(),
    BaseAdapter.ItemEventListener<T> {

    @JvmField
    var adapter: BaseAdapter<T>? = null

    fun setAdapter(adapter: BaseAdapter<T>?) {
        this.adapter = adapter
    }

    override fun getViewBinding() = FragmentDropdownBinding.inflate(layoutInflater)

    override fun onItemClick(item: T, position: Int) {
        dismiss()
    }

    override fun onclickListener() {
        binding?.llContainer?.onClick {
            dismiss()
        }

        // Clicks reach onItemClick only through this registration; none happens while adapter is
        // null.
        adapter?.addItemListener(this)
    }

    override fun init() {
        binding?.rvSelectList?.layoutManager = LinearLayoutManager(context)
        // The adapter must be a RecyclerView.Adapter or null, since the cast throws otherwise.
        binding?.rvSelectList?.adapter = adapter as RecyclerView.Adapter<*>?
    }
}
