/*
 * Models one scheduling attendee entry, filled by Gson from JSON, which may be a single user, a
 * location calendar, a hiring team or a round robin group or user role. The kind is never stored;
 * the predicates isUser, isLocCal, isHiringTeam and isRoundRobin infer it from which fields are
 * set. Those predicates drive the id, display name, attendee type key and description text, and
 * the order of checks in each `when` decides which kind wins when several fields are set.
 * prefixUser joins the type key and id into the key that getErrorText looks up in jsonError. The
 * job location helpers reorder joblocs so a selected location comes first, then shorten the list
 * for display.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.UserRole
import ai.paradox.olivia.model.group.Group
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.model.myprofile.AclRole
import ai.paradox.olivia.model.myprofile.Contact
import ai.paradox.olivia.model.scheduling.HiringTeam
import ai.paradox.olivia.model.scheduling.LocationCalendar
import ai.paradox.olivia.model.scheduling.User
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Interviewer : BaseModel(), Parcelable, Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("instructions_phone")
    @Expose
    var instructionsPhone: String? = null

    @SerializedName("instructions")
    @Expose
    var instructions: String? = null

    @SerializedName("instructions_virtual")
    @Expose
    var instructionsVirtual: String? = null

    @SerializedName("employee_id")
    @Expose
    var employeeId: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("group")
    @Expose
    var group: Group? = null

    @SerializedName("users")
    @Expose
    var users: List<User>? = null

    @SerializedName("more_users_count")
    @Expose
    var moreUsersCount: Int? = null

    @SerializedName("users_count")
    @Expose
    var usersCount: Int? = null

    @SerializedName("hiring_team")
    @Expose
    var hiringTeam: HiringTeam? = null

    @SerializedName("loc_calendar")
    @Expose
    var locCalendar: LocationCalendar? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("user_type")
    @Expose
    var userType: Int? = null

    /**
     * Typed as Any so it can hold whatever shape the parser produced; isUserRoleInterview turns it
     * into a UserRole again on every call.
     */
    @SerializedName("user_role")
    @Expose
    var userRole: Any? = null

    @SerializedName("joblocs_rest_count")
    @Expose
    var joblocsRestCount: Long? = null

    /**
     * Elements are read back as Jobloc by serializing each one and parsing it again, both in
     * getAlternateDescription and getStringJobLoc.
     */
    @SerializedName("joblocs")
    @Expose
    var joblocs: List<AclRole>? = null

    @SerializedName("attendee_type")
    @Expose
    var attendeeType: String? = null

    var type: String = ""
    var stringLocation: String = ""
    var isExpand: Boolean = true
    var userGroup: List<Interviewer> = ArrayList()
    var error : String? = null
    var last = false
    var subError : String? = null
    var jsonError: JsonObject? = null
    var isCallApiGroup = false
    var isSelected = false
    var isChecked = false

    override fun equals(other: Any?): Boolean {
        if (other is Interviewer) {
            // An item always equals itself. Otherwise equal only when ids match and both contact
            // names are non-null and equal, so an item whose contact name is null equals no other.
            if (this === other) return true
            return id == other.id && contact?.name?.equals(other.contact?.name ?: return false) ?: return false
        }
        return false
    }

    /**
     * Virtual types are checked before phone types, so a value found in both lists returns
     * instructionsVirtual; any value in neither list returns instructions.
     */
    fun getInstructionsByItvType(itvType: Int) : String? {
        val listVirtual = AppParams.virtualInterviewTypes.map { it.value }
        return when (itvType) {
            in listVirtual -> instructionsVirtual
            in AppParams.phoneInterviewTypes.map { it.value } -> instructionsPhone
            else -> instructions
        }
    }

    /**
     * A non-blank subError wins. Otherwise jsonError is searched for the prefixUser key ("<type
     * key>_<id>"). A missing key, or a value that asString cannot read, yields "".
     */
    fun getErrorText(): String {
        subError?.let { if(it.isNotBlank()) return it }
        jsonError?.let {
            prefixUser().let { prefix ->
                if(it.has(prefix)) {
                    return try {
                        it[prefix].asString
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message ?: "")
                        ""
                    }
                }
            }
        }
        return ""
    }

    @get:JvmName("idInterviewerProperty")

    val idInterviewer: Long? get() = getIdInterviewer()


    /**
     * The user check runs first, so an entry with a non-zero userId reports that id even if
     * locCalendar or group are also set. With userId null or 0 and locCalendar set, the result is
     * locCalendarId. With nothing set, the result is the raw id.
     */
    fun getIdInterviewer(): Long? {
        return when {
            isUser() -> userId
            isLocCal() -> locCalendar?.locCalendarId
            isHiringTeam() -> hiringTeam?.hiringTeamId
            // A parseable user role takes priority over the group; the group id string is parsed
            // with convertLongSafe.
            isRoundRobin() -> if (isUserRoleInterview() != null) isUserRoleInterview()?.id else NumberUtil.convertLongSafe(group?.id)
            else -> id
        }
    }

    @get:JvmName("attendeeTypeNameProperty")

    val attendeeTypeName: String get() = getAttendeeTypeName()


    /**
     * A non-empty attendeeType returned by the server overrides inference. The fallback checks
     * round robin first and user last, which is the reverse of getIdInterviewer. So an entry with
     * both userId and group gets the RR group key but the user id in prefixUser.
     */
    fun getAttendeeTypeName(): String {
        return attendeeType?.takeIf { it.isNotEmpty() }
            ?: when {
                isRoundRobin() -> Scheduling.ItemKey.RR_GROUP.value
                isLocCal() -> Scheduling.ItemKey.LOC_CALENDAR.value
                isHiringTeam() -> Scheduling.ItemKey.HIRING_TEAM.value
                else -> Scheduling.ItemKey.USER.value
            }
    }

    /**
     * A hiring team shows its own name, and the other group kinds show a capitalised section
     * title. Any other entry shows the company's employee term, read from preferences with count
     * 0.
     */
    fun getNameUserType(context: Context?): String {
        return when {
            isHiringTeam() -> hiringTeam?.name ?: ""
            isLocCal() -> WordUtils.wordFirstCap(context.string(R.string.location_calendars))
            isRoundRobin() -> WordUtils.wordFirstCap(context.string(R.string.round_robin_groups))
            else -> WordUtils.getEmployeeTerm(context, AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm, 0) ?: ""
        }
    }

    /**
     * Group-like entries show a drop-down icon that expands their members; all others show a
     * remove icon.
     */
    fun getIconAction() = if (isGroupsInterview()) R.drawable.ic_drop_down else R.drawable.remove

    /**
     * A null userId and a userId of 0 both mean the entry is not a user.
     */
    fun isUser(): Boolean = (userId ?: 0L) != 0L

    fun isLocCal() = locCalendar != null

    /**
     * True when a group is set or when userRole parses into a UserRole.
     */
    fun isRoundRobin() = group != null || isUserRoleInterview() != null

    fun isHiringTeam() = hiringTeam != null

    fun isGroupsInterview() = isRoundRobin() || isHiringTeam()

    /**
     * Returns null when userRole is null or parsing throws. A new Gson parse runs on each call,
     * and getIdInterviewer, getNameInterviewer and getDes each call this up to twice.
     */
    fun isUserRoleInterview() : UserRole? {
        return userRole?.let {
            try {
                Gson().fromJson(JsonUtil.toJson(userRole), UserRole::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
    }

    @get:JvmName("nameInterviewerProperty")

    val nameInterviewer: String get() = getNameInterviewer()


    /**
     * Check order is location calendar, hiring team, round robin (user role name before group
     * name), then contact name. Any missing name becomes "".
     */
    fun getNameInterviewer(): String {
        return when {
            isLocCal() -> locCalendar?.name ?: ""
            isHiringTeam() -> hiringTeam?.name ?: ""
            isRoundRobin() -> if (isUserRoleInterview() != null) isUserRoleInterview()?.name ?: "" else group?.name ?: ""
            else -> contact?.name ?: ""
        }
    }

    /**
     * A location calendar gets "". A user role gets "<usersCount> <employee term>" with the term
     * lowercased and pluralised by count. A group or team gets the one_of_ text plus member names
     * joined by ", ", and then "...+N" when moreUsersCount is positive. For example, users A and B
     * with moreUsersCount 2 give "<one_of_> A, B...+2". All other entries return des or "".
     */
    fun getDes(context: Context?, des : String?): String {
        return when {
            isLocCal() -> ""
            isGroupsInterview() -> {
                when {
                    isUserRoleInterview() != null -> {
                        formatString("%s %s", usersCount, WordUtils.getEmployeeTerm(context, AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm, usersCount ?: 0, Account.CaseTransform.LOWER))
                    }
                    else -> {
                        val usersText = if (!users.isNullOrEmpty()) {
                            "${context.string(R.string.one_of_)} ${users?.map { it.name }?.joinToString(", ")}"
                        } else ""
                        usersText + if ((moreUsersCount ?: 0) > 0) "...+${moreUsersCount.toString()}" else ""
                    }
                }
            }
           else -> {
               des ?: ""
           }
        }
    }


    /**
     * Get the description row text for the given show type
     * InterviewerShowType.LIST_USER_SELECT : no description (null)
     */
    fun getDescription(context: Context?, typeShow : Scheduling.InterviewerShowType, typeEnterTyping: Int?, des: String?) : String? {
        when (typeShow) {
            Scheduling.InterviewerShowType.LIST_USER_SELECT -> return null
            Scheduling.InterviewerShowType.LIST_ALTERNATE -> return getAlternateDescription()
            Scheduling.InterviewerShowType.LIST_SELECT -> {
                // For LOCATION the caller's des is shown. For EMAIL, a blank email becomes the
                // no_email text, while a null email stays null. Any other value shows employeeId
                // with the same blank rule.
                return when (typeEnterTyping) {
                    Scheduling.AutoCompleteAttendeeDescType.LOCATION.id -> des ?: ""
                    Scheduling.AutoCompleteAttendeeDescType.EMAIL.id -> email?.ifBlank { context.string(R.string.no_email) }
                    else -> employeeId?.ifBlank { context.string(R.string.no_employee_id) }
                }
            }
            else -> return email ?: ""
        }
    }

    // Joins the names of the job locations
    private fun getAlternateDescription(): String {
        if (joblocs.isNullOrEmpty()) return ""
        // Each element is converted according to its runtime type, and a failed conversion becomes
        // null. joinToString prints a null entry or a null name as "null", with the default ", "
        // separator.
        val listJobloc = joblocs!!.map {
            try {
                when (val role: Any? = it) {
                    null -> null
                    is JsonElement -> Gson().fromJson(role, Jobloc::class.java)
                    is String -> Gson().fromJson(role, Jobloc::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(role), Jobloc::class.java)
                }
            } catch (e : Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        return listJobloc.map { it?.name }.joinToString()
    }

    /**
     * Format is "<attendee type key>_<id>". A null id prints as "null".
     */
    fun prefixUser() = "${getAttendeeTypeName()}_${getIdInterviewer()}"

    /**
     * Lists the locations of userInterview, not of this entry, with the selected location moved
     * first. At most lstConstant + 1 names are shown (2 for attendees, 3 otherwise), followed by
     * "..., +N". N is joblocsRestCount plus the list size minus the shown count. Example: attendee
     * mode, 4 locations and joblocsRestCount 5 give a total of 9, so the loop stops at index 1
     * with "A, B, ..., +7".
     */
    fun getStringJobLoc(context: Context?, jobloc: Highlight?, isForAttendee: Boolean, userInterview: Interviewer): CharSequence {
        var description: CharSequence = ""
        val jobLocs: MutableList<Jobloc> = ArrayList()
        userInterview.joblocs?.forEach {
            Gson().fromJson(Gson().toJson(it), Jobloc::class.java)?.let { jobloc ->
                jobLocs.add(jobloc)
            }
        }
        val jobLocTop =
            moveSelectToTop(jobLocs, jobloc) ?: mutableListOf()
        val lstConstant =
            if (isForAttendee) 1 else 2
        var locationName = ""
        if (jobLocTop.isNotEmpty()) {
            locationName = jobLocTop[0].name ?: ""
        }
        val lengthJobloc = (userInterview.joblocsRestCount ?: 0L) + jobLocTop.size
        var textTop = ""
        for (i in jobLocTop.indices) {
            textTop += "${jobLocTop[i].name ?: ""}, "
            // This runs only when the list has more than lstConstant entries. At exactly
            // lstConstant + 1 entries it still appends "+N", where N then equals joblocsRestCount.
            if (i == lstConstant) {
                if (jobloc?.name == null) {
                    description = textTop + "..., +${
                        lengthJobloc - (lstConstant + 1)
                    }"
                    break
                }
                // When a location was selected, its name is highlighted. The selected location is
                // first after moveSelectToTop, so locationName holds its name.
                description =
                    textTop + "..., +${lengthJobloc - (lstConstant + 1)}"
                description = WordUtils.highlightText(
                    context,
                    locationName.lowercase(),
                    description,
                    R.color.colorHighlight
                )
                break
            }
        }

        // No truncation happened, so the trailing ", " is cut from the full list. For example, "A,
        // B, " becomes "A, B". An empty list stays "".
        if (description.isEmpty()) {
            if (textTop.length > 1)
                textTop = textTop.substring(0, textTop.length - 2)
            description = textTop

            if (jobloc?.name != null) {
                description = WordUtils.highlightText(
                    context,
                    locationName.lowercase(),
                    textTop,
                    R.color.colorHighlight
                )
            }
        }
       return description
    }

    /**
     * Returns the list with the selected location first. Called with an empty list, it appends a
     * Jobloc built from the selection only when both its name and id exist. A null list stays
     * null, and the caller replaces that with an empty list.
     */
    private fun moveSelectToTop(jobLocList: MutableList<Jobloc>?, locSelect: Highlight?): MutableList<Jobloc>? {
        var jobLocTop: MutableList<Jobloc>? = jobLocList

        if (jobLocList.isNullOrEmpty()) {
            if (locSelect?.name != null && locSelect.id != null) {
                val jobloc = Jobloc()
                jobloc.name = locSelect.name
                jobloc.id = locSelect.id?.toString()
                if (jobLocTop != null)
                    jobLocTop.add(jobloc)
            }
        } else {
            var indexJobLoc = -1
            val jobLoc = Jobloc()
            // Jobloc ids are parsed to Long, with a null id counting as 0, and a null selection id
            // also counts as 0. When several entries match, the last one wins.
            for (i in jobLocList.indices) {
                var id = 0L
                if (jobLocList[i].id != null)
                    id = NumberUtil.convertLongSafe(jobLocList[i].id.toString())
                if (id == (locSelect?.id ?: 0L)) {
                    indexJobLoc = i
                }
            }
            // A match is moved to the front of the caller's list in place.
            if (indexJobLoc >= 0) {
                val selected = jobLocList[indexJobLoc]
                jobLocList.removeAt(indexJobLoc)
                jobLocList.add(0, selected)
            } else {
                // With no match, a new list is built: a Jobloc for the selection goes first when
                // it has an id, its name defaulting to "", followed by the original entries.
                jobLocTop = mutableListOf()
                if (locSelect?.id != null) {
                    jobLoc.id = locSelect.id?.toString()
                    jobLoc.name = locSelect.name ?: ""
                    jobLocTop.add(0, jobLoc)
                    jobLocTop.addAll(jobLocList)
                } else {
                    jobLocTop.addAll(jobLocList)
                }
            }
        }

        return jobLocTop
    }

    /**
     * Only userType 0 is full and only 1 is basic; null or any other value is neither.
     */
    fun isFullUser() = userType == 0
    fun isBasicUser() = userType == 1

    /**
     * get note by type interview
     */
    fun getInstructionByTypeUser(type : Int): String =
        when(type) {
            2,
            4,
            10 -> instructionsPhone
            1,
            3,
            5,
            6,
            11 -> instructions
            7,
            8,
            12 -> instructionsVirtual
            else -> instructions
        } ?: ""

    /**
     * A null or blank email falls back to the contact's phone number via toString(). With no
     * contact or no number, this yields the text "null".
     */
    fun getEmailOrPhone(): String {
        return if(email.isNullOrBlank()) contact?.phoneNumber.toString() else email.orEmpty()
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<Interviewer> {
        override fun createFromParcel(parcel: Parcel): Interviewer {
            parcel.readInt()
            return Interviewer()
        }

        override fun newArray(size: Int): Array<Interviewer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interviewer> = Creator()
    }
}
