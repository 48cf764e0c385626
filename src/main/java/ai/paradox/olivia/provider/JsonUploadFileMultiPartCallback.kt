/*
 * Runs the upload stage of a multipart file upload once the init response arrives. The response is
 * parsed into an InitMultiPart, the local file is split into one piece per presigned URL, and
 * FileUploader sends the pieces. Every outcome removes the split pieces. An upload error, a thrown
 * exception or a missing ETag leads to ExecuteRequest.abortUploadMulti. A full set of parts is
 * sent to completeMultipart, and its result goes to the listener. The params map from the caller
 * is shared and is written into before completion.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.uploadfile.InitMultiPart
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.JsonUtil

import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonObject

import java.io.File

class JsonUploadFileMultiPartCallback(
    private val mainActivity: MainActivity,
    private val file: File,
    private val params: HashMap<String, Any>,
    private val lifecycleOwner: LifecycleOwner,
    private val callBack: ((responseObject: JsonObject?) -> Unit)?
) :
    ((JsonObject?) -> Unit) {
    override fun invoke(jsonObject: JsonObject?) {
        val part: InitMultiPart? = JsonUtil.purifyJson(jsonObject)

        // Declared outside the try so that the catch block and the upload callbacks, which capture
        // this variable, can remove the pieces; it stays null if splitting throws.
        var arrayFiles: List<File>? = null

        try {
            // Without a parsed part the piece count is 0; for example, a null response asks for
            // zero pieces.
            arrayFiles = FileUtil.splitByNumberOfFiles(
                mainActivity,
                file,
                part?.presignedUrls?.size ?: 0
            )
            val fileUploader = FileUploader()
            fileUploader.uploadFiles(
                mainActivity = mainActivity,
                uploadURLs = part?.presignedUrls ?: arrayListOf(),
                mediaId = part?.mediaId ?: "",
                fileName = part?.mediaName ?: "",
                files = arrayFiles,
                fileUploaderCallback = object : FileUploader.FileUploaderCallback {
                    override fun onProgressUpdate(
                        currentPercent: Int,
                        totalPercent: Int,
                        fileNumber: Int
                    ) {
                    }

                    override fun onError() {
                        ExecuteRequest.removeFiles(arrayFiles)
                        ExecuteRequest.abortUploadMulti(
                            params,
                            lifecycleOwner,
                            mainActivity,
                            callBack,
                            part
                        )
                    }

                    override fun onFinishJsonObject(parts: MutableList<FileUploader.ETag?>?) {
                        ExecuteRequest.removeFiles(arrayFiles)
                        // Sorting by partNumber puts the parts in upload order; entries that are
                        // null sort first.
                        if (parts != null && parts.size > 1) {
                            parts.sortBy { it?.partNumber }
                        }
                        // The upload can only be completed when every part has an ETag
                        val isCompleteMultiPart = parts?.none { it == null } == true
                        // Example: when parts is null, null == true gives false and the upload is
                        // aborted; an empty list passes none() and goes on to completion.
                        if (!isCompleteMultiPart) {
                            ExecuteRequest.abortUploadMulti(
                                params,
                                lifecycleOwner,
                                mainActivity,
                                callBack,
                                part
                            )
                        } else {
                            // These keys are written into the same map object that was passed in,
                            // so the caller's map holds them and the parts once completion starts.
                            params["upload_id"] =
                                part?.uploadId ?: ""
                            params["media_name"] =
                                part?.mediaName ?: ""
                            params["media_id"] =
                                part?.mediaId ?: ""
                            params["parts"] = parts

                            mainActivity.showLoading()
                            val trigger =
                                ExecuteRequest.uploadFileViewModel?.completeMultipart(params)
                            // Each value the returned trigger gives this observer while
                            // lifecycleOwner allows goes to the listener and hides the loading
                            // indicator.
                            trigger?.observe(lifecycleOwner) {
                                callBack?.invoke(it)
                                mainActivity.hideLoading()
                            }
                        }
                    }
                }
            )
        } catch (exception: Exception) {
            // Any exception from splitting or from the uploadFiles call is logged by its message,
            // the pieces made so far are removed, and the upload is aborted with the same params.
            DebugLog.logErrorMsg(exception.message)
            ExecuteRequest.removeFiles(arrayFiles)
            ExecuteRequest.abortUploadMulti(
                params, lifecycleOwner, mainActivity, callBack, part
            )
        }
    }
}
