/*
 * Reports a picked suggestion's text, or that the suggestions were dismissed.
 */
package ai.paradox.olivia.interfaces

interface SuggestionListener {
    fun onItemClick(suggestionText: String)

    fun dismiss()
}
