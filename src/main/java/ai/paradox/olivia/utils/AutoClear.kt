/*
 * Fragment extension that wraps the receiving fragment in an AutoClearedValue.
 */
package ai.paradox.olivia.utils

import androidx.fragment.app.Fragment

fun <T> Fragment.autoCleared(): AutoClearedValue<T> {
    return AutoClearedValue(this)
}
