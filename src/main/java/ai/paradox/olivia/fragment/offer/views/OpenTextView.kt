/*
 * Renders a free-text offer field. Binding fills the title and editor from an OfferComponent. Each
 * edit writes the text back into the component, recomputes its changed flag against the value
 * captured at bind time, revalidates, and passes the component to the listener's onSave. setError
 * asks the component for its validation message, mirrors it into isError and hands it to
 * setErrorView for display.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.common.extensions.setSelectionSafe
import ai.paradox.olivia.databinding.ItemOfferOpenTextBinding
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay

import android.content.Context
import android.view.LayoutInflater

class OpenTextView(context: Context) : BaseOfferView<ItemOfferOpenTextBinding>(context) {

    override fun getViewBinding(): ItemOfferOpenTextBinding {
        return ItemOfferOpenTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() = Unit

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        this.offerComponent = offerComponent
        // This is captured before the listener is attached, so isChange compares each edit against
        // the value the field was bound with.
        originValue = offerComponent?.value
        binding?.run {
            tvOpenTextTitle.text = offerComponent?.label.orEmpty()
            edtOpenText.run {
                setText(offerComponent?.value?.toString().orEmpty(), null)
                setSelectionSafe(length())
                addTextChangedWithTagNullListener {
                    // A null text is stored as an empty string, not as null.
                    offerComponent?.value = (it ?: "")
                    offerComponent?.setChange(
                            offerComponent != null && offerComponent.isChange(context, originValue))
                    setError()
                    offerComponentListener?.onSave(offerComponent)
                }
            }
        }

        // At bind time, errors show only once the component is past its first load, while edits
        // revalidate regardless of that flag.
        if (offerComponent != null && !offerComponent.isFirstLoad) {
            setError()
        }

        binding?.tvOpenTextTitle.requireTextView()
        binding?.tvDuplicateField.mappingAttributeText()
    }

    override fun setError() {
        val error = offerComponent?.errorStringValidation(context)
        offerComponent?.isError = !error.isNullOrEmpty()
        binding?.run {
            tvOpenTextError.setErrorText(error)
        }
        setErrorView(
                error = error,
                tvLabel = binding?.tvOpenTextTitle,
                rlContentView = binding?.edtOpenText,
                tvError = binding?.tvOpenTextError,
                tvDuplicateField = binding?.tvDuplicateField)
    }

    override fun initListener() = Unit
}
