/*
 * Wraps android.util.Log behind a switch; DEBUG is a false constant, so every method here returns
 * without logging. The format overloads build the message with String.format, and the msg
 * overloads log it as given. All methods except logErrorMsg prefix the tag with a fixed Unicode
 * sequence.
 */
package ai.paradox.olivia.utils

import android.util.Log

object DebugLog {

    private val TAG = "DebugLog"

    val DEBUG = false

    fun wtf(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            android.util.Log.wtf("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    fun e(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            android.util.Log.e("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    fun w(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            android.util.Log.w("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    fun i(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            android.util.Log.i("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    fun d(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            Log.d("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    fun v(tag: String, format: String, vararg args: Any?) {
        if (DEBUG) {
            android.util.Log.v("\uD83D\uDE80$tag", String.format(format, *args))
        }
    }

    /**
     * Kotlin prefers these non-vararg overloads when given a tag and a single string, so percent
     * signs in such a message are not read as format codes.
     */
    fun e(tag: String, msg: String) {
        if (DEBUG) {
            android.util.Log.e("\uD83D\uDE80$tag", msg)
        }
    }

    fun w(tag: String, msg: String) {
        if (DEBUG) {
            android.util.Log.w("\uD83D\uDE80$tag", msg)
        }
    }

    fun i(tag: String, msg: String) {
        if (DEBUG) {
            android.util.Log.i("\uD83D\uDE80$tag", msg)
        }
    }

    fun d(tag: String, msg: String) {
        if (DEBUG) {
            android.util.Log.d("\uD83D\uDE80$tag", msg)
        }
    }

    fun v(tag: String, msg: String) {
        if (DEBUG) {
            android.util.Log.v("\uD83D\uDE80$tag", msg)
        }
    }

    /**
     * This method is just used for logging error messages and exceptions.
     * @param msg
     * @param tag
     */

    fun logErrorMsg(msg: String?, tag: String = "") {
        // Logs at verbose level with no tag prefix, uses the tag error when none is given, and
        // logs an empty message for null.
        if (DEBUG) {
            android.util.Log.v(if (tag.isEmpty()) "error" else tag, msg ?: "")
        }
    }
}
