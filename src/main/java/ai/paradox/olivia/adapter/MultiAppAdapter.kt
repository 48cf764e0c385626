/*
 * Shows candidate applications in a RecyclerView and forwards row taps to a MultiAppListener.
 * Every incoming list is deep-copied through JSON and then wrapped in a new ArrayList before it
 * reaches ListAdapter's diffing, so DiffUtil compares detached snapshots rather than the caller's
 * live objects. Each row is bound in one of two ways: a talent-type header that shows only a
 * title, or an application card that shows an icon, an age, a stack of profile-value text views
 * and styling for whether it is selected. Tablets and phones show the selected state in different
 * ways. A tap reaches the listener only for accessible application rows.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.invisible
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.isVisible
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemMultiAppBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A null context is accepted; bind then skips building the profile-value text views, because that
 * work runs inside context?.let.
 */
class MultiAppAdapter(
    private val context: Context?,
    list: List<CandidateDetail>,
    private val isTablet: Boolean,
    private var jobOn: Boolean,
    private val multiAppListener: MultiAppListener?
) : ListAdapter<CandidateDetail, MultiAppAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {

    init {
        // Submitting during construction means the adapter holds a cloned copy of the first list
        // before any layout pass.
        submitList(cloneList(list))
    }

    interface MultiAppListener {
        fun onCandidateProfileClick(candidateProfile: CandidateDetail)
    }

    /**
     * The caller's list is cloned again here. If the caller changed the same CandidateDetail
     * instances in place, the diff still sees those changes, because the adapter's previous list
     * holds separate copies.
     */
    fun setDataChange(list: List<CandidateDetail>, jobOn: Boolean) {
        this.jobOn = jobOn
        notifyDataChanged(list)
    }

    private fun notifyDataChanged(list: List<CandidateDetail>) = submitList(cloneList(list))

    inner class ContentViewHolder(val binding: ItemMultiAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Header rows make imgMultiAppIcon invisible, so they never trigger the listener.
            // getOrNull covers bindingAdapterPosition being NO_POSITION (-1) while a layout change
            // is pending. Inaccessible items are ignored as well.
            binding.root.onClick {
                if (binding.imgMultiAppIcon.isVisible &&
                    currentList.getOrNull(bindingAdapterPosition)?.isAccessible.isTrue()
                ) {
                    multiAppListener?.onCandidateProfileClick(currentList[bindingAdapterPosition])
                }

            }
        }

        // Every view property set in one branch is set again on each bind, so a rebind after a
        // data change shows no state left over from the item that was there before.
        fun bind(context: Context?, item: CandidateDetail) {
            val isAccessible = item.isAccessible.isTrue()
            val margin = 15.dp
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            if (item.talentTypeItem()) {
                binding.apply {
                    imgMultiAppNext.gone()
                    imgMultiAppIcon.invisible()
                    tvMultiAppTitle.visible()
                    tvMultiAppTitle.text = item.titleType(context)
                    rlMultiAppRoot.background = null
                    // The top margin depends on applyType: a NORMAL header gets 15dp above it, and
                    // any other type gets 0.
                    params.setMargins(
                        margin,
                        if (item.applyType == CandidateDetail.ApplyType.NORMAL.value) margin else 0,
                        margin,
                        margin
                    )
                }
            } else {
                val selectedApplication = item.isSelected
                binding.apply {
                    tvMultiAppTitle.gone()
                    imgMultiAppIcon.setImageResource(item.iconMultiApp())
                    imgMultiAppIcon.fillColor(context, R.color.colorNoChat)
                    Util.checkNullSetText(tvMultiAppTime, item.age)
                    // Profile views are rebuilt from scratch on each bind. Without this clear,
                    // every rebind would add another copy of the values under the old ones.
                    llInfo.removeAllViews()
                    item.profileValues?.forEachIndexed { pos, itProfileValues ->
                        context?.let {
                            val isRequiredField = item.isInternalJobPosting.isTrue() && pos == 0
                            // The first value is the headline, at 16sp in regular weight with
                            // colorText. Every later value is 13sp semibold with colorNoChat. All
                            // of them are cut to one ellipsized line.
                            val textView = when (pos) {
                                0 -> {
                                    val view = TextViewCustomView(context).apply {
                                        setTextColor(
                                            context.color(R.color.colorText)
                                        )
                                        textSize = 16f
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                    }
                                    view
                                }

                                else -> {
                                    val view = TextViewSemiBoldCustomView(context).apply {
                                        setTextColor(
                                            context.color(R.color.colorNoChat)
                                        )
                                        textSize = 13f
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                    }
                                    view
                                }
                            }
                            // The prefix is the internal string followed by " - ". It is added
                            // only to the first value of an internal job posting, and the text is
                            // empty in every other case.
                            val prefix =
                                prefixDescriptionText(isRequiredField)
                            textView.text = "${prefix}${itProfileValues.fieldValue}"

                            var padding: Int
                            // The internal-posting icon and its 5dp gap appear only when the
                            // prefix is non-empty. Otherwise the start drawable is cleared and the
                            // padding is zero.
                            if (prefix.isNotEmpty()) {
                                textView.setCompoundDrawablesWithIntrinsicBounds(
                                    context.drawable(R.drawable.ic_internal_job_postings),
                                    null,
                                    null,
                                    null
                                )
                                padding = 5.dp
                            } else {
                                textView.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                                padding = 0.dp
                            }
                            textView.compoundDrawablePadding = padding
                            ViewUtil.addView(llInfo, textView)
                            llInfo.enable(isAccessible, true)
                        }
                    }
                    // Worked cases: a selected row on a tablet hides the time and shows the next
                    // arrow, while an unselected row on a tablet shows the time and hides the
                    // arrow. On a phone the time and the arrow are always shown, and selection is
                    // shown by the blue border.
                    tvMultiAppTime.setVisible(!selectedApplication || !isTablet)
                    if (isTablet) {
                        rlMultiAppRoot.background = null
                        imgMultiAppNext.setVisible(!tvMultiAppTime.isVisible)
                    } else {
                        if (selectedApplication) {
                            rlMultiAppRoot.background =
                                ImageUtil.getDrawable(
                                    context,
                                    R.drawable.bg_border_white_radius_8_blue
                                )
                            // This tint replaces the colorNoChat tint applied earlier in the
                            // branch, so only selected phone rows get a differently coloured icon.
                            imgMultiAppIcon.fillColor(context, R.color.colorMenuInbox)
                        } else {
                            rlMultiAppRoot.background =
                                ImageUtil.getDrawable(
                                    context,
                                    R.drawable.bg_border_white_radius_8
                                )
                        }
                        imgMultiAppNext.visible()
                    }
                    // Application cards get no top margin, unlike NORMAL headers.
                    params.setMargins(margin, 0, margin, margin)
                    imgMultiAppIcon.enable(isAccessible, true)
                }
            }
            // Both branches end here: the root takes the params built above, plus padding of 10
            // raw pixels on each side (not dp).
            binding.root.apply {
                layoutParams = params
                setPadding(10, 10, 10, 10)
            }
        }

        // The caller passes isRequiredField under this parameter name. The empty string returned
        // for false is exactly what bind tests to decide on the icon.
        private fun prefixDescriptionText(isInternalJobPosting: Boolean): String {
            return if (isInternalJobPosting) {
                "${
                    itemView.context.string(R.string.internal)
                } - "
            } else {
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding =
            ItemMultiAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        // Binds from the bound position and skips binding when that position is outside
        // currentList.
        if (Util.checkPositionInList(position, currentList)) {
            contentViewHolder.bind(
                this@MultiAppAdapter.context,
                currentList[position]
            )
        }
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Each item is serialized with toJson and parsed back with JsonUtil.fromJson. An item whose
     * JSON or parsed result is null is dropped, so the copy can be shorter than the input.
     */
    private fun cloneList(list: List<CandidateDetail>) =
        ArrayList<CandidateDetail>(list.size).also {
            list.forEach { itMultiApp ->
                itMultiApp.toJson()?.let { info -> JsonUtil.fromJson(info, CandidateDetail::class.java) }
                    ?.let { response -> it.add(response) }
            }
        }

    override fun submitList(list: MutableList<CandidateDetail>?) {
        // The list given to ListAdapter is always a fresh ArrayList, never the instance the caller
        // passed in.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so an id follows the index rather than the candidate.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder is reused only at the same
        // index it was created for.
        return position
    }
}
