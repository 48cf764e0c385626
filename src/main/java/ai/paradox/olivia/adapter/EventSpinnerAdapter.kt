/*
 * Feeds a spinner from a list of EventModel values, showing each event's name in both the closed
 * view and the drop-down. getView and getDropDownView both go through getViewHolder, which reuses
 * a passed-in row together with the ViewHolder stored in its tag. getCount and getItemValue read
 * the events list directly rather than the ArrayAdapter's own items.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemEventModalBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

class EventSpinnerAdapter(
        var mContext: Context, var events: List<EventModel>) :
        ArrayAdapter<String>(mContext, R.layout.item_event_modal) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewHolder(position, convertView, parent, true)
    }

    override fun getCount(): Int {
        return events.size
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException, because events is indexed
     * directly.
     */
    fun getItemValue(position: Int): EventModel {
        return events[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewHolder(position, convertView, parent, false)
    }

    private fun getViewHolder(position: Int, convertView: View?, parent: ViewGroup, isDropView: Boolean): View {
        var mConvertView: View? = convertView
        // A fresh binding is inflated on every call, but it is used only when there is no row to
        // reuse or when that row's tag holds no ViewHolder.
        val binding = ItemEventModalBinding.inflate(LayoutInflater.from(context), parent, false)

        val holder: ViewHolder?
        if (mConvertView == null) {
            mConvertView = binding.root
            holder = ViewHolder(binding)
            mConvertView?.tag = holder
        } else {
            holder = mConvertView.tag as? ViewHolder ?: ViewHolder(binding)
        }

        val model = events[position]
        holder?.binding?.tvTitle?.text = model.name

        return mConvertView!!
    }

    data class EventModel(
            val id: Long,
            val name: String,
            val schedule: String,
            val dateTime: String,
            val location: String,
            val typeSpinner: Int,
            val error: String)

    inner class ViewHolder(val binding: ItemEventModalBinding) : RecyclerView.ViewHolder(binding.root)
}
