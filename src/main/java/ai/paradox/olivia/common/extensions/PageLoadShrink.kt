/*
 * Callable that collapses an ExtendedFloatingActionButton to its icon-only form when invoked.
 */
package ai.paradox.olivia.common.extensions

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

internal class PageLoadShrink(private val button: ExtendedFloatingActionButton) : () -> Unit {
    override fun invoke() {
        button.shrink()
    }
}
