/*
 * Renders each item as a pill-shaped tab label built entirely in code. The selected flag switches
 * both the text colour and the background drawable. Spacing depends on the device: on phones each
 * tab has only a start margin and the first one's is wider, while on tablets every tab has only an
 * end margin.
 */
package ai.paradox.olivia.adapter.event.dashboard

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.setMargins
import ai.paradox.olivia.common.extensions.setPaddingSymmetric
import ai.paradox.olivia.common.extensions.setTextSizeByDimen
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.model.base.BaseCommonModel

import android.view.ViewGroup

class DashboardTabAdapter : BaseAdapter<BaseCommonModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // No XML is inflated; all styling happens in bind.
        val view = TextViewSemiBoldCustomView(parent.context)
        return DashboardTabViewHolder(view)
    }

    inner class DashboardTabViewHolder(private val textView: TextViewSemiBoldCustomView) :
        BaseViewHolder(textView) {
        /**
         * Colour, background, padding, size and margins are reapplied on every bind, so a reused
         * holder always shows the current item's selection state and position.
         */
        override fun bind(data: BaseCommonModel) {
            textView.text = data.bName
            textView.setTextColor(itemContext.color(if (data.bIsSelected) R.color.colorMenuInbox else R.color.colorText))
            textView.setBackgroundResource(if (data.bIsSelected) R.drawable.bg_e5fcfb_border_25c9d0_16 else R.drawable.bg_border_dadce0_16)
            textView.setPaddingSymmetric(12f, 8f)
            textView.setTextSizeByDimen(12f)
            // On a phone, position 0 gets start 16 and later tabs get start 8, with end 0. On a
            // tablet, every tab gets start 0 and end 8. The trailing -2 is passed as given.
            textView.setMargins(
                if (!isTablet) if (layoutPosition == 0) 16f else 8f else 0f,
                0f,
                if (isTablet) 8f else 0f,
                0f,
                -2
            )
        }
    }
}
