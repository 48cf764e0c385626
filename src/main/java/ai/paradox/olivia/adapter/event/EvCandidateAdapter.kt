/*
 * Binds CandidateDetail items into candidate cards for a scrolling list. The adapter holds three
 * values (the search text, the selected candidate and the next-arrow flag) that every holder reads
 * in bind. The setters only store these values, so callers must get the rows rebound before a
 * change shows. onCreateViewHolder inflates the card and wraps it in CandidateViewHolder. Its init
 * wires the multi-application click handler and, on tablets, aligns the phone status once layout
 * has run; bind then fills the card from one CandidateDetail.
 */
package ai.paradox.olivia.adapter.event

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseScrollAdapter
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.BooleanExtension
import ai.paradox.olivia.common.extensions.DrawableExtension
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.removeHtmlTags
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.common.extensions.setBackgroundTint
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.databinding.ItemEvCandidateDetailBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.event.Status
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.roundToInt

open class EvCandidateAdapter : BaseScrollAdapter<CandidateDetail>() {
    /**
     * bind compares this candidate's id with each row's id to choose that row's border drawable.
     */
    private var currentSelected: CandidateDetail? = null
    private var searchText: String = ""
    /**
     * bind reads this through isTrue() to toggle imgRightArrow. It starts false, so the arrow
     * stays hidden until showNextIcon is called.
     */
    private var showNextIcon: Boolean? = false

    /**
     * Stores the query only; name highlighting changes when rows are next bound.
     */
    fun updateSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setCurrentSelected(currentSelected: CandidateDetail?) {
        this.currentSelected = currentSelected
    }

    /**
     * The default argument lets a bare showNextIcon() call turn the arrow on.
     */
    fun showNextIcon(isShow: Boolean = true) {
        showNextIcon = isShow
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val itemBinding =
            ItemEvCandidateDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CandidateViewHolder(itemBinding)
    }

