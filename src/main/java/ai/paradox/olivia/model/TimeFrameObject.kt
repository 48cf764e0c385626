/*
 * A mutable holder pairing a user ID and a company ID with an integer time filter.
 */
package ai.paradox.olivia.model

class TimeFrameObject(var userID: Long, var companyID: Long, var timeFilter: Int)
