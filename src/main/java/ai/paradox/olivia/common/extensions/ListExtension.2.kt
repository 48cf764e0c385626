package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

/**
 * With ignoreCase each element is compared case-insensitively; otherwise this is plain equality
 * through contains.
 */
fun List<String>.containsValue(element: String, ignoreCase: Boolean = false) =
    if (ignoreCase) any {
        it.equals(element, true)
    } else contains(element)

/**
 * Appends to the receiver without clearing it. If any element fails to convert, or conversion
 * throws, nothing is added and the receiver is left unchanged.
 */
inline fun <reified T> MutableList<T>.clone(list: List<T>) {
    try {
        val listResponse = JsonUtil.convertStringToJsonArray(list)?.let { array ->
            try {
                // null unless every element could be converted
                array.mapNotNull {
                    it.toGsonOrNull<T>()
                }.takeIf { it.size == array.size() }
            } catch (e: Exception) {
                DebugLog.d("error", e.message.toString())
                null
            }
        }
        listResponse?.let {
            val mutable = listResponse.toMutableList()
            this.addAll(mutable)
        }
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
    }
}

/**
 * Returns an empty list, not the original, when any element fails to convert or conversion throws.
 */
inline fun <reified T> List<T>.clone(): List<T> {
    var listRs = mutableListOf<T>()
    try {
        val listResponse = JsonUtil.convertStringToJsonArray(this)?.let { array ->
            try {
                // null unless every element could be converted
                array.mapNotNull {
                    it.toGsonOrNull<T>()
                }.takeIf { it.size == array.size() }
            } catch (e: Exception) {
                DebugLog.d("error", e.message.toString())
                null
            }
        }
        listResponse?.let {
            val mutable = listResponse.toMutableList()
            listRs.clear()
            listRs.addAll(mutable)
        }
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
    }
    return listRs
}

inline fun <T> List<T>.isSameList(listCompare: List<T>?, checkDistinct: Boolean = false): Boolean {
    var list1 = this
    if (checkDistinct){
        list1 = list1.distinct()
    }
    var list2 = listCompare
    if (checkDistinct){
        list2 = list2?.distinct()
    }
    return (list2 != null && list1.size == list2.size) &&
        if (list1.size == 1) {
            JsonUtil.toJson(list1) == JsonUtil.toJson(list2)
        } else {
            // Checking containsAll both ways ignores order and repeat counts, so [a, a, b] and [a,
            // b, b] count as the same.
            list1.containsAll(list2) && list2.containsAll(list1)
        }
}

fun <T> concatenate(vararg lists: List<T>): List<T> {
    return listOf(*lists).flatten()
}
