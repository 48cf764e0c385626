/*
 * Adapts JobFragment's job-selection callback so that the picked Job goes straight to the
 * candidate fragment's saveJob.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.model.assist.Job

class JobClickListener(private val fragment: CandidateUpdateFragment) : JobFragment.JobListener {
    override fun onItemJobClick(item: Job) {
        fragment.saveJob(item)
    }
}
