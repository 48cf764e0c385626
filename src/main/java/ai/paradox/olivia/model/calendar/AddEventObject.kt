package ai.paradox.olivia.model.calendar

/**
 * A row of the new-event screen: its icon, text and AddEventType ordinal.
 */
class AddEventObject(var icon: Int, var name: String, var type: Int, var isSelected: Boolean)
