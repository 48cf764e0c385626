/*
 * Toggles the activity toolbar background on tablets only; if the tablet check returns null or
 * false, the call does nothing.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.fragment.employeeprofile.EmployeeProfileFragment

class ToggleToolbarBackground(private val fragment: EmployeeProfileFragment, private val activity: MainActivity) : (Boolean) -> Unit {

    override operator fun invoke(toggle: Boolean) {
        if (fragment.isTablet() == true) activity.binding?.layoutToolbar?.toggleBackground(toggle)
    }
}
