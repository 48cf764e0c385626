package ai.paradox.olivia.model

/**
 * A day chip of the event view (its name, whether it is selected, and its formatted date).
 */
class EventView(var name: String, var isSeleted: Boolean, var dateString: String)
