package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonElement
import ai.paradox.olivia.utils.JsonUtil

object ListExtension {

    /**
     * Thêm một phần tử vào giữa bất kỳ purpose
     */
    fun List<Any?>.interleave(element: Any?): List<Any?> {
        // Empty and one-element lists are returned as the same instance; otherwise [a, b, c] with
        // x becomes [a, x, b, x, c].
        if(this.size < 2) {
            return this
        }
        val _this = this
        return mutableListOf<Any?>().apply {
            for (i in _this.indices) {
                this += _this[i]
                if (i != _this.lastIndex) {
                    this += element
                }
            }
        }
    }

    /**
     * Thêm một phần tử vào list (Có sắp xếp)
     * @param value phần tử cần thêm vào
     * @param comparator phần tử để sắp xếp
     * @return Index của phần tử
     */
    fun <T> MutableList<T>.insertSort(value: T, comparator: Comparator<T>): Int {
        for (index in indices) {
            // Assumes the list is already sorted by comparator. Using <= puts the value before the
            // first equal element, so the newest of several ties comes first. An empty list gets
            // it at index 0.
            if (comparator.compare(value, this[index]) <= 0) {
                add(index, value)
                return index
            }
        }
        add(value)
        return lastIndex
    }

    /** The call form of insertSort, with the list as first argument. */
    @JvmName("insertSortIn")
    fun <T> insertSort(list: MutableList<T>, value: T, comparator: Comparator<T>): Int = list.insertSort(value, comparator)

    /** The call form of addAndDistinct, with the list as first argument. */
    @JvmName("addAndDistinctIn")
    fun <T> addAndDistinct(list: MutableList<T>, element: T): Boolean = list.addAndDistinct(element)

    /**
     * Đảm bảo list được thêm không có phần tử bị trùng
     */
    fun <T> MutableList<T>.addAndDistinct(element: T): Boolean{
        // Uniqueness is by equals and costs a linear scan per call; duplicates inside the input to
        // addAllAndDistinct are counted once.
        if(contains(element)) return false
        return try {
            add(element)
            true
        } catch (e: Exception) {
            DebugLog.d("ADD_ELEMENT_ERROR", e.message ?: "")
            false
        }
    }

    /**
     * Đảm bảo list được thêm không có phần tử bị trùng
     * @return số lượng dữ liệu được thêm vào thành công
     */
    fun <T> MutableList<T>.addAllAndDistinct(elements: List<T>): Int {
        var elementsSuccessAdded = 0
        elements.forEach { element ->
            if(addAndDistinct(element)) {
                elementsSuccessAdded += 1
            }
        }
        return elementsSuccessAdded
    }

    /**
     * nhân từng phần tử list với số [number]
     */
    fun List<Int>.mul(number: Int): List<Int> {
        return this.map {
            // Int overflow wraps silently: Int.MAX_VALUE times 2 gives -2.
            it * number
        }
    }

    inline fun <reified T: BaseModel> List<T>.clone(): List<T>? {
        // Elements are copied through their JSON form; if any one fails, the size check below
        // returns null instead of a partial list.
        val result = this.mapNotNull { el ->
            el.toJson()?.let { json ->
                try {
                    when(val data: Any = json) {
                        is JsonElement -> {
                            Gson().fromJson(data, T::class.java)
                        }
                        else -> {
                            Gson().fromJson(data as String, T::class.java)
                        }
                    }
                }
                catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
        }
        return result.let { it.takeIf { it.size == this.size } }
    }

    fun <T> List<T>.allIndexed(predicate: (index: Int, T) -> Boolean): Boolean {
        forEachIndexed { index, element ->
            if (!predicate(index, element)) {
                return false
            }
        }
        return true
    }

    inline fun <T> List<T>.equalsWith(other: List<T>?) : Boolean {
        // A null or differently sized list is never equal; elements are compared in order with ==.
        return  other.takeIf { this.size == it?.size }?.let { safeOtherList ->
            try {
                allIndexed { index, element ->
                    element == safeOtherList[index]
                }
            } catch (e: Exception) {
                DebugLog.d("error", e.message ?: "")
                false
            }
        } ?: false
    }

    fun <T> MutableList<T>.removeAllSafe(predicate: (T) -> Boolean): Boolean {
        // false means nothing matched or the removal threw.
        return try {
            removeAll(predicate)
        } catch (e: Exception) {
            DebugLog.d("error", e.message ?: "")
            false
        }
    }

    fun <T> MutableList<T>.removeAllElement(element: T) = removeAll { it == element }

    /** The items transform gives (as copies of them), leaving out those it gives null for. */
    fun <T> List<T>.mapList(transform: (T) -> T?): List<T> = mapNotNull(transform)
}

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

inline fun <reified T> JsonElement.toGsonOrNull(): T? = JsonUtil.fromJson<T>(this)

/** The first item of each key that selector gives, in order. */
fun <T, K> MutableList<T>.filterDuplicateData(selector: (T) -> K): MutableList<T> = distinctBy(selector).toMutableList()
