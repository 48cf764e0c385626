/*
 * Pairs an optional name with an optional list of CalendarBody entries.
 */
package ai.paradox.olivia.model.assist

class StringBody(
        var name: String? = null,
        var calendarBody: List<CalendarBody>? = null)
