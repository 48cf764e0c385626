package ai.paradox.olivia.model

/**
 * An option of the upcoming-interviews filter and whether it is selected.
 */
class UpComingFilter(var name: String, var isSeleted: Boolean)
