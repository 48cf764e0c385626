/*
 * Appends an optional attachment to the fragment's candidate detail, then refreshes the resume
 * status shown in the about item.
 */
package ai.paradox.olivia.fragment.career_fair_mode

import ai.paradox.olivia.model.candidatedetail.Attachment

object AttachmentAddedHandler : (CfmCandidateSummaryFragment, Attachment?) -> Unit {
    override fun invoke(fragment: CfmCandidateSummaryFragment, attachment: Attachment?) {
        // Copying into a mutable list lets the cast below succeed, and a null list becomes empty.
        fragment.candidateDetail?.attachments = fragment.candidateDetail?.attachments?.toMutableList() ?: arrayListOf()
        attachment?.let { (fragment.candidateDetail?.attachments as? MutableList)?.add(it) }
        fragment.binding?.itemAbout?.toggleResumeStatus(fragment.candidateDetail)
    }
}
