/*
 * Maps an Employee to its employeeId, turning a null id into an empty string.
 */
package ai.paradox.olivia.adapter.myprofile

import ai.paradox.olivia.model.myprofile.Employee

internal object EmployeeIdOrEmpty : Function1<Employee, String> {
    override fun invoke(it: Employee): String {
        return it.employeeId.orEmpty()
    }
}
