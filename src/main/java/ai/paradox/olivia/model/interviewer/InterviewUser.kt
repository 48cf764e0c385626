/*
 * Holds an interviewer search response as Gson reads it: paging info, highlight data and the
 * matched interviewers. It offers checks for whether any interviewer has a given user type.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewUser {

    @SerializedName("pages")
    @Expose
    var pages: Pages? = null

    @SerializedName("highlight")
    @Expose
    var highlight: Highlight? = null

    @SerializedName("search")
    @Expose
    var search: List<Interviewer>? = null

    /**
     * A null search list counts as no match, so both checks give false.
     */
    fun hasRoundRobinGroupType() = search?.any {
        it.userType == Scheduling.UserType.RR_GROUP.value
    } ?: false

    fun hasLocCalType() = search?.any {
        it.userType == Scheduling.UserType.LOC_CALENDAR.value
    } ?: false

}
