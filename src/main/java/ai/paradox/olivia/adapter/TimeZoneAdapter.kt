/*
 * Lists time zone choices as text rows and reports the tapped one through TimeZoneListener. The
 * row whose des matches currentTime, ignoring case, is coloured with colorMenuInbox and the others
 * with colorMenuSpam. setDataChange swaps both the list and currentTime, then redraws every row.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemCompanyBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TimeZoneAdapter(
        private var mList: List<CommonObject>,
        private val context: Context?, private var currentTime: String,
) : RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>() {

    fun setDataChange(list: List<CommonObject>, currentTime: String) {
        mList = list
        this.currentTime = currentTime
        notifyDataSetChanged()
    }
    /**
     * Ids equal positions, so an id follows a position, not a particular entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Set to null by the init block below and stays null until setTimeZoneListener is called.
     */
    var mTimeZoneListener: TimeZoneListener?

    interface TimeZoneListener {
        fun onItemTimeZoneClick(commonObject: CommonObject?)
    }

    fun setTimeZoneListener(timeZoneListener: TimeZoneListener?) {
        this.mTimeZoneListener = timeZoneListener
    }

    inner class ViewHolder(val binding: ItemCompanyBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Binds by the bound position. A position outside mList leaves the row as it was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mList.isEmpty()) return
        if (position >= 0 && position < mList.size) {
            val commonObject: CommonObject = mList[position]
            holder.binding.tvCompanyName.text = commonObject.name
            // For example, currentTime "UTC" and des "utc" match and get colorMenuInbox.
            holder.binding.tvCompanyName.setTextColor(ImageUtil.getColor(context, if (currentTime.equals(commonObject.des,true)) {
                R.color.colorMenuInbox
            } else R.color.colorMenuSpam))

            holder.binding.root.onClick {
                // The bind-time position is checked again against mList as it stands at tap time,
                // since setDataChange may have replaced the list.
                if (Util.checkPositionInList(position, mList)) {
                    mTimeZoneListener?.onItemTimeZoneClick(mList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    init {
        mTimeZoneListener = null
    }
}
