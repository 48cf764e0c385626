/*
 * Writes CSV rows supplied by the caller to a file named after fileName, then reports the
 * download. The caller's write lambda fills the CSVWriter and export handles opening, flushing,
 * copying to external storage on Android Q and later, toasts, a notification and closing.
 */
package ai.paradox.olivia.utils

import android.os.Build
import androidx.fragment.app.Fragment
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter

object FileExporter {
    object CSV {
        fun export(fragment: Fragment?, fileName: String, write: (CSVWriter) -> Unit) {
            val fileExtension = WordUtils.FileExtension.CSV
            val context = fragment?.context
            val filePath = AppUtils.createFilePath(context, fileName, fileExtension)
            val onError = fun(_: String?) { ToastUtils.showErrorMessage(context, fragment) }
            var writer: CSVWriter? = null
            try {
                val file = File(filePath)
                // An existing regular file is appended to; otherwise FileWriter creates or
                // truncates the file at that path.
                writer = if (file.exists() && file.isDirectory.not()) {
                    (CSVWriter(FileWriter(filePath, true)))
                } else {
                    (CSVWriter(FileWriter(filePath)))
                }

                write(writer)

                // Flushing before the copy ensures the copied file contains everything the write
                // lambda produced.
                writer.flush()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppUtils.copyFileToExternalStorage(context, filePath, fileName, fileExtension)
                }
                ToastUtils.showDownloadSuccessMessage(context, fragment)

                context?.let { NotificationUtils(it).showDownloadFileSuccessMessage(AppUtils.getFullFileName(fileName, fileExtension)) }
            } catch (e: Throwable) {
                DebugLog.logErrorMsg(e.message)
                onError.invoke(e.message)
            }
            // Runs after both success and failure; writer is null if opening the file failed.
            writer?.close()
        }
    }
}
