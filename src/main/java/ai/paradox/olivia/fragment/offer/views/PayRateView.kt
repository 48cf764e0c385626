/*
 * Renders an offer's pay-rate field: an amount box and a pay-period drop-down, both backed by one
 * map that is written back to the offer component after every change. setComponentValue must run
 * first. It reads the stored JSON value into that map, fills the widgets while the text watcher is
 * detached, builds the period list, and then attaches the watcher and the drop-down handler. Later
 * edits go through afterTextChanged for the amount or the drop-down callback for the period. Both
 * paths end the same way: store the map as the component value, recompute the changed flag,
 * refresh errors and call onSave.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.databinding.ItemOfferPayRateBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.offer.BasePayData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import java.util.LinkedHashMap

import org.apache.commons.lang.StringUtils

class PayRateView(context: Context, private val basePayData: BasePayData?) :
    BaseOfferView<ItemOfferPayRateBinding>(context), TextWatcher {
    var parentView: View? = null
    /**
     * Holds the selected pay period parsed as an Int, not a currency code, and is passed to
     * errorStringValidation when setError runs.
     */
    private var currentCurrency: Int? = null
    override fun getViewBinding(): ItemOfferPayRateBinding {
        return ItemOfferPayRateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var pay: Pay? = null
    override fun setComponentValue(
        offerComponent: OfferComponent?,
        stageId: Long,
        jobId: String?,
        pay: Pay?
    ) {
        // Copies the constructor's basePayData onto the component before anything reads it, so
        // validation on the component can use it.
        offerComponent?.basePayData = basePayData

        val dataJson = JsonUtil.convertStringToJson(offerComponent?.value)

        try {
            // Defaults are set first so the map always has payRate, payPeriod and currency even
            // when the stored value is null or lacks keys.
            hasMapValue["payRate"] = ""
            hasMapValue["payPeriod"] = 1

            // Currency falls back to "USD" and is overridden below only if the JSON carries its
            // own currency entry.
            val strCur = offerComponent?.currency ?: "USD"
            hasMapValue["currency"] = strCur
            dataJson?.let {
                if (it.has("payRate")) {
                    val strLocationName = it["payRate"].asString
                    hasMapValue["payRate"] = strLocationName
                }
                if (it.has("payPeriod")) {
                    hasMapValue["payPeriod"] =
                        NumberUtil.convertIntSafe(it["payPeriod"].asString)
                }
                if (it.has("currency")) {
                    val strCurrency = it["currency"].asString
                    hasMapValue["currency"] = strCurrency
                }
            }
        } catch (e: Exception) {
            // If reading a JSON entry throws, the error is only logged; entries already copied
            // keep their values and the rest keep the defaults.
            DebugLog.d("ERROR", e.message ?: "")
        }
        this.offerComponent = offerComponent
        // Kept as the baseline that isChange compares against on every later edit.
        originValue = offerComponent?.value
        this.pay = pay
        binding?.tvPayRateTitle?.text = offerComponent?.label ?: ""

        val currency = offerComponent?.currency ?: "USD"

        // The symbol comes from the component's currency field, not from the currency stored in
        // hasMapValue.
        binding?.tvPayRateCurrencySymbol?.text = WordUtils.getSymbolCurrency(context, currency)

        // The watcher is removed before setText so the programmatic text does not trigger the
        // reformatting in afterTextChanged. Removing it also stops repeated calls from attaching
        // the same watcher twice.
        binding?.edtPayRateNumber?.removeTextChangedListener(this)
        binding?.edtPayRateNumber?.setText(
            if (hasMapValue.containsKey("payRate")) NumberUtil.convertNumberToFormat(
                hasMapValue["payRate"]?.toString() ?: "",
                "#,###"
            ) else "",
            null
        )
        binding?.edtPayRateNumber?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (StringUtils.isEmpty(binding?.edtPayRateNumber?.text.toString())) {
                    binding?.edtPayRateNumber?.hint = "0.00"
                }
            }
        }
        // Restores the cursor position that afterTextChanged saved on the component, so a rebound
        // view keeps the caret where the user left it.
        offerComponent?.cursorPos?.let {
            binding?.edtPayRateNumber?.setSelectionSafe(it)
        }
        binding?.edtPayRateNumber?.addTextChangedListener(this)

        binding?.spinnerPayRateType?.onClickReturnView {
            showSelectPopup(it)
        }

        list.clear()
        listPer = offerComponent?.getPayPeriods(context) ?: linkedMapOf()
        // Falls back to the Pay object's periods only when the component supplies none; entries
        // with null or empty keys are skipped and null labels become "".
        if (listPer.isEmpty() && pay != null) {
            pay.payPeriod?.let { map ->
                for ((key, value) in map.entries) {
                    val strKey = key ?: ""
                    if (StringUtils.isNotEmpty(strKey)) {
                        listPer[strKey] = value ?: ""
                    }
                }
            }
        }
        listPer.entries.forEach {
            val key = it.key
            val value = it.value
            // Each period becomes an entry whose des is matched against the stored period and
            // whose name is shown in the drop-down.
            list.add(CommonObject(value, key, key))
        }
        var payPeriod =
            if (hasMapValue.containsKey("payPeriod")) hasMapValue["payPeriod"].toString() else ""
        // An empty or unknown stored period falls back to the first list entry. For example, with
        // the default 1 and a list lacking "1", the first entry's des is used. With an empty list
        // the value is left as it is.
        if (payPeriod.isEmpty() || !list.map {
                it.des
            }.contains(payPeriod)) {
            if (list.isNotEmpty())
                payPeriod = list[0].des ?: ""
        }
        binding?.spinnerPayRateType?.setText(list.firstOrNull {
            it.des?.equals(payPeriod, true) == true
        }?.name)
        currentCurrency = payPeriod.toIntSafe()
        // Errors are shown only after the first load, so a freshly opened form does not start out
        // marked in red.
        if (offerComponent?.isFirstLoad == false) {
            setError()
        }
        requireTextView(binding?.tvPayRateTitle)
        mappingAttributeText(binding?.tvDuplicateField)
    }

    override fun setError() {
        val errorMessage =
            super.offerComponent?.errorStringValidation(
                context,
                currentCurrency
            )
        // The required-field message counts as an error only when the component is required; any
        // other non-empty message is always an error.
        val isError = if (errorMessage.equals(context.string(R.string.this_field_is_required))) {
            offerComponent?.isRequired.isTrue()
        } else !errorMessage.isNullOrEmpty()
        offerComponent?.isError = isError
        binding?.tvPayRateError?.errorText = errorMessage
        // The same message styles both the amount box and the period drop-down; the second call
        // passes true as its final flag.
        setErrorView(
            errorMessage,
            binding?.tvPayRateTitle,
            binding?.rlPayRateNumber,
            binding?.tvPayRateError,
            binding?.tvDuplicateField
        )

        setErrorView(
            errorMessage,
            binding?.tvPayRateTitle,
            binding?.spinnerPayRateType,
            binding?.tvPayRateError,
            binding?.tvDuplicateField,
            true
        )
    }

    /**
     * Keys are payRate (digits and dot, no commas), payPeriod (Int) and currency. The whole map is
     * assigned as the component value on each edit.
     */
    private val hasMapValue = linkedMapOf<String, Any>()

    private fun showSelectPopup(
        view: View,
    ) {
        // On selection, the period's des is parsed to an Int and stored in both currentCurrency
        // and payPeriod. The matching entry is found by case-insensitive name, and the change is
        // then saved through the same validate-and-save sequence used for amount edits.
        ViewUtil.showDropDown(
            context as? Activity,
            list,
            view,
            (view as? TextView)?.text?.toString(),
            false
        ) { item ->
            currentCurrency = item.des.toIntSafe()
            val itemSelect = list.firstOrNull {
                it.name?.equals(item.name, true) == true
            }
            isRateHour = NumberUtil.convertIntSafe(itemSelect?.des)

            hasMapValue["payPeriod"] =
                NumberUtil.convertIntSafe(isRateHour.toString())
            offerComponent?.value = hasMapValue
            offerComponent?.setChange(offerComponent?.isChange(context, originValue).isTrue())
            setError()
            offerComponentListener?.onSave(offerComponent)
            binding?.spinnerPayRateType?.setText(
                itemSelect?.name
            )
        }
    }

    private var isRateHour = 1

    override fun initView() {

    }


    private val list = arrayListOf<CommonObject>()
    private var listPer: LinkedHashMap<String, String> = linkedMapOf()
    override fun initListener() {
    }

    private var tempValueBefore: String = ""
    private var tempValueAfter: String = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // While the view's tag is non-null the watcher records nothing; afterTextChanged makes the
        // same check.
        if (tag == null) {
            previousLength = s?.length ?: 0
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private var positionCursorEdit = 0
    private var backSpace = false
    private var previousLength = 0
    override fun afterTextChanged(s: Editable?) {
        if (tag != null) {
            return
        }
        // The edit counts as a deletion when the text is now shorter than the length saved in
        // beforeTextChanged.
        backSpace = previousLength > (s?.length ?: 0)
        val input = s?.toString() ?: ""

        positionCursorEdit = binding?.edtPayRateNumber?.selectionStart ?: 0
        // The text is split at the caret so the handlers below can tell whether the edit happened
        // in the integer or the fractional part.
        tempValueBefore = input.substring(0, positionCursorEdit)
        tempValueAfter = input.substring(positionCursorEdit, input.length)


        val arrAfter = tempValueAfter.split(".")
        if (tempValueBefore.length == 1
            && tempValueAfter.length > 1 && arrAfter[0].equals("0", true)
            && (tempValueBefore.isEmpty() || tempValueAfter.equals("0"))
        ) {
            binding?.edtPayRateNumber?.removeTextChangedListener(this)
            binding?.edtPayRateNumber?.setText(tempValueAfter, null)
            binding?.edtPayRateNumber?.setSelectionSafe(1)
            binding?.edtPayRateNumber?.addTextChangedListener(this)
        } else {
            var tempValue = ""
            val arr = input.split(".")
            var process = true
            // A fractional part of three digits means a digit was typed into a full two-digit
            // fraction. The character right after the caret is dropped, so typing 5 after the 3 in
            // "12.34" gives "12.354" and then "12.35".
            if (arr.size == 2) {
                val right = arr[1]
                if (right.length > 2) {
                    try {
                        val before = input.substring(0, positionCursorEdit)
                        val after = input.substring(positionCursorEdit + 1)
                        tempValue = "$before$after"
                        process = false
                    } catch (e: Exception) {
                        process = true
                        try {
                            val firstDecimal = arr[1].substring(0, 1)
                            if (firstDecimal.equals("0", true)) {
                                tempValue = "${arr[0]}.${
                                    arr[1].substring(
                                        1,
                                        arr[1].length
                                    )
                                }"
                                process = false
                            }
                        } catch (e: Exception) {
                            DebugLog.logErrorMsg(e.message)
                        }
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                } else if (right.length == 1) {
                    // Deleting one of two fraction digits pads on the left instead: "12.3" becomes
                    // "12.03", keeping two decimals.
                    tempValue = "${arr[0]}.0${arr[1]}"
                    process = false
                }
            }
            if (process) {
                // Outside those cases the input is accepted only when the caret sits left of the
                // dot. Otherwise, for example when the dot itself was deleted, the amount reverts
                // to the last stored payRate.
                tempValue = if (!tempValueBefore.contains(".") && tempValueAfter.contains(".")) {
                    "$tempValueBefore$tempValueAfter"
                } else {
                    if (hasMapValue.containsKey("payRate")) hasMapValue["payRate"].toString() else ""
                }
            }

            val leftBefore = tempValue.split(".")
            // Used only when tempValue has no dot, so in practice it is always "00" and the result
            // is the formatted input plus ".00".
            val decimalString = if (leftBefore.count() > 1) leftBefore[0] else "00"
            binding?.edtPayRateNumber?.removeTextChangedListener(this)

            val left: String
            val newValue: String
            if (tempValue.split(".").count() > 1) {
                // Commas are stripped and the integer part regrouped with the "#,###" pattern,
                // then rejoined with the kept fraction.
                val integerPart = tempValue.split(".")[0].replace(",", "")
                left = NumberUtil.convertStringToCurrency(integerPart, "#,###")
                newValue = "${left}.${tempValue.split(".")[1]}"
            } else {
                left = NumberUtil.convertStringToCurrency(input, "#,###")
                newValue = "$left.${decimalString}"
            }
            binding?.edtPayRateNumber?.setText(newValue, null)
            // A two-character prefix starting with 0 loses its leading zero after formatting, so
            // the caret moves back one place.
            if (tempValueBefore.length == 2 && tempValueBefore.subSequence(
                    0,
                    1
                ).toString().equals("0", true)
            ) {
                positionCursorEdit--
            }
            // After any of the decimal-shifting rewrites above, the caret goes to the end of the
            // text.
            if (!process) {
                binding?.edtPayRateNumber?.setSelectionSafe(newValue.length)
            } else {
                if (positionCursorEdit <= (binding?.edtPayRateNumber?.length() ?: 0)) {
                    // Counts comma-separated groups. When a comma appears or disappears, the caret
                    // moves by one in the same direction so it stays beside the same digit.
                    val countSymbolCurrencyNew =
                        binding?.edtPayRateNumber?.text?.toString()?.split(",")?.size ?: 0
                    if (countSymbolCurrency == countSymbolCurrencyNew || countSymbolCurrencyNew == 1) {
                        binding?.edtPayRateNumber?.setSelectionSafe(
                            positionCursorEdit + (if (backSpace && positionCursorEdit <= 4 && left.length == 3) -1 else 0)
                        )
                    } else {
                        binding?.edtPayRateNumber?.setSelectionSafe(
                            positionCursorEdit + (if (countSymbolCurrency < countSymbolCurrencyNew) 1 else -1)
                        )
                    }
                    countSymbolCurrency = countSymbolCurrencyNew
                } else {
                    // If the saved caret is past the new text, the caret is placed just before the
                    // dot, at the end of the integer part.
                    if (left.length <= (binding?.edtPayRateNumber?.length() ?: 0)) {
                        binding?.edtPayRateNumber?.setSelectionSafe(left.length)
                    }
                }
            }
            // Stored without grouping commas, so the saved value is plain digits and a dot.
            hasMapValue["payRate"] = newValue.replace(",", "")

            offerComponent?.value = hasMapValue
            offerComponent?.setChange(offerComponent?.isChange(context, originValue).isTrue())
            setError()
            binding?.edtPayRateNumber?.addTextChangedListener(this)
            // Saved so setComponentValue can restore the caret when the view is bound again.
            offerComponent?.cursorPos = binding?.edtPayRateNumber?.selectionStart
            offerComponentListener?.onSave(offerComponent)
        }
    }

    /**
     * Number of comma-separated groups after the last reformat; compared with the new count to
     * decide whether the caret must shift.
     */
    private var countSymbolCurrency = 0
}
