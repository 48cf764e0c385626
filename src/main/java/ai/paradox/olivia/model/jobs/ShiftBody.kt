/*
 * Mutable request body carrying per-shift enabled flags, posting state and ids for one job.
 */
package ai.paradox.olivia.model.jobs

class ShiftBody (
    var shift_1_enabled: Int? = null,
    var shift_2_enabled: Int? = null,
    var shift_3_enabled: Int? = null,
    var shift_4_enabled: Int? = null,
    var shift_5_enabled: Int? = null,
    var is_posted: Int? = null,
    var ats_feed_job_loc_id: Long? = null,
    var job_id: Any? = null,
)
