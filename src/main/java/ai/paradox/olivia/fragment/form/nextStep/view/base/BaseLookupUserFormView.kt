/*
 * A form field for picking one value of type T from a lookup popup. It keeps the picked value in
 * currentData and saves it as JSON in the section's answerText. A required field with nothing
 * picked is flagged as an error. updateView parses the saved answer back and redraws the field.
 * Tapping the text loads data and opens the popup. A pick there, or tapping the drop-down icon to
 * clear, follows the same path: update answerText, redraw, check for errors, then call the update
 * callback.
 */
package ai.paradox.olivia.fragment.form.nextStep.view.base

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.databinding.ItemLookupViewUserFormBinding
import ai.paradox.olivia.fragment.form.nextStep.listener.DynamicLookupDataSource
import ai.paradox.olivia.helper.form.DynamicLookupViewHelper
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.JsonUtil

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class BaseLookupUserFormView<T : Parcelable>(
    @DrawableRes private val iconResId: Int,
    @StringRes private val searchHintResId: Int,
    context: Context
) :
    BaseUserFormView<ItemLookupViewUserFormBinding>(context), DynamicLookupDataSource<T> {

    /**
     * Read from binding once, when this object is built, so getTitleView returns whatever tvTitle
     * was at that moment.
     */
    private val titleView: TextView? = binding?.tvTitle

    override fun getTitleView(): TextView? {
        return titleView
    }

    /**
     * Final, so every subclass uses this lookup layout; the inflated views are attached straight
     * to this view.
     */
    final override fun getViewBinding(): ItemLookupViewUserFormBinding {
        return ItemLookupViewUserFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun updateView(section: Item?) {
        DynamicLookupViewHelper.updateLookupView(binding?.itemLookupView, searchHintResId)
        // A null answerText is passed on to the parser, and its result becomes currentData.
        val data = parseDataFromAnswerText(section?.answerText)
        updateAnswer(data)
    }

    override fun checkError(hasFocus: Boolean?): Boolean {
        // A required field without a selection is an error once the first load is over
        val isError =
            currentData == null && section?.isRequired() == true && section?.firstLoad == false
        // hasFocus is null when called after a pick or a clear, so a missing required value shows
        // as an error right away.
        handleError(
            isError,
            binding?.itemLookupView,
            binding?.llContainer,
            binding?.layoutError?.tvErrorMessage,
            binding?.layoutError?.llErrorView,
            hasFocus
        )
        return isError
    }

    /**
     * Null means no answer, which is the case checkError treats as missing.
     */
    private var currentData: T? = null

    private fun updateAnswer(item: T?) {
        currentData = item
        // The drop-down icon works as the clear button, so it is shown only when a value exists.
        // The prefix icon shows iconResId for a value and the search icon otherwise.
        val hasValue = item != null
        binding?.itemLookupView?.apply {
            dropDownIcon?.setVisible(hasValue)
            textView?.text = getLookupName(item)
            prefixIcon?.setImageResource(if (hasValue) iconResId else R.drawable.ic_search)
        }
    }

    private fun searchLookupData() {
        // An empty query for page 1; showLookupPopup gets both the loaded list and the selected
        // list.
        getData("", 1, this::showLookupPopup)
    }

    private fun showLookupPopup(originalData: List<T>, selectedData: List<T>) {
        DynamicLookupViewHelper.showLookupPopup(
            binding?.itemLookupView,
            searchHintResId,
            originalData,
            selectedData,
            this
        ) { data ->
            section?.answerText = JsonUtil.toJson(data)
            updateAnswer(data)
            checkError(null)
            callBackUpdateData?.invoke(binding, section)
        }
    }

    /**
     * Same steps as a popup pick, but with null, so a required field shows its error at once.
     */
    private fun removeData() {
        section?.answerText = null
        updateAnswer(null)
        checkError(null)
        callBackUpdateData?.invoke(binding, section)
    }

    override fun initListener() {
        // The base listeners are set up first, then the tap handlers for search and clear.
        super.initListener()
        binding?.itemLookupView?.textView?.onClick {
            searchLookupData()
        }
        binding?.itemLookupView?.dropDownIcon?.onClick {
            removeData()
        }
    }

    /**
     * Optional; when null, picks and clears still update the section but nobody else is told.
     */
    private var callBackUpdateData: ((ItemLookupViewUserFormBinding?, Item?) -> Unit)? = null

    fun setCallBackUpdateData(callBackUpdateData: ((ItemLookupViewUserFormBinding?, Item?) -> Unit)? = null) {
        this.callBackUpdateData = callBackUpdateData
    }
}
