/*
 * Adds one to its argument; Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
package ai.paradox.olivia.fragment.scheduling

internal object NextDateStep : (Int) -> Int {
    override fun invoke(value: Int) = value + 1
}
