/*
 * Serializable holder that is either a display string with a tag and spinner type, or a key/value
 * pair, and each constructor initialises only its own group of lateinit fields.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class KeyValueObject : Serializable {
    lateinit var string : String
    lateinit var tag : Any
    var typeSpinner : Int = 0
    lateinit var key : String
    lateinit var value : String

    constructor(string: String, tag: Any, typeSpinner: Int) {
        this.string = string
        this.tag = tag
        this.typeSpinner = typeSpinner
    }

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    override fun toString(): String {
        // For example, KeyValueObject("k", "v").toString() gives "v", while an object from the
        // first constructor shows its string.
        return if (this::string.isInitialized) string else value
    }
}
