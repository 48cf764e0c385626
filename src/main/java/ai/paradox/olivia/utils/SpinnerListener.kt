/*
 * Every callback has an empty default body, so a screen implements only the ones its spinner
 * calls, and any other call does nothing. The callbacks differ in how they hand over the choice: a
 * bare position, a KeyValueObject, key and value strings, or a LinkedHashMap with a key and its
 * index or a second value.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.KeyValueObject

/**
 * Selection callbacks of the spinners bound by [Util.setDataFoSpinner]; each screen overrides the
 * form it needs.
 */
interface SpinnerListener {
    fun onItemSelected(position: Int) {}

    fun selectedSpinner(keyValueObject: KeyValueObject) {}

    fun itemClick(position: Int, value: String?, key: String?) {}

    fun onItemSelectString(prefix: String?, code: String?, value: String?, position: Int) {}

    fun onItemSelectLinkedHashMapKeyIndex(prefix: String?, value: LinkedHashMap<String, String>, key: String?, index: Int, position: Int) {}

    fun onItemSelectLinkedHashMapKeyValue(prefix: String?, value: LinkedHashMap<String, String>, key: String?, value1: String?, position: Int) {}

    fun isNotItemCallback(isNoCallback: Boolean, isOpen: Boolean, isShow: Boolean) {}
}
