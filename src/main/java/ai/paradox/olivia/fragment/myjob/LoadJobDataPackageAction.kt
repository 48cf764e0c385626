/*
 * Asks the fragment's JoblocViewModel for a job's data package. Each time the returned LiveData
 * emits, it opens the job editor with that package, the position and the update flag.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.model.assist.Job

import androidx.lifecycle.Observer

internal class LoadJobDataPackageAction(
    private val job: Job?,
    private val fragment: MyJobFragment,
    private val position: Int,
    private val isUpdateJob: Boolean
) : () -> Unit {
    override fun invoke() {
        val map = HashMap<String, Any?>()
        // A missing job or id is sent as an empty string.
        map["job_id"] = job?.id ?: ""
        map["area_id"] = job?.areaId ?: ""
        fragment.jobLocViewModel?.getJobDataPackage(map)?.observe(fragment, Observer { jobDataPackage ->
            fragment.openEditJob(job, jobDataPackage, position, isUpdateJob)
        })
    }
}
