/*
 * Exports form tasks as a CSV file of two rows: a heading row and an answer row, each covering
 * every column item of every task in list order. createCSV opens the writer, builds both rows with
 * the two private render helpers, writes and flushes them, and then reports the result by toast
 * and, when a context exists, by notification. Both helpers use the same isColumn filter over the
 * same items in the same order, so heading n always names answer n.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.Task
import ai.paradox.olivia.model.form.prepareToDownload
import android.os.Build
import androidx.fragment.app.Fragment
import com.opencsv.CSVWriter
import java.io.File
import java.io.FileWriter
import org.joda.time.DateTime

object FormCreationUtils {
    /**
     * To generate download file name
     * @param name form name
     * @param candidateName candidate name
     * @return file name
     */
    fun getFileName(name: String, candidateName: String): String {
        // The timestamp comes after an underscore and uses dots rather than colons between hour,
        // minute and second.
        return "$name - $candidateName" + "_" + DateTime.now()
            .toString("yyyyMMdd HH.mm.ss")
    }

    /**
     * Create a CSV file from a list of tasks
     * @param tasks list of tasks to generate CSV data
     * @param fileName file name of the CSV file
     * @param fragment used to get the context and show messages
     */
    fun createCSV(
        tasks: List<Task>,
        fileName: String,
        fragment: Fragment?
    ) {
        val fileExtension = WordUtils.FileExtension.CSV
        val thisContext = fragment?.context
        val filePath = AppUtils.createFilePath(thisContext, fileName, fileExtension)
        var csvWriter: CSVWriter
        try {
            val file = File(filePath)
            val isExist = file.exists()
            val isDirectory = file.isDirectory
            // An existing regular file is opened in append mode, so the new rows go after its old
            // content. Any other path gets a new file. If opening fails, the error toast is shown
            // and nothing is written.
            csvWriter = if (isExist && !isDirectory) {
                CSVWriter(FileWriter(filePath, true))
            } else {
                CSVWriter(FileWriter(filePath))
            }
        } catch (e: Exception) {
            ToastUtils.showErrorMessage(thisContext, fragment)
            return
        }
        try {
            // Render each row
            val headingRender = getCsvHeadingRender(tasks)
                .toTypedArray()
            val bodyRender = getCsvBodyRender(tasks)
                .toTypedArray()
            csvWriter.writeNext(headingRender)
            csvWriter.writeNext(bodyRender)
            csvWriter.flush()
            // The copy to external storage runs only on API 29 (Q) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUtils.copyFileToExternalStorage(thisContext, filePath, fileName, fileExtension)
            }
            ToastUtils.showDownloadSuccessMessage(thisContext, fragment)

            // The notification needs a non-null context, but the toasts above are called even when
            // the fragment has none.
            thisContext?.let {
                val fName = AppUtils.getFullFileName(fileName, fileExtension)
                NotificationUtils(it).showDownloadFileSuccessMessage(fName)
            }
        } catch (e: Exception) {
            ToastUtils.showErrorMessage(thisContext, fragment)
        } finally {
            csvWriter.close()
        }
    }

    private fun getCsvHeadingRender(tasks: List<Task>): List<String> {
        val csvHeading = mutableListOf<String>()
        tasks.forEach { task ->
            val thisDownloadItems = task.downloadItems ?: return@forEach
            // The " #index" suffix is added only when this task's download items hold the same id
            // more than once. For example, two items with id 7, both named Phone, with
            // questionIndex 2 and null, give "Phone #2" and "Phone #1".
            fun getCsvHeader(item: Item): String {
                val hasManyItem = thisDownloadItems.count { it.id == item.id } > 1
                return if (hasManyItem) {
                    val index = item.questionIndex ?: 1
                    "${item.name} #$index"
                } else {
                    item.name ?: ""
                }
            }
            thisDownloadItems.forEach { item ->
                if (item.isColumn) {
                    csvHeading.add(getCsvHeader(item))
                }
            }
        }
        return csvHeading
    }

    private fun getCsvBodyRender(tasks: List<Task>): List<String> {
        val csvBody = mutableListOf<String>()
        tasks.forEach { task ->
            val thisDownloadItems = task.downloadItems ?: return@forEach
            thisDownloadItems.forEach { item ->
                if (item.isColumn) {
                    // prepareToDownload runs before answerText is read, so the cell shows the item
                    // as that call leaves it. A null answer becomes an empty cell.
                    item.prepareToDownload(task.type)
                    val thisAnswerText = item.answerText?.toString() ?: ""
                    csvBody.add(thisAnswerText)
                }
            }
        }
        return csvBody
    }

    /**
     * The item is column if it's neither a display text nor a sensitive field
     */
    private val Item.isColumn: Boolean
        get() {
            return !isDisplayText() && !isSensitiveTrue
        }
}
