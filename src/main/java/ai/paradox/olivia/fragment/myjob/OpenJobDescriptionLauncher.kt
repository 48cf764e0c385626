/*
 * Starts a coroutine in the given scope. It ends the fragment's loading state, then shows the job
 * description popup in the form that suits the device, titled with the job name.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.jobs.JobDescription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OpenJobDescriptionLauncher(
    private val fragment: MyJobFragment,
    private val description: JobDescription,
    private val job: Job?
) {
    fun invoke(scope: CoroutineScope): kotlinx.coroutines.Job =
        scope.launch {
            // Phones wait 200 ms first, and tablets go on at once.
            delay(if (fragment.isTablet) 0L else 200L)
            fragment.endLoading()
            JobDescriptionFragment.newInstance(description.description, job?.name)
                .showPopUpDialogByDevice(
                    fragment.activity,
                    job?.name,
                    R.color.colorNoChat
                )
        }
}
