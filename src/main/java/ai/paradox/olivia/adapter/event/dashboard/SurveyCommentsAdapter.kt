/*
 * Shows survey results as cards with the respondent, the date, the chosen answer, a rating display
 * and the free-text comment. Taps on the two candidate areas go to the base class's
 * itemEventListener with the row's item and position. bind looks up the selected answer in
 * questionAnswers by answerId. It then draws either a row of star images or a single emoji,
 * depending on questionThemeId. Anonymous surveys replace the candidate name and avatar
 * background.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ItemSurveyCommentBinding
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.model.event.detail.CommentResult
import ai.paradox.olivia.model.event.detail.QuestionAnswer
import ai.paradox.olivia.model.user.Avatar
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

class SurveyCommentsAdapter : BaseAdapter<CommentResult>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyCommentsViewHolder {
        return SurveyCommentsViewHolder(
            ItemSurveyCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SurveyCommentsViewHolder(val binding: ItemSurveyCommentBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The listeners are attached once per holder. They read layoutPosition at tap time, so
            // a recycled holder reports its current row. Either view may be null, and the safe
            // call skips it.
            listOf(binding.lnCandidate, binding.ctlCandidate).forEach {
                it?.onClick {
                    itemEventListener?.onItemClick(getItem(layoutPosition), layoutPosition)
                }
            }
            // Removes any click listener on the root, so only the two candidate views forward
            // taps.
            binding.root.setOnClickListener(null)
        }

        override fun bind(data: CommentResult) {
            // Only the first row gets a top margin of 16, and every row keeps 16 on the sides and
            // bottom.
            val margin = if (layoutPosition == 0) 16f else 0f
            binding.root.setMargins(16f, margin, 16f, 16f)
            // This is null when no answer in questionAnswers has an id equal to answerId.
            val currentAnswer = data.questionAnswers.firstOrNull { it.id == data.answerId }
            val name =
                if (data.isAnonymousSurvey.isTrue()) itemContext.string(R.string.anonymous) else data.candidateName
            binding.acAvatar.setView(
                Avatar(
                    name = name,
                    background = if (data.isAnonymousSurvey.isTrue()) R.drawable.bg_circle_color555_stroke_white else R.drawable.bg_circle
                )
            )
            binding.tvCandidateName.text = name
            // Parses createdAt with a UTC pattern that has six fractional-second digits, then
            // reformats it as an abbreviated month, a two-digit day and a four-digit year.
            binding.tvSurveyDate.text = DateParser.convertDateStringToDateStringWithOtherPattern(
                data.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                "MMM dd, yyyy"
            )
            binding.tvSurveyTitle.text = "${itemContext.string(R.string.survey)}: "
            // The raw string puts a literal double quote at each end of the answer text.
            binding.tvSurvey.text = """"${currentAnswer?.text}""""

            // The star theme shows one star per answer option. Other themes hide the star row and
            // show getSurveyIcon converted to a unicode emoji.
            if (data.questionThemeId == EventsEnum.RatingTheme.STARS.value) {
                binding.tvSurveyIcon.gone()
                binding.lnStar.visible()
                setStarEmoji(data = data, currentAnswer = currentAnswer)
            } else {
                binding.tvSurveyIcon.visible()
                binding.lnStar.gone()
                binding.tvSurveyIcon.text = EmojiParser.parseToUnicode(data.getSurveyIcon())
            }

            // The whole string goes through fromHtml, so any markup in feedback is interpreted
            // along with the strong label.
            binding.tvSurveyComment.text =
                WordUtils.fromHtml("${WordUtils.addStrongText("${itemContext.string(R.string.comment)}: ")}${data.feedback}")
        }

        /**
         * Holders are recycled, so the old stars are removed first. Without removeAllViews, stars
         * from earlier rows would pile up. The flag turns off only after the matching star has
         * been coloured, so that star is included. For example, with five answers and the third
         * one selected, stars one to three use colorPrimary and stars four and five use colorLine.
         * With no selected answer, every star is highlighted.
         */
        private fun setStarEmoji(data: CommentResult, currentAnswer: QuestionAnswer?) {
            binding.lnStar.removeAllViews()
            // Stars up to and including the selected answer are highlighted
            var bColor = true
            data.questionAnswers.forEach { answer ->
                binding.lnStar.addView(ImageView(itemContext).apply {
                    setImageResource(R.drawable.star)
                    fillColor(itemContext, colorInt = if (bColor) R.color.colorPrimary else R.color.colorLine)
                    if (currentAnswer != null && answer.id == currentAnswer.id) {
                        bColor = false
                    }
                })
            }
        }
    }
}
