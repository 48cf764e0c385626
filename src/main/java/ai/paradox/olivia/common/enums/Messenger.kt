/*
 * Holds the assessment status enum, each status paired with an integer key.
 */
package ai.paradox.olivia.common.enums

class Messenger {
    enum class AssessmentStatus(val key: Int) {
        INCOMPLETE(0),
        COMPLETE(1),
        MANAGER_COMPLETE(2),
        CREATED(3),
        INPROGRESS(4)
    }
}
