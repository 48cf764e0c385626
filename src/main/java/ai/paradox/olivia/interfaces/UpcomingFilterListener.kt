/*
 * Reports the upcoming filter option the user picked, by its title.
 */
package ai.paradox.olivia.interfaces

interface UpcomingFilterListener {
    fun onFilterClick(title: String)
}
