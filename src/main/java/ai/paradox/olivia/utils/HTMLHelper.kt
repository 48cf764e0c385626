package ai.paradox.olivia.utils

/**
 * Tells HTML text from plain text.
 */
object HTMLHelper {
    private val htmlPattern = Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")

    /** True when the text holds at least one tag, such as "<p>" or "<br/>". */
    fun isHtml(text: String?): Boolean = !text.isNullOrEmpty() && htmlPattern.containsMatchIn(text)
}
