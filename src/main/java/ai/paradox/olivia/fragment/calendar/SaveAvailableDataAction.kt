/*
 * Defers a call to saveAvailableData with false as the first argument and the clearAll flag given
 * at construction.
 */
package ai.paradox.olivia.fragment.calendar

class SaveAvailableDataAction(
    private val fragment: CalendarFragment,
    private val clearAll: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.saveAvailableData(false, clearAll)
    }
}
