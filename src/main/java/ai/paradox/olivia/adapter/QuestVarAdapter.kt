/*
 * Lists strings and reports the tapped string to one listener. When a search text is set, the
 * matches in each row are highlighted. setDataChange replaces the list and the search text
 * together and then redraws every row. onBindViewHolder highlights each row against mTextSearch,
 * and it binds only positions that fall inside the current list.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemQuestVarBinding
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class QuestVarAdapter(context: Context, list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stays null until setOnItemClick is called, and taps are ignored until then.
     */
    private var mListener: OnItemClickListener? = null
    private var mTextSearch: String = ""
    /**
     * This is nullable, and getItemCount returns 0 when it is null.
     */
    private var mList: List<String>? = list
    private var mContext: Context = context

    interface OnItemClickListener {
        fun onItemQuestVarClick(text: String?)
    }

    fun setOnItemClick(onItemClick: OnItemClickListener) {
        mListener = onItemClick
    }

    /**
     * The list and the search text change together, so the highlighting always matches the new
     * rows, and every visible row is rebound.
     */
    fun setDataChange(list: List<String>, textSearch: String) {
        mList = list
        mTextSearch = textSearch
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQuestVarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the bound position. It is bounds-checked against mList before use.
        if (mList != null && Util.checkPositionInList(
                position,
                mList
            )
        ) {
            val text = mList!![position]
            // For example, an empty search shows the text as it is, while a search of "ab" passes
            // the text through WordUtils.highlightText and sets the result as spannable.
            if ("" != mTextSearch) {
                val highlight: CharSequence =
                    WordUtils.highlightText(mContext, mTextSearch, text)
                (holder as? ContentViewHolder)?.binding?.tvQuestVarMessage?.setText(
                    highlight,
                    TextView.BufferType.SPANNABLE
                )
            } else {
                (holder as? ContentViewHolder)?.binding?.tvQuestVarMessage?.setText(text)
            }
            // position is captured at bind time. The click rechecks it against the current mList,
            // because setDataChange may have swapped in a shorter list, and reports whatever
            // string sits at position then.
            holder.itemView.setOnClickListener { view: View? ->
                if (Util.checkPositionInList(
                        position,
                        mList
                    )
                ) {
                    val s: String? = mList!![position]
                    mListener?.onItemQuestVarClick(s)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    class ContentViewHolder(val binding: ItemQuestVarBinding) : RecyclerView.ViewHolder(binding.root)
}
