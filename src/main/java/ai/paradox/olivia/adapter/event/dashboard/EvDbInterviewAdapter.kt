/*
 * Shows interview sessions as rows with the session name, a type label and a progress bar
 * comparing scheduled interviews with total slots. onCreateViewHolder inflates the row binding,
 * and the inner holder's bind fills every view again each time a row is shown. Margins depend on
 * the row's layout position and on the isTablet and isLastPosition members inherited from
 * BaseAdapter.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.upperCaseFirstCharacter
import ai.paradox.olivia.databinding.ItemEvDbInterviewBinding
import ai.paradox.olivia.model.event.detail.ItvSession
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.ViewGroup

class EvDbInterviewAdapter : BaseAdapter<ItvSession>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            ItemEvDbInterviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EvDbInterviewViewHolder(view)
    }

    inner class EvDbInterviewViewHolder(val binding: ItemEvDbInterviewBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(data: ItvSession) {
            if (!isTablet) {
                // On phones, side margins are 24 and the bottom margin is 16, and only the first
                // row gets a top margin: position 0 gives top 16, position 3 gives top 0.
                binding.root.setMargins(24f, getMargin(layoutPosition != 0), 24f, 16f)
            } else {
                // On tablets, side margins are 0. The bottom margin is 16 only when isLastPosition
                // is false, because getMargin(true) returns 0.
                binding.root.setMargins(
                    0f,
                    getMargin(layoutPosition != 0),
                    0f,
                    getMargin(isLastPosition(layoutPosition))
                )
            }
            binding.tvTitle.text = data.name
            binding.vbProgress.apply {
                // The label is typeText with its first character upper-cased, or an empty string
                // when typeText is null. The count reads "scheduled / slots", and only the
                // scheduled number is passed through addStrongText.
                setData(
                    WordUtils.addStrongText(data.typeText?.upperCaseFirstCharacter().orEmpty()),
                    "${
                        WordUtils.addStrongText(
                            data.totalScheduled?.toStringSafe()
                        )
                    } / ${data.totalSlots}"
                )
            }
            // Both counts go through toIntSafe behind a safe call, so a null count reaches
            // setProgressBarValue as null.
            binding.vbProgress.setProgressBarValue(
                data.totalScheduled?.toIntSafe(),
                data.totalSlots?.toIntSafe()
            )
        }

        /**
         * The flag is inverted: true means no margin (0), and false means 16.
         */
        private fun getMargin(margin: Boolean): Float {
            return if (margin) 0f else 16f
        }
    }
}
