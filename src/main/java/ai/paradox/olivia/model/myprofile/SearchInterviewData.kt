/*
 * Wraps one interviewer search response parsed by Gson: the matching interviewers, plus the
 * highlight and pages objects returned beside them, each null when its key is missing.
 */
package ai.paradox.olivia.model.myprofile

import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchInterviewData {
    @Expose
    @SerializedName("highlight")
    var highlight: Highlight? = null

    @Expose
    @SerializedName("pages")
    var pages: Pages? = null

    @Expose
    @SerializedName("search")
    var search: ArrayList<Interviewer>? = null
}
