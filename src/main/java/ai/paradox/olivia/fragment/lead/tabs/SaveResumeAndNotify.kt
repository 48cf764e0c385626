/*
 * Writes the input stream to a downloaded file of the given type, then shows a toast and a
 * download notification naming the fragment's fileName, which is empty when null. Both calls are
 * skipped when the fragment has no context.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.common.extensions.createFileDownloadByInputStream
import ai.paradox.olivia.common.extensions.showToastAndNotificationDownloadSuccess
import ai.paradox.olivia.utils.WordUtils

import java.io.InputStream

suspend fun ResumeTabFragment.saveResumeAndNotify(
    input: InputStream,
    filename: String,
    fileType: WordUtils.FileExtension,
    fragment: ResumeTabFragment
) {
    context?.createFileDownloadByInputStream(
        input,
        filename,
        fileType
    )
    context?.showToastAndNotificationDownloadSuccess(
        fragment,
        fileName ?: ""
    )
}
