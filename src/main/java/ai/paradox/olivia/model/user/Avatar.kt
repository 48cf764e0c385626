/*
 * Mutable data class holding an avatar's name, URI, role and integer style values.
 */
package ai.paradox.olivia.model.user

data class Avatar(
    var name: String? = null,
    var uri: String? = null,
    var icon: Int? = null,
    var background: Int? = null,
    var color: Int? = null,
    var role: String? = null
)
