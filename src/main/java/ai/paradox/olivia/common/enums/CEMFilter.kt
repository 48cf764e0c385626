/*
 * Describes the candidate filter as enum constants and decodes the options the server sends for
 * each filter. A filter type is handled as the int ordinal of FilterType. The companion helpers
 * turn that int back into a constant through filterType, which gives null for any int out of
 * range, so each check answers false or null instead of throwing. convertJsonArrayToObjectList
 * picks a Gson model for the type and tags each decoded BaseFilter with that type. The other
 * nested enums hold the contacted-date operators, the candidate types and the location check
 * states.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.cemfilter.assessmentresult.AssessmentResult
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.model.cemfilter.jobby.JobBy
import ai.paradox.olivia.model.cemfilter.referredby.ReferredBy
import ai.paradox.olivia.model.cemfilter.string.StringResponse
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.AppPreferences
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * Has no members of its own. It only groups the nested enums under one name, as in
 * CEMFilter.FilterType.
 */
class CEMFilter {

    /**
     * The candidate filter attributes; the ordinal is the filter type the screens pass around.
     * localList is true for options listed on the device, false for options read from the
     * server under "cem/lead/" + action, and null for location and last-contacted date, which
     * have their own screens.
     */
    enum class FilterType(
        @StringRes val nameResID: Int,
        @DrawableRes val iconResID: Int,
        val localList: Boolean?,
        val action: String = "",
        val hasSearchApi: Boolean = false
    ) {
        /**
         * Declaration order matters because the ordinals are the ints the companion helpers
         * compare. Inserting or reordering a constant shifts the meaning of every type int. For
         * example, JOB is 3, STATUS is 9 and LOCATION is 10.
         */
        CONTACTED_BY(R.string.contacted_by, R.drawable.ic_person, false, "get-contacted-by-data", true),
        SCHEDULING_STATUS(R.string.scheduling_status, R.drawable.ic_calendar, true),
        LAST_CONTACTED_DATE(R.string.last_contacted_date, R.drawable.ic_calendar, null),
        JOB(R.string.job, R.drawable.ic_job_2, false, "get-job-data", true),
        GROUP(R.string.group, R.drawable.ic_group, false, "get-group-data", true),
        JOB_TITLE(R.string.job_title, R.drawable.ic_job_2, false, "get-job-title-data", true),
        REQ_ID(R.string.req_id, R.drawable.ic_job_2, false, "get-req-id-data", true),
        REQ_TITLE(R.string.req_title, R.drawable.ic_job_2, false, "get-req-title-data", true),
        CANDIDATE_TYPE(R.string.candidate_type, R.drawable.ic_person, true),
        /**
         * STATUS and TALENT_COMMUNITY_STAGE are read from the server but keep the default
         * hasSearchApi of false. valueObjectList leaves them out unless withStatus is true.
         */
        STATUS(R.string.status, R.drawable.ic_move_status, false, "get-status-data"),
        LOCATION(R.string.location, R.drawable.ic_location, null),
        BRAND_NAME(R.string.brand_name, R.drawable.ic_event, false, "get-brand-data", true),
        RESUME(R.string.resume, R.drawable.ic_person, true),
        TALENT_COMMUNITY_STAGE(R.string.talent_community_stage, R.drawable.ic_move_status, false, "get-talent-community-stage-data"),
        NOTE_ADDED_BY(R.string.note_added_by, R.drawable.ic_person, false, "get-note-added-by-data", true),
        ASSESSMENT_RESULT(R.string.assessment_results, R.drawable.ic_potential_risk, false, "get-assessment-result-data"),
        ATTENDEE_NAME(R.string.attendee_name, R.drawable.ic_person, false, "get-attendee-data", true),
        SCHEDULED_BY(R.string.scheduled_by, R.drawable.ic_person, false, "get-scheduled-by-data", true),
        CANDIDATE_LANG(R.string.candidate_language, R.drawable.ic_person, false, "get-candidate-language-data", true),
        SOURCE(R.string.source, R.drawable.ic_person, true),
        CAMPAIGN(R.string.campaign, R.drawable.ic_person, false, "get-campaign-data", true),
        EVENT(R.string.event, R.drawable.ic_event, false, "get-event-data", true),
        REFERRED_BY(R.string.referred_by, R.drawable.ic_person, false, "get-referred-by-data", true),
        START_KEYWORD(R.string.start_keyword, R.drawable.ic_start_keyword, false, "get-start-keyword-data", true),
        RECRUITER_PHONE_NUMBER(R.string.recruiter_phone_number, R.drawable.ic_phone, false, "get-recruiter-phone-number-data", true);

        fun getNoDataText(context: Context?, preferences: AppPreferences?) =
            context.string(R.string.no_results_found)

        /**
         * Joins the localized word for search, a space and this type's own label into the hint of
         * the search field.
         */
        fun hintText(context: Context?, preferences: AppPreferences?) =
            context.string(R.string.search) + " " + context.string(nameResID)

        companion object {
            /** The path of the location options, read as a JSON object. */
            const val actionLocFilter = "get_attribute_location_data"

            // getOrNull guards the index, so a negative or too-large int gives null instead of
            // throwing. The 25 constants have ordinals 0 to 24, so filterType(25) is null.
            fun filterType(type: Int) = entries.getOrNull(type)
            // An unknown type and a type whose action keeps its empty default both give the empty
            // string, so callers can't tell them apart from the result alone.
            fun getActionFilter(type: Int) = filterType(type)?.action.orEmpty()
            // Each of these checks compares the raw int with one ordinal, so an out-of-range int
            // just gives false.
            fun isJobTitle(type: Int) = type == JOB_TITLE.ordinal
            fun isJobReq(type: Int) = type == REQ_ID.ordinal
            fun isReqTitle(type: Int) = type == REQ_TITLE.ordinal
            fun isShowLocation(type: Int) = type == LOCATION.ordinal
            fun isLastContactedDate(type: Int) = type == LAST_CONTACTED_DATE.ordinal
            fun isBrandName(type: Int) = type == BRAND_NAME.ordinal
            fun isStatusTalent(type: Int) = type == STATUS.ordinal || type == TALENT_COMMUNITY_STAGE.ordinal
            // Returns the type itself only when it is STATUS (9) or TALENT_COMMUNITY_STAGE (24),
            // and null otherwise, so callers can chain it with ?.let.
            fun valueTalentStatus(type: Int) = type.takeIf { isStatusTalent(it) }
            // Returns the type only when its options are built on the device (localList true).
            // Location, last-contacted date, server-backed types and unknown ints all give null.
            fun valueLocal(type: Int) = type.takeIf { filterType(it)?.localList == true }

            /** The type when its options come from the server; status types only when asked for. */
            fun valueObjectList(type: Int, withStatus: Boolean = false) =
                type.takeIf { filterType(it)?.localList == false && (withStatus || !isStatusTalent(it)) }

            /** No type needs parameters beyond the common ones. */
            fun addMoreParams(type: Int): Map<String, Any> = emptyMap()

            /** Every type answers with a JSON array. */
            fun isGetJsonObjectResponse(type: Int) = false

            /** Reads the server's options of a type into the model its list shows. */
            fun convertJsonArrayToObjectList(type: Int, jsonArray: JsonArray?): MutableList<Any> {
                // Picks one decoder for the type before the loop, so the when runs once per call
                // while each element still gets a new Gson. Every type not named below, such as
                // CONTACTED_BY or an unknown int (filterType gives null), falls through to
                // ContactBy.
                val item: (JsonElement) -> Any = when (filterType(type)) {
                    JOB -> { it -> Gson().fromJson(it, JobBy::class.java) }
                    GROUP -> { it -> Gson().fromJson(it, Group::class.java) }
                    CAMPAIGN -> { it -> Gson().fromJson(it, Campaign::class.java) }
                    REFERRED_BY -> { it -> Gson().fromJson(it, ReferredBy::class.java) }
                    ASSESSMENT_RESULT -> { it -> Gson().fromJson(it, AssessmentResult::class.java) }
                    STATUS, TALENT_COMMUNITY_STAGE -> { it -> Gson().fromJson(it, CandidateJourneyStatus::class.java) }
                    // These four types may arrive as bare values. A primitive keeps its text
                    // through asString; an object or array is kept as its JSON text. For example,
                    // the number 42 becomes "42".
                    JOB_TITLE, REQ_ID, REQ_TITLE, START_KEYWORD -> { it ->
                        StringResponse().apply { value = if (it.isJsonPrimitive) it.asString else it.toString() }
                    }
                    else -> { it -> Gson().fromJson(it, ContactBy::class.java) }
                }
                // A null array gives an empty list. Each decoded item that is a BaseFilter has
                // typeFilter set to the requested type, so a row records which filter it came
                // from. Items of other classes are returned as decoded.
                return jsonArray?.mapTo(mutableListOf()) { element ->
                    item(element).also { (it as? BaseFilter)?.typeFilter = type }
                } ?: mutableListOf()
            }
        }
    }

