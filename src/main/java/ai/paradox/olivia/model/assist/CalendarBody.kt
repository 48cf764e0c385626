/*
 * Request fields for a from/to range with OIT and group filters.
 */
package ai.paradox.olivia.model.assist

class CalendarBody(
    var from: String? = null,
    var to: String? = null,
    var oit_number: String? = null,
    var oit_types: String? = null,
    var group_ids: String? = null,
)
