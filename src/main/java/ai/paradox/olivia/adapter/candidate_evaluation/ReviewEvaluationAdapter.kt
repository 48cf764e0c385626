/*
 * Binds each Question of an evaluation review into a row showing its one-based number, the
 * question text, and either a no-response label or the chosen answers. Chosen answers are the
 * question's answers whose id appears among answersResponse. The rating theme decides whether they
 * show as text, an emoji line or a row of five stars rebuilt on each bind. Clicks reach
 * itemEventListener only through the edit icon, with the row's Question and adapter position.
 */
package ai.paradox.olivia.adapter.candidate_evaluation

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setPaddingAll
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemReviewEvaluationBinding
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.model.candidate_evaluation.Answer
import ai.paradox.olivia.model.candidate_evaluation.Question

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Items are Questions; with isMyEvaluation false the edit icon stays hidden, so the sub-click callback
 * can't fire.
 */
class ReviewEvaluationAdapter(val isMyEvaluation: Boolean) :
    BaseAdapter<Question>() {

    inner class ReviewEvaluationViewHolder(val binding: ItemReviewEvaluationBinding) :
        BaseViewHolder(binding.root) {

        init {
            // Clears any click listener on the row root, so a tap on the row itself reports
            // nothing.
            binding.root.setOnClickListener(null)
            binding.imgEditAnswer.onClick {
                itemEventListener?.onItemClick(dataItem, bindingAdapterPosition)
            }
        }

        override fun bind(data: Question) {
            binding.imgEditAnswer.setVisible(isMyEvaluation)
            val themeId = data.themeId
            // Adapter position is zero-based, so the first row shows 1.
            binding.tvStt.text = (bindingAdapterPosition + 1).toString()
            binding.tvQuestion.text = data.text
            val answerNotResponse = data.isNoResponse()
            binding.tvNoResponse.setVisible(answerNotResponse)
            binding.lnResponse.setVisible(!answerNotResponse)
            // Keeps only the answers picked in the response: with answers of ids 1, 2 and 3 and
            // one response with answerId 2, only answer 2 remains; a null answersResponse leaves
            // an empty list.
            val listAnswers = data.answers?.filter {
                data.answersResponse?.any { answer -> answer.answerId == it.id } == true
            }
            binding.lnStar.setVisible(themeId == EvaluationEnum.RatingTheme.STARS.value)
            binding.tvThump.setVisible(
                themeId == EvaluationEnum.RatingTheme.THUMBS.value
                        || themeId == EvaluationEnum.RatingTheme.EMOJI.value
            )
            // Several picks are joined with a blank line between them, and the thumb or emoji text
            // is hidden even for those themes.
            if (data.isMultipleResponse.isTrue()) {
                binding.tvAnswer.text = listAnswers?.map { it.text }?.joinToString("\n\n")
                binding.tvThump.gone()
            } else {
                binding.tvAnswer.text = when (themeId) {
                    // Open-ended questions show the typed text of the first response, or an empty
                    // string when there is none.
                    EvaluationEnum.RatingTheme.OPEN_END.value -> data.answersResponse?.firstOrNull()?.answerText ?: ""

                    else -> {
                        listAnswers?.firstOrNull()?.text
                    }
                }
                // For any theme, a non-blank emoji short code on the first chosen answer is shown
                // here, overriding the theme-based visibility set above.
                listAnswers?.firstOrNull()?.let {
                    if (!it.emojiShortCode.isNullOrBlank()) {
                        binding.tvThump.visible()
                        binding.tvThump.text = EmojiParser.parseToUnicode(it.emojiShortCode.orEmpty())
                    }
                }
                if (themeId == EvaluationEnum.RatingTheme.STARS.value) {
                    // A missing score is passed as 0.
                    data.answersResponse?.firstOrNull()?.apply {
                        setStarEmoji(score ?: 0)
                    }
                }
            }
            binding.tvAnswer.typeface = Typeface.createFromAsset(
                itemContext.assets,
                if (isTablet) "fonts/OpenSans-Semibold.ttf" else "fonts/OpenSans-Regular.ttf"
            )
        }

        // Stars up to and including the score are highlighted, the rest are greyed out
        private fun setStarEmoji(value: Int) {
            // Rows are recycled, so the previous stars must be removed or each bind would append
            // five more.
            binding.lnStar.removeAllViews()
            var isSelected = true
            for (star in 1..5) {
                binding.lnStar.addView(ImageView(itemContext).apply {
                    setImageResource(R.drawable.star)
                    fillColor(itemContext, if (isSelected) R.color.colorPrimary else R.color.colorLine)
                    // The flag is cleared after this star is tinted, so with a score of 3, stars 1
                    // to 3 take colorPrimary and stars 4 and 5 take colorLine.
                    if (star == value) isSelected = false
                    layoutParams = ViewGroup.LayoutParams(24.dp, 24.dp)
                    setPaddingAll(3)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewEvaluationViewHolder(
            ItemReviewEvaluationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
