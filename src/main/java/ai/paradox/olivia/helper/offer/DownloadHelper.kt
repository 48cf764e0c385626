/*
 * Builds HTML for an offer letter and its status history, then either returns it for preview or
 * renders it to a PDF, and can also turn HTML fetched from a URL into a PDF file.
 * downloadParadoxOffer resolves each component's value, swaps every token in the letter for the
 * styled fragment from letterPreview, and wraps the result with htmlText and cssStyle. The history
 * timeline is kept in the shared historyHtml field, which downloadHistoryOffer fills.
 * downloadParadoxOffer therefore calls it before assembling the final page.
 * savePdfForNotAbleLinkDownload reads remote HTML in the background and converts it to a PDF in
 * the app's external downloads folder.
 */
package ai.paradox.olivia.helper.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.drawable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.htmlToPdf
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.executeAsyncTask
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.model.offer.History
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang.StringUtils

/**
 * The constructor context is used for resources, colors and preferences. leadName becomes the
 * second part of the offer PDF name, giving "<offer name>-<leadName>.pdf".
 */
class DownloadHelper(private val context: Context?, private val leadName: String? = null) {
    companion object {
        /**
         * Fixed output name used only when downloadHistoryOffer is asked to write the history on
         * its own.
         */
        const val HISTORY_FILE_PDF = "history.pdf"
    }

    /**
     * Shared between the two download methods: downloadHistoryOffer overwrites it and
     * downloadParadoxOffer appends it after the letter. It is empty when there is no real history.
     */
    private var historyHtml = ""
    /**
     * Uses its context parameter rather than the constructor field. It changes the caller's list:
     * a title entry is inserted at index 0 when none is present. The history is written to a PDF
     * only when isDownload is true; otherwise the method just refreshes historyHtml.
     */
    fun downloadHistoryOffer(
        context: Context?,
        histories: MutableList<History>,
        isUploadOffer: Boolean = false,
        isDownload: Boolean = false
    ) {
        // Reset first so repeated calls replace the timeline instead of appending a second copy.
        historyHtml = ""
        var count = histories.size
        if (count > 0) {
            // In upload mode the separator line goes below the section heading; otherwise a spaced
            // rule goes above it.
            historyHtml += if (isUploadOffer) "" else ("<br/><br/><hr style=\"border: 0.5px solid rgb(203,203,203);\"><br/>")
            historyHtml += itemDownLoadHistory(
                ImageUtil.getBitmapFromDrawable(context, R.drawable.ic_history_download),
                string(context, R.string.offer_history)
            ) + (if (isUploadOffer) "<hr style=\"border: 0.5px solid rgb(203,203,203);\"><br/>" else "")

            // The inserted title entry is skipped in the loop but counted. With two real entries
            // and no title, count becomes 3, and a list holding only a title gives count 1.
            if (!histories.any { it.isTitle }) {
                val history = History()
                history.isTitle = true
                histories.add(0, history)
                count = histories.size
            }
            for (index in histories.indices) {
                val history = histories[index]
                if (!history.isTitle) {
                    var nameStatus: String
                    val status = history.offerStatus ?: -1
                    nameStatus =
                        if (status == AppParams.OfferStatus.OFFER_IN_PROGRESS.value) {
                            // The size includes the title entry. A size above two means at least
                            // two entries, so an in-progress offer reads as "updated" rather than
                            // "sent".
                            if (histories.size > 2) string(
                                context,
                                R.string.updated
                            ) else string(context, R.string.sent)
                        } else {
                            AppParams.OfferStatus.getNameStatus(context, status)
                        }
                    val imageStatus = AppParams.OfferStatus.getIconStatus(status)
                    // A throwaway ImageView is used only to load and tint the status drawable
                    // white before it is turned into a bitmap for embedding.
                    val iconStatus = ImageView(context)
                    iconStatus.setImageDrawable(drawable(context, imageStatus))
                    iconStatus.fillColor(context, R.color.colorffffff)
                    var sendName = history.sendByUserName ?: ""
                    // Accepted and declined rows name the candidate, expired rows use the word for
                    // offer, and every other status names the sender. An empty string is used when
                    // the name is null.
                    if (status == AppParams.OfferStatus.OFFER_ACCEPTED.value || status == AppParams.OfferStatus.OFFER_DECLINED.value) {
                        sendName = history.candidateName ?: ""
                    } else if (status == AppParams.OfferStatus.EXPIRED.value) {
                        sendName = string(context, R.string.offer)
                    }
                    // For example, an accepted status gives the candidate's name followed by the
                    // capitalized status name, such as "<candidate> Accepted".
                    nameStatus = "$sendName ${nameStatus.capitalizeWords()}"
                    val dateSend = DateParser.convertDateToStringFormHireForm(
                        context,
                        (history.sendAt ?: ""),
                        string(context, R.string.at),
                        TimeZone.getDefault().id
                    )
                    // removeLine is true on the last row, or on every row when count is 2 or less,
                    // so no connector is drawn below the final item. With count 3, index 1 keeps
                    // its line and index 2 drops it.
                    historyHtml += itemDownLoadHistory(
                        icon = iconStatus.drawable?.toBitmap(),
                        name = TextUtils.htmlEncode(nameStatus),
                        des = dateSend,
                        removeLine = (index == count - 1 || count <= 2),
                        bg = AppParams.OfferStatus.colorBgForDownLoad(status)
                    )
                }
            }
            // A count of 1 or less means the list had only a title entry, so the heading and
            // separator are dropped too.
            if (count <= 1) {
                historyHtml = ""
            }
        }

        // The standalone history page repeats the .item-history rule in its head, because the rows
        // rely on that class to draw their connector lines.
        if (historyHtml.isNotEmpty() && isDownload) {
            PDFCreationUtils.createPdfFromWebView(
                context, "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/><meta https-equiv=\"Content-Security-Policy\" content=\"default-src *;\" /><head><style>.item-history:before { background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px; box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }</style></head><body>$historyHtml</body></html>",
                HISTORY_FILE_PDF
            )
        }
    }

