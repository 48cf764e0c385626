/*
 * Handles the unsaved-changes dialog. Declining calls saveAvailableData(true) at once. Accepting
 * saves the calendar and passes ShowDialogConfirmExistYesAction as its callback.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class ShowDialogConfirmExistListener(private val fragment: CalendarFragment): ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionNo() {
        fragment.saveAvailableData(true)
    }

    override fun actionYes() {
        fragment.saveCalendar(ShowDialogConfirmExistYesAction(fragment))
    }
}
