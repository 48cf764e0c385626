/*
 * Models one form field of a task form as read from server JSON, and adds local screen state such
 * as focus, errors, I-9 assessment data and extra responses. The item classifies itself from
 * itemType, responseType, validation and taskType into view section types, and checks its own
 * answer: regex validation, required checks, I-9 assessment state, document view times, addresses
 * and full names. It then paints error or normal backgrounds on the views a caller passes in.
 * Multi-response fields are split by addMultiResponse into copies that share one validDataMap
 * keyed by questionIndex, and later responses hang off the main copy's anotherResponses.
 * writeToParcel and the Parcel constructor must stay in the same field order, and equalsWithoutID
 * and DIFF_CALLBACK drive list diffing.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Form
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension.toJsonString
import ai.paradox.olivia.common.extensions.convertToObject
import ai.paradox.olivia.common.extensions.isALink
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.helper.form.i9.UseI9ExperienceBlockNextStep
import ai.paradox.olivia.helper.form.i9.UseI9ExperienceItem
import ai.paradox.olivia.helper.form.i9.UseI9UserForm
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.FileInfo
import ai.paradox.olivia.model.form.Address
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.NumberUtil.convertLongSafe
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vicmikhailau.maskededittext.MaskedEditText

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

class Item : BaseFormItemModel, Parcelable {

    /**
     * No-argument constructor for JSON mapping and blank items; every field keeps its declared
     * default.
     */
    constructor()

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("order_number")
    var orderNumber: Long? = null

    @Expose
    @SerializedName("ats_source")
    var atsSource: Long? = null

    @Expose
    @SerializedName("ats_field")
    var atsField: String? = null

    /**
     * Holds whatever the server sent: a JsonElement, a String or another object. fileInfo and
     * uriI9 parse it into file details.
     */
    @Expose
    @SerializedName("body")
    var body: Any? = null

    @Expose
    @SerializedName("options")
    var options: List<String>? = null

    /**
     * The Any? flags in this block are read through isTrue(). After a Parcel round trip, any value
     * that is not a Boolean comes back as null because of the as? Boolean casts.
     */
    @Expose
    @SerializedName("is_default")
    var isDefault: Any? = null

    @Expose
    @SerializedName("is_sensitive")
    var isSensitive: Any? = null

    @Expose
    @SerializedName("is_hidden")
    var isHidden: Any? = null

    @Expose
    @SerializedName("answer_updated")
    var answerUpdated: Any? = null

    /**
     * When truthy, a document also needs answerDCAcceptedTime before isDataInvalid treats it as
     * complete.
     */
    @Expose
    @SerializedName("dc_required")
    var dcRequired: Any? = null

    /**
     * A blank value keeps a dcRequired document invalid in isDataInvalid.
     */
    @Expose
    @SerializedName("answer_dc_accepted_time")
    var answerDCAcceptedTime: String? = null

    /**
     * A non-blank value marks a document as viewed in isDocViewedStatus, isActiveDoc and
     * isDataInvalid, whatever answerText holds.
     */
    @Expose
    @SerializedName("viewed_document_time")
    var viewedDocumentTime: String? = null

    @Expose
    @SerializedName("ps_message")
    var psMessage: String? = null

    @Expose
    @SerializedName("dc_message")
    var dcMessage: String? = null

    /**
     * Passed to Form.FormProviderSystems.paradoxI9, with null passed as -1.
     */
    @Expose
    @SerializedName("provider_system")
    var providerSystem: Int? = null

    @Expose
    @SerializedName("attribute_keys")
    var attributeKeys: Any? = null

    @Expose
    @SerializedName("has_confirmation")
    var hasConfirmation: Any? = null

    var taskId: Long? = null

    /**
     * Compared against AppParams.TaskType values. It picks the I-9, WOTC, experience and
     * tax-withholding branches and decides which helper useI9UserForm builds.
     */
    var taskType = 0

    var isEditing = false //non-store

    /**
     * Enters hashCode but not equalsWithoutID.
     */
    var count = 1

    var hasFocus = false //non-store

    /**
     * isOrigin from this object makes a required I-9 part 3 item invalid, and clearAnswer sets it
     * back to true.
     */
    var i9AssessmentData: AssessmentData? = null

    var isLoadingAssessmentLink: Boolean = false

    var isGettingAssessmentStatusUntilSuccess: Boolean = false

    var candidateAttributeKeyId: Long? = null

    /**
     * Compared with answerText by isAnswerConfirmed when hasConfirmation is truthy.
     * addMultiResponse and clearAnswer set it equal to the answer, so a freshly loaded or cleared
     * item counts as confirmed.
     */
    var confirmAnswerText: Any? = null

    var originResponseNumber = 0

    /**
     * Snapshot of the answer taken in addMultiResponse and reset to "" by clearAnswer.
     * isAnswerRemoved compares the current answer against it.
     */
    var originValue: Any? = null

    var isViewHidden = false

    var isNewResponse = false

    var isOriginViewHidden = false

    /**
     * Only read by equalsWithoutID and hashCode in this class, so changing it makes DIFF_CALLBACK
     * report changed contents.
     */
    var requiredAfterChange = true

    var isCurrentWork = false

    var isAddMore = true

    var tokenParent: String? = null

    /**
     * Defaults to the keyboard Next action.
     */
    var imeOption = EditorInfo.IME_ACTION_NEXT

    var isFirstFocus = true

    var numberHistory = 0

    var isHide = false

    /**
     * When true, typeSection returns CHECK_AGREE before any other check runs.
     */
    var isCheckBox = false

    var isShowRetrieveFormTax = false

    var isEditableFormType = false

    var isFirstMultiDataChanged = true

    /**
     * Maps questionIndex to whether that response passed isDataInvalid. Several responses can hold
     * the same map instance, as set by setMultiResponseData and addMultiResponse, so a put or
     * remove through one item is seen by all of them.
     */
    var validDataMap: HashMap<Int, Boolean>? = null

    var isI9Loading: Boolean = false

    /**
     * Only its providerSystem is read here; getUserFormType uses it to choose DOC_I9.
     */
    var i9Doc: Item? = null

    var isError: Boolean = false

    /** Error text of the item's field; null when it has none. */
    var error: String? = null

    /** Whether the item's checkbox (offer terms or signature consent) is ticked. */
    var isCheck: Boolean = false

    var duplicateOfferField: Boolean = false

    /**
     * typeSection checks this only after the checkbox, edit, document, radio and text rules have
     * failed to match.
     */
    var isHeader: Boolean = false

    var firstLoad: Boolean = false

    /**
     * Builds a new helper on every read: the block-next-step helper for I-9 part 2, the
     * experience-item helper for part 3, and null for every other task type, including plain I9.
     */
    val useI9UserForm: UseI9UserForm? get() {
        return when (taskType) {
            AppParams.TaskType.I9_PART_2.value -> {
                UseI9ExperienceBlockNextStep(this, i9AssessmentData)
            }
            AppParams.TaskType.I9_PART_3.value -> {
                UseI9ExperienceItem(this, i9AssessmentData)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Makes a new Gson per call and picks a parsing route from the runtime type of body. Other
     * object types are first turned into JSON by JsonUtil.toJson. A null body gives null, and any
     * parse exception is logged and also gives null.
     */
    fun fileInfo(): FileInfo? {
        var fileInfo: FileInfo? = null
        try {
            when (body) {
                is JsonElement -> {
                    fileInfo = Gson().fromJson(body as JsonElement?, FileInfo::class.java)
                }
                is String -> {
                    fileInfo = Gson().fromJson(body as String?, FileInfo::class.java)
                }
                else -> {
                    fileInfo = body?.run {
                        Gson().fromJson(JsonUtil.toJson(this), FileInfo::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return fileInfo
    }

    /**
     * True when any of three signals is present: a non-blank viewed time, the literal answer
     * "viewed", or an answer string that isALink accepts.
     */
    fun isDocViewedStatus(): Boolean {
        return viewedDocumentTime.isNullOrBlank().not() ||
                answerText == "viewed"
                || answerText?.toString()?.isALink() == true
    }

    /**
     * A skipped I-9 always counts. Otherwise only a fillable PDF whose answer is still null or
     * blank counts, and every other item returns false.
     */
    fun isGetStartPdfStatus(): Boolean {
        return if (i9Skipped()) {
            true
        } else {
            val answer = answerText?.toString()
            if (isFillablePDF()) {
                answer.isNullOrBlank()
            } else {
                false
            }
        }
    }

    /**
     * True for a paradox I-9 provider whose body yields no file URL. An unparsable or null body
     * also counts, because fileInfo() then returns null and null?.fileUrl is null.
     */
    fun i9Skipped(): Boolean {
        return Form.FormProviderSystems.paradoxI9(providerSystem ?: -1) &&
                fileInfo()?.fileUrl.isNullOrEmpty()
    }

    /**
     * Looks only at the last entry of anotherResponses, not at the largest index, and uses 1 when
     * an index is missing. For example, own index 1 with responses indexed 2 and 3 gives 3.
     */
    fun getMaxQuestionIndex(): Int {
        val baseQuestionIndex = questionIndex ?: 1
        val maxQuestionIndex = anotherResponses.lastOrNull()?.questionIndex ?: 1
        return maxOf(baseQuestionIndex, maxQuestionIndex)
    }

    /**
     * Builds a new list on every read, with this item first and then anotherResponses. The list is
     * new but the items in it are the same objects.
     */
    val multiResponseList: MutableList<Item> get() {
        val mMultiResponseItem: MutableList<Item> = ArrayList()
        mMultiResponseItem.add(this)
        mMultiResponseItem.addAll(anotherResponses)
        return mMultiResponseItem
    }

    /**
     * Exchanges only answerText; origin, confirmation and validity state stay with each item.
     */
    fun swapData(otherItem: Item) {
        val tempAns = otherItem.answerText
        otherItem.answerText = answerText
        answerText = tempAns
    }

    /**
     * Sets the flag on this item and on each extra response, but not on deeper levels.
     */
    fun setMultiDataChanged(isChanged: Boolean) {
        isFirstMultiDataChanged = isChanged
        anotherResponses.forEach {
            it.isFirstMultiDataChanged = isChanged
        }
    }

    /**
     * Turns this item into the response that follows defaultItem, with both indexes one higher and
     * null counted as 0. For example, a default with questionIndex 2 makes this 3. clearAnswer
     * runs before validDataMap is replaced, so its remove hits this item's old map and not the
     * shared one. The new index is then recorded in the shared map using the validity of the
     * now-empty answer.
     */
    fun setMultiResponseData(defaultItem: Item) {
        val newQuestionIndex = (defaultItem.questionIndex ?: 0) + 1
        isNewResponse = true
        isViewHidden = false
        questionIndex = newQuestionIndex
        sectionIndex = (defaultItem.sectionIndex ?: 0) + 1
        clearAnswer()
        validDataMap = defaultItem.validDataMap
        validDataMap?.put(
            newQuestionIndex,
            !isDataInvalid()
        )
    }

    /**
     * For addresses, the button shows only on a multi-response item whose index equals the highest
     * key in validDataMap and is below maxResponseAllow, with null counted as 1. For example, keys
     * {1,2}, index 2 and max 3 give true, while index 3 gives false. For other items, this item
     * plus anotherResponses must number fewer than maxResponseAllow (null means 0), or the item
     * must be a dynamic lookup that allows multi-select.
     */
    fun showAddAnotherResponse() = if (isAddress()) {
        val index = questionIndex
        if (isMultiResponse()) {
            val maxIndex = validDataMap?.keys?.maxOrNull() ?: 1
            index != null && index == maxIndex && index < (maxResponseAllow ?: 1)
        } else false
    } else {
        anotherResponses.size + 1 < (maxResponseAllow ?: 0) ||
                isDynamicLookup() && isAllowMultiSelect.isTrue()
    }

    /**
     * Decides validity by item kind, in this order: I-9 task, edit text or date, address, document
     * (as decided by getUserFormType), and finally the plain required-but-empty check. Edit and
     * date items reuse the two-argument validationField with the application context, so any
     * non-empty message means invalid.
     */
    fun isDataInvalid(): Boolean {
        return if (isI9()) {
            // Part 3 stays invalid while a required item's assessment is still marked as origin.
            // Other I-9 parts are invalid until the answer equals the skipped or complete key.
            if (taskType == AppParams.TaskType.I9_PART_3.value) {
                isRequired().isTrue() && i9AssessmentData?.isOrigin.isTrue()
            } else {
                answerText !in listOf(
                    Form.AssessmentDefaultAnswer.SKIPPED.key,
                    Form.AssessmentDefaultAnswer.COMPLETE.key
                )
            }
        } else {
            if (isEditText() || isDateSelection()) {
                validationField(
                    MyApplication.context,
                    answerText?.toString()
                ).isNotEmpty()
            } else {
                if (isAddress()) {
                    // An answer that cannot be converted gives null, which counts as invalid just
                    // like an address that fails isValidAddress.
                    val address: Address? = JsonUtil.convertStringToAnyObject(
                        answerText,
                        Address::class.java
                    )
                    address?.isValidAddress() != true
                } else {
                    if (isDoc()) {
                        (answerText?.let {
                            it != "viewed"
                                    && it.toString().isALink().not()
                        } ?: false &&
                                viewedDocumentTime.isNullOrBlank()) || if (dcRequired.isTrue()) {
                            answerDCAcceptedTime.isNullOrBlank()
                        } else false
                    } else {
                        isAnswerRequiredEmpty()
                    }
                }
            }
        }
    }

    /**
     * Null on either side is compared as "", so a null answer matches an empty confirmation.
     */
    fun isAnswerConfirmed() =
        if (hasConfirmation.isTrue()) {
            (answerText?.toString() ?: "") == (confirmAnswerText?.toString() ?: "")
        } else true

    /**
     * Short-circuits on this item, then requires every extra response to be confirmed as well.
     */
    fun isAllAnswerConfirmed() = if (isAnswerConfirmed()) {
        anotherResponses.all { it.isAnswerConfirmed() }
    } else false

    /**
     * isDateValid is true when parsing fails, and isAnswerEmpty is true when there is an answer.
     * The result is therefore true only for a non-empty answer that is not in yyyy-MM-dd form; an
     * empty answer is never flagged.
     */
    fun isDateSelectionInvalidFormat(): Boolean {
        val currentAns = answerText?.toString()?.takeIf { it.isNotEmpty() } ?: ""
        val isDateValid = DateParser.isValid(currentAns, "yyyy-MM-dd").not()
        val isAnswerEmpty = currentAns.isNotEmpty()
        return isDateValid && isAnswerEmpty
    }

    fun isAnswerRequiredEmpty() = isRequired() && answerText?.toString().isNullOrEmpty()

    /**
     * Checks this item and each extra response, but not deeper levels.
     */
    fun existDataInValid(): Boolean {
        return isDataInvalid() || anotherResponses.any { it.isDataInvalid() }
    }

    /**
     * Dynamic lookups follow their multi-select flag. Other items are multi-response when
     * maxResponseAllow is above 1, with null counted as 1.
     */
    fun isMultiResponse(): Boolean {
        return if (isDynamicLookup()) {
            isAllowMultiSelect.isTrue()
        } else {
            (maxResponseAllow ?: 1) > 1
        }
    }

    /**
     * Multi-answer items get no title. Required titles go through Util.getRequireText with null as
     * "", and optional ones are rendered from HTML.
     */
    fun getTitle(): CharSequence {
        if (isMultiAnswer()) return ""
        // A blank name falls back to the body text; a missing name stays missing
        val itemName = name?.ifBlank { body?.toString() }
        return if (isRequired()) {
            Util.getRequireText(itemName ?: "")
        } else {
            WordUtils.fromHtml(itemName)
        }
    }

    /**
     * Multi-response items get " #" and their questionIndex appended, so "Employer" at index 2
     * reads "Employer #2".
     */
    val multiName: String? get() {
        return if (isMultiResponse()) name?.plus(" #$questionIndex") else name
    }

    /**
     * Matches options by substring search in the answer string and removes each match, so its text
     * cannot count again. With options "Red" and "Dark Red" and the answer "Dark Red", only "Dark
     * Red" is returned. Options of equal length are tried in reverse of their input order, and
     * results come back longest first.
     */
    fun getListSelected(): ArrayList<String> {
        val itemSelected = ArrayList<String>()
        // Longest options first so a shorter option is not matched inside a longer one
        val bodyList = options?.sortedBy { it.length }?.reversed()
        var answersSelect = answerText?.toString() ?: ""
        bodyList?.forEach { item ->
            if (answersSelect.contains(item)) {
                answersSelect = answersSelect.replace(item, "")
                itemSelected.add(item)
            }
        }
        return itemSelected
    }

    /**
     * Skips null or empty options and trims the rest; every other CommonObject argument is a fixed
     * value. An exception for one option is logged and the loop goes on.
     */
    fun getListBody(): ArrayList<CommonObject> {
        val listBody = ArrayList<CommonObject>()
        options?.forEach { string ->
            try {
                if (StringUtils.isNotEmpty(string)) {
                    listBody.add(CommonObject(0, string.trim(), "", 0, false))
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return listBody
    }

    /**
     * Calls getListSelected again for every option, so the answer string is rescanned once per
     * option.
     */
    fun getListSelect(): ArrayList<CommonObject> {
        val itemSelect = ArrayList<CommonObject>()
        getListBody().forEach { item ->
            if (getListSelected().contains(item.name)) {
                itemSelect.add(item)
            }
        }
        return itemSelect
    }

    /**
     * Splits a JSON array answer into one item per element, or returns this item alone when the
     * array is missing or empty or the item is neither multi-response nor a dynamic lookup. Every
     * copy gets questionIndex from its 1-based position, and its answer, origin value and
     * confirmation are all set to that element's JSON text.
     */
    fun addMultiResponse(): List<Item> {
        val validMaps: HashMap<Int, Boolean> = HashMap()
        val itemList = ArrayList<Item>()
        var mainItem: Item? = null

        val answerList = answerTextMultiResponseItem()
        if (answerList?.size() ?: 0 > 0 && (isMultiResponse() || isDynamicLookup())) {
            answerList?.forEachIndexed { index, jsonElement ->
                val item = convertToObject(Item::class.java)
                item?.apply {
                    questionIndex = index + 1
                    answerText = jsonElement.toJsonString() ?: ""
                    originValue = answerText
                    confirmAnswerText = answerText
                    // All address copies write their validity into one validMaps and point at that
                    // same map. Three elements give indexes 1, 2 and 3, each stored in the shared
                    // map, and all three copies are returned.
                    if (isAddress()) {
                        validMaps[questionIndex!!] = !isDataInvalid()
                        validDataMap = validMaps
                        itemList.add(this)
                    } else {
                        // An element that is not multi-answer starts a new returned row and
                        // becomes mainItem. Multi-answer elements are attached to the most recent
                        // mainItem; one that comes before any mainItem is not added anywhere.
                        if (isMultiAnswer().not()) {
                            itemList.add(this)
                            mainItem = this
                        } else {
                            mainItem?.anotherResponses?.add(this)
                        }
                    }
                }
            }
        } else {
            // Single-item path: records its validity under questionIndex, using 1 when it is null,
            // in a new map.
            originValue = answerText
            confirmAnswerText = answerText
            validMaps[questionIndex ?: 1] = !isDataInvalid()
            validDataMap = validMaps
            itemList.add(this)
        }
        return itemList
    }

    /**
     * Document previews and uploads keep their answers.
     */
    fun clearAnswerUnlessDoc() {
        if (isDocPreview().not() && isDocUpload().not()) clearAnswer()
    }

    /**
     * Resets answer, focus and document-view state and drops all extra responses by giving a new
     * list. Its own index is removed from validDataMap, and since that map may be shared, other
     * responses holding it see the removal.
     */
    fun clearAnswer() {
        originValue = ""
        answerText = ""
        confirmAnswerText = ""
        isError = false
        hasFocus = false
        isFirstFocus = true
        viewedDocumentTime = null
        isFirstMultiDataChanged = true
        anotherResponses = mutableListOf()
        validDataMap?.remove(questionIndex)
        i9AssessmentData?.isOrigin = true
        isLoadingAssessmentLink = false
        isGettingAssessmentStatusUntilSuccess = false
    }

    fun isEditText() =
        (responseType == AppParams.ResponseType.SHORT.value || responseType == AppParams.ResponseType.PARAGRAPH.value)
                && itemType == AppParams.ItemType.QUESTION.value

    /**
     * Tax items always show an empty name.
     */
    val nameValue: String? get() {
        return if (isTax()) {
            ""
        } else name
    }

    /**
     * The checks run in order: a non-empty uri gives the view label, then saved answers give
     * continue, and otherwise the label is get started.
     */
    fun textViewDoc(context: Context, uri: String?, formAnswer: JsonArray?): String {
        return when {
            StringUtils.isNotEmpty(uri) -> {
                context.string(R.string.view)
            }
            (formAnswer?.size() ?: 0) > 0 -> {
                context.string(R.string.Continue)
            }
            else -> {
                context.string(R.string.get_started)
            }
        }
    }

    /**
     * Active when a view time exists, or a non-tax item has an answer, or an I-9 or WOTC item
     * belongs to a completed task.
     */
    fun isActiveDoc(task: Task?): Boolean {
        return StringUtils.isNotEmpty(viewedDocumentTime)
                || (!isTax() && StringUtils.isNotEmpty(answerText?.toString()))
                || (
                ((isI9() || isWOTC()) && task?.isComplete() == true)
                )
    }

    fun isFutureDateValidationType(): Boolean {
        return AppParams.ValidationType.futureDateTypes.contains(validation)
    }

    /**
     * Case-insensitive substring test on the name, so any name containing "start" matches.
     */
    fun isStartDate(): Boolean {
        return name?.contains("start", ignoreCase = true).isTrue()
    }

    /**
     * Same test for "end", so names such as "Weekend" also match.
     */
    fun isEndDate(): Boolean {
        return name?.contains("end", ignoreCase = true).isTrue()
    }

    /**
     * invalidDate() being false guarantees exactly three parts, so indexing 0 to 2 cannot go out
     * of range. The parts are joined back with "-" before parsing.
     */
    fun getDate(): Date? {
        val dateArray = answerText?.toString()?.split("-") ?: ArrayList()
        if (invalidDate().not()) {
            val strDate = "${dateArray[0]}-${dateArray[1]}-${dateArray[2]}"
            return DateParser.convertStringToDateTabHire(strDate)
        }
        return null
    }

    /**
     * Starts from the one-argument validationField message and reads first, middle and last from
     * the answer's JSON. It adds a message for each part that fails its pattern, and then one for
     * a missing first or last name. For example, {"last":"Doe"} with no validation message yields
     * the first-name label followed by the required suffix.
     */
    fun checkFullNameError(context: Context?): String {
        var errorString = validationField(context)
        val answerFullName =
            JsonUtil.convertStringToJson(answerText?.toString())
        var firstName = ""
        var middleName = ""
        var lastName = ""
        if (answerFullName != null) {
            // A part that cannot be read stops parsing; the remaining parts stay empty
            try {
                if (answerFullName.has("first")) {
                    firstName = answerFullName["first"].asString
                }
                if (answerFullName.has("middle")) {
                    middleName = answerFullName["middle"].asString
                }
                if (answerFullName.has("last")) {
                    lastName = answerFullName["last"].asString
                }
            } catch (e: Exception) {
            }
        }
        // Despite its name, isValid is true whenever some message must be reported: a missing
        // first or last name, or an existing validation message.
        var isValid = firstName.isEmpty() || lastName.isEmpty() || errorString.isNotEmpty()
        if (firstName.isNotEmpty() && !Pattern.compile(
                AppParams.CommonRegexp.FIRST_NAME.value,
                Pattern.CASE_INSENSITIVE
            ).matcher(
                firstName
            ).matches()
        ) {
            errorString += "\n" + context.string(R.string.first_name_is_invalid)
            isValid = true
        }

        // The middle part must match the single-letter pattern.
        if (middleName.isNotEmpty() && !Pattern.compile(
                AppParams.CommonRegexp.SINGLE_LETTER.value,
                Pattern.CASE_INSENSITIVE
            ).matcher(
                middleName
            ).matches()
        ) {
            errorString += "\n" + context.string(R.string.middle_initial_is_invalid)
            isValid = true
        }

        if (lastName.isNotEmpty() && !Pattern.compile(
                AppParams.CommonRegexp.TEXT.value,
                Pattern.CASE_INSENSITIVE
            ).matcher(lastName).matches()
        ) {
            errorString += "\n" + context.string(R.string.last_name_is_invalid)
            isValid = true
        }

        // Required-name messages come after any pattern messages, separated by a newline. When
        // both names are missing, both required lines are added.
        if (isValid) {
            val errorPrefix = if (errorString.isNotEmpty()) errorString + "\n" else ""
            if (firstName.isEmpty() && lastName.isEmpty())
                errorString = errorPrefix + "${context.string(R.string.first_name)}${ActivityUtil.getString(
                    context,
                    R.string._is_required
                )}\n${context.string(R.string.last_name)}${
                    context.string(
                        R.string._is_required
                    )
                }"
            else if (firstName.isEmpty())
                errorString = errorPrefix + "${context.string(R.string.first_name)}${
                    context.string(R.string._is_required)
                }"
            else if (lastName.isEmpty())
                errorString = errorPrefix + "${context.string(R.string.last_name)}${
                    context.string(
                        R.string._is_required
                    )
                }"
        }
        return errorString
    }

    fun isAddress(): Boolean {
        return itemType == AppParams.ItemType.ADDRESS.value
    }

    fun isMultiSelect(): Boolean {
        return responseType == AppParams.ResponseType.CHECKBOX.value
    }

    fun isDropdown(): Boolean {
        return responseType == AppParams.ResponseType.DROPDOWN.value
    }

    fun isRadio(): Boolean {
        return responseType == AppParams.ResponseType.RADIO.value
    }

    /**
     * Checkbox responses come first. Dropdowns, and radios with more than five options, both
     * become DROP_DOWN; a radio with six options is one example. Everything else gets null.
     */
    val selectType: SelectType? get() {
        return when {
            isMultiSelect() -> {
                SelectType.MULTI_SELECT
            }

            (isDropdown() || (isRadio() && isDropDownSelect())) -> {
                SelectType.DROP_DOWN
            }

            else -> {
                null
            }
        }
    }

    /**
     * For date items, removes every "00-00-00" substring, so that exact answer becomes "". Other
     * items return the answer as text, with null as "".
     */
    fun clearAnswerDate(): String {
        return if (isDate())
            answerText?.toString()?.replace("00-00-00", "") ?: ""
        else answerText?.toString() ?: ""
    }

    /**
     * Empty answer, a viewed document whose answer is "[]" in any case, or any tax item counts as
     * empty.
     */
    fun isEmptyAnswer(): Boolean {
        return StringUtils.isEmpty(answerText?.toString())
                || (
                StringUtils.isNotEmpty(viewedDocumentTime) && answerText?.toString()
                    .equals("[]", true)
                ) || isTax()
    }

    /**
     * Joins the parts as last, middle, first with single spaces, and only when a first name
     * exists. {"first":"Ann","last":"Lee"} gives "Lee  Ann", with two spaces for the empty middle
     * part. Without a first name, a date with invalid parts gives "", and anything else gives the
     * raw answer.
     */
    val fullName: String get() {
        val answerFullName =
            JsonUtil.convertStringToJson(answerText?.toString())
        var firstName = ""
        var middleName = ""
        var lastName = ""
        if (answerFullName != null) {
            // A part that cannot be read stops parsing; the remaining parts stay empty
            try {
                if (answerFullName.has("first")) {
                    firstName = answerFullName["first"].asString
                }
                if (answerFullName.has("middle")) {
                    middleName = answerFullName["middle"].asString
                }
                if (answerFullName.has("last")) {
                    lastName = answerFullName["last"].asString
                }
            } catch (e: Exception) {
            }
        }
        return if (StringUtils.isNotEmpty(firstName)) {
            "$lastName $middleName $firstName"
        } else if (isDate() && invalidDate()) "" else answerText?.toString() ?: ""
    }

    fun isTax(): Boolean {
        return itemType == AppParams.ItemType.FEDERAL_TAX.value || itemType == AppParams.ItemType.STATE_TAX.value
    }

    fun isTaxWithHolding(): Boolean {
        return taskType == AppParams.TaskType.TAX_WITHHOLDING.value
    }

    /**
     * An empty or null answer always returns "". Otherwise the validation type picks a pattern and
     * message, and the whole answer must match case-insensitively. Email answers are checked by
     * Util.isEmailValid and return early. Date and routing-number types set no pattern and so
     * return "".
     */
    fun validationField(context: Context?): String {
        val answerString = answerText?.toString()
        var pattern = ""
        var messageText = ""
        if (StringUtils.isNotEmpty(answerString)) {
            when (validation) {
                AppParams.ValidationType.SINGLE_LETTER.value -> {
                    pattern = AppParams.CommonRegexp.SINGLE_LETTER.value
                    messageText = context.string(R.string.enter_only_one_letter)
                }
                AppParams.ValidationType.NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.NUMBER.value
                    messageText = context.string(R.string.enter_a_valid_number)
                }
                AppParams.ValidationType.PHONE_NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.PHONE_NUMBER.value
                    messageText = context.string(R.string.enter_valid_phone_number)
                }
                AppParams.ValidationType.EMAIL.value -> {
                    if (!Util.isEmailValid(answerText?.toString() ?: ""))
                        return context.string(R.string.enter_a_valid_email_address)
                }
                AppParams.ValidationType.ZIP_CODE.value -> {
                    pattern = AppParams.CommonRegexp.ZIP_CODE.value
                    messageText = context.string(R.string.enter_a_valid_zip_code)
                }
                AppParams.ValidationType.STATE.value -> {
                    pattern = AppParams.CommonRegexp.STATE.value
                    messageText =
                        context.string(R.string.please_provide_a_valid_state_name_or_abbreviation)
                }
                AppParams.ValidationType.CITY.value -> {
                    pattern = AppParams.CommonRegexp.TEXT.value
                    messageText =
                        context.string(R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
                }
                AppParams.ValidationType.STREET.value -> {
                    pattern = AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
                    messageText = context.string(R.string.enter_a_valid_street_address)
                }
                AppParams.ValidationType.COUNTRY.value -> {
                    pattern = AppParams.CommonRegexp.COUNTRY.value
                    messageText = context.string(R.string.country_is_invalid)
                }
                AppParams.ValidationType.SSN.value -> {
                    pattern = AppParams.CommonRegexp.SSN.value
                    messageText = context.string(R.string.enter_a_valid_ssn)
                }
                AppParams.ValidationType.DATE_MM_DD_YYYY.value -> {
                }
                AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value -> {
                }
                AppParams.ValidationType.FUTURE_DATE_MM_DD_YYYY.value -> {
                }
                AppParams.ValidationType.TEXT.value -> {
                    pattern = AppParams.CommonRegexp.TEXT.value
                    messageText =
                        context.string(R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
                }
                AppParams.ValidationType.ABA_ROUTING_NUMBER.value -> {
                }
            }
            if (StringUtils.isNotEmpty(pattern)) {
                val patternRegexp = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
                if (!patternRegexp.matcher(answerText?.toString() ?: "")
                        .matches() || validation == AppParams.ValidationType.EMAIL.value
                ) {
                    return messageText
                }
            }
        }
        return ""
    }

    /**
     * True unless the answer splits on "-" into exactly three parts and none of them converts to
     * 0L through convertLongSafe. A null answer or a value such as "2020-05" with two parts is
     * invalid.
     */
    fun invalidDate(): Boolean {
        val dateArray = answerText?.toString()?.split("-") ?: arrayListOf()
        var isNull = false
        if (dateArray.size == 3) {
            dateArray.forEach {
                if (convertLongSafe(it) == 0L) return true
            }
        } else isNull = true

        return isNull
    }

    /**
     * Shows or hides the date error and restyles the container and the three spinners. When resID
     * is non-null, the blue spinner background is used for the normal state. Preview mode still
     * changes the message text and visibility but leaves every background unchanged.
     */
    fun backgroundDateView(
        context: Context,
        view: View?,
        spinnerMonth: View?,
        spinnerDay: View?,
        spinnerYear: View?,
        tvRequire: TextView?,
        errorText: String?,
        resID: Drawable?,
        isPreview: Boolean
    ) {
        val colorID = if (resID != null) R.drawable.bg_spinner_blue else R.drawable.bg_spinner
        Util.setVectorForPreLollipopTextView(
            tvRequire,
            R.drawable.ic_warning_red,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
        // Experience tasks show errors only from errorText. Other tasks also show one when
        // invalidDate() reports an incomplete date, falling back to the required text.
        if (isExperience()) {
            if (StringUtils.isNotEmpty(errorText)) {
                tvRequire?.text = if (StringUtils.isNotEmpty(errorText)) errorText
                else context.string(R.string.this_field_is_required)
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    spinnerMonth?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerDay?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerYear?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                }
            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    spinnerMonth?.background =
                        ImageUtil.getDrawable(context, colorID)
                    spinnerDay?.background =
                        ImageUtil.getDrawable(context, colorID)
                    spinnerYear?.background =
                        ImageUtil.getDrawable(context, colorID)
                }
            }
        } else if (invalidDate() || StringUtils.isNotEmpty(errorText)) {
            tvRequire?.text = if (StringUtils.isNotEmpty(errorText)) errorText
            else context.string(R.string.this_field_is_required)
            tvRequire?.visibility = View.VISIBLE
            if (!isPreview) {
                view?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                spinnerMonth?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                spinnerDay?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                spinnerYear?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
            }
        } else {
            tvRequire?.visibility = View.GONE
            if (!isPreview) {
                view?.background = resID
                spinnerMonth?.background =
                    ImageUtil.getDrawable(context, colorID)
                spinnerDay?.background =
                    ImageUtil.getDrawable(context, colorID)
                spinnerYear?.background =
                    ImageUtil.getDrawable(context, colorID)
            }
        }
    }

    /**
     * Shows or hides the field error under view and restyles the container and an EditText or
     * Spinner child. I-9 and WOTC items use the task's error text, and other items use required,
     * validation, email and phone checks. Preview mode changes only the text and visibility.
     */
    fun backgroundView(
        context: Context,
        view: View?,
        childView: View?,
        tvRequire: TextView?,
        resID: Drawable?,
        isPreview: Boolean,
        task: Task?
    ) {
        val colorID = if (resID != null) R.drawable.bg_spinner_blue else R.drawable.bg_spinner
        val colorBGEdittext =
            if (resID != null) R.drawable.bg_border_blue else R.drawable.bg_border_normal
        val messageError = validationField(context)
        // The view is enabled first, and the I-9/WOTC error path may pass false for it again when
        // task.error is truthy.
        ViewUtil.enDisable(view, true)
        if (isI9() || isWOTC()) {
            var taskErrorText = messageError
            // For an incomplete I-9 task, the task's own error text replaces the field's
            // validation message.
            if (task != null && task.isComplete().not() && isI9()) {
                taskErrorText = task.showError(context)
            }
            if (StringUtils.isNotEmpty(taskErrorText)) {
                ViewUtil.enDisable(view, !Util.isTrue(task?.error))
                tvRequire?.text = taskErrorText
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    if (childView is EditText) {
                        childView.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                    } else if (childView is Spinner) {
                        childView.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    }
                }
            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    if (childView is EditText) {
                        // The focus is cleared and then requested again only when resID is
                        // non-null, which moves the focus onto this EditText.
                        childView.clearFocus()
                        if (resID != null) {
                            childView.requestFocus()
                        }
                        childView.background =
                            ImageUtil.getDrawable(context, colorBGEdittext)
                    } else if (childView is Spinner) {
                        childView.background =
                            ImageUtil.getDrawable(context, colorID)
                    }
                }
            }
        } else {
            // Items that are neither required nor carrying a validation message skip every check
            // and go to the normal style.
            if (Util.isTrue(required) || StringUtils.isNotEmpty(messageError)) {
                // Tax items get the required-task wording instead of the required-field wording.
                if (isEmptyAnswer()) {
                    tvRequire?.text =
                        context.string(if (isTax()) R.string.this_is_a_required_task else R.string.this_field_is_required)
                    tvRequire?.visibility = View.VISIBLE
                    if (!isPreview) {
                        view?.background =
                            ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                        if (childView is EditText) {
                            childView.background =
                                ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                        } else if (childView is Spinner) {
                            childView.background =
                                ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                        }
                    }
                } else {
                    if (StringUtils.isNotEmpty(messageError)) {
                        tvRequire?.text = messageError
                        tvRequire?.visibility = View.VISIBLE
                        if (!isPreview) {
                            view?.background =
                                ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                            if (childView is EditText) {
                                childView.background =
                                    ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                            } else if (childView is Spinner) {
                                childView.background =
                                    ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                            }
                        }
                    } else {
                        // The message text is set even when the value is valid; it just stays
                        // hidden. Validation types other than email and phone never produce an
                        // error here.
                        val errorContent = when {
                            isEmail() -> {
                                val invalidEmail = !NumberUtil.isValidMail(answerText?.toString() ?: "")
                                tvRequire?.text =
                                    context.string(R.string.enter_a_valid_email_address)
                                invalidEmail
                            }
                            isPhoneNumber() -> {
                                val invalidPhone = !NumberUtil.isValidPhone(
                                    answerText?.toString() ?: ""
                                )
                                tvRequire?.text =
                                    context.string(R.string.phone_number_is_invalid)
                                invalidPhone
                            }
                            else -> false
                        }
                        if (errorContent) {
                            tvRequire?.visibility = View.VISIBLE
                            if (!isPreview) {
                                view?.background =
                                    ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                                if (childView is EditText) {
                                    childView.background =
                                        ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                                } else if (childView is Spinner) {
                                    childView.background =
                                        ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                                }
                            }
                        } else {
                            tvRequire?.visibility = View.GONE
                            if (!isPreview) {
                                view?.background = resID
                                if (childView is EditText) {
                                    childView.background =
                                        ImageUtil.getDrawable(context, colorBGEdittext)
                                } else if (childView is Spinner) {
                                    childView.background =
                                        ImageUtil.getDrawable(context, colorID)
                                }
                            }
                        }
                    }
                }
            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    if (childView is EditText) {
                        childView.clearFocus()
                        if (resID != null) {
                            childView.requestFocus()
                        }
                        childView.background =
                            ImageUtil.getDrawable(context, colorBGEdittext)
                    } else if (childView is Spinner) {
                        childView.background =
                            ImageUtil.getDrawable(context, colorID)
                    }
                }
            }
        }
        // The warning icon is set after every branch, so it is in place whichever text was chosen.
        Util.setVectorForPreLollipopTextView(
            tvRequire,
            R.drawable.ic_warning_red,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
    }

    /**
     * Parses body as JSON and returns file_uri, or "" when body does not parse, the key is missing
     * or a value cannot be read as a string.
     */
    fun uriI9(): String {
        var res = ""
        val dataRaw: JsonObject? = JsonUtil.convertStringToJson(body)
        dataRaw?.let {
            try {
                var nameRes: String? = null
                if (dataRaw.has("file_name")) {
                    nameRes = dataRaw["file_name"].asString
                }
                if (dataRaw.has("file_uri")) {
                    res = dataRaw["file_uri"].asString
                }
            } catch (e: Exception) {
            }
        }
        return res
    }

    /**
     * Covers three task types, while useI9UserForm only builds a helper for parts 2 and 3.
     */
    fun isI9(): Boolean {
        return (taskType == AppParams.TaskType.I9.value || taskType == AppParams.TaskType.I9_PART_2.value || taskType == AppParams.TaskType.I9_PART_3.value
                )
    }

    fun isWOTC(): Boolean {
        return taskType == AppParams.TaskType.WOTC.value
    }

    fun isBackGround(): Boolean {
        return taskType == AppParams.TaskType.BACKGROUND.value
    }

    fun isExperience(): Boolean {
        return taskType == AppParams.TaskType.EXPERIENCE.value
    }

    fun isDate(): Boolean {
        return itemType == AppParams.ItemType.DATE.value
    }

    fun isDocument(): Boolean {
        return itemType == AppParams.ItemType.DOCUMENT.value
    }

    private fun isEmail(): Boolean {
        return validation == AppParams.ValidationType.EMAIL.value
    }

    private fun isPhoneNumber(): Boolean {
        return validation == AppParams.ValidationType.PHONE_NUMBER.value
    }

    fun isDiversityQuestion(): Boolean {
        return taskType == AppParams.TaskType.DIVERSITY_QUESTION.value
    }

    /**
     * A required, empty multi-response item gets the all-fields message; otherwise the base result
     * is used, with null turned into "".
     */
    override fun validationField(context: Context?, value: String?): String {
        return when {
            isAnswerRequiredEmpty() && isMultiResponse() -> context.string(R.string.all_fields_required)
            else -> {
                super.validationField(context, value).orEmpty()
            }
        }
    }

    /**
     * Masked editors are used for the validation types listed in useMaskEditText, and every '#' in
     * a mask accepts one digit. A type added there but not to this when would show the masked
     * editor with no mask set, hint or answer loaded.
     */
    fun placeHolder(context: Context, editText: MaskedEditText?, editTextNoMask: EditText?) {
        if (useMaskEditText()) {
            editTextNoMask?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
            when (validation) {
                AppParams.ValidationType.DATE_MM_DD_YYYY.value, AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value, AppParams.ValidationType.FUTURE_DATE_MM_DD_YYYY.value -> {
                    editText?.hint = "mm/dd/yyyy"
                    editText?.setMask("##/##/####")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(answerText?.toString() ?: "")
                }
                AppParams.ValidationType.ABA_ROUTING_NUMBER.value -> {
                    editText?.hint = "000000000"
                    editText?.setMask("#########")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(answerText?.toString() ?: "")
                }
                AppParams.ValidationType.SSN.value -> {
                    editText?.hint = "___-__-____"
                    editText?.setMask("###-##-####")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(answerText?.toString() ?: "")
                }
            }
        } else {
            editTextNoMask?.visibility = View.VISIBLE
            editText?.visibility = View.GONE
            editTextNoMask?.hint = context.string(R.string.your_answer)
            editTextNoMask?.setText(answerText?.toString() ?: "")
        }
    }

    fun useMaskEditText(): Boolean {
        return when (validation) {
            AppParams.ValidationType.DATE_MM_DD_YYYY.value, AppParams.ValidationType.PAST_DATE_MM_DD_YYYY.value, AppParams.ValidationType.FUTURE_DATE_MM_DD_YYYY.value, AppParams.ValidationType.ABA_ROUTING_NUMBER.value, AppParams.ValidationType.SSN.value -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The first matching rule wins, so order decides overlaps. For example, an item with
     * isCheckBox set is CHECK_AGREE even if its response type is a checkbox, and a short TEXT item
     * becomes TEXT before isHeader is checked. Items that match no rule return ADD_MORE when
     * isAddMore is true, and -1 otherwise.
     */
    fun typeSection(): Int {
        return when {
            isCheckBox -> {
                AppParams.SectionForm.CHECK_AGREE.ordinal
            }
            (responseType == AppParams.ResponseType.CHECKBOX.value) -> {
                AppParams.SectionForm.CHECKBOX.ordinal
            }
            (responseType == AppParams.ResponseType.SHORT.value && itemType == AppParams.ItemType.QUESTION.value) -> {
                AppParams.SectionForm.EDIT.ordinal
            }
            itemType == AppParams.ItemType.DOCUMENT.value || itemType == AppParams.ItemType.FEDERAL_TAX.value || itemType == AppParams.ItemType.STATE_TAX.value -> {
                AppParams.SectionForm.DOC.ordinal
            }
            (responseType == AppParams.ResponseType.RADIO.value && itemType == AppParams.ItemType.QUESTION.value) -> {
                AppParams.SectionForm.RADIO.ordinal
            }
            (responseType == AppParams.ResponseType.SHORT.value && itemType == AppParams.ItemType.TEXT.value) -> {
                AppParams.SectionForm.TEXT.ordinal
            }
            isHeader -> {
                AppParams.SectionForm.HEADER.ordinal
            }
            (responseType == AppParams.ResponseType.DROPDOWN.value && itemType == AppParams.ItemType.QUESTION.value) -> {
                AppParams.SectionForm.SPINNER.ordinal
            }
            itemType == AppParams.ItemType.FULLNAME.value -> {
                AppParams.SectionForm.FULL_NAME.ordinal
            }
            itemType == AppParams.ItemType.DATE.value -> {
                AppParams.SectionForm.DATE.ordinal
            }
            else -> {
                if (isAddMore) AppParams.SectionForm.ADD_MORE.ordinal else -1
            }
        }
    }

    /**
     * Renames the getter on the JVM, because the default name would clash with the
     * getUserFormType() method.
     */
    @get:JvmName("userFormTypeProperty")

    val userFormType: Int get() = getUserFormType()


    /**
     * Checks a paradox-provider i9Doc on an I-9 task first, then address, document preview, and
     * then the response-type chain; -1 means no rule matched. Radio or checkbox questions with
     * five or fewer options become RADIO, and ones with more fall through to SPINNER. For example,
     * a radio question with seven options becomes SPINNER.
     */
    fun getUserFormType(): Int {
        var sectionType: Int = -1
        when {
            Form.FormProviderSystems.paradoxI9(
                if (i9Doc?.providerSystem != null)
                    i9Doc?.providerSystem!!
                else -1
            ) && isI9() -> {
                sectionType = AppParams.SectionForm.DOC_I9.ordinal
            }
            itemType == AppParams.ItemType.ADDRESS.value -> {
                sectionType = AppParams.SectionForm.ADDRESS.ordinal
            }
            isDocPreview() -> {
                sectionType = AppParams.SectionForm.DOC.ordinal
            }
           else ->  { if ((isRadio() || isMultiSelect()) && itemType == AppParams.ItemType.QUESTION.value && !isDropDownSelect()) {
                    sectionType = AppParams.SectionForm.RADIO.ordinal
                } else if (itemType == AppParams.ItemType.TEXT.value) {
                    sectionType = AppParams.SectionForm.TEXT.ordinal
                } else if ((responseType == AppParams.ResponseType.CHECKBOX.value) || ((responseType == AppParams.ResponseType.DROPDOWN.value || responseType == AppParams.ResponseType.RADIO.value) && itemType == AppParams.ItemType.QUESTION.value)) {
                    sectionType = AppParams.SectionForm.SPINNER.ordinal
                } else if (itemType == AppParams.ItemType.DATE.value) {
                    sectionType = AppParams.SectionForm.DATE.ordinal
                } else if (isDocUpload()) {
                    sectionType = AppParams.SectionForm.DOCUMENT_UPLOAD.ordinal
                } else if (responseType == AppParams.ResponseType.SHORT.value && itemType == AppParams.ItemType.QUESTION.value) {
                    sectionType = AppParams.SectionForm.EDIT.ordinal
                } else if (responseType == AppParams.ResponseType.PARAGRAPH.value && itemType == AppParams.ItemType.QUESTION.value) {
                    sectionType = AppParams.SectionForm.EDIT_PARAGRAPH.ordinal
                } else if (isLookupUser()) {
                    sectionType = AppParams.SectionForm.LOOKUP_USER.ordinal
                } else if (isLookupLocation()) {
                    sectionType = AppParams.SectionForm.LOOKUP_LOCATION.ordinal
                }
            }
        }
        return sectionType
    }

    /**
     * True when a non-blank original answer now reads as blank or null. The non-short-circuit and
     * evaluates both sides.
     */
    fun isAnswerRemoved(): Boolean {
        return (originValue?.toString()
            ?.isNotBlank() == true) and (answerText?.toString()?.isBlank() ?: true)
    }

    /**
     * More than five options, with null treated as zero, switches radio items to drop-down
     * handling.
     */
    private fun isDropDownSelect(): Boolean {
        return (options?.size ?: 0) > 5
    }

    /**
     * Runs the whole getUserFormType chain on each call.
     */
    fun isDoc(): Boolean {
        return getUserFormType() == AppParams.SectionForm.DOC.ordinal
    }

    /**
     * Writes only these seventeen fields, in the exact order the Parcel constructor reads them.
     * Moving, adding or removing one here needs the same change there. Every other field,
     * including options, taskType and the local state, comes back at its default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(orderNumber)
        parcel.writeValue(itemType)
        parcel.writeValue(responseType)
        parcel.writeValue(required)
        parcel.writeValue(validation)
        parcel.writeValue(atsSource)
        parcel.writeString(atsField)
        parcel.writeValue(body)
        parcel.writeValue(answerText)
        parcel.writeValue(isDefault)
        parcel.writeValue(isSensitive)
        parcel.writeValue(isHidden)
        parcel.writeValue(answerUpdated)
        parcel.writeValue(dcRequired)
        parcel.writeString(viewedDocumentTime)
    }


    /**
     * The class and id must match before the rest of the comparison runs; two items with null ids
     * pass the id check.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as Item
        if (id != other.id) return false
        return equalsWithoutID(other)
    }

    /**
     * Compares name, the answer as text, the view time and the screen flags listed, but not id,
     * body, options or taskType. DIFF_CALLBACK uses it alone for items without ids.
     */
    fun equalsWithoutID(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        if (other !is Item) return false
        return name.equals(other.name) and (answerText?.toString() == other.answerText?.toString()) and viewedDocumentTime.equals(other.viewedDocumentTime) and (isHeader == other.isHeader) and (requiredAfterChange == other.requiredAfterChange) and (isCurrentWork == other.isCurrentWork) and (isAddMore == other.isAddMore) and (numberHistory == other.numberHistory) and (isHide == other.isHide) and (isCheckBox == other.isCheckBox) and (isShowRetrieveFormTax == other.isShowRetrieveFormTax) and (isEditing == other.isEditing) and (maxResponseAllow == other.maxResponseAllow) and (isI9Loading == other.isI9Loading)
    }

    /**
     * Combines many server fields and some local flags with the usual multiply-by-31 scheme, and
     * null counts as 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + (itemType ?: 0)
        result = 31 * result + (responseType ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (validation ?: 0)
        result = 31 * result + (atsSource?.hashCode() ?: 0)
        result = 31 * result + (atsField?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (answerText?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (isSensitive?.hashCode() ?: 0)
        result = 31 * result + (isHidden?.hashCode() ?: 0)
        result = 31 * result + (answerUpdated?.hashCode() ?: 0)
        result = 31 * result + (dcRequired?.hashCode() ?: 0)
        result = 31 * result + (viewedDocumentTime?.hashCode() ?: 0)
        result = 31 * result + (attributeKeys?.hashCode() ?: 0)
        result = 31 * result + isHeader.hashCode()
        result = 31 * result + count
        result = 31 * result + requiredAfterChange.hashCode()
        result = 31 * result + isCurrentWork.hashCode()
        result = 31 * result + isAddMore.hashCode()
        result = 31 * result + numberHistory
        result = 31 * result + isHide.hashCode()
        return result

    }

    /**
     * Reads in writeToParcel's order. The as? casts turn a value of any other type into null, and
     * body and answerText keep whatever type was read.
     */
    constructor(parcel: Parcel) {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        orderNumber = parcel.readValue(Long::class.java.classLoader) as? Long
        itemType = parcel.readValue(Int::class.java.classLoader) as? Int
        responseType = parcel.readValue(Int::class.java.classLoader) as? Int
        required = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        validation = parcel.readValue(Int::class.java.classLoader) as? Int
        atsSource = parcel.readValue(Long::class.java.classLoader) as? Long
        atsField = parcel.readString()
        body = parcel.readValue(Item::class.java.classLoader)
        answerText = parcel.readValue(Item::class.java.classLoader)
        isDefault = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSensitive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isHidden = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        answerUpdated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        dcRequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        viewedDocumentTime = parcel.readString()
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcelled items.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }

        /**
         * When either id is null, both identity and contents fall back to equalsWithoutID. When
         * both ids are set, identity compares ids and contents use equals, which checks the id
         * again.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldUser: Item, newUser: Item): Boolean {
                return if (oldUser.id == null || newUser.id == null) {
                    oldUser.equalsWithoutID(newUser)
                } else {
                    oldUser.id == newUser.id
                }
            }
            override fun areContentsTheSame(oldUser: Item, newUser: Item): Boolean {
                return if (oldUser.id == null || newUser.id == null) {
                    oldUser.equalsWithoutID(newUser)
                } else {
                    oldUser == newUser
                }
            }
        }
    }
}
