/*
 * Checks two TokenHelper calls on fixed offer-letter text: pulling out component tokens in the
 * order they appear, and wrapping a section body in angle-bracket tags made from a brace token.
 */
package ai.paradox.olivia.helper.offer

import org.junit.Assert.assertEquals
import org.junit.Test

/** Offer letters: the component tokens that order an offer's components, and section tags. */
class TokenHelperTest {

    @Test
    fun tokensComeInLetterOrderWithRepeatsAndOnlyWellFormed() {
        // Only tokens with six-character suffixes and the exact "OfferToken" casing are expected
        // back. The five- and eight-character suffixes and the lowercase prefix are dropped, and
        // the repeated token comes back twice.
        val letter = "Dear {OfferToken-ab12cd}, you start {OfferToken-ZZ9999} at " +
            "{OfferToken-ab12cd}. {OfferToken-short} {OfferToken-toolong1} {offertoken-ab12cd}"
        assertEquals(
            listOf("{OfferToken-ab12cd}", "{OfferToken-ZZ9999}", "{OfferToken-ab12cd}"),
            TokenHelper.getIndexSortComponent(letter)
        )
    }

    @Test
    fun sectionIsWrappedInTheSameTagOnBothSides() {
        assertEquals(
            "<OfferToken-ab12cd>Body<OfferToken-ab12cd>",
            TokenHelper.addTagOfferLetterSection("{OfferToken-ab12cd}", "Body")
        )
        // A null body leaves the two tags side by side, with nothing between them.
        assertEquals("<OfferToken-ab12cd><OfferToken-ab12cd>", TokenHelper.addTagOfferLetterSection("{OfferToken-ab12cd}", null))
    }
}
