/*
 * Hosts the EL management screen for one employee. newInstance stores the id in the arguments,
 * onCreate reads it back, and getMainBarFragment hands it to ElNavigationBarFragment.
 */
package ai.paradox.olivia.fragment.el_management

import ai.paradox.olivia.fragment.base.BaseMainFragment
import ai.paradox.olivia.fragment.main.base.MainNavigationBarFragment

import android.os.Bundle

class ElManagementFragment : BaseMainFragment() {

    companion object {
        private const val EMPLOYEE_ID = "EMPLOYEE_ID"

        fun newInstance(employeeId: Long = 0): ElManagementFragment {
            val fragment = ElManagementFragment()
            val mBundle = Bundle()
            mBundle.putLong(EMPLOYEE_ID, employeeId)
            fragment.arguments = mBundle
            return fragment
        }
    }

    private var employeeId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.employeeId = arguments?.getLong(EMPLOYEE_ID, )
    }

    override fun getMainBarFragment(): MainNavigationBarFragment<*> {
        // The -1 fallback applies only when the fragment has no arguments at all, because a
        // missing key makes getLong return 0.
        return ElNavigationBarFragment.newInstance(this.employeeId?: -1)
    }

    /**
     * The bar's data is reset before the base reload runs.
     */
    override fun reload() {
        (barFragment as? ElNavigationBarFragment)?.resetData()
        super.reload()
    }
}
