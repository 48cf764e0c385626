/*
 * Gathers values shared across the app: string keys, mostly in snake_case, plus date patterns,
 * size and count limits, a year range and external service URLs. Everything is a compile-time
 * const except SEED_OF_SIN, which is built at runtime as a list object. Several keys repeat values
 * from StringConstants and PatternConstants, sometimes under the same name and sometimes under
 * another, so a change here does not carry over to those copies.
 */
package ai.paradox.olivia.common.constants

import java.util.ArrayList

object AppConstants {
    const val START_YEAR = 1900
    const val END_YEAR = 4000
    const val START_YEAR_MIN = 1000

    /**
     * The val only fixes the reference; the ArrayList itself stays mutable, and every caller
     * shares this one instance, so a change made by one caller is seen by all. It holds nine
     * entries that alternate 1 and 2, starting and ending with 1.
     */
    val SEED_OF_SIN: ArrayList<Int> = arrayListOf(1, 2, 1, 2, 1, 2, 1, 2, 1)

    /** The maximum allowed upload size: 10M bytes */
    const val MAX_SIZE_UPLOAD: Long = 10485760

    /** Key to get arguments */
    const val ITEM_SELECT_SHOW_MAX = 6
    const val JOB_APP_ID: String = "job_app_id"
    const val USER_ID: String = "user_id"
    /**
     * Same text as PatternConstants.MM_DD_YYYY, but the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    const val SHORT_DATE_PATTERN = "MM/dd/yyyy"
    const val MIME_TYPE: String = "mime_type"
    const val UPLOADED_URL: String = "uploaded_url"
    const val FILE_NAME: String = "file_name"
    const val DC_ACCEPTED_TIME = "dc_accepted_time"
    const val VIEWED_DOCUMENT_TIME = "viewed_document_time"
    const val RECOMMENDATION_ID = "recommendation_id"

    /**
     * DATE
     * */
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"

    const val REQUIRED_LABEL = "*"

    const val STATUS_ID = "status_id"

    const val LANGUAGE_CODE = "language_code"

    internal const val NO_UPDATE_LEAD_STATUS = "no_update_lead_status"
    internal const val COMPANY_KEY_SSO = "company_key_sso"
    /**
     * Empty JSON array text; EMPTY_JSON_OBJECT holds the empty object form.
     */
    internal const val EMPTY_JSON = "[]"
    internal const val EMPTY_JSON_OBJECT = "{}"

    internal const val FORM_NAME_ELEMENT = "#form-name"
    internal const val VIEW = "view"
    internal const val FORM_SECTION = "form_section"

    internal const val MAX_LINES_PARAGRAPH = 3

    internal const val SKIPPED = "Skipped"
    internal const val VIEWED = "viewed"
    internal const val COMPANY_ID = "company_id"
    internal const val CANDIDATE_ID = "candidate_id"
    /**
     * String.format patterns: with arguments "A" and "B" the first gives "A (B)", and with a third
     * argument "C" the second gives "A (B) (C)".
     */
    internal const val QUOTES_ITEM_FORMAT = "%s (%s)"
    internal const val TWO_QUOTES_ITEMS_FORMAT = "%s (%s) (%s)"
    internal const val IS_DOCUMENT_UPLOAD = "is_document_upload"
    internal const val LANGUAGE_KEY = "language_key"
    internal const val LOCALE_KEY = "locale_key"
    internal const val STEP_ID = "step_id"
    internal const val ASSESSMENT_ID = "assessment_id"
    internal const val CANDIDATE_DETAIL = "candidate_detail"
    internal const val FORM_ID = "form_id"
    internal const val FORM_TOKEN = "form_token"
    const val JOB_APP_ITEM_ID = "job_app_item_id"
    const val DC_REQUIRED = "dc_required"
    const val STAGE_ID = "stage_id"
    const val FILE_CONTENT = "file_content"

    const val ORIGIN_FILE_NAME = "origin_file_name"
    internal const val IS_FILLABLE_PDF = "is_fillable_pdf"
    internal const val IS_DIGITAL_CONSENT = "is_digital_consent"
    internal const val LOGIN_PREF_TYPES_EMAIL = 1
    internal const val BACK_PREV_SCREEN_KEY = "BACK_PREV_SCREEN_KEY"
    internal const val ITEM_INDEX = "item_index"
    internal const val CALL_BACK = "call_back"
    internal const val SUCCESS = "success"
    internal const val URL = "url"
    internal const val INVALID = -1
    internal const val SUBMITTED_BY = "submitted_by"

    const val TIMEZONE = "timezone"
    const val DEFAULT_TIMEZONE_STR = "US/Arizona"
    const val REST_COUNTRIES_API_URL = "https://restcountries.com/v2/all"
    /**
     * SSO_PROVIDER_KEY and COUNTRY_CODE_QUERY are camelCase, unlike the snake_case keys elsewhere,
     * so they must be matched with that exact casing.
     */
    const val SSO_PROVIDER_KEY = "ssoProviderKey"
    const val COUNTRY_CODE_QUERY = "countryCode"
    const val IP_API_URL = "http://ip-api.com/"
    const val COUNTRY = "country"

    const val ACTION = "action"
    const val ANSWERS = "answers"
    const val ANSWER_TEXT = "answer_text"
    const val ARRAY_LIST = "array_list"
    const val FILE = "file"
    const val PERSPECTIVE = "perspective"
}
