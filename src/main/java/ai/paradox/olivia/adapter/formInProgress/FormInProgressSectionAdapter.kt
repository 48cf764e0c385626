/*
 * Lists a form's sections as a vertical timeline in which each row can expand to show its tasks in
 * a nested list. Each bind styles the connector lines, the numbered circle and the border from the
 * section's completed, current and uncompleted flags, and it builds a fresh task adapter for the
 * row. Expanded state lives in each FormSection's isExpand, so it survives view recycling.
 */
package ai.paradox.olivia.adapter.formInProgress

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.addSpaceToFirst
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.rotation
import ai.paradox.olivia.common.extensions.setInVisible
import ai.paradox.olivia.common.extensions.setMarginAll
import ai.paradox.olivia.common.extensions.setMaxLineByDevice
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showTooltip
import ai.paradox.olivia.databinding.ItemFormSectionDetailBinding
import ai.paradox.olivia.model.form.FormSection

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class FormInProgressSectionAdapter :
    BaseAdapter<FormSection>() {
    var currentSection = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemFormSectionDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FormSectionViewHolder(binding)
    }

    inner class FormSectionViewHolder(val binding: ItemFormSectionDetailBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Listeners are set once per holder and look up the item by bindingAdapterPosition at
         * click time, so a recycled holder acts on its current row; getOrNull returns null for the
         * -1 no-position value.
         */
        init {
            binding.lnDetail.onClick {
                dataList.getOrNull(bindingAdapterPosition)?.let { expandCollapseTask(it) }
            }
            // The hint says the section was conditional when it is completed, and that it may not
            // be relevant otherwise.
            binding.llMultiLineText.imgText.onClickReturnView { view ->
                // Shows the section's condition hint with padded text
                view.showTooltip(itemContext.string(if (dataList.getOrNull(bindingAdapterPosition)?.isCompleted.isTrue()) R.string.this_was_conditional_to_the_candidates_responses else R.string.this_may_not_be_relevant_as_it_is_conditional_to_the_candidates_responses)) { textView: TextView ->
                    textView.setPaddingAll(20)
                }
            }
        }

        override fun bind(data: FormSection) {
            val hasCondition = data.hasCondition.isTrue()
            with(binding.llMultiLineText) {
                val ocTypeFace = Typeface.createFromAsset(
                    itemContext.assets,
                    "fonts/OpenSans-Semibold.ttf"
                )
                tvText.typeface = ocTypeFace
                tvText.setMaxLineByDevice()
                // The name goes through addSpaceToFirst with 6 and hasCondition, and the icon
                // beside it is shown only when hasCondition is true.
                tvText.text = data.name?.addSpaceToFirst(6, hasCondition)
                imgText.setImageResource(R.drawable.ic_two_arrow)
                imgText.setVisible(hasCondition)
            }
            val completed = (data.isCompleted).isTrue()
            with(binding) {
                // Hiding the top line on the first row and the bottom line on the last row keeps
                // the connector between rows only; the line is 3 wide instead of 2 on completed or
                // current sections.
                vTopLine.setInVisible(bindingAdapterPosition != 0)
                vTopLine.layoutParams.width = if (data.isCompletedSection || data.isCurrentSection) 3 else 2
                vTopLine.setBackgroundColor(
                    itemContext.color(if (data.isUnCompletedSection) R.color.colorDADCE0 else R.color.colorMenuInbox),

                    )
                vBottomLine.setInVisible(bindingAdapterPosition != dataList.lastIndex)
                vBottomLine.setBackgroundColor(
                    itemContext.color(if (data.isCompletedSection) R.color.colorMenuInbox else R.color.colorDADCE0),
                )
                vBottomLine.layoutParams.width = if (data.isCompletedSection) 3 else 2

            }
            // The completion flag is set before updateData hands the section's items to the new
            // task adapter.
            val adapter = InProgressFormSectionTaskAdapter().also {
                it.isCompleted = completed
                it.updateData(data.items)
            }
            binding.rcvSectionDetail.setAdapter(adapter)
            // Completed sections hide the number; otherwise it shows position plus one, so the
            // first row reads 1.
            binding.tvPosition.setVisible(!completed)
            // The current section gets a margin of 1 on the circle and 0 on the background, while
            // the other sections get 0 and 1.
            binding.tvPosition.setMarginAll(if (data.isCurrentSection) 1f else 0f)
            binding.tvPosition.setBackgroundResource(
                if (data.isCurrentSection) R.drawable.bg_circle_white_no_radius
                else R.drawable.bg_circle_white_border_dadce0
            )
            binding.tvPosition.text = "${bindingAdapterPosition + 1}"
            binding.vBackground.setMarginAll(if (data.isCurrentSection) 0f else 1f)
            // On the first load the current section is toggled through post, after the row is laid
            // out, and isFirstLoad is cleared so this happens only once; every other bind only
            // restores the row from isExpand.
            if (data.isCurrentSection && isFirstLoad) {
                binding.rcvSectionDetail.post {
                    expandCollapseTask(data)
                }
                isFirstLoad = false
            } else {
                binding.rcvSectionDetail.setVisible(data.isExpand)
                binding.imgDropDown.rotation = if (data.isExpand) 180f else 0f
            }

        }

        /**
         * Flips isExpand on the model and updates the task list and the arrow to match; the arrow
         * is turned through the rotation call, to 180 or -180.
         */
        fun expandCollapseTask(data: FormSection) {
            data.isExpand = !data.isExpand
            binding.rcvSectionDetail.setVisible(data.isExpand)
            binding.imgDropDown.rotation(if (data.isExpand) 180f else -180f)
        }


    }
}
