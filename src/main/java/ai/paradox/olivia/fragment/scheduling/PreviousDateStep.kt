/*
 * Subtracts one from its argument; Int.MIN_VALUE wraps to Int.MAX_VALUE.
 */
package ai.paradox.olivia.fragment.scheduling

internal object PreviousDateStep : (Int) -> Int {
    override fun invoke(value: Int) = value - 1
}
