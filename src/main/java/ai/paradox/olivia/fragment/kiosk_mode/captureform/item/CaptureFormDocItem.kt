/*
 * A form row for a file upload that holds a file name and URL as mutable fields. getAnswer reports
 * the URL. mapToAnswer sends a nested file_name/file_url answer only when both are present.
 * clearAnswer blanks both fields in place, so the row itself changes rather than a copy.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform.item

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.model.captureform.CaptureFormQuestion

data class CaptureFormDocItem(
    var filename: String? = null,
    var fileUrl: String? = null,
    override val question: CaptureFormQuestion,
    override val viewType: Int = 6,
    override val errorMessage: String? = null,
    override val isVisible: Boolean = true,
) : RecyclerViewItem, CaptureFormItem {

    override val getAnswer: String
        get() = fileUrl ?: ""

    /**
     * Null arguments keep the current error and visibility, and the file name and URL are carried
     * over unchanged.
     */
    override fun copy(errorMessage: String?, isVisible: Boolean?): CaptureFormDocItem {
        return copy(
            filename = this.filename, fileUrl = this.fileUrl, question = this.question, viewType = this.viewType,
            errorMessage = errorMessage ?: this.errorMessage, isVisible = isVisible ?: this.isVisible
        )
    }

    override fun mapToAnswer(): CaptureFormResponseModel {
        // takeIf turns both null and blank into null, so the empty strings written by clearAnswer
        // count as no answer. For example, filename "cv.pdf" with fileUrl "" yields a map holding
        // only question_id.
        val fileName = filename.takeIf { !it.isNullOrBlank() }
        val fileUrlString = fileUrl.takeIf { !it.isNullOrBlank() }
        return if (fileName != null && fileUrlString != null) {
            mapOf(
                "question_id" to question.id,
                "answer" to mapOf(
                    "file_name" to fileName,
                    "file_url" to fileUrlString
                )
            )
        } else {
            mapOf(
                "question_id" to question.id,
            )
        }
    }

    override fun clearAnswer() {
        // These become empty strings rather than null. getAnswer and mapToAnswer treat both cases
        // the same way.
        filename = ""
        fileUrl = ""
    }
}
