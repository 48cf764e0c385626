/*
 * Shows selectable groups as rows with a name, a selection mark, an optional location line and
 * either a photo, initial or tinted icon. The list given to the constructor is submitted once at
 * creation, and later changes go through the base list adapter's diffing with Group.DIFF_CALLBACK.
 * A row tap hands the group at that position to the optional listener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseListAdapter
import ai.paradox.olivia.databinding.ItemGroupEditBinding
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.apache.commons.lang.StringUtils

class GroupAdapter(
    list: ArrayList<Group>,
    private val mContext: Context,
    private val isShowShortName: Boolean,
    private val listener: BaseListAdapter.ItemViewListener<Group>?
) : BaseListAdapter<Group>(Group.DIFF_CALLBACK) {


    init {
        // Submitted once here; callers supply new lists through the base adapter afterwards.
        submitList(list)
    }

    inner class RoleChatViewHolder(val binding: ItemGroupEditBinding) :

        BaseViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = layoutPosition
            // Guards against taps on a row whose position is no longer valid in currentList, such
            // as during a removal.
            if (Util.checkPositionInList(position, currentList)) {
                listener?.onItemViewClick(currentList[position], position)
            }
        }

        override fun bind(data: Group, position: Int) = with(binding) {
            // Reads the group from currentList by position rather than the data argument.
            val group = currentList[position]

            tvGroupName.text = group.name
            // INVISIBLE keeps the mark's space, so names stay aligned whether or not a group is
            // selected.
            if (group.click) imgGroupSelected.visibility =
                View.VISIBLE
            else imgGroupSelected.visibility = View.INVISIBLE

            // In short-name mode a photo is shown when the group has a uri, otherwise its first
            // character; outside that mode a generic icon is shown instead.
            if (isShowShortName) {
                llGroup.visibility = View.VISIBLE
                imgGroupIcon.visibility = View.GONE
                if (StringUtils.isNotEmpty(group.uri)) {
                    tvGroupShortName.visibility =
                        View.GONE
                    imgGroupPhoto.visibility = View.VISIBLE
                    ImageUtil.setImageView(imgGroupPhoto, group.uri)
                } else {
                    tvGroupShortName.visibility =
                        View.VISIBLE
                    imgGroupPhoto.visibility = View.GONE
                    tvGroupShortName.text = WordUtils.getFirstCharString(group.name)
                }
            } else {
                llGroup.visibility = View.GONE
                imgGroupIcon.visibility = View.VISIBLE
            }

            // The location is turned to a string before the emptiness test, and the line is hidden
            // when that string is empty.
            if (StringUtils.isNotEmpty(group.locationString.toString())) {
                tvGroupDes.visibility = View.VISIBLE
                tvGroupDes.text = group.locationString
            } else {
                tvGroupDes.visibility = View.GONE
            }
            // Applied on every bind so the generic icon always carries the group colour, even on
            // recycled rows.
            ActivityUtil.fillColorImageView(
                mContext,
                imgGroupIcon,
                R.color.colorGroup
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        return RoleChatViewHolder(
            ItemGroupEditBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
