/*
 * Plain constants that tell apart the NORMAL, MY_PROFILE and MOBILITY adapter variants.
 */
package ai.paradox.olivia.common.enums

class LocationEnum {
    enum class LocationAdapterType {
        NORMAL,
        MY_PROFILE,
        MOBILITY
    }
}
