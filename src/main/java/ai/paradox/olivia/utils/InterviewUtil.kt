/*
 * Builds interview labels and checks for scheduling: looks up interview type names, formats a
 * duration with its type, classifies type ids, decides if a candidate has a live slot, and fills
 * placeholder keys in a suggestion string. Missing input gives an empty string or false.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewType

import org.apache.commons.lang.StringUtils

object InterviewUtil {

    fun getInterviewType(interviewType: String, hashmap: HashMap<String, String>): String {
        // Gives an empty string when Util.getValueByKeyHashMap finds nothing.
        return Util.getValueByKeyHashMap(interviewType, hashmap) ?: ""
    }

    fun getInterviewType(interviewType: String, list: List<InterviewType>): String {
        // Keys are compared ignoring case and the first match wins; a missing match or null value
        // gives an empty string.
        list.forEach {
            if (interviewType.equals(it.key, true)) {
                return it.value ?: ""
            }
        }

        return ""
    }

    fun getInterviewDetail(interviewDuration: Int?, interviewType: String): String {
        // The value is split into value/60 and value%60, with plural words only above 1. 135 gives
        // "2 hours and 15 minutes" followed by the type, 60 gives "1 hour", 0 gives "0 minute",
        // and null gives an empty string.
        return interviewDuration?.let { durationInSecond ->
            val hour: Int = durationInSecond / 60 //since both are ints, you get an int
            val minute: Int = durationInSecond % 60

            val hourText = if (hour > 1) "hours" else "hour"
            val minuteText = if (minute > 1) "minutes" else "minute"

            return@let when {
                hour > 0 && minute > 0 -> "$hour $hourText and $minute $minuteText $interviewType"
                hour > 0 -> "$hour $hourText $interviewType"
                else -> "$minute $minuteText $interviewType"
            }

        } ?: ""
    }

    // Interview type ids that are held virtually
    fun isPhoneVirtual(type: Int?): Boolean {
        // Null and every id other than 2, 4, 7 and 8 give false.
        return type?.let {
            return@let when (type) {
                2 -> true
                4 -> true
                7 -> true
                8 -> true
                else -> false
            }
        } ?: false
    }

    /**
     * True only for a non-null detail with a non-empty scheduledAt that was not cancelled by the
     * recruiter, as judged by Util.isTrue, and whose pendingInterviewStatus is other than 2.
     */
    fun isSlots(candidateDetail: CandidateDetail?): Boolean =
        candidateDetail != null
                && candidateDetail.scheduledAt != null
                && "" != candidateDetail.scheduledAt.toString()
                && !Util.isTrue(candidateDetail.cancelledByRecruiter)
                && candidateDetail.pendingInterviewStatus != 2

    fun valueHashInterview(variablesMapMap: Map<String, String?>?, objectSuggestion: String, interviewType: String, locName: String): String {
        // A null map returns the suggestion unchanged.
        return variablesMapMap?.let {
            var suggestion = objectSuggestion
            for ((key, value) in variablesMapMap.entries) {
                val keyValue = key.toString()
                val valueValue = value?.toString() ?: ""
                // Entries with an empty key or value are skipped, even for the interview-type and
                // location-name keys whose replacement text does not come from the map.
                if (!StringUtils.isNotEmpty(keyValue) || !StringUtils.isNotEmpty(valueValue))continue
                // Replacements run in map order on the growing result, so text put in by one key
                // can be matched by a later one. For example, "Your #interview-type at
                // #location-name" with both keys mapped becomes "Your phone at Lobby" for type
                // phone and location Lobby.
                if(suggestion.contains(keyValue)){
                    if(keyValue.contains("#interview-type")){
                         suggestion = suggestion.replace(keyValue, interviewType)
                    }else if(keyValue.contains("#location-name")){
                         suggestion = suggestion.replace(keyValue, locName)
                    }else{
                         suggestion = suggestion.replace(keyValue, valueValue)
                    }
                }
            }
            return suggestion
        } ?: objectSuggestion
    }
}
