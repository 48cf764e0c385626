package ai.paradox.olivia.interfaces

/**
 * A screen that handles the back button itself. True means it consumed the press; the callback
 * runs once the user discards pending changes.
 */
interface OnBackFragmentListener {
    fun onBackPressed(callBackDisCard: (() -> Unit)? = null): Boolean
}
