/*
 * Handles the return from the employee profile. Only when a reload is requested, it resets the
 * menu cache and fetches the menu data again.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.fragment.employeeprofile.EmployeeProfileFragment
import ai.paradox.olivia.fragment.menu.MenuFragment

class EmployeeProfileBackListener(private val activity: MainActivity) : EmployeeProfileFragment.EmployeeProfileListener {

    override fun back(isReloadData: Boolean) {
        if (!isReloadData) return
        activity.run {
            setDisableViewForLoading(true)
            hideLoading()
            MenuFragment.resetMenuData()
            getDataMenu(false, true, false)
        }
    }
}
