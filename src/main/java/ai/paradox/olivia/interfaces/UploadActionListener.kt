package ai.paradox.olivia.interfaces

import ai.paradox.olivia.utils.LoadingAction
import android.net.Uri
import java.io.File

/**
 * Receives what the upload sheet produced: a picked file, or the URL of an uploaded one.
 */
interface UploadActionListener : LoadingAction {
    fun handleFile(file: File?, uri: Uri? = null)

    fun handleUrlFileUpload(urlFile: String, typeUpload: Int)

    fun showErrorFromLeadDetail(error: Boolean)

    fun close()
}
