package ai.paradox.olivia.common.extensions

inline fun <reified T> Any.cast() = this as? T

fun Any?.toStringOrEmpty() = this?.toString() ?: ""

fun Any?.isTrue(): Boolean {
    // This is a substring match, so "10" and "1.5" also count as true.
    return this?.toString()?.contains("true",true) == true || this?.toString()?.contains("1",true) == true || this?.toString()?.contains("1.0",true) == true
}

/** The property form of [isTrue]. */
@get:JvmName("isTrueValue")
val Any?.isTrue: Boolean get() = isTrue()

fun Any.toDoubleSafe(orElse: Double? = null) =
    try {
        this.toString().toDouble()
    } catch (e: Exception) {
        orElse
    }

fun Any?.toLongSafe(orElse: Long? = null) =
    this?.toDoubleSafe()?.toLong() ?: orElse ?: 0

fun Any?.toIntSafe(orElse: Int? = null) =
    try {
        this?.toString()?.toInt()
    } catch (e: Exception) {
        orElse
    }


/** Numeric values lose their fractional part (e.g. "12.0" -> "12"); anything else is kept as is. **/
fun Any.toStringSafe() =
    try {
        this.toString().trim().toDouble().toLong().toString()
    } catch (e: Exception) {
        this.toString()
    }

inline fun <reified T> Any.toFilterList(): List<T>? = (this as? List<*>)?.filterIsInstance<T>()

infix fun Any?.equalsSafe(other: Any?): Boolean {
    // Both sides are normalised first, so 12 equals "12.0", and two nulls are equal.
    return (this?.toStringSafe()).equals(other?.toStringSafe())
}

/** The block's result when the receiver is true, else null. */
inline fun <T> Boolean.ifTrue(block: () -> T): T? = if (this) block() else null

/** A copy of this value made through JSON as an instance of [clazz]; null when it does not convert. */
fun <T> Any?.convertToObject(clazz: Class<T>): T? =
    ai.paradox.olivia.utils.JsonUtil.fromJson(ai.paradox.olivia.utils.JsonUtil.toJson(this), clazz)
