/*
 * Maps each invitation message kind to an integer value, numbered from six upward.
 */
package ai.paradox.olivia.common.enums

class MobilityEnum {
    enum class InvitationMessage(val value: Int) {
        MOVE_TO_JOB(6),
        INVITE_TO_APPLY_APPLICANT_FLOWS(7),
        INVITE_TO_APPLY_TALENT_COMMUNITY(8)
    }
}
