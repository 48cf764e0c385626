/*
 * Holds job-related enums that tie integer codes to string and drawable resource ids. JobStatus
 * and PostingType add lookups from a code back to its entry, returning null when no entry matches.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class MyJob {
    enum class ATSFeedLocationType(val index: Int) {
        COUNTRY(1),
        STATE(2),
        CITY(3),
        REMOTE(4)
    }

    enum class JobAction(val resName: Int, val resIcon: Int) {
        VIEW_JOB_DESCRIPTION(R.string.view_job_description, R.drawable.ic_short_list),
        EDIT_JOB(R.string.edit_job, R.drawable.ic_edit),
        COPY_JOB_APPLY_LINK(R.string.copy_job_apply_link, R.drawable.ic_link);
    }

    enum class JobDetailType(val resIcon: Int) {
        LOCATION(R.drawable.ic_location_job),
        POSTING(R.drawable.ic_location_person),
        REQUISITION_ID(R.drawable.ic_id),
        BRAND(R.drawable.ic_tag);
    }

    enum class JobStatus(val status: Int, val nameResId: Int, val selectedNameResId: Int, val statusName:String) {
        JOB_ON(1, R.string.job_on,R.string.status_is_on, "open"),
        JOB_OFF(0, R.string.job_off,R.string.status_is_off, "closed");

        companion object {
            /**
             * Scans entries in declaration order. A null status never matches, so it yields null,
             * as does an unknown code such as 2.
             */
            fun fromStatus(status: Int?): JobStatus? {
                for (statuss in values()) {
                    if (status != null && statuss.status == status) {
                        return statuss
                    }
                }
                return null
            }
        }
    }

    enum class PostingType(val id: Int, val resName: Int, val jobName: Int) {
        INTERNAL(2, R.string.internal, R.string.internal_job),
        EXTERNAL(1, R.string.external, R.string.external_job);

        companion object {
            /**
             * Returns the job-name string resource of the entry whose id equals value, for example
             * 2 gives R.string.internal_job, or null when no id matches.
             */
            fun getJobTypeName(value: Int): Int? {
                for (type in values()) {
                    if (type.id == value)
                        return type.jobName
                }
                return null
            }
        }
    }

    enum class LocationType(val index: Int) {
        /**
         * Uses -1 so the all-locations choice stays distinct from the other indexes, which run
         * from 0 to 3.
         */
        ALL_LOCATIONS(-1),
        FOLDER(0),
        REMOTE(1),
        LOCATION(2),
        UNASSIGNED(3)
    }

    enum class JobThresholdActionType(val id: Int) {
        TURN_OFF_JOB(1),
        SEND_NOTIFICATION(2)
    }

    enum class JobThresholdMode {
        NORMAL, IN_PROCESS, UNLIMITED, DONE, SEND_NOTIFICATION, PENDING
    }
}
