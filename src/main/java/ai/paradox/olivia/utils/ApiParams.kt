package ai.paradox.olivia.utils

/**
 * Fixed values of the app's views.
 */
object ApiParams {
    /** The half-transparent gray laid behind an open bottom sheet. */
    const val DEFAULT_GRAY_COLOR_ALPHA = "#80000000"
}
