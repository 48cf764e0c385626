/*
 * Stateless predicate that returns true when an interview sequence list reports itself not valid.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.model.interviewnew.ItvSequentialList

object HandleSchedulingResultFilter : (ItvSequentialList) -> Boolean {
    override fun invoke(itvList: ItvSequentialList): Boolean {
        return itvList.isNotValid()
    }
}
