/*
 * Writes a downloaded form stream to a file, then shows a toast and a notification using the full
 * name built from fileName and fileExt.
 */
package ai.paradox.olivia.fragment.form.editable

import ai.paradox.olivia.common.extensions.createFileDownloadByInputStream
import ai.paradox.olivia.common.extensions.showToastAndNotificationDownloadSuccess
import ai.paradox.olivia.utils.AppUtils
import ai.paradox.olivia.utils.WordUtils
import java.io.InputStream

internal suspend fun FormImproveFragment.saveFormFile(
    stream: InputStream,
    fileName: String,
    fileExt: WordUtils.FileExtension
) {
    // Context is read for each call, so with no attached context the file is neither written nor
    // announced.
    context?.createFileDownloadByInputStream(stream, fileName, fileExt)
    context?.showToastAndNotificationDownloadSuccess(
        this,
        AppUtils.getFullFileName(fileName, fileExt)
    )
}
