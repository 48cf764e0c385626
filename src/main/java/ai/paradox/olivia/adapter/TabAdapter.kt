/*
 * Shows a strip of tabs from TabObject items and highlights the one whose name matches current.
 * Lists are cloned before submission, so the diff works on fresh copies. setDataChange swaps the
 * list and the selection together. Binding picks the icon and colors from the tab type and the
 * selection. A click reaches TabListener only for note or hire tabs, or for a tab whose type
 * differs from the current tab's.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTablet
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setFont
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemTabBinding
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.TypeTab
import ai.paradox.olivia.utils.ImageUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TabAdapter(
    list: List<TabObject>,
    private val context: Context?,
    var current: TabObject,
    private val clickNote :Boolean,
    private val listener: TabListener?
) : ListAdapter<TabObject, TabAdapter.RoleChatViewHolder>(TabObject.DIFF_CALLBACK) {
    init {
        submitList(cloneList(list))
    }

    /**
     * current is set before submitList, so any row bound after the diff uses the new selection.
     */
    fun setDataChange(list: List<TabObject>, current: TabObject) {
        this.current = current
        submitList(cloneList(list))
    }

    // Copies every item so the diff compares against independent instances
    private fun cloneList(list: List<TabObject>): List<TabObject> {
        val cloned = ArrayList<TabObject>(list.size)
        list.forEach { item ->
            if ((item.clone() as? TabObject) != null) {
                cloned.add(item.clone() as TabObject)
            }
        }
        return cloned
    }

    override fun submitList(list: List<TabObject>?) {
        // toList() makes a new list instance, so ListAdapter always runs a diff even when a caller
        // resubmits the same list object, and later edits to the caller's list leave currentList
        // untouched.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        return RoleChatViewHolder(ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, position: Int) {
        // Binds from the passed position, and skips binding when it falls outside currentList.
        if (currentList.isNullOrEmpty() || position < 0 || position >= currentList.size) return
        val obj = currentList[position]
        // With clickNote set, a note tab always shows the plain note icon instead of its own icon.
        if(clickNote && obj.type == TypeTab.NOTE.ordinal){
            holder.binding.imgTabIcon.setImageResource(R.drawable.ic_note_normal)
        }else{
            holder.binding.imgTabIcon.setImageResource(obj.icon)
        }
        // An icon of 0 means no resource, so the image is hidden.
        holder.binding.imgTabIcon.setVisible(obj.icon != 0)
        // Selection is matched by name only, so every tab sharing the current name is highlighted.
        if (current.name.equals(obj.name)) {
            ActivityUtil.fillColorImageView(context, holder.binding.imgTabIcon, R.color.colorMenuInbox)
            holder.binding.viewLineTab?.visibility =View.VISIBLE
            holder.binding.tvTabConversationName.setTextColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
        } else {
            holder.binding.viewLineTab?.visibility =View.GONE
            // Unselected resume and note tabs keep their icons' own colors, and every other tab is
            // tinted colorText.
            if(obj.type != TypeTab.RESUME.ordinal && obj.type != TypeTab.NOTE.ordinal){
                ActivityUtil.fillColorImageView(context, holder.binding.imgTabIcon, R.color.colorText)
            }
            holder.binding.tvTabConversationName.setTextColor(ImageUtil.getColor(context, R.color.colorText))
        }
        if (context.isTablet()) {
            holder.binding.tvTabConversationName.setFont("fonts/OpenSans-Semibold.ttf")
        }
        holder.binding.tvTabConversationName.text = obj.name
        holder.binding.root.onClick {
            // Tapping a tab of the current type does nothing, except for note and hire tabs, which
            // always report the click.
            if(obj.type == TypeTab.NOTE.ordinal || obj.type == TypeTab.HIRE.ordinal || obj.type != current.type) {
                listener?.tabClick(obj)
            }
        }
    }

    inner class RoleChatViewHolder (val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount() : Int {
        return currentList.size
    }

    interface TabListener {
        fun tabClick(tabObject: TabObject)
    }
}
