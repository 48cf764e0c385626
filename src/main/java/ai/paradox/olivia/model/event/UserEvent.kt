/*
 * Pairs a user with the ids of their events and an update time.
 */
package ai.paradox.olivia.model.event

data class UserEvent(
  val userId: String,
  val lastUpdate: Long,
  var eventIds: List<Long>
)
