/*
 * Sends an applicant's uploaded file to the chat listener for viewing, turning a null applicant or
 * URL into an empty string.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.utils.AppParams

class FileUploadChatViewDocClick(
    private val chatModel: Applicant?
) : Function0<Unit> {
    override fun invoke() {
        ChatAdapter.mOnClickItemChat?.clickViewDoc(
            chatModel?.mediaUrl ?: "",
            AppParams.MIME_DOC.contains(chatModel?.mimeType ?: "")
        )
    }
}
