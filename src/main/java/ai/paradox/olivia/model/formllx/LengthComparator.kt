package ai.paradox.olivia.model.formllx

// Orders strings by their length, shortest first.
class LengthComparator<T> : Comparator<Any?> {

    /**
     * Both arguments must be non-null Strings, otherwise the cast throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as String).length, (o2 as String).length)
    }
}
