/*
 * Formats a date with moment.js by building a script from the bundled library asset plus locale
 * and format calls, then running it in a JsEvaluator. getFormatDate drives the flow, with loadJs
 * and readFile supplying the library source. The formatted text arrives later in a callback that
 * writes it into the TextView. The script, scanner and evaluator are shared fields that every call
 * replaces.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string

import android.content.Context
import android.widget.TextView

import com.evgenii.jsevaluator.JsEvaluator
import com.evgenii.jsevaluator.interfaces.JsCallback

import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Scanner

import org.apache.commons.lang.StringUtils

object Moment {

    private var jsCode: String? = null
    private var scanner: Scanner? = null

    private var mJsEvaluator: JsEvaluator? = null


    /**
     * Returns null when context or fileName is null or when the asset cannot be read.
     */
    private fun loadJs(context: Context?, fileName: String?): String? {
        try {
            return context?.let { fileName?.let { it1 -> readFile(context = it, fileName = it1) } }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    @Throws(IOException::class)
    private fun readFile(context: Context, fileName: String): String? {
        val inputStream: InputStream = context.assets.open(fileName)
        // The "\\A" delimiter matches only the start of input, so next() returns the whole file as
        // one token.
        scanner = Scanner(inputStream, "UTF-8")
        return scanner?.useDelimiter("\\A")?.next()
    }

    fun getFormatDate(context: Context, textView: TextView?, date: Date?, language: String, format: String, timeAt: String?) {
        mJsEvaluator = JsEvaluator(context)
        jsCode = "var jsEvaluatorResult = ''; "
        jsCode += loadJs(context, "moment/moment-with-locales.min.js")
        jsCode += "; "
        jsCode += "moment.locale('$language');"
        // The date is passed as epoch milliseconds, and the string this final expression produces
        // is what onResult receives.
        jsCode += "moment(${date?.time}).format('$format')"
        mJsEvaluator?.evaluate(jsCode, object : JsCallback {
            override fun onResult(resultValue: String) {
                // With a timeAt value, the date and time fill the _at_ string resource; otherwise
                // the date alone is shown.
                if (StringUtils.isNotEmpty(timeAt)) {
                    textView?.text = context.string(R.string._at_).formatString(resultValue, timeAt)
                } else {
                    textView?.text = resultValue
                }
            }

            // Errors are only logged, so the TextView keeps its previous text.
            override fun onError(errorMessage: String) {
                DebugLog.d("Moment", errorMessage)
            }
        })

    }


}
