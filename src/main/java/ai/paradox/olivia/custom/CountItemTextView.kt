/*
 * Joins a list of strings into tvDescription and, when not all of them show, puts a "+N" count of
 * the rest in tvCount. setView builds the text with getDescriptionData and compares it, via
 * countItemVisible, with what getCurrentVisibleText returns. It then uses that count to hide
 * tvCount or fill it in.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.getCurrentVisibleText
import ai.paradox.olivia.common.extensions.toStringSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.ViewCountItemTextBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class CountItemTextView(context: Context, attributeSet: AttributeSet) :
    CustomConstrainLayout<ViewCountItemTextBinding>(context, attributeSet) {

    override fun getViewBinding() =
        ViewCountItemTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {

    }

    override fun initListener() {

    }

    fun setView(maxLength: Int, data: List<String>?, joinCharacter: String, countMore: Int) {
        binding?.tvDescription?.run {
            post {
                text = getDescriptionData(maxLength, data, joinCharacter)
                val variableVisibleText = getCurrentVisibleText()

                val fullText = text?.toStringSafe().orEmpty()

                val visibleText = variableVisibleText.toString()

                val visibleCount = countItemVisible(
                    visibleText = fullText,
                    text = visibleText,
                    data = data,
                    joinCharacter.length
                )

                // tvCount is hidden when zero items or all items count as visible, or when nothing
                // is visible; a null list counts as size 0.
                when (visibleCount == 0 || visibleCount >= data?.size ?: 0 || variableVisibleText.isNullOrBlank()) {
                    true -> {
                        binding?.tvCount?.gone()
                    }

                    else -> {
                        binding?.tvCount?.visible()
                        // For example, 5 items with 3 visible, countMore 2 and joinCharacter ", "
                        // give ", +4".
                        binding?.tvCount?.text = "$joinCharacter+${data?.size?.minus(visibleCount)?.plus(countMore)}"
                    }
                }
            }
        }
    }

    /**
     * The length is checked before each append, so the result can pass maxLength by one item and
     * end with joinCharacter: maxLength 3 with items ab and cd and joiner ", " gives "ab, ".
     */
    private fun getDescriptionData(maxLength: Int, data: List<String>?, joinCharacter: String): String {
        var resultText = ""
        data?.forEachIndexed { index, item ->
            if (resultText.length <= maxLength) {
                resultText += "$item${if (index == data.lastIndex) "" else joinCharacter}"
            }
        }
        return resultText
    }

    /**
     * Unless both lengths match, this strips each item plus its joiner from the front of text and
     * counts items until one fails to fit, counting that one too: "ab, cd" with items ab, cd, ef
     * and ", " gives 2.
     */
    private fun countItemVisible(
        visibleText: String,
        text: String, data: List<String>?,
        joinStringLength: Int
    ): Int {
        if (text.length == visibleText.length) return data?.size ?: 0
        var itemCount = 0
        data?.run {
            var tempText = text
            for (item in this) {
                itemCount++
                if (tempText.length >= item.length + joinStringLength && tempText.length >= joinStringLength) {
                    val range = IntRange(0, (item.length + joinStringLength - 1))
                    tempText = tempText.removeRange(range)
                } else {
                    break
                }
            }
        }
        return itemCount
    }
}
