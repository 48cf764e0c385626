package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.LoadingAction

/**
 * The pages of the employee profile popup report a pick (a company, or none for a user to view
 * as) and the back button to it.
 */
interface EmployeeProfileListener : LoadingAction {
    fun itemClick(company: Company? = null)

    fun back()
}
