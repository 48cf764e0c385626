/*
 * Fills a candidate profile card with the candidate's name, a one-character initials badge and a
 * column of single-line detail rows. setDetails builds the rows from the candidate's own detail
 * list. Two company settings read from AppPreferences are passed to that list's builder. Each call
 * clears the row container first, so calling it again replaces the rows rather than adding to
 * them.
 */
package ai.paradox.olivia.fragment.scheduling.view

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dp
import ai.paradox.olivia.common.extensions.removeHtmlTag
import ai.paradox.olivia.custom.RelativeLayoutCustom
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.ItemCandidateProfileBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

class CandidateInfo(context: Context, attrs: AttributeSet) : RelativeLayoutCustom<ItemCandidateProfileBinding>(context, attrs) {


    /**
     * Inflating with attachToRoot set to true makes the inflated layout the children of this view.
     */
    override fun getViewBinding(): ItemCandidateProfileBinding {
        return ItemCandidateProfileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDetails(candidateDetail: CandidateDetail?) {
        val name = candidateDetail?.name?.removeHtmlTag()
        binding?.tvName?.text = name
        binding?.tvShortName?.text = WordUtils.getFirstCharString(name)
        // The rows are cleared before the null check, so a null candidate leaves an empty list and
        // sets both name views to null text.
        binding?.llInfo?.removeAllViews()
        val appPref: AppPreferences? = AppPreferences.getInstance(context)
        if (candidateDetail != null) {
            // jobsOn is turned into a string before the truth check, while candidateJourneyOn is
            // passed to Util.isTrue as it is.
            val list = candidateDetail.getDetails(
                    context,
                    Util.isTrue(appPref?.companySuper?.companySettings?.jobsOn?.toString()),
                    Util.isTrue(appPref?.companySuper?.companySettings?.candidateJourneyOn)
            )
            list?.forEach { candidateDetailItem: CommonObject? ->
                val label = candidateDetailItem?.name ?: ""
                // With highlight text on the candidate, its terms are highlighted in each row's own
                // label.
                val textHighLight = candidateDetail.highLightText(context)
                // Items with a null or empty name are skipped, so they never show up as blank
                // lines.
                if (label.isNotEmpty()) {
                    val textView = TextViewCustomView(context).apply {
                        setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                        textSize = 14f
                        ellipsize = TextUtils.TruncateAt.END
                        isSingleLine = true
                        ViewUtil.setMargins(this, 0, 5.dp, 0, 0)
                    }

                    when {
                        textHighLight != null -> {
                            // Highlight spans are kept only because the text is set with
                            // BufferType.SPANNABLE. In the other branch the label is used as the
                            // name key of a string resource.
                            textView.setText(WordUtils.highlightText(context, textHighLight.toString(), label), TextView.BufferType.SPANNABLE)
                        }
                        else -> textView.text = WordUtils.getStringResourceByNameKey(context, label)
                    }

                    ViewUtil.addView(binding?.llInfo, textView)
                }
            }
        }
    }
}
