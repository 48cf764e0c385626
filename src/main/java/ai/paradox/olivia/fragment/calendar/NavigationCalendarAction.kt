/*
 * Wraps a no-argument callback as a function object, and each invoke runs it once.
 */
package ai.paradox.olivia.fragment.calendar

class NavigationCalendarAction(
    private val actionNext: () -> Unit
) : () -> Unit {
    override fun invoke() {
        actionNext()
    }
}
