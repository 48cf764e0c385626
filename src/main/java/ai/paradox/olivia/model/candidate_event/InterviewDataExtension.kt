/*
 * Reports an InterviewData as empty when the reference is null or all eight of its fields are
 * null, so a present but blank itv_data object counts the same as an absent one.
 */
package ai.paradox.olivia.model.candidate_event

fun InterviewData?.isNullOrEmpty(): Boolean {
    return this == null || (
            this.status == null
                    && this.eventName == null
                    && this.sessionName == null
                    && this.sessionType == null
                    && this.sessionItvType == null
                    && this.times == null
                    && this.datetime == null
                    && this.cancelMessage == null)
}
