/*
 * Models one form field that Gson fills from JSON through its @Expose/@SerializedName fields, on
 * top of the shared state in BaseFormItemModel. Getters sort the field by itemType and
 * responseType, and answer helpers reshape answerText for display, comparison and download. Date
 * fields check their range by calling another Item through the DateRangeListener interface.
 * toUserFormItem turns one multi-response item into a formllx Item chain. The Parcel form carries
 * only eight fields, read and written in one fixed order. prepareToDownload rewrites answerText in
 * place in several ordered steps.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.enums.AddressFormFieldType
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.form.base.BaseFormItemModel
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils
import android.os.Build

/**
 * Item is itself a DateRangeListener, so one Item can be set as another's dateRangeListener, and
 * each can check its date against the other's.
 */
open class Item: BaseFormItemModel, Parcelable, DateRangeListener{
    @Expose
    @SerializedName("body")
    var body: Any? = null

    var countryName: String? = null

    /**
     * Only validationField reads this, and only for date selections; when it is null, the range
     * check is skipped.
     */
    var dateRangeListener: DateRangeListener? = null

    @Expose
    @SerializedName("dc_description")
    val dcDescription: String? = null

    /**
     * This has no fixed type, and isEditable reads it only through isTrue().
     */
    @Expose
    @SerializedName("field_editable")
    var fieldEditable: Any? = null

    /**
     * uniqueItem compares this with equals, so ids parsed to different types do not match.
     */
    @Expose
    @SerializedName("id")
    var id: Any? = null

    var isChange: Boolean = false

    var isCurrentEmployer: Boolean = false

    var isEditing: Boolean = false

    /**
     * Only true counts here, so null and false act the same in getDateRangeError and
     * isEmploymentHistoryDateRange.
     */
    var isEndDate: Boolean? = null

    var isError: Boolean = false

    var isStartDate: Boolean? = null

    @Expose
    @SerializedName("item_index")
    var itemIndex: Int? = null

    var originAnswer: Any? = null

    var originCountryName: String? = null

    @Expose
    @SerializedName("signed_time")
    val signedTime: String? = null

    var taskType: Int? = null

    @Expose
    @SerializedName("timestamp_description")
    var timestampDescription: String? = null

    @Expose
    @SerializedName("update_detail")
    var updateDetail: String? = null

    /**
     * prepareToDownload sets this to "timestamp-block" for tax-withholding tasks and link items;
     * otherwise it stays empty.
     */
    var timeStampBlockClass = ""

    /**
     * This defaults to true, which makes isSetInputType true. It is also the only boolean flag
     * kept across a Parcel round trip.
     */
    var isHidden = true

    constructor(): super()

    /**
     * The name shows only for single-response items; with questionIndex 2 and maxResponseAllow 3
     * the result is "".
     */
    val sectionName: String get(){
        return if (!hasMultiQuestionResponse()) {
            (name)?:""
        } else {
            ""
        }
    }

    private fun hasMultiQuestionResponse(): Boolean {
        // Both values must be above 1, and a null counts as 0, so a missing value means no
        // multi-response.
        return (questionIndex?:0) > 1 && (maxResponseAllow?:0) > 1
    }

    /**
     * This is true for any item that is not a dynamic lookup, and for every hidden item.
     */
    val isSetInputType get() = !isDynamicLookup() || isHidden

    /**
     * All four keys must match. If itemCompare is null, each safe call gives null, so the result
     * is true only when all four of this item's values are null too.
     */
    fun uniqueItem(itemCompare:Item?): Boolean {
        return (id == itemCompare?.id
                && questionIndex == itemCompare?.questionIndex
                && sectionIndex == itemCompare?.sectionIndex
                && itemIndex == itemCompare?.itemIndex)
    }

