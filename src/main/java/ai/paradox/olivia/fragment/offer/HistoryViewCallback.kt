/*
 * Callback that accepts a string value and ignores it.
 */
package ai.paradox.olivia.fragment.offer

object HistoryViewCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // do nothing
    }
}
