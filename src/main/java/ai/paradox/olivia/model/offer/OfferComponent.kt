/*
 * Models one configurable field of an offer form as Gson deserializes it, and holds that field's
 * live answer while it is edited. The `componentType` value selects a behaviour in every later
 * step. `viewOffer` picks the view class. `validationField`, `getPayErrorString` and `validSIN`
 * turn `value` into an error message, and `errorStringValidation` stores the outcome in `isError`.
 * The overloads of `isChange` compare `value` against `originValue` or a value passed in by the
 * caller. The lookup helpers move JSON between `value`, prefill maps and `Item` objects.
 * `extraData` is read as a pay-frequency object, a dropdown option array or a document list,
 * depending on the type.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.Offer
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toDoubleSafe
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.common.extensions.convertToStringFormat
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.removeAllSpace
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.fragment.offer.views.DateView
import ai.paradox.olivia.fragment.offer.views.DocView
import ai.paradox.olivia.fragment.offer.views.DropDownView
import ai.paradox.olivia.fragment.offer.views.LocationLookupView
import ai.paradox.olivia.fragment.offer.views.OpenTextView
import ai.paradox.olivia.fragment.offer.views.OpenTextWithMaskView
import ai.paradox.olivia.fragment.offer.views.PayRateView
import ai.paradox.olivia.fragment.offer.views.SectionTitleView
import ai.paradox.olivia.fragment.offer.views.SignatureView
import ai.paradox.olivia.fragment.offer.views.UserLookupView
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

class OfferComponent() : BaseModel(), Parcelable {

    @Expose @SerializedName("id") var id: Long? = null
    @Expose @SerializedName(value = "signature_method") var signatureMethod: Int? = null
    @Expose @SerializedName("label") var label: String? = null
    @Expose @SerializedName("extra_duration") var extraDuration: Any? = null
    @Expose @SerializedName(value = "is_required") var isRequired: Any? = null
    /**
     * Read as a JSON object with a "frequency" array by `getPayPeriods`, as an array of objects
     * with "value" by `getDropDown`, and as a list of document objects by `docs`.
     */
    @Expose @SerializedName("extra_data") var extraData: Any? = null
    @Expose @SerializedName(value = "component_type") var componentType: Int? = null
    @Expose @SerializedName("currency")var currency: String? = null
    @Expose @SerializedName(value = "offer_group_id") var offerGroupId: Long? = null
    @Expose @SerializedName("token") var token: String? = null
    @Expose @SerializedName(value = "candidate_attribute_key_name") var candidateAttributeKeyName: String? = null
    @Expose @SerializedName(value = "candidate_attribute_key_id") var candidateAttributeKeyId: Long? = null
    @Expose @SerializedName(value = "job_attribute_key_id") var jobAttributeKeyId: Any? = null
    @Expose @SerializedName(value = "job_attribute_key_name") var jobAttributeKeyName: String? = null
    @Expose @SerializedName(value = "histories") var histories: List<History>? = null
    @Expose @SerializedName(value = "ats_field") var atsField: String? = null
    @Expose @SerializedName(value = "validation") var validation: Int? = null
    @Expose @SerializedName("custom_section_components") var customSectionComponents: OfferDetail? = null
    @Expose @SerializedName("key_lookup") var keyLookup: String? = null
    @Expose @SerializedName("pay_type_id") var payTypeId: Long? = null
    @Expose @SerializedName("mapped_currency_id") var mappedCurrencyId: Long? = null
    @Expose @SerializedName("mapped_frequency_id") var mappedFrequencyId: Long? = null
    @Expose @SerializedName("compensation") var compensation: OfferCompensation? = null
    /**
     * Copied into `Item.firstLoad` by the lookup-to-`Item` converters.
     */
    var isFirstLoad : Boolean = false
    /**
     * Supplies the configured minimum and maximum that `getValidBasePayMin` and
     * `getValidBasePayMax` check a pay rate against.
     */
    var basePayData : BasePayData? = null
    var tokenParent: String = ""
    var sectionId : String? = null
    /**
     * Holds the current answer. It is a pay-rate JSON for pay types, a list of selected docs for
     * `DOCUMENT`, an `Interviewer` or `ListArea` JSON for lookups, and plain text otherwise.
     */
    var value: Any? = null
    var duplicateOfferField : Boolean = false
    /**
     * Holds the baseline answer that the no-argument `isChange()` compares against for lookup
     * types.
     */
    var originValue: Any? = null
    var uuid: String? = null
    var cursorPos : Int? = null
    var parentOfferComponentId : Long? = null
    var order: Int = -1
    var imeOption: Int = EditorInfo.IME_ACTION_NEXT
    var error: String? = null
    var offerTerms: String? = null
    var isModify: Boolean = false
    /**
     * For user and location lookups, the getter ignores the stored flag and computes the error
     * from `value`. A null, empty or all-blank value reports an error, because the null-safe chain
     * yields null and `!= false` turns that into true.
     */
    var isError: Boolean = false
        get() {
            return when {
                isLookupData() -> {
                    value?.toString()?.isBlank() != false
                }
                else -> {
                    field
                }
            }
        }
        set(value) {
            field = value
        }

    /**
     * Read by `isChange()` only for types that are not lookups. It stays false until `setChange`
     * is called.
     */
    private var changed: Boolean = false
    fun setChange(isChange: Boolean) {
        changed = isChange
    }

    /**
     * On the JVM the property getter would also be named `isChange()` and clash with the function
     * below. `JvmName` gives it a distinct name.
     */
    @get:JvmName("isChangeProperty")
    val isChange: Boolean get() = isChange()

    /**
     * For user lookups, the field counts as changed when the contact name differs between `value`
     * and `originValue`. For location lookups it compares `locationAddress` instead. Every other
     * type returns the flag set through `setChange`.
     */
    fun isChange(): Boolean {
        return when {
            isUserLookup() -> {
                val oldInterviewer = JsonUtil.toObject(value, Interviewer::class.java)
                val newInterviewer = JsonUtil.toObject(originValue, Interviewer::class.java)
                return !oldInterviewer?.contact?.name.equalsSafe(newInterviewer?.contact?.name)
            }
            isLocationLookup() -> {
                val oldLoc = JsonUtil.toObject(value, ListArea::class.java)
                val newLoc = JsonUtil.toObject(originValue, ListArea::class.java)
                return !oldLoc?.locationAddress.equalsSafe(newLoc?.locationAddress)
            }
            else -> {
                return changed
            }
        }
    }

    val isBothSignature: Boolean
        get() = Offer.SignatureMethod.isBoth(signatureMethod)

    val isDrawSignature: Boolean
        get() = Offer.SignatureMethod.isDraw(signatureMethod)

    val isTypeSignature: Boolean
        get() = Offer.SignatureMethod.isType(signatureMethod)

    /**
     * Parses `value` as a `Signature` on every read. Nothing is cached.
     */
    val signatureData: Signature? get() = JsonUtil.toObject(value, Signature::class.java)

    /**
     * Returns the candidate attribute key name, or an empty string when none is set.
     */
    fun mappingNameValidation() : String {
        return candidateAttributeKeyName ?: ""
    }

    /**
     * Builds the key used to match duplicate offer fields. A non-null job attribute id that does
     * not parse to 0.0 wins, even when it does not parse at all. Next comes the candidate
     * attribute id, used only when the key name is non-blank and the id is non-zero. Last comes
     * the key name. For example, name "email" with id 42 and no job id gives "42".
     */
    fun attributeDuplicate() : String {
        var keyName = candidateAttributeKeyName ?: ""
        if (keyName.isNotBlank() && (candidateAttributeKeyId ?: 0) != 0L) {
            keyName = (candidateAttributeKeyId ?: "").toString()
        }

        // `jobAttributeKeyId` is typed `Any`, so it is tested through its string form. A value of
        // 0 or "0" parses to 0.0 and is skipped.
        if (jobAttributeKeyId != null && jobAttributeKeyId.toString().toDoubleOrNull() != 0.0) {
            keyName = (jobAttributeKeyId ?: "").toString()
        }

        // Falls back to the key name when every id path produced a blank key.
        return keyName.ifBlank { mappingNameValidation() }
    }

    fun hasActionDuplicateOfferField(): Boolean = duplicateOfferField.isTrue()

    /**
     * Hidden while the field is in error, even if the duplicate flag is set.
     */
    fun showDuplicateOfferField(): Boolean = duplicateOfferField.isTrue() && !isError

    /**
     * Both arguments are parsed as maps keyed by attribute name. The candidate map, looked up by
     * `candidateAttributeKeyName`, takes priority. The job map, looked up by
     * `jobAttributeKeyName`, is used only when the candidate text is empty.
     */
    fun preFillCandidateAttributeValue(preFillCandidateAttributeValue: Any?,
                                       preFillJobAttributeValue: Any?,): String? {
        var valueText: String? = null
        // Dates, pay rates and lookups hold structured values rather than plain text, so they are
        // never prefilled here and get null.
        if (listOf(ComponentType.START_DATE.value, ComponentType.PAY_RATE.value,
                      ComponentType.ADDITIONAL_PAY_RATE.value,
                      ComponentType.USER_LOOKUP.value,
                      ComponentType.LOCATION_LOOKUP.value).contains(componentType).not()) {
            val candidateValues = JsonUtil.toObject(preFillCandidateAttributeValue, HashMap::class.java)
            val jobValues = JsonUtil.toObject(preFillJobAttributeValue, HashMap::class.java)
            var candidateText = ""
            candidateAttributeKeyName?.let {
                (candidateValues?.get(it) as String?)?.let { found -> candidateText = found }
            }

            // The result is assigned only inside this block. With no job attribute key name, the
            // method returns null even when a candidate value was found.
            jobAttributeKeyName?.let {
                valueText = if (candidateText.isEmpty()) jobValues?.get(it) as String? else candidateText
            }
        }
        return valueText
    }

    val extraDurationValue: ExtraDuration? get() = parseExtraDuration()

    /**
     * Goes through a JSON round trip because `extraDuration` arrives as an untyped Gson value,
     * such as a map, rather than an `ExtraDuration`.
     */
    fun parseExtraDuration(): ExtraDuration? {
        return  JsonUtil.toObject(JsonUtil.toJson(extraDuration), ExtraDuration::class.java)
    }

    /**
     * Maps a period id to its "per …" label. Ids outside `YEAR`, `MONTH`, `WEEK` and `HOUR` give
     * an empty string.
     */
    fun getNamePeriod(period: Int, context: Context?) : String {
        return when(period) {
            Offer.OfferPayPeriod.YEAR.value -> context.string(R.string.per_year)
            Offer.OfferPayPeriod.MONTH.value -> context.string(R.string.per_month)
            Offer.OfferPayPeriod.WEEK.value -> context.string(R.string.per_week)
            Offer.OfferPayPeriod.HOUR.value -> context.string(R.string.per_hour)
            else -> ""
        }
    }

    /**
     * Returns period id strings mapped to labels, in the order given by the "frequency" array.
     * `YEAR` is always moved last. For example, a frequency of [YEAR, HOUR] yields HOUR then YEAR.
     */
    fun getPayPeriods(context: Context?): LinkedHashMap<String, String> {
        val mapPeriod = LinkedHashMap<String, String>()
        val extra = JsonUtil.convertStringToJson(extraData)
        try {
            // If reading the array throws part way through, the exception is only logged. Entries
            // added before the failure stay in the map.
            if(extra != null && extra.has("frequency")) {
                val frequency = extra["frequency"].asJsonArray
                for (timer in frequency) {
                    mapPeriod[timer.asInt.toString()] = getNamePeriod(timer.asInt, context)
                }
            }
        } catch (err: Exception) {
            DebugLog.d("ERROR", err.message ?: "")
        }

        // A `LinkedHashMap` keeps insertion order, so removing and re-inserting the `YEAR` entry
        // moves it to the end.
        if(mapPeriod.containsKey(Offer.OfferPayPeriod.YEAR.value.toString())) {
            mapPeriod.remove(Offer.OfferPayPeriod.YEAR.value.toString())
            mapPeriod[Offer.OfferPayPeriod.YEAR.value.toString()] = getNamePeriod(Offer.OfferPayPeriod.YEAR.value, context)
        }
        return mapPeriod
    }

    /**
     * Takes the configured minimum for the current currency and frequency, or 0.0 if none is set.
     * The minimum is used only for `BASE_PAY_MIN` or `BASE_PAY_MIN_MAX` validation, and only when
     * it does not exceed the effective maximum. Otherwise it returns 0.0, which the error checks
     * treat as no minimum.
     */
    private fun getValidBasePayMin(currentFrequency: Int?): Double {
        var min = 0.0
        basePayData?.basePayMinimum?.valueBase(currency, currentFrequency)?.toDoubleSafe()?.let {
            min = it
        }

        var max = getDefaultPayMax(currentFrequency)
        basePayData?.basePayMaximum?.valueBase(currency, currentFrequency)?.toDoubleSafe()?.let {
            max = it
        }
        return if (ValidationType.isMinOrMinMaxValidation(validation ?: 0) && min <= max) {
            min
        } else {
            0.0
        }
    }

    /**
     * `BASE_PAY_MIN` and `BASE_PAY` validation ignore any configured maximum and use the currency
     * default. Other validation types use the configured maximum when present and fall back to the
     * default.
     */
    private fun getValidBasePayMax(currentFrequency: Int?): Double {
        return if (ValidationType.isMinPayValidation(validation ?: 0)) {
            getDefaultPayMax(currentFrequency)
        } else {
            basePayData?.basePayMaximum?.valueBase(currency, currentFrequency)?.toDoubleSafe() ?: getDefaultPayMax(currentFrequency)
        }
    }

    /**
     * A null currency is treated as USD. USD caps at 1,000 for hourly pay and at 1,000,000 for any
     * other frequency, including a null one. Any other currency caps at 100,000,000.
     */
    private fun getDefaultPayMax(currentFrequency: Int?): Double {
        return if ((currency ?: "USD").equals("USD", ignoreCase = true)) {
            return if (currentFrequency == Offer.OfferPayPeriod.HOUR.value) {
                MAX_1000
            } else {
                MAX_1000000
            }
        } else {
            MAX_100000000
        }
    }

    /**
     * Checks run in this order: zero rate, then in range, then the min–max message, then the min
     * message, then the max message. For example, take `BASE_PAY_MIN` with USD, hourly, and a
     * configured minimum of 15, so the range is 15 to 1000. A rate of 12 gets the "greater than or
     * equal to 15" message, and a rate of 1200 gets the "less than or equal to 1000" message.
     */
    private fun getPayErrorString(context: Context?, currentFrequency: Int?): String {
        val payRate = getPayRate(JsonUtil.convertStringToJson(value))
        // A missing or unparsable pay rate becomes 0.0 and is reported as required.
        val rate: Double = payRate?.payRate?.toDoubleSafe() ?: 0.0
        val payRateMin = getValidBasePayMin(currentFrequency)
        val payRateMax = getValidBasePayMax(currentFrequency)

        // validation basic
        if (rate == 0.0) {
            // The range check passes when the rate lies within min..max, or when `BASE_PAY`
            // validation is in effect and the rate is at most the maximum.
            return context.string(R.string.this_field_is_required)
        } else if (rate in payRateMin..payRateMax
            || (ValidationType.isBasePay(validation ?: 0) && rate <= payRateMax)) {
            return ""
        }

        // validation with min max
        val currencySign = WordUtils.getSymbolCurrency(context, currency)
        val rateMaxString = payRateMax.convertToStringFormat()
        val rateMinString = payRateMin.convertToStringFormat()

        // The two-sided message needs both bounds to be non-zero, `BASE_PAY_MIN_MAX` validation,
        // and a configured maximum in `basePayData`.
        if (payRateMax != 0.0 && payRateMin != 0.0
            && (rate < payRateMin || rate > payRateMax)
            && ValidationType.isMinMaxValidation(validation ?: 0)
            && basePayData?.basePayMaximum != null) {
            return formatString(context.string(R.string.value_must_be_between__symbol__min____symbol__max_),
                currencySign, rateMinString, currencySign, rateMaxString)
        }


        // A zero minimum means no minimum was in effect, so this branch is skipped.
        if (payRateMin != 0.0 && rate < payRateMin && (ValidationType.isMinOrMinMaxValidation(validation ?: 0))) {
            return formatString(
                context.string(R.string.value_must_be_greater_than_or_equal_to__symbol__min_),
                currencySign, rateMinString)
        }

        // Any failure not caught above is reported against the maximum.
        return formatString(context.string(
            R.string.value_must_be_less_than_or_equal_to__symbol__max_), currencySign, rateMaxString)
    }

    /**
     * Compares `value` with a caller-supplied previous value, using a method chosen by type. Pay
     * rates count as changed only when the current rate parses and is not equal, by `PayRate`
     * equality, to the parsed old one. Dates are compared after both are formatted by
     * `DateParser`. Docs are compared by the JSON of their parsed lists. Everything else is
     * compared by the raw JSON serialization of both values, ignoring case.
     */
    fun isChange(context: Context?, oldValue: Any?): Boolean {
        return when {
            isPayRate() || isAdditionalPayRate() -> {
                val oldRate = getPayRate(JsonUtil.convertStringToJson(oldValue))
                val payRateModel = getPayRate(JsonUtil.convertStringToJson(value))
                payRateModel != null && payRateModel != oldRate
            }
            isStartDate() || isAdditionalDate() -> {
                val oldDate = DateParser.convertDateToStringTabHire(context, value?.toString()?: "")
                val newDate = DateParser.convertDateToStringTabHire(context, oldValue?.toString() ?: "")
                !oldDate.equals(newDate, ignoreCase = true)
            }
            isDocs() -> {
                val listDocCurrent = getDocs(value)
                val listDocOld = getDocs(oldValue)
                return !JsonUtil.toJson(listDocCurrent).equals(JsonUtil.toJson(listDocOld), ignoreCase = true)
            }
            isLocationLookup() -> {
                val loc = locationConvert()?.id
                val oldVal = JsonUtil.toObject(oldValue, ListArea::class.java)?.id

                !JsonUtil.toJson(oldValue).equals(JsonUtil.toJson(value), ignoreCase = true)
            }
            isUserLookup() -> {
                val userLookup = userLookupConvert()?.contact?.id
                val oldVal = JsonUtil.toObject(oldValue, Interviewer::class.java)?.contact?.id
                !JsonUtil.toJson(oldValue).equals(JsonUtil.toJson(value), ignoreCase = true)
            }
            else -> {
                !JsonUtil.toJson(oldValue).equals(JsonUtil.toJson(value), ignoreCase = true)
            }
        }
    }

    /**
     * Copies only the keys that are present, so missing ones keep `PayRate`'s defaults. A key
     * whose value is not a primitive makes `asString` throw. The method then logs the error and
     * returns null.
     */
    fun getPayRate(jsonObject: JsonObject?): PayRate? {
        return try {
            jsonObject?.let {
                PayRate().apply {
                    if (jsonObject.has("payRate")) {
                        this.payRate = jsonObject["payRate"].asString
                    }
                    if (jsonObject.has("payPeriod")) {
                        this.payPeriod = jsonObject["payPeriod"].asString
                    }
                    if (jsonObject.has("currency")) {
                        this.currency = jsonObject["currency"].asString
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    /**
     * Gives the placeholder token that is shown when a lookup has no value.
     */
    fun tokenName(): String {
        return "#${convertTokenName()}"
    }

    /**
     * Has a side effect: when the label contains a hyphen, `label` itself is replaced by its
     * `removeAllSpace` result before the token is built.
     */
    fun convertTokenName(): String? {
        if (label?.contains("-") == true) {
            label = label?.removeAllSpace()
        }

        // Strips the listed punctuation characters, including the hyphen, from the label.
        var tokenLabel = label?.replace(Regex("[$&+,:;=\\\\?@#|/'<>.^*()%!-]"),"")
        // Collapses each run of whitespace to a single space before the kebab-case conversion.
        tokenLabel = tokenLabel?.replace("\\s+".toRegex()," ")
        return WordUtils.camelToKebabCase(tokenLabel)
    }

    fun isOpenText(): Boolean {
        return componentType == ComponentType.OPEN_TEXT.value
    }

    fun isAdditionalDate(): Boolean {
        return componentType == ComponentType.ADDITIONAL_DATE.value
    }

    fun isStartDate(): Boolean {
        return componentType == ComponentType.START_DATE.value
    }

    fun isPayRate(): Boolean {
        return componentType == ComponentType.PAY_RATE.value
    }

    fun isAdditionalPayRate(): Boolean {
        return componentType == ComponentType.ADDITIONAL_PAY_RATE.value
    }

    /**
     * Custom sections are treated as dropdowns, so `viewOffer` gives them a `DropDownView`.
     */
    private fun isDropDown(): Boolean {
        return componentType == ComponentType.DROPDOWN.value
                || componentType ==  ComponentType.CUSTOM_SECTION.value
    }

    fun isSectionTitle(): Boolean {
        return componentType == ComponentType.SECTION_TITLE.value
    }

    fun isDocs(): Boolean {
        return componentType == ComponentType.DOCUMENT.value
    }

    /**
     * Selects the lookup types for which `isError` is derived from `value`.
     */
    private fun isLookupData(): Boolean {
        return isUserLookup() || isLocationLookup()
    }

    fun isUserLookup(): Boolean {
        return componentType == ComponentType.USER_LOOKUP.value
    }

    fun isLocationLookup(): Boolean {
        return componentType == ComponentType.LOCATION_LOOKUP.value
    }

    fun isCustomSection(): Boolean {
        return componentType == ComponentType.CUSTOM_SECTION.value
    }

    /**
     * Needs both a non-blank `uuid` and a candidate or employee signature type. A null type maps
     * to -1, which never matches.
     */
    fun isCustomSignatureSection(): Boolean {
        return (uuid ?: "").isNotBlank() && ComponentType.isSignature(componentType ?: -1)
    }

    fun isTitleSection(): Boolean {
        return componentType == ComponentType.SECTION_TITLE.value
    }

    fun isCandidateSign(): Boolean {
        return componentType == ComponentType.CANDIDATE_SIGNATURE.value
    }

    fun isEmployeeSign(): Boolean {
        return componentType == ComponentType.EMPLOYEE_SIGNATURE.value
    }

    fun isSignatureSection(): Boolean {
        return isCandidateSign() || isEmployeeSign()
    }


    /**
     * Checks the configured SIN pattern first, if one is non-empty. Each character then becomes
     * one digit entry, so the text must be exactly nine characters long. Every second digit is
     * doubled, and each product contributes its tens digit plus its units digit. The sum must be
     * divisible by 10. For example, 046454286 sums to 50 and passes.
     */
    fun validSIN(context: Context?, sin: Any?): String {
        val regex = AppParams.CommonRegexp.SIN.value
        if (StringUtils.isNotEmpty(regex) && !Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(sin?.toString() ?: "").matches()) {
            return context.string(R.string.field_must_be_a_valid_sin)
        }

        val sinNumber = ArrayList<Int>()
        sin?.toString()?.forEach {
           sinNumber.add(NumberUtil.convertIntSafe(it.toString()))
        }

        // Weights of 1 and 2 alternate, starting with 1 on the first digit.
        val multipliers = arrayListOf(1, 2, 1, 2, 1, 2, 1, 2, 1)

        var verifyNumber = 0;
        if(sinNumber.size == 9) {
            for (rowMultipliers in 0..multipliers.lastIndex) {
                val productNumber = sinNumber[rowMultipliers] * multipliers[rowMultipliers]
                // A doubled digit of 8 gives 16, which contributes 1 + 6 = 7.
                verifyNumber += (productNumber / 10) + (productNumber % 10)
            }

            return if (verifyNumber % 10 == 0) {
                ""
            } else {
                context.string(R.string.field_must_be_a_valid_sin)
            }
        } else {
            return context.string(R.string.field_must_be_a_valid_sin)
        }
    }

    /**
     * `SSN` validation uses the 3-2-4 layout. Every other type uses 3-3-3, which is the layout
     * `SIN` gets, since `validationMask` allows only `SSN` and `SIN`.
     */
    public fun getTextMask(): String {
        return if(validation == ValidationType.SSN.value) {
            "###-##-####"
        } else {
            "###-###-###"
        }
    }

    /**
     * Has the same shapes as `getTextMask`, with underscores as the visible placeholders.
     */
    public fun getHintTextMask(): String {
        return if(validation == ValidationType.SSN.value) {
            "___-__-____"
        } else {
            "___-___-___"
        }
    }

    /**
     * Decides in `viewOffer` whether an open-text field gets the masked input view.
     */
    public fun validationMask(): Boolean {
        val list = arrayOf(ValidationType.SSN.value, ValidationType.SIN.value)
        return list.contains(validation)
    }

    /**
     * These checks use the literal attribute key names rather than the component type.
     */
    public fun isPayRateHard() :Boolean =  candidateAttributeKeyName == "pay_rate"
    public fun isStartDateHard() :Boolean =  candidateAttributeKeyName == "start_date"

    /**
     * Routes pay types to the pay-range checks, docs to a non-empty selection check, and
     * everything else to `validationField`. The result is stored in `isError`, although lookups
     * read `isError` from `value` regardless. If `currentFrequency` is left null, a USD maximum
     * defaults to the non-hourly cap.
     */
    fun errorStringValidation(context: Context?, currentFrequency: Int? = null): String {
        val stringError =
            when {
            isAdditionalPayRate() || isPayRate() -> {
                getPayErrorString(context, currentFrequency)
            }
            isDocs() -> {
                if (getDocsSelected().size > 0) "" else context.string(R.string.this_field_is_required )
            }
            else -> {
                validationField(context, value)
            }
        }

        isError = stringError.isNotEmpty()
        return stringError
    }

    /**
     * An empty value yields the required message only when `isRequired` is true. Otherwise it
     * yields an empty string.
     */
    fun validationField(context: Context?, value: Any?): String {
        var message = ""
        var regex = ""
        // Each branch that sets a regex also sets the message returned when that regex fails to
        // match. Validation types with no branch here, such as dates, base pay and no validation,
        // leave the regex empty and pass.
        if (StringUtils.isNotEmpty(value?.toString())) {
            when (validation) {
                // Country values are accepted without any check.
                ValidationType.COUNTRY.value -> {
                    return ""
                }
                ValidationType.SINGLE_LETTER.value -> {
                    regex = AppParams.CommonRegexp.SINGLE_LETTER.value
                    message = context.string(R.string.field_must_be_a_valid_single_letter)
                }
                ValidationType.NUMBER.value -> {
                    regex = AppParams.CommonRegexp.NUMBER.value
                    message = context.string(R.string.field_must_be_a_valid_number)
                }
                ValidationType.PHONE_NUMBER.value -> {
                    regex = AppParams.CommonRegexp.PHONE_NUMBER.value
                    message = context.string(R.string.field_must_be_a_valid_phone_number)
                }
                // The email and ABA branches return only on failure. On success the regex stays
                // empty, so the method falls through to an empty string.
                ValidationType.EMAIL.value -> {
                    if(!Util.isEmailValid(value?.toString() ?: "")) {
                        return context.string(R.string.field_must_be_a_email_address)
                    }
                }
                ValidationType.ZIP_CODE.value -> {
                    regex = AppParams.CommonRegexp.ZIP_CODE.value
                    message = context.string(R.string.field_must_be_a_valid_zip_code)
                }
                ValidationType.STATE.value -> {
                    regex = AppParams.CommonRegexp.STATE.value
                    message = context.string(R.string.field_must_be_a_valid_state)
                }
                ValidationType.CITY.value -> {
                    regex = AppParams.CommonRegexp.CITY.value
                    message = context.string(R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
                }
                ValidationType.SIN.value -> {
                    return validSIN(context, value)
                }
                ValidationType.STREET.value -> {
                    regex = AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
                    message = context.string(R.string.field_must_be_a_valid_street_address)
                }
                ValidationType.SSN.value -> {
                    regex = AppParams.CommonRegexp.SSN.value
                    message = context.string(R.string.field_must_be_a_valid_ssn)
                }
                ValidationType.TEXT.value -> {
                    regex = AppParams.CommonRegexp.TEXT.value
                    message = context.string(R.string.field_must_be_a_valid_text)
                }
                ValidationType.ABA_ROUTING_NUMBER.value -> {
                    if (!NumberUtil.validateRoutingNumber(value?.toString() ?: "")) {
                        return context.string(R.string.field_must_be_a_valid_aba_routing_number)
                    }
                }
                ValidationType.STATE_NAME.value -> {
                    regex = AppParams.CommonRegexp.STATE_NAME.value
                    message = context.string(R.string.field_must_be_a_valid_state_name)
                }
                ValidationType.STATE_ABBR.value -> {
                    regex = AppParams.CommonRegexp.STATE_ABBR.value
                    message = context.string(R.string.field_must_be_a_valid_state_abbreviation)
                }
                ValidationType.US_PHONE_NUMBER.value -> {
                    regex = AppParams.CommonRegexp.US_PHONE.value
                    message = context.string(R.string.field_must_be_a_valid_us_phone_number)
                }
                ValidationType.HYPER_LINK.value -> {
                    regex = AppParams.CommonRegexp.URL.value
                    message = context.string(R.string.field_must_be_a_valid_hyperlink)
                }
                ValidationType.PROVINCE.value -> {
                    regex = AppParams.CommonRegexp.CANADA_PROVINCE.value
                    message = context.string(R.string.field_must_be_a_valid_province)
                }
                ValidationType.MUNICIPALITY.value -> {
                    regex = AppParams.CommonRegexp.MUNICIPALITY.value
                    message = context.string(R.string.field_must_be_a_valid_municipality)
                }
                ValidationType.POSTAL_NUMBER.value -> {
                    regex = AppParams.CommonRegexp.POSTAL_NUMBER.value
                    message = context.string(R.string.field_must_be_a_valid_postal_number)
                }
            }

            // The full value must match the pattern, ignoring case. A partial match is not enough.
            if (StringUtils.isNotEmpty(regex)) {
                if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(value?.toString() ?: "").matches()
                    && validation != AppParams.ValidationType.EMAIL.value) {
                    return ""
                }
                return message
            }
        } else {
            if (isRequired.isTrue()) {
                return context.string(R.string.this_field_is_required)
            }
        }

        return ""
    }

    /**
     * Open-text fields hint "enter text", and both date types hint "select a date". Other types
     * pass resource id 0 to the string extension.
     */
    fun hintText(context: Context?): String? {
        return context.string(
            when {
                isOpenText() -> {
                    R.string.enter_text
                }
                isStartDate() || isAdditionalDate() -> {
                    R.string.select_a_date
                }
                else -> {
                    0
                }
            }
        )
    }

    /**
     * Parses a list of doc objects into `ExtraData`. A value that is not a `MutableList` gives an
     * empty list. Missing keys keep the defaults, and an element that throws while being read is
     * logged and skipped.
     */
    private fun getDocs(value: Any?): ArrayList<ExtraData> {
        val listDoc = ArrayList<ExtraData>()
        JsonUtil.convertListToJSONArray(value as? MutableList<Any>)?.let {
            for (index in 0 until it.length()) {
                try {
                    val data = it.getJSONObject(index)
                    val extra = ExtraData()
                    if (data != null) {
                        if (data.has("key")) {
                            extra.key = data.getString("key")
                        }

                        if (data.has("name")) {
                            extra.name = data.getString("name")
                        }

                        if (data.has("type")) {
                            extra.type = data.getString("type")
                        }

                        if (data.has("url")) {
                            extra.url = data.getString("url")
                        }
                    }

                    listDoc.add(extra)
                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message)
                }
            }
        }
        return listDoc
    }

    // value holds the list of selected docs
    @get:JvmName("docsSelectedProperty")
    val docsSelected: ArrayList<ExtraData> get() = getDocsSelected()

    /**
     * Re-parses `value` on every call, so changes to the list are not reflected unless they are
     * written back into `value`.
     */
    fun getDocsSelected(): ArrayList<ExtraData> = getDocs(value)

    /**
     * `JvmName` keeps this getter from clashing on the JVM with the `getDropDown()` function
     * below.
     */
    @get:JvmName("dropDownProperty")
    val dropDown: ArrayList<CommonObject> get() = getDropDown()

    /**
     * Builds the dropdown options from the "value" entry of each element in `extraData`. Elements
     * with an empty or missing "value" are skipped.
     */
    fun getDropDown(): ArrayList<CommonObject> {
        val listData = ArrayList<CommonObject>()
        // An optional field first gets a "None" entry with an empty `des`, so the user can clear
        // the choice.
        if (isRequired.isTrue().not()) {
            listData.add(CommonObject().apply {
                this.name = MyApplication.context.string(R.string.none)
                this.des = ""
            })
        }

        JsonUtil.convertStringToJsonArray(extraData)?.forEach {
            val value = JsonExtension.getString(it.asJsonObject, "value")
            if (value!= null && value.isNotEmpty()) {
                listData.add(CommonObject().apply {
                    this.name = value
                    this.des = value
                })
            }
        }
        return listData
    }

    /**
     * Lists every doc offered in `extraData` and marks as selected those that also appear in the
     * current selection held in `value`.
     */
    val docs: ArrayList<ExtraData> get() {
        val listDoc = ArrayList<ExtraData>()
        val listSelected = getDocsSelected()
        JsonUtil.convertListToJSONArray(extraData as? MutableList<Any>)?.let {
            for (index in 0 until it.length()) {
                try {
                    val data = it.getJSONObject(index)
                    val extra = ExtraData()
                    if (data != null) {
                        if (data.has("key")) {
                            extra.key = data.getString("key")
                        }

                        if (data.has("name")) {
                            extra.name = data.getString("name")
                        }

                        if (data.has("type")) {
                            extra.type = data.getString("type")
                        }

                        if (data.has("url")) {
                            extra.url = data.getString("url")
                        }
                    }

                    // A doc counts as selected only when both type and key match a selected doc,
                    // ignoring case. A null type or key on the selected doc never matches.
                    extra.isSelected = listSelected.any { old ->
                        old.type?.equals(extra.type, ignoreCase = true) == true
                                && old.key?.equals(extra.key, ignoreCase = true) == true
                    }

                    listDoc.add(extra)
                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message)
                }
            }
        }
        return listDoc
    }

    /**
     * Shows the contact name of the chosen user. With no value, or a value that fails to parse or
     * has no name, it shows the token placeholder.
     */
    fun valueUserLookup(): String {
        return if (StringUtils.isEmpty(value?.toString())) {
            tokenName()
        } else {
            userLookupConvert()?.contact?.name ?: tokenName()
        }
    }

    /**
     * Does the same for locations, showing `locationAddress` with the token as the fallback.
     */
    fun valueLocationLookup(): String {
        return if (StringUtils.isEmpty(value?.toString())) {
            tokenName()
        } else {
            locationConvert()?.locationAddress ?: tokenName()
        }
    }

    /**
     * Creates an empty view for the component type. The checks run in order, and a type matching
     * none of them gets null. Only pay views receive `basePayData`, and only employee signature
     * views receive the submit listener.
     */
    fun viewOffer(
        context: Context,
        basePayData: BasePayData?,
        signatureViewListener: SignatureView.SignatureViewListener?): View? {
        return when {
            isSectionTitle() -> {
                SectionTitleView(context)
            }
            isDropDown() -> {
                DropDownView(context)
            }
            isOpenText() -> {
                if (validationMask()) {
                    OpenTextWithMaskView(context)
                } else {
                    OpenTextView(context)
                }
            }
            isAdditionalDate() || isStartDate() -> {
                DateView(context)
            }
            isPayRate() || isAdditionalPayRate() -> {
                PayRateView(context, basePayData)
            }
            isDocs() -> {
                DocView(context)
            }
            isUserLookup() -> {
                UserLookupView(context)
            }
            isLocationLookup() -> {
                LocationLookupView(context)
            }
            // The candidate signature view is created with `goneSignature()` already applied.
            isCandidateSign() -> {
                SignatureView(context).apply {
                    goneSignature()
                }
            }
            isEmployeeSign() -> {
                SignatureView(context).apply {
                    setSignatureViewListener { bitmap, offerBuilder ->
                        signatureViewListener?.onSignatureSubmit(bitmap, offerBuilder)
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Types other than lookups produce a blank `Item`.
     */
    fun convertLookupToItem(): Item {
        return when {
            isUserLookup() -> {
                convertUserLookupToItem()
            }
            isLocationLookup() -> {
                convertLocLookupToItem()
            }
            else -> {
                Item()
            }
        }
    }

    /**
     * An empty `dataParse` means the component's own `value` is parsed instead.
     */
    private fun userLookupConvert(dataParse: String = ""): Interviewer? {
        return JsonUtil.toObject(if (dataParse.isEmpty()) value else dataParse, Interviewer::class.java)
    }

    private fun locationConvert(dataParse: String = ""): ListArea? {
        return JsonUtil.toObject(if (dataParse.isEmpty()) value else dataParse, ListArea::class.java)
    }

    /**
     * Rewrites a lookup answer so that its `label` carries the display text: the contact name for
     * users, the address for locations. The result is re-serialized to JSON. Empty input and types
     * other than lookups are returned unchanged.
     */
    fun setParamAnswerLookup(answerText: Any?): Any? {
        val dataParse = answerText?.toString() ?: ""
        if (dataParse.isEmpty()) return answerText

        return when {
            isUserLookup() -> {
                val parse = userLookupConvert(dataParse)?.also {
                    it.label = it.contact?.name
                }
                JsonUtil.toJson(parse)
            }
            isLocationLookup() -> {
                val local = locationConvert(dataParse)?.also {
                    it.label = it.locationAddress
                }
                JsonUtil.toJson(local)
            }
            else -> {
                answerText
            }
        }
    }

    /**
     * Expects a map keyed by candidate attribute name, where each entry is a map with
     * "lookup_type" and "value". Parsed lookup JSON is returned only when "lookup_type" equals
     * this component's type. Every other path returns null.
     */
    fun setPrefillLookupData(preLookupFill: Any?): Any? {
        val prefillHashMap = JsonUtil.toObject(preLookupFill, HashMap::class.java)
        val keyName = candidateAttributeKeyName
        if (prefillHashMap != null && keyName != null) {
            val lookupHashMap = JsonUtil.toObject(prefillHashMap[keyName], HashMap::class.java)
            if(lookupHashMap != null) {
                val type = lookupHashMap["lookup_type"]?.toString().toIntSafe()
                // When "value" is missing, this falls back to an empty string. The converters then
                // parse the component's current `value` instead of the prefill.
                val value =lookupHashMap["value"]?.toString() ?: ""
                val isUser = isUserLookup()
                val lookupData = when {
                    isUser -> {
                        JsonUtil.convertStringToJson(userLookupConvert(value))
                    }
                    isLocationLookup() -> {
                        JsonUtil.convertStringToJson(locationConvert(value))
                    }
                    else -> null
                }
                if (componentType == type) {
                    return lookupData
                }
            }
        }

        return null
    }

    /**
     * Copies the identity, label, required flag, duplicate settings and load state into an `Item`,
     * using the parsed `Interviewer` as the answer. The `Item` is always marked focused.
     */
    private fun convertUserLookupToItem(): Item {
        val parse = userLookupConvert()
        return Item().apply {
            this.id = this@OfferComponent.id
            this.name = this@OfferComponent.label
            this.answerText = parse
            this.required = isRequired.isTrue()
            this.hasFocus = true
            this.duplicateOfferField = this@OfferComponent.duplicateOfferField
            this.candidateAttributeKeyId = this@OfferComponent.candidateAttributeKeyId
            this.firstLoad = this@OfferComponent.isFirstLoad
            this.tokenParent = this@OfferComponent.tokenParent
        }
    }

    private fun convertLocLookupToItem(): Item {
        val parse = locationConvert()
        return Item().apply {
            this.id = this@OfferComponent.id
            this.name = this@OfferComponent.label
            this.answerText = parse
            this.required = isRequired.isTrue()
            this.hasFocus = true
            this.duplicateOfferField = this@OfferComponent.duplicateOfferField
            this.candidateAttributeKeyId = this@OfferComponent.candidateAttributeKeyId
            this.firstLoad = this@OfferComponent.isFirstLoad
            this.tokenParent = this@OfferComponent.tokenParent
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a marker int is written. `createFromParcel` reads it and returns a fresh instance, so
     * no field values are carried through a `Parcel`.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Each `value` is the wire id found in `component_type`. The declaration order does not follow
     * those ids, so compare by `value`, never by ordinal.
     */
    enum class ComponentType(val value: Int) {
        SECTION_TITLE(-1),
        ADDITIONAL_DATE(3),
        DOCUMENT(4),
        DROPDOWN(5),
        OPEN_TEXT(6),
        ADDITIONAL_PAY_RATE(7),
        START_DATE(1),
        PAY_RATE(2),
        USER_LOOKUP(8),
        LOCATION_LOOKUP(9),
        CANDIDATE_SIGNATURE(10),
        CUSTOM_SECTION(11),
        EMPLOYEE_SIGNATURE(12)
        ;

        companion object {
            fun isCustomSection(value: Int): Boolean = value == CUSTOM_SECTION.value
            fun isSignature(value: Int) = (value == CANDIDATE_SIGNATURE.value
                    || value == EMPLOYEE_SIGNATURE.value)

            fun isSectionTitle(value: Int): Boolean = value == SECTION_TITLE.value
        }

    }

    /**
     * Each `value` is the id found in the `validation` field. The two message resources are set
     * only for date types and are 0 everywhere else.
     */
    enum class ValidationType(val value: Int, val errorResID: Int = 0, val errorResValidDate: Int = 0) {
        NO_VALIDATION(0),
        SINGLE_LETTER(1),
        NUMBER(2),
        PHONE_NUMBER(3),
        EMAIL(4),
        ZIP_CODE(5),
        STATE(6),
        CITY(7),
        STREET(8),
        COUNTRY(9),
        SSN(10),
        DATE_MM_DD_YYYY(11,
            R.string.field_must_be_a_valid_date_mmddyyyy,
            R.string.field_must_be_a_valid_date_mmddyyyy
        ),
        PAST_DATE_MM_DD_YYYY(12,
            R.string.field_must_be_a_date_in_the_past_mmddyyyy,
            R.string.field_must_be_a_valid_date_mmddyyyy
        ),
        FUTURE_DATE_MM_DD_YYYY(13,
            R.string.field_must_be_a_date_in_the_future_mmddyyyy,
            R.string.field_must_be_a_valid_date_mmddyyyy
        ),
        TEXT(14),
        ABA_ROUTING_NUMBER(15),
        STATE_NAME(16),
        STATE_ABBR(17),
        US_PHONE_NUMBER(18),
        BASE_PAY(19),
        HYPER_LINK(20),
        PROVINCE(22),
        SIN(21),
        MUNICIPALITY(23),
        POSTAL_NUMBER(24),
        DATE_DD_MM_YYYY(25,
            R.string.field_must_be_a_valid_date_ddmmyyyy,
            R.string.field_must_be_a_valid_date_ddmmyyyy
        ),
        PAST_DATE_DD_MM_YYYY(26,
            R.string.field_must_be_a_date_in_the_past_ddmmyyyy,
            R.string.field_must_be_a_valid_date_ddmmyyyy
        ),
        FUTURE_DATE_DD_MM_YYYY(27,
            R.string.field_must_be_a_date_in_the_future_ddmmyyyy,
            R.string.field_must_be_a_valid_date_ddmmyyyy
        ),
        USER_LOOKUP(28),
        LOCATION_LOOKUP(29),
        BASE_PAY_MIN(30),
        BASE_PAY_MAX(31),
        BASE_PAY_MIN_MAX(32)
        ;

        companion object {
            fun noValidation(value: Int): Boolean {
                return value == NO_VALIDATION.value
            }

            /**
             * Returns null for an id that matches no entry.
             */
            fun validationType(value: Int): ValidationType? =
                values().firstOrNull { it.value == value }

            fun futureDate(value: Int): Boolean = listOf(FUTURE_DATE_MM_DD_YYYY.value, FUTURE_DATE_DD_MM_YYYY.value).contains(value)

            fun pastDate(value: Int): Boolean = listOf(PAST_DATE_MM_DD_YYYY.value, PAST_DATE_DD_MM_YYYY.value).contains(value)

            fun mmDDYYYYDate(value: Int): Boolean = value == DATE_MM_DD_YYYY.value

            fun ddMMYYYYDate(value: Int): Boolean = value == DATE_DD_MM_YYYY.value

            fun mmDDYYYYPattern(value: Int): Boolean = listOf(PAST_DATE_MM_DD_YYYY.value, DATE_MM_DD_YYYY.value, FUTURE_DATE_MM_DD_YYYY.value).contains(value)

            fun ddMMYYYYPattern(value: Int): Boolean = listOf(PAST_DATE_DD_MM_YYYY.value, DATE_DD_MM_YYYY.value, FUTURE_DATE_DD_MM_YYYY.value).contains(value)

            /**
             * Any value outside the dd/MM families, including types that are not dates, gets the
             * MM/dd pattern.
             */
            fun getPatternDate(value: Int) = if (ddMMYYYYPattern(value)) "dd/MM/yyyy" else "MM/dd/yyyy"

            fun getPatternDateShow(value: Int) = if (ddMMYYYYPattern(value)) "dd MMMM, yyyy" else "MMMM dd, yyyy"

            /**
             * `BASE_PAY` counts as minimum-only here. That is why `getValidBasePayMax` uses the
             * default cap for it.
             */
            fun isMinPayValidation(value: Int): Boolean = (value == BASE_PAY_MIN.value || value == BASE_PAY.value)

            fun isMinMaxValidation(value: Int): Boolean = (value == BASE_PAY_MIN_MAX.value)

            fun isMinValidation(value: Int): Boolean = (value == BASE_PAY_MIN.value)

            fun isBasePay(value: Int): Boolean = (value == BASE_PAY.value)

            fun isMinOrMinMaxValidation(value: Int): Boolean = (isMinMaxValidation(value) || isMinValidation(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<OfferComponent> {
        /**
         * The marker int has to be read back so that the parcel stays in step with
         * `writeToParcel`.
         */
        override fun createFromParcel(parcel: Parcel): OfferComponent {
            parcel.readInt()
            return OfferComponent()
        }

        override fun newArray(size: Int): Array<OfferComponent?> {
            return arrayOfNulls(size)
        }
        /**
         * These are the default pay caps picked by `getDefaultPayMax`.
         */
        const val MAX_100000000 = 100000000.0

        const val MAX_1000000 = 1000000.0

        const val MAX_1000 = 1000.0
    }
}
