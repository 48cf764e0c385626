/*
 * Gathers the value sets of the employee screens as enums nested under Employee. The keys in
 * PropertyColumnEmployees feed two places: the url of each filter option and the keys of several
 * profile work rows, so changing a key affects both. EmployeeFilterOptions looks an option up by
 * its int value, treats each known option except location as a server list, and decodes the
 * server's rows into SimpleFilter. The remaining enums pair ints or strings with labels, and
 * EmployeeCountriesPhoneNumber builds the rows of the country picker from its own constants.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.PhoneCountryAdapter
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.el_management.SimpleFilter
import ai.paradox.olivia.utils.JsonUtil
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * Has no members of its own. It only groups the nested enums under one name.
 */
class Employee {

    /** The keys of an employee's record (its "about" map and the table columns). */
    enum class PropertyColumnEmployees(val value: String) {
        /**
         * Each string is the record key itself. EmployeeFilterOptions and ElProfileAboutDataWork
         * read TITLE, DEPARTMENT, MANAGER, LOCATION and EMPLOYMENT_TYPE from here, so an edit
         * changes what they look up.
         */
        ID("id"), NAME("name"), AVATAR_URI("avatar_uri"), TITLE("title"), DEPARTMENT("department"),
        MANAGER("manager"), MANAGEMENT_POSITION("management_position"), STATUS("status"),
        LATEST_ACTIVITY("latest_activity"), SYNC_DATE("sync_date"),
        COMMUNICATION_PREFERENCE("communication_preference"), SUBSCRIPTION_METHODS("subscription_methods"),
        CANDIDATE_APPLICATION_ID("candidate_application_id"), EMPLOYMENT_TYPE("employment_type"),
        LOCATION("location")
    }

    /** The folders of the employee list; key is the navigation key the server sends. */
    enum class EmployeeType(val key: String) {
        ALL_EMPLOYEES("all_employees"), MY_EMPLOYEES("my_employees"),
        INACTIVE_EMPLOYEES("inactive_employees"), UNREAD_ACTIVITY("unread_activity")
    }

    /** Options of the employee filter; url is the column the option filters on. */
    enum class EmployeeFilterOptions(
        val value: Int,
        val url: String,
        @StringRes val nameResID: Int,
        @DrawableRes val iconResID: Int,
        val hasSearchApi: Boolean = false
    ) {
        /**
         * Values run from 201 to 205, apart from the 101 to 109 of EventsEnum.EventFilterOptions.
         * Lookups go by value, not by ordinal.
         */
        LOCATION(201, PropertyColumnEmployees.LOCATION.value, R.string.location, R.drawable.ic_location),
        DEPARTMENT(202, PropertyColumnEmployees.DEPARTMENT.value, R.string.department, R.drawable.ic_group),
        TITLE(203, PropertyColumnEmployees.TITLE.value, R.string.title, R.drawable.ic_job_2),
        MANAGER(204, PropertyColumnEmployees.MANAGER.value, R.string.manager, R.drawable.ic_person),
        EMPLOYMENT_TYPE(205, PropertyColumnEmployees.EMPLOYMENT_TYPE.value, R.string.employment_type, R.drawable.ic_job_2);

        fun getNoDataText(context: Context?) = context.string(R.string.no_results_found)

        fun hintText(context: Context?) = context.string(R.string.search) + " " + context.string(nameResID)

        companion object {
            // Searches by value, so an unknown int gives null.
            fun filterType(value: Int) = entries.find { it.value == value }
            fun isShowLocation(value: Int) = value == LOCATION.value
            // True for each known option except LOCATION. For an unknown value the let is skipped,
            // and null == true is false.
            fun isApiList(value: Int) = filterType(value)?.let { it != LOCATION } == true

            /** The column whose values the server lists for the option, empty for none. */
            fun getActionFilter(value: Int) = filterType(value)?.takeIf { isApiList(value) }?.url.orEmpty()

            // Each element is turned back into JSON text with JsonUtil and decoded into
            // SimpleFilter by a new Gson. Every option gets the same model, and typeFilter is not
            // set here.
            fun convertJsonArrayToObjectList(jsonArray: JsonArray): MutableList<Any>? =
                jsonArray.mapTo(mutableListOf()) { Gson().fromJson(JsonUtil.toJson(it), SimpleFilter::class.java) }
        }
    }

    /**
     * index equals the ordinal for each constant, from 0 to 2.
     */
    enum class StatusEmployeeId(val index: Int, @StringRes val textResId: Int) {
        ACTIVE(0, R.string.active), INACTIVE(1, R.string.inactive), TERMINATED(2, R.string.terminated)
    }

