/*
 * Keeps a full-name item's answer in step with its middle-name field and debounces a refresh. Each
 * keystroke cancels the pending refreshRunnable and sets alreadyQueried, then afterTextChanged
 * stamps lastTextEdit and posts it again, so it runs only after idleMin without edits. The answer
 * is rebuilt from the firstName, mid and lastName refs, so the first and last parts already held
 * there are kept.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.JsonUtil

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.json.JSONObject

class FullNameMiddleNameWatcher internal constructor(
    private val handler: Handler,
    private val refreshRunnable: Runnable,
    private val alreadyQueried: Ref.BooleanRef,
    private val lastTextEdit: Ref.LongRef,
    private val idleMin: Long,
    private val editText: EditText,
    private val mid: Ref.ObjectRef<String>,
    private val item: Item,
    private val firstName: Ref.ObjectRef<String>,
    private val lastName: Ref.ObjectRef<String>,
    private val adapter: FormLLXAdapter
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // for debounced refresh
                handler.removeCallbacks(refreshRunnable)
                // Together with the cancel, this keeps a refresh from running between the two
                // callbacks; afterTextChanged clears it again.
                alreadyQueried.element = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
                // schedule refresh
                alreadyQueried.element = false
                lastTextEdit.element = System.currentTimeMillis()
                handler.postDelayed(refreshRunnable, idleMin)

                // Only the middle-name field writes mid, and null text becomes an empty string.
                // With Ann, middle Q and Lee, the answer is built from
                // {"first":"Ann","middle":"Q","last":"Lee"}.
                if (editText.id == R.id.edtFormFulNameMI) {
                  mid.element = editText.text?.toString() ?: ""
                }
                // JSONObject escapes quotes and backslashes typed into the name fields
                item.answerText = JsonUtil.convertStringToJson(
                  JSONObject()
                    .put("first", firstName.element)
                    .put("middle", mid.element)
                    .put("last", lastName.element)
                    .toString()
                )
                // Outside preview, progress is reported at selectMiddlePosition. In preview, the
                // adapter is notified only on the first edit, after which isEditPreview stays
                // true.
                if (!adapter.isPreview) {
                  adapter.mFormLLXListener?.updateProgress(adapter.selectMiddlePosition, item)
                } else {
                  if (!adapter.isEditPreview) {
                    adapter.notifyDataChanged(adapter.currentList)
                    adapter.isEditPreview = true
                  }
                }
    }
}
