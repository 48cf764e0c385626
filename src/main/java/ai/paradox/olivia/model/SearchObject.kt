/*
 * Holds one search entry with its type, key, name, value and index, plus a flag for loading more.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class SearchObject : Serializable {
    var type: String = ""
    var key: String = ""
    var name: String = ""
    var value: String = ""
    var index: String = ""
    var isLoadMore: Boolean = false

    /**
     * With this constructor isLoadMore stays at its default of false.
     */
    constructor(type: String, key: String, name: String, value: String, index: String) {
        this.type = type
        this.key = key
        this.name = name
        this.value = value
        this.index = index
    }

    constructor(type: String, key: String, name: String, value: String, index: String, isLoadMore: Boolean) {
        this.type = type
        this.key = key
        this.name = name
        this.value = value
        this.index = index
        this.isLoadMore = isLoadMore
    }

    /**
     * The Long constants HEADER, CONTENT, LINE and MORE run from 0 to 3; nothing in this class
     * ties them to the String type field.
     */
    companion object {
        val HEADER: Long = 0
        val CONTENT: Long = 1
        val LINE: Long = 2
        val MORE: Long = 3
    }
}
