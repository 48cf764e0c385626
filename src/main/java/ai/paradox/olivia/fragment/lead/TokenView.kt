/*
 * Shows an editable outbound message in which every known token name is wrapped in strong and
 * highlight markup, then parsed as HTML. setComponentValue copies the tokens, fills the title and
 * avatar, renders the message and attaches an autocomplete that opens on '#'. Picking an item
 * replaces the typed query with the item's des and re-renders the whole text. That re-render bolds
 * any token names the new text now holds. getOutboundMessage returns the field's plain text,
 * without the markup.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.loadFromUrl
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.databinding.LayoutTokensBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.CharPolicy

/**
 * The outbound message of the screen-candidate action: the AI avatar, a title and the editable
 * message, whose '#' tokens are offered by a TokenPresenter and shown bold.
 */
class TokenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutTokensBinding.inflate(LayoutInflater.from(context), this, true)
    private var tokens: List<CommonObject> = emptyList()

    fun setComponentValue(title: String, contentOutBound: String, image: String, data: List<CommonObject>) {
        // A copy, so later changes to the caller's list do not change which names getTextBold
        // marks.
        tokens = data.toList()
        binding.tvTokensDes.text = title
        binding.imgTokensAI.loadFromUrl(image)
        // contentOutBound is treated as HTML here, so its own tags are parsed too.
        binding.edtTokensContent.setText(WordUtils.fromHtml(getTextBold(contentOutBound)))
        // Puts the cursor at the end of the rendered message.
        binding.edtTokensContent.setSelectionSafe(binding.edtTokensContent.length())
        Autocomplete.on<CommonObject>(binding.edtTokensContent)
            .with(6f)
            .with(ImageUtil.getDrawable(context, R.drawable.bg_border_white))
            .with(CharPolicy('#'))
            .with(TokenPresenter(context, tokens, true))
            .with(object : AutocompleteCallback<CommonObject> {
                override fun onPopupItemClicked(editable: Editable, item: CommonObject): Boolean {
                    // If no '#' query is found around the cursor, the text stays as it is and
                    // false is returned.
                    val range = CharPolicy.getQueryRange(editable) ?: return false
                    editable.replace(range[0], range[1], item.des ?: "")
                    // The text is escaped before it is parsed as HTML, so a typed '<' or '&' stays
                    // literal. Newlines become <br> so fromHtml keeps them.
                    binding.edtTokensContent.setText(WordUtils.fromHtml(getTextBold(TextUtils.htmlEncode(editable.toString()).replace("\n", "<br>"))))
                    binding.edtTokensContent.setSelectionSafe(binding.edtTokensContent.length())
                    return true
                }

                override fun onPopupVisibilityChanged(shown: Boolean) {}
            })
            .build()
    }

    fun getOutboundMessage(): String = binding.edtTokensContent.text?.toString().orEmpty()

    private fun getTextBold(text: String): String {
        var newText = text
        // Empty names are dropped, since replacing an empty string would insert the markup between
        // every character. Each name is replaced as plain text at every place it occurs.
        tokens.mapNotNull { it.name }.filter { it.isNotEmpty() }.forEach {
            newText = newText.replace(it, WordUtils.addHighLightText(WordUtils.addStrongText(it)))
        }
        return newText
    }
}
