/*
 * Removes a section's tagged block from the offer letter. Braces are stripped from the token
 * first, so "{abc}" matches text from the first "<abc>" to the last "<abc>".
 */
package ai.paradox.olivia.fragment.offer

class OnSaveOfferLetterAction(private val parentToken: String,
                              private val offerFragment: OfferFragment) : () -> Unit {
    override fun invoke() {
        val parentTokenReformat = parentToken.replace("{", "").replace("}", "")
        val manager = offerFragment.offerDetail

        manager?.let {
            // Greedy match from the first tag to the last tag, across lines.
            val pattern = Regex("<$parentTokenReformat>.*<$parentTokenReformat>", RegexOption.DOT_MATCHES_ALL)
            // A null letter is treated as empty, so a missing letter is set to an empty string.
            val offerLetter = offerFragment.offerDetail?.offerLetter?: ""
            it.offerLetter = pattern.replace(offerLetter, "")
        }
    }
}
