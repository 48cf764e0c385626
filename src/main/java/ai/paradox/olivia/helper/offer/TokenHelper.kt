/*
 * Works with offer-letter tokens. It wraps section text in a tag named after a braced token, and
 * collects every token occurrence in a letter, in order.
 */
package ai.paradox.olivia.helper.offer

import ai.paradox.olivia.utils.DebugLog
import java.util.regex.Pattern

object TokenHelper {

    fun addTagOfferLetterSection(token: String, offerLetter: String?): String {
        // For example, "{OfferToken-ABC123}" with "text" gives
        // "<OfferToken-ABC123>text<OfferToken-ABC123>"; a null letter gives empty content.
        val replacement = token.replace("{", "").replace("}", "")
        return "<$replacement>${offerLetter ?: ""}<$replacement>"
    }

    fun getIndexSortComponent(offerLetter: String): MutableList<String> {
        val environmentTokens = mutableListOf<String>()
        try {
            // Matches tokens of the form {OfferToken-XXXXXX}
            val matcher = Pattern.compile("\\{OfferToken-[\\w\\d]{6}\\}").matcher(offerLetter)
            // Duplicates are kept in order of appearance, and no match returns an empty list.
            while (matcher.find()) {
                val envToken = matcher.group()
                environmentTokens.add(envToken)
            }
        } catch (e: Exception) {
            // On failure, the tokens collected so far are still returned.
            DebugLog.logErrorMsg(e.message)
        }
        return environmentTokens.toMutableList()
    }
}
