/*
 * Holds string keys and fixed text shared across the app, most of it in snake_case. Alongside the
 * keys are a JavaScript URL, two HTML character references, an IP literal, a relative request path
 * and a mutable array of weekday labels. Several keys repeat AppConstants entries: COMPANY_ID,
 * LANGUAGE_CODE, ACTION, URL and CANDIDATE_ID hold the same text in both objects. FILE_NAME
 * differs, being "fileName" here and "file_name" there, so the import chosen changes the value
 * used.
 */
package ai.paradox.olivia.common.constants

object StringConstants {
    const val WIDGET = "widget"
    const val LANGUAGE_CODE = "language_code"
    const val ENGLISH_CODE = "en"

    internal const val COMPANY_ID = "company_id"
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val EMAIL = "email"
    const val PHONE_NUMBER = "phone_number"

    const val SELECTED_SUB_ITV_ORDERS = "selected_sub_itv_orders"
    const val CANDIDATE_ATTRIBUTE_DATA = "candidate_attribute_data"
    const val CONTACT_INFORMATION_PHONE = "contact_information_phone"
    const val CONTACT_INFORMATION_EMAIL = "contact_information_email"
    const val CANDIDATE_TYPE = "candidate_type"
    const val MERGE_PROFILE = "merge_profile"
    const val OFFER_TOKEN_STARTD = "{OfferToken-startd}"
    const val OFFER_TOKEN_PAYRAT = "{OfferToken-payrat}"
    const val EXISTING_APPLICATION = "existing_application"

    const val PUBLIC_KEY = "public_key"

    internal const val DO_NOT_HIDE_KEYBOARD = "DO NOT HIDE KEYBOARD"
    internal const val INTERVIEW = "interview"
    internal const val INTERVIEW_DETAILS = "interview_details"
    internal const val INTERVIEW_INSTRUCTIONS = "interview_instructions"
    internal const val START_FOLLOW_UP_CONVO = "start_follow_up_convo"
    internal const val IS_RECORDED = "is_recorded"
    internal const val SEGMENT = "segment"
    internal const val AI_NAME = "#ai-name"
    internal const val FILE_NAME = "fileName"
    internal const val EVENT = "event"
    internal const val ERROR = "error"
    internal const val MESSAGE = "message"
    /**
     * A javascript: URL holding a function that runs at once and removes the first element
     * matching the class selector. If no element matches, querySelector returns null and the
     * remove call throws inside the page, so nothing is removed.
     */
    internal const val REMOVE_POP_OUT_BUTTON_PDF_SCRIPT =
        "javascript:(function() {document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();})()"

    internal const val FILE_URL = "file_url"
    internal const val LABEL = "label"
    internal const val IS_MOBILE = "is_mobile"
    internal const val HEADER = "HEADER"
    internal const val URL = "url"
    internal const val DOCUMENT_STATUS = "document_status"
    internal const val DOCUMENT_NAME = "document_name"

    internal const val IS_EVENT = "is_event"
    internal const val CAL_OWNER_USER_ID = "cal_owner_user_id"
    internal const val GET_SLOT_DAY_SESSION = "get_slot_day_session"
    internal const val INTERVIEW_PREP_IDS = "interview_prep_ids"
    internal const val ITV_PREP_DATA = "itv_prep_data"
    internal const val IS_SUCCESSFUL = "is_successful"
    internal const val ONLY_OPEN_JOBS = "only_open_jobs"
    internal const val GRYPHON_EMPLOYEE_ALREADY_EXISTS = "GryphonEmployeeAlreadyExists"
    internal const val ITV_PREP_USER_ID = "itv_prep_user_id"
    internal const val ITV_PREP_CANDIDATE_ID = "itv_prep_candidate_id"
    internal const val MENU_JSON_ARRAY = "MENU_JSON_ARRAY"
    internal const val RESPONSE_CODE = "response_code"
    internal const val JOB_ID = "job_id"
    internal const val ACTION = "action"
    internal const val SEQUENTIAL_TYPE = "sequential_type"
    internal const val IS_HAVE_ATTENDEE_SCHEDULE = "is_have_attendee_schedule"
    internal const val SCHEDULING_SETTING = "scheduling_setting"
    internal const val IS_FROM_CALENDAR = "is_from_calendar"
    internal const val SEQUENT_SCHEDULING_APPROACH = "sequent_scheduling_approach"
    internal const val CANCEL_MESSAGE = "cancel_message"
    /**
     * camelCase like FILE_NAME above, which sets it apart from the snake_case style of most keys
     * here.
     */
    internal const val IS_OFFLINE = "isOffline"
    internal const val CANDIDATE_ID = "candidate_id"

    // For Filter
    internal const val TIME_FILTER = "TIME_FILTER"
    internal const val TIME_FRAMES = "TIME_FRAMES"

    const val JOB_LOC_ID = "job_loc_id"
    const val API_ERROR_STRING = "HTTP_ERROR"

    const val PUBLISHED_ONLY = "published_only"
    const val USER_JOURNEY_PERMISSION = "user_journey_permissions"
    const val POSTING_TYPES = "posting_types"

    const val EXTERNAL_JOB_REQ_ID = "external_job_req_id"
    const val EXTERNAL_JOB_TITLE = "external_job_title"
    const val JOB_TITLE = "job_title"
    internal const val LOCATION_ID = "location_id"
    internal const val AREA_ID = "area_id"
    internal const val GROUP_ID = "group_id"
    internal const val TYPE = "type"
    internal const val VALUE = "value"
    internal const val BIG_SIZE = "BIG_SIZE"
    internal const val COMPANY_GROUP_ID = "company_group_id"
    /**
     * HTML hexadecimal character references written without the closing semicolon.
     */
    internal const val LI_UNICODE = "&#x2981"
    internal const val CLOSE_ICON_UNICODE = "&#x2715"
    /**
     * Holds an IP literal rather than a host name, so using it needs no DNS lookup.
     */
    internal const val GOOGLE_DOMAIN = "8.8.8.8"

    // Lookup
    internal const val LOOKUP_TYPE = "lookup_type"
    /**
     * A relative path with no host and no leading slash.
     */
    internal const val LOCATION_FILTER_URL = "cem/lead/get_attribute_location_data"
    /**
     * The labels start on Monday, so index 0 is Monday and index 6 is Sunday. Calendar.DAY_OF_WEEK
     * has Sunday as 1 and Monday as 2, so mapping it here takes (day + 5) % 7, which gives 6 and
     * 0. T and S each appear twice, so a label cannot be mapped back to a single day, and the
     * array itself is mutable and shared by all callers.
     */
    val SHORT_WEEK_DAY_LABELS = arrayOf("M", "T", "W", "T", "F", "S", "S")

    internal const val SLOTS = "slots"
    internal const val ERRORS = "errors"
    internal const val FIELD = "field"
    internal const val IS_NEW_RESPONSE = "is_new_response"
    internal const val IS_ORIENTATION = "is_orientation"
    internal const val SHOULD_MERGE_APPLICATION = "should_merge_application"
    internal const val SHOULD_OVERRIDE_APPLICATION = "should_override_application"
}
