/*
 * Holds per-menu integer values read from JSON by Gson, with one nullable field per key, so any
 * key missing from the payload leaves its field null. The class is Serializable, so a non-null
 * status must also be serializable for an instance to be written.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MenuData : Serializable {
    @SerializedName("jobs")
    @Expose
    var jobs: Int? = null

    @SerializedName("group")
    @Expose
    var group: Int? = null

    @SerializedName("source")
    @Expose
    var source: Int? = null

    @SerializedName("location")
    @Expose
    var location: Int? = null

    @SerializedName("keywords")
    @Expose
    var keywords: Int? = null

    @SerializedName("stages")
    @Expose
    var stages: Int? = null

    @SerializedName("referred_by")
    @Expose
    var referredBy: Int? = null

    @SerializedName("campaign")
    @Expose
    var campaign: Int? = null

    /**
     * Property names here differ from the JSON keys, and Gson matches on the SerializedName value,
     * not on the property name.
     */
    @SerializedName("candidate_care")
    @Expose
    var askconversation: Int? = null

    @SerializedName("candidate_care_total")
    @Expose
    var askconversationTotal: Int? = null

    @SerializedName("employee_care")
    @Expose
    var employeeCare: Int? = null

    @SerializedName("employee_care_total")
    @Expose
    var employeeCareTotal: Int? = null

    @SerializedName("unsubscribed")
    @Expose
    var unsubscribed: Int? = null

    @SerializedName("unsubscribed_count")
    @Expose
    var unsubscribedCount: Int? = null

    @SerializedName("all_candidates")
    @Expose
    var allCandidates: Int? = null

    @SerializedName("action_needed_candidates")
    @Expose
    var actionNeededCandidates: Int? = null

    /**
     * Typed as Any, so Gson fills it with whatever JSON shape arrives, such as a number, a string
     * or a map, and readers must check the type.
     */
    @SerializedName("interview")
    @Expose
    var interview: Any? = null

    @SerializedName("interview_total")
    @Expose
    var interviewTotal: Any? = null

    @SerializedName("video_link_ads")
    @Expose
    var videoLinkAds: String? = null

    @SerializedName("job_search")
    @Expose
    var jobSearch: Int? = null

    @SerializedName("status")
    @Expose
    var status: Status? = null
}
