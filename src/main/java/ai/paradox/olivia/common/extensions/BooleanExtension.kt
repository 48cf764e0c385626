/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
package ai.paradox.olivia.common.extensions

object BooleanExtension {

    fun Boolean.toInt(): Int {
        return if (this) {
            1
        } else {
            0
        }
    }
}
