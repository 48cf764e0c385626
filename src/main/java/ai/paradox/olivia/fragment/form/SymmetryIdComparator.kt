/*
 * Sorts elements in ascending order of Symmetry id using compareValues; each element is cast to
 * Symmetry, so any other type throws ClassCastException.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.symmetry.Symmetry

class SymmetryIdComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(((lhs as Symmetry).id), ((rhs as Symmetry).id))
    }
}
