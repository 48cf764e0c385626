/*
 * Binds BaseFilter items into filter rows. Each row shows a title and a description with the
 * current search text highlighted, a checkbox that reflects the item's selection against the
 * current FilterData, and either a photo, initials or a tinted generic icon. updateData swaps the
 * highlight and the filter data before it hands any new list to BaseAdapter's update methods, so
 * rows bound afterwards use both. The view holder stores the company's internal job name setting
 * in the adapter on first creation, and bind passes it to the item's title. getTitleText then
 * wraps that title with an internal-posting prefix and an internal-name suffix.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemCemFilterBinding
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.utils.ColorUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Lists filter options with a highlighted title and description.
 */
class CEMFilterDetailAdapter(private val icon: Int, private var highLight: String, private var filterData: FilterData?, private var typeFilter: Int) :
    BaseAdapter<BaseFilter>() {

    /**
     * Company setting read once, by the first view holder created, and shared by every later one.
     * Null means not read yet, so a settings change after that is not seen by this adapter.
     */
    private var internalJobNameOn: Boolean? = null

    /**
     * Highlight and filter data are replaced even when list is null. Only a non-null list is
     * passed on to BaseAdapter's updateData, using the position overload when position is given.
     */
    fun updateData(
        highLight: String,
        filterData: FilterData?,
        list: MutableList<BaseFilter>? = null,
        position: Int? = null
    ) {
        this.highLight = highLight
        this.filterData = filterData
        list?.let { listData ->
            position?.let { pos ->
                updateData(listData, pos)
            } ?: run {
                updateData(listData)
            }
        }
    }

    /**
     * Fixed width for the title view. 0 means unset and leaves the layout's own width in place.
     */
    private var width: Int = 0

    fun setWidth(width: Int) {
        this.width = width
    }

    private var defaultLang = "en"

    fun setDefaultLang(lang: String) {
        defaultLang = lang
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mViewBinding = ItemCemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CEMFilterViewHolder(mViewBinding)
    }

    /**
     * Ids are the row position, so an id names a slot rather than a particular filter.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class CEMFilterViewHolder(val binding: ItemCemFilterBinding) : BaseViewHolder(binding.root) {

        init {
            internalJobNameOn ?: run {
                internalJobNameOn = preferences?.companySuper?.companySettings?.internalJobNameOn.isTrue()
            }
        }

        override fun bind(data: BaseFilter) {
            // The item gets this adapter's filter type and the current filter data before any of
            // its title, description or selection values are read below.
            data.typeFilter = typeFilter
            data.addSelected(filterData)
            val languageType = data.title(
                itemContext,
                internalJobNameOn == true
            ) ?: ""
            val description = data.description() ?: ""
            val avatarUrl = data.avatarUri()
            val isHiddenAvatar = data.hiddenFilterAvatar
            val isHiddenInitial = data.hiddenFilterLogo
            // The avatar container is hidden only when both the avatar flag and the logo flag are
            // set. With only the logo flag set, the generic-icon branch below still shows inside a
            // visible container.
            val hiddenLayoutAvatar = isHiddenAvatar && isHiddenInitial

            with(binding) {
                tvCEMFilterName.setCompoundDrawablesWithIntrinsicBounds(
                    if (data.isInternalJobPosting.isTrue()) itemContext.drawable(R.drawable.ic_internal_job_postings) else null,
                    null,
                    null,
                    null
                )
                tvCEMFilterName.typeface =
                    Typeface.createFromAsset(itemContext.assets, "fonts/OpenSans-Regular.ttf")
                tvCEMFilterName.maxLines = data.maxLine()
                // The title text is built by getTitleText from the highlighted title plus the
                // internal-posting prefix and suffix.
                tvCEMFilterName.text = getTitleText(dataItem, languageType)

                if (width != 0) {
                    tvCEMFilterName.width = width
                }

                val htmlDes = WordUtils.highlightText(itemContext, highLight, description)
                tvCEMFilterDes.text = htmlDes
                tvCEMFilterDes.setVisible(description.isNotEmpty())
                // The checkbox cannot toggle itself; its state comes only from data.isSelected on
                // each bind.
                cbCEMFilter.isClickable = false
                cbCEMFilter.isChecked = data.isSelected
                // Every branch sets the visibility of the icon, initials and photo views, because
                // a recycled row keeps whatever the previous item left.
                if (!isHiddenAvatar) {
                    with(imgCEMFilter) {
                        gone()
                        // An empty URL falls back to the item's short name, shown as initials.
                        if (avatarUrl.isNotEmpty()) {
                            tvCEMFilterShortName.gone()
                            cImgCEMFilterPhoto.visible()
                            ImageUtil.setImageView(
                                binding.cImgCEMFilterPhoto,
                                avatarUrl
                            )
                        } else {
                            tvCEMFilterShortName.visible()
                            cImgCEMFilterPhoto.gone()
                            binding.tvCEMFilterShortName.text = data.shortName()
                        }
                    }
                } else {
                    with(imgCEMFilter) {
                        setImageResource(icon)
                        fillColor(itemContext, R.color.colorNoChat)
                        visible()
                    }
                    tvCEMFilterShortName.gone()
                    cImgCEMFilterPhoto.gone()
                }

                val assessmentIcon = data.getTraitifyAssessmentTypeByLevel()
                // Items with an assessment level get an icon tinted with their hex colour. The
                // icon is hidden otherwise, so recycled rows don't keep it.
                if (assessmentIcon != null) {
                    imgAssessmentIcon.visible()
                    imgAssessmentIcon.setImageResource(assessmentIcon.drawableId)
                    imgAssessmentIcon.setColorFilter((ColorUtil.parseColor(data.visualHexValue())))
                } else {
                    imgAssessmentIcon.gone()
                }

                binding.llCEMFilterAvatar.setVisible(!hiddenLayoutAvatar)
            }
        }

        /**
         * Builds prefix, then highlighted title, then internal name. For an internal posting where
         * R.string.internal gives "Internal", the prefix is " Internal - ", 12 characters, drawn
         * at 90% size in colorNoChat across all 12. A null or blank internal name adds nothing
         * after the title.
         */
        private fun getTitleText(item: BaseFilter, languageType: String): CharSequence {
            val languageTypeInternalJobPosting = item.getInternalName(itemContext)
            val buildableText = SpannableStringBuilder()
            if (item.isInternalJobPosting.isTrue()) {
                val internalJobPostingText =
                    " " + itemContext.string(R.string.internal) + " - "
                val spannable = SpannableString(internalJobPostingText)
                val relativeSizeSpan = RelativeSizeSpan(0.9f)
                spannable.setSpan(
                    relativeSizeSpan,
                    0,
                    internalJobPostingText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val colorSpan =
                    ForegroundColorSpan(itemContext.color(R.color.colorNoChat))
                spannable.setSpan(
                    colorSpan,
                    0,
                    internalJobPostingText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                buildableText.append(spannable)
            }

            val highlightHtml = WordUtils.highlightText(itemContext, highLight, languageType)
            buildableText.append(highlightHtml)

            // The suffix keeps the plain title colour out of it: it gets only a colorNoChat span,
            // not the highlight applied to the title.
            if (!languageTypeInternalJobPosting.isNullOrBlank()) {
                val spannable = SpannableString(languageTypeInternalJobPosting)
                val colorSpan =
                    ForegroundColorSpan(itemContext.color(R.color.colorNoChat))
                spannable.setSpan(
                    colorSpan,
                    0,
                    languageTypeInternalJobPosting.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                buildableText.append(spannable)
            }

            // Returns an immutable copy of the built text.
            return SpannedString(buildableText)
        }

    }

}
