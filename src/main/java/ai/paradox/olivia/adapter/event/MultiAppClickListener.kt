package ai.paradox.olivia.adapter.event

/**
 * Click on a candidate's multi-application badge: expands the candidate's other applications as
 * rows right below it, or collapses them again. The row is rebound so its arrow follows isExpand.
 */
data class MultiAppClickListener(
    val viewHolder: EvCandidateAdapter.CandidateViewHolder,
    val adapter: EvCandidateAdapter,
) : () -> Unit {

    override fun invoke() {
        val position = viewHolder.layoutPosition
        val data = viewHolder.safeDataItem ?: return
        val multiApps = data.multiApps.orEmpty()
        data.isExpand = !data.isExpand
        if (data.isExpand) {
            adapter.addAll(position + 1, multiApps)
        } else {
            adapter.removeRange(position + 1, position + 1 + multiApps.size)
        }
        adapter.notifyItemChanged(position)
    }
}