    /**
     * The operators of the last-contacted-date filter. typeParams is the operator's key. isTitle
     * defaults to false, and no constant here sets it.
     */
    enum class CEMFilterContactedDateType(val typeParams: String, @StringRes val nameREsID: Int, val isTitle: Boolean = false) {
        SELECT_NONE("", R.string.none),
        WITHIN_THE_LAST("within_the_last", R.string.within_the_last),
        MORE_THAN("more_than", R.string.more_than),
        BEFORE("before", R.string.before),
        AFTER("after", R.string.after),
        EQUAL("equal", R.string.on),
        BETWEEN("between", R.string.between),
        /**
         * NEVER_CONTACTED is the only constant listExcludes returns.
         */
        NEVER_CONTACTED("never_contacted", R.string.never);

        /** The label, which a saved operator is matched against. */
        @get:StringRes
        val text: Int get() = nameREsID

        companion object {
            /** Options that a date range (as of an event) does not offer. */
            fun listExcludes() = listOf(NEVER_CONTACTED)
        }
    }

    enum class CEMFilterCandidateType { INTERNAL, EXTERNAL }

    /** The check state of a location; iconId 0 shows no mark. */
    enum class LocationFilterType(@DrawableRes val iconId: Int) {
        /**
         * SELECTED and HALF_KEYS show different check drawables, while UNSELECTED shows none.
         */
        SELECTED(R.drawable.ic_check_blue), HALF_KEYS(R.drawable.ic_check), UNSELECTED(0)
    }
}
