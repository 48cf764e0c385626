/*
 * Shows a sectioned search result list in a RecyclerView, where each SearchObject's index field
 * picks the row kind: section header, clickable result, load-more toggle or divider line.
 * getItemViewType turns that index into the view type, and onCreateViewHolder builds the matching
 * holder and attaches click handling. onBindViewHolder reads the same index again to fill the row,
 * so both must agree for its casts to hold. Headers get labels and results get icons by matching
 * substrings of the object's name or key in a fixed order. Clicks go to the ItemClickListener
 * given through setClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemMenuLineBinding
import ai.paradox.olivia.databinding.ItemSearchBinding
import ai.paradox.olivia.databinding.ItemSearchLoadMoreBinding
import ai.paradox.olivia.databinding.ItemSearchSectionBinding
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * The Context is used to resolve header strings and to tint icons. When it is null, the mapped
 * header sections keep an empty label, and the null is passed on unchanged to the WordUtils and
 * ActivityUtil helpers.
 */
class SearchAdapter(private val mContext: Context?, data: List<SearchObject>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so the caller's list and this adapter share
     * later changes to it and the isLoadMore toggle made on click.
     */
    private var mData: List<SearchObject> = ArrayList()
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Null until setClickListener is called; both click handlers check it before use.
     */
    private var mClickListener: ItemClickListener? = null

    init {
        mData = data
    }

    /**
     * Swaps in the new list and rebinds every row, since no diff is computed.
     */
    fun setDataChange(data: List<SearchObject>) {
        mData = data
        this.notifyDataSetChanged()
    }

    /**
     * Both callbacks receive the adapter position read from the clicked holder at click time.
     */
    interface ItemClickListener {
        fun onItemSearchClick(position: Int)
        fun onLoadMoreClick(position: Int, searchObject: SearchObject)
    }

    /**
     * viewType is widened to Long so it can be matched against the SearchObject type constants.
     * Any type that matches none of them gets a section holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType.toLong()) {
        SearchObject.HEADER -> {
            SectionViewHolder(ItemSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        SearchObject.CONTENT -> {
            val viewHolder =
                ContentViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The handler is attached once per holder and may outlive many rebinds. It therefore
            // reads the position from the holder at click time and checks it against mData before
            // use.
            viewHolder.binding.root.setOnClickListener {
                if (mClickListener != null) {
                    val position = viewHolder.layoutPosition
                    if (Util.checkPositionInList(position, mData)) {
                        viewHolder.let { it1 -> mClickListener!!.onItemSearchClick(position) }
                    }
                }
            }
            viewHolder
        }

        SearchObject.MORE -> {
            val viewHolder =
                MoreViewHolder(ItemSearchLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewHolder.itemView.setOnClickListener {
                if (mClickListener != null) {
                    val position = viewHolder.layoutPosition
                    if (Util.checkPositionInList(position, mData)) {
                        // The toggle is applied to the SearchObject stored in mData before the
                        // listener runs, so the listener already sees the new isLoadMore value.
                        // The adapter itself does not redraw the row.
                        val searchObject = mData[position]
                        searchObject.isLoadMore = !searchObject.isLoadMore
                        viewHolder.let { it1 ->
                            mClickListener!!.onLoadMoreClick(
                                position,
                                searchObject
                            )
                        }
                    }
                }
            }
            viewHolder
        }

        SearchObject.LINE -> {
            LineViewHolder(ItemMenuLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        else -> {
            SectionViewHolder(ItemSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The row is found through holder.layoutPosition rather than the positionSelect argument. If
     * Util.checkPositionInList rejects that position, the row is left as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition
        if (Util.checkPositionInList(position, mData)) {
            val searchObject = mData[position]
            if (searchObject != null) {
                // The cast in each branch relies on getItemViewType having given this holder the
                // same index. LINE rows and unmatched indexes have no branch here and are left
                // unbound.
                when (NumberUtil.convertLongSafe(searchObject.index)) {
                    SearchObject.HEADER -> {
                        // Starts empty so that a mapped section with a null mContext shows an
                        // empty label.
                        var header: String? = ""
                        // Labels are matched by substring on the lowercased name, and the first
                        // match wins, so the order of the checks decides the label. Names
                        // containing message, and names matching nothing, are shown as the
                        // lowercased name itself.
                        val value = searchObject.name.lowercase()
                        if (value.contains("message")) {
                            header = value
                        } else if (value.contains("status") || value.contains("unsubscribed")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.status)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("settings")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.settings)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("group")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.group)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("referred")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.referred_by)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("keyword")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.start_keyword)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("source")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.source)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("job_name")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.job)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("job")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.location)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else if (value.contains("stage_name")) {
                            val activity: Context? = mContext
                            if (activity != null) {
                                header = activity.getString(R.string.stage)
                            }
                            if (header == null) {
                                header = ""
                            }
                        } else {
                            header = value
                        }
                        (holder as SectionViewHolder).binding.tvMenuSection.text =
                            WordUtils.capitalize(header)
                    }

                    SearchObject.CONTENT -> {
                        (holder as ContentViewHolder).binding.tvSearchName.text =
                            WordUtils.getStringResourceByNameKey(mContext, searchObject.name)
                        var key = searchObject.key
                        // Keys are lowercased and matched by substring in order, and the first
                        // match wins. For example, a key containing both message and status gets
                        // the message icon.
                        key = key.lowercase()
                        if (key.contains("job_name")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.tab_jobs)
                        } else if (key.contains("stage_name")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.ic_move_status)
                        } else if (key.contains("message")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.message_black)
                        } else if (key.contains("status") || key.contains("unsubscribed")) {
                            // In the status group, the incomplete icon is set first as a default
                            // and then replaced by the first more specific match. For example,
                            // status_archive ends with action_archive, while a plain status key
                            // keeps incomplete.
                            holder.binding.imgSearchIcon.setImageResource(R.mipmap.incomplete)
                            if (key.contains("inbox")) {
                                holder.binding.imgSearchIcon.setImageResource(R.mipmap.inbox)
                            } else if (key.contains("like")) {
                                holder.binding.imgSearchIcon.setImageResource(R.mipmap.action_like)
                            } else if (key.contains("archive")) {
                                holder.binding.imgSearchIcon.setImageResource(R.mipmap.action_archive)
                            } else if (key.contains("incomplete")) {
                                holder.binding.imgSearchIcon.setImageResource(R.mipmap.incomplete)
                            } else if (key.contains("spam")) {
                                holder.binding.imgSearchIcon.setImageResource(R.drawable.ic_spam)
                            } else if (key.contains("unsubscribed")) {
                                holder.binding.imgSearchIcon.setImageResource(R.mipmap.action_unsubscribe)
                            }
                        } else if (key.contains("settings")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.setting)
                        } else if (key.contains("group")) {
                            holder.binding.imgSearchIcon.setImageResource(R.mipmap.group)
                        } else if (key.contains("referred")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.referred_by)
                        } else if (key.contains("keyword")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.startkeyword)
                        } else if (key.contains("source")) {
                            holder.binding.imgSearchIcon.setImageResource(R.mipmap.source)
                        } else if (key.contains("job")) {
                            holder.binding.imgSearchIcon.setImageResource(R.drawable.location)
                        }
                        // Every result icon gets the same colorMenuSpam tint, whichever image was
                        // chosen.
                        ActivityUtil.fillColorImageView(mContext, (holder.binding.imgSearchIcon), R.color.colorMenuSpam)
                    }

                    // Load-more rows take their label from the value field, not from the name.
                    SearchObject.MORE -> {
                        (holder as MoreViewHolder).binding.tvLoadMore.text =
                            WordUtils.getStringResourceByNameKey(mContext, searchObject.value)
                    }
                }
            }
        }
    }

    /**
     * A position rejected by Util.checkPositionInList yields type 0. Otherwise the index goes
     * through NumberUtil.convertIntSafe, which onBindViewHolder mirrors with convertLongSafe.
     */
    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, mData)) NumberUtil.convertIntSafe(mData[position].index) else 0
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    /**
     * Each holder only exposes its binding, so that onBindViewHolder can set text and images after
     * casting.
     */
    class SectionViewHolder(binding: ItemSearchSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemSearchSectionBinding = binding
    }

    class ContentViewHolder(binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemSearchBinding = binding
    }

    class MoreViewHolder(binding: ItemSearchLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemSearchLoadMoreBinding = binding
    }

    /**
     * Line rows are never bound, so the divider appears exactly as inflated.
     */
    class LineViewHolder(binding: ItemMenuLineBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemMenuLineBinding = binding
    }
}
