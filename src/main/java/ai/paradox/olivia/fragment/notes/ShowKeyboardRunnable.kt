/*
 * Opens the soft keyboard on the note description field, and passes null instead when the
 * fragment's binding is null.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.utils.Util

internal class ShowKeyboardRunnable(private val fragment: NoteDetailFragment) : Runnable {

    override fun run() {
        with(fragment) {
            Util.showSoftKeyboard(activity, binding?.edtNoteDetailDes)
        }
    }
}
