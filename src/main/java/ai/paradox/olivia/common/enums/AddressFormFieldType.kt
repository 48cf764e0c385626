/*
 * Numbers address form fields; COUNTRY is declared first yet has value 6.
 */
package ai.paradox.olivia.common.enums

enum class AddressFormFieldType(val value: Int) {
    COUNTRY(6),
    ADDRESS(1),
    APT_FLOOR_SUITE(2),
    CITY(3),
    STATE(4),
    ZIP(5),
}
