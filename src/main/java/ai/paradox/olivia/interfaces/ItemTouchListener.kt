package ai.paradox.olivia.interfaces

/**
 * Drag and swipe moves that ItemTouchHelperCallback passes on to the list.
 */
interface ItemTouchListener {
    fun onMove(fromPosition: Int, toPosition: Int)

    fun swipe(position: Int, direction: Int)
}
