/*
 * Shows DataValue filter options in a RecyclerView, as checkboxes in multi-select mode or as a
 * tick image on checked rows in single-select mode. Each list given to the constructor or
 * setDataChange is rebuilt from the items' clone() results, then copied again in submitList before
 * ListAdapter diffs it. The adapter never changes isCheck itself. A row tap only reports to the
 * ItemClickListener, and the row only changes on screen after the caller submits a new list
 * through setDataChange.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemCampaignFilterDetailBinding
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CampaignFilterDetailAdapter(
    list: List<DataValue>,
    private val mContext: Context,
    private val isMultiSelect: Boolean
) :
    ListAdapter<DataValue, CampaignFilterDetailAdapter.CampaignFilterDetailViewHolder>(DataValue.DIFF_CALLBACK) {
    /**
     * Null until setClickListener is called, so taps before then are ignored by the safe calls in
     * the view holder.
     */
    var mClickListener: ItemClickListener? = null

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: List<DataValue>) {
        submitList(cloneList(list))
    }

    // Copies each item via clone(), skipping items whose clone is not a DataValue
    private fun cloneList(list: List<DataValue>): List<DataValue> {
        val newList: MutableList<DataValue> = ArrayList(list.size)
        list.forEach { value ->
            (value.clone() as? DataValue)?.let {
                newList.add(value.clone() as DataValue)
            }
        }
        return newList
    }

    override fun submitList(list: List<DataValue>?) {
        // Wrapping the list in a new ArrayList gives ListAdapter a different list object each
        // time. AsyncListDiffer skips a submission that is the same object as its current list, so
        // resubmitting a list changed in place would otherwise not refresh the rows.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    inner class CampaignFilterDetailViewHolder(view: ItemCampaignFilterDetailBinding) :
        RecyclerView.ViewHolder(view.root) {
        val binding = view

        init {
            binding.root.setOnClickListener {
                // layoutPosition can be stale or NO_POSITION while the layout changes, so it goes
                // through Util.checkPositionInList before currentList is indexed.
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    // In multi-select mode the callback gets the requested new state, the inverse
                    // of isCheck: an unchecked row (false) reports true. In single-select mode it
                    // gets null, and the listener decides the selection.
                    if (isMultiSelect) {
                        mClickListener?.onFilterDetailClick(
                            position,
                            currentList[position],
                            !currentList[position].isCheck
                        )
                    } else {
                        mClickListener?.onFilterDetailClick(
                            position,
                            currentList[position],
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CampaignFilterDetailViewHolder {
        val binding = ItemCampaignFilterDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampaignFilterDetailViewHolder(binding)
    }

    override fun onBindViewHolder(
        holderView: CampaignFilterDetailViewHolder,
        position: Int
    ) {
        // If the position is outside currentList, the holder is left unbound.
        if (!currentList.isNullOrEmpty() && position >= 0 && position < currentList.size) {
            val campaign = currentList[position]
            holderView.binding.tvCampaignFilterDetailName.text = campaign.name
            if (isMultiSelect) {
                // The checkbox is not clickable, so a tap on it is handled by the root row
                // listener, which reports the toggle through the callback.
                holderView.binding.cbCampaignFilterDetail.isClickable = false
                holderView.binding.cbCampaignFilterDetail.visibility = View.VISIBLE
                holderView.binding.cbCampaignFilterDetail.isChecked = campaign.isCheck
                holderView.binding.imgCampaignFilterDetailSelect.visibility = View.GONE
            } else {
                // Each branch sets the visibility of both views, so a recycled holder keeps
                // nothing from the row it showed before.
                holderView.binding.cbCampaignFilterDetail.visibility = View.GONE
                holderView.binding.imgCampaignFilterDetailSelect.visibility =
                    if (campaign.isCheck) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Sets the listener for item clicks
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Item click listener
     */
    interface ItemClickListener {
        fun onFilterDetailClick(position: Int, dataValue: DataValue, isCheckBox: Boolean?)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
