/*
 * Singleton callback whose invoke does nothing, for places that require a no-argument action.
 */
package ai.paradox.olivia.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
