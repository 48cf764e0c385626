/*
 * A screen that reloads its leads when asked, with no arguments.
 */
package ai.paradox.olivia.interfaces

interface ReloadLeadListener {
    fun reload()
}
