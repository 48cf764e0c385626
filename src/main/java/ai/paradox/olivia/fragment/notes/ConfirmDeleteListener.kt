/*
 * Connects the buttons of a delete confirmation dialog: yes asks the note detail fragment to
 * delete its note, and no closes the dialog through FragmentUtil.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.utils.FragmentUtil

class ConfirmDeleteListener(private val dialogConfirm: ConfirmDialogNotSaveFragment,
                            private val fragment: NoteDetailFragment) :
        ConfirmDialogNotSaveFragment.OnListenerActionDialog {

    override fun actionYes() {
        fragment.deleteNote()
    }

    override fun actionNo() {
        FragmentUtil.dismiss(dialogConfirm)
    }
}
