/*
 * Function value that passes a dropdown click, with its view and adapter position, unchanged to
 * the fragment's onDropdownItemClicked handler.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDropdownItem

import android.view.View

internal class DropdownItemClickListener(private val fragment: CaptureFormFragment) : (
    View,
    CaptureFormDropdownItem,
    Int
) -> Unit {
    override fun invoke(view: View, dropdown: CaptureFormDropdownItem, position: Int) {
        fragment.onDropdownItemClicked(view, dropdown, position)
    }

}
