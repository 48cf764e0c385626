/*
 * Sorts notifications newest first by swapping the arguments to compareValues, which ranks null
 * lowest, so null dates come last.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.model.notify.NotifyData

class NotifyDateDescendingComparator : Comparator<NotifyData> {
    override fun compare(o1: NotifyData, o2: NotifyData): Int {
        return compareValues(o2.getDate(), o1.getDate())
    }
}
