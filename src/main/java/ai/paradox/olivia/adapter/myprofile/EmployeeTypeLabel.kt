/*
 * Maps an Employee to its type label using the holder's itemContext, with a null label turned into
 * an empty string.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.model.myprofile.Employee

internal class EmployeeTypeLabel(
    private val holder: RequisitionAssignedAdapter.RequisitionAssignedViewHolder
) : (Employee) -> String {
    override fun invoke(it: Employee): String {
        return it.getEmployeeTypeLabel(holder.itemContext) ?: ""
    }
}
