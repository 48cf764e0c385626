/*
 * Builds HTML fragments for one disability form item from its loosely typed body. The body may
 * arrive as a Gson JsonElement, a JSON string or any other object, which is turned back into JSON
 * first. Each render method parses the body on its own: getDisplayTextItemHtml and
 * getAnswerTextItem read it as a DisabilityFormItemBody, and getOptionHtml reads it as a list of
 * option labels. A parse failure is logged and treated as a missing body, so the methods still
 * return their wrapper markup. escapeHtml is shared by all three methods for text placed inside
 * tags or attributes.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DisabilityFormItem : BaseModel() {

    /**
     * Holds whatever Gson produced for "body". It is parsed again on every render call and never
     * cached, so changing it takes effect on the next render.
     */
    @SerializedName("body")
    @Expose
    var body: Any? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("item_type")
    @Expose
    var itemType: Int? = null

    /**
     * Used as the checked radio choice in getOptionHtml and as the input value in
     * getAnswerTextItem. For date items the value is read as yyyy-MM-dd.
     */
    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @SerializedName("response_type")
    @Expose
    var responseType: Int? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    @SerializedName("item_questions__answer_text")
    @Expose
    var itemQuestionsAnswerText: String? = null

    fun getDisplayTextItemHtml(isNameForm: Boolean): String {
        var html = ""
        // A null body gives a null object without logging. Any other shape that Gson cannot map
        // into DisabilityFormItemBody lands in the catch block.
        val bodyObject: DisabilityFormItemBody? = try {
            when (body) {
                null -> null
                is JsonElement -> Gson().fromJson(body as JsonElement, DisabilityFormItemBody::class.java)
                is String -> Gson().fromJson(body as String, DisabilityFormItemBody::class.java)
                else -> Gson().fromJson(JsonUtil.toJson(body), DisabilityFormItemBody::class.java)
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        html += "<div class=\"body\">"
        val title = bodyObject?.title

        // A null or empty title emits no question block. isNameForm only adds the form-name class.
        if (bodyObject != null && !title.isNullOrEmpty()) {
            html += "<div class= \"question ${if (isNameForm) "form-name" else ""}\" >" +
                    "<h2>${escapeHtml(bodyObject.title ?: "")}</h2>" +
                    "</div>"
        }

        val data = bodyObject?.data
        // String data is output as a single text block. Any other shape is treated as a table of
        // rows.
        when (data) {
            is String -> html += "<div class=\"text\">$data</div>"
            else -> {
                var body: List<List<String>>? = null
                if (data != null) {
                    try {
                        // Gson maps untyped JSON numbers to Double, so a numeric cell 3 prints as
                        // "3.0" after the string template below.
                        body = when (data) {
                            is JsonElement -> Gson().fromJson(data, List::class.java) as List<List<String>>
                            is String -> Gson().fromJson(data, List::class.java) as List<List<String>>
                            else -> Gson().fromJson(JsonUtil.toJson(data), List::class.java) as List<List<String>>
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                var formInfo = ""
                // Each row becomes a div of paragraphs, for example [["a","b"],["c"]] gives
                // <div><p>a</p><p>b</p></div><div><p>c</p></div>. A null or unparsed table still
                // emits an empty form-infor div.
                body?.forEach { d ->
                    var info = ""
                    d.forEach {
                        info += "<p>${escapeHtml("$it")}</p>"
                    }
                    formInfo += formatString("<div>%s</div>", info)
                }
                html += formatString("<div class=\"form-infor\">%s</div>", formInfo)
            }
        }
        var metaDataHtml = ""
        val metaData = bodyObject?.metaData
        // Skipped when metadata is null or empty. Otherwise each inner list becomes one ul inside
        // a single text-column div.
        metaData?.let {
            if (it.isNotEmpty()) {
                metaData.forEach { metaDataList ->
                    var htmlList = ""
                    metaDataList.forEach {
                        htmlList += "<li>${escapeHtml("$it")}</li>"
                    }
                    metaDataHtml += formatString("<ul>%s</ul>", htmlList)
                }
                html += formatString("<div class=\"text-column\">%s</div>", metaDataHtml)
            }
        }
        return html
    }

    fun getOptionHtml(): String {
        var bodyHtml = ""
        // Reads the body as a flat list of option labels. A null body or a failed parse yields no
        // options but still returns the wrapper div.
        val data: List<String>? = try {
            when (body) {
                null -> null
                is JsonElement -> Gson().fromJson(body as JsonElement, List::class.java) as List<String>
                is String -> Gson().fromJson(body as String, List::class.java) as List<String>
                else -> Gson().fromJson(JsonUtil.toJson(body), List::class.java) as List<String>
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        // Ids are 1-based (test1, test2, …) and all options share one radio group. An option is
        // checked only when it equals answerText exactly.
        data?.forEachIndexed { index, s ->
            val i = index + 1
            bodyHtml += "<p>\n" +
                    "                    <input type=\"radio\" id=\"test$i\" name=\"radio-group\" ${if (s == answerText) "checked=\"checked\"" else ""}/>\n" +
                    "                    <label for=\"test$i\">${escapeHtml(s)}</label>\n" +
                    "                </p>"
        }
        return formatString("<div class=\"body\"> <div class=\"text-row\">%s</div></div>", bodyHtml)
    }

    fun getAnswerTextItem(): String {
        var extraClass = ""
        val bodyObject: DisabilityFormItemBody? = try {
            when (body) {
                null -> null
                is JsonElement -> Gson().fromJson(body as JsonElement, DisabilityFormItemBody::class.java)
                is String -> Gson().fromJson(body as String, DisabilityFormItemBody::class.java)
                else -> Gson().fromJson(JsonUtil.toJson(body), DisabilityFormItemBody::class.java)
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        var bodyHtml = ""
        val data = bodyObject?.data
        // Only string data is kept, as extra text below the answer. Data of any other shape is
        // ignored here.
        data?.let {
            if (data is String) {
                bodyHtml = data
            }
        }
        var htmlTitle = bodyObject?.title ?: ""

        var htmlAnswer = answerText ?: ""

        // Date items get the "date" class and are reformatted from yyyy-MM-dd to MM/dd/yyyy. When
        // the conversion returns null, the shown answer is empty.
        if (itemType != null && itemType == AppParams.ItemType.DATE.value) {
            extraClass = "date"
            htmlAnswer = DateParser.convertDateStringToDateStringWithOtherPattern(answerText
                    ?: "", "yyyy-MM-dd", "MM/dd/yyyy") ?: ""
        } else {
            // Non-date items get the "answers" class only when there is extra text to show.
            if (bodyHtml.isNotEmpty()) {
                extraClass = "answers"
            }
        }
        var html = "<div class=\"form-answer ${extraClass}\">"
        html += "<div class=\"answer-text\" >" +
                "<p> ${escapeHtml(htmlTitle)} </p><input type=\"text\" value=\"${escapeHtml(htmlAnswer)}\" />" +
                "</div>"
        if (bodyHtml.isNotEmpty()) {
            html += "<p class=\"p-if\">$bodyHtml</p>"
        }
        html += "</div>"
        return html
    }

    /**
     * & is replaced first so that the entities added by the later replacements are not escaped
     * again. For example, <a&b> becomes &lt;a&amp;b&gt;.
     */
    private fun escapeHtml(value: String): String {
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;")
    }

}
