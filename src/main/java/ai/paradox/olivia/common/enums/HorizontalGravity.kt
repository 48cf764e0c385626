package ai.paradox.olivia.common.enums

/**
 * enumeration represents horizontal gravity
 */
enum class HorizontalGravity {
    /**
     * Only two values exist, with no centre option.
     */
    START,
    END
}
