/*
 * Callable that does nothing when invoked, usable as an empty action.
 */
package ai.paradox.olivia.common.extensions

internal object RemoveOnClickAction : () -> Unit {
    override fun invoke() {}
}
