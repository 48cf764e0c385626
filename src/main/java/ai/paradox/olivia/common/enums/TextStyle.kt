package ai.paradox.olivia.common.enums

/**
 * Text Effets : Bold | Normal
 */
enum class TextStyle(val index: Int) {
  /**
   * Here index equals ordinal: NORMAL is 0 and BOLD is 1.
   */
  NORMAL(0),
  BOLD(1),
}
