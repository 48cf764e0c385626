package ai.paradox.olivia.custom

/**
 * Listener  for [AppBarCenterTitleView]
 */
interface AppBarCenterTitleViewListener {

    /**
     * Called when the close icon in the app bar is tapped.
     */
    fun onClosePress()
}
