/*
 * Forwards each after-text-change callback for a capture form item, with its new text, to the
 * fragment's onAfterTextChange.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem

internal class AfterTextChangeListener(private val fragment: CaptureFormFragment) : (
    CaptureFormItem, String
) -> Unit {
    override fun invoke(item: CaptureFormItem, s: String) {
        fragment.onAfterTextChange(item, s)
    }
}
