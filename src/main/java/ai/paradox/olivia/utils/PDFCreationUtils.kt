/*
 * Builds HTML reports from asset templates for a single form and for an event candidate roster,
 * shows PDFs in a restricted PDFTron viewer, joins PDF files with iText, and renders a URL or raw
 * HTML in an off-screen WebView to save it as a PDF. Templates carry placeholders written either
 * as {{NAME}} or as {{ name }}, and the two private replace helpers fill them by plain text
 * substitution. Values are HTML-escaped through htmlText before they are inserted, except where
 * markup is wanted. The object holds no state, so the functions can be called in any order.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.JsonExtension.getInt
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonArray
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonObject
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.downloadToPdf
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isALink
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.prepareToDownload

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.DocumentActivity

import java.io.File
import java.io.FileOutputStream

object PDFCreationUtils {

    /**
     * Replaces every occurrence of the unspaced form, so element "FORM_FIELD" matches
     * "{{FORM_FIELD}}" but not "{{ FORM_FIELD }}". newValue goes in literally, so callers must
     * escape it first if it needs escaping.
     */
    private fun replaceElement(replaceElementTarget: String, element: String, newValue: String) : String{
        return replaceElementTarget.replace(
            "{{$element}}",
            newValue
        )
    }

    /**
     * Returns null for a null value, so callers pick their own fallback with ?:. Otherwise it
     * escapes toString(): for example "A & B" becomes "A &amp; B".
     */
    private fun htmlText(value: Any?): String? {
        return value?.let { TextUtils.htmlEncode(it.toString()) }
    }

    /**
     * Same substitution as replaceElement, but for the spaced form {{ element }} that the roster
     * template uses.
     */
    private fun replaceDjangoElement(target: String, element: String, newValue: String) : String{
        return target.replace(
            "{{ $element }}",
            newValue
        )
    }

    /**
     * Turns off editing, sharing, printing, saving, downloading and the side panels, so the viewer
     * only displays the document. Any exception is logged and then dropped, so the caller gets no
     * signal when a document fails to open.
     */
    fun pdfViewer(context: Context?, url : String, fromFile: Boolean = false){
        try {
            val config =
                ViewerConfig.Builder().useStandardLibrary(true).multiTabEnabled(false)
                    .documentEditingEnabled(false).longPressQuickMenuEnabled(false)
                    .showThumbnailView(false).showBookmarksView(false).showSearchView(false)
                    .showShareOption(false).showDocumentSettingsOption(false)
                    .showAnnotationToolbarOption(false).showCloseTabOption(false)
                    .showAnnotationsList(false).showDownloadDialog(false).showSaveCopyOption(false)
                    .showPrintOption(false).restrictDownloadUsage(true).build()
            // A local path has to go through File and Uri.fromFile, because Uri.parse on a bare
            // path would give a URI with no scheme.
            if(fromFile){
                DocumentActivity.openDocument(
                    context,
                    Uri.fromFile(File(url)),
                    config
                )
            } else {
                DocumentActivity.openDocument(
                    context,
                    Uri.parse(url), config
                )
            }
        } catch (e: Exception){
            DebugLog.d("ERROR", e.message ?: "")
        }
    }

    /**
     * Returns null only when the template cannot be read. Otherwise it fills the FORM_HEADER,
     * FORM_DIGITAL_CONSENT and FORM_FIELD placeholders. A null form, or a form with no tasks,
     * gives an empty FORM_FIELD section.
     */
    fun getHtmlText(form: Form?, context: Context?): String? {
        val formHtml = FileUtil.readFile(context, "html/_hiredetail2pdf.html") ?: return null
        var formFieldHtml = ""
        val formHeaderContent = formatString(
            """
            <div class="form-header">
                <div class="form-modal-form-name">%s</div>
                <div class="form-modal-candidate-name">%s</div>
                <div class="form-modal-candidate-location">%s</div>
            </div>
        """,
            htmlText(form?.name), htmlText(form?.candidateName), htmlText(form?.jobLocName))

        // Stays null unless a consent record with an accepted time exists, and in that case the
        // placeholder is cleared at the end.
        var formDigitalConsentHtml : String? = null
        val data = form?.digitalConsent
        if (form != null && data != null && data.dcAcceptedTime != null){
            // The candidate name and the accepted time are escaped here, while dcTitle and
            // dcContent on the next statement are inserted as given, so they can carry markup.
            val acceptedTime = formatString(string(context, R.string._s_accepted_consent_to_use_electronic_signatures_s_), TextUtils.htmlEncode(form.candidateName.toString()), TextUtils.htmlEncode(data.dcAcceptedTime.toString()))
            formDigitalConsentHtml = formatString("""
            <div class="form-digital-consent">
                <div class="form-modal-digital-content-title">%s</div>
                <div class="form-modal-digital-content">%s</div>
                <div class="form-modal-digital-accepted-time">%s</div>
            </div>
        """, data.dcTitle, data.dcContent, acceptedTime)
        }

        if (form != null) {
            // index is the task's position and becomes part of each input id: task 2, item 7 gives
            // "form-item-input-2-7".
            form.tasks?.forEachIndexed { index, task ->
                val taskTitleHtml = task.taskTitle?.let { formatString("<div class=\"task-title\">%s</div>", it) }
                var itemsHtml = ""
                task.downloadItems?.forEach { item ->
                    if (!item.isSensitiveTrue) {
                        // This runs before any of the item's fields are read below, and takes the
                        // task type as input.
                        item.prepareToDownload(task.type)
                        // Display-text items show their section name as a heading and their body
                        // as raw markup, with no answer box.
                        if (item.itemType == 1){
                            itemsHtml += formatString("""
            <div class="form-task-item display-text-area" data-id="%s">
                <div class="form-task-item-content">
                    <h4>%s</h4>
                   <div>%s</div>
                </div>
            </div>
        """, item.id, item.sectionName, item.body)
                        } else {
                            // For a link, the same escaped answer fills both the href and the
                            // visible text, because replace fills every {{ANSWER_TEXT}}
                            // occurrence.
                            val answerTemplate = if (item.isLink()) {
                                "<a href=\"{{ANSWER_TEXT}}\" target=\"_blank\"><pre>{{ANSWER_TEXT}}</pre></a>"
                            } else {
                                "<span>{{ANSWER_TEXT}}</span>"
                            }
                            val answerHtml = replaceElement(answerTemplate, "ANSWER_TEXT", htmlText(item.answerText) ?: "")
                            val timestampHtml = item.timestampDescription?.let {
                                formatString(
                                    "<div class=\"form-control ai-timestamp-description\">%s</div>",
                                    it
                                )
                            }
                            val dcDescriptionHtml = item.dcDescription?.let {
                                formatString(
                                    "<div class=\"form-control ai-timestamp-description\">%s</div>",
                                    formatString(
                                        string(context, R.string._s_accepted_digital_consent_s_),
                                        htmlText(form.candidateName), it
                                    )
                                )
                            }
                            val signedTimeHtml = item.signedTime?.let {
                                formatString(
                                    "<div class=\"form-control ai-timestamp-description\">%s</div>",
                                    it
                                )
                            }
                            // formatString fills the %s slots in this order: block class, item id,
                            // section name, task index, item id. The {{...}} placeholders are
                            // filled afterwards. Any part that is absent becomes an empty string,
                            // so no placeholder text is left in the output.
                            var html = replaceElement(formatString("""
            <div class="form-task-item %s" data-id="%s">
                <div class="form-task-item-content">
                    <div class="task-item-label text-capitalize">%s</div>
                    <div class="form-group">
                        <div class="form-control ai-input" id="form-item-input-%s-%s">
                            {{ANSWER_TEXT}}
                        </div>
                          {{TIME_STAMP_DESCRIPTION}}
                          {{DC_DESCRIPTION}}
                          {{SIGNED_TIME}}
                    </div>
                </div>
            </div>
        """, item.timeStampBlockClass, item.id, item.sectionName, index, item.id), "ANSWER_TEXT", answerHtml)
                            html = replaceElement(html, "TIME_STAMP_DESCRIPTION", timestampHtml ?: "")
                            html = replaceElement(html, "DC_DESCRIPTION", dcDescriptionHtml ?: "")
                            html = replaceElement(html, "SIGNED_TIME", signedTimeHtml ?: "")
                            itemsHtml += html
                        }
                    }
                }
                // When taskTitle is null the title slot becomes empty, but the task container and
                // its items are still written.
                var taskHtml = replaceElement("""
            <div class="form-task-ctn">
                {{TASK_TITLE}}
                {{ITEM_FIELD}}
            </div>
        """, "TASK_TITLE", taskTitleHtml ?: "")
                taskHtml = replaceElement(taskHtml, "ITEM_FIELD", itemsHtml)
                formFieldHtml += taskHtml
            }
        }
        var html = replaceElement(formHtml, "FORM_HEADER", formHeaderContent)
        html = replaceElement(html, "FORM_DIGITAL_CONSENT", formDigitalConsentHtml ?: "")
        html = replaceElement(html, "FORM_FIELD", formFieldHtml)
        return html
    }

    /**
     * The "fields" array sets the columns and their order. Headers and the cells of each row are
     * both produced by walking that same array, so they always line up. Returns null only when the
     * template cannot be read. A missing "fields" or "candidates" array gives no columns or no
     * rows.
     */
    fun getEvCandidatePdf(context: Context?, jsonObject: JsonObject?): String? {
        val document = FileUtil.readFile(context, "html/__candidate_roster2pdf.html") ?: return null
        val fields = jsonObject?.getJsonArray("fields") ?: JsonArray()
        val headers = fields.joinToString(separator = "") {
            "<div class=\"header-col\">" + (htmlText(it.getJsonObject()?.getString("column_name")) ?: "") + "</div>"
        }
        // Column keys in this map are reformatted as dates, using each key's own source pattern.
        val dateFieldPatter = DefaultList.getExportCandidateDateFieldPattens(false)
        // An empty string is passed as the time zone when the event has no tz_str.
        val timeZone = jsonObject?.getJsonObject("event")?.getString("tz_str") ?: ""
        val candidates = jsonObject?.getJsonArray("candidates")?.joinToString(separator = ""){ candidate ->
            val candidateObject = candidate?.getJsonObject()
            "<div class=\"item\">" + fields.joinToString(separator = ""){ field ->
                val columnKey = field.getJsonObject()?.getString("column_key") ?: ""
                // A missing key gives an empty string, so the cell still appears and the columns
                // stay aligned.
                val value = candidateObject?.getString(columnKey) ?: ""
                val item =
                    if (columnKey == "event_candidate_checkins") {
                        candidateObject?.getJsonArray(columnKey)
                            ?.map {
                                val checkedIn = it?.getJsonObject()?.getInt("checked_in") ?: 0
                                """
                                <div class="avatar circle check-in $checkedIn">
                                    <i class="icon icon-check2"></i>
                                    <i class="icon icon-remove2"></i>
                                </div>
                            """.trimIndent()
                            }?.joinToString(separator = "") ?: ""
                    } else {
                        // Date columns are rewritten in the "MMM d, yyyy" pattern using the event
                        // time zone. Every value, date or not, is escaped before it goes into the
                        // cell.
                        htmlText(
                            if (dateFieldPatter.keys.contains(columnKey)){
                                DateParser.convertPatternToFormatString(value, "MMM d, yyyy", timeZone, dateFieldPatter[columnKey] ?: "")
                            } else {
                                value
                            }
                        ) ?: ""
                    }
                "<div class=\"item-cell col-${htmlText(columnKey)}\">$item</div>"
            }+ "</div>"
        }
        // When the title is missing, the localized roster string is used. A missing total becomes
        // an empty string.
        var html = replaceDjangoElement(document, "title", htmlText(jsonObject?.getString("title")) ?: string(context, R.string.candidate_roster))
        html = replaceDjangoElement(html, "total_candidate", jsonObject?.getInt("total")?.toString() ?: "")
        html = replaceDjangoElement(html, "headers", headers)
        html = replaceDjangoElement(html, "candidates", candidates ?: "")
        return html
    }

    /**
     * Copies every page of each input, in array order, into mergedFile, and overwrites the file
     * because append is false. The work runs inside Util.callMethodSafe, and mergedFile is
     * returned no matter what happens inside it.
     */
    private fun mergeFiles(files: Array<File>, mergedFile: File): File {
        val document = Document()
        Util.callMethodSafe {
            val copy = PdfCopy(document, FileOutputStream(mergedFile.path, false))
            files.forEach { file ->
                val reader = PdfReader(file.path)
                document.open()
                val n = reader.numberOfPages
                // PdfReader numbers pages from 1, so the loop covers 1 through numberOfPages
                // inclusive.
                for (pageNum in 1..n) {
                    copy.addPage(copy.getImportedPage(reader, pageNum))
                }
            }
            document.close()
        }
        return mergedFile
    }

    /**
     * The merged file is written under filesDir with nameFileDownload as its name. If activity is
     * null, the path begins with the text "null". After a delay of 2000 ms on the UI thread, it is
     * copied to external storage only on API 29 and above, and callBack runs in both cases.
     */
    fun mergePdf(activity: Activity?, listFileMerge: Array<File>, nameFileDownload: String, callBack: (() -> Unit)? = null){
        val filePath = "${activity?.filesDir}/"+nameFileDownload
        mergeFiles(listFileMerge, File(filePath))
        ActivityUtil.delayRunOnUIThread(activity, 2000){
            if(Build.VERSION.SDK_INT >= 29) {
                AppUtils.copyFileToExternalStorage(activity, filePath, nameFileDownload, WordUtils.FileExtension.PDF)
            }
            callBack?.invoke()
        }
    }

    /**
     * If context is null nothing happens and callBackDownload never runs. Otherwise url is loaded
     * either as a link or as raw HTML, and the page is saved once it has finished loading.
     */
    fun createPdfFromWebView(context: Context?,
                             url: String, fileNameSave: String,
                             isMoveFolder: Boolean = false, callBackDownload: ((String?) -> Unit)? = null
    ){
        context?.let {
            val webView = WebView(context)
            webView.webViewClient = object : WebViewClient() {
                // Keep the page being rendered; never navigate away from it
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return true
                }
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return true
                }
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Saving starts 1000 ms after onPageFinished. The cast gives null when the
                    // context is not an Activity, and ActivityUtil then receives that null.
                    ActivityUtil.delayRunOnUIThread(context as? Activity, 1000){
                        Util.callMethodSafe{
                            // A blank url here means nothing is saved and callBackDownload is
                            // never called.
                            if(!url.isNullOrBlank()) {
                                webView.downloadToPdf(fileNameSave, isMoveFolder,
                                    callBackDownload = {
                                        callBackDownload?.invoke(it)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // JavaScript is enabled so that scripts in the page can run before it is captured.
            webView.settings.javaScriptEnabled = true
            if (url.isALink()){
                webView.loadUrl(url)
            } else {
                // Text that is not recognized as a link is loaded as HTML markup. With a null base
                // URL, relative references in it have no base to resolve against.
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
            }
        }
    }

}
