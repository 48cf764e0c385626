/*
 * Runnable that hides the soft keyboard using the fragment's activity as read at run time.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.utils.Util

internal class HideKeyboardRunnable(private val fragment: SendFormFragment)
    : Runnable {

    override fun run() {
        with(fragment) { Util.hideKeyboard(this.activity) }
    }
}
