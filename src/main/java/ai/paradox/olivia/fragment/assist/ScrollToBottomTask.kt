/*
 * Scrolls svAssist to its bottom, then reopens the soft keyboard on the chat field when the
 * fragment's isKeyboardShow flag is set.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.utils.Util

import android.view.View

internal class ScrollToBottomTask(
    private val fragment: AssistFragment
) : Runnable {

    override fun run() {
        fragment.binding?.svAssist?.fullScroll(View.FOCUS_DOWN)
        if (fragment.isKeyboardShow) {
            Util.showSoftKeyboard(fragment.activity, fragment.binding?.edtAssistMessageChat)
        }
    }
}