    /**
     * Like StatusEmployeeId, index equals the ordinal, from 0 to 2.
     */
    enum class CommunicationPreference(val index: Int, @StringRes val textResId: Int) {
        TEXT_AND_EMAIL(0, R.string.text_and_email), TEXT(1, R.string.text), EMAIL(2, R.string.email)
    }

    /**
     * isComplete accepts both COMPLETE (1) and COMPLETE_SIGNED (2), so signed and plain completed
     * documents count the same. A null value matches none of the checks, and getStartText gives
     * null for it.
     */
    enum class ElDocumentStatus(val value: Int, @StringRes val textResId: Int) {
        INCOMPLETE(0, R.string.incomplete),
        COMPLETE(1, R.string.completed),
        COMPLETE_SIGNED(2, R.string.signed_by);

        companion object {
            fun isComplete(value: Int?) = value == COMPLETE.value || value == COMPLETE_SIGNED.value
            fun isInComplete(value: Int?) = value == INCOMPLETE.value
            fun getStartText(value: Int?) = entries.find { it.value == value }?.textResId
        }
    }

    /**
     * Uses the same ints 0 and 1 as ElDocumentStatus but has no signed state.
     */
    enum class ElManagerDocumentStatus(val value: Int) { INCOMPLETE(0), COMPLETE(1) }

    /** View types of the document list. */
    enum class ElDocumentType { TITLE, VIEW_CANDIDATE_DOCUMENT, DOCUMENT, CANDIDATE_DOCUMENT }

    enum class ElDocumentAction { VIEW, DOWNLOAD }

    /** The source of a candidate document shown on an employee. */
    enum class CandidateDocumentType(val value: Int) { CANDIDATE_FORM(1), OFFER_PARADOX(2), OFFER_EXTERNAL(3) }

    enum class CandidateDocumentTypes(val value: Int) { DOCUMENT_FILLABLE(1), DOCUMENT_UPLOAD(2) }

    enum class SignatureTemplateType(val value: Int) { DIGITAL_SIGNATURE(1), DRAWN_SIGNATURE(2) }

    /**
     * Each personal field defaults to "-". EMPTY has an empty key, 0 in place of a label id, and
     * an empty default.
     */
    enum class ElProfileAboutDataPersonal(val valueKey: String, @StringRes val nameResId: Int, val defaultValue: Any? = "-") {
        PERSONAL_EMAIL("personal_email", R.string.personal_email),
        PERSONAL_PHONE_NUMBER("personal_phone_number", R.string.personal_phone_number),
        CITY_STATE_ZIP("city_state_zip", R.string.city_state_zip),
        EMPTY("", 0, "")
    }

    /**
     * TITLE, DEPARTMENT and MANAGER reuse the PropertyColumnEmployees keys, so they read the same
     * fields as the employee table. WORK_EMAIL, WORK_PHONE_NUMBER and BRAND use keys of their own.
     */
    enum class ElProfileAboutDataWork(val valueKey: String, @StringRes val nameResId: Int, val defaultValue: Any? = "-") {
        WORK_EMAIL("work_email", R.string.work_email),
        WORK_PHONE_NUMBER("work_phone_number", R.string.work_phone_number),
        TITLE(PropertyColumnEmployees.TITLE.value, R.string.title),
        DEPARTMENT(PropertyColumnEmployees.DEPARTMENT.value, R.string.department),
        MANAGER(PropertyColumnEmployees.MANAGER.value, R.string.manager),
        BRAND("brand", R.string.brand_name)
    }

    /** The countries an employee's phone number can be in, as rows of the country picker. */
    enum class EmployeeCountriesPhoneNumber(val countryName: String, val flag: String, val callingCode: String, val code: String) {
        /**
         * Both countries share calling code 1, so code, not callingCode, tells them apart.
         */
        US("United States", "\uD83C\uDDFA\uD83C\uDDF8", "1", "US"),
        CA("Canada", "\uD83C\uDDE8\uD83C\uDDE6", "1", "CA");

        companion object {
            /**
             * A getter, so each read builds a new list. Each row puts the flag in des, the calling
             * code with a leading plus in des1 (for example +1) and the two-letter code in des2,
             * and marks the row with the COUNTRY view type of PhoneCountryAdapter.
             */
            val commonObject: List<CommonObject>
                get() = entries.mapTo(ArrayList()) {
                    CommonObject(
                        name = it.countryName,
                        des = it.flag,
                        des1 = "+" + it.callingCode,
                        des2 = it.code,
                        viewType = PhoneCountryAdapter.ViewType.COUNTRY.ordinal
                    )
                }
        }
    }
}
