/*
 * Orders elements by Job id through compareValues. Every element must be a Job, or the cast
 * throws.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.model.assist.Job

class JobIdComparator<T> : Comparator<T> {
    override fun compare(obj1: T, obj2: T): Int {
        return compareValues((obj1 as Job).id, (obj2 as Job).id)
    }
}
