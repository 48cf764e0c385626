/*
 * Gson fills each field from the JSON key in its @SerializedName, so renaming a property is
 * harmless but changing a key string breaks parsing. Nullable fields stay null when their key is
 * missing, while the scheduling flags, managerAvailable and noChanges start as false because Gson
 * builds the object through its no-argument constructor. The is-prefixed properties are plain
 * views over newAction, viewButton, managerAvailable and noChanges, and storeSelected changes only
 * through setStoreSelected. ContentData nests the inline help an answer may carry.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The assistant's answer to a message: what it understood (intentAction), what it asks for next
 * and the lists (stores, jobs, candidates, calendar, upcoming interviews) it offers.
 */
class Assist : Serializable {
    @SerializedName("intent_action")
    @Expose
    var intentAction: Int? = null

    @SerializedName("action_calendar")
    @Expose
    var actionCalendar: Int? = null

    /**
     * Typed Any, so Gson yields whatever the JSON holds: a String for text, a Double for a number,
     * a List or map for arrays and objects; callers must check the type before use.
     */
    @SerializedName("response_message")
    @Expose
    var responseMessage: Any? = null

    @SerializedName("welcome")
    @Expose
    var welcome: String? = null

    @SerializedName("suggestions")
    @Expose
    var suggestions: MutableList<SuggestionAssist>? = null

    @SerializedName("user_tz")
    @Expose
    var userTz: String? = null

    @SerializedName("is_new_action")
    @Expose
    var newAction: Boolean? = null

    /**
     * Read-only alias of newAction; to change the value, assign newAction.
     */
    val isNewAction: Boolean? get() = newAction

    @SerializedName("is_finished")
    @Expose
    var isFinished: Boolean? = null

    /**
     * Non-null with a false default, so a missing key reads as false rather than null, unlike
     * isFinished above.
     */
    @SerializedName("is_new_request_scheduling")
    @Expose
    var isNewRequestScheduling: Boolean = false

    @SerializedName("is_new_search_request_scheduling")
    @Expose
    var isNewSearchRequestScheduling: Boolean = false

    @SerializedName("is_select_user_request_scheduling")
    @Expose
    var isSelectUserRequestScheduling: Boolean = false

    @SerializedName("is_add_contact_scheduling")
    @Expose
    var isAddContactScheduling: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    /**
     * A String, not a Boolean: Gson's string adapter turns a JSON true into the text "true".
     */
    @SerializedName("is_fullname")
    @Expose
    var isFullname: String? = null

    @SerializedName("candidate_id")
    @Expose
    var candidateId: String? = null

    @SerializedName("candidate_selected")
    @Expose
    var candidateSelected: CandidateDetail? = null

    @SerializedName("candidate_list")
    @Expose
    var candidateList: CandidateList? = null

    @SerializedName("stores")
    @Expose
    var stores: MutableList<Jobloc>? = null

    @SerializedName("store_selected_id")
    @Expose
    var storeSelectedId: Long? = null

    /**
     * Gson writes this field directly; other code can change it only through setStoreSelected
     * because the setter is private.
     */
    @SerializedName("store_selected")
    @Expose
    var storeSelected: Jobloc? = null
        private set

    @SerializedName("area_selected_id")
    @Expose
    var areaSelectedId: String? = null

    @SerializedName("jobs")
    @Expose
    var jobs: MutableList<Job>? = null

    @SerializedName("job_selected_id")
    @Expose
    var jobSelectedId: String? = null

    @SerializedName("job_name")
    @Expose
    var jobName: String? = null

    @SerializedName("calendar")
    @Expose
    var calendar: ArrayList<CalendarAssist>? = null

    @SerializedName("upcoming")
    @Expose
    var upcoming: ArrayList<Upcoming>? = null

    @SerializedName("content_data")
    @Expose
    var contentData: ContentData? = null

    @SerializedName("view_button")
    @Expose
    var viewButton: Boolean? = null

    @SerializedName("view_job_button")
    @Expose
    var viewJobButton: Boolean? = null

    @SerializedName("manager_available")
    @Expose
    var managerAvailable: Boolean = false

    @SerializedName("no_changes")
    @Expose
    var noChanges: Boolean = false

    var isViewButton: Boolean?
        get() = viewButton
        @JvmName("changeViewButton") set(value) { viewButton = value }

    var isManagerAvailable: Boolean
        get() = managerAvailable
        @JvmName("changeManagerAvailable") set(value) { managerAvailable = value }

    var isNoChanges: Boolean
        get() = noChanges
        @JvmName("changeNoChanges") set(value) { noChanges = value }

    fun setStoreSelected(store: Jobloc?) {
        storeSelected = store
    }

    /** Inline help: a media item with its title and link, or a transcript of messages. */
    class ContentData : Serializable {
        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("media")
        @Expose
        var media: String? = null

        @SerializedName("media_thumb")
        @Expose
        var mediaThumb: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("messages")
        @Expose
        var messages: MutableList<String>? = null
    }
}
