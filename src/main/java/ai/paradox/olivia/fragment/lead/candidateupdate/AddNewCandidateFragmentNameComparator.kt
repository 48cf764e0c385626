/*
 * Orders Group items by name with compareValues, which places null names before non-null names.
 */
package ai.paradox.olivia.fragment.lead.candidateupdate

import ai.paradox.olivia.model.dropdow.Group

class AddNewCandidateFragmentNameComparator<T : Group> : Comparator<T> {
  override fun compare(firstGroup: T, secondGroup: T): Int = compareValues(firstGroup.name, secondGroup.name)
}
