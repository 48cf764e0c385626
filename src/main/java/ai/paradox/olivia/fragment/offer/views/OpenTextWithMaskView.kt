/*
 * Renders a masked numeric offer field. Binding sets the title, hint and mask from the
 * OfferComponent. Each edit stores the text without dashes and recomputes the changed flag against
 * the value captured at bind time. Once the component is past its first load, an edit also
 * revalidates and calls onSave. setError works as in the plain text field, deriving isError from
 * the component's validation message and passing it to setErrorView.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.common.extensions.addTextChangedWithTagNullListener
import ai.paradox.olivia.databinding.ItemOfferOpenTextWithMaskBinding
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater

class OpenTextWithMaskView(context: Context) : BaseOfferView<ItemOfferOpenTextWithMaskBinding>(context) {

    override fun getViewBinding(): ItemOfferOpenTextWithMaskBinding {
        return ItemOfferOpenTextWithMaskBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() {
        // Only digits are typed, since the mask supplies the dashes.
        binding?.edtOpenText?.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        this.offerComponent = offerComponent
        originValue = offerComponent?.value
        binding?.run {
            tvOpenTextTitle.text = offerComponent?.label.orEmpty()
            edtOpenText.run {
                hint = offerComponent?.getHintTextMask().orEmpty()
                setMask(offerComponent?.getTextMask().orEmpty())
                setText(offerComponent?.value?.toString().orEmpty(), null)
                addTextChangedWithTagNullListener {
                    // The stored value drops the dashes inserted by the mask
                    offerComponent?.value = (it ?: "").replace("-", "")
                    offerComponent?.setChange(
                            offerComponent != null && offerComponent.isChange(context, originValue))
                    // While the component is still on its first load, edits update the value and
                    // changed flag but neither revalidate nor reach onSave.
                    if (offerComponent != null && !offerComponent.isFirstLoad) {
                        setError()
                        offerComponentListener?.onSave(offerComponent)
                    }
                }
            }
        }
        // Bind-time validation follows the same first-load rule as edits.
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
