/*
 * Puts letterPreview in place of item in a shared string. When a section between two copies of a
 * marker taken from parentToken has content, only that section changes. Otherwise the whole string
 * is replaced.
 */
package ai.paradox.olivia.fragment.offer

import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

private class PreviewSectionReplacer(
    private val parentToken: String,
    private val newString: Ref.ObjectRef<String>,
    private val item: String,
    private val letterPreview: String
) : Function0<Unit> {
    override fun invoke() {
        // For example, "{name}" becomes "name", which gives the marker "<name>".
        val token = parentToken.replace("{", "").replace("}", "")

        // Limit the replacement to the <token>...<token> section when that section has content
        val pattern: Pattern = Pattern.compile("<$token>(.|\\n)*?<$token>")
        val matcher: Matcher = pattern.matcher(newString.element)
        // find() runs once and the quantifier is lazy, so only the first, shortest section is
        // used.
        newString.element = if (matcher.find()) {
            val match: String = matcher.group()

            // "<x>  <x>" splits into blanks only, so that section counts as empty.
            if (match.split("<$token>").all { it.isBlank() }) {
                newString.element.replace(item, letterPreview)
            } else {
                val replacedMatch = match.replace(item, letterPreview)
                // Every copy of that section's text in the string is replaced.
                newString.element.replace(match, replacedMatch)
            }
        } else newString.element.replace(item, letterPreview)
    }
}
