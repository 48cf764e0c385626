/*
 * Renders one offer dropdown field. setComponentValue stores the component and its original value,
 * shows the label, and sets the spinner text. That text is an "offer_section_name" read from the
 * value when it parses as a map, otherwise the raw answer or a Select/None placeholder. Tapping
 * the spinner opens either the component's own dropDown items or, for a custom section, items
 * fetched through the listener. A pick writes back into the shared offerComponent, updates its
 * change and error state, reports it through onSave, then refreshes the shown text.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemOfferDropdownBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.ArrayList
import java.util.HashMap

class DropDownView(context: Context) : BaseOfferView<ItemOfferDropdownBinding>(context) {
    override fun getViewBinding(): ItemOfferDropdownBinding {
        return ItemOfferDropdownBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {

    }

    override fun initListener() {
        binding?.spinnerDropDown?.let { dropDown ->
            dropDown.onClickReturnView {
                // The listener fetches the custom-section items and invokes this callback. Those
                // lists open with search on, and the selected item is pinned first only when the
                // field is required.
                val callBack: (ArrayList<CommonObject>) -> Unit = { list ->
                    showDropdown(list ?: arrayListOf(), it, true, offerComponent?.isRequired.isTrue())
                }
                if (offerComponent?.isCustomSection() == true) {
                    offerComponentListener?.getDataCustomSection(offerComponent, callBack)
                } else {
                    // A component with no dropDown list still opens a dropdown, just an empty one.
                    val list = offerComponent?.dropDown ?: arrayListOf()
                    showDropdown(list, it)
                }
            }
        }
    }

    fun showDropdown(list: ArrayList<CommonObject>, view: View?, hasSearch: Boolean = false, isPopItemSelectedToFirst: Boolean = true) {
        val activity = context as? Activity
        // The spinner's current text doubles as the popup title, so a placeholder such as Select
        // becomes the title.
        val title = binding?.spinnerDropDown?.textView?.text?.toString() ?: ""
        ViewUtil.showDropDown(activity, list, view, title, hasSearch, context.string(R.string.search), null, 0, isPopItemSelectedToFirst, if (offerComponent?.isCustomSection() == true) (context.string(R.string.no_results_found)) else null, { valueSeleted ->
            offerComponent?.apply {
                // des1 is stored as the uuid. A custom section keeps the item's name as the value,
                // while other fields keep des.
                uuid = valueSeleted?.des1
                value = if (this@DropDownView.offerComponent?.isCustomSection() == true) {
                    valueSeleted?.name
                } else {
                    valueSeleted?.des
                }
                // isChange compares against the originValue captured in setComponentValue, so the
                // flag reflects edits since the component was bound.
                setChange(this@DropDownView.offerComponent?.isChange(context, originValue) == true)
                // A custom section set to blank or to the localized None text loses its sectionId,
                // so no section stays linked to an empty choice.
                if (this@DropDownView.offerComponent?.isCustomSection() == true && (value?.toString().isNullOrBlank() || value.equalsSafe(context.string(R.string.none))) ) {
                    sectionId = ""
                }
            }
            // Errors are shown only after the first load, so an untouched form does not open
            // already marked invalid.
            if (offerComponent?.isFirstLoad == false) {
                setError()
            }
            offerComponentListener?.onSave(offerComponent)
            // A blank or null value shows the None text instead of an empty spinner.
            binding?.spinnerDropDown?.textView?.text = (offerComponent?.value?.toString()).ifBlankOrNull(context.string(R.string.none))
        })
    }

    override fun setComponentValue(component: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        offerComponent = component
        // Both original-value copies are taken before any edit, which is what later change
        // detection relies on.
        offerComponent?.originValue = component?.value
        originValue = component?.value
        binding?.tvDropDownTitle?.text = component?.label.orEmpty()

        val answer = component?.value?.toString().orEmpty()
        // Prefer the section name stored in the value, falling back to the raw answer
        var value: String? = null
        try {
            component?.value?.let {
                // The value may be a JSON tree, a JSON string or another object serialized first.
                // A non-JSON string or a non-object throws into the catch, leaving value null.
                val map: HashMap<*, *>? = when (it) {
                    is JsonElement -> Gson().fromJson(it, HashMap::class.java)
                    is String -> Gson().fromJson(it, HashMap::class.java)
                    else -> Gson().fromJson(JsonUtil.toJson(it), HashMap::class.java)
                }

                value = map?.get("offer_section_name")?.toString()
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message.orEmpty())
        }

        // With no section name: an empty answer shows Select if required or None if not. An answer
        // of "Full time" shows "Full time".
        value = value.ifBlankOrNull(if (answer.isBlank()) {
            if (component?.isRequired.isTrue()) {
                context.string(R.string.select)
            } else {
                context.string(R.string.none)
            }
        } else {
            answer
        })

        binding?.spinnerDropDown?.textView?.text = value
        // The background is reset here because setError below runs only after the first load.
        binding?.spinnerDropDown?.setBackgroundResource(R.drawable.bg_border_normal)
        component?.let {
            if (!it.isFirstLoad) {
                setError()
            }
        }

        requireTextView(binding?.tvDropDownTitle)
        mappingAttributeText(binding?.tvDuplicateField)
    }

    /**
     * The component's validation string drives everything: a non-empty message marks isError,
     * fills the error text and swaps to the error background. Null or empty restores the normal
     * border.
     */
    override fun setError() {
        val error = offerComponent?.errorStringValidation(context)
        val hasError = (!error.isNullOrEmpty())
        offerComponent?.isError = hasError
        binding?.tvDropDownError?.setErrorText(error)
        setErrorView(error, binding?.tvDropDownTitle, binding?.spinnerDropDown, binding?.tvDropDownError, binding?.tvDuplicateField)
        if (hasError) {
            binding?.spinnerDropDown?.setBackgroundResource(R.drawable.bg_editext_error)
        }else{
            binding?.spinnerDropDown?.setBackgroundResource(R.drawable.bg_border_normal)
        }
    }

}
