/*
 * Shows notes in a RecyclerView through ListAdapter, which diffs lists with Result.DIFF_CALLBACK.
 * Every incoming list first goes through cloneList, which keeps each item's clone() result when
 * that result is a Result. Each row shows the recruiter avatar, the name, the creation time and
 * the note text, with mentions rendered as colored bold HTML and the text cut to three lines with
 * a more link. Taps on a row or on its more link go to the listener given to setClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ShowMoreTextView
import ai.paradox.olivia.databinding.ItemNoteDetailBinding
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NotesAdapter(private val mContext: Context,
                   data: MutableList<Result>,
                   private val mPreference: AppPreferences?) : ListAdapter<Result, NotesAdapter.ViewHolder>(Result.DIFF_CALLBACK) {

    /**
     * Null until setClickListener is called; clicks are ignored while it is null.
     */
    private var mClickListener: ItemClickListener? = null

    init {
        submitList(cloneList(data))
    }

    fun setDataChange(data: MutableList<Result>) {
        submitList(cloneList(data))
    }

    /**
     * clone() runs twice per item, once for the type check and once for the add. Items whose clone
     * is not a Result are dropped, so the output can be shorter than the input.
     */
    private fun cloneList(list: MutableList<Result>): MutableList<Result> {
        val newList: MutableList<Result> = ArrayList(list.size)
        for (item in list) {
            if (item.clone() is Result) {
                newList.add(item.clone() as Result)
            }
        }
        return newList
    }

    /**
     * A new ArrayList gives ListAdapter a distinct list each time, because it skips diffing when
     * the same list instance is submitted again.
     */
    override fun submitList(list: MutableList<Result>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNoteDetailBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds from the bound position. When it falls outside currentList, the row keeps whatever it
        // showed before.
        if (Util.checkPositionInList(position, currentList)) {
            val note = currentList[position]
            holder.binding.acAvatar.setView(Avatar(note.recruiter?.name, note.recruiter?.avatarUri))
            holder.binding.tvNoteItemName.text = note.recruiter?.name ?: ""
            holder.binding.tvNoteItemTime.text = DateParser.convertDateToStringFormHire(mContext, note.createdAt ?: "")

            // Failures while building the note text are printed and leave the text view as it was.
            try {
                colorText(holder.binding.tvNoteDes as? ShowMoreTextView, note)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ActivityUtil.fillColorImageView(mContext, holder.binding.imgNoteItemDetail, R.color.colorNoChat)
            // The handler captures this bind's note but reads mClickListener at click time.
            holder.itemView.setOnClickListener { view: View? ->
                if (mClickListener != null) mClickListener!!.onItemNoteClick(note)
            }
        }
    }

    private fun colorText(tv: ShowMoreTextView?, note: Result) {
        val mentionedUsers = note.mentionedUsers
        var noteText = if (note.note != null) note.note else ""
        if (mentionedUsers != null) {
            for (`object` in mentionedUsers) {
                val mentionName = "<font color=\"#25C9D0\"><b>@" + `object`.name + "</b></font>"
                noteText = noteText?.replace("@[" + (`object`.userId?.toString() ?: "") + "]", mentionName)
            }
        }
        tv?.text = (ActivityUtil.fromHtml(noteText ?: ""))
        tv?.setShowingLine(3)
        tv?.setShowMoreTextColor(ImageUtil.getColor(mContext, R.color.colorNoChat))
        tv?.addShowMoreText(ActivityUtil.getString(mContext, R.string.more))
        tv?.setTextMoreListener(object : ShowMoreTextView.TextMoreListener {
            override fun onClickText() {
                if (mClickListener != null) {
                    mClickListener!!.onItemNoteClick(note)
                }
            }
        })
    }

    /**
     * Counted from currentList, the same list onBindViewHolder reads.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class ViewHolder(val binding: ItemNoteDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the note of the tapped row or of the tapped more link.
     */
    interface ItemClickListener {
        fun onItemNoteClick(note: Result?)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }
}
