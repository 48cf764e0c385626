/*
 * Shows area groups as expandable rows. Row 0 hosts a LocationFragment inside its container,
 * attached through the parent fragment's child fragment manager. Every other row inflates one item
 * view per area. Tapping a row header flips that row's expand flag in the shared list and redraws
 * all rows. Area clicks from both row kinds reach the one ScheduleLocationListener. setDataChange
 * swaps in a new list and search key, and a non-empty key lets an attached fragment search in
 * place instead of being rebuilt.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemOtherLocationBinding
import ai.paradox.olivia.databinding.ItemScheduleLocationBinding
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.ListAreaObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class ScheduleLocationAdapter(
    listCompany: List<ListAreaObject>,
    private val mContext: Context, parentRef: Fragment?,
    locID: String, keySearch: String,
    private val isPartialLoad: Boolean,
) :
    RecyclerView.Adapter<ScheduleLocationAdapter.ScheduleAssistHolder>() {

    /**
     * Header clicks flip the expand flags inside this list in place, so the state survives redraws
     * but is lost whenever setDataChange passes a new list.
     */
    private var mList = listCompany
    /**
     * Stays null until setScheduleLocationListener is called, and clicks before that are dropped
     * by the safe calls.
     */
    private var mScheduleLocationListener: ScheduleLocationListener? = null
    /**
     * Provides the child fragment manager for row 0. When it is null, row 0 shows only its title
     * and empty container.
     */
    private var mParentFragment: Fragment? = parentRef
    /**
     * Only passed to LocationFragment.newInstance. setDataChange leaves it unchanged.
     */
    private var mLocID = locID
    private var mKeySearch = keySearch

    /**
     * notifyDataSetChanged rebinds row 0 too, which is how a new non-empty key reaches
     * locationWithSearch on the fragment already attached.
     */
    fun setDataChange(list: List<ListAreaObject>, key: String) {
        mList = list
        mKeySearch = key
        notifyDataSetChanged()
    }

    fun setScheduleLocationListener(scheduleLocationListener: ScheduleLocationListener) {
        this.mScheduleLocationListener = scheduleLocationListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ScheduleAssistHolder {
        return ScheduleAssistHolder(
            ItemScheduleLocationBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: ScheduleAssistHolder, position: Int) {
        // The click listener below captures this bind-time position. It checks the bounds again
        // because setDataChange can swap mList before the click.
        if (mList.isNotEmpty() && position >= 0 && position < mList.size) {
            val listAreaObj = mList[position]
            // The first row hosts the "our locations" fragment, the others list other locations
            if (position == 0) {
                callLocationOur(mKeySearch, holder, mLocID, listAreaObj.listArea)
                // Both helpers first force their container visible, so this later check is what
                // hides a collapsed row.
                if (listAreaObj.expand) {
                    holder.binding.rlScheduleLocationOur.visibility =
                        View.VISIBLE
                } else {
                    holder.binding.rlScheduleLocationOur.visibility =
                        View.GONE
                }
            } else {
                addViewOtherLoc(listAreaObj.listArea, holder)
                if (listAreaObj.expand) {
                    holder.binding.llScheduleLocationOther.visibility =
                        View.VISIBLE
                } else {
                    holder.binding.llScheduleLocationOther.visibility =
                        View.GONE
                }
            }

            if (listAreaObj.expand) {
                // The arrow turns a quarter turn while its row is expanded.
                holder.binding.imgScheduleLocExpand.rotation = 90f
            } else {
                holder.binding.imgScheduleLocExpand.rotation = 0f
            }

            ActivityUtil.fillColorImageView(
                mContext,
                holder.binding.imgScheduleLocExpand,
                R.color.colorNoChat
            )

            holder.binding.llScheduleLocOur.setOnClickListener {
                if (position >= 0 && position < mList.size && mList.size > 0) {
                    // The rebind redraws every row, including row 0. With an empty search key, row
                    // 0 then clears its container and attaches a fresh LocationFragment.
                    mList[position].expand = !mList[position].expand
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Rebuilds the other-locations list on each bind. For a list of three areas, three item views
     * are added. A null list hides both the header and the container.
     */
    private fun addViewOtherLoc(list: ArrayList<ListArea>?, view: ScheduleAssistHolder) {
        view.binding.rlScheduleLocationOur.visibility = View.GONE
        view.binding.llScheduleLocationOther.visibility = View.VISIBLE
        view.binding.tvScheduleLocationTitle.text =
            mContext.getString(R.string.other_locations)
        // Holders are recycled, so old item views are cleared first to avoid duplicates.
        view.binding.llScheduleLocationOther.removeAllViews()
        if (list != null) {
            if (list.size > 0) {
                view.binding.llScheduleLocOur.visibility = View.VISIBLE
                for (listArea in list) {
                    val bindingOtherItem =
                        ItemOtherLocationBinding.inflate(
                            LayoutInflater.from(
                                mContext
                            ), null, false
                        )
                    // em tags in the title are swapped for strong before fromHtml, so highlighted
                    // parts render bold.
                    bindingOtherItem.tvItemOtherLocName.text = ActivityUtil.fromHtml(
                        listArea.title!!.replace("<em>", "<strong>", false)
                            .replace("</em>", "</strong>", false)
                    )
                    bindingOtherItem.tvItemOtherLocAddress.text = listArea.description
                    // Each item view captures its own ListArea and forwards it on click.
                    bindingOtherItem.root.setOnClickListener {
                        mScheduleLocationListener?.scheduleLocationClick(listArea)
                    }
                    view.binding.llScheduleLocationOther.addView(bindingOtherItem.root)
                }
            }

        } else {
            view.binding.llScheduleLocationOther.visibility = View.GONE
            view.binding.llScheduleLocOur.visibility = View.GONE
        }
    }

    /**
     * Sets the title and container visibility for row 0. It then either forwards the search key to
     * the fragment already in the container or replaces that fragment with a new one.
     */
    private fun callLocationOur(
        keySearch: String,
        view: ScheduleAssistHolder,
        locID: String,
        listArea: ArrayList<ListArea>?
    ) {
        view.binding.rlScheduleLocationOur.visibility = View.VISIBLE
        view.binding.llScheduleLocationOther.visibility = View.GONE
        view.binding.tvScheduleLocationTitle.text =
            mContext.getString(R.string.our_locations)
        if (view.binding.rlScheduleLocationOur != null && mParentFragment != null) {

            // The container's view id is the fragment lookup key, so only a fragment hosted in
            // this row's container is found.
            val frag =
                mParentFragment!!.childFragmentManager.findFragmentById(view.binding.rlScheduleLocationOur.id)
            val mLocationFragment = if (frag is LocationFragment) {
                frag
            } else null

            // Reuse the attached fragment for searches, otherwise attach a new one
            if (mLocationFragment != null && StringUtils.isNotEmpty(keySearch)) {
                mLocationFragment.locationWithSearch(keySearch)
            } else {
                // Clears the container so the new fragment does not stack on leftover views.
                view.binding.rlScheduleLocationOur.removeAllViews()
                // The listener is set on the LocationFragment class rather than an instance, and
                // it is replaced on each rebuild. Null items are ignored and listCheck is not
                // forwarded.
                LocationFragment.setLocationListener(object :
                    LocationFragment.LocationListener {
                    override fun itemLocationClick(
                        listArea: ListArea?,
                        listCheck: ArrayList<ListArea>?
                    ) {

                        listArea?.let { mScheduleLocationListener?.scheduleLocationClick(it) }
                    }
                })
                // A null area list is passed as an empty ArrayList. The current search key and
                // isPartialLoad are passed through unchanged.
                val fragment: Fragment =
                    LocationFragment.newInstance(
                        2,
                        locID,
                        listArea ?: ArrayList(),
                        keySearch,
                        false,
                        isPartialLoad,
                    )
                FragmentUtil.callFragmentInsideDialog(
                    mParentFragment!!,
                    fragment,
                    view.binding.rlScheduleLocationOur.id
                )
            }


        }
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface ScheduleLocationListener {
        fun scheduleLocationClick(listArea: ListArea)
    }

    inner class ScheduleAssistHolder(val binding: ItemScheduleLocationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
