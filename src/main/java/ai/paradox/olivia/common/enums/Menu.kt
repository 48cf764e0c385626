/*
 * Defines the enums behind the app's navigation menu and its app tiles. Each MenuItemType entry
 * pairs an AppParams menu item and status with a numeric key, an icon and an optional stats key.
 * Each entry also derives its colors and replacement title from its own identity. The MenuItemType
 * companion indexes entries by key and holds the lists for default, set-as-home and layout-setting
 * items. AllAppType maps tiles to AppParams menu items and resolves their text, taking the
 * employee label from company settings. MenuOptionType builds MenuOption values whose name can be
 * overridden.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class Menu {
    /**
     * Several entries share typeInbox and menuStatus: INBOX and ALL_CANDIDATES, GROUPS and
     * VIEW_BY_GROUP, LOCATIONS and VIEW_BY_LOCATION, VIEW_BY_SOURCE and SOURCES, and SEGMENT and
     * SEGMENT_MORE. Only key tells such entries apart. Keys must stay unique, because menuItemMap
     * is built with associateBy, which keeps only the last entry for a repeated key. statsKey is
     * empty for entries that pass none, such as SEGMENT, HELP and LOGOUT.
     */
    enum class MenuItemType(
        val typeInbox: AppParams.MenuItem,
        val menuStatus: AppParams.MenuStatus,
        val key: Int,
        @DrawableRes val iconResId: Int,
        val statsKey: String = ""
    ) {
        MY_JOB(AppParams.MenuItem.MENU_MC_JOBS, AppParams.MenuStatus.MENU_MC_JOBS_STATUS, 1, R.drawable.ic_job_red),
        MY_CALENDAR(AppParams.MenuItem.MENU_MY_CALENDAR, AppParams.MenuStatus.MENU_MY_CALENDAR_STATUS, 2, R.drawable.interview_ic_neutral),
        CAMPAIGNS(AppParams.MenuItem.MENU_CAMPAIGNS, AppParams.MenuStatus.MENU_CAMPAIGNS_STATUS, 5, R.drawable.menu_campaign, statsKey = "campaign"),

        // Action Needed
        ACTION_NEEDED(AppParams.MenuItem.MENU_ACTION_NEEDED, AppParams.MenuStatus.MENU_ACTION_NEEDED_STATUS, 11, R.mipmap.reminder_alert, statsKey = "action_needed_candidates"),

        // status
        INBOX(AppParams.MenuItem.MENU_INBOX, AppParams.MenuStatus.MENU_INBOX_STATUS, 12, R.drawable.ic_group, statsKey = "status.pending"),
        LIKED(AppParams.MenuItem.MENU_LIKE, AppParams.MenuStatus.MENU_LIKE_STATUS, 13, R.drawable.like, statsKey = "status.approved"),
        ARCHIVED(AppParams.MenuItem.MENU_ARCHIVE, AppParams.MenuStatus.MENU_ARCHIVE_STATUS, 14, R.drawable.archive, statsKey = "status.archived"),
        SCHEDULING(AppParams.MenuItem.MENU_SCHEDULE, AppParams.MenuStatus.MENU_SCHEDULE_STATUS, 15, R.drawable.schedule, statsKey = "interview"),
        /**
         * This entry reuses INBOX's menu item, status and icon, so a lookup by typeInbox alone
         * cannot separate the two; key 16 versus 12 does.
         */
        ALL_CANDIDATES(AppParams.MenuItem.MENU_INBOX, AppParams.MenuStatus.MENU_INBOX_STATUS, 16, R.drawable.ic_group, statsKey = "all_candidates"),

        // filters
        VIEW_BY_STAGE(AppParams.MenuItem.MENU_STAGE, AppParams.MenuStatus.MENU_STAGE_STATUS, 17, R.drawable.ic_move_status, statsKey = "stages"),
        VIEW_BY_JOB(AppParams.MenuItem.MENU_VIEW_BY_JOB, AppParams.MenuStatus.MENU_VIEW_BY_JOB_STATUS, 18, R.drawable.tab_jobs, statsKey = "jobs"),

        // group
        GROUPS(AppParams.MenuItem.MENU_GROUP, AppParams.MenuStatus.MENU_GROUP_STATUS, 19, R.mipmap.group, statsKey = "group"),
        VIEW_BY_GROUP(AppParams.MenuItem.MENU_GROUP, AppParams.MenuStatus.MENU_GROUP_STATUS, 20, R.mipmap.group, statsKey = "group"),

        // location
        LOCATIONS(AppParams.MenuItem.MENU_LOCATION, AppParams.MenuStatus.MENU_LOCATION_STATUS, 21, R.mipmap.location, statsKey = "location"),
        VIEW_BY_LOCATION(AppParams.MenuItem.MENU_LOCATION, AppParams.MenuStatus.MENU_LOCATION_STATUS, 22, R.mipmap.location, statsKey = "location"),

        // referred by
        REFERRED_BY(AppParams.MenuItem.MENU_REFERREDBY, AppParams.MenuStatus.MENU_REFERREDBY_STATUS, 23, R.drawable.referred_by, statsKey = "referred_by"),

        // SPAM
        SPAM(AppParams.MenuItem.MENU_SPAM, AppParams.MenuStatus.MENU_SPAM_STATUS, 24, R.drawable.ic_spam_black, statsKey = "status.spam"),

        //INCOMPLETE
        INCOMPLETE(AppParams.MenuItem.MENU_INCOMPLETE, AppParams.MenuStatus.MENU_INCOMPLETE_STATUS, 25, R.drawable.incomplete, statsKey = "status.incomplete"),

        //UNSUBSCRIBED
        UNSUBSCRIBED(AppParams.MenuItem.MENU_UNSUBSCRIBED, AppParams.MenuStatus.MENU_UNSUBSCRIBED_STATUS, 26, R.mipmap.action_unsubscribe, statsKey = "unsubscribed"),

        // source
        VIEW_BY_SOURCE(AppParams.MenuItem.MENU_SOURCE, AppParams.MenuStatus.MENU_SOURCE_STATUS, 27, R.mipmap.source, statsKey = "source"),

        // Ask Convention
        CANDIDATE_CARE(AppParams.MenuItem.MENU_ASK_CONVENTION, AppParams.MenuStatus.MENU_ASK_CONVENTION_STATUS, 28, R.mipmap.combined_shape, statsKey = "candidate_care"),

        // Employees
        EMPLOYEE_CARE(AppParams.MenuItem.MENU_EMPLOYEE_CARE, AppParams.MenuStatus.MENU_EMPLOYEE_CARE_STATUS, 29, R.mipmap.combined_shape, statsKey = "employee_care"),

        // Others
        JOB_SEARCH(AppParams.MenuItem.MENU_JOB_SEARCH, AppParams.MenuStatus.MENU_JOB_SEARCH_STATUS, 32, R.drawable.ic_job_search, statsKey = "job_search"),
        START_KEYWORDS(AppParams.MenuItem.MENU_START_KEY, AppParams.MenuStatus.MENU_START_KEYWORD_STATUS, 33, R.drawable.startkeyword, statsKey = "keywords"),

        // source
        SOURCES(AppParams.MenuItem.MENU_SOURCE, AppParams.MenuStatus.MENU_SOURCE_STATUS, 41, R.mipmap.source, statsKey = "source"),

        // Segment
        SEGMENT(AppParams.MenuItem.MENU_SEGMENTS, AppParams.MenuStatus.MENU_SEGMENTS_STATUS, 51, R.drawable.ic_menu_segment),
        SEGMENT_MORE(AppParams.MenuItem.MENU_SEGMENTS, AppParams.MenuStatus.MENU_SEGMENTS_STATUS, 52, R.drawable.ic_menu_more_down),

        // external
        HELP(AppParams.MenuItem.MENU_HELP, AppParams.MenuStatus.NONE, 61, R.drawable.ic_help),
        LOGOUT(AppParams.MenuItem.MENU_LOGOUT, AppParams.MenuStatus.NONE, 62, R.mipmap.logout);

        /**
         * The checks run in order: SPAM, then INCOMPLETE, then membership in defaultMenuItems,
         * then the fallback. For example, ALL_CANDIDATES gets colorPrimary and LIKED gets
         * colorMenuOthers. Because this is a getter, the companion list is read at call time
         * rather than while the entries are being constructed.
         */
        @get:ColorRes
        val appBarBgColorId get() =
            if (this == SPAM) R.color.colorMenuSpam else if (this == INCOMPLETE) R.color.colorMenuComplete
            else if (defaultMenuItems.contains(this)) R.color.colorPrimary else R.color.colorMenuOthers

        /**
         * Only the five VIEW_BY_* entries return a title resource; a null result means the entry
         * has no replacement title.
         */
        @StringRes
        fun getReplaceNameId(): Int? = when(this) {
            VIEW_BY_STAGE -> R.string.stages
            VIEW_BY_JOB -> R.string.jobs
            VIEW_BY_GROUP -> R.string.groups
            VIEW_BY_LOCATION -> R.string.locations
            VIEW_BY_SOURCE -> R.string.sources
            else -> null
        }

        /**
         * This is evaluated on each access but always yields colorNoChat, so every entry shares
         * one count background color.
         */
        val countBgColorId: Int
            get() = R.color.colorNoChat

        /**
         * This is stored once per entry, but every entry holds the same colorNoChat value.
         */
        @ColorRes
        val iconColorId = R.color.colorNoChat

        companion object {
            /**
             * Maps key to entry, for example 24 to SPAM. A key with no entry, such as 3, yields
             * null from get.
             */
            val menuItemMap = values().associateBy { it.key }

            /**
             * Appearing in this list is what gives an entry the colorPrimary app bar color in
             * appBarBgColorId.
             */
            val defaultMenuItems = listOf(INBOX, ALL_CANDIDATES)
            /**
             * The resulting order is ACTION_NEEDED, SEGMENT, INBOX, ALL_CANDIDATES, because the
             * default items are appended last.
             */
            val setAsHomeTypes = listOf(ACTION_NEEDED, SEGMENT) + defaultMenuItems
            /**
             * Lists the entries offered in layout settings. SPAM, INCOMPLETE and UNSUBSCRIBED
             * appear here alongside the VIEW_BY_* filters, while the plain status entries such as
             * INBOX and LIKED do not.
             */
            val layoutSettingTypes = listOf(VIEW_BY_STAGE, VIEW_BY_JOB, VIEW_BY_GROUP, VIEW_BY_LOCATION, SEGMENT, SPAM, INCOMPLETE, UNSUBSCRIBED, VIEW_BY_SOURCE, CANDIDATE_CARE, EMPLOYEE_CARE, JOB_SEARCH, START_KEYWORDS)
        }
    }

    /**
     * Keys run from 1 to 7 in declaration order.
     */
    enum class MenuSectionType(val key: Int) {
        MAIN(1),
        CANDIDATE(2),
        MORE(3),
        FILTER(4),
        SOURCE(5),
        SEGMENT(6),
        EXTERNAL(7);
    }

    enum class AllAppSection(val value: Int) {
        CANDIDATES(1),
        EMPLOYEES(2)
    }

    /**
     * value is not the ordinal: MY_CALENDAR uses 125 and EMPLOYEES uses 21. Only EMPLOYEES
     * overrides the default white icon color.
     */
    enum class AllAppType(
        val value: Int,
        @ColorRes val resBgColor: Int,
        @ColorRes val resShadow: Int,
        @DrawableRes val iconResId: Int,
        @StringRes val nameResId: Int,
        @ColorRes val iconColorResId: Int = R.color.colorWhite
    ) {
        CANDIDATE_INBOX(1, R.color.colorMenuInbox, R.color.color109398, R.drawable.ic_candidate_inbox, R.string.candidate_inbox),
        MY_CALENDAR(125, R.color.color126892, R.color.color0a374e, R.drawable.interview_ic_neutral, R.string.my_calendar),
        MY_JOBS(2, R.color.colorFE6D73, R.color.colorD9474D, R.drawable.ic_my_job, R.string.my_jobs),
        CAMPAIGN(3, R.color.color37A9E9, R.color.color1783B8, R.drawable.ic_sprite, R.string.campaigns),
        EVENT(4, R.color.color3bceac, R.color.color17b590, R.drawable.ic_flag_event, R.string.events),
        EMPLOYEES(21, R.color.colorReadCandidateBorder, R.color.colorMenuInbox, R.drawable.ic_person, R.string.employees, R.color.colorBorderInterview);

        /**
         * The when has no else branch, so adding an entry without a matching branch fails to
         * compile.
         */
        fun getTypeInbox(): AppParams.MenuItem {
            return when(this) {
                CANDIDATE_INBOX -> AppParams.MenuItem.MENU_INBOX
                MY_CALENDAR -> AppParams.MenuItem.MENU_MY_CALENDAR
                MY_JOBS -> AppParams.MenuItem.MENU_MC_JOBS
                CAMPAIGN -> AppParams.MenuItem.MENU_CAMPAIGNS
                EVENT -> AppParams.MenuItem.MENU_EVENTS
                EMPLOYEES -> AppParams.MenuItem.EMPLOYEES
            }
        }

        companion object {
            /**
             * Scans the entries linearly. A null value skips the comparison for every entry and
             * ends in null, and an unmatched value such as 5 also returns null.
             */
            fun getItem(value: Int?): AllAppType? {
                for (i in values()) {
                    value?.let {
                        if (i.value == value)
                            return i
                    }
                }
                return null
            }

            /**
             * For EMPLOYEES, the text comes from the company's employeeTerm through WordUtils with
             * the arguments 2 and CAPITAL, and falls back to an empty string if that returns null.
             * Other types use their nameResId. A null or unknown value reaches the string(null)
             * call at the end.
             */
            fun getText(context: Context?, value: Int?): String {
                getItem(value)?.let {
                    return if (it == EMPLOYEES) {
                        val employeeTerm = AppPreferences.getInstance(context)?.companySuper?.companySettings?.employeeTerm
                        WordUtils.getEmployeeTerm(context, employeeTerm, 2, Account.CaseTransform.CAPITAL) ?: ""
                    } else {
                        context.string(it.nameResId)
                    }
                }

                return context.string(null)
            }

            /**
             * Compares value against each entry's mapped AppParams item value. For example,
             * MENU_INBOX's value matches CANDIDATE_INBOX and returns true, while a value with no
             * matching tile returns false.
             */
            fun containsInboxValue(value: Int?): Boolean {
                for (i in values()) {
                    if (i.getTypeInbox().value == value) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Maps numeric status codes 1 to 6 to the menu item that lists candidates in that status.
     */
    enum class StatusType(val value: Int, val typeInbox: AppParams.MenuItem) {
        TYPE_LIKED(1, AppParams.MenuItem.MENU_LIKE),
        TYPE_INBOX(2, AppParams.MenuItem.MENU_INBOX),
        TYPE_ARCHIVED(3, AppParams.MenuItem.MENU_ARCHIVE),
        TYPE_INCOMPLETE(4, AppParams.MenuItem.MENU_INCOMPLETE),
        TYPE_SPAM(5, AppParams.MenuItem.MENU_SPAM),
        TYPE_UNSUBSCRIBED(6, AppParams.MenuItem.MENU_UNSUBSCRIBED)
    }

    enum class MenuReorderType {
        MENU_ITEM,
        MENU_SECTION
    }

    /**
     * Keys are 0 and 1, one for each menu page.
     */
    enum class MenuPage(val key: Int) {
        CEM(0), TALENT_COMMUNITY(1)
    }

    /**
     * Values run from 0 to 3 in declaration order.
     */
    enum class SegmentType(val value: Int) {
        CANDIDATE(0),
        CAMPUS_EVENT(1),
        TALENT_COMMUNITY(2),
        EMPLOYEE(3)
    }

    /**
     * Both resources default to 0, although every entry below supplies its own.
     */
    enum class EmployeeSegmentActionType(
        @StringRes val nameResId: Int = 0,
        @DrawableRes val iconResId: Int = 0
    ) {
        EDIT_SEGMENT(R.string.edit_segment, R.drawable.ic_segment_organize),
        RENAME_SEGMENT(R.string.rename_segment, R.drawable.ic_edit),
        DELETE_SEGMENT(R.string.delete_segment, R.drawable.ic_menu_delete),
        SET_AS_HOME(R.string.set_as_home, R.drawable.ic_menu_home);
    }

    enum class NavigationBarType {
        NORMAL_SEGMENT,
        PARENT_SEGMENT,
        CHILDREN_SEGMENT,
        CUSTOM_SEGMENT,
        LINE,
        TITLE
    }

    /**
     * TITLE and HORIZONTAL_LINE pass nothing, so both of their resource ids stay 0.
     */
    enum class MenuOptionType(
        @StringRes val nameResId: Int = 0,
        @DrawableRes val iconResId: Int = 0
    ) {
        SET_AS_HOME(R.string.set_as_home, R.drawable.ic_menu_home),
        DELETE(R.string.delete, R.drawable.ic_menu_delete),
        SEGMENT_SETTING(R.string.segment_settings, R.drawable.ic_menu_segment),
        LAYOUT_SETTING(R.string.layout_setting, R.drawable.ic_layout_settting),
        TITLE,
        HORIZONTAL_LINE;

        companion object {
            /**
             * A non-null replaceNameResId replaces nameResId; for example, passing R.string.stages
             * on LAYOUT_SETTING gives the stages name with the layout icon. As an extension
             * declared inside the companion, it is callable only where the companion is in scope.
             */
            fun MenuOptionType.getMenuOption(replaceNameResId: Int? = null) = MenuOption(replaceNameResId ?:  nameResId, iconResId, this)

            /**
             * On the JVM, the extension above compiles to a companion method taking
             * (MenuOptionType, Integer), the same signature as this one. The JvmName rename keeps
             * the two from clashing.
             */
            @JvmName("getMenuOptionOf")
            fun getMenuOption(type: MenuOptionType, replaceNameResId: Int? = null) = type.getMenuOption(replaceNameResId)
        }
    }
}
