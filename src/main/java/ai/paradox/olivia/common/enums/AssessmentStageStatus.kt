/*
 * Assessment stage states whose values 0 to 5 match their declaration order.
 */
package ai.paradox.olivia.common.enums

enum class AssessmentStageStatus(val value: Int) {
    INCOMPLETE(0),
    COMPLETE(1),
    MANAGER_COMPLETE(2),
    CREATED(3),
    IN_PROGRESS(4),
    EXPIRED(5)
}
