/*
 * Shows and edits one address answer in a user form: a country picker, an address chosen through a
 * place-autocomplete screen, and a free-text extra-info line. The answer lives in an Address model
 * that is written back to section.answerText as JSON, and updateView parses that text to rebuild
 * the model and views. Countries are matched by code or name against the list given to
 * setCountriesData. A single, non-new answer with no stored country is prefilled from an IP
 * lookup. Edits are reported to sectionListener and to the AddressItemListener.
 */
package ai.paradox.olivia.fragment.form.nextStep.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.*
import ai.paradox.olivia.databinding.ItemAddressInUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.view.base.BaseUserFormView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.Country
import ai.paradox.olivia.model.form.Address
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.IPApiViewModel

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonElement

import org.koin.android.viewmodel.ext.android.viewModel

class AddressView(
    context: Context
) : BaseUserFormView<ItemAddressInUserFormBinding>(context) {

    /**
     * Obtained through Koin's viewModel delegate; used only by getCurrentCountry for the IP-based
     * country lookup.
     */
    private val iPApiViewModel: IPApiViewModel by viewModel()

    private var addressItemListener: AddressItemListener? = null
    private var addressModel: Address? = null
    private var titleView: TextView? = null
    /**
     * Reference list for every country match and for the picker popup; while null, setCountry
     * matches nothing and the popup gets no items.
     */
    private var countries: List<Country>? = null
    private lateinit var countryAdapter: ArrayAdapter<String>
    /**
     * The matched country; its code limits the place search in onPlaceSelectedListener.
     */
    private var currentCountry: Country? = null

    override fun getTitleView(): TextView? = titleView

    override fun getViewBinding(): ItemAddressInUserFormBinding {
        return ItemAddressInUserFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * answerText may be a JsonElement, a String or some other object; the last is serialized with
     * JsonUtil first so Gson can read it. Any parse failure is logged and leaves addressModel
     * null, which sends the view down the cleared branch below.
     */
    override fun updateView(section: Item?) {
        val text = section?.answerText ?: ""
        addressModel = try {
            when (text) {
                is JsonElement -> {
                    Gson().fromJson(text, Address::class.java)
                }
                is String -> {
                    Gson().fromJson(text, Address::class.java)
                }
                else -> {
                    Gson().fromJson(JsonUtil.toJson(text), Address::class.java)
                }
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        // Only the address text decides validity here; the result also sets section.isError
        // further down.
        val isValidData = addressModel?.address != null
        // With a stored country the country is selected, but the address and detail views are
        // filled only when the address text is present too.
        if (addressModel?.country != null) {
            addressModel?.country?.let {
                setCountryByCode(it)
            }
            if (isValidData) {
                binding?.tvAddress?.text = addressModel?.address
                binding?.tvAddressDetail?.text = WordUtils.fromHtml(getHtmlText())
                binding?.tvAddressDetail?.visible()
                binding?.ivClearAddress?.visible()
            }
        } else {
            currentCountry = null
            binding?.tvCountry?.clear()
            binding?.tvAddress?.clear()
            binding?.tvAddressDetail?.clear()
            binding?.tvAddressDetail?.gone()
            binding?.ivClearAddress?.gone()
            // Comparing with false also skips the lookup when section is null, since null is not
            // false.
            if (section?.isMultiAnswer() == false && !section.isNewResponse) {
                getCurrentCountry()
            }
        }
        binding?.etExtraInfo?.setText(addressModel?.address2)
        binding?.tvAddressTitle?.text = section?.multiName

        section?.isError = isValidData.not()
        val isMultiResponse = section?.isMultiAnswer() ?: false
        binding?.topViewLine?.setVisible(isMultiResponse)
        binding?.tvRemove?.setInVisible(isMultiResponse)
        binding?.tvAddAnotherResponse?.setVisible(section?.showAddAnotherResponse() ?: false)
    }

    override fun initView() {
        super.initView()
        binding?.tvCountryValueTitle?.setRequiredText(context.string(R.string.country))
        binding?.tvAddressValueTitle?.setRequiredText(context.string(R.string.address))

        // Created empty and filled below from whatever country list is set when initView runs.
        countryAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1)
        binding?.layoutCountryError?.tvErrorMessage?.text = context.string(R.string.this_field_is_required)

        binding?.tvCountry?.run {
            movementMethod = ScrollingMovementMethod()
            setHorizontallyScrolling(true)
        }
        binding?.etExtraInfo?.imeOptions = EditorInfo.IME_ACTION_DONE
        countryAdapter.addAll(countries.orEmpty().map { it.name })
        countryAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        binding?.tvAddress?.onClick {
            onPlaceSelectedListener()
        }
        binding?.etExtraInfo?.run {
            addTextChangedWithTagNullListener(afterTextChanged = {
                onTextWatcherListener(it)
            })
            onFocusChangeListener = onFChangeListener(binding?.etExtraInfo, binding?.llExtraInfo)
            setDoneEditorActionListener()
        }
        binding?.tvCountry?.onClick {
            onCountryClickListener()
        }
        binding?.ivClearAddress?.onClick {
            onClearAddressListener()
        }
        binding?.tvAddAnotherResponse?.onClick { addressItemListener?.addAnotherResponse() }
        binding?.tvRemove?.onClick { addressItemListener?.removeResponse() }
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        // No address model yet counts as no error
        val error = !(addressModel?.isValidAddress() ?: true)
        val address = addressModel?.address
        // Picks the message: an empty address gets the "required" text, a present but invalid one
        // gets the "select a valid address" text.
        val noAddressError = address.isNullOrEmpty()
        handleError(
            error,
            binding?.llAddressValue,
            binding?.llAddress,
            binding?.layoutAddressError?.tvErrorMessage,
            binding?.layoutAddressError?.llErrorView,
            hasFocus,
            if (noAddressError) context.string(R.string.address_is_required__enter_and_select_a_valid_address) else context.string(
                R.string.please_select_a_valid_address
            )
        )
        // Runs on every check, so the container hears about each validation, not only about data
        // edits.
        addressItemListener?.onAddressDataChanged()
        return error
    }

    /**
     * Receives the JSON returned by the autocomplete screen. A null or unparsable result leaves
     * addressModel null, and the null-safe steps below then store a null answer. The extra-info
     * text already typed is copied into both address2 fields before serializing, so picking a new
     * place keeps it. The result's country code then reselects the country, and checkError
     * refreshes the error state.
     */
    private fun handleAddressResult(jsonString: String?) {
        addressModel = jsonString?.let {
            try {
                Gson().fromJson(it, Address::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
        addressModel?.address2 = binding?.etExtraInfo?.text?.toString() ?: ""
        addressModel?.addressExtractedData?.address2 = binding?.etExtraInfo?.text?.toString() ?: ""
        section?.answerText = addressModel?.toJson()
        binding?.tvAddress?.text = addressModel?.address
        binding?.tvAddressDetail?.visible()
        binding?.tvAddressDetail?.text = WordUtils.fromHtml(getHtmlText())
        binding?.ivClearAddress?.visible()

        addressModel?.country?.let {
            setCountryByCode(it)
        }
        checkError(null)
    }

    /**
     * Drops empty parts so no stray separators appear. Example: address "1 Main St", city
     * "Springfield", state "", zip "12345" gives "1 Main St<br/>Springfield, 12345".
     */
    private fun getHtmlText(): String {
        val addressData = arrayOf(
            addressModel?.addressExtractedData?.address ?: "",
            arrayOf(
                addressModel?.addressExtractedData?.city ?: "",
                addressModel?.addressExtractedData?.state ?: "",
                addressModel?.addressExtractedData?.zipCode ?: ""
            ).filter { it.isNotEmpty() }.joinToString(", ")
        )
        return addressData.filter { it.isNotEmpty() }.joinToString("<br/>")
    }

    // Prefills the country from the IP based location lookup
    private fun getCurrentCountry() {
        val context = context
        // observe needs a lifecycle owner, so the prefill happens only when the view's context is
        // a FragmentActivity; otherwise nothing is looked up.
        if (context is FragmentActivity) {

            iPApiViewModel.getJson(listOf("countryCode")).observe(context, Observer {
                // The key is checked first, and a value that cannot be read as a string is logged
                // and ignored.
                if (it.has("countryCode")) {
                    try {
                        val data = it["countryCode"]?.asString
                        data?.let { countryCode ->
                            setCountryByCode(countryCode)
                        }
                    } catch (e: java.lang.Exception) {
                        DebugLog.d("${tag ?: ""}", e.message ?: "")
                    }
                }
            })
        }
    }

    /**
     * Opens a searchable drop-down of country names with the name currently shown highlighted.
     */
    internal fun onCountryClickListener() {
        SelectPopupFragment.newInstance(
            countries?.map { CommonObject(it.name ?: "", "", "") } as ArrayList<CommonObject>?,
            SelectType.DROP_DOWN,
            true
        ).apply {
            setHintText(this@AddressView.context.string(R.string.search_country))
            setDefaultValueForDropDown(this@AddressView.binding?.tvCountry?.text.toString(), SelectAdapter.ItemType.HIGHLIGHT)
            addSelectListener(object : SelectPopupFragment.SelectListener {
                override fun itemSelect(answer: String) {
                    // Picking the country already selected changes nothing. A different country
                    // discards the whole model; setCountryByName then creates a fresh Address that
                    // holds only the new country code, while the stored answer is cleared.
                    if (answer != currentCountry?.name ?: "") {
                        addressModel = null
                        setCountryByName(answer)
                        section?.answerText = null
                        this@AddressView.binding?.tvAddress?.clear()
                        this@AddressView.binding?.etExtraInfo?.clear()
                        this@AddressView.binding?.tvAddressDetail?.gone()
                        this@AddressView.binding?.ivClearAddress?.gone()
                        onAddressDataChanged()
                    }
                }

                // Dismissing the popup without a choice still re-validates, so a required-field
                // error can appear.
                override fun cancel() {
                    checkError(null)
                }
            })
        }.showPopupByDevice(context as? FragmentActivity, binding?.tvCountry)
    }

    /**
     * Passes the current country code, or an empty string when none is selected, to the
     * autocomplete screen; its result goes to handleAddressResult.
     */
    internal fun onPlaceSelectedListener() {
        sectionListener?.onShowGooglePlaceAutoCompleteFragment(currentCountry?.code ?: "") {
            handleAddressResult(it)
        }
    }

    /**
     * Unlike a country change, clearing also drops the selected country, so the next updateView or
     * pick starts from nothing.
     */
    internal fun onClearAddressListener() {
        binding?.tvCountry?.clear()
        binding?.tvAddress?.clear()
        binding?.etExtraInfo?.clear()
        addressModel = null
        section?.answerText = null
        currentCountry = null
        binding?.tvAddressDetail?.gone()
        binding?.ivClearAddress?.gone()
        onAddressDataChanged()
    }

    /**
     * Focus changes only toggle the highlight of the extra-info row; they never raise an error.
     */
    private fun onFChangeListener(valueView: View?, containerView: View?): OnFocusChangeListener {
        return OnFocusChangeListener { _, hasFocus ->
            handleError(false, valueView, containerView, null, null, hasFocus)
        }
    }

    /**
     * Typing is ignored until a model exists, that is, until a country or address has been chosen.
     * Both address2 fields are updated and the answer is reserialized on each change.
     */
    internal fun onTextWatcherListener(text: String?) {
        if (addressModel == null) return
        addressModel?.address2 = text.toString()
        addressModel?.addressExtractedData?.address2 = text.toString()
        section?.answerText = addressModel?.toJson()
        sectionListener?.onDataChanged(section)
    }

    private fun setCountryByCode(code: String) {
        setCountry { it.code.equals(code, true) }
    }

    private fun setCountryByName(name: String) {
        setCountry { it.name.equals(name, true) }
    }

    /**
     * Takes the first country that matches. When nothing matches, the current country, label and
     * model stay as they were. A missing model is created here so the country code has somewhere
     * to live. Example: setCountryByCode("us") matches a country with code "US", because the
     * comparison ignores case.
     */
    private fun setCountry(comparison: (Country) -> Boolean) {
        countries?.find(comparison)?.let {
            currentCountry = it
            binding?.tvCountry?.text = currentCountry?.name
            if (addressModel == null) addressModel = Address()
            addressModel?.country = currentCountry?.code
        }
    }

    /**
     * Tells both the section listener and the address item listener, in that order.
     */
    private fun onAddressDataChanged() {
        sectionListener?.onDataChanged(section)
        addressItemListener?.onAddressDataChanged()
    }

    fun updateAddAnotherResButtonState(isEnable: Boolean) {
        binding?.tvAddAnotherResponse?.enable(isEnable)
    }

    /**
     * Only stores the list; countryAdapter is not refilled here.
     */
    fun setCountriesData(countries: List<Country>?) {
        this.countries = countries
    }

    fun setAddressItemListener(addressItemListener: AddressItemListener?) {
        this.addressItemListener = addressItemListener
    }

    /**
     * Callbacks to the owning container for adding or removing a response and for any change in
     * address data.
     */
    interface AddressItemListener {
        fun addAnotherResponse()
        fun removeResponse()
        fun onAddressDataChanged()
    }
}
