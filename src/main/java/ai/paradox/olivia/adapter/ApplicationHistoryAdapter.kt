/*
 * Shows a candidate's application history, one CandidateDetail per row, using BaseAdapter's
 * dataList. Each bind hides the row's icon, arrow and title and puts the age in the time field. It
 * then rebuilds an info column with one single-line TextView per profile value. The last row gets
 * a background without the bottom divider line.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.setMarginLayouts
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.databinding.ItemMultiAppBinding
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.Util
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

class ApplicationHistoryAdapter : BaseAdapter<CandidateDetail>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = ItemMultiAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    inner class ContentViewHolder(val binding: ItemMultiAppBinding) : BaseAdapter<CandidateDetail>.BaseViewHolder(binding.root) {

        override fun bind(data: CandidateDetail) {

            // Only the row at dataList.lastIndex drops the bottom line; with 3 items, rows 0 and 1
            // get bg_bottom_line_ededed and row 2 gets the transparent one.
            binding.rlMultiAppRoot.setBackgroundResource(if (layoutPosition == dataList.lastIndex) R.drawable.bg_no_border_transparent else R.drawable.bg_bottom_line_ededed)
            binding.imgMultiAppIcon.gone()
            binding.imgMultiAppNext.gone()
            binding.tvMultiAppTitle.gone()
            Util.checkNullSetText(binding.tvMultiAppTime, data.age)
            binding.lnDetail.setMarginLayouts(10.0f, 5.0f, 10.0f, 5.0f)
            // Holders are recycled, so the previous item's text views must be cleared or they
            // would pile up under the new ones.
            binding.llInfo.removeAllViews()

            // A null profileValues adds nothing and leaves llInfo empty.
            data.profileValues?.forEach {
                // A field counts as normal text when its fieldType equals the ordinal of any enum
                // constant in isItemNormalText(). Normal text is regular, 14sp and colorText; any
                // other field is semi-bold, 12sp and colorNoChat.
                val isNormalText = Candidate.MultiApplicationField.isItemNormalText().any { item ->
                    item.ordinal == it.fieldType
                }
                val aTextView = (if (isNormalText) TextViewCustomView(itemContext) else TextViewSemiBoldCustomView(itemContext)).apply {
                    setTextColor(itemContext.color(if (isNormalText) R.color.colorText else R.color.colorNoChat))
                    textSize = if (isNormalText) 14.0f else 12.0f
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    text = it.fieldValue
                }
                binding.llInfo.addView(aTextView)
            }

        }
    }

}
