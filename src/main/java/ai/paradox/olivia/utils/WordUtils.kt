/*
 * A stateless set of helpers for Android UI text. It formats relative times and durations, builds
 * HTML fragments and styled spans, looks up string resources by name, derives initials and names,
 * and picks viewer or base URLs. Most methods stand alone, but some call each other in chains. The
 * relative-time path runs from showTime to getDiffMonths and getDiffYears, which use getCalendar.
 * The link path runs from the showLink methods to removeUnderlines, which puts a
 * URLSpanNoUnderline in place of each URLSpan. The HTML path runs from linkHrefTextView to
 * addStrongColorText and fromHtml, which calls decodeBOM. The only state kept between calls is the
 * cursor position held inside the watcher that setCapitalizeTextWatcher installs.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Account
import ai.paradox.olivia.common.enums.TraitifyReportLanguage
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.getHexColorString
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isALink
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.EnvironmentObject

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.text.method.LinkMovementMethod

import com.google.common.base.CaseFormat

import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlin.math.min

import org.apache.commons.lang.StringUtils

object WordUtils {

    /**
     * Form-encodes the text as UTF-8 so it can sit inside a query parameter. A null input encodes
     * as an empty string, and if encoding throws, the raw text (or an empty string) is returned
     * unencoded.
     */
    private fun encodeUrl(url: String?): String {
        return try {
            URLEncoder.encode(url.orEmpty(), StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            url.orEmpty()
        }
    }

    /**
     * Returns the URL's authority, which keeps any port: a URL with host h and port 8080 yields
     * "h:8080". A null or malformed URL makes the URL constructor throw; that error is logged and
     * an empty string is returned.
     */
    fun getHostFromUrl(url: String?): String {
        var result: String = ""
        try {
            result = URL(url).authority.orEmpty()
        } catch (throwable: Throwable) {
            DebugLog.logErrorMsg(throwable.message)
        }
        return result
    }

    // ***************** string validate  ******************** */
    fun stringValueFromList(context: Context?, list: List<String>?): String {
        // A null list counts as size 0, so null and empty lists both fall through to the localized
        // "no locations" text.
        val listSize = list?.size ?: 0
        return if (listSize > 0) {
            // Sorts in natural String order, which is case-sensitive, and joins with " ," (a space
            // before the comma), not ", ".
            val listSort = list?.sortedBy { it }
            join(listSort, " ,")
        } else {
            context.string(R.string.no_locations)
        }
    }

    fun stringExistString(string: String?, strCompare: String?): Boolean {
        // True when either string contains the other. A null side is treated as an empty string,
        // and every string contains the empty string. So (null, "abc") gives true through the
        // second test, while (null, null) gives false because both safe calls yield null.
        return string?.contains(strCompare.orEmpty()) == true || (strCompare?.contains(string.orEmpty()) == true)
    }

    fun replaceBreakChar(str: String): String {
        return str.replace("\n", "")
    }

    /**
     * Keeps the text after the last underscore and strips square brackets, e.g. "[user_123]"
     * splits into "[user" and "123]", and the result is "123".
     */
    fun removePrefixUser(prefixString: String): String {
        val list = prefixString.split("_")
        if (list.isNotEmpty()) return list[list.size - 1].replace("[", "")
            .replace("]", "")
        return prefixString.replace("[", "")
            .replace("]", "")
    }

    /**
     * When JsonUtil yields an array, each element's string value is followed by a newline.
     * Elements whose asString throws, such as nested objects, are skipped silently. Otherwise the
     * input's toString() is returned, or an empty string for null.
     */
    fun getStringFromAny(any: Any?): String {
        val jsonArray = JsonUtil.convertStringToJsonArray(any)
        var result = ""
        return if (jsonArray != null) {
            for (jsonElement in jsonArray) {
                try {
                    result += jsonElement.asString + "\n"
                } catch (_: Exception) {
                }
            }
            result
        } else any?.toString() ?: ""
    }

    fun linkGenerator(fileUrl: String?): String? {
        var result: String? = fileUrl
        // The suffix is the text after the last dot of the file name, or the whole name if it has
        // no dot. The branches use contains, so their order decides which branch wins.
        val childSuffix = FileUtil.getFileNameFromPath(fileUrl).split(".").last()
        result = when {
            // HTML and text files are returned unchanged so they can be loaded directly.
            childSuffix.contains(FileExtension.HTML.value) || childSuffix.contains(
                FileExtension.TXT.value
            ) -> {
                fileUrl ?: ""
            }
            // PDF, CSV and Pages files go to an embedded document-viewer URL, with the source URL
            // form-encoded as a query parameter.
            childSuffix.contains(FileExtension.PDF.value) ||
                childSuffix.contains(FileExtension.TXT.value) ||
                childSuffix.contains(FileExtension.CSV.value) ||
                childSuffix.contains(FileExtension.PAGES.value) -> {
                "https://docs.google.com/viewer?embedded=true&url=${
                    encodeUrl(fileUrl)
                }"
            }
            else -> "https://view.officeapps.live.com/op/embed.aspx?src=${
                encodeUrl(fileUrl)
            }"
        }
        return result
    }

    fun getSymbolCurrency(context: Context?, key: String?, isGetFullCode: Boolean = false): String {
        // The fallback is "USD" when the ISO code is requested and "$" when the symbol is
        // requested. It is returned for an empty key, a key missing from currency.json, a missing
        // field, or any read error.
        val defaultCurrency = if (isGetFullCode) "USD" else "$"
        var value = defaultCurrency
        if (StringUtils.isNotEmpty(key)) {
            try {
                val jObjCurrency =
                    JsonUtil.getJsonFromAsset(context, "currency.json")
                if (jObjCurrency?.has(key) == true) {
                    // Each key in the asset maps to an object with a "code" field and a "symbol"
                    // field. isGetFullCode picks which one is read.
                    val objContent = jObjCurrency.get(key).asJsonObject
                    value = objContent.getString(if (isGetFullCode) "code" else "symbol")
                        ?: defaultCurrency
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
            }
        }
        return value
    }

    fun camelToKebabCase(string: String?): String {
        if (string == null) return ""

        // Converts from lower_underscore to lowerCamel, then lowercases everything and turns
        // spaces into hyphens. The net effect is that underscores vanish and spaces become
        // hyphens: "hello world_x" becomes "hello worldX", then "hello worldx", then
        // "hello-worldx".
        return CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, string).lowercase().replace(" ", "-")
    }

    fun showStringOrStrings(size: Int?, text: String?, texts: String?): String {
        // A count of 0, 1 or null uses the singular text. Larger counts use the plural text.
        return if ((size ?: 0) <= 1) "$size $text"
        else "$size $texts"
    }

    fun decodeBOM(url: String): String {
        // Removes every U+FEFF byte-order mark, including marks in the middle of the text, not
        // just a leading one.
        return url.replace("\uFEFF", "")
    }

    /*
      * Inserts a space before each uppercase letter and capitalizes the result
     */

    fun splitWordFromString(string: String): String {
        // The zero-width lookahead splits just before each uppercase letter and keeps the letter:
        // "firstName" becomes ["first", "Name"], which joins and capitalizes to "First Name".
        val words: List<String> = string.split("(?=\\p{Lu})".toRegex())
        return capitalize(join(words, " "))
    }

    fun setErrorTextView(
        context: Context?,
        textView: TextView?,
        stringError: String,
        icon: Int,
        colorText: Int = R.color.colorRed
    ) {
        // Nothing changes when context is null. Otherwise the text color is set and the view's
        // text is replaced by the icon-plus-message span from Util.getFilterWithIcon.
        val spBuilder = SpannableStringBuilder()
        context?.let {
            textView?.setTextColor(it.color(colorText))
            spBuilder.append(Util.getFilterWithIcon(context = it, stringError, icon))
            textView?.text = spBuilder
        }
    }

    fun asteriskString(stringText: String?, isSet: Boolean): SpannableStringBuilder {
        val spBuilder = SpannableStringBuilder()
        // Null or empty text yields an empty builder, even when isSet is true, so no lone asterisk
        // is ever shown.
        if (stringText?.isNotEmpty() == true) {
            spBuilder.append(stringText)
            if (isSet) {
                val start = spBuilder.length
                spBuilder.append("*")
                val end = spBuilder.length
                // The span is exclusive at both ends, so text appended after the asterisk later
                // does not turn red.
                spBuilder.setSpan(
                    ForegroundColorSpan(Color.RED), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spBuilder
    }

    /**
     * Method to get Month different between 2 dates
     *
     * @param first first date
     * @param last  last date
     * @return number month is different between 2 dates
     */
    private fun getDiffMonths(first: Date?, last: Date?): Int {
        val a = GregorianCalendar().apply {
            time = first
        }
        val b = GregorianCalendar().apply {
            time = last
        }
        // Counts only calendar months and ignores the day of the month. Calendar.MONTH is
        // zero-based, so from November (10) of one year to February (1) of the next gives 12 + 1 -
        // 10 = 3.
        val diff = (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12
        return diff + b.get(Calendar.MONTH) - a.get(Calendar.MONTH)
    }

    /**
     * Calculate difference year between 2 dates
     *
     * @param first start time
     * @param last  end time
     * @return number year is different between 2 dates
     */
    private fun getDiffYears(first: Date?, last: Date?): Int {
        val a = first?.let { getCalendar(it) }
        val b = last?.let { getCalendar(it) }
        // Takes the calendar-year difference, treating a null date's year as 0. It then subtracts
        // one when the start's day-of-year is later than the end's, because a full year has not
        // yet passed.
        var diff = b?.get(Calendar.YEAR)?.minus(a?.get(Calendar.YEAR) ?: 0) ?: 0
        if (a?.get(Calendar.DAY_OF_YEAR) ?: 0 > b?.get(Calendar.DAY_OF_YEAR) ?: 0) {
            diff--
        }
        return diff
    }

    /**
     * Create new calendar and set to date - fault locale US
     *
     * @param date date want  handle
     * @return instance of calendar
     */
    private fun getCalendar(date: Date): Calendar {
        // The US locale fixes the week rules the calendar uses. Only YEAR, MONTH and DAY_OF_YEAR
        // are read from it here.
        val cal = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }

    /**
     * Method to get string difference time between 2 dates
     *
     * @param d1 first date
     * @param d2 last date
     * @return string difference time between 2 dates
     */
    fun showTime(context: Context?, d1: Date, d2: Date): String {
        // All three counts come from the same millisecond difference and are truncated toward
        // zero: 150 minutes gives minutes 150, hours 2 and days 0.
        val minutes =
            TimeUnit.MINUTES.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        val hours =
            TimeUnit.HOURS.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        val days =
            TimeUnit.DAYS.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        // Months and years come from calendar fields, not elapsed milliseconds, so they are used
        // only once at least 29 whole days have passed.
        val months = getDiffMonths(d1, d2)
        val years = getDiffYears(d1, d2)
        return if (days <= 0) {
            when {
                // Up to 119 minutes hours is at most 1. Below 60 minutes the text depends on the
                // minute count: "seconds ago" for 0, "a minute ago" for 1, and "N minutes ago" for
                // more. From 60 to 119 minutes the text is the fixed "an hour ago".
                hours <= 1 -> {
                    if (minutes < 60) {
                        when {
                            minutes > 1 -> {
                                context.string(
                                    R.string.s_minutes_ago
                                ).formatString(minutes)
                            }
                            minutes == 1L -> {
                                context.string(
                                    R.string.a_minute_ago
                                )
                            }
                            else -> {
                                context.string(
                                    R.string.a_few_seconds_ago
                                )
                            }
                        }
                    } else {
                        context.string(R.string.a_hour_ago)
                    }
                }
                else -> {
                    context.string(R.string.s_hours_ago).formatString(
                        hours
                    )
                }
            }
        } else if (days < 29) {
            if (days > 1) {
                context.string(R.string.s_days_ago).formatString(
                    days
                )
            } else {
                context.string(R.string.a_day_ago)
            }
        } else if (months <= 11) {
            if (months > 1) {
                context.string(R.string.s_months_ago).formatString(
                    months
                )
            } else {
                context.string(R.string.a_month_ago)
            }
        } else {
            if (years > 1) {
                context.string(R.string.s_years_ago).formatString(
                    years
                )
            } else {
                context.string(R.string.a_year_ago)
            }
        }
    }

    /**
     * Uses the same minute and hour wording as showTime, but stops using relative text after 10
     * hours. Anything later, including any difference of one day or more, shows d1 formatted by
     * DateParser.convertDateToEEEEMMd. A null result becomes an empty string.
     */
    fun showTimeLastSaved(context: Context?, d1: Date, d2: Date): String {
        val minutes =
            TimeUnit.MINUTES.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        val hours =
            TimeUnit.HOURS.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        val days =
            TimeUnit.DAYS.convert(d2.time - d1.time, TimeUnit.MILLISECONDS)
        return (if (days <= 0) {

            when {
                hours <= 1 -> {
                    if (minutes < 60) {
                        when {
                            minutes > 1 -> {
                                context.string(
                                    R.string.s_minutes_ago
                                ).formatString(minutes)
                            }
                            minutes == 1L -> {
                                context.string(
                                    R.string.a_minute_ago
                                )
                            }
                            else -> {
                                context.string(
                                    R.string.a_few_seconds_ago
                                )
                            }
                        }
                    } else {
                        context?.getString(R.string.a_hour_ago)
                    }
                }
                hours <= 10 -> {
                    context.string(R.string.s_hours_ago).formatString(
                        hours
                    )
                }
                else -> {
                    DateParser.convertDateToEEEEMMd(context, d1)
                }
            }
        } else {
            DateParser.convertDateToEEEEMMd(context, d1)
        }) ?: ""
    }

    /**
     * Wraps each regex match in bold HTML with a fixed font color. A match that already contains
     * that color code is left alone, so text that is already highlighted is not wrapped again.
     * String.replace replaces every occurrence of the matched text in the result, not only the one
     * found at this match position.
     */
    fun replaceWithPattern(patternStr: String, textReplace: String): String {
        val pattern = Pattern.compile(patternStr)
        val matcher = pattern.matcher(textReplace)
        var result = textReplace
        while (matcher.find()) {
            val matchText = matcher.group()
            if (!matchText.contains("#25C9D0", true)) {
                result = result.replace(
                    matchText,
                    "<b><font color=\"#25C9D0\">$matchText</font></b>"
                )
            }
        }
        return result
    }

    fun durationString(
        context: Context?,
        duration: Int?,
        isAndConnectChar: Boolean = true,
        isShortMinute: Boolean = true,
    ): String {
        // Splits a minute count into hours and minutes: 135 gives hour 2 and minute 15.
        val hour = (duration ?: 0) / 60
        val minute = (duration ?: 0) % 60
        // The singular hour label is used for 0 or 1 hour. The plural label is used only above 1.
        val titleHour = if (hour > 1) {
            context?.getString(R.string.hours)
        } else {
            context?.getString(R.string.hour)
        }
        val titleMinute = if (isShortMinute) {
            context.string(R.string.min)
        } else {
            // With the long form, 0 or 1 minute takes the singular word. With the short form there
            // is always the abbreviated "min" resource.
            context.string(if (minute <= 1) R.string.minute else R.string.minutes)
        }
        // isAndConnectChar true joins the parts with just a space, e.g. "2 hours 15 min". False
        // inserts a comma, e.g. "2 hours, 15 min". A whole number of hours drops the minute part,
        // and under an hour drops the hour part.
        val gap = if (isAndConnectChar) "" else ","
        return if (hour <= 0) "$minute $titleMinute"
        else if (minute <= 0) "$hour $titleHour"
        else "$hour $titleHour$gap $minute $titleMinute"
    }

    /**
     * @param shortHand minutes -> min
     */
    fun hourFormat(
        context: Context?,
        minutes: Int,
        shortHand: Boolean = true,
        useComma: Boolean = true
    ): String {
        val hours = minutes / 60
        val remainderMinutes = minutes % 60
        val minutesStringRes: Int = if (shortHand) {
            R.string.min
        } else {
            // Plural selection goes through nGetTextId, so only exactly 1 is singular and 0
            // minutes takes the plural word.
            nGetTextId(R.string.minute, R.string.minutes, remainderMinutes)
        }
        val hoursString: Int = nGetTextId(R.string.hour_hour, R.string.hour_hours, hours)
        val timeMinuteDetail =
            remainderMinutes.toString() + " " + context.string(minutesStringRes)
        // The hour resource is a format string that receives the hour count itself. The minute
        // text is built by plain concatenation instead.
        val timeHourDetail = context.string(hoursString).formatString(hours)
        val delimiter = if (useComma) ", " else " "
        // 75 minutes gives "<1 hour>, 15 <min>". 120 gives only the hour part, and 45 gives only
        // the minute part. When hours is 0, the minute part is shown even if it is 0.
        return if (hours > 0) {
            if (remainderMinutes > 0) {
                listOf(timeHourDetail, timeMinuteDetail).joinToString(delimiter)
            } else {
                timeHourDetail
            }
        } else {
            timeMinuteDetail
        }
    }

    fun ssoURL(environmentObject: EnvironmentObject?): String {
        // An explicit SSO URL on the environment takes priority. The table below is used only when
        // that URL is null or empty.
        var url = environmentObject?.urlSSO.orEmpty()
        if (url.isEmpty()) {
            url = when (environmentObject?.id) {
                // Production has two possible base URLs, chosen by EnvironmentUtil's flavor
                // checks. If neither check matches, the result is an empty string.
                AppParams.Environment.PROD.ordinal -> {
                    when {
                        EnvironmentUtil.isParadox() -> "https://prod-a.example/"
                        EnvironmentUtil.isRegis() -> "https://prod-b.example/"
                        else -> ""
                    }
                }
                AppParams.Environment.STG.ordinal -> "https://stg.app.example/"
                AppParams.Environment.DEV.ordinal -> "https://dev.app.example/"
                AppParams.Environment.MCHIRE.ordinal -> "https://www.client-one.example/"
                AppParams.Environment.MCHIRE_STG.ordinal -> "https://stg.client-one.example/"
                AppParams.Environment.TEST.ordinal -> "https://test.app.example/"
                // The local environment uses its media base URL with a trailing slash added. Any
                // unknown id, or a null environment, yields an empty string.
                AppParams.Environment.LOCAL.ordinal -> (environmentObject?.amazonUrl ?: "") + "/"
                AppParams.Environment.FEDEX_STG.ordinal -> "https://stg.client-two.example/"
                else -> ""
            }
        }

        return url
    }

    fun getStringResourceByNameKey(context: Context?, aString: String?): String {
        try {
            // Input that converts to a non-zero number is returned as is, because numbers are not
            // resource names. A null input is returned as an empty string.
            if (NumberUtil.convertLongSafe(aString) != 0L || aString == null) {
                return aString.orEmpty()
            }
            val defType = "string"
            // Resource names are built by lowercasing and turning spaces into underscores: "Not
            // Started" becomes "not_started". getIdentifier returns 0 when there is no such
            // resource, and the original text is returned then.
            val prefix = aString.replace(" ", "_").lowercase()
            val packageName = context?.packageName
            val resId = context?.resources?.getIdentifier(prefix, defType, packageName)
            return if (resId != 0) {
                context.string(resId)
            } else {
                return aString
            }
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message.orEmpty())
        }
        return aString.orEmpty()
    }

    fun getStringResourceByNameInterview(context: Context?, aString: String): String {
        try {
            if (NumberUtil.convertLongSafe(aString) != 0L) {
                return aString
            }
            val packageName = context?.packageName
            // Spaces first become underscores, but the regex that follows also removes the
            // underscores because they are not alphanumeric. So "Work History!" becomes
            // "workhistory".
            var prefix = aString.replace(" ", "_").replace("[^A-Za-z0-9]+".toRegex(), "")
                .lowercase()
            var resId = context?.resources?.getIdentifier(prefix, "string", packageName)
            // No resource found: retry without the last character
            if (resId == null || resId == 0) {
                // If the first lookup fails, it is retried once without the last character, e.g. a
                // name with a trailing plural letter. If both lookups fail, the original text is
                // returned.
                prefix = prefix.substring(0, prefix.length - 1)
            }
            resId = context?.resources?.getIdentifier(prefix, "string", packageName)
            if (resId != 0) {
                return context.string(resId)
            }
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message.orEmpty())
        }
        return aString
    }


    fun getSortFolder(context: Context?, preferences: AppPreferences?): String {
        // The stored default menu key is mapped to a localized "view by" label. The containment
        // checks are case-insensitive and run in order: stage first, then job, then locations.
        var defaultValue = preferences?.getDefaultMenuItem()?.keyString.orEmpty()
        when {
            defaultValue.contains(context.string(R.string.stage), true) -> {
                defaultValue = context.string(R.string.view_by_stage)
            }
            defaultValue.contains(context.string(R.string.job), true) -> {
                defaultValue = context.string(R.string.view_by_job)
            }
            defaultValue.contains(context.string(R.string.locations), true) -> {
                defaultValue = context.string(R.string.view_by_location)
            }
            else -> {
                // Any other key keeps only the trimmed text before its first hyphen, e.g. "Recent
                // - All" becomes "Recent".
                val result = defaultValue.split("-")
                if (result.isNotEmpty()) {
                    defaultValue = result[0].trim()
                }
            }
        }
        return defaultValue
    }

    fun getStringByIdName(context: Context?, idName: String): String {
        var result: String = ""
        context?.resources?.let { resources ->
            try {
                // getIdentifier returns 0 for an unknown name, and getString(0) then throws. This
                // makes the exception the signal to retry with a lowercased, underscored name, and
                // finally to fall back to the raw idName. A null context returns an empty string.
                result = resources.getString(
                    resources.getIdentifier(
                        idName,
                        "string",
                        context.packageName
                    )
                ) ?: ""
            } catch (e: Exception) {
                try {
                    val idNameNew = idName.replace(" ", "_").lowercase()
                    result = resources.getString(
                        resources.getIdentifier(
                            idNameNew,
                            "string",
                            context.packageName
                        )
                    ) ?: ""
                } catch (e: Exception) {
                    result = idName
                }
            }

        }
        return result
    }

    fun wordFirstCap(str: String?): String {
        if (str == null) return ""
        // Trims, splits on single spaces and drops trailing empty tokens. Empty tokens from double
        // spaces are skipped but still get the separator added by the word before them, so "hello
        // world" becomes "Hello World". Only the first letter of each word is changed.
        val words = str.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val rebuilder = StringBuilder()
        for (i in words.indices) {
            val word = words[i].trim { it <= ' ' }
            if (word.isEmpty()) {
                continue
            }
            rebuilder.append(Character.toUpperCase(word[0]))
            rebuilder.append(word.substring(1))
            if (i < words.size - 1) {
                rebuilder.append(' ')
            }
        }
        return rebuilder.toString()
    }

    fun capitalize(str: String?): String {
        if (str == null) return ""
        if (str.isNotEmpty()) {
            val first = str[0]
            // Title case is applied only to a lowercase first character. Uppercase, digits and
            // symbols are kept exactly.
            val newFirst = if (first.isLowerCase()) {
                first.titlecase(Locale.getDefault())
            } else {
                first.toString()
            }
            return newFirst + str.substring(1)
        }
        return str
    }

    fun setCapitalizeTextWatcher(editText: EditText?) {
        val textWatcher: TextWatcher = object : TextWatcher {
            // Records where the cursor should sit after the edit, which is the end of the inserted
            // text. The inner watcher reads it after setText resets the selection.
            var mStart = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mStart = start + count
            }

            override fun afterTextChanged(s: Editable) {
                // Capitalizes the whole field. When that changes the text, a one-shot watcher is
                // added first, and then setText runs. setText fires that watcher, which restores
                // the cursor and removes itself. It also fires this outer watcher again, but by
                // then the text is already capitalized, so there is no loop.
                val camelString = capitalize(editText?.text?.toString())
                if (!camelString.equals(editText?.text.toString())) {
                    editText?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            editText.setSelectionSafe(mStart)
                            editText?.removeTextChangedListener(this)
                        }
                    })
                    editText?.setText(camelString)
                }
            }
        }
        editText?.addTextChangedListener(textWatcher)
    }

    /**
     * Change style for string is search
     */
    fun highlightText(
        context: Context?,
        search: String?,
        originalText: String,
        bold: Boolean = true
    ): CharSequence {
        // An empty or null search returns the text unstyled.
        if (search == null || search.equals("", true)) {
            return originalText
        }
        // Ignore case and accents
        val normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .lowercase()
        var start = normalizedText.indexOf(search)
        if (start < 0) {
            return originalText
        } else {
            val highlighted = SpannableString(originalText)
            while (start >= 0) {
                // Offsets found in the normalized copy are applied to the original text. They are
                // clamped to its length because NFD decomposition can change the length of the
                // text.
                val spanStart = min(start, originalText.length)
                val spanEnd = min(start + search.length, originalText.length)
                context?.let {
                    // With a null context no spans are applied, but the loop still advances
                    // through every match.
                    val typeface = Typeface.createFromAsset(
                        it.assets,
                        if (bold) "fonts/OpenSans-Bold.ttf" else "fonts/OpenSans-Regular.ttf"
                    )

                    highlighted.setSpan(
                        CustomTypefaceSpan("", typeface), spanStart, spanEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    highlighted.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, 0)
                    highlighted.setSpan(
                        ForegroundColorSpan(it.color(R.color.colorBorderInterview)),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The next search starts at the end of this match, so matches never overlap.
                start = normalizedText.indexOf(search, spanEnd)

            }
            return highlighted
        }
    }

    /**
     * Change style for string is search
     */
    fun highlightText(
        context: Context?,
        search: String?,
        originalText: String?,
        color: Int
    ): CharSequence {
        if (search == null || search.equals("", true)) {
            return originalText ?: ""
        }
        // Ignore case and accents
        val normalizedText = Normalizer.normalize(originalText.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .lowercase()
        var start = normalizedText.indexOf(search)
        if (start < 0) {
            // No match returns the original text, or an empty string for null, with no spans.
            return if (originalText == null) ""
            else originalText as CharSequence
        } else {
            val highlighted = SpannableString(originalText)
            while (start >= 0) {
                // When a match is found, the original text is non-null, because a null input
                // normalizes to an empty string in which a non-empty search cannot occur.
                val spanStart = min(start, originalText?.length ?: 0)
                val spanEnd = min(start + search.length, originalText?.length ?: 0)
                context?.let {
                    val typeface = Typeface.createFromAsset(
                        it.assets,
                        "fonts/OpenSans-Bold.ttf"
                    )

                    highlighted.setSpan(
                        CustomTypefaceSpan("", typeface), spanStart, spanEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    highlighted.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, 0)
                    highlighted.setSpan(
                        ForegroundColorSpan(it.color(color)),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                start = normalizedText.indexOf(search, spanEnd)

            }
            return highlighted
        }
    }

    /**
     * Applies the bold font and a fixed color for each non-empty search term, all into one
     * SpannableString. Later terms add spans on top of earlier ones instead of replacing them.
     * Unlike the single-term overloads, no StyleSpan is added here.
     */
    fun highlightText(
        context: Context?,
        searchs: List<String?>,
        originalText: String,
    ): CharSequence {
        val highlighted = SpannableString(originalText)
        for (search in searchs) {
            if (search == null || search.equals("", true)) {
                continue
            }
            // Ignore case and accents
            val originalWithoutAccent = Normalizer.normalize(originalText, Normalizer.Form.NFD)
            val normalizedText = originalWithoutAccent.replace(
                "\\p{InCombiningDiacriticalMarks}+".toRegex(),
                ""
            ).lowercase()
            var start = normalizedText.indexOf(search)
            if (start < 0) {
                continue
            } else {
                while (start >= 0) {
                    val spanStart = min(start, originalText.length)
                    val spanEnd = min(start + search.length, originalText.length)
                    context?.let {
                        val typeface = Typeface.createFromAsset(
                            it.assets,
                            "fonts/OpenSans-Bold.ttf"
                        )

                        highlighted.setSpan(
                            CustomTypefaceSpan("", typeface),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        highlighted.setSpan(
                            ForegroundColorSpan(it.color(R.color.colorTurquoise)),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    start = normalizedText.indexOf(search, spanEnd)

                }
            }
        }
        return highlighted
    }

    fun getFirstCharString(string: String?): String {
        // These two placeholder names have no initials, so an empty string is returned for them.
        if (string?.equals("Unknown Candidate", true) == true || string?.equals("Unknown Employee", true) == true) {
            return ""
        }
        // Runs of whitespace collapse to one space, so "Ann   Lee" gives "AL". Leading whitespace
        // leaves an empty first token, and any empty token makes the whole result empty.
        val cleanedString = string?.replace("\\s+".toRegex(), " ")
        val stringArray = cleanedString?.split(" ")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val builder = StringBuilder()
        if (stringArray != null) {
            // One word gives one initial and two words give two, so "Ann Lee" becomes "AL". With
            // three or more words only the first two are used: "Ann Marie Lee" becomes "AM".
            if (stringArray.size <= 2) {
                for (i in stringArray.indices) {
                    val name: String = stringArray[i]
                    if (name.isEmpty()) {
                        return ""
                    }
                    builder.append(name.substring(0, 1))
                    if (builder.length == 2) break
                }
            } else {
                if (stringArray[0].isNotEmpty()) {
                    builder.append(stringArray[0].substring(0, 1))
                }
                if (stringArray[1].isNotEmpty()) {
                    builder.append(stringArray[1].substring(0, 1))
                }
            }
        } else {
            return ""
        }
        return builder.toString().uppercase()
    }

    /**
     * Takes the first letter of every word with no limit, so "Ann Marie Lee" becomes "AML". A
     * leading space or an empty input makes the result an empty string.
     */
    fun getFirstCharOfString(string: String?): String {
        if (string == null) {
            return ""
        }
        val cleanedString = string.replace("\\s+".toRegex(), " ")
        val stringArray = cleanedString.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        val builder = StringBuilder()
        for (name in stringArray) {
            if (name.isEmpty()) {
                return ""
            }
            builder.append(name.substring(0, 1))
        }
        return builder.toString().uppercase()
    }

    fun showLinkWebOnText(context: Context?, view: TextView) {
        // Only email addresses are linked, with a mailto: scheme. Linkify replaces the view's text
        // with a Spannable, which the check below relies on.
        Linkify.addLinks(view, Patterns.EMAIL_ADDRESS, "mailto:")
        if (Util.isNotNull(context)) view.setLinkTextColor(context.color(R.color.colorBorderInterview))
        var spannable: Spannable? = null
        try {
            val aSpan = view.text
            if (aSpan is Spannable) spannable = aSpan
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message.orEmpty())
        }
        // The underline is removed only after the links exist, because removeUnderlines swaps the
        // URLSpans that Linkify created.
        if (null != spannable) {
            removeUnderlines(spannable)
        }
    }

    fun linkHrefTextView(text: String?, textView: TextView?, color: String) {
        // The anchor has an empty href, so it renders as link-styled bold colored text and opens
        // no address.
        textView?.text = fromHtml(
            addStrongColorText("<a href=\"\" style=\"color: $color}\">$text</a>", color)
        )
    }

    fun showLinkEmailPhoneOnText(context: Context?, view: TextView) {
        // Links web URLs, the platform's phone number patterns, the app's US phone regex with a
        // tel: scheme, and emails. All of them get the same link color and lose their underline.
        Linkify.addLinks(view, Linkify.WEB_URLS)
        Linkify.addLinks(view, Linkify.PHONE_NUMBERS)
        Linkify.addLinks(view,
            Pattern.compile(AppParams.CommonRegexp.US_PHONE.value, Pattern.CASE_INSENSITIVE),
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter);
        Linkify.addLinks(view, Patterns.EMAIL_ADDRESS, "mailto:")
        if (Util.isNotNull(context)) view.setLinkTextColor(context.color(R.color.colorBorderInterview))
        var spannable: Spannable? = null
        try {
            val aSpan = view.text
            if (aSpan is Spannable) spannable = aSpan
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message.orEmpty())
        }
        if (null != spannable) {
            removeUnderlines(spannable)
        }
    }

    /**
     * Each URLSpan is removed and a URLSpanNoUnderline is set over the same range with the same
     * URL. The link keeps working but draws without an underline.
     */
    private fun removeUnderlines(p_Text: Spannable) {
        val spans = p_Text.getSpans(0, p_Text.length, URLSpan::class.java)
        for (span in spans) {
            val start = p_Text.getSpanStart(span)
            val end = p_Text.getSpanEnd(span)
            p_Text.removeSpan(span)
            val urlSpanNoUnderline = URLSpanNoUnderline(span.url)
            p_Text.setSpan(urlSpanNoUnderline, start, end, 0)
        }
    }

    /**
     * Absolute URLs, which start with "http", are returned untouched. A relative path has one
     * leading slash removed and is appended to the environment's media base URL: "/img/a.png"
     * becomes base + "img/a.png".
     */
    fun urlMedia(url: String?): String {
        if (url == null) return ""
        if (url.startsWith("http")) {
            return url
        }
        var path = url
        if (url.startsWith("/", true)) {
            path = url.substring(1, url.length)
        }
        return MyApplication.environmentObject.amazonUrl + path
    }

    /**
     * Draws like a normal URLSpan, including the link color from the parent class, then turns off
     * the underline.
     */
    class URLSpanNoUnderline(p_Url: String) : URLSpan(p_Url) {
        override fun updateDrawState(p_DrawState: TextPaint) {
            super.updateDrawState(p_DrawState)
            p_DrawState.isUnderlineText = false
        }
    }

    /**
     * Finds the first index of substr in str. After a mismatch, it does not restart; it falls back
     * to the longest prefix of substr that ends at the current character. For "aab" and "ab": i=0
     * matches 1 character, i=1 fails and falls back to the prefix "a", and i=2 completes the
     * match, so it returns 2 - 2 + 1 = 1. An empty substr or no match gives -1.
     */
    fun subStringIndex(str: String, substr: String): Int {
        val strLength = str.length
        val substrLength = substr.length
        if (substrLength >= 1) {
            var matchingIndex = 0
            for (i in 0 until strLength) {
                if (str[i] == substr[matchingIndex]) {
                    if ((++matchingIndex) == substrLength) {
                        // full length of substring matched
                        // return beginning of the match
                        return i - substrLength + 1
                    }
                } else {
                    // Tries prefix lengths from the current match length down to 1. Each test
                    // checks that the last k characters of str ending at i equal substr's first k
                    // characters, and 0 is used when none do.
                    matchingIndex = (matchingIndex downTo 1).firstOrNull { k ->
                        str.regionMatches(i - k + 1, substr, 0, k)
                    } ?: 0
                }
            }
        }
        return -1;
    }

    /**
     * Null or unparsable HTML yields an empty Spanned. Byte-order marks are stripped before
     * parsing, and API 24+ uses legacy mode so block tags keep their older spacing.
     */
    fun fromHtml(html: String?): Spanned {
        return try {
            if (html == null) return SpannableStringBuilder.valueOf("")
            val stringContent = decodeBOM(html)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(stringContent, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(stringContent)
            }
        } catch (e: Exception) {
            SpannableString("")
        }
    }

    fun getTextFromStrongTag(html: String, isDownload: Boolean = false): String {
        val color = if (isDownload) "#555555" else "#25C9D0"
        // The non-greedy group turns each <strong>…</strong> pair into a separate colored bold
        // span. $1 carries the inner text, and the color depends on isDownload.
        return html.replace(Regex("<strong>(.*?)</strong>"), "<font color=\"$color\"><b>$1</b></font>")
    }

    fun setSelected(editText: EditText?, string: String?) {
        editText?.setText(string.orEmpty())
        // Puts the cursor at the end of the new text, using the field's length after setText.
        editText?.let { it.setSelectionSafe(it.length()) }
    }

    /**
     * "Mary Ann Lee" gives "Mary". A single word is returned whole, and null gives an empty
     * string.
     */
    fun getFirstName(name: String?): String {
        if (name == null) return ""
        val values = name.split(" ")
        return if (values.size > 1) {
            values[0]
        } else name
    }

    /**
     * Everything after the first space: "Mary Ann Lee" gives "Ann Lee". A single word gives an
     * empty string, because split always yields at least one element and that element is removed.
     */
    fun getLastName(name: String?): String {
        if (name == null) return ""
        val values = name.split(" ").toMutableList()
        return if (values.isNotEmpty()) {
            values.removeAt(0)
            values.joinToString(" ")
        } else name
    }

    fun addStrongText(text: String?): String {
        return "<b><strong>" + (text ?: "") + "</strong></b>"
    }

    private fun addStrongColorText(text: String?, color: String?): String {
        return "<b><strong><font color=\"$color\">" + (text ?: "") + "</font></strong></b>"
    }

    fun addLinkText(link: String): String {
        return "<a>" + link + "</a>"
    }

    fun addHighLightText(text: String?): String {
        return "<font color=\"#25C9D0\">" + (text
            ?: "") + "</font>"
    }

    /**
     * A null list gives an empty string. Otherwise the elements are joined with the separator
     * placed only between them.
     */
    fun join(list: List<String>?, separator: String): String {
        list ?: return ""
        return StringUtils.join(list, separator)
    }

    fun joinLong(list: List<Long>?, separator: String): String {
        list ?: return ""
        return StringUtils.join(list, separator)
    }

    /**
     * Each tag is replaced as literal text, not as a regex, in list order. A later tag can match
     * text produced by an earlier replacement.
     */
    fun removeTags(textReplace: String, tags: ArrayList<String>, tagPlace: String): String {
        var result = textReplace
        tags.forEach { tag ->
            result = result.replace(tag, tagPlace)
        }
        return result
    }

    fun matchPattern(value: String, pattern: String): Boolean {
        return try {
            // The whole value must match the pattern, ignoring case. An invalid pattern is logged
            // and counts as a match.
            val expression = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
            val matcher = expression.matcher(value)
            matcher.matches()
        } catch (e: PatternSyntaxException) {
            DebugLog.d("PATTERN_SYNTAX_ERROR", e.message.orEmpty())
            true
        }
    }

    fun getTelPhoneText(context: Context?, defineName: String?, callingCode: String?): CharSequence {
        // The calling code is appended after a space in the color returned by ImageUtil.getColor.
        // A null name or code is printed as the text "null".
        val customeCode: String =
            defineName + "<font color=" + ImageUtil.getColor(
                context,
                R.color.colorNoChat
            ) + "> " + callingCode + "</font>"
        return fromHtml(customeCode)
    }

    fun convertListStringToList(value: String): List<String> {
        // Parses a list written like "['a', 'b']" into ["a", "b"]. Commas may be followed by any
        // whitespace, and single quotes are removed only when they surround an item. "[]" gives
        // one empty string.
        return value
            .removePrefix("[")
            .removeSuffix("]")
            .split(Regex(",\\s*"))
            .map { it.removeSurrounding("'") }
    }

    fun getFitBreakDownMulTextFromLocalKey(localKey: String): String? {
        // Returns a fixed label per report-language key. Any other key gives null.
        return when (localKey) {
            TraitifyReportLanguage.ENGLISH.key -> "Fit Breakdown"
            TraitifyReportLanguage.SPANISH.key -> "Desglose del ajuste"
            TraitifyReportLanguage.FRENCH.key -> "Répartition de l’adéquation"
            else ->  null
        }
    }

    fun getEmployeeTerm(
        context: Context?,
        employeeTerm: Int? = Account.EmployeeTerm.EMPLOYEE.id,
        count: Int = 1,
        caseTransform: Account.CaseTransform = Account.CaseTransform.CAPITAL,
        useArticles: Boolean = false
    ): String {
        // Builds a table from every employee-term id to every case transform, mapped to
        // transformed localized text. count picks the singular or plural resource, and useArticles
        // uses the article form instead. The table is rebuilt on each call.
        val employeeMap = Account.EmployeeTerm.values().associate { employeeTerm ->
            employeeTerm.id to Account.CaseTransform.values().associate { caseTransform ->
                caseTransform to caseTransform.getTransformText(
                    context.string(if (useArticles) {
                        employeeTerm.articlesId } else {
                        nGetTextId(employeeTerm.singularId, employeeTerm.pluralId, count)})
                )
            }
        }
        // An unknown or null term id falls back to the EMPLOYEE entry for the same case transform.
        return employeeMap[employeeTerm]?.get(caseTransform)
            ?: employeeMap[Account.EmployeeTerm.EMPLOYEE.id]?.get(caseTransform) ?: ""
    }

    fun nGetTextId(singularId: Int, pluralId: Int, count: Int): Int {
        // Only a count of exactly 1 is singular. 0 and negative counts use the plural id.
        return if (count == 1) singularId else pluralId
    }

    fun onWebViewDirectionalController(context: Context?, url: String?): Boolean {
        // Checked in order: a web link opens the browser, then mailto: sends mail, then tel:
        // dials. Returns true only when one of these handled the URL.
        when {
            url?.isALink() == true -> {
                ActivityUtil.callWebBrowser(context, url)
            }
            url?.contains("mailto:") == true -> {
                ActivityUtil.sendMail(context, url)
            }
            url?.contains("tel:") == true -> {
                ActivityUtil.callPhone(context, url)
            }
            else -> return false
        }
        return true
    }

    fun getHexString(context: Context?, colorResId: Int): String {
        return context.getHexColorString(colorResId)
    }

    fun setupNavigationTitle(
        textView: TextView?,
        textSub: String?,
        title: String? = null,
        callBack: (() -> Unit)? = null
    ) {
        // Nothing changes when there is no subtitle, so the current title stays as it is.
        if (textSub.isNullOrEmpty()) {
            return
        }

        // Get the first text of text view
        val titleText = title ?: textView?.text?.toString()?.split(" - ")?.firstOrNull() ?: ""

        // Merge the main string
        val mainStr = "$titleText - $textSub"

        // The styled range is everything except the subtitle: "Jobs - Austin" has 13 characters,
        // the subtitle has 6, so spans cover 0 to 7, which is "Jobs - ".
        val serviceAreaLength = mainStr.length
        val disableTextLength = textSub.length
        val spannableString = SpannableString(mainStr)
        Util.callMethodSafe({
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0,
                serviceAreaLength - disableTextLength, 0)
            spannableString.setSpan(ForegroundColorSpan(textView?.context.color(R.color.colorNoChat)), 0,
                serviceAreaLength - disableTextLength, 0)
            // The title part becomes clickable without an underline. LinkMovementMethod is needed,
            // because without it a ClickableSpan does not receive clicks.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callBack?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(clickableSpan, 0, serviceAreaLength - disableTextLength, 0)
            textView?.movementMethod = LinkMovementMethod.getInstance()
            textView?.setText(spannableString, TextView.BufferType.SPANNABLE)
        })
    }

    /**
     * Maps file types to their lowercase suffixes. Three entries share "csv", so looking up by
     * value is ambiguous for CSV.
     */
    enum class FileExtension(val value: String) {
        PNG("png"),
        JPEG("jpeg"),
        JPG("jpg"),
        DOC("doc"),
        TXT("txt"),
        PDF("pdf"),
        DOCX("docx"),
        HTML("html"),
        PAGES("pages"),
        CSV("csv"),
        XLS("xls"),
        XLSX("xlsx"),
        PPT("ppt"),
        PPTX("pptx"),
        CSV_1("csv"),
        CSV_COMMA_SEPARATED_VALUES("csv"),
        HTM(".htm");

        /**
         * Adds a leading dot before the stored value.
         */
        fun toType(): String = ".$value"

        companion object {
            /**
             * True for txt and html suffixes, the same types linkGenerator returns as direct
             * links.
             */
            fun linkNotAbleDownLoad(value: String): Boolean {
                return listOf(TXT.value, HTML.value).contains(value)
            }
        }
    }

    fun convertDurationToTimeString(duration: Long, context: Context?): String {
        // Zero or negative minutes give an empty string. 61 gives "1 <hour>, 1 <minute>", with
        // singular or plural chosen separately for each part by nGetTextId.
        if (duration <= 0) return ""
        val hours = (duration / 60)
        val minutes = (duration % 60)
        val timeMinuteDetail = minutes.toString() + " " + context.string(nGetTextId(R.string.minute, R.string.minutes, minutes.toInt()))
        val timeHourDetail = hours.toString() + " " + context.string(nGetTextId(R.string.hour, R.string.hours, hours.toInt()))

        return when {
            hours <= 0L -> timeMinuteDetail
            minutes <= 0L -> timeHourDetail
            else -> "$timeHourDetail, $timeMinuteDetail"
        }
    }

    fun encodeUrlString(url: String): String {
        return url
    }

}
