package ai.paradox.olivia.interfaces

/**
 * Follows the main bottom sheet: its scroll offset and its dismissal.
 */
interface BottomLayoutScrollListener {
    fun onScroll(value: Float)

    fun onDismiss()
}
