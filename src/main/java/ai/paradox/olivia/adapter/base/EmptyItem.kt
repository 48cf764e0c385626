/*
 * A single shared item that reports the NONE view type.
 */
package ai.paradox.olivia.adapter.base

object EmptyItem : RecyclerViewItem {
    override val viewType = RecyclerViewItem.NONE
}
