package ai.paradox.olivia.stickyheader

import android.view.View

/**
 * An adapter whose section headers stay pinned at the top of the list while their section
 * scrolls under them (with StickyHeadersLinearLayoutManager).
 */
interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean

    /**
     * Lets the adapter restyle a header while it is pinned, and undo that when it is not.
     */
    interface ViewSetup {
        fun setupStickyHeaderView(stickyHeader: View?)

        fun teardownStickyHeaderView(stickyHeader: View?)
    }
}
