/*
 * Four member states, each paired with a fixed integer code from 0 to 3.
 */
package ai.paradox.olivia.model.event.offline

enum class OfflineTeamMemberStatus(val value: Int) {
    REJECTED(0),
    ADMITTED(1),
    WAITING(2),
    CANCELLED(3)
}
