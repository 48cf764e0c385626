/*
 * Shows each MenuSection as a titled row holding a three-column grid of its children, which a
 * fresh AllAppDetailAdapter draws. The listener given to the constructor is passed to every nested
 * adapter, so taps on grid tiles reach the caller and not this adapter. Only children whose key
 * matches a Menu.AllAppType value reach the grid.
 */
package ai.paradox.olivia.adapter.employee

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.databinding.ItemAllAppBinding
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.utils.SpacesItemDecoration
import ai.paradox.olivia.utils.Util
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AllAppAdapter(
    private val allAppListener: BaseAdapter.ItemEventListener<MenuSection>
) : BaseAdapter<MenuSection>() {

    inner class AllAppViewHolder(private val binding: ItemAllAppBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: MenuSection) {
            with(itemView.context){
                Util.checkNullSetText(binding.tvSection, data.name)
                // A new detail adapter on every bind stops a recycled row from keeping the
                // previous section's tiles.
                val adapter = AllAppDetailAdapter()
                adapter.setItemListener(allAppListener)
                // Only keep children whose key matches a known AllAppType
                adapter.updateData(data.children?.filter { it.key in Menu.AllAppType.entries
                    .map { it.value } }?.toMutableList())
                binding.rCVAllApp.apply {
                    // Recycled holders are bound again, so without this check each rebind would
                    // stack another decoration and widen the spacing.
                    if (itemDecorationCount == 0) addItemDecoration(
                        SpacesItemDecoration(
                            0.dp, 15.dp,
                            SpacesItemDecoration.Type.TOP_LEFT.ordinal
                        )
                    )
                    // The grid is rebuilt with three columns on each bind, replacing any earlier
                    // layout manager.
                    layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAllAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllAppViewHolder(binding)
    }
}
