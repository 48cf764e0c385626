/*
 * Renders candidate-care messages as a column of message cards that share one avatar URL given to
 * the adapter. Each bind fills the label and the sample question, puts the message into an edit
 * field with the placeholder as hint, and shows a character counter. Position drives the
 * decoration: the first row hides its top connector line and the last row gets extra bottom
 * margin.
 */
package ai.paradox.olivia.adapter.event.dashboard.engagement

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemEngagementEventCandidateCareBinding
import ai.paradox.olivia.model.event.detail.CcMessage

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

class EngagementEventCandidateCareAdapter(val aiAvatarUrl: String?) :
    BaseAdapter<CcMessage>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngagementEventCandidateCareViewHolder {
        return EngagementEventCandidateCareViewHolder(
            ItemEngagementEventCandidateCareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EngagementEventCandidateCareViewHolder(val binding: ItemEngagementEventCandidateCareBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: CcMessage) {
            binding.apply {
                // The safe call means the view exists only in some layout variants; the line is
                // hidden for position 0 only.
                vTopLine?.setVisible(bindingAdapterPosition != 0)
                tvMessageName.text = data.label
                // On tablets the question is wrapped in literal double quotes, so Hi becomes "Hi".
                tvQuestion.text = if (isTablet) "\"${data.sampleQuestion}\"" else data.sampleQuestion
                edtAnswer.apply {
                    hint = data.placeholderText
                    setBackgroundColor(Color.TRANSPARENT)
                    setText(data.message)
                }
                // The counter uses a fixed 160 limit, so a 42-character message reads "42 / 160";
                // a null message clears the counter.
                tvCountAnswer.text = data.message?.let { "${it.length} / 160" }
                imgAnswerCircle.loadFromUrl(aiAvatarUrl)
                // The margin is reset to 0 for non-last rows because holders are recycled and
                // could keep an earlier 30f.
                root.setMargins(0f, 0f, 0f, if (isLastPosition(bindingAdapterPosition)) 30f else 0f)
            }
        }
    }

}
