package ai.paradox.olivia.custom.chipcampaign

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field of a ChipsCampaignView: its input connection goes through the view, which turns a
 * backspace in an empty field into selecting and deleting the last chip.
 */
class ChipsCampaign(context: Context, private val wrapper: InputConnectionWrapperInterface) :
    AppCompatEditText(context) {

    interface InputConnectionWrapperInterface {
        fun getInputConnection(target: InputConnection): InputConnection
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        super.onCreateInputConnection(outAttrs)?.let { wrapper.getInputConnection(it) }
}
