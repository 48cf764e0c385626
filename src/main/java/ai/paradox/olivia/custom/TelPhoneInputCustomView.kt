/*
 * Phone number input that pairs a country picker with a number field, loading its country list
 * from a bundled JSON file when the view is built. Each constructor runs initData, which calls
 * getCountries through initView before wiring listeners. getCountries builds the list, moves the
 * preferred regions to the top with a separator row, and picks a starting country. setPhoneCountry
 * swaps the formatting watcher for the new region and can notify the listener. getText joins the
 * calling code with the typed digits, and isValid parses that string with libphonenumber.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.adapter.PhoneCountryAdapter
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.ItemTelPhoneInputBinding
import ai.paradox.olivia.fragment.lead.SelectPhoneCountryFragment
import ai.paradox.olivia.interfaces.InitLayoutInterface
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.RestCountry
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil

class TelPhoneInputCustomView : LinearLayoutCustom<ItemTelPhoneInputBinding>,
    InitLayoutInterface<ItemTelPhoneInputBinding> {
    private val phoneUtil = PhoneNumberUtil.getInstance()
    private var textChangedListener: TextChangedListener? = null
    /**
     * Region codes pinned to the top of the picker in this order, followed by a separator inserted
     * at index size (2).
     */
    private val preferredCountries = listOf("US", "GB")
    internal var countryList: ArrayList<CommonObject>? = null
    private var textWatcher: PhoneNumberFormattingTextWatcher? = null
    private var regionISO: String? = null
    var canSearch = true
    /**
     * Starts non-null, so the first setPhoneCountry call compares against this object's des2
     * before any real country is stored.
     */
    var currentCountry: CommonObject? = CommonObject()
    /**
     * Opens the picker, turning the dropdown icon to 180 degrees while it shows and back to 0 on
     * dismiss. A pick goes through setPhoneCountry with isTextChanged true, so the listener hears
     * about the new country without waiting for a keystroke.
     */
    private val countrySelectClickListener = {
        val phoneCountryFragment = SelectPhoneCountryFragment.newInstance(countryList, canSearch).apply {
            setDefaultValue(currentCountry?.name)
            addListener(object : SelectPhoneCountryFragment.SelectListener {
                override fun onInitSuccess() {
                    this@TelPhoneInputCustomView.binding?.ivDropDownIcon?.rotation = 180f
                }

                override fun onDismiss() {
                    this@TelPhoneInputCustomView.binding?.ivDropDownIcon?.rotation = 0f
                }

                override fun onItemClick(item: CommonObject, position: Int) {
                    setPhoneCountry(item, true)
                }
            })
        }
        phoneCountryFragment.showTabletPopupAndPhoneGoogleBottomSheet(context as? FragmentActivity, binding?.llCountry, true)
    }
    private val onFChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) textChangedListener?.onMissingFocus()
    }

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    fun getText(): String? {
        // An empty field gives "" rather than a bare calling code. Otherwise, with des1 "+1" and
        // text " 555 ", the result is "+1 555", or null if the country has no des1.
        if (binding?.edtPhoneNumber?.text.isNullOrEmpty()) return ""
        return currentCountry?.des1?.let { "$it ${binding?.edtPhoneNumber?.text?.trim()}" }
    }

    fun removeTextChangedListener() {
        binding?.edtPhoneNumber?.removeTextChangedListener(textWatcher)
    }

    fun setText(phoneNumber: String?, formattedNumber: String?, countryCode: String? = null) {
        try {
            // An explicit countryCode wins. Otherwise the number is parsed with "US" as the
            // fallback region, so "+44 20 7946" gives calling code 44 and region "GB". A parse
            // failure jumps to the catch, leaving the field and country untouched.
            regionISO = if (!countryCode.isNullOrBlank()) {
                countryCode
            } else {
                val numberProto = phoneUtil.parse(phoneNumber.orEmpty(), "US")
                phoneUtil.getRegionCodeForCountryCode(numberProto.countryCode)
            }

            // If no entry matches, the first entry is used, which after getCountries is the first
            // preferred country.
            val country = countryList?.firstOrNull { it.des2.equals(regionISO, true) }
                ?: countryList?.firstOrNull()

            // Strips the calling code so the field holds only the local part. For example, "+1
            // 5551234" with des1 "+1" becomes "5551234".
            val phoneText = phoneNumber?.removePrefix(country?.des1.orEmpty())?.trim()
            binding?.edtPhoneNumber?.setText(phoneText)
            setPhoneCountry(country)
        } catch (ex: Exception) {
            DebugLog.d("TEL_PHONE_INPUT_ERROR", ex.message.orEmpty())
        }
    }

    override fun getViewBinding(): ItemTelPhoneInputBinding {
        return ItemTelPhoneInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Entries that fail to parse as RestCountry are dropped. Each remaining one maps to name, flag
     * (des), "+" plus calling code (des1) and region code (des2).
     */
    private fun getCountries() {
        countryList = JsonUtil.convertStringToJsonArray(
            FileUtil.readFile(context, "tel_phone_countries.json")
        )?.mapNotNull {
            try {
                Gson().fromJson(it, RestCountry::class.java)
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message.orEmpty())
                null
            }
        }?.map { restCountry ->
            CommonObject(
                name = restCountry.getDefineName(preferredCountries).orEmpty(),
                des = restCountry.flag.orEmpty(),
                des1 = "+" + (restCountry.callingCode.orEmpty()),
                des2 = restCountry.code.orEmpty(),
                viewType = PhoneCountryAdapter.ViewType.COUNTRY.ordinal
            )
        } as ArrayList<CommonObject>?
        // Move the preferred countries to the top, followed by a separator line
        preferredCountries.reversed()
            .forEach {
                // Walking the list reversed moves GB to the top and then US, so the list ends up
                // starting with US, GB.
                countryList?.indexOfFirst { itemArg -> it.equals(itemArg.des2, true) }
                    .also { index -> Util.setTopItem(countryList, index ?: 0) }
            }
        countryList?.add(
            preferredCountries.size, CommonObject(
                name = "",
                des = "",
                des1 = "",
                des2 = "",
                viewType = PhoneCountryAdapter.ViewType.HORIZONTAL_LINE.ordinal
            )
        )
        // During construction regionISO is still null, so this normally falls through to the first
        // entry.
        countryList?.firstOrNull { it.des2.equals(regionISO, true) }?.let {
            setPhoneCountry(it)
        } ?: run {
            setPhoneCountry(countryList?.firstOrNull())
        }
    }

    /**
     * Does nothing when the new country has the same des2 as the current one, so picking the same
     * country again neither rebuilds the watcher nor notifies. A clone is stored when clone yields
     * a CommonObject.
     */
    internal fun setPhoneCountry(country: CommonObject?, isTextChanged: Boolean = false) {
        if (currentCountry?.des2 != country?.des2) {
            currentCountry = (country?.clone() as? CommonObject) ?: country
            binding?.tvCountryFlag?.text = currentCountry?.des
            binding?.tvCallingCode?.text = currentCountry?.des1

            binding?.edtPhoneNumber?.apply {
                // The old watcher is removed first so only one region's formatter runs on the
                // field.
                removeTextChangedListener(textWatcher)
                textWatcher = object : PhoneNumberFormattingTextWatcher(currentCountry?.des2) {
                    override fun afterTextChanged(s: Editable?) {
                        // The listener is told before the base formatter handles this edit.
                        textChangedListener?.onTextChanged(
                            this@TelPhoneInputCustomView.getText(),
                            this@TelPhoneInputCustomView.isValid()
                        )
                        super.afterTextChanged(s)
                    }
                }
                addTextChangedListener(textWatcher)
            }
            // A country change alters getText and validity without any edit, so callers that
            // request it are notified here.
            if (isTextChanged) textChangedListener?.onTextChanged(getText(), isValid())
        }
    }

    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun addTextChangedListener(listener: TextChangedListener) {
        textChangedListener = listener
    }

    fun isValid(): Boolean {
        return try {
            // getText starts with "+code", so parsing uses that prefix; an empty field gives "",
            // which parse rejects, so the result is false.
            phoneUtil.isValidNumber(phoneUtil.parse(getText(), currentCountry?.des2))
        } catch (ex: Exception) {
            DebugLog.d("TEL_PHONE_INPUT_ERROR", ex.message.orEmpty())
            false
        }
    }

    /** getText() as a property, for callers that use that form. */
    @get:JvmName("textValue")
    val text: String?
        get() = getText()

    /** The country list as a property; setting it is setCountries. */
    @set:JvmName("countriesValue")
    var countries: ArrayList<CommonObject>?
        get() = countryList
        set(value) = setCountries(value)

    /**
     * Only replaces the list; the current country is not re-selected.
     */
    fun setCountries(countries: ArrayList<CommonObject>?) {
        this.countryList = countries
    }

    override fun initListener() {
        binding?.llCountry?.onClick(countrySelectClickListener)
        binding?.edtPhoneNumber?.onFocusChangeListener = onFChangedListener
    }

    override fun initView() {
        getCountries()
    }

    /**
     * initView must run first so the country list exists before the click listener can open the
     * picker.
     */
    override fun initData() {
        initView()
        initListener()
    }

    interface TextChangedListener {
        fun onTextChanged(value: String?, isValid: Boolean)
        /**
         * Has an empty default, so implementers need only handle onTextChanged.
         */
        fun onMissingFocus() {}
    }
}
