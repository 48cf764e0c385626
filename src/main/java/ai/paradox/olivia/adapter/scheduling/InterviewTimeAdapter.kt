/*
 * Shows the selectable interview time chips and styles each one by its slot state: struck through
 * and not clickable when unavailable, filled when the user has chosen it, and outlined otherwise.
 * The isAllowAvailableTime flag feeds InterviewTime.isUnavailable during bind.
 * setAllowAvailableTime changes the flag and, when asked, clears the choice on slots flagged
 * unavailable so their chips redraw.
 */
package ai.paradox.olivia.adapter.scheduling

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setPaddingOnly
import ai.paradox.olivia.databinding.ItemInterviewTimeBinding
import ai.paradox.olivia.model.scheduling.InterviewTime
import ai.paradox.olivia.utils.ImageUtil
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

class InterviewTimeAdapter : BaseAdapter<InterviewTime>() {

    /**
     * Read during every bind, so a change also applies to rows bound later, even when no reload is
     * requested.
     */
    private var isAllowAvailableTime: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemInterviewTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InterviewTimeHolder(binding)
    }

    /**
     * Does nothing when the value is unchanged. With isReload false only the flag is stored. With
     * true, each row whose slot has isUnavailableTime set is unchosen and rebound, and the other
     * rows keep their state.
     */
    fun setAllowAvailableTime(isAvailable: Boolean, isReload: Boolean = true) {
        if (isAllowAvailableTime == isAvailable) return

        isAllowAvailableTime = isAvailable
        if (!isReload) return

        dataList.forEachIndexed { index, data ->
            if (data.slot.isUnavailableTime == true) {
                data.slot.isUserChosen = false
                notifyItemChanged(index)
            }
        }
    }

    inner class InterviewTimeHolder(
        val binding: ItemInterviewTimeBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(data: InterviewTime) {
            binding.tvInterviewTime.apply {
                this.text = data.time?.trim()

                var isAvailable = false
                // Order matters: the unavailable check runs first, so a chosen slot that counts as
                // unavailable is still drawn struck through and left unclickable.
                when {
                    data.isUnavailable(isAllowAvailableTime) -> {
                        this.setBackgroundResource(R.drawable.bg_border_f8f8f8_20)
                        this.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        this.setTextColor(
                            ImageUtil.getColor(
                                this.context,
                                R.color.colorNoChat
                            )
                        )
                    }
                    data.slot.isUserChosen.isTrue() -> {
                        this.setBackgroundResource(R.drawable.bg_backgroud_midnight_teal_20)
                        this.paintFlags = Paint.ANTI_ALIAS_FLAG
                        this.setTextColor(
                            ImageUtil.getColor(
                                this.context,
                                R.color.colorWhite
                            )
                        )
                        isAvailable = true
                    }

                    else -> {
                        this.setBackgroundResource(R.drawable.bg_border_midnight_teal_20)
                        this.paintFlags = Paint.ANTI_ALIAS_FLAG
                        this.setTextColor(
                            ImageUtil.getColor(
                                this.context,
                                R.color.colorText
                            )
                        )
                        isAvailable = true
                    }
                }

                // On non-tablet layouts the chip gets extra right padding and a 28dp corner
                // radius, the radius applied only when the background is a GradientDrawable.
                if (!isTablet) {
                    this.setPaddingOnly(right = 16f)
                    (this.background as? GradientDrawable)?.setCornerRadius(getDp(28).toFloat())
                }

                // Only chosen or open chips take clicks; isAvailable stays false in the
                // unavailable branch.
                binding.root.isClickable = isAvailable
            }
        }
    }
}