    /**
     * Copies this item into the formllx model through its JSON form; if parsing throws, the error
     * is logged and nothing is expanded. The first answer from answerTextMultiResponseItem is
     * written into newItem, and each later answer goes into a copy appended to
     * newItem.anotherResponses. With three answers, newItem gets question 1 and two copies get
     * questions 2 and 3.
     */
    fun toUserFormItem(): ai.paradox.olivia.model.formllx.Item? {
        var newItem: ai.paradox.olivia.model.formllx.Item? = null
        val jsonData: Any? = this.toJson()

        try {
            newItem = if (jsonData != null) {
                // toJson may give a JsonElement or some other value, so each case goes to the
                // matching Gson overload.
                if (jsonData is JsonElement) {
                    Gson().fromJson(jsonData, ai.paradox.olivia.model.formllx.Item::class.java)
                } else {
                    Gson().fromJson(jsonData.toString(),ai.paradox.olivia.model.formllx.Item::class.java)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message?:"")
        }

        var formCurrent: ai.paradox.olivia.model.formllx.Item? = newItem
        val values = answerTextMultiResponseItem()

        values?.let {
            for ((index, value) in it.withIndex()) {
                val question = index + 1

                if (question != 1) {
                    // Create copy
                    val formItem = AppUtils.assignObject(ai.paradox.olivia.model.formllx.Item(),*arrayOf(newItem))

                    formCurrent = formItem
                    newItem?.let { item:ai.paradox.olivia.model.formllx.Item ->
                        formItem.anotherResponses.clear()
                        item.anotherResponses.add(formItem)
                    }
                }

                // For question 1 this writes into newItem itself, and for later questions into the
                // copy just made.
                formCurrent?.let {
                    it.answerText = JsonExtension.toJsonString(value)
                    it.questionIndex = question
                    it.showResponseError = false
                    it.isEditableFormType = true
                }
            }
        }

        return newItem
    }

    /**
     * The function is reified so T::class.java is known at runtime. Each array element is turned
     * back into a JSON string and parsed as T, and elements that throw are logged and dropped. The
     * result is null when convertStringToJsonArray gives null.
     */
    inline fun <reified T> getMultiResponseAnswers(answer: Any?): List<T>? {
        val values =  JsonUtil.convertStringToJsonArray(answer)
        var newItems: List<T>? = null
        values?.let {
            newItems =  it.mapNotNull { item ->
                try {
                    val jsonData: Any? = JsonExtension.toJsonString(item)

                    if (jsonData != null) {
                        if (jsonData is JsonElement) {
                            Gson().fromJson(jsonData, T::class.java)
                        } else {
                            Gson().fromJson(jsonData.toString(), T::class.java)
                        }
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message?:"")

                    null
                }
            }
        }

        return newItems
    }

    /**
     * An empty or null argument falls back to answerText. The input is read as yyyy-MM-dd and
     * rewritten in the date pattern this item's validation picks.
     */
    fun dateFormat(answerValue: String? = ""): String? {
        val strDate = if (answerValue.isNullOrEmpty()) {
            this.answerText?.toString() ?: ""
        } else {
            answerValue
        }

        return DateParser.convertDateStringToDateStringWithOtherPattern(
            strDate,
            "yyyy-MM-dd",
            AppParams.ValidationType.getDateFormat(this.validation)
        )
    }

    /**
     * The field must be flagged editable. Phone and email fields on personal tasks are never
     * editable, and every other field also needs hasPermission.
     */
    fun isEditable(preferences: AppPreferences?):Boolean {
        if (fieldEditable.isTrue()) {
            if (arrayOf(AppParams.ValidationType.PHONE_NUMBER.value, AppParams.ValidationType.EMAIL.value).contains(this.validation)
                && this.taskType==AppParams.TaskType.PERSONAL.value) {
                return false
            }

            return hasPermission(preferences)
        }

        return false
    }

    private fun hasPermission(preferences: AppPreferences?): Boolean{
        // Admin users and a missing preferences object both get false.
        if (preferences == null || preferences.isAdmin) return false
        val companySuper = preferences.getCompanySuper()

        val aclPermissionInfo = companySuper?.aclPermissionInfo

        // The user needs full access to the candidate hire detail view in the company's ACL data.
        return  (companySuper !=null && aclPermissionInfo?.hasFullAccess(AclPermission.ViewSet.CANDIDATE_HIRE_DETAIL_VIEW.tag) == true)
    }

    /**
     * This is called on the paired item, and otherSideAnswerText is the caller's answer. If either
     * text fails to parse as yyyy-MM-dd, the result is null. Equal dates count as an error on both
     * sides: a start item rejects an other date that is not after its own, and an end item rejects
     * one that is not before.
     */
    override fun getDateRangeError(otherSideAnswerText: String?, context: Context?): String? {
        val otherDate = "$otherSideAnswerText".toDate("yyyy-MM-dd") ?: return null
        val currentDate = "$answerText".toDate("yyyy-MM-dd") ?: return null

        if (isStartDate==true && otherDate <= currentDate) {
            return context?.string(R.string.end_date_should_be_after_start_date)
        }

        return if (isEndDate==true && otherDate >= currentDate){
            context?.string(R.string.start_date_should_be_before_end_date)
        } else {
            null
        }
    }

    override fun validationField(context: Context?, value: String?): String {
        // A base-class error always takes precedence over the range check.
        val error = super.validationField(context, value).orEmpty()

        if (error.isNotEmpty()) {
            return error
        }

        if (!this.isDateSelection()) {
            // Here error is known to be empty, so non-date fields pass.
            return error
        }

        dateRangeListener?.let {
            // This passes this item's own answer, so the listener compares it against the
            // listener's answer.
            val otherSideError = it.getDateRangeError("$answerText", context)

            if (!otherSideError.isNullOrEmpty()) {
                return otherSideError
            }
        }

        return ""
    }

    /**
     * For tax-withholding tasks only federal and state tax forms count. Otherwise resume uploads,
     * document uploads, document reviews and fillable PDFs count.
     */
    fun isLink(): Boolean {
        return if (taskType == AppParams.TaskType.TAX_WITHHOLDING.value) {
            listOf(AppParams.JobAppItemType.FEDERAL_TAX_FORM,
                AppParams.JobAppItemType.STATE_TAX_FORM).map { it.value }.contains(this.itemType)
        } else {
            isResumeUpload || isDocUpload() || this.itemType == AppParams.JobAppItemType.DOCUMENT_REVIEW.value || this.itemType == AppParams.JobAppItemType.FILLABLE_PDF.value
        }
    }

    /**
     * A date answer is converted from its display pattern back to yyyy-MM-dd before comparing, and
     * an unparseable date becomes "". A null oldValue never equals newValue, so it always counts
     * as a change. The comparison is case-sensitive.
     */
    fun isChange(oldValue: Any?): Boolean {
        val answerValue =
            this.answerText?.toString() ?: ""
        val newValue = if (isDateText()) {
            DateParser.convertDateStringToDateStringWithOtherPattern(answerValue, dateFormat, "yyyy-MM-dd")
                ?: ""
        } else {
            answerValue
        }

        return !newValue.equals(oldValue?.toString(), ignoreCase = false)
    }

    val isSensitiveTrue get() = Util.isTrue(this.isSensitive)

    /**
     * Finds which listBody options appear in answerText by removing matches, longest names first.
     * With options "Part" and "Part time" and answer "Part time", only "Part time" is kept: once
     * it is removed, "Part" is no longer found. An option whose name is empty never changes the
     * text, so it is never added.
     */
    fun getListSelect(): ArrayList<CommonObject> {
        var original = this.answerText?.toString()?:return arrayListOf()
        val listKey: ArrayList<CommonObject> = arrayListOf()
        val value = listBody.sortedByDescending { it.name?.length }
        for (item in value) {
            val key = item.name?:""
            val next = original.replace(key, "")

            if (!original.equals(next)) {
                original = next
                listKey.add(item)
            }
        }

        return listKey
    }

    /**
     * The list is rebuilt from body on every access. Names are trimmed, empty entries are skipped,
     * and elements whose asString throws are logged and skipped.
     */
    val listBody: ArrayList<CommonObject> get() {
        val bodies = arrayListOf<CommonObject>()

        JsonUtil.convertStringToJsonArray(JsonUtil.toJson(body))?.forEach {
            try {
                if(StringUtils.isNotEmpty(it.asString)) {
                    bodies.add(CommonObject(0, it.asString.trim(), "", 0, false))
                }
            }catch (e:Exception){
                DebugLog.d("ERROR", e.message?:"")
            }
        }

        return bodies
    }

    @Expose
    @SerializedName("name")
    var name: String? = null

    val isShort: Boolean get() {
        // Address sub-fields other than the country field are always short; other items follow
        // responseType.
        return if(isAddress && this.itemIndex != AddressFormFieldType.COUNTRY.value) {
            true
        } else {
            this.responseType == AppParams.ResponseType.SHORT.value
        }
    }

    val isDate: Boolean get() {
        return this.itemType == AppParams.ItemType.DATE.value
    }

    val isRadio: Boolean get() {
        return this.responseType == AppParams.ResponseType.RADIO.value
    }

    val isCheckbox: Boolean get() {
        return this.responseType == AppParams.ResponseType.CHECKBOX.value
    }

    val isDropDown: Boolean get() {
        return this.responseType == AppParams.ResponseType.DROPDOWN.value
    }

    val selectType: SelectType get() {
        // Checkbox wins over radio, and everything else, including non-choice items, maps to
        // DROP_DOWN.
        return if (isCheckbox) SelectType.MULTI_SELECT else if (isRadio) SelectType.RADIO else SelectType.DROP_DOWN
    }

    val isAddress: Boolean get() {
        return this.itemType == AppParams.ItemType.ADDRESS.value
    }

    val isCountrySelected: Boolean get() {
        return isAddress && this.itemIndex == AddressFormFieldType.COUNTRY.value
    }

    val isEditingForm: Boolean get() {
        return isEditing
    }

    val isDocView: Boolean get() {
        return isResumeUpload
                || isDocUpload()
                || this.itemType == AppParams.JobAppItemType.DOCUMENT_REVIEW.value
                || this.itemType == AppParams.JobAppItemType.FILLABLE_PDF.value
                || this.itemType == AppParams.JobAppItemType.FEDERAL_TAX_FORM.value
                || this.itemType == AppParams.JobAppItemType.STATE_TAX_FORM.value
    }

    val isResumeUpload: Boolean get() {
        return this.itemType == AppParams.JobAppItemType.RESUME_UPLOAD.value
    }

    val isEmploymentHistoryDateRange: Boolean get() {
        return (isStartDate == true || isEndDate == true)
    }

    /**
     * updateDetail comes first, then timestampDescription, then answerText. The first that is not
     * empty wins.
     */
    val answer: String get() {
        return when {
            StringUtils.isNotEmpty(updateDetail) -> updateDetail ?: ""
            StringUtils.isNotEmpty(timestampDescription) -> timestampDescription ?: ""
            else -> this.answerText?.toString() ?: ""
        }
    }

    /**
     * The URL starts as fileUrl. If answerText parses as a JSON object, "uri" replaces it, and
     * "file_url" is read only when the result is still empty. A value that throws on asString is
     * logged, and the URL found so far is kept.
     */
    val urlFromAnswer: String
        get() {
            var url: String? = this.fileUrl ?: ""

            val json: JsonObject? = JsonUtil.convertStringToJson(this.answerText)
            if (json != null) {
                try {
                    if (json.has("uri")) {
                        url = json.get("uri").asString
                    }

                    if (url.isNullOrEmpty() && json.has("file_url")) {
                        url = json.get("file_url").asString
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }

            return url ?: ""
        }

    /**
     * A current employer always shows "Yes". Lookup answers are parsed element by element as
     * Interviewer or ListArea, elements that throw are dropped, and the contact names or location
     * addresses are joined with ", ". An answer that is not a JSON array gives null.
     */
    fun getDisplayAnswer(answer: Any? = answerText): String? {
        if (isCurrentEmployer) {
            return "Yes"
        }

        if (isLookupUser()) {
            return JsonUtil.convertStringToJsonArray(answer)
                ?.mapNotNull { element ->
                    try {
                        val jsonData: Any? = JsonExtension.toJsonString(element)

                        if (jsonData != null) {
                            if (jsonData is JsonElement) {
                                Gson().fromJson(jsonData, Interviewer::class.java)
                            } else {
                                Gson().fromJson(jsonData.toString(), Interviewer::class.java)
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")

                        null
                    }
                }
                ?.joinToString(", ") { (it.contact?.name?:"" )}
        } else if (isLookupLocation()) {
            return JsonUtil.convertStringToJsonArray(answer)
                ?.mapNotNull { element ->
                    try {
                        val jsonData: Any? = JsonExtension.toJsonString(element)

                        if (jsonData != null) {
                            if (jsonData is JsonElement) {
                                Gson().fromJson(jsonData, ListArea::class.java)
                            } else {
                                Gson().fromJson(jsonData.toString(), ListArea::class.java)
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")

                        null
                    }
                }
                ?.joinToString(", ") { it.locationAddress ?:"" }
        } else {
            return answer?.toString()
        }
    }

    @Expose
    @SerializedName("file_url")
    var fileUrl: String? = null

    @Expose
    @SerializedName("is_sensitive")
    var isSensitive: String? = null

    @Expose
    @SerializedName("task_id")
    var taskId: Long? =  null

    // constructor
    constructor(parcel: Parcel) : this() {
        // Reads exactly the fields writeToParcel writes, in the same order; changing one side
        // without the other misaligns every later read.
        this.name = parcel.readString()
        // readValue with a class loader keeps a null boxed value separate from zero.
        this.taskId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.responseType = parcel.readValue(Int::class.java.classLoader) as? Int
        this.ssnLastViewedInfo =
            parcel.readParcelable(SsnLastViewedInfo::class.java.classLoader)
        this.isSensitive = parcel.readString()
        this.itemType = parcel.readValue(Int::class.java.classLoader) as? Int
        this.fileUrl = parcel.readString()
        this.isHidden = parcel.readByte() != 0.toByte()
    }

    /**
     * Only these eight fields are written, so id, answerText and the rest come back at their
     * defaults after a Parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(taskId)
        parcel.writeValue(responseType)
        parcel.writeParcelable(ssnLastViewedInfo, flags)
        parcel.writeString(isSensitive)
        parcel.writeValue(itemType)
        parcel.writeString(fileUrl)
        parcel.writeByte((if (isHidden) 1 else 0).toByte())
    }
    override fun describeContents() = 0

    /**
     * The Android Parcelable framework looks up this CREATOR to rebuild Item objects.
     */
    companion object CREATOR: Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel) = Item(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Item>(size)
    }
}

/**
 * Changes this item in place before a download, and the steps depend on their order. Date text is
 * first reformatted to MM/dd/yyyy, with LocalDate on API 26 and above and Date below. Link items
 * then move their answer into timestampDescription and take fileUrl as answerText. Last, dynamic
 * lookups and current employers replace answerText with getDisplayAnswer; that step runs after the
 * link step, so it sees fileUrl when both apply.
 */
fun Item.prepareToDownload(
    taskType: Int?
) {
    this.taskType = taskType

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DateParser.convertStringToLocalDate(answerText.toString())?.let {
            answerText = DateParser.convertLocalDateToString(it, "MM/dd/yyyy")
        }
    } else {
        DateParser.convertStringToDate(answerText.toString())?.let {
            answerText = DateParser.convertDateToString(it, "MM/dd/yyyy")
        }
    }

    // Tax-withholding tasks get the timestamp class even when the item is not a link.
    if ((taskType == AppParams.TaskType.TAX_WITHHOLDING.value) || isLink()) {
        timeStampBlockClass = "timestamp-block"
    }

    if (isLink()) {
        timestampDescription = answerText?.toString()
        answerText = fileUrl
    }
    if (isDynamicLookup() || isCurrentEmployer) {
        answerText = getDisplayAnswer()
    }
}
