/*
 * Shows each form section detail as one line of text, with an icon only when the section's
 * condition flag is true. The icon's tap listener is attached once per view holder and reads the
 * adapter-wide isCompleted flag at tap time, so changing the flag changes the tooltip wording for
 * rows that are already bound, without rebinding them.
 */
package ai.paradox.olivia.adapter.formInProgress

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.addSpaceToFirst
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.showTooltip
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemMultiLineTextBinding
import ai.paradox.olivia.model.form.FormSectionDetail

import android.view.LayoutInflater
import android.view.ViewGroup

class InProgressFormSectionTaskAdapter : BaseAdapter<FormSectionDetail>() {

    /**
     * Picks between the two tooltip messages. It is read on each tap, not during bind.
     */
    var isCompleted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SectionTaskViewHolder(
            ItemMultiLineTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SectionTaskViewHolder(val binding: ItemMultiLineTextBinding) :
        BaseViewHolder(binding.root) {
        init {
            // The listener is attached once when the holder is created, not in bind, so recycled
            // holders never pile up listeners.
            binding.imgText.onClickReturnView {
                it.showTooltip(
                    if (isCompleted) itemContext.string(R.string.this_was_conditional_to_the_candidates_responses) else itemContext.string(R.string.this_may_not_be_relevant_as_it_is_conditional_to_the_candidates_responses)
                )
            }
        }

        override fun bind(data: FormSectionDetail) {
            // This one flag drives both the icon's visibility and the spacing argument passed with
            // the trimmed name.
            val isHaveIcon = data.hasCondition.isTrue()
            // If name is null, the text is set to null and no trimming or spacing is applied.
            binding.tvText.text = data.name?.trim()?.addSpaceToFirst(5, isHaveIcon)
            binding.imgText.setBackgroundResource(R.drawable.ic_two_arrow)
            binding.imgText.setVisible(isHaveIcon)
        }
    }
}
