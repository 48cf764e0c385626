/*
 * Extension functions for text: conversions that tolerate null, case changes, building and parsing
 * HTML, regex checks, date parsing and PDF output. Most accept a null receiver and map it to an
 * empty string or a default. Many catch exceptions, log them through DebugLog and return the
 * input, an empty string or null. A few chain together: toDate uses subStringByRegex, toHtmlHasArg
 * uses formatString and toHtml, and countItemByCharacter uses countTextInString.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.common.enums.DoDay
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.itextpdf.html2pdf.HtmlConverter

import java.io.FileOutputStream
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup

fun String.removeDoubleString(): String {
   return this.removeSuffix(".0")
}

fun CharSequence.toTrimString(): String {
    return this.toString().trim()
}

fun String.removeHtmlTag(): String {
    return try {
        Jsoup.parse(this).text()
    } catch (e: Exception) {
        DebugLog.d("error", e.message?: "")
        this
    }
}

fun String?.convertBooleanToInt():Int{
    return if (this.isTrue()) 1 else 0
}

inline fun <reified T> String.clone(): T? {
    try {
        return if ((this as Any) is JsonElement) {
            Gson().fromJson(this as JsonElement, T::class.java)
        } else {
            Gson().fromJson(this, T::class.java)
        }
    } catch (e: Exception) {
        DebugLog.d("ERROR", e.message?: "")
    }
    return null
}

fun String.isALink(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * Only a lowercase first character is changed, to its titlecase form in the default locale; an
 * empty string is returned as is.
 */
fun String.upperCaseFirstCharacter():String {
    if(this.isNotEmpty()) {
        val change =
            if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()
        return change.plus(this.substring(1))
    }
    return this
}

fun String?.toIntSafe():Int {
    return NumberUtil.convertIntSafe(this)
}

fun String?.toFloatSafe():Float {
    return NumberUtil.convertFloatSafe(this)
}

/**
 * Keeps lengthLimit - 1 characters and appends "...", so "abcdef" with limit 4 becomes "abc...";
 * null and strings within the limit pass through.
 */
fun String?.limitLength(lengthLimit: Int): String? {
    return if (this != null && this.length > lengthLimit) {
        this.substring(0, lengthLimit - 1) + "..."
    } else this
}

fun String?.capitalize(): String {
    return WordUtils.capitalize(this)
}

fun String.capitalizeWords(): String {
    return this.split(" ").joinToString(" ") { it.capitalize() }
}

fun String?.capitalCase(): String? {
    return WordUtils.wordFirstCap(this?.lowercase())
}

fun String?.toStrongText(): String {
    return "<b><strong>${this?: ""}</strong></b>"
}

fun String?.toStrongColorText(color: String): String {
    return "<b><strong><font color=\"$color\">${this?: ""}</font></strong></b>"
}

fun String?.removeSpecialCharacter() = this.toString().replace(Regex("[^A-Za-z0-9 ]"), "")

/**
 * Only a JSON object counts; a top-level array such as "[1,2]" makes JSONObject throw, so the
 * result is false.
 */
fun String.isValidJson(): Boolean {
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        return false
    }
    return true
}

/**
 * Format string with arguments
 */
fun String?.formatString(vararg args: Any?): String {
    // A null pattern gives an empty string; a bad pattern or mismatched arguments are logged and
    // the pattern comes back unformatted.
    if (this == null) return ""
    return try {
        String.format(this, *args)
    } catch (e: Exception) {
        DebugLog.logErrorMsg(e.message ?: "")
        this
    }
}

/** The call form of [formatString] with the pattern as first argument. */
@JvmName("formatStringOf")
fun formatString(format: String?, vararg args: Any?): String = format.formatString(*args)

fun String.highLightText(context: Context, searchText: String): CharSequence {
    return WordUtils.highlightText(context, searchText, this)
}

/**
 * Counts non-overlapping matches from the length that replace removes: "banana" with "an" gives (6
 * - 2) / 2 = 2. An empty search text returns 0, which also avoids dividing by zero.
 */
fun String.countTextInString(text: String): Int {
    return if (text.isEmpty()) 0 else (this.length - this.replace(text, "").length) / text.length
}

/**
 * Counts the items of a delimited list: separators plus one, unless the text ends with the
 * separator. So "a,b,c" gives 2 + 1 = 3, "a,b," gives 2, and an empty string gives 0.
 */
fun String.countItemByCharacter(char: String): Int {
    val numberItem = this.countTextInString(char)
    return numberItem + if (this.isNotEmpty() && (this.last() != char.firstOrNull())) 1 else 0
}

fun String?.equalsString(
    compareText: String?, ignoreCase: Boolean = false
): Boolean {
    // Null on either side is compared as an empty string, so null equals "".
    return (this ?: "").equals(compareText ?: "", ignoreCase)
}

fun String?.toHtmlHasArg(arg: String , isStrongText:Boolean = false):Spanned {
    return this?.formatString(if(isStrongText) WordUtils.addStrongText(arg) else arg).toHtml()
}

