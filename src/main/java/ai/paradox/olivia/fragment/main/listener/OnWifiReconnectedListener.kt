package ai.paradox.olivia.fragment.main.listener

/**
 * Implement this listener to handle WiFi reconnection events.
 */
interface OnWifiReconnectedListener {
    /**
     * Called when WiFi connection is restored.
     */
    fun onWifiReconnected()
}
