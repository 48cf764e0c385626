package ai.paradox.olivia.interfaces

interface MenuActionListener {
    /**
     * [action] is the ordinal of an ActionProfileOption.
     */
    fun onItemClick(action: Int)
}
