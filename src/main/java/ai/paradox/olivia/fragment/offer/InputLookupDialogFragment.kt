package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lets the user type the value of an offer text or pay component (the component of the parent
 * [OfferFragment] at the given order); saving writes it into the component and rebuilds the
 * parent's component views.
 */
class InputLookupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val offerComponent = (parentFragment as? OfferFragment)?.offerComponents?.firstOrNull { it.order == requireArguments().getInt(ORDER) }
        val input = EditText(requireContext()).apply { setText(offerComponent?.value?.toString().orEmpty()) }
        return AlertDialog.Builder(requireContext())
            .setTitle(offerComponent?.label)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                offerComponent?.value = input.text.toString()
                (parentFragment as? OfferFragment)?.addOfferComponentView()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ORDER = "ORDER"

        fun newInstance(offerComponent: OfferComponent) = InputLookupDialogFragment().apply {
            arguments = Bundle().apply { putInt(ORDER, offerComponent.order) }
        }
    }
}
