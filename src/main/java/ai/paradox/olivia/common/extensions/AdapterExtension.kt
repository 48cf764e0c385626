/*
 * Wraps RecyclerView adapter notifications so failures are logged instead of reaching the caller.
 */
package ai.paradox.olivia.common.extensions

import ai.paradox.olivia.utils.DebugLog

import androidx.recyclerview.widget.RecyclerView

object AdapterExtension {

    fun RecyclerView.Adapter<*>.safeNotifyItemRangeInserted(
        positionStart: Int,
        itemCount: Int,
    ) {
        // Any exception the notify call throws is logged under a fixed tag and dropped, so the
        // adapter is left without that refresh.
        try {
            notifyItemRangeInserted(positionStart, itemCount)
        } catch (exception: Exception) {
            DebugLog.d("NOTIFY_ITEM_RANGE_INSERTED_ERROR", exception.message.orEmpty())
        }
    }

}
