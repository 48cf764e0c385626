package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text (regular font) that tells its listeners when the user pastes into it, so that a pasted
 * code can be spread over several fields.
 */
class EditTextCopyPaste : AppCompatEditText {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private val listeners = mutableListOf<GoEditTextListener>()

    private fun init(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
    }

    fun addListener(listener: GoEditTextListener) {
        listeners.add(listener)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            listeners.forEach { it.onUpdate() }
        }
        return consumed
    }
}
