/*
 * Holds the calendar setup payload that Gson fills from JSON, and merges its regular and group
 * interview types into one list for callers. allInterviewType changes interviewTypes in place, so
 * group entries and merged ids stay in that list after the call, and interviewStr calls it too.
 * updateLocations fills locations from stored preferences when the payload has none.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.common.extensions.filterDuplicateData
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.AppPreferences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitData {
    @SerializedName("groups")
    @Expose
    var groups: ArrayList<Group>? = null

    @SerializedName("group_interview_types")
    @Expose
    var groupInterviewTypes: List<InterviewType>? = null

    @SerializedName("interview_types")
    @Expose
    var interviewTypes: MutableList<InterviewType>? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("locations")
    @Expose
    var locations: List<ListArea>? = null

    @SerializedName("hide_itv_types_in_cal")
    @Expose
    var hideItvTypesInCal: Any? = null

    @SerializedName("has_group_itv")
    @Expose
    var hasGroupItv: Any? = null

    var locationCalendarId: Long? = null

    /**
     * Flags each group type, then appends the group types and any mergeList ids not yet present,
     * then filters duplicates by interviewType. Example: types [1,2], group [3] and mergeList
     * [2,5] give [1,2,3,5]. If interviewTypes is null, nothing is added and an empty list is
     * returned.
     */
    fun allInterviewType(mergeList: List<Int>? = null): ArrayList<InterviewType> {
        groupInterviewTypes?.forEach {
            it.isGroup = true
        }
        groupInterviewTypes?.let {
            interviewTypes?.addAll(it)
        }
        val interviews = interviewTypes?.mapNotNull {
            it.interviewType
        } ?: emptyList()
        mergeList?.filter {
            !interviews.contains(it)
        }?.forEach {
            val interview = InterviewType().apply {
                interviewType = it
            }
            interviewTypes?.add(interview)
        }
        // If filterDuplicateData does not return an ArrayList, the safe cast fails and an empty
        // list is returned.
        return interviewTypes?.filterDuplicateData { it.interviewType } as? ArrayList<InterviewType> ?: arrayListOf()
    }

    fun listIdsInterviewGroup(): List<Int> {
        return groupInterviewTypes?.mapNotNull { it.interviewType }?.toMutableList() ?: arrayListOf()
    }

    /**
     * Null ids come out as the text null in the joined string.
     */
    fun interviewStr(): String {
        return allInterviewType().map {
            it.interviewType
        }.joinToString(",")
    }

    fun updateLocations(preferences: AppPreferences?) {
        if (locations.isNullOrEmpty())
            locations = preferences?.companySuper?.listAreas
    }
}
