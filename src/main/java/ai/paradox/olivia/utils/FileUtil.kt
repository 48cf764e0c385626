/*
 * Resolves, copies, names, deletes and splits files for the app on Android. Content URIs become
 * File objects either by reading the _data column through the content resolver or, when no path
 * can be read, by streaming the content into a file in the app's external files directory, named
 * from the URI's display name and required to sit directly inside that directory. Other helpers
 * save base64 or bitmap data to disk, build an upload map with base64 content, and cut a large
 * file into temp files in filesDir, one per read, kept in read order. All helpers but one private
 * check live in the companion object, which holds no state besides a log tag.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.extensions.getFileExtension

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.System.arraycopy
import java.nio.file.Files
import java.util.Scanner
import kotlin.math.ceil

class FileUtil {

    /**
     * Queries only the flags column of a document URI and tests one bit of it; non-document URIs
     * and an empty cursor both give false.
     */
    private fun isVirtualFile(context: Context, uri: Uri): Boolean {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return false
        }
        val cursor = context.contentResolver.query(uri, arrayOf("flags"), null, null, null)!!
        val flags = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        // 0x200 is DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT
        return (flags and 0x200) != 0
    }

    companion object {
        private val TAG = "FileUtil"

        /**
         * Takes the last path segment, then the text after its final dot, and checks whether that
         * contains the PDF extension value; a name with no dot is checked whole, since split then
         * yields the whole name as its last part.
         */
        fun isPDFFile(url: String): Boolean {
            val fileName = getFileNameFromPath(url)
            return  fileName.split(".").last().contains(WordUtils.FileExtension.PDF.value)
        }
 		/**
 		 * The \\A delimiter matches only the start of input, so one next() call returns the whole
 		 * asset as a single string; a missing or empty asset or a null context ends in the catch
 		 * and yields null.
 		 */
 		fun readFile(context: Context?, fileName: String): String? {
            try {
                val actual =
                    context?.assets?.open(fileName)
                val s: Scanner = Scanner(actual, "UTF-8").useDelimiter("\\A")
                return s.next()
            } catch (e: Exception) {
                return null
            }

        }
 		/**
 		 * The name from ImageUtil.fileName() is first taken relative to the working directory, and
 		 * only when that file exists is it deleted and replaced by the same name under cacheDir.
 		 * The PNG is decoded from file.name and re-encoded into the file; any failure, including a
 		 * null decode result, returns null.
 		 */
 		fun saveBitmapToFile(context: Context?): File? {
            context ?: return null
            val timeStamp = ImageUtil.fileName()
            val bitmap = context.cacheDir.path
            var file = File(timeStamp + ".png")
            if (file.exists()) {
                file.delete()
                file = File(bitmap, "$timeStamp.png")
                DebugLog.d("file exist", "" + file + ",Bitmap= " + timeStamp)
            }
            try {
                val myBitmap = BitmapFactory.decodeFile(file.name)
                val out = FileOutputStream(file)
                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)

                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            DebugLog.d("file", "" + file)
            return file
        }

        /**
         * Decodes the whole string in memory and overwrites pathFile, since append is false. The
         * callback, if given, gets true after the write or false on any exception such as bad
         * base64 or an unwritable path, and the return value follows it with the file or null.
         */
        fun saveFileBase64(
            base64: String?,
            pathFile: String,
            callback: ((Boolean) -> Unit)? = null,
        ): File? {

            try {
                val file = File(pathFile)
                val fileData = Base64.decode(base64, Base64.DEFAULT)

                val outputStream = FileOutputStream(file, false)
                outputStream.write(fileData)
                outputStream.flush()
                outputStream.close()
                callback?.invoke(true)
                return file
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
                callback?.invoke(false)
                return null
            }
        }

    /**
     * Picks a path by provider: external-storage, downloads, media and drive documents are told
     * apart by their authority strings, other content URIs read _data, and file URIs use their
     * path. A branch that sets no path ends in an exception when the File is built, which the
     * declared Exception passes to the caller.
     */
    @Throws(Exception::class)
    fun getFileFromUri(context: Context?, uri: Uri?): File? {
        uri ?: return null
        context ?: return null
        var string: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A primary-volume id such as "primary:Documents/a.pdf" splits into the volume
                    // "primary" and the relative path "Documents/a.pdf", which is joined onto the
                    // app's getExternalFilesDir path; other volumes leave the path unset.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        string = "" + context.getExternalFilesDir(null)?.absolutePath + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // "raw:" ids carry the path directly. Other non-numeric ids are copied into app
                    // storage instead.
                    if (id.startsWith("raw:")) {
                        string = id.substring(4)
                    } else {
                        val numericId = id.toLongOrNull() ?: return saveFileIntoExternalStorageByUri(context, uri)
                        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), numericId)
                        string = getDataColumn(context, contentUri, null, null)
                    }
                } else if (isMediaDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A media id such as "image:57" gives the type "image" and the row id "57",
                    // looked up with _id=? against the images table; a type other than image,
                    // video or audio leaves contentUri null, which makes getDataColumn throw.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    string = getDataColumn(context, contentUri, selection, selectionArgs)
                } else if (isGoogleDrive(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    val id = split[1]
                    // Drive documents are always copied into app storage, so the caller receives a
                    // local copy rather than a path to the source.
                    return saveFileIntoExternalStorageByUri(context, uri)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                string = getDataColumn(context, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                string = uri.path
            }

            return File(string!!)
        }
        // Below KitKat the URI is queried with no projection and its _data column is read as the
        // path.
        val cursor = context.contentResolver.query(uri, null, null, null, null)!!
        return File(cursor.getString(cursor.getColumnIndex("_data")))
    }
	private fun isGoogleDrive(uri: Uri?): Boolean {
        return uri?.authority?.contains("com.google.android.apps.docs.storage") ?: false
    }
 	/**
 	 * Returns the _data value of the first row, or null when the cursor is null or empty; a null
 	 * uri throws before the query, and the finally block closes the cursor on every path,
 	 * including the early return.
 	 */
 	private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null

    }
    private fun isExternalStorageDocument(uri: Uri?): Boolean {
        return uri?.authority?.contains("com.android.externalstorage.documents") ?: false
    }
 	private fun isDownloadsDocument(uri: Uri?): Boolean {
        return uri?.authority?.contains("com.android.providers.downloads.documents") ?: false
    }
    private fun isMediaDocument(uri: Uri?): Boolean {
        return uri?.authority?.contains("com.android.providers.media.documents") ?: false
    }

    /**
     * Creates the directory if needed but not the file, which only comes into being when a stream
     * opens it. The canonical-parent check keeps "a.pdf", which resolves directly under the
     * directory, and returns null for titles like "../a.pdf" or "x/a.pdf", whose parent resolves
     * elsewhere.
     */
    private fun makeEmptyFileIntoExternalStorageWithTitle(context: Context?, title: String): File? {
        val mediaStorageDir = context?.getExternalFilesDir(null)?.absolutePath
        mediaStorageDir ?: return null

        val mediaFile: File
        val mediaStorageDirFile = File(mediaStorageDir)
        if (!mediaStorageDirFile.exists()) {
            mediaStorageDirFile.mkdirs()
        }
        mediaFile = File(mediaStorageDir, title)
        val basePath = mediaStorageDirFile.canonicalFile
        if (mediaFile.canonicalFile.parentFile != basePath) {
            return null
        }
        return mediaFile
    }

    /**
     * Null or missing files are skipped, and the delete result is only logged.
     */
    fun deleteFilesSave(file: File?) {
        Util.callMethodSafe({
            file ?: return@callMethodSafe
            if (file.exists()) {
                val deleteOK = file.delete()
                DebugLog.d("", "" + deleteOK)
            }
        })
    }
	/**
	 * Deletes only the direct children; File.delete removes only empty directories, so a
	 * subdirectory with content stays and the false result is just logged.
	 */
	fun deleteFilesInDir(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        val listFiles = dir.listFiles()
        listFiles?.let {
            for (fileTemp in listFiles) {
                deleteFilesSave(fileTemp)
            }
        }
    }
	/**
	 * Prefers DISPLAY_NAME from a content query; otherwise, or when that value is null, falls back
	 * to the last path segment, so "/docs/a.pdf" gives "a.pdf", and a URI with no path gives "".
	 */
	private fun getFileName(context: Context, uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            try {
                result = uri.path!!
                val cut = result.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            } catch (e: Exception) {
                DebugLog.logErrorMsg(e.message)
            }

        }
        return result ?: ""
    }
	/**
	 * If the title is rejected and null comes back, the FileOutputStream constructor throws and
	 * the exception reaches the caller; PNG is lossless, so the quality value 100 has no effect.
	 */
	@Throws(Exception::class)
	fun saveBitmapFileIntoExternalStorageWithTitle(context: Context?, bitmap: Bitmap, title: String) {
        val out = FileOutputStream(makeEmptyFileIntoExternalStorageWithTitle(context, "$title.png"))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()

    }
	/**
	 * available() only sizes the buffer, e.g. 4096 gives a 4096-byte buffer and 0 falls back to
	 * DEFAULT_BUFFER_SIZE; the loop then reads until -1, so the copy does not depend on that
	 * estimate being the full length. A null stream, a rejected name or an I/O error returns null.
	 */
	fun saveFileIntoExternalStorageByUri(context: Context?, uri: Uri?): File? {


        context ?: return null
        uri ?: return null
        try {
            val input = context.contentResolver?.openInputStream(uri)!!
            val length = input.available()

            val file = makeEmptyFileIntoExternalStorageWithTitle(context, getFileName(context, uri))
            val inputStream = BufferedInputStream(input)
            val outputStream: OutputStream = BufferedOutputStream(FileOutputStream(file, false))

            val buf = ByteArray(if (length > 0) length else DEFAULT_BUFFER_SIZE)
            var bytesRead = inputStream.read(buf)
            while (bytesRead != -1) {
                outputStream.write(buf, 0, bytesRead)
                bytesRead = inputStream.read(buf)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            return file
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
            return null
        }
    }
	/**
	 * Keeps the text after the last slash, or the whole string if there is none. With
	 * removeMimeType, the last extension is cut only when a dot appears after the first character,
	 * so "a/b.tar.gz" gives "b.tar" and ".env" stays as it is.
	 */
	fun getFileNameFromPath(pathFile: String?, removeMimeType: Boolean = false): String {
        pathFile ?: return ""
        try {
            var name = pathFile.substring(pathFile.lastIndexOf("/") + 1)
            if (removeMimeType && name.indexOf(".")>0) {
                name = name.substring(0,name.lastIndexOf("."))
            }
            return name
        }catch (e:Exception){
            DebugLog.logErrorMsg(e.message)
            return ""
        }


    }

    /**
     * With no dot, lastIndexOf is -1, so the whole path is returned, and a dot in a folder name
     * such as "a.b/c" gives "b/c".
     */
    fun getExtensionFromPath(pathFile: String?): String {
        pathFile ?: return ""
        return pathFile.substring(pathFile.lastIndexOf(".") + 1)
    }

    /**
     * mime_type is the result of getFileExtension prefixed with a dot, file_name and
     * origin_file_name both hold the display name, where a null name becomes the text "null", and
     * file_content is the whole file base64-encoded in memory.
     */
    fun handleUpload(uri: Uri, context: Context): HashMap<String, Any> {
        val mimeType = "." + uri.getFileExtension(context)
        val fileName = getNameFromURI(uri, context)
        val encodedFile = Base64.encodeToString(Util.readBytes(context, uri), Base64.DEFAULT)
        return hashMapOf(
            Pair("mime_type", mimeType),
            Pair("file_name", fileName.toString()),
            Pair("origin_file_name", fileName.toString()),
            Pair("file_content", encodedFile)
        )
    }

    /**
     * Reads DISPLAY_NAME from the first row; a null cursor gives null.
     */
    fun getNameFromURI(
            uri: Uri,
            context: Context
    ): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()
        return cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
    }

    /**
     * Each read is staged as its own temp file in order, writing only bytesRead bytes, so chunk
     * sizes follow the reads. When each read fills the buffer, a 12582912-byte file split with
     * maxChunkSize 5000000 uses the 5767168-byte buffer and yields files of 5767168, 5767168 and
     * 1048576 bytes.
     */
    @Throws(IOException::class)
    fun splitBySize(context: Context, largeFile: File, maxChunkSize: Int): List<File> {
        val sources: MutableList<File> = ArrayList()
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Files.newInputStream(largeFile.toPath())
               else FileInputStream(largeFile)).use({ inputStream ->
            // Chunks are never smaller than 5.5 MB
            val buffer = ByteArray(
                if (maxChunkSize < 5767168) 5767168 else maxChunkSize
            )
            // The loop stops on -1, so an empty file yields an empty list.
            var bytesRead = inputStream.read(buffer)
            while (bytesRead > -1) {
                sources.add(stageFile(context, buffer, bytesRead))
                bytesRead = inputStream.read(buffer)
            }
        })
        return sources
    }

    /**
     * Every chunk is allocated at the full chunkSize, so the last one is padded with zeros: 10
     * bytes with chunkSize 4 give 3 chunks, and the third copies the final 2 bytes and keeps 2
     * zero bytes.
     */
    private fun splitBySize(source: ByteArray, chunkSize: Int): List<ByteArray> {
         val lengthOfOutputList = ceil(source.size.toDouble() / chunkSize).toInt()
        val output: MutableList<ByteArray> =
            ArrayList(lengthOfOutputList)
        // Initialize the list with empty byte arrays
        for (i in 0 until lengthOfOutputList) {
            output.add(ByteArray(chunkSize))
        }
        var k = 0
        var offset = 0
        for (chunk in output) { // Iterate through each byte array (chunk)
            val offsetInOriginal = offset + chunkSize
            if (offsetInOriginal > source.size) {
                arraycopy(
                    source,
                    offset,
                    chunk,
                    0,
                    source.size - offset
                )
            } else {
                arraycopy(
                    source,
                    offset,
                    chunk,
                    0,
                    chunkSize
                )
            }
            k++
            offset += chunkSize
        }
        DebugLog.d("Parts", "" + k)
        return output
    }

    /**
     * Returns null when noOfFiles is 1 or less; otherwise the per-file size goes to splitBySize,
     * whose buffer floor can yield fewer files than asked.
     */
    @Throws(IOException::class)
    fun splitByNumberOfFiles(context: Context, largeFile: File, noOfFiles: Int): List<File>? {
        return if (noOfFiles <= 1) {
            null
        } else splitBySize(
            context, largeFile, getSizeInBytes(
                largeFile.length(), noOfFiles
            )
        )
    }

    /**
     * createTempFile gives each chunk a unique name in filesDir, so chunks never overwrite each
     * other; nothing here deletes them.
     */
    @Throws(IOException::class)
    private fun stageFile(context: Context, buffer: ByteArray, length: Int): File {
        val outFile = File.createTempFile("temp-", "-split", context.filesDir)
        FileOutputStream(outFile).use { fos -> fos.write(buffer, 0, length) }
        return outFile
    }

    /**
     * Rounds the per-file size up: 10 bytes over 3 files is not exact, so the total becomes (3 +
     * 1) * 3 = 12 and the result is 4, while 9 bytes gives exactly 3. A result above Int.MAX_VALUE
     * throws NumberFormatException.
     */
    private fun getSizeInBytes(totalBytes: Long, numberOfFiles: Int): Int {
        var result = totalBytes
        if (totalBytes % numberOfFiles != 0L) {
            result = (totalBytes / numberOfFiles + 1) * numberOfFiles
        }
        result /= numberOfFiles
        if (result > Int.MAX_VALUE) {
            throw NumberFormatException("Byte chunk too large")
        }
        return result.toInt()
    }
    }
}
