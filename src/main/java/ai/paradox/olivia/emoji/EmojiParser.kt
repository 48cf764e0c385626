package ai.paradox.olivia.emoji

/**
 * Turns the emoji aliases (":smile:") and HTML entities ("&#128516;") of server texts into the
 * emoji characters, with the served emoji-java library.
 */
object EmojiParser {
    fun parseToUnicode(input: String?): String =
        com.vdurmont.emoji.EmojiParser.parseToUnicode(input.orEmpty())
}
