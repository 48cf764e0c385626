/*
 * Shows the options of one offer component as a single-choice list and stores the tapped option in
 * that component. newInstance puts the settings into the fragment's arguments. onCreateDialog
 * finds the component in the parent OfferFragment's list by its order and shows its getDropDown
 * options.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lists the options of an offer lookup component (the component of the parent [OfferFragment]
 * at the given order) and writes the picked option into it.
 */
class ListLookupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val offerFragment = parentFragment as? OfferFragment
        // If the parent is not an OfferFragment, or no component has this order, component is null
        // and the list is empty. The dialog then shows only its title and the cancel button.
        val component = offerFragment?.offerComponents?.firstOrNull { it.order == args.getInt(ORDER) }
        val options = component?.getDropDown().orEmpty()
        // The stored selection is compared with each option's id as text and with its name. For
        // example, with option ids 3 and 7 and a selection of "7", checked is 1. With no match,
        // indexOfFirst gives -1 and no row starts checked.
        val checked = options.indexOfFirst { it.id?.toString() == args.getString(ITEM_ID_SELECTED) || it.name == args.getString(ITEM_ID_SELECTED) }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(HEADER_LOOKUP))
            .setSingleChoiceItems(options.map { it.name.orEmpty() }.toTypedArray(), checked) { dialog, which ->
                component?.value = options[which].name
                // The value is written before this call so that the rebuilt views show the new
                // choice.
                offerFragment?.addOfferComponentView()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        const val LIST_LOOKUP_DIALOG_TAG = "ListLookupDialogFragment"
        private const val KEY_LOOKUP = "KEY_LOOKUP"
        private const val ORDER = "ORDER"
        private const val HEADER_LOOKUP = "HEADER_LOOKUP"
        private const val REQUIRED_UPDATE = "REQUIRED_UPDATE"
        private const val ITEM_ID_SELECTED = "ITEM_ID_SELECTED"

        /** The component's name, or else the lookup's generic title. */
        fun getHeaderLookup(jobAttributeKeyId: Any?, candidateAttributeKeyId: Any?, name: String?, resources: Resources): String =
            name?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.lookup)

        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            keyLookup: String,
            order: Int,
            headerLookup: String,
            requiredUpdate: Any?,
            itemIdSelected: String?,
            packageId: Any?,
            requisitionId: Any?
        ) = ListLookupDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_LOOKUP, keyLookup)
                putInt(ORDER, order)
                putString(HEADER_LOOKUP, headerLookup)
                // Only the Boolean true is stored as true; null or any other value is stored as
                // false.
                putBoolean(REQUIRED_UPDATE, requiredUpdate == true)
                putString(ITEM_ID_SELECTED, itemIdSelected)
            }
        }
    }
}
