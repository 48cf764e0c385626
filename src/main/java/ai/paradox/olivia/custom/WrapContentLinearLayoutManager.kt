package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.DebugLog

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager for lists whose data changes while a layout pass runs: the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is logged instead of
 * crashing, and the next pass lays out the new data.
 */
open class WrapContentLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            DebugLog.d("WrapContentLinearLayoutManager", e.message ?: "")
        }
    }

    /**
     * Predictive animations replay the old positions, which no longer exist after such a change.
     */
    override fun supportsPredictiveItemAnimations() = false
}
