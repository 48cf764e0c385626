/*
 * Shows one offer component as a tappable row of selected document names and lets the user change
 * the selection in a popup list. setComponentValue must run first: it stores the component, its
 * starting value and its docs, which the click handler and the error check later read. Choosing in
 * the popup writes the selected docs back as the component's value, redraws the summary text and
 * reports the change through the component listener.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.ItemOfferDocsBinding
import ai.paradox.olivia.fragment.offer.OfferDocsFragment
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.WordUtils
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import org.apache.commons.lang.StringUtils

class DocView(context: Context) : BaseOfferView<ItemOfferDocsBinding>(context) {
    /**
     * Shared with the popup, which edits each entry's isSelected flag in place.
     */
    private var docs: ArrayList<ExtraData> = arrayListOf()

    override fun getViewBinding(): ItemOfferDocsBinding =
        ItemOfferDocsBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initView() {
    }

    override fun initListener() {
        binding?.rlDocsValue?.onClick {
            //Reset selected data
            val selected = offerComponent?.docsSelected
            // Syncs each doc's flag with the component's saved selection before opening, so
            // earlier unsaved popup edits are dropped; a null docsSelected leaves every flag null.
            docs.forEach { data ->
                data.isSelected = selected?.any { it.equalValues(data) }
            }

            val docsFragment = OfferDocsFragment.newInstance(docs)
            docsFragment.offerDocsListener = object : OfferDocsFragment.OfferDocsListener {
                override fun apply(list: List<ExtraData>) {
                    // Only entries flagged exactly true count as selected, so null or false flags
                    // are left out.
                    val selectedList = ArrayList(list.filter { it.isSelected == true })
                    offerComponent?.value = selectedList
                    setDocsText(selectedList)
                    // Compares the new value with originValue, captured in setComponentValue, so
                    // choosing the starting selection again clears the changed state.
                    offerComponent?.setChange(offerComponent?.isChange(context, originValue) == true)
                    offerComponentListener?.onSave(offerComponent)
                }
            }
            docsFragment.showPopupByDevice(context as? Activity, binding?.rlDocsValue, true)
        }
    }

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        this.offerComponent = offerComponent
        // Kept as the baseline for later change detection.
        originValue = offerComponent?.value

        docs = offerComponent?.docs ?: arrayListOf()
        binding?.tvDocsTitle?.text = "${offerComponent?.label ?: ""}"

        // The starting text comes from the docs' own flags, not from docsSelected.
        val list = ArrayList(docs.filter { it.isSelected == true })
        setDocsText(list)
        requireTextView(binding?.tvDocsTitle)
        mappingAttributeText(binding?.tvDuplicateField)
    }

    override fun setError() {
        val errorMessage = offerComponent?.errorStringValidation(context)
        if (!errorMessage.isNullOrEmpty()) {
            offerComponent?.isError = true
            // On error the placeholder replaces any names shown.
            binding?.tvDocsValue?.text = string(context, R.string.select)
            binding?.tvDocsError?.setErrorText(errorMessage)
        } else {
            offerComponent?.isError = false
            binding?.tvDocsError?.visibility = View.GONE
        }

        setErrorView(errorMessage, binding?.tvDocsTitle, binding?.rlDocsValue, binding?.tvDocsError, binding?.tvDuplicateField)
    }

    private fun setDocsText(docsSelected: ArrayList<ExtraData>) {
        var docText = WordUtils.join(docsSelected.map { it.name ?: "" }, ", ")
        binding?.tvDocsValue?.text = if (StringUtils.isEmpty(docText.trim())) string(context, R.string.select) else docText
        // Validation is skipped while the component is on its first load, so a fresh form shows no
        // error.
        if(offerComponent?.isFirstLoad?.not() == true) {
            setError()
        }

        // Once laid out, cut the text at the ellipsis and append the number of hidden items
        binding?.tvDocsValue?.post {
            try {
                docText = docText.subSequence(0, binding?.tvDocsValue?.layout?.getEllipsisStart(0) ?: 0).toString()
                val countAllItems = docsSelected.size
                // Counts the names still visible by splitting the cut text on commas; for example,
                // 2 of 5 visible gives "...+3".
                val countItemsDisplayed = docText.split(",").filter { StringUtils.isNotEmpty(it) }.size
                var countTextHidden = ""
                if (countAllItems > 1 && countItemsDisplayed < countAllItems) {
                    countTextHidden = "...+${countAllItems - countItemsDisplayed}"
                }
                if (StringUtils.isNotEmpty(countTextHidden)) {
                    // Shortens the visible text by the suffix's length so the count can follow it.
                    docText = docText.substring(0, docText.length - countTextHidden.length)
                    binding?.tvDocsValue?.text = formatString(string(context, R.string.value_space_value), docText, countTextHidden)
                }
            } catch (exception: Exception) {
                // A failure here is only logged, and the full joined text set earlier stays.
                DebugLog.d("ERROR", exception.message ?: "")
            }
        }
    }
}
