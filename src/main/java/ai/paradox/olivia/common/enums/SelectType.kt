/*
 * Defines the selection modes of a picker and maps two of them to localized labels through the
 * context string extension; RADIO, NO_ACTION_BUTTON and DROP_DOWN_APPLY get no label.
 */
package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import android.content.Context

enum class SelectType {
    MULTI_SELECT, // Multi select: select many items
    DROP_DOWN, // Drop down: select 1 item
    RADIO,
    NO_ACTION_BUTTON,
    DROP_DOWN_APPLY
}

fun SelectType.getTypeName(context: Context?): String? {
    return when (this) {
        SelectType.DROP_DOWN -> context.string(R.string.drop_down)
        SelectType.MULTI_SELECT -> context.string(R.string.multi_select)
        else -> null
    }
}
