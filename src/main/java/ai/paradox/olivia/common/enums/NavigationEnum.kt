/*
 * Defines navigation enums for app bar kinds, selection styles and highlight styles; AppBarType
 * links some bar kinds to an entry of Menu.AllAppType.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R

class NavigationEnum {
    enum class AppBarType(val nameResId: Int?, val colorResId: Int) {
        ALL_APP(R.string.all_apps, R.color.colorText),
        DASHBOARD(R.string.dashboard, R.color.colorMenuInbox),
        CANDIDATES(R.string.candidates, R.color.colorMenuInbox),
        /**
         * The only entry with a null name resource.
         */
        CALENDARS(null, R.color.colorIconCalendar),
        MY_JOBS(R.string.my_jobs, R.color.colorRed);

        /**
         * ALL_APP and DASHBOARD fall to the else branch and give null; the other three map to a
         * menu type.
         */
        fun getAllAppType(): Menu.AllAppType? {
            return when (this) {
                CANDIDATES -> Menu.AllAppType.CANDIDATE_INBOX
                CALENDARS -> Menu.AllAppType.MY_CALENDAR
                MY_JOBS -> Menu.AllAppType.MY_JOBS
                else -> null
            }
        }
    }

    /**
     * Selected item should have tick icon or highlight line.
     */
    enum class SelectedTypeEnum {
        TICK_ICON,
        START_HIGHLIGHT_LINE
    }

    enum class HighlightType {
        TEXT,
        ONLY_LINE,
        LINE_AND_BACKGROUND,
        LINE_AND_BACKGROUND_WHITE
    }
}
