/*
 * Describes one entry of a scheduling modal: an icon value, a name, a position and an error flag.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class ScheduleModalObject(var icon: Int, name: String, var postion: Int) : Serializable {
    var isError: Boolean? = false
    var name: String? = name

    enum class ScheduleModalType {
        INTERVIEW_TYPE,
        DURATION,
        LOCATION,
        ATTENDEES,
        INSTRUCTIONS
    }
}