fun String?.toHtml():Spanned {
    return Html.fromHtml(WordUtils.decodeBOM(this ?: ""), Html.FROM_HTML_MODE_LEGACY)
}

fun String.subStringByRegex(regex: String, group: Int = 0): String? {
    return try {
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(this)
        // Only the first match is used; a bad regex or group index is logged and yields null.
        if (m.find()) m.group(group) else null
    } catch (e: Exception) {
        DebugLog.d("error", e.message ?: "")
        return null
    }
}

fun String.toDate(pattern: String):Date? {
    var formatPattern = pattern
    // For the ordinal "Do" token, the first ordinal day in the text, such as "3rd", is found and
    // looked up with DoDay.find. "Do" then becomes d followed by the quoted suffix from that
    // result, so the suffix is read as literal text. A missing or unknown ordinal returns null.
    if (pattern.contains("Do")) {
        val dayText = this.subStringByRegex("\\d{1,2}(st|nd|rd|th)") ?: return null
        val result= DoDay.find(dayText)?: return null
        formatPattern = formatPattern.replace("Do","d'${result.second.str}'")
    }
    // Below API level 26 the DateParser path without java.time is used. Otherwise a pattern with
    // time fields is parsed as a date-time, and a date-only pattern as a date at start of day.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) DateParser.convertStringToDate(this,formatPattern)
    else {
        if(DateParser.containsTimeFormat(formatPattern))
            DateParser.convertStringToLocalDateTime(this,formatPattern)?.let { DateTimeExtension.toDate(it) }
        else DateParser.convertStringToLocalDate(this,formatPattern)?.atStartOfDay()?.let { DateTimeExtension.toDate(it) }
    }
}

fun String.toDate(pattern: String, timezone: String): Date? {
    return DateParser.convertPatternToFormatString(this,pattern,timezone,pattern).toDate(pattern)
}

fun String.addSpaceToFirst(spaceCount:Int,isJoin:Boolean):String {
    var temp=""
    for(i in (1..spaceCount)) {
        temp += " "
    }
    return if(isJoin) temp.plus(this)
    else this
}

fun String?.safeSubString(start: Int, end: Int): String {
    return try {
        this?.substring(start,end) ?: ""
    }
    catch (e: Exception) {
        DebugLog.d("error", e.message?: "")
        ""
    }
}

fun String?.validPhoneNumber(): Boolean {
    // Allows an optional plus sign and brackets around the first three digits, then three digits,
    // then four to six digits, with at most one dash, whitespace or dot between groups. For
    // example "(555) 123-4567" matches, while null is tested as empty and fails.
    val expression = "^[\\+]?[(]?[0-9]{3}[)]?[-\\s\\.]?[0-9]{3}[-\\s\\.]?[0-9]{4,6}$"
    val pattern: Pattern = Pattern.compile(expression)
    val matcher: Matcher = pattern.matcher(this?: "")
    return matcher.matches()
}

fun String?.validEmail():Boolean {
    return NumberUtil.isValidMail(this?: "")
}

fun String.htmlToPdf(pathFile: String) {
    Util.callMethodSafe {
        HtmlConverter.convertToPdf(this, FileOutputStream(pathFile))
    }
}

fun String.removeAllSpace() = this.replace("\\s".toRegex(), "")

fun String.msgConvoFormat(): String {
    // EmojiParser runs first, then the ignore_trans and paragraph tags are stripped, then hashtag
    // tokens go through WordUtils.replaceWithPattern. Newlines become <br> last, for HTML display.
    val text = WordUtils.removeTags(
        EmojiParser.parseToUnicode(this),
        arrayListOf("<ignore_trans>", "</ignore_trans>", "<p>", "</p>"), ""
    )
    return WordUtils.replaceWithPattern("#[^\\s]+", text)
        .replace("\n", "<br>")
}

fun String?.getHostUrl(): String {
    return try {
        // A null or malformed URL is logged and gives an empty string, as does a URL without a
        // host.
        URL(this).host.orEmpty()
    } catch (t: Throwable) {
        DebugLog.logErrorMsg(t.message)
        ""
    }
}

fun String.spanUnderLine(): Spanned {
    val content = SpannableString(this)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    return content
}

infix fun String?.ifBlankOrNull(defaultValue: String) = if(this.isNullOrBlank()) defaultValue else this

fun String?.uppercaseFirstAndLowercaseAll():String? {
    return this?.lowercase()?.upperCaseFirstCharacter()
}

fun String?.removeHtmlTags():String? {
    return try {
        // Unlike removeHtmlTag, a parse failure returns null rather than the input.
        Jsoup.parse(this).text()
    } catch (t: Throwable) {
        DebugLog.logErrorMsg(t.message)
        null
    }
}

fun String?.addHtmlTextWithColor(color: String): String {
    return "<font color=\"$color\">${this}</font>"
}

fun String?.takeIf(condition: Boolean): String? {
    // Returns an empty string, not null, when the condition is false, and the receiver otherwise.
    return if (!condition) ""
    else this
}
