/*
 * Abstract base for form item models whose annotated fields are filled from JSON keys by Gson. The
 * predicates classify an item by comparing itemType, responseType and validation with AppParams
 * constants. The mask, hint and date-limit helpers derive input formatting from the validation
 * value. validationField hands the value to a Context extension together with customization rules,
 * which are parsed from their JSON string on every call. The history and last-viewed info are
 * turned into display strings.
 */
package ai.paradox.olivia.model.form.base

import ai.paradox.olivia.common.validation.validationField
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.DateTimeExtension.toFormatString
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.form.SsnLastViewedInfo
import ai.paradox.olivia.model.form.ValidationCustomization
import ai.paradox.olivia.model.form.history.FormHistory
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TimeZoneUtils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

abstract class BaseFormItemModel : BaseModel() {

    @SerializedName("validation_customization")
    @Expose
    var validationCustomization: String? = null

    @SerializedName("last_viewed_info")
    @Expose
    var ssnLastViewedInfo: SsnLastViewedInfo? = null

    @SerializedName("question_index")
    @Expose
    var questionIndex: Int? = 1

    @SerializedName("section_index")
    @Expose
    var sectionIndex: Int? = 1

    @SerializedName("item_type")
    @Expose
    var itemType: Int? = null

    @SerializedName("is_allow_multi_select")
    @Expose
    var isAllowMultiSelect: Any? = null

    @SerializedName("validation")
    @Expose
    var validation: Int? = null

    @SerializedName("response_type")
    @Expose
    var responseType: Int? = null

    @SerializedName("answer_text")
    @Expose
    var answerText: Any? = null

    @SerializedName("max_response_allow")
    @Expose
    var maxResponseAllow: Int? = null

    @SerializedName("required")
    @Expose
    var required: Any? = null

    var anotherResponses: MutableList<Item> = mutableListOf()
    var showResponseError: Boolean = true
    var history: FormHistory? = null

    /**
     * A null questionIndex counts as 1, so only values of 2 or more count as multi-answer.
     */
    fun isMultiAnswer(): Boolean = (questionIndex ?: 1) > 1

    /**
     * Converts createdAt into the default timezone, keeping the same pattern, then parses it back
     * into a Date. A missing history or an unparseable timestamp yields null instead of a message.
     * Otherwise the resource string is filled with the user name, the date ("MMM d, yyyy") and the
     * time ("h:mm a").
     */
    fun getLastEditInfo(context: Context?): String? = DateParser.convertPatternToFormatString(
        history?.createdAt.orEmpty(),
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        TimeZoneUtils.getDefaultTimezone()
    ).toDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")?.let { date ->
        context.string(R.string.edited_by_name_on_day_at_time).formatString(
            history?.userName,
            date.toFormatString("MMM d, yyyy"),
            date.toFormatString("h:mm a")
        )
    }

    /**
     * The text and the formatted timestamp are joined by one space, then trimmed. If either part
     * is empty, no stray space remains, and if both are empty the result is "".
     */
    fun textSeenSensitive(context: Context?): String {
        return StringBuilder().apply {
            append(ssnLastViewedInfo?.text.orEmpty())
            append(" ")
            append(DateParser.convertDateToStringFormHireViewBy(context, ssnLastViewedInfo?.timestamp.orEmpty()))
        }.toString().trim()
    }

    fun isParagraph() = responseType == AppParams.ResponseType.PARAGRAPH.value

    /**
     * A null itemType matches none of the listed types, so the result is false unless the item is
     * a fillable PDF.
     */
    fun isDocPreview() =
        isFillablePDF() || listOf(
            AppParams.ItemType.DOCUMENT,
            AppParams.ItemType.FEDERAL_TAX,
            AppParams.ItemType.STATE_TAX
        ).map { it.value }
            .contains(itemType)

    fun isDocUpload() = itemType == AppParams.ItemType.DOCUMENT_UPLOAD.value

    fun isDisplayText() = itemType == AppParams.ItemType.TEXT.value

    /**
     * Items that are lookups, document previews or plain display text.
     */
    fun isUniqueResponseType(): Boolean = isDynamicLookup() || isDocPreview() || itemType == AppParams.ItemType.TEXT.value

    fun isDynamicLookup(): Boolean = isLookupUser() || isLookupLocation()

    fun isFillablePDF() = itemType == AppParams.ItemType.FILLABLE_PDF.value

    /**
     * Both lookup checks need the QUESTION item type; a lookup response type on any other item
     * type matches neither.
     */
    fun isLookupUser() = itemType == AppParams.ItemType.QUESTION.value && responseType == AppParams.ResponseType.LOOKUP_USER.value

    fun isLookupLocation() = itemType == AppParams.ItemType.QUESTION.value && responseType == AppParams.ResponseType.LOOKUP_LOCATION.value

    fun answerTextMultiResponseItem(): JsonArray? = JsonUtil.convertStringToJsonArray(answerText)

    /**
     * True for the same validations for which getTextMask returns a non-empty mask.
     */
    fun validationMask() =
        listOf(
            AppParams.ValidationType.SSN.value,
            AppParams.ValidationType.SIN.value,
            *AppParams.ValidationType.dateTypes.toTypedArray()
        ).contains(validation)

    // Past-date validations end at yesterday; future-date validations start today
    val limitSelectDate: Pair<Date?, Date?> get() {
       // The pair is (earliest, latest) selectable date, and null means unbounded on that side.
       // Both bounds keep the current time of day.
       val calendar = Calendar.getInstance()

        return when {
             // Past types are checked first, so a validation listed in both sets gets only the
             // past bound.
             AppParams.ValidationType.pastDateTypes.contains(validation)-> {
                calendar.add(Calendar.DATE, -1)
                Pair(null, calendar.time)
            }
             AppParams.ValidationType.futureDateTypes.contains(validation) -> Pair(calendar.time, null)
            else -> Pair(null, null)
        }
    }

    /**
     * '#' marks one input character. Validations outside SSN, SIN and the date types get "",
     * meaning no mask.
     */
    fun getTextMask(): String = when (validation) {
        AppParams.ValidationType.SSN.value -> "###-##-####"
        AppParams.ValidationType.SIN.value -> "###-###-###"
        in AppParams.ValidationType.dateTypes -> "##/##/####"
        else -> ""
    }

    /**
     * Matches getTextMask position for position, so the hint lines up with the mask character by
     * character.
     */
    fun getHintTextMask(): String = when (validation) {
        AppParams.ValidationType.SSN.value -> "___-__-____"
        AppParams.ValidationType.SIN.value -> "___-___-___"
        in AppParams.ValidationType.dateTypes -> "__/__/____"
        else -> ""
    }

    fun isDateText() = validation in AppParams.ValidationType.dateTypes

    fun isDateSelection() = itemType == AppParams.ItemType.DATE.value

    /**
     * Looked up again on every access, so it follows later changes to validation.
     */
    val dateFormat: String get() = AppParams.ValidationType.getDateFormat(validation)

    fun isRequired() = required.isTrue()

    /**
     * Returns null when context is null; otherwise whatever the validationField extension reports
     * for this value.
     */
    open fun validationField(context: Context?, value: String?): String? {
        return context?.validationField(
            value,
            validation,
            itemType,
            getValidationCustomization(validationCustomization),
            isRequired()
        )
    }

    private fun getValidationCustomization(validationCustomization: String?): ValidationCustomization? {
        if (validationCustomization == null) return null
        // Parsed anew on each call. Malformed JSON is logged and treated as no customization, so
        // validation goes on instead of throwing.
        return try {
            Gson().fromJson(validationCustomization, ValidationCustomization::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
            null
        }
    }

}
