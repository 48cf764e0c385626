/*
 * Handles the unsaved-changes dialog. Declining runs the callback directly, while accepting saves
 * the calendar and passes it the same callback.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class SaveConfirmListener(
    private val callBack: (() -> Unit)?,
    private val fragment: CalendarFragment
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {

    override fun actionNo() {
        callBack?.invoke()
    }

    override fun actionYes() {
        fragment.saveCalendar(callBack)
    }
}
