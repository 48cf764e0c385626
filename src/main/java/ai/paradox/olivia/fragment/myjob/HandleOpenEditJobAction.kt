/*
 * Callback that has the fragment fetch a job's data package for a list position, passing true as
 * the third argument.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.model.assist.Job

internal class HandleOpenEditJobAction(
    private val fragment: MyJobFragment,
    private val job: Job?,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.getJobDataPackage(job, position, true)
    }
}
