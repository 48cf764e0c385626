/*
 * Callback that has the fragment refetch a job's data package for a position, calling
 * getJobDataPackage without a third argument.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.model.assist.Job

internal class ReloadJobDataAction(
    private val fragment: MyJobFragment,
    private val job: Job?,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.getJobDataPackage(job, position)
    }
}
