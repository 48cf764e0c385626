/*
 * Shows a list of UserPermissionJob items handed in through newInstance. The list travels in the
 * fragment arguments under JOBS. onCreate reads it back into jobs, and init passes it to a new
 * SimpleJobAdapter attached to rvSimpleJob. The screen has no click handling.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.adapter.myprofile.SimpleJobAdapter
import ai.paradox.olivia.databinding.FragmentJobDetailPermissionBinding
import ai.paradox.olivia.fragment.base.BaseBindingFragment
import ai.paradox.olivia.model.myprofile.UserPermissionJob

import android.os.Build
import android.os.Bundle

class JobPermissionDetailFragment : BaseBindingFragment<FragmentJobDetailPermissionBinding>() { //NOSONAR

    companion object {

        /**
         * Both newInstance and onCreate use this key, so the two must stay the same.
         */
        private const val JOBS = "JOBS"

        fun newInstance(jobs: ArrayList<UserPermissionJob>): JobPermissionDetailFragment {
            val fragment = JobPermissionDetailFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(JOBS, jobs)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewBinding: FragmentJobDetailPermissionBinding
        get() = FragmentJobDetailPermissionBinding.inflate(layoutInflater)

    private var simpleJobAdapter: SimpleJobAdapter? = null
    private var jobs: ArrayList<UserPermissionJob>? = null

    /**
     * The suppression covers the untyped getParcelableArrayList call used below Android 13.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, jobs stays null and the adapter receives null.
        arguments?.apply {
            jobs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                this.getParcelableArrayList(JOBS, UserPermissionJob::class.java)
            else
                this.getParcelableArrayList(JOBS)
        }
    }

    override fun init() {
        setView(jobs)
    }

    private fun setView(jobs: ArrayList<UserPermissionJob>?) {
        // Each init call builds a new adapter. updateData gets a mutable copy of the list, or null
        // when jobs is null.
        simpleJobAdapter = SimpleJobAdapter().apply {
            updateData(jobs?.toMutableList())
        }

        binding?.rvSimpleJob?.adapter = simpleJobAdapter
    }

    override fun onclickListener() {
        // Nothing to do
    }
}
