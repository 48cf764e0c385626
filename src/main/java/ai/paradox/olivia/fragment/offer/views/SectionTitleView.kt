/*
 * Shows a read-only section heading. Binding copies the component's label into the title, or an
 * empty string when the component or label is null. It keeps no component and validates nothing,
 * so initView, setError and initListener do nothing.
 */
package ai.paradox.olivia.fragment.offer.views

import ai.paradox.olivia.databinding.ItemOfferSectionTitleBinding
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay

import android.content.Context
import android.view.LayoutInflater

class SectionTitleView(context: Context) : BaseOfferView<ItemOfferSectionTitleBinding>(context) {

    override fun getViewBinding(): ItemOfferSectionTitleBinding {
        return ItemOfferSectionTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initView() = Unit

    override fun setComponentValue(offerComponent: OfferComponent?, stageId: Long, jobId: String?, pay: Pay?) {
        binding?.tvTitle?.text = offerComponent?.label ?: ""
    }

    override fun setError() = Unit

    override fun initListener() = Unit
}
