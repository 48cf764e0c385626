/*
 * Writes files into app storage and removes them: a Base64 PDF is decoded to a file and announced
 * by toast and notification, and a CandidateDetail object is serialized into an encrypted file in
 * filesDir and read back. saveCandidateDetail and getCandidateDetail must build the MasterKey and
 * EncryptedFile with the same file name, key scheme and encryption scheme, or the stored data
 * cannot be read. deleteCandidateDetailStore removes that file and, when it existed, a folder
 * under the external files directory. Errors are logged or shown as a toast rather than thrown.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.WordUtils.FileExtension

import android.content.Context
import android.os.Build
import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object InternalStorage {

    /**
     * The path comes from AppUtils.createFilePath and the decoded bytes go through a buffered
     * stream. On Android Q and later the file is also handed to
     * AppUtils.copyFileToExternalStorage. A success toast follows and, when context is non-null, a
     * notification naming the file with its PDF extension. File and I/O errors show an error toast
     * instead.
     */
    fun createPdfFromBase64String(
        context: Context?,
        fragment: Fragment,
        fileName: String,
        base64String: String
    ) {
        val filePath = AppUtils.createFilePath(context, fileName, FileExtension.PDF)
        var output: FileOutputStream? = null
        var out: BufferedOutputStream? = null
        try {
            val fileIs = File(filePath)
            if (!fileIs.exists() && fileIs.isDirectory) {
                fileIs.mkdirs()
            }
            output = FileOutputStream(fileIs)
            out = BufferedOutputStream(output)
            // Base64.DEFAULT accepts standard Base64 text, including line breaks.
            val document = Base64.decode(base64String, Base64.DEFAULT)
            out.write(document)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUtils.copyFileToExternalStorage(context, filePath, fileName, FileExtension.PDF)
            }
            ToastUtils.showDownloadSuccessMessage(context, fragment)
            context?.let {
                val fullFileName = AppUtils.getFullFileName(fileName, FileExtension.PDF)
                NotificationUtils(it).showDownloadFileSuccessMessage(fullFileName)
            }
        } catch (ex: FileNotFoundException) {
            ToastUtils.showErrorMessage(context, fragment)
        } catch (ex: IOException) {
            ToastUtils.showErrorMessage(context, fragment)
        } finally {
            // The buffered stream is closed before the file stream it wraps. Each close is guarded
            // on its own, so a failure on the first still lets the second run.
            try {
                out?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            try {
                output?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }
    }

    fun deleteAppData() {
        // Runs the pm clear shell command for the named package in a separate process; any
        // exception from starting it is only logged.
        try {
            val packageName = "ai.paradox.regis"
            val runtime = Runtime.getRuntime()
            runtime.exec("pm clear $packageName")
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
    }

    fun saveCandidateDetail(context: Context?, objectCandidateDetail: CandidateDetail?) {
        var fos: FileOutputStream? = null
        var os: ObjectOutputStream? = null
        // Does nothing when context is null.
        if (context != null) {
            try {
                val candidateDetailFile = File(context.filesDir, "candidateDetail.txt")
                // The old file is deleted first because EncryptedFile refuses to open an output
                // over a file that already exists.
                if (candidateDetailFile.exists()) candidateDetailFile.delete()

                // Must match the key built in getCandidateDetail so the same master key is used
                // for reading.
                val masterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

                val encryptedFile = EncryptedFile.Builder(
                    context,
                    File(context.filesDir, "candidateDetail.txt"),
                    masterKey,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()

                fos = encryptedFile.openFileOutput()
                os = ObjectOutputStream(fos)
                // The object is written and both streams are closed only when the object is
                // non-null.
                objectCandidateDetail?.let {
                    os.writeObject(it)
                    os.close()
                    fos.close()
                }

            } catch (e: FileNotFoundException) {
                DebugLog.d("Exception", e.message ?: "")
            } catch (e: IOException) {
                DebugLog.d("Exception", e.message ?: "")
            }
        }
    }

    /**
     * Returns null when context is null, the file is missing, reading or decryption throws an
     * IOException, the class cannot be found, or the stored object is not a CandidateDetail.
     */
    fun getCandidateDetail(context: Context?): CandidateDetail? {
        if (context != null) {
            try {
                val isExists = File(context.filesDir, "candidateDetail.txt").exists()
                if (isExists) {
                    val masterKey = MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                    val encryptedFile = EncryptedFile.Builder(
                        context,
                        File(context.filesDir, "candidateDetail.txt"),
                        masterKey,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                    ).build()

                    val inputStream = encryptedFile.openFileInput()
                    val objectInputStream = ObjectInputStream(inputStream)

                    // The as? cast yields null instead of throwing when the stored object has
                    // another type.
                    return objectInputStream.readObject() as? CandidateDetail
                }
            } catch (e: IOException) {
                DebugLog.d("Exception", e.message ?: "")
            } catch (e: ClassNotFoundException) {
                DebugLog.d("Exception", e.message ?: "")
            }
        }
        return null
    }

    fun deleteCandidateDetailStore(context: Context?) {
        try {
            val candidateDetailFile = File(context?.filesDir, "candidateDetail.txt")
            if (candidateDetailFile.exists()) {
                if (!candidateDetailFile.delete()) {
                    DebugLog.d("Exception", "No deleted")
                }

                // Only reached when the candidate file existed, even if its delete failed.
                deleteFileStore(
                    "${context?.getExternalFilesDir(null)?.path}/PDFTronFile"
                )
            }
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message ?: "")
        }
    }

    /**
     * Errors are logged, never thrown to the caller.
     */
    fun deleteFileStore(path: String) {
        try {
            val deleteDir = File(path)
            // The folder is removed together with everything inside it. "No deleted" is logged
            // when any part of it could not be removed.
            if (!deleteDir.deleteRecursively()) {
                DebugLog.d("Exception", "No deleted")
            }

        } catch (e: Exception) {
            DebugLog.d("Exception", e.message ?: "")
        }
    }
}
