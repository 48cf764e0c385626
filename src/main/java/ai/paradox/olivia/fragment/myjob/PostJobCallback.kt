/*
 * Receives the edited job and forwards it to the fragment's postJob, together with the position,
 * data package and update flag captured at creation.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.response.JobDataPackage

internal class PostJobCallback(
    private val fragment: MyJobFragment, private val position: Int,
    private val jobDataPackage: JobDataPackage, private val isUpdateJob: Boolean
) : (Job?) -> Unit {
    override fun invoke(job: Job?) {
        fragment.postJob(job, position, jobDataPackage, isUpdateJob)
    }
}
