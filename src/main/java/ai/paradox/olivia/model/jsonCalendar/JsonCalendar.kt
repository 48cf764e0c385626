/*
 * Mutable holder pairing a day string with its OitJson entries.
 */
package ai.paradox.olivia.model.jsonCalendar

class JsonCalendar(
    var day: String? = null,
    var oits: List<OitJson>? = null
)
