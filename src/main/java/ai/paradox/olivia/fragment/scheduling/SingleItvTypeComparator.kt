package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.scheduling.itvsetting.SingleItvType
import kotlin.comparisons.compareValues

class SingleItvTypeComparator<T : Any> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both items must be SingleItvType or the cast throws; a null interviewType sorts first.
        // The casts throw for anything but SingleItvType; null interviewType orders before any
        // value.
        return compareValues((o1 as SingleItvType).interviewType, (o2 as SingleItvType).interviewType)
    }
}
