/*
 * Names the kinds of editor a form field can use, or none.
 */
package ai.paradox.olivia.common.enums

enum class FormFieldType {
    NOT_EDITING,
    DATE_VIEW,
    SHORT_VIEW,
    SELECT_VIEW,
    PARAGRAPH_VIEW,
    COUNTRY_SELECTED_VIEW,
    LOOKUP_USER_VIEW,
    LOOKUP_LOCATION_VIEW,
    EMPLOYMENT_HISTORY
}
