/*
 * Describes where navigation goes after a question, through either one NavigationMapping or
 * navigationMappings, an untyped value that Gson leaves as a LinkedTreeMap keyed by answer value.
 * perjuryStatement and isMoreQuestion both prefer the single mapping and otherwise walk that map.
 * Each map entry may be a nested map or a JSON string. Neither method reads navigationType or
 * questionId.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import org.apache.commons.lang.StringUtils

class Navigation {

    @Expose
    @SerializedName("questionId")
    var questionId: String? = null

    @Expose
    @SerializedName("navigationType")
    var navigationType: String? = null

    @Expose
    @SerializedName("navigationMapping")
    var navigationMapping: NavigationMapping? = null

    @Expose
    @SerializedName("navigationMappings")
    var navigationMappings: Any? = null


    /**
     * Returns "" when neither mapping exists, when navigationMappings is not a map, or when no
     * entry carries a non-empty statement.
     */
    val perjuryStatement: String
        get() {
            if (this.navigationMapping != null) {
                return this.navigationMapping?.perjuryStatement ?: ""
            } else if (this.navigationMappings != null) {
                if (this.navigationMappings is LinkedTreeMap<*, *>) {
                    val objMap: LinkedTreeMap<*, *> =
                        (this.navigationMappings as LinkedTreeMap<*, *>)
                    // First mapping carrying a non-empty perjury statement wins
                    for ((_, value) in objMap) {
                        // Nested maps are written back to JSON with Gson so that map entries and
                        // string entries go through the same parse.
                        val subObj: JsonObject? = JsonUtil.convertStringToJson(
                            if (value is LinkedTreeMap<*, *>) Gson().toJson(value) else value?.toString() ?: ""
                        )
                        if (null != subObj) {
                            if (subObj.has("perjuryStatement") && StringUtils.isNotEmpty(
                                    subObj["perjuryStatement"].asString
                                )
                            ) {
                                return subObj["perjuryStatement"].asString
                            }
                        }
                    }
                }
            }
            return ""
        }


    /**
     * Keys of navigationMappings are answer values. The entry whose key equals the first
     * candidate's valueText decides, and this match is case-sensitive, unlike Answer.equals. Returns
     * true when no mapping exists, the list is null or empty, the first candidate lacks a
     * questionSetId, or no key matches.
     */
    fun isMoreQuestion(candidateAnswer: List<CandidateAnswer>?): Boolean {
        // The single mapping wins even when navigationMappings is also set.
        if (this.navigationMapping != null) {
            return Util.isTrue(navigationMapping?.hasMoreQuestions)
        } else if (this.navigationMappings != null) {
            if (this.navigationMappings is LinkedTreeMap<*, *>) {
                val objMap = this.navigationMappings as LinkedTreeMap<*, *>
                for ((key, value) in objMap) {
                    val answerValue = key?.toString() ?: ""
                    // The candidate check sits inside the loop, so when the list is unusable every
                    // key is skipped and the method falls through to true.
                    if (candidateAnswer != null && candidateAnswer.isNotEmpty() &&
                        StringUtils.isNotEmpty(candidateAnswer[0].questionSetId)
                    ) {
                        val answer = candidateAnswer[0].answerObject
                        val valueText = answer?.valueText ?: ""
                        // Example: with mappings {"Yes": {"hasMoreQuestions": "false"}} and a
                        // first candidate whose valueText is "Yes", this matches and the result is
                        // Util.isTrue("false").
                        if (answerValue == valueText) {
                            if (value is LinkedTreeMap<*, *>) {
                                for ((flagName, flagValue) in value) {
                                    val ansValue = flagName?.toString() ?: ""
                                    // In the map form the flag name is matched ignoring case,
                                    // while in the string form below the key must be exactly
                                    // "hasMoreQuestions".
                                    if (ansValue.equals("hasMoreQuestions", ignoreCase = true)) {
                                        return Util.isTrue(flagValue?.toString() ?: "")
                                    }
                                }
                            } else {
                                val subObj: JsonObject? =
                                    JsonUtil.convertStringToJson(value?.toString() ?: "")
                                if (null != subObj) {
                                    if (subObj.has("hasMoreQuestions")) {
                                        // A matching entry without the flag does not return, so
                                        // the loop goes on to the remaining keys.
                                        return Util.isTrue(subObj["hasMoreQuestions"].asString)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

}
