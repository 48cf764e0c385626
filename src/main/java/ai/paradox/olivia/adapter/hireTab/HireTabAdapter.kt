/*
 * Lists hire-tab items, mixing header rows and item rows, with one view type per row.
 * getItemViewType sends headers to TITLE_TYPE and other rows to their tabType. onCreateViewHolder
 * then gives ASSESSMENT rows an AssessmentViewHolder, gives headers a TitleViewHolder built in
 * code, and gives every other type the plain HireTabViewHolder. AssessmentViewHolder runs the
 * shared bind first and then adds its reminder and expiry lines. The constructor's tzStr and
 * candidateDetail are held for the whole adapter's life and passed into the model calls during
 * each bind.
 */
package ai.paradox.olivia.adapter.hireTab

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.textColor
import ai.paradox.olivia.common.extensions.valueCompare
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemHireTabBinding
import ai.paradox.olivia.model.BaseHireTabModel
import ai.paradox.olivia.model.assessment.AssessmentView
import ai.paradox.olivia.model.assessment.TraitifyAssessmentReminder
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.pay.ManagerTask
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.text.TextUtils
import android.util.TypedValue

class HireTabAdapter(val tzStr: String, val candidateDetail: CandidateDetail?) :
    BaseAdapter<BaseHireTabModel>() {

    companion object {
        /**
         * Enum ordinals are never negative, so -1 cannot clash with any tabType that is compared
         * against HireTabEnum ordinals.
         */
        private const val TITLE_TYPE = -1
    }

    override fun getItemViewType(position: Int): Int {
        // The header check comes first, so a header's tabType is ignored. A position with no item,
        // or an item with a null tabType, falls back to type 0.
        return if (dataList.getOrNull(position)?.isHeader == true) TITLE_TYPE else dataList.getOrNull(
            position
        )?.tabType ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TITLE_TYPE -> TitleViewHolder(TextViewCustomView(parent.context))
            // tabType is matched against the enum ordinal. A row whose tabType equals
            // ASSESSMENT.ordinal gets the assessment holder.
            HireTabEnum.ASSESSMENT.ordinal -> AssessmentViewHolder(
                ItemHireTabBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> HireTabViewHolder(
                ItemHireTabBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * It is open so AssessmentViewHolder can override bind and redeclare binding while reusing all
     * of the shared field setup.
     */
    open inner class HireTabViewHolder(open val binding: ItemHireTabBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(data: BaseHireTabModel) {
            binding.root.setMargins(marginTop = 10F)
            binding.imgHireTabIcon.setImageResource(data.getIconResId())
            binding.imgHireTabIcon.fillColor(itemContext, data.getIconColorResId())

            binding.cImgHireTabPhoto.setImageResource(data.getIconStatusResId())
            binding.cImgHireTabPhoto.fillColor(itemContext, data.getIconStatusColorResId())
            // The time zone string from the constructor is passed in so the model can build its
            // description text.
            binding.tvItemHireTabDes.text = data.getItemDescription(tzStr)

            binding.llHireTabPhoto.setBackgroundResource(data.getBackgroundIconStatusResId())
            binding.llHireTabPhoto.setVisible(data.visibleLayoutStatus())
            binding.llHireTabPhoto.setPaddingAll(padding = data.paddingLayoutStatus())

            binding.tvItemHireStatusText.setVisible(data.visibleStatusText())
            binding.tvItemHireStatusText.text = data.getTextStatus()
            binding.tvItemHireStatusText.setTextColor(itemContext.color(data.getColorStatusText()))
            // The next arrow is shown only when the model reports the row as clickable for these
            // preferences and this candidate.
            binding.imgItemHireNext.setVisible(data.isClickAble(preferences, candidateDetail))
            binding.tvItemHireTabName.text = data.getItemName()

            Util.checkNullSetText(binding.tvCompletedAfterStatus, data.getCompletedAfterStatusText())
            // Progress appears only on candidate form rows that ask for it. In every other case it
            // is hidden, so a recycled view does not keep an old bar.
            if (data.isCandidateForm() && data.isShowProgress()) {
                binding.hpProgress.apply {
                    visible()
                    // The string id is chosen from the pair using completedTask, with null counted
                    // as 0. The chosen text is then formatted with the completed count and the
                    // total, either of which may be null.
                    setTitle(
                        formatString(
                            context.string(WordUtils.nGetTextId(
                                R.string.completedtotal_section_completed,
                                R.string.completedtotal_sections_completed,
                                data.completedTask ?: 0
                            )),
                            data.completedTask, data.totalTask
                        )
                    )
                    setProgressBarValue(
                        data.completedTask,
                        data.totalTask
                    )
                }
            } else {
                binding.hpProgress.gone()
            }
            binding.tvHireTabView.apply {
                // For manager tasks, a status whose valueCompare result is above 1 shows the
                // completed label. For example, 2 shows completed and 1 shows view.
                if (data.isManageTask()) {
                    text =
                        itemContext.string(
                            if ((data as? ManagerTask)?.status.valueCompare() > 1) {
                                R.string.completed
                            } else {
                                R.string.view
                            }
                        )
                    visible()
                } else {
                    // Every row that is not a manager task hides the button, which clears any
                    // state left from a recycled manager-task row.
                    this.gone()
                }
            }
        }
    }

    inner class AssessmentViewHolder(override val binding: ItemHireTabBinding) :
        HireTabViewHolder(binding) {
        init {
            binding.root.setOnClickListener {
            }
        }

        override fun bind(data: BaseHireTabModel) {
            // The shared fields are bound first, and then the assessment-only lines are filled in
            // on top of them.
            super.bind(data)
            val reminderData = data.getTraitifyAssessmentReminderData()
            // Without reminder data, both extra lines are hidden so a recycled view cannot show
            // another row's values.
            if (reminderData != null) {
                val listAssessmentInfo = getListAssessmentInfo(binding, reminderData)
                listAssessmentInfo.forEach { item ->
                    setComponentValue(item)
                }
                binding.tvTime.visible()
                binding.tvExpiresIn.visible()
            } else {
                binding.tvTime.gone()
                binding.tvExpiresIn.gone()
            }
            // The more-actions area is enabled unless the item is expired. The safe call skips
            // this step when the binding has no such view.
            binding.llMoreAction?.enable(!data.isExpired())
        }

        /**
         * Each entry's custom view receives its icon and text, then grey 12-size text on a single
         * line ending in an ellipsis, a grey one-pixel-padded icon, and visibility. A null entry
         * or a null textView is skipped.
         */
        private fun setComponentValue(assessmentView: AssessmentView?) {
            assessmentView?.let {
                it.textView?.apply {
                    setComponentValue(
                        resImg = assessmentView.icon ?: 0,
                        text = assessmentView.text.orEmpty()
                    )
                    textView.run {
                        textColor(context, R.color.colorNoChat)
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.text_size_12)
                        )
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    imageView.run {
                        fillColor(context, R.color.colorNoChat)
                        setPaddingAll(1)
                    }
                    visible()
                }
            }
        }

        /**
         * Returns two entries in a fixed order: the reminders line in tvTime first, then the
         * expiry line in tvExpiresIn. Each one's text is formatted here.
         */
        fun getListAssessmentInfo(
            itemHireTabBinding: ItemHireTabBinding?,
            traitifyAssessmentReminder: TraitifyAssessmentReminder?
        ): List<AssessmentView> =
            listOf(
                AssessmentView(
                    itemHireTabBinding?.tvTime,
                    R.drawable.ic_expired,
                    formatString(
                        itemContext.getString(R.string.assessmentreminderssent_reminder_sent_totalremainingassessmentreminders_remaining),
                        traitifyAssessmentReminder?.sentReminder,
                        traitifyAssessmentReminder?.run {
                            // Remaining reminders equal total minus sent, with sent treated as 0
                            // when null. For example, 3 total and 1 sent gives 2; a null total
                            // gives null.
                            totalReminders?.minus((traitifyAssessmentReminder.sentReminder ?: 0))
                        }
                    )
                ),
                AssessmentView(
                    itemHireTabBinding?.tvExpiresIn,
                    R.drawable.ic_sent_expire,
                    formatString(
                        itemContext.getString(R.string.expires_in__expiration__days),
                        traitifyAssessmentReminder?.expiration
                    )
                )
            )
    }

    /**
     * Holds a header row whose whole view is one text view created in code.
     */
    inner class TitleViewHolder(val textView: TextViewCustomView) :
        BaseViewHolder(textView) {

        init {
            textView.onClick {}
        }

        override fun bind(data: BaseHireTabModel) {
            textView.text = data.headerName
            textView.textSize = 14F
            // The negative bottom margin pulls the following row up closer to the header.
            textView.setMargins(marginLeft = 4F, marginTop = 15F, marginBottom = -5F)
        }
    }
}