    /**
     * This is an inner class so bind and init can read the adapter's isTablet, searchText,
     * currentSelected and showNextIcon.
     */
    inner class CandidateViewHolder(private val binding: ItemEvCandidateDetailBinding) :
        BaseViewHolder(binding.root) {
        val status = binding.itemCandidateInfo.tvStatus

        init {
            // post waits until the info card has been measured, so both widths are real. For
            // example, a 300 px root with a 240 px llInfo gives a 60 px start margin.
            if (isTablet) {
                binding.itemCandidateInfo.let { itemCandidateInfo ->
                    itemCandidateInfo.root.post {
                        // Align the phone number status with the start of the info column
                        binding.itemPhoneNumberStatus.root.postLayoutParams {
                            it.marginStart =
                                itemCandidateInfo.root.width - itemCandidateInfo.llInfo.width
                        }
                    }
                }
            }

            // The listener receives both this holder and the adapter, so a click can be tied back
            // to the row and the list.
            binding.llMultiAppContainer.onClick(
                callback = MultiAppClickListener(
                    viewHolder = this@CandidateViewHolder,
                    adapter = this@EvCandidateAdapter,
                ),
            )
        }

        override fun bind(data: CandidateDetail) {
            // This is recomputed on every bind and used for both side margins.
            val hashDeviceMargin =
                AppUtils.getDeviceMarginItemSize(context = itemContext).dp
            binding.root.postLayoutParams {
                it.rightMargin = hashDeviceMargin
                // Indent source-event items that have multiple applications
                it.leftMargin =
                    hashDeviceMargin + with(BooleanExtension) {
                        // Each Boolean becomes 0 or 1, so the extra indent is 24dp only when the
                        // row is a source event and has multiApps. For example, 1 * (24dp * 1) =
                        // 24dp, while either condition being false gives 0.
                        data.isSourceEvent.isTrue()
                            .toInt() * (24.dp * (!data.multiApps.isNullOrEmpty()).toInt())
                    }
            }

            // On tablets both info views wrap their content, and the multi-app container loses its
            // end constraint.
            if (isTablet) {
                binding.itemCandidateInfo.let { itemCandidateInfo ->
                    itemCandidateInfo.root.postLayoutParams {
                        it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    itemCandidateInfo.llInfo.postLayoutParams { it.width = ViewGroup.LayoutParams.WRAP_CONTENT }
                    binding.llMultiAppContainer.apply {
                        (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                            it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            // The params are reassigned so the view picks up the cleared
                            // constraint.
                            layoutParams = it
                        }
                    }
                }
            }

            val name = data.name.removeHtmlTags()
            val isScheduled = data.isScheduled.isTrue()
            // The outer status and the inner tvStatus both follow isScheduled, and each bind sets
            // them again.
            binding.tvStatus.setVisible(isScheduled)

            binding.itemCandidateInfo.apply {
                acAvatar.setMarginLayouts()
                llInfo.postLayoutParams {
                    it.marginStart = 12.dp
                }
                tvViewAsUserDescription.gone()
                vSelected.gone()
                tvStatus?.setVisible(isScheduled)

                acAvatar.setView(Avatar(name))

                // A blank query shows the plain name. Otherwise the query is highlighted within
                // the name, with "" standing in for a null name.
                tvName.text = if (searchText.isBlank()) {
                    name
                } else {
                    WordUtils.highlightText(context = itemContext, searchText, name ?: "")
                }

                tvName.textSize = 16F

                // The icon is tinted with the primary colour and sized as a square at half of
                // tvName.lineHeight. For example, 42 px gives 21 px. It comes after the 16F text
                // size, so lineHeight reflects that size.
                val bitmap =
                    itemContext.drawable(R.drawable.ic_assessment_small)
                        ?.apply {
                            with(DrawableExtension) {
                                setFilterColor(itemContext.color(R.color.colorPrimary))
                            }
                            val length =
                                tvName.lineHeight * 0.5
                            setBounds(
                                0,
                                0,
                                length.roundToInt(),
                                length.roundToInt(),
                            )
                        }

                // The end icon appears only when candidateEvaluationStatus equals the COMPLETED
                // value. Otherwise it is cleared, so a recycled holder does not keep an earlier
                // row's icon.
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (EvaluationEnum.EvaluationStatus.COMPLETED.value == data.candidateEvaluationStatus) bitmap else null,
                    null,
                )

                tvViewAsUserDescription.apply {
                    Util.checkNullSetText(this, data.email)
                    textSize = 14f
                    requestLayout()
                }

                // The avatar is fixed at 32dp square, with a smaller short-name text to fit.
                acAvatar.postLayoutParams {
                    it.height = 32.dp
                    it.width = 32.dp
                }
                acAvatar.avatarCustomBinding?.apply {
                    ctlAvatarContainer?.setBackgroundTint(R.color.colordd7373)
                    tvShortName?.textSize = 12F
                }
            }

            // The container shows only for a non-empty multiApps list.
            binding.llMultiAppContainer.setVisible(!data.multiApps.isNullOrEmpty())
            // The count includes the row's own application, so two extra entries show "3". A null
            // list leaves the text null.
            binding.tvMultiAppCount.text = data.multiApps?.run { (size + 1).toString() }
            // A 180 degree turn points the drop-down arrow up for expanded rows.
            binding.imgMultiAppDropDown.rotation = if (data.isExpand) 180F else 0F

            // A blank or null phone number shows "-", and the job title below does the same.
            binding.itemPhoneNumberStatus.setStatus(
                Status(
                    title = itemContext.string(R.string.phone_number),
                    value = data.phoneNumber.ifBlankOrNull("-"),
                ),
            )
            binding.itemJobTitleStatus.setStatus(
                Status(
                    title = itemContext.string(R.string.job_title),
                    value = data.jobTitle.ifBlankOrNull("-"),
                ),
            )

            // The border is reassigned on every bind, so a recycled card does not keep the
            // selected style from an earlier row.
            binding.cLRoot.background =
                itemContext.drawable(
                    if (data.id.equalsString(currentSelected?.id)) {
                        R.drawable.bg_border_f7ffff_25c9d0_16
                    } else {
                        R.drawable.bg_border_dadce0_16
                    },
                )

            binding.imgRightArrow.setVisible(showNextIcon.isTrue())
        }
    }
}
