/*
 * Immutable display data for one selectable text row.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.adapter

data class SelectTextSimpleItem(
    val name: String,
    val isChecked: Boolean,
)
