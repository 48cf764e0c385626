/*
 * Renders each answer option of a question as a selectable row, styled by the question stored in
 * questionData. Bind reads the question's theme to show stars, a thumbs or emoji glyph, or only a
 * label. It reads the question's flags to add a checkbox, hide the label or count stars in
 * reverse, while each Answer supplies its own selected and enabled state.
 */
package ai.paradox.olivia.adapter.candidate_evaluation

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.enableAllView
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.postLayoutParams
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemAnswerTextSelectionBinding
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.model.candidate_evaluation.Answer
import ai.paradox.olivia.model.candidate_evaluation.Question
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView

class EcAnswerTextSelectionAdapter : BaseAdapter<Answer>() {

    /**
     * Must be set before rows bind; while it is null no theme matches, the checkbox is hidden and
     * the label stays visible.
     */
    var questionData: Question? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EcAnswerTextSelectionViewHolder {
        return ItemAnswerTextSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            EcAnswerTextSelectionViewHolder(it)
        }
    }

    inner class EcAnswerTextSelectionViewHolder(val binding: ItemAnswerTextSelectionBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: Answer) {

            val themeId = questionData?.themeId

            binding.lnStar.setVisible(themeId == EvaluationEnum.RatingTheme.STARS.value)
            binding.cbSelection.setVisible(questionData?.isMultipleResponse.isTrue())
            binding.tvThump.setVisible(themeId == EvaluationEnum.RatingTheme.THUMBS.value || themeId == EvaluationEnum.RatingTheme.EMOJI.value)

            binding.tvAnswer.text = data.text

            // Only a non-blank short code replaces the glyph text, which is shown for both the
            // thumbs and emoji themes.
            data.emojiShortCode?.takeIf { it.isNotBlank() }?.let {
                binding.tvThump.text = EmojiParser.parseToUnicode(it)
            }

            when (themeId) {
                EvaluationEnum.RatingTheme.STARS.value -> setStarEmoji()
                EvaluationEnum.RatingTheme.THUMBS.value -> setThump()
            }

            binding.tvAnswer.setVisible(!questionData?.isLabelHidden.isTrue())
            // With the label hidden, the star or glyph container fills the row width instead of
            // wrapping its content.
            binding.flStart.postLayoutParams {
                it.width = if (questionData?.isLabelHidden.isTrue())  MATCH_PARENT else WRAP_CONTENT
            }

            binding.root.setBackgroundResource(
                if (data.isSelected) {
                    R.drawable.bg_e5fcfb_border_25c9d0_radius_24
                } else {
                    R.drawable.bg_f2f2f2_radius_24
                }
            )

            binding.cbSelection.isChecked = data.isSelected
            binding.root.enableAllView(data.isEnable)
        }

        private fun setStarEmoji() {
            binding.lnStar.removeAllViews()
            // The number of lit stars is position plus one: with five answers, row 1 lights two
            // stars, or four when reordered, since 5 - 1 - 1 = 3.
            val position = if (questionData?.isReorderAnswers.isTrue()) dataList.size - 1 - layoutPosition
            else layoutPosition
            // One star is drawn per answer in the list, so the star count follows the adapter's
            // size rather than any fixed scale.
            repeat(dataList.size) {
                binding.lnStar.addView(ImageView(itemContext).apply {
                    setImageResource(R.drawable.star)
                    fillColor(itemContext, if (it <= position) R.color.colorPrimary else R.color.colorDADCE0)
                    setPaddingOnly(0f, 0f, 5f, 0f)
                })
            }
        }

        private fun setThump() {
            binding.root.postLayoutParams {
                // Thumbs rows get a fixed 150 dp height with their content centred.
                it.height = 150.getDp()
            }
            binding.root.gravity = Gravity.CENTER
        }

    }
}
