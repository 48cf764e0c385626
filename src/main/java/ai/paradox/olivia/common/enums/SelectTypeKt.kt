@file:JvmName("SelectTypeKt")

package ai.paradox.olivia.common.enums

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import android.content.Context

/**
 * RADIO, NO_ACTION_BUTTON and DROP_DOWN_APPLY always return null, whatever the context.
 */
fun SelectType.getTypeName(context: Context?): String? {
    return when (this) {
        SelectType.DROP_DOWN -> context.string(R.string.drop_down)
        SelectType.MULTI_SELECT -> context.string(R.string.multi_select)
        else -> null
    }
}
