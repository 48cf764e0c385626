/*
 * Holds date and time format strings in three groups: display patterns, API patterns and a
 * miscellaneous group. The miscellaneous group also holds one regular expression, DO_DAY_PATTERN.
 * MMMM_D_YYYY and the pattern after it are built by compile-time string templates.
 */
package ai.paradox.olivia.common.constants

object PatternConstants {
    /**
     * VIEW FORMAT DATE PATTERN
     * */
    const val DATE_LABEL_PICK_TIME_PATTERN = "dddd, MMM. Do, YYYY"
    const val EEEE_MMMM_D_YYYY_DATE_PATTERN = "EEEE, MMMM d, yyyy"
    const val EEEE_MMMM_D_YYYY_HH_MM_A_DATE_PATTERN = "EEEE, MMMM d, yyyy h:mm a"
    const val MMMM_DD_YYYY_DATE_PATTERN = "MMMM dd, yyyy"
    const val MMM_DD_YYYY_DATE_PATTERN = "MMM dd, yyyy"
    const val MMM_DD = "MMM dd"
    const val MMMM = "MMMM"
    const val MMMM_D_YYYY = "$MMMM d, yyyy"
    /**
     * Expands to "MMMM d, yyyy \nhh:mm a", which puts the time on its own line after a trailing
     * space.
     */
    const val MMMM_D_YYYY_N_HH_MM_A_DATE_PATTERN = "$MMMM_D_YYYY \nhh:mm a"
    const val ITV_SCHEDULED_DATE_PATTERN = "dddd, MMM. Do, YYYY [at] h:mm a"

    /**
     * API FORMAT DATE PATTERN
     * */
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"
    /**
     * The digits print as written, so every result reads as midnight.
     */
    const val YYYY_MM_DD_00_00 = "yyyy-MM-dd 00:00"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val HH_MM_SS = "HH:mm:ss"
    /**
     * The quoted Z prints as a literal letter and does not convert the time, so the formatter's
     * zone must be UTC for the text to be accurate.
     */
    const val YYYY_MM_DD_T_HH_MM_SS_Z_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val YYYY_MM_DD_HH_MM_SS_00_00 = "yyyy-MM-dd HH:mm:ss'+'00:00"

    const val YYYY_MM_DD_T_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * MISC
     * */
    const val D_YYYY_DATE_PATTERN = "d, yyyy"

    const val HH_MM_A_TIME_PATTERN = "hh:mm a"
    const val H_MM_A_TIME_PATTERN = "h:mm a"
    const val MMMM_YYYY = "MMMM yyyy"
    const val DO_DAY_PATTERN = "\\d{1,2}(st|nd|rd|th)"
    const val MMM_D_DATE_PATTERN = "MMM d"
    const val MMM_D_YYYY_DATE_PATTERN = "MMM d, yyyy"

    const val YYYY_MM_DATE_PATTERN = "yyyy-MM"
    const val MMMM_D_YYYY_DATE_PATTERN = "MMMM d, yyyy"
    const val EEEE_MMM_DD_S_H_MM_AA = "EEEE, MMM dd '%s' h:mm aa"

    const val YYYY_MM_DD_T_HH_MM_SS_Z_NO_QUOTES_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val YYYY_MM_DD_T_HH_MM_SS_SSSSSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    const val YYYY_MM_D_HH_MM_SS_SSSS_00_00 = "yyyy-MM-dd HH:mm:ss.SSSSSS+00:00"
    const val DD_MMM_YYYY = "dd-MMM-yyyy"

    const val DD_MM_YYYY = "dd/MM/yyyy"
    const val MM_DD_YYYY = "MM/dd/yyyy"
}
