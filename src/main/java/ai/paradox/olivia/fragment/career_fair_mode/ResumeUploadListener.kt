/*
 * Builds a resume listener bound to a fragment. Each uploaded attachment is appended to the
 * fragment's candidate detail, after the attachment list is replaced by a mutable copy.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.fragment.career_fair_mode.resume.CfmResumeFragment
import ai.paradox.olivia.model.candidatedetail.Attachment

object ResumeUploadListener : (CfmCandidateSummaryFragment) -> CfmResumeFragment.CfResumeListener {
    override fun invoke(fragment: CfmCandidateSummaryFragment) =
        object : CfmResumeFragment.CfResumeListener {
            override fun onUploadResume(attachment: Attachment) {
                // Only attachments that already have a server id are added
                attachment?.id?.apply {
                    fragment.run {
                        // A null list becomes an empty mutable list, so the cast and add below
                        // work whenever candidate detail exists.
                        candidateDetail?.attachments =
                            candidateDetail?.attachments?.toMutableList() ?: arrayListOf()
                        (candidateDetail?.attachments as? MutableList)?.add(attachment)
                    }
                }
            }
        }
}
