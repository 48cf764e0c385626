/*
 * Callable running an optional completion block; a null block is skipped.
 */
package ai.paradox.olivia.common.extensions

internal class TextAnimationCompletion(private val completion: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        completion?.invoke()
    }
}
