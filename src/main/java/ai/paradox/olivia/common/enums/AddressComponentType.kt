/*
 * Maps address component kinds to lowercase snake_case type strings, one constant per string.
 */
package ai.paradox.olivia.common.enums

enum class AddressComponentType(val value: String) {
    STREET_NUMBER("street_number"),
    ROUTE("route"),
    NEIGHBORHOOD("neighborhood"),
    ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1"),
    ADMINISTRATIVE_AREA_LEVEL_2("administrative_area_level_2"),
    COUNTRY("country"),
    POSTAL_CODE("postal_code"),
    POLITICAL("political")
}
