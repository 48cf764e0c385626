/*
 * Function value that hands each selected capture form item directly to the fragment's
 * onItemSelected handler.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem

internal class ItemSelectedListener(private val fragment: CaptureFormFragment) : (
    CaptureFormItem
) -> Unit {
    override fun invoke(item: CaptureFormItem) {
        fragment.onItemSelected(item)
    }
}
