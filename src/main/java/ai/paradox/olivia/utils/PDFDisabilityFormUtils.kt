package ai.paradox.olivia.utils

import ai.paradox.olivia.model.form.DisabilityFormItem
import ai.paradox.olivia.model.form.DisabilityFormItemBody
import android.content.Context
import com.google.gson.Gson

/**
 * The printable page of the disability self-identification task: its file name and the HTML that
 * the form screen prints to PDF.
 */
object PDFDisabilityFormUtils {

    private const val DEFAULT_NAME = "Disability_Identification"

    private fun title(item: DisabilityFormItem): String? = try {
        Gson().fromJson(JsonUtil.toJson(item.body), DisabilityFormItemBody::class.java)?.title
    } catch (e: Exception) {
        null
    }

    private fun sorted(items: List<DisabilityFormItem>) = items.sortedBy { it.orderNumber ?: Int.MAX_VALUE }

    /** The title of the form's first text block, as a file name ending in ".pdf". */
    fun getFileName(items: List<DisabilityFormItem>): String {
        val name = sorted(items).firstOrNull { it.itemType == AppParams.ItemType.TEXT.value }
            ?.let { title(it) }?.takeIf { it.isNotBlank() } ?: DEFAULT_NAME
        return name.replace(Regex("[^\\p{L}\\p{N}._-]+"), "_").trim('_') + ".pdf"
    }

    /** Text blocks, choices (the answer checked) and answered fields, in the form's order. */
    fun getHtmlText(context: Context?, items: List<DisabilityFormItem>): String? {
        if (items.isEmpty()) return null
        var isFirstText = true
        val body = sorted(items).joinToString("\n") { item ->
            when {
                item.itemType == AppParams.ItemType.TEXT.value -> item.getDisplayTextItemHtml(isFirstText).also { isFirstText = false }
                item.responseType == AppParams.ResponseType.RADIO.value -> item.getOptionHtml()
                else -> item.getAnswerTextItem()
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><style>" +
                "body{font-family:sans-serif;font-size:12px;color:#333;margin:24px}" +
                ".form-name h2{font-size:18px}.question h2{font-size:14px}" +
                ".text-column{display:flex}.text-column ul{flex:1}" +
                ".answer-text input{border:none;border-bottom:1px solid #999;width:60%}" +
                "</style></head><body>" + body + "</body></html>"
    }
}
