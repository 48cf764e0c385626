/*
 * Groups fixed values as nested enums, lists and checks on one object. Code lookups such as
 * MenuItem.itemMenu, Environment.nameVer and OfferStatus's private of scan values() with
 * firstOrNull, so an unknown or null code gives null rather than an exception. The is* checks that
 * take Int? are false for null. Some members are built from others: CEMTypes appends statusTypes,
 * and ValidationType.dateTypes joins the past and future lists. InterviewType's checks read, at
 * call time, the interview type lists declared further down on this object.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.NavigationEnum
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.download.DownloadItem
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.regex.Pattern

/**
 * The app's shared constants: codes the server sends and reads (`value`), local positions and
 * view types (`ordinal`) and the helpers that classify them.
 */
object AppParams {

    const val BASE_URL = "https://api.app.example/"
    /**
     * Prefix only: it ends in the src query parameter, so the address of the document to view is
     * appended to it.
     */
    const val WEB_OFFICE = "https://view.officeapps.live.com/op/view.aspx?src="
    const val IMAGE_TYPE = "image"

    /**
     * Nine document MIME types: PDF, plain text, RTF, and the legacy and Open XML word-processing,
     * spreadsheet and presentation formats. Membership checks on this Array are linear.
     */
    val MIME_DOC = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain",
        "application/rtf"
    )

    /** Phone input formatted as "(555) 555-5555", or "1 (555) 555-5555" with a leading 1. */
    val CODE_PATTERN_PHONE_ONE: Pattern = Pattern.compile("^\\(\\d{3}\\) \\d{3}-\\d{4}$")
    /**
     * Never matches the same string as CODE_PATTERN_PHONE_ONE: that pattern needs an opening
     * parenthesis right after ^, where this one demands "1 ". A caller that accepts both formats
     * has to test both.
     */
    val CODE_PATTERN_PHONE_TWO: Pattern = Pattern.compile("^1 \\(\\d{3}\\) \\d{3}-\\d{4}$")

    /** Company ids that show their own remote logo. */
    val PEOPLE_SCOUT = longArrayOf()
    val AMERICA_EXPRESS = longArrayOf()
    val SMASH_FLY = longArrayOf()
    val MCHIRE = longArrayOf()

    /**
     * Each entry carries the roots for API calls, media files and single sign-on, plus a label.
     * The entry's ordinal is the id that nameVer and the is* checks work with, so inserting or
     * reordering entries changes which environment a given id names.
     */
    enum class Environment(
        val environmentName: String,
        val apiUrl: String,
        val amazonUrl: String,
        val urlSSO: String,
        val versionName: String = ""
    ) {
        PROD("Production", "https://api.app.example/api/v1/", "https://cdn.app.example/media/", "https://web.app.example/"),
        STG("Staging", "https://api.stg.app.example/api/v1/", "https://cdn.stg.app.example/media/", "https://stg.app.example/", " STG"),
        DEV("Development", "https://api.dev.app.example/api/v1/", "https://cdn.dev.app.example/media/", "https://dev.app.example/", " DEV"),
        DEV2("Development 2", "https://api.dev2.app.example/api/v1/", "https://cdn.dev2.app.example/media/", "https://dev2.app.example/", " DEV2"),
        DEV3("Development 3", "https://api.dev3.app.example/api/v1/", "https://cdn.dev3.app.example/media/", "https://dev3.app.example/", " DEV3"),
        TEST("Test", "https://api.test.app.example/api/v1/", "https://cdn.test.app.example/media/", "https://test.app.example/", " TEST"),
        LTS_STG("LTS Staging", "https://api.lts-stg.app.example/api/v1/", "https://cdn.lts-stg.app.example/media/", "https://lts-stg.app.example/", " LTS STG"),
        LOCAL("Local", "http://127.0.0.1:8000/api/v1/", "http://127.0.0.1:8000/media", "", " LOCAL"),
        MCHIRE("McHire", "https://api.client-one.example/api/v1/", "https://cdn.client-one.example/media/", "https://www.client-one.example/"),
        MCHIRE_STG("McHire Staging", "https://api.stg.client-one.example/api/v1/", "https://cdn.stg.client-one.example/media/", "https://stg.client-one.example/", " STG"),
        FEDEX_STG("FedEx Staging", "https://api.stg.client-two.example/api/v1/", "https://cdn.stg.client-two.example/media/", "https://stg.client-two.example/", " STG");

        // getEnvironmentsRelease always returns a one-entry list, with EnvironmentUtil choosing
        // which entry.
        companion object {
            /** The regions a release build offers on the sign-in screen. */
            fun getEnvironmentsRelease(): List<Environment> =
                if (EnvironmentUtil.isMcHire()) listOf(MCHIRE) else listOf(PROD)

            /**
             * Linear lookup by ordinal over the eleven entries: nameVer(1) gives STG, while -1 or
             * 11 gives null.
             */
            fun nameVer(id: Int): Environment? = values().firstOrNull { it.ordinal == id }

            /**
             * Each check is false for null, since null never equals an ordinal.
             */
            fun isProd(id: Int?) = id == PROD.ordinal
            fun isStg(id: Int?) = id == STG.ordinal
            fun isDev(id: Int?) = id == DEV.ordinal
            fun isDev2(id: Int?) = id == DEV2.ordinal
            fun isDev3(id: Int?) = id == DEV3.ordinal
            fun isTest(id: Int?) = id == TEST.ordinal
            fun isLtsStg(id: Int?) = id == LTS_STG.ordinal
        }
    }

    /**
     * Each value is the literal HTTP header name. HTTP matches header names without regard to
     * case, so only the spelling matters.
     */
    enum class HeadersRequest(val value: String) {
        HTTP_HEADER_AUTHOR("Authorization"),
        HTTP_HEADER_CONTENT_TYPE("Content-Type"),
        HTTP_HEADER_TYPE("X-Type"),
        HTTP_HEADER_PUBLIC("X-Public"),
        HTTP_HEADER_DEVICE("X-Device-Id"),
        HTTP_HEADER_IP("X-Ip-Address"),
        HTTP_APP_VERSION("X-App-Version"),
        HTTP_MOBILE_APP("X-Mobile-App"),
        HTTP_HEADER_COMPANYID("X-Company-Id"),
        HTTP_HEADER_ADMINID("X-Admin-Id"),
        HTTP_HEADER_VIEWID("X-View-Admin"),
        HTTP_HEADER_LANGUAGE("Accept-Language"),
        HTTP_HEADER_OAUTH2("X-Oauth2"),
        HTTP_HEADER_AGENT("User-Agent"),
        HTTP_HEADER_APPID("X-App-Id"),
        HTTP_TZ_ZONE("X-Timezone"),
        HTTP_USER_IMPERSONATION_ID("X-User-Impersonation-Id"),
        INTERNAL_PASSWORD("X-Internal-Password")
    }

    /**
     * A response header; under the HTTP standard its value can carry the file name of a downloaded
     * attachment.
     */
    enum class HeaderResponse(val value: String) {
        HTTP_HEADER_CONTENT_DISPOSITION("Content-Disposition")
    }

    /**
     * BaseRepository sends 401 and 403 down its authorization path through authorError, while 400
     * and every other code count as ordinary failures.
     */
    enum class ServerErrorCode(val value: Int) {
        ERROR_CODE_BAD_REQUEST(400),
        ERROR_CODE_AUTHEN(401),
        ERROR_CODE_EXPIRE_TOKEN(403);

        companion object {
            /**
             * An alias of ERROR_CODE_BAD_REQUEST: the same instance under a second name.
             */
            val BAD_REQUEST = ERROR_CODE_BAD_REQUEST

            /**
             * Compares the raw code, so null or any code other than 401 and 403, including 400,
             * gives false.
             */
            fun authorError(code: Int?) = code == ERROR_CODE_AUTHEN.value || code == ERROR_CODE_EXPIRE_TOKEN.value
        }
    }

    enum class LoginType { API, OAUTH2 }

    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * Values run 1 to 27 in declaration order, so each equals ordinal + 1. Only the five entries
     * MENU_LOCATION through MENU_REFERREDBY carry a message resource; every other entry leaves
     * errorStrRes null.
     */
    enum class MenuItem(val value: Int, @StringRes val errorStrRes: Int? = null) {
        MENU_INBOX(1),
        MENU_LIKE(2),
        MENU_ARCHIVE(3),
        MENU_SCHEDULE(4),
        MENU_INCOMPLETE(5),
        MENU_SPAM(6),
        MENU_UNSUBSCRIBED(7),
        MENU_SEGMENTS(8),
        MENU_ACTION_NEEDED(9),
        MENU_CAMPAIGNS(10),
        MENU_MC_JOBS(11),
        MENU_MY_CALENDAR(12),
        MENU_STAGE(13),
        MENU_VIEW_BY_JOB(14),
        MENU_LOCATION(15, R.string.you_dont_have_any_candidates_here_yet),
        MENU_GROUP(16, R.string.you_dont_have_any_candidates_here_yet),
        MENU_START_KEY(17, R.string.you_dont_have_any_candidates_here_yet),
        MENU_SOURCE(18, R.string.you_dont_have_any_candidates_here_yet),
        MENU_REFERREDBY(19, R.string.you_dont_have_any_referred_candidates_yet),
        MENU_ASK_CONVENTION(20),
        MENU_EMPLOYEE_CARE(21),
        MENU_JOB_SEARCH(22),
        MENU_TALENT_COMMUNITY(23),
        MENU_EVENTS(24),
        EMPLOYEES(25),
        MENU_HELP(26),
        MENU_LOGOUT(27);

        /**
         * CEMTypes appends statusTypes to twelve other menus, so a view added to statusTypes also
         * joins CEMTypes. statusTypes must stay declared first, since companion properties are
         * initialized in textual order.
         */
        companion object {
            /** Folder views: opening one lists its folders in FilterFragment. */
            val statusTypes = listOf(MENU_VIEW_BY_JOB, MENU_STAGE, MENU_LOCATION, MENU_GROUP, MENU_START_KEY, MENU_SOURCE, MENU_REFERREDBY)

            /** Candidate lists shown in LeadFragment. */
            val CEMTypes = listOf(
                MENU_INBOX, MENU_LIKE, MENU_ARCHIVE, MENU_SCHEDULE, MENU_INCOMPLETE, MENU_SPAM, MENU_UNSUBSCRIBED,
                MENU_SEGMENTS, MENU_ACTION_NEEDED, MENU_ASK_CONVENTION, MENU_EMPLOYEE_CARE, MENU_JOB_SEARCH
            ) + statusTypes

            /**
             * itemMenu(8) gives MENU_SEGMENTS; null or an unused value such as 0 gives null.
             */
            fun itemMenu(value: Int?): MenuItem? = values().firstOrNull { it.value == value }

            fun isSpam(value: Int?) = value == MENU_SPAM.value
        }
    }

    /**
     * NONE is 0, and the other entries repeat the MenuItem value of the matching menu, 1 through
     * 22, so a MenuItem value converts by value. MenuItem entries from 23 up have no status here.
     */
    enum class MenuStatus(val value: Int) {
        NONE(0),
        MENU_INBOX_STATUS(1),
        MENU_LIKE_STATUS(2),
        MENU_ARCHIVE_STATUS(3),
        MENU_SCHEDULE_STATUS(4),
        MENU_INCOMPLETE_STATUS(5),
        MENU_SPAM_STATUS(6),
        MENU_UNSUBSCRIBED_STATUS(7),
        MENU_SEGMENTS_STATUS(8),
        MENU_ACTION_NEEDED_STATUS(9),
        MENU_CAMPAIGNS_STATUS(10),
        MENU_MC_JOBS_STATUS(11),
        MENU_MY_CALENDAR_STATUS(12),
        MENU_STAGE_STATUS(13),
        MENU_VIEW_BY_JOB_STATUS(14),
        MENU_LOCATION_STATUS(15),
        MENU_GROUP_STATUS(16),
        MENU_START_KEYWORD_STATUS(17),
        MENU_SOURCE_STATUS(18),
        MENU_REFERREDBY_STATUS(19),
        MENU_ASK_CONVENTION_STATUS(20),
        MENU_EMPLOYEE_CARE_STATUS(21),
        MENU_JOB_SEARCH_STATUS(22)
    }

    /** The group type sent with the candidate list of a folder view. */
    enum class GroupMenuType(val value: Int) {
        /**
         * These numbers are not MenuItem values: Location is 2 here but 15 as a MenuItem, and
         * Group is 1 here but 16 there, so a menu value has to be mapped, not passed through.
         */
        Group(1),
        Location(2),
        Stages(3),
        ViewByJob(4),
        StartKey(5),
        Source(6),
        Referredby(7),
        CandidateCare(8),
        EmployeeCare(9),
        ActionNeeded(10),
        JobSearch(11)
    }

    enum class MenuPage { CEM, TALENT_COMMUNITY }

    enum class SegmentType { CANDIDATE, TALENT_COMMUNITY }

    /**
     * Carries no value field, so only an entry's ordinal or name can identify it.
     */
    enum class UserHomePageType { DEFAULT, SEGMENT, ACTION_NEEDED }

    enum class TabNavigation(@get:JvmName("resNameProperty") @StringRes var resName: Int, private val appBarType: NavigationEnum.AppBarType?) {
        ALL_APP(R.string.all_apps, NavigationEnum.AppBarType.ALL_APP),
        ASSIST(R.string.dashboard, NavigationEnum.AppBarType.DASHBOARD),
        CANDIDATE(R.string.candidates, NavigationEnum.AppBarType.CANDIDATES),
        MY_CALENDAR(R.string.my_calendar, NavigationEnum.AppBarType.CALENDARS),
        MY_JOB(R.string.my_jobs, NavigationEnum.AppBarType.MY_JOBS);

        fun getTabNavigationType(): NavigationEnum.AppBarType? = appBarType

        fun getResName(): Int = resName
    }

    /** Tabs of the candidate detail; offline mode keeps only the local ones. */
    enum class TypeTab(val supportForOfflineMode: Boolean = false) {
        /**
         * Only ABOUT, CONVERSATION, CONVERSATION_HISTORY and NOTE pass true; the other four take
         * the default false.
         */
        ABOUT(true),
        CONVERSATION(true),
        CONVERSATION_HISTORY(true),
        RESUME,
        NOTE(true),
        HIRE,
        ASSESSMENTS,
        EVENT
    }

    enum class CampaignType(val value: Int) {
        CONVERSATION(1),
        RATING(2),
        MESSAGE(3),
        SCHEDULING(4),
        DRIP(5)
    }

    enum class CampaignTypeView { ALL, PENDING, ENGAGED, RESPONSE, DECLINED }

    enum class MessageDeliveryType { SMS, EMAIL, WEB, FACEBOOK, WHATSAPP, WECHAT }

    /**
     * Values are compared as exact strings: "unsubscribe", "unsubscribed" and "subscribed" are
     * three different entries, as are "status", "edit_status" and "update_status".
     */
    enum class ActionStatus(val value: String) {
        ACTION_CALL("call"),
        ACTION_EMAIL("email"),
        ACTION_VIEW("view"),
        ACTION_STATUS("status"),
        ACTION_EDIT_STATUS("edit_status"),
        ACTION_STATUS_UPDATE("update_status"),
        ACTION_STATUS_LIKE("like"),
        ACTION_STATUS_ARCHIVE("archive"),
        ACTION_STATUS_SPAM("spam"),
        ACTION_STATUS_UNREAD("mark_unread"),
        ACTION_STATUS_SUBSCRIBED("subscribed"),
        ACTION_UNSUBSCRIBE("unsubscribe"),
        ACTION_UNSUBSCRIBED("unsubscribed"),
        ACTION_RESUBSCRIBED("resubscribed"),
        ACTION_SEND_SCREEN("send_screen"),
        ACTION_REQUEST_VIDEO("request_video"),
        ACTION_CANCEL_INTERVIEW_PENDING("cancel_interview_pending")
    }

    enum class ActionEdit(val value: Int) {
        LEAD_LIST_ACTION_EDIT(1),
        DETAIL_FRAGMENT_ACTION_EDIT(2),
        CEM_ACTION_EDIT(3)
    }

    /**
     * Typed Long, unlike most codes here. In Kotlin, comparing it with an Int fails to compile, so
     * a value read as Int needs toLong() first.
     */
    enum class AccessLevel(val value: Long) {
        NOTHING(0),
        VIEW(1),
        MANAGE(2)
    }

    enum class UserRole(val value: Int) {
        BASIC_USER(1),
        FULL_USER(2),
        EDIT_NOTHING(3),
        EDIT_ANYTHING(4),
        COMPANY_ADMIN(5),
        RECRUITER(6),
        HIRING_MANAGE(7),
        SUPERVISOR(8),
        STORE_MANAGER(9),
        FRANCHISE_OWNER(10),
        FRANCHISE_STAFF(11),
        REPORTING_USER(12),
        PARADOX_STAFF(13);

        /**
         * Holds the entries with values 5 and 13. A raw role code has to be matched to its entry
         * by value before a contains check.
         */
        companion object {
            val listAdminUsers = listOf(COMPANY_ADMIN, PARADOX_STAFF)
        }
    }

    enum class UserAction(val value: Int) {
        CONFIRM(1),
        CANCEL(2)
    }

    enum class AssistantSuggestionAction(val value: Int) {
        SCHEDULING(1),
        SCHEDULING_REQUEST(2),
        SCHEDULING_UPCOMING(3),
        SCHEDULING_REQUEST_RESCHEDULE(4),
        SCHEDULING_REQUEST_CANCEL(5),
        SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT(6),
        SCHEDULING_REQUEST_ADD_NEW_CANDIDATE(7),
        SCHEDULING_REQUEST_NEW_SEARCH(8),
        SCHEDULING_REQUEST_SEARCHING_NOT_MATCH(9),
        SCHEDULING_REQUEST_SELECT_CANDIDATE(10),
        JOBS(11),
        JOBS_MANAGEMENT(12),
        JOBS_MANAGEMENT_OPEN(13),
        JOBS_MANAGEMENT_CLOSE(14),
        HELP_ANYTHING_ELSE(15),
        ASSIST_HELP_ANYTHING_ELSE(16)
    }

    enum class FragmentTagName(val value: String) {
        TAG_FRAGMENT_CAMPAIGN_TYPE("tag_fragment_campaign_type"),
        TAG_FRAGMENT_GLIDE("tag_fragment_glide"),
        TAG_FRAGMENT_GLIDE_TAG("tag_fragment_glide_tag"),
        TAG_FRAGMENT_HOLDER("tag_fragment_holder")
    }

    enum class StringType(val value: String) {
        TYPE_TALENT_COMMUNITY("talent_community")
    }

    enum class LocationNode { FOLDER_NODE, LOCATION_NODE, REMOTE_NODE, UNASSIGNED_NODE }

    enum class SpinnerType {
        SPINNER_HOURS, SPINNER_MINUTES, SPINNER_AM_PM, SPINNER_TIME_FROM, SPINNER_TIME_TO,
        SPINNER_INTERVIEW_HOURS, SPINNER_INTERVIEW_TYPE, SPINNER_ATTENDEES, SPINNER_CONVERSATION,
        SPINNER_RATING, SPINNER_TYPE_CAMPAIGN, SPINNER_CONDITION, SPINNER_EVENT, SPINNER_ROOM
    }

    enum class FormAction { COPY, EDIT_FILED, VIEW_FIELD_VALUE }

    enum class FormImproveType(val index: Int) { DETAILS(0), HISTORY(1) }

    enum class DownloadType(@StringRes val nameResId: Int) {
        PDF(R.string.export_pdf),
        CSV(R.string.export_csv),
        /** Kept last: without a disability form the last option is dropped. */
        DISABILITY_IDENTIFICATION(R.string.download_selfidentification_pdf);

        /**
         * A getter, so each read builds a new DownloadItem for this entry and copies nameResId
         * onto it; two reads never return the same object.
         */
        val menuOption: DownloadItem get() = DownloadItem(this).apply { nameResId = this@DownloadType.nameResId }

        companion object {
            /**
             * An alias of DISABILITY_IDENTIFICATION: the same instance.
             */
            val DISABILITY_PDF = DISABILITY_IDENTIFICATION
        }
    }

    /** Row types of the form adapters. */
    enum class SectionForm {
        HEADER, TEXT, EDIT, EDIT_PARAGRAPH, DATE, RADIO, CHECKBOX, SPINNER, CHECK_AGREE, FULL_NAME, ADDRESS,
        DOC, DOC_I9, DOCUMENT_UPLOAD, ADD_MORE, PREVIEW, LOOKUP_LOCATION, LOOKUP_USER, MULTI_RESPONSE
    }

    enum class ItemType(val value: Int) {
        TEXT(1),
        QUESTION(2),
        DATE(3),
        ADDRESS(4),
        FULLNAME(5),
        DOCUMENT(6),
        DOCUMENT_UPLOAD(7),
        FEDERAL_TAX(8),
        STATE_TAX(9),
        FILLABLE_PDF(10)
    }

    /**
     * Numbering continues after ItemType's 1 to 10, so the two sets do not overlap: FILLABLE_PDF
     * is 10 as an ItemType but 14 here.
     */
    enum class JobAppItemType(val value: Int) {
        DISPLAY_TEXT(11),
        RESUME_UPLOAD(12),
        DOCUMENT_REVIEW(13),
        FILLABLE_PDF(14),
        FEDERAL_TAX_FORM(15),
        STATE_TAX_FORM(16)
    }

    enum class ResponseType(val value: Int) {
        SHORT(1),
        PARAGRAPH(2),
        RADIO(3),
        CHECKBOX(4),
        DROPDOWN(5),
        LOOKUP_LOCATION(6),
        LOOKUP_USER(7)
    }

    enum class TaskType(val value: Int) {
        PERSONAL(1),
        EXPERIENCE(2),
        BACKGROUND(3),
        I9(4),
        I9_PART_2(5),
        I9_PART_3(6),
        TAX_WITHHOLDING(7),
        PAYROLL_INFORMATION(8),
        WOTC(9),
        DIVERSITY_QUESTION(10),
        DISABILITY_IDENTIFICATION(11)
    }

    enum class CommonRegexp(val value: String) {
        /**
         * Without DOTALL, . stops at line breaks, so "a\nb" fails while any single non-empty line
         * passes.
         */
        TEXT("^.+$"),
        /**
         * The first and last characters must be non-blank: "a" passes through the optional group,
         * while " a" and "a " fail. Inner spaces are allowed.
         */
        TEXT_TRIMMED("^\\S(.*\\S)?$"),
        FIRST_NAME("^[\\p{L}][\\p{L} .'-]*$"),
        SINGLE_LETTER("^[\\p{L}]$"),
        NUMBER("^[0-9]+$"),
        /**
         * Both *_WITH_LENGTH patterns hold a %s to be filled by String.format before compiling: a
         * length of 4 gives ^[0-9]{4}$.
         */
        NUMBER_WITH_LENGTH("^[0-9]{%s}$"),
        CHARACTER_WITH_LENGTH("^[A-Za-z0-9]{%s}$"),
        /**
         * The 7 to 20 count includes spaces, brackets and hyphens, so "(555) 555-5555" passes at
         * 14 characters. A + is allowed only as the first character.
         */
        PHONE_NUMBER("^\\+?[0-9 ()-]{7,20}$"),
        /**
         * Accepts both the CODE_PATTERN_PHONE_ONE and CODE_PATTERN_PHONE_TWO formats in one test,
         * through the optional "1 ".
         */
        US_PHONE("^(1 )?\\(\\d{3}\\) \\d{3}-\\d{4}$"),
        SSN("^\\d{3}-\\d{2}-\\d{4}$"),
        SIN("^\\d{3}-\\d{3}-\\d{3}$"),
        ZIP_CODE("^\\d{5}(-\\d{4})?$"),
        /**
         * Letter, digit, letter, optional space, digit, letter, digit, in either case: "A1B 2C3"
         * and "a1b2c3" both pass.
         */
        POSTAL_NUMBER("^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$"),
        /**
         * STATE, STATE_NAME, CITY, COUNTRY and MUNICIPALITY hold the same text, and so do the two
         * street patterns. Each entry is separate, so editing one leaves its twins unchanged.
         * \p{L} admits accented and non-Latin letters.
         */
        STATE("^[\\p{L} .'-]+$"),
        STATE_ABBR("^[A-Za-z]{2}$"),
        STATE_NAME("^[\\p{L} .'-]+$"),
        /**
         * Uppercase only: "ON" passes and "on" fails, unlike STATE_ABBR, which takes any two
         * letters in either case.
         */
        CANADA_PROVINCE("^(AB|BC|MB|NB|NL|NS|NT|NU|ON|PE|QC|SK|YT)$"),
        CITY("^[\\p{L} .'-]+$"),
        COUNTRY("^[\\p{L} .'-]+$"),
        MUNICIPALITY("^[\\p{L} .'-]+$"),
        STREET_ADDRESS("^[\\p{L}0-9 .,'#/-]+$"),
        FORM_STREET_ADDRESS("^[\\p{L}0-9 .,'#/-]+$"),
        /**
         * The scheme is optional, but the host needs a dot and a final label of two or more
         * letters: "a.bc/x" passes, while "localhost" fails.
         */
        URL("^(https?://)?[\\w.-]+\\.[A-Za-z]{2,}(/\\S*)?$")
    }

    /**
     * Entries without a second argument share please_enter_a_valid_s as their message. The names
     * only partly follow CommonRegexp, and nothing here links the two: EMAIL, ABA_ROUTING_NUMBER,
     * the date types and the CUSTOM_ types have no CommonRegexp entry of that name.
     */
    enum class ValidationType(val value: Int, @StringRes val errorResID: Int = R.string.please_enter_a_valid_s) {
        TEXT(1),
        TEXT_TRIMMED(2, R.string.this_field_is_required),
        NUMBER(3, R.string.enter_a_valid_number),
        EMAIL(4, R.string.enter_a_valid_email_address),
        PHONE_NUMBER(5),
        US_PHONE_NUMBER(6),
        SSN(7, R.string.enter_a_valid_ssn),
        SIN(8, R.string.enter_a_valid_sin),
        ZIP_CODE(9, R.string.enter_a_valid_zip_code),
        POSTAL_NUMBER(10, R.string.enter_a_valid_postal_number),
        STATE(11),
        STATE_ABBR(12),
        STATE_NAME(13),
        PROVINCE(14, R.string.enter_a_valid_province_abbreviation),
        CITY(15),
        COUNTRY(16),
        MUNICIPALITY(17, R.string.enter_a_valid_municipality),
        STREET(18, R.string.enter_a_valid_street_address),
        SINGLE_LETTER(19),
        ABA_ROUTING_NUMBER(20),
        DATE_MM_DD_YYYY(21, R.string.enter_a_valid_date_mmddyyyy),
        DATE_DD_MM_YYYY(22, R.string.enter_a_valid_date_ddmmyyyy),
        PAST_DATE_MM_DD_YYYY(23, R.string.please_enter_a_valid_date_in_the_past_mmddyyyy),
        PAST_DATE_DD_MM_YYYY(24, R.string.please_enter_a_valid_date_in_the_past_ddmmyyyy),
        FUTURE_DATE_MM_DD_YYYY(25, R.string.please_enter_a_valid_date_in_the_future_mmddyyyy),
        FUTURE_DATE_DD_MM_YYYY(26, R.string.please_enter_a_valid_date_in_the_future_ddmmyyyy),
        CUSTOM_NUMERIC(27),
        CUSTOM_ALPHA_NUMERIC(28),
        CUSTOM_REGEX(29);

        companion object {
            /**
             * These lists hold raw Int values, so contains can test a validation code directly.
             * dateTypes must stay below pastDateTypes and futureDateTypes, whose values it reads
             * during initialization; it comes to 21 through 26.
             */
            val pastDateTypes = listOf(PAST_DATE_MM_DD_YYYY.value, PAST_DATE_DD_MM_YYYY.value)
            val futureDateTypes = listOf(FUTURE_DATE_MM_DD_YYYY.value, FUTURE_DATE_DD_MM_YYYY.value)
            val dateTypes = listOf(DATE_MM_DD_YYYY.value, DATE_DD_MM_YYYY.value) + pastDateTypes + futureDateTypes

            /**
             * Renamed on the JVM because the dateTypes property's getter is already getDateTypes()
             * there, with the same signature.
             */
            @JvmName("getDateTypesOf")
            fun getDateTypes(): List<Int> = dateTypes

            /** "dd/MM/yyyy" for the day-first types, "MM/dd/yyyy" otherwise. */
            fun getDateFormat(validation: Int?): String = when (validation) {
                // getDateFormat(24) gives "dd/MM/yyyy"; 23, null or a non-date code such as 1 all
                // give "MM/dd/yyyy".
                DATE_DD_MM_YYYY.value, PAST_DATE_DD_MM_YYYY.value, FUTURE_DATE_DD_MM_YYYY.value -> "dd/MM/yyyy"
                else -> "MM/dd/yyyy"
            }
        }
    }

    enum class InterviewType(val value: Int) {
        IN_PERSON_INTERVIEW(1),
        PHONE_INTERVIEW(2),
        VIRTUAL_INTERVIEW(3),
        SEQ_INTERVIEW(4),
        GROUP_INTERVIEW(5),
        IN_PERSON_MEETING(6),
        PHONE_MEETING(7),
        VIRTUAL_MEETING(8),
        SEQ_MEETING(9),
        IN_PERSON_CONVERSATION(10),
        PHONE_CONVERSATION(11),
        VIRTUAL_CONVERSATION(12),
        IN_PERSON_SESSION(13),
        PHONE_SESSION(14),
        VIRTUAL_SESSION(15),
        SEQUENTIAL_SESSION(16),
        GROUP_SESSION(17);

        companion object {
            /**
             * Each list function builds a new list per call: the sequential list gives 4, 9 and
             * 16, and the group list gives 5 and 17.
             */
            fun listSeqInterview() = listOf(SEQ_INTERVIEW.value, SEQ_MEETING.value, SEQUENTIAL_SESSION.value)
            fun listGroupInterview() = listOf(GROUP_INTERVIEW.value, GROUP_SESSION.value)
            fun listPhoneVirtualInterview() = (phoneInterviewTypes + virtualInterviewTypes).map { it.value }
            /**
             * Same result as listPhoneVirtualInterview (2, 7, 11, 14, 3, 8, 12, 15). The in-person
             * values 1, 6, 10 and 13 form listTypeRequireLocation, and the sequential and group
             * types fall in neither list.
             */
            fun listNoLocation() = listPhoneVirtualInterview()
            fun listTypeRequireLocation() = inPersonInterviewTypes.map { it.value }

            /**
             * These read, at call time, the lists declared on AppParams below the enum; sequential
             * and group types give false for all three checks.
             */
            fun isInPerson(type: Int?) = inPersonInterviewTypes.any { it.value == type }
            fun isPhone(type: Int?) = phoneInterviewTypes.any { it.value == type }
            fun isVirtual(type: Int?) = virtualInterviewTypes.any { it.value == type }
            fun isSeq(type: Int?) = listSeqInterview().contains(type)
        }
    }

    /**
     * These hold entries, not values; the InterviewType companion maps them to values where
     * needed.
     */
    val inPersonInterviewTypes = listOf(
        InterviewType.IN_PERSON_INTERVIEW, InterviewType.IN_PERSON_MEETING,
        InterviewType.IN_PERSON_CONVERSATION, InterviewType.IN_PERSON_SESSION
    )
    val phoneInterviewTypes = listOf(
        InterviewType.PHONE_INTERVIEW, InterviewType.PHONE_MEETING,
        InterviewType.PHONE_CONVERSATION, InterviewType.PHONE_SESSION
    )
    val virtualInterviewTypes = listOf(
        InterviewType.VIRTUAL_INTERVIEW, InterviewType.VIRTUAL_MEETING,
        InterviewType.VIRTUAL_CONVERSATION, InterviewType.VIRTUAL_SESSION
    )

    /** Types where the interviewer travels to the candidate. */
    val travelRequiredTypes = inPersonInterviewTypes

    /**
     * The is* checks compare raw codes, so null is never disabled, open or busy.
     */
    enum class InterviewTimeType(val value: Int) {
        NORMAL_TIME(0),
        OPEN_TIME(1),
        CHOOSE_TIME(2),
        SCHEDULE_TIME(3),
        BUSY(4),
        BUSY_EVENT_ITV(5),
        DISABLE_TIME(6);

        companion object {
            fun isDisableTime(type: Int?) = type == DISABLE_TIME.value
            fun isOpenTime(type: Int?) = type == OPEN_TIME.value
            fun isBusyEventItv(type: Int?) = type == BUSY_EVENT_ITV.value
        }
    }

    /**
     * Numbered apart from OfferStatus: OFFER_CANCELED is 4 here but CANCELED is 6 there, and
     * SEND_OFFER is 2 here but 1 there, so a code must be read with the enum it came from.
     */
    enum class OfferStageStatus(val value: Int) {
        OFFER_CREATE(1),
        SEND_OFFER(2),
        OFFER_EXPIRED(3),
        OFFER_CANCELED(4);

        companion object {
            fun isCanceled(status: Int?) = status == OFFER_CANCELED.value
        }
    }

    enum class OfferStatus(
        val value: Int,
        @StringRes val text: Int,
        @DrawableRes val icon: Int,
        @ColorRes val color: Int,
        @DrawableRes val background: Int,
        val downloadColor: String
    ) {
        DRAFT(0, R.string.draft, R.drawable.ic_offers, R.color.colorText, R.drawable.bg_circle_white_no_radius, "#9e9e9e"),
        SEND_OFFER(1, R.string.sent, R.drawable.ic_send, R.color.colorMenuInbox, R.drawable.bg_menu_status_blue, "#37a9e9"),
        /**
         * OFFER_IN_PROGRESS has the same text, icon, color, background and download color as
         * SEND_OFFER, so the two look alike on screen.
         */
        OFFER_IN_PROGRESS(2, R.string.sent, R.drawable.ic_send, R.color.colorMenuInbox, R.drawable.bg_menu_status_blue, "#37a9e9"),
        UPDATED(3, R.string.updated, R.drawable.ic_send, R.color.colorMenuInbox, R.drawable.bg_menu_status_blue, "#37a9e9"),
        OFFER_ACCEPTED(4, R.string.accepted, R.drawable.ic_check_green, R.color.color3bceac, R.drawable.bg_menu_status_interview, "#3bceac"),
        OFFER_DECLINED(5, R.string.declined, R.drawable.ic_declined, R.color.colorRed, R.drawable.bg_menu_status_interview, "#fe6d73"),
        CANCELED(6, R.string.canceled, R.drawable.ic_cancel, R.color.colorText, R.drawable.bg_circle_white_no_radius, "#9e9e9e"),
        EXPIRED(7, R.string.expired, R.drawable.ic_expired, R.color.colorText, R.drawable.bg_circle_white_no_radius, "#9e9e9e"),
        APPROVAL_PENDING(8, R.string.approval_pending, R.drawable.ic_status, R.color.colorYellowText, R.drawable.bg_menu_status_interview, "#f5a623"),
        APPROVAL_DENIED(9, R.string.approval_denied, R.drawable.ic_decline, R.color.colorRed, R.drawable.bg_menu_status_interview, "#fe6d73"),
        APPROVAL_CANCELED(10, R.string.approval_canceled, R.drawable.ic_cancel, R.color.colorText, R.drawable.bg_circle_white_no_radius, "#9e9e9e");

        companion object {
            /** Statuses after which the offer can no longer change. */
            val exceptionStatus = listOf(CANCELED, EXPIRED)

            /**
             * Linear lookup by value. An unknown code such as 42 gives null, and the getters below
             * then fall back to DRAFT's icon, color and background.
             */
            private fun of(status: Int?) = values().firstOrNull { it.value == status }

            @DrawableRes
            fun getIconStatus(status: Int?): Int = of(status)?.icon ?: R.drawable.ic_offers

            @ColorRes
            fun getColorStatus(status: Int?): Int = of(status)?.color ?: R.color.colorText

            @DrawableRes
            fun getBackgroundStatus(status: Int?): Int = of(status)?.background ?: R.drawable.bg_circle_white_no_radius

            fun getNameStatus(context: Context?, status: Int?): String = context.string(of(status)?.text)

            fun colorBgForDownLoad(status: Int?): String = of(status)?.downloadColor ?: "#00ff0000"

            /** Statuses from which an offer may still be canceled. */
            fun getStatusValid() = listOf(SEND_OFFER, OFFER_IN_PROGRESS, UPDATED, APPROVAL_PENDING)
        }
    }
}
