/*
 * Holds date-time format strings for display and for timestamps, and the quoted 'Z' in Pattern is
 * a literal character, not a parsed zone offset.
 */
package ai.paradox.olivia.common.enums

class PatternDateTime {
    enum class Format(val value:String) {
        MMMdyyyhmmaa("MMM d, yyyy h:mm aa"),
        MMMMdyyyhmmaa("MMMM d, yyyy h:mm aa"),
        MM_dd_yyyy("MM_dd_yyyy"),
        hmma("h:mma"),
    }

    enum class Pattern(val value:String) {
        YYYYMMddTHHmmssSSSZ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        YYYYMMddTHHmmssZ("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}
