/*
 * Adds map helpers for reverse key lookup, comparison by string form, and turning a pair into a
 * one-entry map.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.DebugLog

object MapExtension {
    fun <U, V> Map<U, V>.getKey(value: V): U? {
        return try {
            // Several matches yield the first key in iteration order; none makes first() throw,
            // which is caught and returned as null.
            this.filterValues { item -> item == value }
                .keys.first()
        } catch (e: Exception) {
            DebugLog.d("FIND_KEY_BY_VALUE_MAP_ERROR", e.message ?: "")
            null
        }
    }

    fun <U, V> Map<U, V>.equalsByString(other: Map<U, V>): Boolean {
        return this.toString() == other.toString()
    }

    fun <U, V> Pair<U, V>.toMap(): Map<U, V> {
        return mapOf<U, V>(first to second)
    }
}
