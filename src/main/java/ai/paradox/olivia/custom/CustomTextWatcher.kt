package ai.paradox.olivia.custom

import android.text.TextWatcher

/**
 * TextWatcher for callers that only need afterTextChanged.
 */
interface CustomTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
