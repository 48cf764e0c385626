/*
 * Pairs each sort direction's numeric sign with its lowercase key.
 */
package ai.paradox.olivia.common.enums

enum class OrderBy(val index: Int, val key: String) {
    ASC(1, "asc"),
    DESC(-1, "desc");
}
