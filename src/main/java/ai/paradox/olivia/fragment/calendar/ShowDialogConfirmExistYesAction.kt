/*
 * Callback that calls the fragment's saveAvailableData with its default arguments.
 */
package ai.paradox.olivia.fragment.calendar

class ShowDialogConfirmExistYesAction(
    private val fragment: CalendarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.saveAvailableData()
    }
}
