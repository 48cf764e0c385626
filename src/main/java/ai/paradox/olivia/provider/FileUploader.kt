/*
 * Uploads a batch of files, each as a multipart POST to its own URL, and collects the ETag header
 * of each response into a list of numbered part records. The public uploadFiles checks that files
 * and URLs pair one to one, stores them with the activity and callback in fields, resets the
 * shared counter and part list, then enqueues one asynchronous call per URL without waiting
 * between them. Each successful response appends a record and advances the shared counter; the
 * response that brings the count up to the number of files hides the loading indicator and hands
 * the list to the callback. A failed call hides loading and reports onError, while the other calls
 * keep running. uploadSS3Service sends a single file as a raw octet-stream body and reports the
 * outcome as a boolean.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.DebugLog
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class FileUploader {

    /**
     * Shared by every in-flight call of the current batch; records are appended in the order
     * responses arrive, not in index order, so consumers rely on partNumber for ordering.
     */
    private val responseParts = arrayListOf<ETag?>()
    private var mainActivity: MainActivity? = null
    private var files = emptyList<File>()
    private var uploadURLs = emptyList<String>()
    /**
     * Starts at 1 because it is compared before being incremented: it equals the number of the
     * response currently being handled.
     */
    private var totalFileUploaded = 1
    private var fileName = ""
    private var mediaId = ""
    /**
     * Null when the client factory returns null; every call through it below is then skipped by
     * the safe-call operator.
     */
    private val uploadFileService: UploadFileService?

    init {
        val retrofit: Retrofit? = RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)
        uploadFileService = retrofit?.create(UploadFileService::class.java)
    }

    /**
     * One uploaded part as the server expects it, serialized by Gson under the names e_tag and
     * part_number.
     */
    inner class ETag {
        @SerializedName("e_tag")
        @Expose
        var eTag: String? = null

        @SerializedName("part_number")
        @Expose
        var partNumber: Int? = null
    }

    /**
     * Must run before a new batch starts so counts and parts from an earlier batch do not leak
     * into it.
     */
    private fun reset() {
        totalFileUploaded = 1
        responseParts.clear()
    }

    fun uploadFiles(
        mainActivity: MainActivity?,
        uploadURLs: List<String>, mediaId: String, fileName: String,
        files: List<File>?,
        fileUploaderCallback: FileUploaderCallback?
    ) {
        // A missing list or a count mismatch fails at once, before any field is touched or any
        // request is sent.
        if (files == null || uploadURLs.size != files.size) {
            fileUploaderCallback?.onError()
            return
        }

        this.mainActivity = mainActivity
        this.mediaId = mediaId
        this.uploadURLs = uploadURLs
        this.fileName = fileName
        this.files = files
        this.fileUploaderCallback = fileUploaderCallback
        // Reset comes after the new inputs are stored and before the first request is enqueued.
        reset()
        uploadFiles()
    }

    private var fileUploaderCallback: FileUploaderCallback? = null

    /**
     * onFinishJsonObject receives the collected parts, or its default null when there were no
     * URLs; onError can fire once for each failing file.
     */
    interface FileUploaderCallback {
        fun onProgressUpdate(currentPercent: Int, totalPercent: Int, fileNumber: Int)
        fun onFinishJsonObject(parts: MutableList<ETag?>? = null)
        fun onError()
    }

    private fun uploadFiles() {
        // An empty URL list means an empty file list too, because of the size check, so the batch
        // finishes immediately with no parts.
        if (uploadURLs.isNotEmpty()) {
            for ((index, uploadURL) in uploadURLs.withIndex()) {
                // The size check in the public entry guarantees a file for each index here.
                val file = files.getOrNull(index)
                if (file == null) {
                    fileUploaderCallback?.onError()
                } else {
                    uploadSingleFile(uploadURL, index, file)
                }
            }
        } else {
            fileUploaderCallback?.onFinishJsonObject()
        }
    }

    private fun uploadSingleFile(url: String, index: Int, file: File) {
        // Called once per file, so a batch of three shows loading three times, while a successful
        // batch hides it only once.
        mainActivity?.showLoading()
        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file bytes go in a part named "file", with the file's own name as the filename;
        // media id and batch file name travel as separate form parts.
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val mediaIdBody = mediaId.toRequestBody(MultipartBody.FORM)
        val fileNameBody = fileName.toRequestBody(MultipartBody.FORM)

        uploadFileService?.uploadFileMultipart(url, filePart, mediaIdBody, fileNameBody)
            ?.enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        // Takes the last value if the header is repeated, and null if it is
                        // absent.
                        val eTagValue = response.headers().values("ETag").lastOrNull()
                        val eTag = ETag()
                        eTag.eTag = eTagValue
                        // Part numbers are 1-based, so index 0 becomes part 1.
                        eTag.partNumber = index + 1

                        DebugLog.d("AAAAAAAAAAAAAA", "eTagValue: $eTagValue")

                        // A response without a usable ETag still adds an entry (null), so the list
                        // size keeps matching the number of successful responses.
                        responseParts.add(if (eTagValue.isNullOrEmpty()) null else eTag)

                        // With 3 files the counter reads 1, 2 and 3 on successive successes, and
                        // only the third meets 3 >= 3 and finishes; after a failure the counter
                        // never reaches the file count, so no finish callback follows.
                        if (totalFileUploaded >= files.size) {
                            mainActivity?.hideLoading()
                            fileUploaderCallback?.onFinishJsonObject(responseParts)
                        }
                        totalFileUploaded++
                    } else {
                        mainActivity?.hideLoading()
                        fileUploaderCallback?.onError()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    mainActivity?.hideLoading()
                    fileUploaderCallback?.onError()
                }
            })
    }

    /**
     * Sends the file as the whole request body rather than a multipart form; loading is hidden
     * only on failure, using whichever activity the last uploadFiles call stored.
     */
    fun uploadSS3Service(url: String, file: File, callBack: ((Boolean) -> Unit)? = null) {
        val requestBody: RequestBody =
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        uploadFileService?.uploadFileSS3(url, requestBody)?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        callBack?.invoke(true)
                    } else {
                        mainActivity?.hideLoading()
                        callBack?.invoke(false)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mainActivity?.hideLoading()
                    callBack?.invoke(false)
                }
            })
    }
}
