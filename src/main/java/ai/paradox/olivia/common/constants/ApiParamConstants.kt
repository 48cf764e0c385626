/*
 * Holds a flat set of string keys, each the exact name of a request parameter or payload field.
 * Nothing is computed or held between calls: every member is a `const val` string literal, read
 * through the `ApiParamConstants` object. Most values are the constant's name in lower case, but
 * some are camelCase, some differ from their name, and two pairs of constants hold the same
 * string. Matching on these strings is case-sensitive and exact, so code must use the value, not a
 * guess from the constant's name.
 */
package ai.paradox.olivia.common.constants

/**
 * Because it is an `object` holding only `const val` members, it has no instance state and needs
 * no setup before use. Each member is a compile-time constant, so it can appear in annotation
 * arguments and as a `when` branch. Every value must stay a string literal, or the `const`
 * modifier will no longer compile.
 */
object ApiParamConstants {
    /**
     * Most entries follow one pattern: the value is the name in lower case, so `AREA_ID` gives
     * "area_id". The comments below mark the entries that break this pattern, so never rebuild a
     * key from a constant's name.
     */
    const val AREA_ID = "area_id"
    const val COMPONENT_ID = "component_id"
    const val COMPANY_LOC_CAL_ID = "company_loc_cal_id"
    const val STATUS_TYPE = "status_type"
    const val UNDO = "undo"
    const val IS_CUSTOM = "is_custom"
    const val CALL_MEDIA_SERVICE = "call_media_service"
    const val LOCATION_DATA = "location_data"
    const val JOBS_DATA = "jobs_data"
    const val IS_HOME_DEFAULT = "is_home_default"
    const val JOURNEY_STATUS_ID = "journey_status_id"
    const val VISIBLE_CREATOR_ONLY = "visible_creator_only"
    const val UPLOAD_FILE = "upload_file"
    /**
     * `CHECK_IGNORE_PERM` ("check_ignore_perm"), `IGNORE_PERM_CHECK` ("ignore_perm_check") and
     * `FORCE_CHECK_PERM` are three different strings. A lookup made with one of them never finds a
     * value stored under another.
     */
    const val CHECK_IGNORE_PERM = "check_ignore_perm"
    const val IS_PRINTING = "is_printing"
    const val CHECK_EVENT_PORTAL = "check_event_portal"
    const val EVENT_TOKEN = "event_token"
    const val ATTENDEE_TYPE = "attendee_type"
    const val FORM_ID = "form_id"
    const val CUSTOMIZE_DATA = "customize_data"
    const val USING_NEW_UI = "using_new_ui"
    const val AS_AI = "as_ai"
    const val FILTERED_LOCATION_COUNT = "filtered_location_count"
    const val WORKPLACE_LOCATION_COUNT = "workplace_location_count"
    const val EVENT_FORM_TOKEN = "event_form_token"
    const val ITEM = "item"
    const val COMPANY_AREA_ID = "company_area_id"
    const val TIMEZONE = "timezone"
    const val EVENT_HAPPEN = "event_happen"
    const val IS_TA_USER = "is_ta_user"
    const val FORCE_USER_IDS = "force_user_ids"
    const val USER_ASSIGNMENT = "user_assignment"
    const val USER_ROLE = "user_role"
    const val SELECTED_ATS_JOB_LOC = "selected_ats_job_loc"
    const val EXCLUDE_DATA = "exclude_data"
    const val IS_LOAD_ATS_JOBS = "is_load_ats_jobs"
    const val KIOSK_TEMPLATE_ID = "kiosk_template_id"
    const val IS_MOBILE_APP = "is_mobile_app"
    const val EVENT_IDS = "event_ids"
    const val USER_EMAILS = "user_emails"
    const val ERROR = "error"
    const val RATING_EVALUATION_ID = "rating_evaluation_id"
    const val APPLY_ON = "apply_on"
    const val IS_INIT_CHOOSE_A_TIME = "is_init_choose_a_time"
    const val HOME_PAGE_TYPE = "home_page_type"
    const val HOME_PAGE_ID = "home_page_id"
    const val SET_HOME_FOR_ALL = "set_home_for_all"
    const val SKIP_COUNT_EXTERNAL = "skip_count_external"
    const val SORT = "sort"
    const val SINGLE_PERMISSIONS = "single_permissions"
    const val REMOTE = "remote"
    const val EVENT_START_DATE = "event_start_date"
    const val EVENT_END_DATE = "event_end_date"
    const val EXCLUDE_CANCELED_EVENT = "exclude_canceled_event"
    const val LEAD_TYPE_ID = "lead_type_id"
    const val FULL_NAME = "full_name"
    const val INVITATION_MESSAGE = "invitation_message"
    const val JOB_HIRING_GOAL = "job_hiring_goal"
    const val CITY = "city"
    const val COUNTRY_NAME = "country_name"
    const val STATE = "state"
    const val ADMIN1_CODE = "admin1_code"
    /**
     * The name and the value differ here: `IS_IMPERSONATION` holds "is_impersonator". Any
     * comparison with received data goes by that value.
     */
    const val IS_IMPERSONATION = "is_impersonator"
    const val ANY_ROLES = "any_roles"
    const val GET_STATUS = "get_status"
    const val EVENT_STATUS = "event_status"
    const val CAL_OWNER_USER_ID = "cal_owner_user_id"
    const val INTERVIEW_JOBLOC_ID = "interview_jobloc_id"
    const val JOB_DATA_PACKAGE = "job_data_package"
    const val JOB_DATA_PACKAGE_ID = "job_data_package_id"
    const val FORCE_CHECK_PERM = "force_check_perm"
    const val IS_CAREER_FAIR_MODE = "is_career_fair_mode"
    const val LEAD_ID = "lead_id"
    const val IS_CFM_PAGE = "is_cfm_page"
    /**
     * Singular and plural keys are separate strings: "lead_id" and "lead_ids", "event_id" and
     * "event_ids", "user_id" and "user_ids". Using one in place of the other finds nothing.
     */
    const val LEAD_IDS = "lead_ids"
    const val SCHEDULING_SETTING = "scheduling_setting"
    const val LEAD_TYPE = "lead_type"
    const val APPLICATION_IDS = "application_ids"
    const val LANGUAGE_CODE = "language_code"
    const val JOB_REQ_ID = "job_req_id"
    const val LNAME = "lname"
    const val STAGE_ID = "stage_id"
    const val MET_THRESHOLD = "met_threshold"
    const val JSON_DATA = "json_data"
    const val OUR_LOCATION_API_SEARCH = "our_location_api_search"
    const val LIVE_JOB_ID = "live_job_id"
    const val IS_MY_SCHEDULE = "is_my_schedule"
    const val EVENT_NAME = "event_name"
    const val MENU_PAGE = "menu_page"
    const val SECTION_INDEX = "section_index"
    const val RESUME = "resume"
    const val NAME = "name"
    /**
     * `NEW_JOB_LOC_ID` holds "job_loc_id", the same string as `JOB_LOC_ID`. The two compare equal,
     * and a map keyed by both sees only one entry. Editing one of them leaves the other unchanged,
     * and the two then stop matching.
     */
    const val NEW_JOB_LOC_ID = "job_loc_id"
    const val USER_SEGMENT_COUNT = "user_segment_count"
    const val INCLUDE_GG_PLACES = "include_gg_places"
    const val QUESTION_DETAIL_ID = "question_detail_id"
    const val ANSWER_TEXT = "answer_text"
    const val OFFER_SECTION_ID = "offer_section_id"
    const val OFFER_SECTION_NAME = "offer_section_name"
    const val NEW_VERSION = "new_version"
    const val QUESTION_INDEX = "question_index"
    const val OFFER_ID = "offer_id"
    const val OFFER_UUID = "offer_uuid"
    const val OFFER_SECTION_UUID = "offer_section_uuid"
    const val CANCEL_OFFER_CONTENT = "cancel_offer_content"
    const val UPLOAD_OFFER_URL = "upload_offer_url"
    const val PERSONAL_PHONE_NUMBER = "personal_phone_number"
    const val DAY = "day"
    const val MONTH_FILTER = "month_filter"
    const val COMPANY_ID = "company_id"
    /**
     * This is the first of the camelCase values: "templateType", "signedDate" and "signedBy".
     * Since matching is case-sensitive, "template_type" would not match `TEMPLATE_TYPE`.
     */
    const val TEMPLATE_TYPE = "templateType"
    const val SIGNED_DATE = "signedDate"
    const val SIGNED_BY = "signedBy"
    const val JOB_ID = "job_id"
    const val CHECKED_IN = "checked_in"
    /**
     * These spellings differ from their names. `CHECK_IN_DATES` is "checkin_dates", with no
     * underscore inside "checkin", and `UNCHECK_IN_DATES` is "un_checkin_dates". `CHECK_IN_DATE`,
     * however, is "check_in_date".
     */
    const val CHECK_IN_DATES = "checkin_dates"
    const val UNCHECK_IN_DATES = "un_checkin_dates"
    const val CANDIDATE_ID = "candidate_id"
    const val NATIVE_CALENDAR = "native_calendar"
    const val DOCUMENT_TYPE = "document_type"
    const val TYPE = "type"
    /**
     * `LATEST_MESSAGE_ID` and `LASTED_MESSAGE_ID` both hold "latest_message_id". They are
     * interchangeable at run time, and editing only one of them splits them apart.
     */
    const val LATEST_MESSAGE_ID = "latest_message_id"
    const val SESSION_ID = "session_id"
    const val TIME_FILTER = "time_filter"
    const val EMAIL_ADDRESS = "email_address"
    const val TABLE_SETTINGS = "table_settings"
    const val COUNT_WORKPLACE_LOCATION = "count_workplace_location"
    const val INCLUDE_UI_FILTER = "include_ui_filter"
    const val EXISTS_FIELD = "exists_field"
    const val VALUE = "value"
    const val ORDER_NUMBER = "order_number"
    const val STEP_ID = "step_id"
    const val IS_OVERRIDE = "is_override"
    const val QUESTION_ID = "question_id"
    const val UPLOADED_URL = "uploaded_url"
    const val USERS = "users"
    const val TYPE_ID = "type_id"
    const val TYPE_UPLOAD = "type_upload"
    const val FILTER_TYPE = "filter_type"
    const val JOB_SHIFT = "job_shift"
    const val LANGUAGE = "language"
    const val JOB_STATUS = "job_status"
    const val LOC_CAL_ID = "loc_cal_id"
    const val OVERRIDE_TIME_TOGGLE = "override_time_toggle"
    const val EMPLOYEE_TYPE = "employee_type"
    const val COUNTRY = "country"
    const val DEVICE_ID = "device_id"
    const val KEYWORD = "keyword"
    const val SHOULD_GET_LOCATION_ADDRESS = "should_get_location_address"
    const val FOR_ALL = "for_all"
    const val CURRENT_USER_ID = "current_user_id"
    const val CAN_GO_LIVE = "can_go_live"
    const val EXCLUDE_CUR_EVENT_JOB = "exclude_cur_event_job"
    const val ONLY_COUNT = "only_count"
    const val CANDIDATE_JOURNEY_STATUSES = "candidate_journey_statuses"
    const val CANDIDATE_TIMEZONE_STR = "candidate_timezone_str"
    /**
     * This value is camelCase ("requisitionId"), unlike the snake_case keys around it.
     */
    const val REQUISITION_ID = "requisitionId"
    const val NOTE = "note"
    const val TEXT = "text"
    const val ANSWERS = "answers"
    const val MEDIA_ID = "media_id"
    const val MEDIA_TYPE = "media_type"
    const val MENTIONED_IDS = "mentioned_ids"
    const val INCLUDE_INVALID = "include_invalid"
    const val EVENT_CANDIDATE_CHECKINS = "event_candidate_checkins"
    const val TOKEN = "token"
    /**
     * `PHONE_NUMBER`, `PERSONAL_PHONE_NUMBER` and `WORK_PHONE_NUMBER` are three separate keys, and
     * none is a prefix match for another.
     */
    const val PHONE_NUMBER = "phone_number"
    const val IMAGE = "image"
    const val GET_LINK = "get_link"
    const val JOB_APP_ITEM_ID = "job_app_item_id"
    const val FNAME = "fname"
    const val HAS_PERM = "has_perm"
    const val CHECK_FRANCHISE_LOCATION = "check_franchise_location"
    const val URI = "uri"
    const val LIST_CC_MESSAGES = "list_cc_messages"
    const val SUPPORT_AUTO_TRANSLATION = "support_auto_translation"
    const val PUBLISHED_ONLY = "published_only"
    const val RSVP_STATUS = "rsvp_status"
    const val WITH_ITV_STATS = "with_itv_stats"
    const val WITH_ATTENDEES = "with_attendees"
    const val WITH_RSVP_STATUS = "with_rsvp_status"
    const val WITH_TABLE_SETTING = "with_table_setting"
    const val WITH_CANDIDATE_SUMMARY_DATA = "with_candidate_summary_data"
    const val SEARCH_KIND = "search_kind"
    const val IS_FIRST_RESPONSE = "is_first_response"
    const val TITLE = "title"
    const val FILE_TYPE = "file_type"
    const val THRESHOLD = "threshold"
    const val ORDER_BY = "order_by"
    const val COLUMN_NAME = "column_name"
    /**
     * The name is singular but the value is plural: `QUESTION_RESPONSE` holds
     * "question_responses".
     */
    const val QUESTION_RESPONSE = "question_responses"
    const val QUERY = "query"
    const val FIELD = "field"
    const val STATUS_ID = "status_id"
    const val SEARCH = "search"
    const val WITH_CANDIDATE_ENGAGEMENT = "with_candidate_engagement"
    const val IS_MOBILE = "is_mobile"
    const val CONTACT_ID = "contact_id"
    const val PROVIDER_TYPE = "provider_type"
    const val PROVIDER_KEY = "provider_key"
    const val TIMESTAMP = "timestamp"
    const val ID = "id"
    /**
     * This holds the same "job_loc_id" as `NEW_JOB_LOC_ID`. It differs from `JOBLOC_ID`
     * ("jobloc_id"), `SELECTED_JOBLOC_ID`, `INTERVIEW_JOBLOC_ID` and `ATS_FEED_JOB_LOC_ID`, which
     * each name a different key.
     */
    const val JOB_LOC_ID = "job_loc_id"
    const val IS_SHARE_CANDIDATE = "is_share_candidate"
    /**
     * `PAGE`, `PAGES`, `PER_PAGE`, `LIMIT`, `OFFSET` and `TOTAL` are six distinct strings, so
     * "page" and "pages" never match each other.
     */
    const val PAGE = "page"
    const val USER_ID = "user_id"
    const val IS_MY_CANDIDATE = "is_my_candidate"
    const val GET_BY_USER_ID = "get_by_user_id"
    const val IS_COMPLETE_FORM = "is_complete_form"
    const val IS_POSTED = "is_posted"
    const val RATING_QUESTION_ID = "rating_question_id"
    const val TASK_ITEM_ID = "task_item_id"
    const val CREATED_AT = "created_at"
    const val JOB_APP_TASK_ID = "job_app_task_id"
    const val IS_REGISTRATION_CHECK_IN = "is_registration_check_in"
    const val IS_FIRST_LOAD = "is_first_load"
    const val IS_RESCHEDULE = "is_reschedule"
    const val COLUMN_KEY = "column_key"
    const val FILTER_DATA = "filter_data"
    const val SHOULD_CHECK_SEGMENT_INVALID = "should_check_segment_invalid"
    const val SEGMENT_ID = "segment_id"
    const val ALERT_TYPE = "alert_type"
    const val ORDER_TYPE = "order_type"
    const val DATA_LOCATIONS = "data_locations"
    const val AUTO_FILL = "auto_fill"
    const val FILE_URL = "file_url"
    const val ATS_FEED_LOCATION = "ats_feed_location"
    const val ATS_FEED_JOB_LIST = "ats_feed_job_list"
    const val USER_IDS = "user_ids"
    const val INTERVIEW_DATE = "interview_date"
    const val GET_ITV_SETTING = "get_itv_setting"
    const val ONLY_NEXT_LEVEL = "only_next_level"
    /**
     * `NEW_UI` ("new_ui") and `USING_NEW_UI` ("using_new_ui") are different keys. Data sent under
     * one is not read back through the other.
     */
    const val NEW_UI = "new_ui"
    const val OFFSET = "offset"
    const val SHIFTS = "shifts"
    const val SHARED_TO_USER_IDS = "shared_to_user_ids"
    const val TABLE_TYPE = "table_type"
    const val RATING_ANSWER_ID = "rating_answer_id"
    const val SEARCH_DATA = "search_data"
    const val LATEST_ACTIVITY_AT = "latest_activity_at"
    const val TIME_TYPE = "time_type"
    const val SUCCESS = "success"
    const val ASSIGN_SEGMENT_FOR_ALL_USERS = "assign_segment_for_all_users"
    const val ASSIGN_LOCATION_VALUES = "assign_location_values"
    const val START = "start"
    const val IS_RECORDED = "is_recorded"
    const val MESSAGE = "message"
    const val ACTION = "action"
    const val CURRENT_LEAD_ID = "current_lead_id"
    const val WITH_UNREAD_ALERT_TOTAL = "with_unread_alert_total"
    const val IS_UNREAD = "is_unread"
    /**
     * Despite the different spelling of its name, this holds "latest_message_id", exactly as
     * `LATEST_MESSAGE_ID` does.
     */
    const val LASTED_MESSAGE_ID = "latest_message_id"
    const val IS_GROUP_VIEW = "is_group_view"
    const val WITH_FILTER_TOOLTIP = "with_filter_tooltip"
    const val LEAD = "lead"
    const val EVENT = "event"
    const val LIMIT = "limit"
    const val TOTAL_JOBS = "total_jobs"
    const val GET_ACTION_NEEDED_STATUSES = "get_action_needed_statuses"
    const val ORDER = "order"
    const val TOTAL = "total"
    const val PAGES = "pages"
    const val PER_PAGE = "per_page"
    const val INVALID_ITEM_LIST = "invalid_item_list"
    const val WORK_PHONE_NUMBER = "work_phone_number"
    const val JOB_DATA = "job_data"
    const val WATCHER_COUNT = "watcher_count"
    /**
     * This value is camelCase ("addedIds"), while its name has no separator at all.
     */
    const val ADDEDIDS = "addedIds"
    const val FOLDER_TYPE = "folder_type"
    /**
     * The value drops the suffix: `BASE_PATH_KEY` is "base_path". By contrast, `PROVIDER_KEY` and
     * `COLUMN_KEY` keep "_key" in their values.
     */
    const val BASE_PATH_KEY = "base_path"
    const val PK = "pk"
    const val RECRUITER_NUMBER = "recruiter_number"
    const val OFFER_TYPE = "offer_type"
    const val OFFER_GROUP_ID = "offer_group_id"
    const val EID = "eid"
    const val SELECTED_JOBLOC_ID = "selected_jobloc_id"
    const val ITEM_INDEX = "item_index"
    const val MIME_TYPE = "mime_type"
    /**
     * `IS_FOR_ALL` ("is_for_all") and `FOR_ALL` ("for_all") are separate keys, as are
     * `SET_HOME_FOR_ALL` and `ASSIGN_SEGMENT_FOR_ALL_USERS`.
     */
    const val IS_FOR_ALL = "is_for_all"
    const val MEDIA_URL = "media_url"
    const val IS_NEW_RESPONSE = "is_new_response"
    const val MULTI_RATING_ANSWER_IDS = "multi_rating_answer_ids"
    const val RATING_ANSWER_TEXT = "rating_answer_text"
    const val IS_CREATE_THUMB = "is_create_thumb"
    const val WITH_INTEGRATION_MESSAGE = "with_integration_message"
    const val PARENT_ID = "parent_id"
    const val RECORDED_ITV_ID = "recorded_itv_id"
    const val INTERVIEW_DURATION = "interview_duration"
    const val RECORDED_ITV = "recorded_itv"
    const val INITIAL_MONTH = "initial_month"
    const val INTERVIEW_TYPE = "interview_type"
    /**
     * `TZ_ZONE`, `TZ_STR`, `TIMEZONE` and `CANDIDATE_TIMEZONE_STR` are four distinct time-zone
     * keys, and none of them stands in for another.
     */
    const val TZ_ZONE = "tz_zone"
    const val TZ_STR = "tz_str"
    const val OFFER_SECTION_SENT_ID = "offer_section_sent_id"
    const val ATS_FEED_JOB_LOC_ID = "ats_feed_job_loc_id"
    const val IS_ATS_JOB = "is_ats_job"
    const val IS_ATS_FEED_JOB = "is_ats_feed_job"
    const val IS_PUBLIC = "is_public"
    const val HIRING_TEAM_ID = "hiring_team_id"
    const val INTERVIEW_DETAILS = "interview_details"
    const val EMAIL = "email"
    const val LAST_ALERT_ID = "last_alert_id"
    const val MULTIDAY_CHOSEN_TIMES = "multiday_chosen_times"
    const val SHARE_MESSAGE = "share_message"
    const val IS_EXPORT = "is_export"
    const val IS_INVITE_TO_APPLY = "is_invite_to_apply"
    const val IS_EDITED_INVITATION_MESSAGE = "is_edited_invitation_message"
    const val WITH_INTERVIEWER = "with_interviewer"
    const val INTERVIEWER_ID = "interviewer_id"
    const val IS_EDIT_RESPONSE = "is_edit_response"
    const val FILE_CONTENT = "file_content"
    const val WITH_STACK_DATA = "with_stack_data"
    const val IS_LOCATION_VIEW = "is_location_view"
    const val MULTIDAY_ITV_ORDER = "multiday_itv_order"
    const val FILE_NAME = "file_name"
    /**
     * This value is camelCase ("stopLoad"). Writing "stop_load" would not match it.
     */
    const val STOPLOAD = "stopLoad"
    const val SHARE_MSG_OPTION = "share_msg_option"
    const val IS_HIRING_EVENT = "is_hiring_event"
    const val IS_HIDDEN = "is_hidden"
    const val RATING_FEEDBACK = "rating_feedback"
    const val WITH_EVALUATION = "with_evaluation"
    const val WITH_COUNT = "with_count"
    const val INTERVIEW_ID = "interview_id"
    const val GROUP_BY = "group_by"
    const val ATS_FLAG = "ats_flag"
    const val CANDIDATES = "candidates"
    const val CANDIDATE_JOURNEY_STATUS = "candidate_journey_status"
    const val CANDIDATE_LANGUAGE_ON = "candidate_language_on"
    const val CANDIDATE_PROFILE_ID = "candidate_profile_id"
    const val CHECK_IN_DATE = "check_in_date"
    const val EMPLOYEE_ID = "employee_id"
    const val EMPLOYEE_USER_ID = "employee_user_id"
    const val EVALUATION_ID = "evaluation_id"
    const val EVENT_ID = "event_id"
    const val FIELDS = "fields"
    /**
     * `FIELDSDATA` holds "fieldsData", which is camelCase and distinct from `FIELDS` ("fields").
     */
    const val FIELDSDATA = "fieldsData"
    const val FORCE_ACCESS = "force_access"
    const val GET_SETTINGS = "get_settings"
    const val GET_STORE = "get_store"
    const val IGNORE_PERM_CHECK = "ignore_perm_check"
    const val ITEM_ID = "item_id"
    /**
     * Here "jobloc_id" has no underscore between "job" and "loc". It is therefore not the same key
     * as `JOB_LOC_ID`.
     */
    const val JOBLOC_ID = "jobloc_id"
    const val MULTI_APPS = "multi_apps"
    const val OFFER_HISTORIES = "offer_histories"
    const val OITS = "oits"
    const val R_AREA_CODE = "r_area_code"
    const val R_COUNTRY_CODE = "r_country_code"
    const val SET_AS_HOME = "set_as_home"
    const val SHARED_BY_USER_ID = "shared_by_user_id"
    const val STAGE_TYPE = "stage_type"
    const val STATUS_NAME = "status_name"
    const val WITH_CANDIDATE_TOTAL = "with_candidate_total"
    /**
     * Before adding a constant, search the existing values as well as the names. Two pairs in this
     * object already share a string, and a new duplicate would collide with them silently.
     */
    const val WITH_ITV_SESSIONS = "with_itv_sessions"
}