    /**
     * Returns the HTML shown in place of one component's token. Documents become a list of cards;
     * pay rates, lookups and dates get formatted text. Anything empty falls back to the
     * component's tokenName, so the reader still sees which field is missing.
     */
    private fun letterPreview(component: OfferComponent?): String {
        var colorMain = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.color555))
        // Components whose id is in the token-offer set are highlighted in a different color from
        // regular values.
        if ((component?.id ?: -1L) in OfferDetail.OfferIDDefault.tokenOffers) {
            colorMain = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
        }

        var value = ""
        val data = component?.value?.toString() ?: ""
        var finalValue = component?.value
        if (component != null) {
            if (component.isDocs()) {
                val img = ImageView(context)
                img.setImageResource(R.drawable.ic_document_upload)
                // The document icon bitmap is built once and shared by every card in the list.
                val onlyImg = img.drawable.toBitmap()
                val listData: ArrayList<ExtraData> = component.docsSelected
                if (listData.isNotEmpty()) {
                    value = ""
                    // Each card shows the encoded file name with a red asterisk. Its button holds
                    // the encoded URL and calls android.performClick with it, which only acts
                    // where the page exposes an object of that name.
                    listData.forEach { item ->
                        value += "<div class=\"item-document\">" + "<div class=\"icon-document\">" +
                                "<img src=\'data:image/png;base64,${
                                    ImageUtil.reduceBitmapSize(onlyImg, 360000)?.let {
                                        ImageUtil.encodeToBase64(it, Bitmap.CompressFormat.PNG, 90)
                                    } ?: ""
                                }\'>" +
                                "</div>" +
                                "<div class=\"desc-document\">" +
                                "<div class=\"text-overflow\">${TextUtils.htmlEncode(item.name.toString())}<strong style=\"color: ${
                                    ViewUtil.hexColor(
                                        ImageUtil.getColor(
                                            context, R.color.colorRed
                                        )
                                    )
                                }\">*</strong></div>" + "</div>" + "<button class=\"view-button\" value=\"${TextUtils.htmlEncode(item.url.orEmpty())}\" onclick=\"android.performClick(this.value)\">" +
                                " <span>View</span>" + "</button>" + "</div>"
                    }
                    // Returns early without the colored style used at the end. Names and URLs were
                    // encoded one by one above, so the markup must not be encoded again.
                    return "<strong>$value</strong>"
                } else {
                    value = component.tokenName()
                }
            } else {
                if (component.isPayRate() || component.isAdditionalPayRate()) {
                    // The value is a JSON object with optional payRate, payPeriod and currency
                    // keys. Missing keys stay empty, and a read error is logged while keeping the
                    // fields already read.
                    var typeConvert: JsonObject? = JsonUtil.convertStringToJson(finalValue)
                    var payRate = ""
                    var period = ""
                    var currency = ""
                    if (typeConvert != null) {
                        try {
                            payRate =
                                if (typeConvert.has("payRate")) typeConvert.get("payRate").asString else ""
                            period =
                                if (typeConvert.has("payPeriod")) typeConvert.get("payPeriod").asString else ""
                            currency =
                                if (typeConvert.has("currency")) typeConvert.get("currency").asString else ""
                        } catch (e: Exception) {
                            DebugLog.logErrorMsg(e.message)
                        }
                    }
                    var payRateFormat =
                        NumberUtil.convertStringToCurrency(payRate, "#,###.##")
                    // Adds ".00" only when the formatted text has no decimal point. "1,500"
                    // becomes "1,500.00", while "1,500.5" is left as it is.
                    if (!payRateFormat.contains(".")) {
                        payRateFormat += ".00"
                    }
                    // When the digits taken from payRate convert to zero or less, the token name
                    // is shown instead of an amount. Otherwise the text reads as amount, currency
                    // symbol, "/" and the period name.
                    value = if (NumberUtil.convertLongSafe(
                            NumberUtil.getOnlyDigits(
                                payRate
                            )
                        ) <= 0
                    ) component.tokenName()
                    else payRateFormat + " ${WordUtils.getSymbolCurrency(context, currency)} / ${
                        component.getNamePeriod(
                            NumberUtil.convertIntSafe(period), context
                        )
                    }"
                } else if (component.isUserLookup()) {
                    value = component.valueUserLookup()
                } else if (component.isLocationLookup()) {
                    value = component.valueLocationLookup()
                } else if (StringUtils.isEmpty(data)) {
                    value = component.tokenName()
                } else {
                    value = data
                    // Start and additional dates are reformatted with the pattern chosen by the
                    // component's validation, which defaults to 0. An empty result falls back to
                    // the token name.
                    if (component.isStartDate() || component.isAdditionalDate()) {
                        value = DateParser.convertDateToStringTabHire(
                            context,
                            data,
                            OfferComponent.ValidationType.getPatternDateShow(
                                component.validation ?: 0
                            )
                        )
                        if (StringUtils.isEmpty(value)) {
                            value = component.tokenName()
                        }
                    }
                }

            }
        }
        // The value is HTML-encoded here, so user text and token names appear as literal text
        // rather than markup.
        return "<strong style=\"color: ${colorMain}; font-weight: 600;\">${TextUtils.htmlEncode(value)}</strong>"
    }

    //generate html
    private fun htmlText(
        offerDetail: OfferDetail?, newString: String, isDownload: Boolean = false
    ): String {
        // The header is added only for downloads: the company logo when a logo URI exists,
        // otherwise the current company name from preferences.
        val css = cssStyle(isDownload)
        var header = ""
        if (isDownload) {
            header = if (offerDetail?.company?.logoUri.isNullOrBlank()) "<div style=\"margin-left: auto; margin-right: auto;\">" +
                    "${TextUtils.htmlEncode(AppPreferences.getInstance(context)?.currentCompany?.name.toString())}</div><br/><br/>" else "<img style=\"height: 50px; display: block; margin-left: auto; margin-right: auto;\"" +
                    " src=\"${TextUtils.htmlEncode(WordUtils.urlMedia(offerDetail?.company?.logoUri))}\"><br/><br/>"
        }
        return "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"" +
                "><head><style>$css</style></head>" +
                "<body><div>$header</div><div>$newString</div></body></html>"
    }

    // style css for pdf download
    private fun cssStyle(isDownload: Boolean = false): String {
        // isDownload switches the body background, body text color and highlight color between the
        // download palette and the in-app palette. The .item-history:before rule draws the
        // vertical connector between history rows.
        return "body {" + " background-color: ${
            ViewUtil.hexColor(
                context.color(if (isDownload) R.color.coloronlyfff else R.color.colorWhite)
            )
        };" +
                " font-family: sans-serif;" +
                " font-size: 15px;" +
                " color: ${
                    ViewUtil.hexColor(
                        context.color(if (isDownload) R.color.color555 else R.color.colorText)
                    )
                };" + "}" +
                ".item-document {" + " margin-top: 15px;" + " align-items: center;" + " display: -webkit-flex;" + " padding: 15px;" + " border-radius: 8px;" + " border: 1px solid #cbced3;" + " position: relative;" + "}" +
                ".icon-document {" + " width: 30px;" + " text-align: center;" + "}" +
                ".item-document .icon-document img {" + " width: 20px;" + "}" +
                ".item-document .icon-document .icon:before {" + " color: #25c9d0;" + " color: #25c9d0;" + "}" +
                ".item-document .desc-document {" + " margin-left: 10px;" + " overflow: hidden;" + "}" +
                ".item-document .desc-document .text-overflow {" + " color: ${
                    ViewUtil.hexColor(
                        context.color(
                            R.color.colorText
                        )
                    )
                };" + " font-size: 14px;" + " font-weight: 500;" + "}" +
                ".item-document .view-button {" + " background: none;" + " border: none;" + " outline:none;" + "display: -webkit-flex;" + " align-items: center;" + " -webkit-box-align: center;" + " align-items: center;" + " margin-left: auto;" + " color:#25c9d0;" + "" + " font-weight: 600;" + "}" +
                ".highlight {" + " color: ${
                    ViewUtil.hexColor(
                        context.color(
                            if (isDownload) R.color.colorText else R.color.colorMenuInbox
                        )
                    )
                };" + " font-weight: 600;" + "}" +
                ".item-history:before {" +
                " background: #dadce0;" +
                " content: \"\";" +
                " inset: 29px auto -16px 14px;" +
                " position: absolute;" +
                " width: 1px;" +
                " height: 50px;" +
                " box-sizing: border-box;" +
                " margin-top: 11px;" +
                " } *, :after, :before { box-sizing: border-box; }"
    }

    /**
     * Renders one timeline row as inline-styled HTML. With removeLine false the row is wrapped in
     * an item-history div, whose :before rule draws the connector down to the next row. An empty
     * des marks the heading row, which gets grey text and no icon offset.
     */
    private fun itemDownLoadHistory(
        icon: Bitmap?,
        name: String = "",
        des: String = "",
        removeLine: Boolean = true,
        bg: String = "#00ff0000"
    ): String {
        return "<div style=\"margin-top: 8px; display: flex; position: relative;\">" +
                (if (removeLine) "" else "<div class=\"item-history\" style = \"before {" +
                        " background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px;" +
                        " box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }\">") +
                "<div style=\"align-items: center; display: flex; padding-bottom: 15px;\">" +
                "<div style=\"width: 24px; height: 24px; background: $bg;" +
                "-moz-border-radius: 30px;-webkit-border-radius: 30px;border-radius: 30px;" +
                " display: flex;justify-content: center;align-items: center; margin-left: ${if (des.isNotEmpty()) "2px; margin-top: 5px;" else "0px;"} \">" +

                "<img style=\"width: 16px; object-fit: contain; margin-left: 0px;" +
                "}\" src='data:image/png;base64,${icon?.let { ImageUtil.encodeToBase64(it, Bitmap.CompressFormat.PNG, 90) }}'></div>" +
                "<div><div style=\"font-family: sans-serif; ${if (des.isEmpty()) "color: #a9a9a9" else "font-weight: 600; color: #555555;"}; margin-left: 20px; margin-top: 10px;\">" +
                name +
                "</div>" +
                "<div style=\"font-family: sans-serif; font-size: 12px; color: #a9a9a9;" +
                " margin-left: 20px; margin-top: 8px;\">$des</div></div></div></div></div>"
    }

    // function for download paradox-offer
    fun downloadParadoxOffer(
        offerDetail: OfferDetail?,
        isView: Boolean = false,
        callBackDownload: ((String) -> Unit)? = null
    ): String {
        // Offer histories are passed straight in, so a title entry may be inserted into
        // offerDetail's own list. isDownload stays false here, so only historyHtml is rebuilt and
        // no history PDF is written.
        val historyList = offerDetail?.histories ?: arrayListOf()
        downloadHistoryOffer(context, historyList)
        var text = ""
        val fileName = offerDetail?.name.orEmpty() + '-' + leadName + ".pdf"
        try {
            val htmlText = WordUtils.getTextFromStrongTag(offerDetail?.offerLetter.orEmpty(), true)
            var newString = htmlText
            // Each component's value is resolved in this order: its own value, the value matched
            // by the offer's component token, the pre-filled candidate or job attribute, and
            // finally the pre-filled lookup value.
            offerDetail?.offerComponents?.forEach { component ->
                var value = component.value
                if (value == null) {
                    value = offerDetail.getValueByComponentToken(component)?.value
                    if (value?.toString().isNullOrEmpty()) {
                        value = component.preFillCandidateAttributeValue(
                            offerDetail.preFillCandidateAttributeValue,
                            offerDetail.preFillJobAttributeValue
                        )
                    }
                }
                if (value?.toString().isNullOrEmpty()) {
                    val prefillLookupDataValue =
                        component.setPrefillLookupData(offerDetail.prefillLookupAttributeValue)
                    value = prefillLookupDataValue
                }
                // Written back onto the component so that letterPreview, which reads
                // component.value, sees the resolved value. This also changes offerDetail's
                // components.
                component.value = value
                // The default token comes from the attribute key, so "start_date" gives
                // "#start-date". A non-empty explicit token takes its place.
                var token: String? = "#${component.candidateAttributeKeyName?.replace("_", "-")}"
                if (!component.token.isNullOrEmpty()) {
                    token = component.token
                }
                token?.let {
                    // Every occurrence of the token in the letter is replaced with the same
                    // fragment.
                    newString = newString.replace(it, letterPreview(component))
                }
            }
            val htmlDownload = htmlText(offerDetail, newString, true)
            // The outer head uses the in-app cssStyle, while the inner htmlText page carries the
            // download palette. The history timeline follows the letter inside the same body.
            val finalHtml =
                "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/><meta https-equiv=\"Content-Security-Policy\" content=\"default-src *;\" /><head><style>${
                    cssStyle()
                }</style></head><body>$htmlDownload${historyHtml}</body></html>"
            text = finalHtml
            // Preview mode hands the HTML to the callback. Otherwise the callback gets the file
            // name once PDF creation calls back.
            if (isView) {
                callBackDownload?.invoke(finalHtml)
            } else {
                PDFCreationUtils.createPdfFromWebView(
                    context, finalHtml, fileName, true
                ) {
                    callBackDownload?.invoke(fileName)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            DebugLog.logErrorMsg(e.message)
        }
        // The return value is the full HTML, or empty when an UnsupportedEncodingException stopped
        // the build.
        return text
    }

    /**
     * Does nothing when fragmentActivity is null. Both steps run in the activity's lifecycleScope,
     * so they end with that lifecycle.
     */
    fun savePdfForNotAbleLinkDownload(
        fragmentActivity: FragmentActivity?,
        fileUrl: String,
        fileName: String
    ) {
        fragmentActivity?.lifecycleScope?.executeAsyncTask(onPreExecute = {},
            doInBackground = {
                var htmlResponse = ""
                Util.callMethodSafe({
                    val connection = URL(fileUrl).openConnection()
                    val reader =
                        BufferedReader(InputStreamReader(connection.getInputStream()))

                    while (true) {
                        // readLine drops line endings, so the lines are joined with no separator
                        // between them.
                        val line: String = reader.readLine() ?: break
                        htmlResponse += line
                    }
                    reader.close()
                })
                return@executeAsyncTask htmlResponse

            },
            onPostExecute = {
                val path = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
                val finalPathPdf = "$path/$fileName"
                fragmentActivity.lifecycleScope.launch(Dispatchers.Default) {
                    // The conversion runs on Dispatchers.Default, off the main thread, using the
                    // HTML text returned by the background step.
                    it.htmlToPdf(finalPathPdf)
                }
            })
    }
}
