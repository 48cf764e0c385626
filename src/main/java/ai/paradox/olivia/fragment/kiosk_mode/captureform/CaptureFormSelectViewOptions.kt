/*
 * Supplies fixed display settings for a capture-form select popup: check-style, full-width items,
 * 16-unit text, highlighted search matches, not full height.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.adapter.SelectAdapter
import ai.paradox.olivia.fragment.popup.NewSelectPopupFragment

internal object CaptureFormSelectViewOptions : Function0<NewSelectPopupFragment.SelectViewData> {

    /**
     * Builds a new instance on every call, so callers can change it freely.
     */
    override fun invoke(): NewSelectPopupFragment.SelectViewData =
        NewSelectPopupFragment.SelectViewData().apply {
            textSize = 16f
            highlightSearchResult = true
            itemFullWidth = true
            itemType = SelectAdapter.ItemType.CHECK
            isFullHeight = false
        }
}
