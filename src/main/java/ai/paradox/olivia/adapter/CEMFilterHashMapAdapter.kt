/*
 * Shows one row per map entry. The key is shown as the description, and the value, expected to be
 * a HashMap of fields, is parsed into a ReferredBy whose name becomes the title. mKeys mirrors the
 * map's key order so that a row position maps to a key, and setDataChange replaces both together,
 * along with the highlight and filter data, before redrawing every row. A row is checked when its
 * group_id, converted to a Long, is in the filter data's referredByGroup. Tapping the checkbox
 * hands the row's ReferredBy and its new checked state to the listener; this adapter does not
 * change mFilterData itself.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemCemFilterBinding
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.referredby.ReferredBy
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Lists "referred by" filter groups kept in a key-ordered map.
 */
class CEMFilterHashMapAdapter(
    private var list: LinkedHashMap<String, Any?>,
    private val mIcon: Int,
    private var mHighLight: String,
    private var mFilterData: FilterData?,
    private val mCEMFilterHashMapListener: CEMFilterHashMapListener?
) :
    RecyclerView.Adapter<CEMFilterHashMapAdapter.CEMFilterViewHolder>() {

    /**
     * Keys of list in insertion order. Index i holds the key for row i, so this must stay in step
     * with list.
     */
    private var mKeys: MutableList<String> = ArrayList()

    init {
        val keys = list.keys
        mKeys = keys.toMutableList()
    }

    fun setDataChange(
        list: LinkedHashMap<String, Any?>,
        highLight: String,
        filterData: FilterData?
    ) {
        this.list = list
        val keys = list.keys
        this.mKeys = keys.toMutableList()
        mFilterData = filterData
        mHighLight = highLight
        notifyDataSetChanged()
    }

    /**
     * Looks up the value for a row through mKeys; a position outside mKeys throws.
     */
    private fun getItem(position: Int): Any? {
        return list[mKeys[position]]
    }

    private fun convertHashMap() {
        for ((key, map) in list) {
            val referredBy = ReferredBy()
            var isCheck = false
            (map as? HashMap<*, *>)?.forEach {
                val itemKey = it.key as String
                val officeLocationHashMapValue = it.value
                when {
                    itemKey.equals(ReferredBy::name.name, true) -> {
                        referredBy.name = officeLocationHashMapValue.toString()
                    }
                    itemKey.equals("group_id", true) -> {
                        referredBy.groupId = officeLocationHashMapValue.toString()
                    }
                    itemKey.equals(ReferredBy::ids.name, true) -> {
                        referredBy.ids = officeLocationHashMapValue as? List<Long>
                    }
                    itemKey.equals("update_at", true) -> {
                        referredBy.updatedAt = officeLocationHashMapValue.toString()
                    }
                }
            }

            mFilterData?.referredByGroup?.let { ids ->
                isCheck = ids.contains(
                    NumberUtil.convertLongSafe(
                        referredBy.groupId?.toString()
                    )
                )
            }

            referredBy.isCheck = isCheck
            list[key] = map
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CEMFilterViewHolder {
        return CEMFilterViewHolder(
            ItemCemFilterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CEMFilterViewHolder, position: Int) {
        val mContext = holder.itemView.context

        /**
         * check size position
         */
        if (!list.isNullOrEmpty() && position in 0 until list.size) {
            val officeName: String = mKeys[position]
            val referredBy = ReferredBy()
            // Each field key is matched ignoring case against "name", "group_id", "ids" and
            // "update_at". A null field value becomes the text "null" through toString, and a
            // non-String key throws ClassCastException. A value that is not a HashMap leaves every
            // field unset, so the row shows an empty title.
            getItem(position).let { map ->
                (map as? HashMap<*, *>)?.forEach {
                    val itemKey = it.key as String
                    val officeLocationHashMapValue = it.value
                    when {
                        itemKey.equals(ReferredBy::name.name, true) -> {
                            referredBy.name = officeLocationHashMapValue.toString()
                        }
                        itemKey.equals("group_id", true) -> {
                            referredBy.groupId = officeLocationHashMapValue.toString()
                        }
                        itemKey.equals(ReferredBy::ids.name, true) -> {
                            referredBy.ids = officeLocationHashMapValue as? List<Long>
                        }
                        itemKey.equals("update_at", true) -> {
                            referredBy.updatedAt = officeLocationHashMapValue.toString()
                        }
                    }
                }
            }

            val cfDescription: String = referredBy.name ?: ""

            var isChecked = false
            // Stays false when there is no filter data or no referredByGroup. Otherwise, for
            // example, group_id "42" is checked if NumberUtil.convertLongSafe turns it into 42 and
            // referredByGroup contains 42.
            mFilterData?.referredByGroup?.let { ids ->
                isChecked = ids.contains(
                    NumberUtil.convertLongSafe(
                        referredBy.groupId?.toString()
                    )
                )
            }

            /**
             * show filter name
             */
            with(holder.binding) {
                tvCEMFilterShortName.visibility = View.VISIBLE
                cImgCEMFilterPhoto.visibility = View.GONE
                // The initials view always shows here, never the photo, built by
                // WordUtils.getFirstCharString from the referrer's name.
                holder.binding.tvCEMFilterShortName.text = WordUtils.getFirstCharString(
                    cfDescription
                )
                holder.binding.imgCEMFilter.setImageResource(mIcon)
                // The generic icon is always set and tinted with colorTimeStamp, whatever the
                // entry holds.
                ActivityUtil.fillColorImageView(
                    mContext, holder.binding.imgCEMFilter,
                    R.color.colorTimeStamp
                )
                holder.binding.tvCEMFilterName.typeface =
                    Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf")
                val textHighLight = WordUtils.highlightText(mContext, mHighLight, cfDescription)
                holder.binding.tvCEMFilterName.setText(
                    textHighLight,
                    TextView.BufferType.SPANNABLE
                )
                // The description line shows the map key, highlighted the same way as the title.
                val httpUrl = WordUtils.highlightText(mContext, mHighLight, officeName)
                holder.binding.tvCEMFilterDes.setText(httpUrl, TextView.BufferType.SPANNABLE)
            }

            /**
             * config checkbox
             */
            with(holder.binding) {
                cbCEMFilter.isChecked = isChecked
                // The listener is set again on every bind so a recycled row reports its current
                // ReferredBy. The checkbox has already toggled when the listener runs, so
                // isChecked is the new state.
                cbCEMFilter.setOnClickListener {
                    referredBy.isCheck = holder.binding.cbCEMFilter.isChecked
                    mCEMFilterHashMapListener?.onCEMFilterHashMapClick(
                        referredBy,
                        holder.binding.cbCEMFilter.isChecked
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Matches mKeys' size, because setDataChange and init fill mKeys from this same map.
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class CEMFilterViewHolder(val binding: ItemCemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Callback for checkbox taps; this adapter passes a ReferredBy as item.
     */
    interface CEMFilterHashMapListener {
        fun onCEMFilterHashMapClick(item: Any, isCheck: Boolean)
    }
}
