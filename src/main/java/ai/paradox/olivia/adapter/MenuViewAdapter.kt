/*
 * Renders a list of SegmentDetail as a menu with three row kinds: divider lines, section labels
 * and content rows, chosen by each item's type. getItemViewType and onBindViewHolder both branch
 * on that same type, so the holder that is created matches the bind path. setDataChange replaces
 * the list and userHomePage together and redraws every row. Content rows read userHomePage to
 * decide whether to show the set-as-home marker. They report taps to MenuListener with false for
 * the row itself and true for the more button.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemMenuContentBinding
import ai.paradox.olivia.databinding.ItemMenuLineBinding
import ai.paradox.olivia.databinding.ItemMenuSectionBinding
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MenuViewAdapter(
    private val context: Context?,
    private var list: List<SegmentDetail>,
    private var userHomePage: UserHomePage?,
    private val listener: MenuListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both values are replaced together because content rows read userHomePage when they bind.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setDataChange(list: List<SegmentDetail>, userHomePage: UserHomePage?) {
        this.list = list
        this.userHomePage = userHomePage
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than LINE or LABEL, including the 0 that getItemViewType returns for a
        // null type, becomes a content row.
        return if (viewType == SegmentDetail.MenuType.LINE.value) {
            val binding = ItemMenuLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LineViewHolder(binding)
        } else if (viewType == SegmentDetail.MenuType.LABEL.value) {
            val binding = ItemMenuSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        } else {
            val binding = ItemMenuContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ContentViewHolder(binding)
        }
    }

    /**
     * The row is looked up by holder.layoutPosition rather than the passed index, and the range
     * check skips binding when that position is outside list. The as? casts skip a holder of an
     * unexpected class instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionSelect: Int) {
        if (Util.checkPositionInList(holder.layoutPosition, list)) {
            val model = list[holder.layoutPosition]
            val type = model.type
            if (type == SegmentDetail.MenuType.LINE.value) {
                // line rows have nothing to bind
            } else if (type == SegmentDetail.MenuType.LABEL.value) {
                (holder as? SectionViewHolder)?.bind(model)
            } else {
                (holder as? ContentViewHolder)?.bind(context, model)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, list)) {
            // A null type maps to 0, which is also the value used for an out-of-range position.
            list[position].type ?: 0
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so a row's id changes whenever rows shift.
        return position.toLong()
    }

    inner class ContentViewHolder(val binding: ItemMenuContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context?, item: SegmentDetail) {
            // Only selected rows that are not isSegmentTrue get the active bar. Selected isSegmentTrue
            // rows show selection through their icon tint.
            binding.viewMenuActive.visibility =
                if (item.isSelected && !item.isSegmentTrue) View.VISIBLE else View.GONE
            binding.tvMenuName.text = item.name
            val iconId = item.iconMenu()
            val number = item.count ?: 0
            // When iconMenu() returns 0 the row has no icon and the image view is hidden.
            if(iconId == 0) {
                binding.imgIconMenu.visibility = View.GONE
            } else {
                binding.imgIconMenu.visibility = View.VISIBLE
                binding.imgIconMenu.setImageResource(iconId)
            }

            // The background is cleared on every bind so a recycled row starts without one.
            binding.llNumberCount.background = null
            // A null count becomes 0 and hides the badge. A count of 5 shows "5" in colorNoChat,
            // in bold.
            if (number <= 0) {
                binding.llNumberCount.visibility = View.GONE
            } else {
                binding.llNumberCount.visibility = View.VISIBLE
                binding.tvMenuNumber.text = number.toString()
                binding.tvMenuNumber.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorNoChat
                    )
                )
                // The font is read from assets on each bind that shows a badge, and only when
                // context is non-null.
                context?.let {
                    val typeface =
                        Typeface.createFromAsset(it.assets, "fonts/OpenSans-Regular.ttf")
                    binding.tvMenuNumber.setTypeface(typeface, Typeface.BOLD)
                }
            }

            // The more button appears only for isSegmentTrue, all-candidate or action-needed rows.
            if (!item.isSegmentTrue && item.isAllCandidate().not() && item.isActionNeeded().not()) {
                binding.imgRemove.visibility = View.GONE
                binding.imgSetAsHome.visibility = View.GONE
            } else {
                if (item.isSegmentTrue) {
                    // Selected isSegmentTrue rows get a colorMenuInbox icon tint, and unselected
                    // ones get colorNoChat.
                    val colorRes =
                        if (item.isSelected) R.color.colorMenuInbox else R.color.colorNoChat
                    ActivityUtil.fillColorImageView(
                        context,
                        binding.imgIconMenu,
                        colorRes
                    )
                }

                binding.imgRemove.visibility = View.VISIBLE
                binding.imgRemove.setImageResource(R.drawable.ic_dot_more)
                // The set-as-home marker shows only for the item that isHomePage reports as
                // userHomePage.
                binding.imgSetAsHome.visibility = if (item.isHomePage(userHomePage)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The more button reports true so the listener can tell it apart from a row tap.
                binding.imgRemove.setOnClickListener {
                    listener?.onItemClick(item, true)
                }
            }

            // This listener is set on every content row, whichever branch ran above, and reports
            // false.
            binding.root.setOnClickListener {
                listener?.onItemClick(item, false)
            }
        }
    }

    inner class LineViewHolder(val binding: ItemMenuLineBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SectionViewHolder(val binding: ItemMenuSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SegmentDetail) {
            binding.tvMenuSection.text = item.name
        }
    }

    /**
     * action is true for a more-button tap and false for a tap on the row itself.
     */
    interface MenuListener {
        fun onItemClick(menuObject: SegmentDetail, action: Boolean)
    }
}
