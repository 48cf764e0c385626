/*
 * Handles a lookup answer picked in a form item. The answer is stored on the component, the
 * required check is applied, the component is saved through the listener, and the view's error
 * state and background are then updated.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemLookupViewUserFormBinding
import ai.paradox.olivia.fragment.offer.views.BaseLookupOfferView
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.JsonUtil

import android.view.View

class ViewOfferItemAction(private val component: OfferComponent,
                          private val listener: OfferFragmentComponentListener,
                          private val view: View) : (ItemLookupViewUserFormBinding?, Item?) -> Unit {

    override fun invoke(binding: ItemLookupViewUserFormBinding?, item: Item?) {
        val value = component.setParamAnswerLookup(item?.answerText)
        // An error is only flagged when the value is blank and the item is required; a null item
        // counts as not required.
        val error = value?.toString().isNullOrBlank() && item?.isRequired() == true
        component.isError = error
        // If the JSON conversion gives null, the value is stored as an empty string.
        component.value = JsonUtil.convertStringToJson(value) ?: ""

        // save data
        listener.onSave(component)

        (view as BaseLookupOfferView<*>).setErrorView(error)

        binding?.let {
            // The answer's container gets the plain white, borderless background.
            it.llContainer.setBackgroundResource(R.drawable.bg_white_no_border)
        }
    }
}
