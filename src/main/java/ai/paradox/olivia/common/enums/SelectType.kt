package ai.paradox.olivia.common.enums

/**
 * Only DROP_DOWN and MULTI_SELECT have a display name through getTypeName.
 */
enum class SelectType {
    MULTI_SELECT, // Multi select: select many items
    DROP_DOWN, // Drop down: select 1 item
    RADIO,
    NO_ACTION_BUTTON,
    DROP_DOWN_APPLY
}
