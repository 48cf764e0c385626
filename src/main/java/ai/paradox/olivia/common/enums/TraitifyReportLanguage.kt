/*
 * Ties each report language to its locale key, such as "en-us" for English.
 */
package ai.paradox.olivia.common.enums

enum class TraitifyReportLanguage(val key: String) {
  ENGLISH("en-us"),
  SPANISH("es-us"),
  FRENCH("fr-ca"),
}
