package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.common.extensions.toDate
import ai.paradox.olivia.model.form.history.FormHistory
import kotlin.comparisons.compareValues

/**
 * A simple comparator that sorts a list of [FormHistory] by their [FormHistory.createdAt] value.
 * If an element is missing its `createdAt` value, it is considered "less than" and will be
 * placed first.
 */
class FormHistoryCreatedAtComparator<T> : Comparator<Any?> {
    /**
     * Both timestamps are parsed with microsecond precision and a literal Z. compareValues puts a
     * null date first, e.g. null before "2020-01-01T00:00:00.000000Z".
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (a as FormHistory).createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"),
        (b as FormHistory).createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    )
}
