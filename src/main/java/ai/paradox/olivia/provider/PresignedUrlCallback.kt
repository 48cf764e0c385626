/*
 * Handles the server's presign reply in a multi-step image upload. It uploads the file to the
 * presigned URL and passes the upload result to UploadResultCallback. That callback then calls
 * ExecuteRequest.processImage, and the final file URL reaches callBack through FileUrlCallback.
 * Nothing happens if the fragment has detached by the time the reply arrives.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.utils.AppPreferences
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import java.io.File

class PresignedUrlCallback(
    private val fragment: Fragment,
    private val file: File,
    private val preferences: AppPreferences,
    private val mainActivity: MainActivity,
    private val callBack: ((url: String?) -> Unit)?
) : Function1<JsonObject?, Unit> {
    override fun invoke(json: JsonObject?) {
        if (fragment.isAdded) {
            // Missing fields fall back to empty strings, so the upload and the later processing
            // step still run with blank values.
            val mediaName = JsonExtension.getString(json!!, "media_name") ?: ""
            val mediaId = JsonExtension.getString(json, "media_id") ?: ""
            val presignUrl = JsonExtension.getString(json, "presign_url") ?: ""
            val fileUploader = FileUploader()
            fileUploader.uploadSS3Service(
                presignUrl, file, UploadResultCallback(
                    fragment,
                    preferences,
                    mediaName,
                    mediaId,
                    mainActivity,
                    callBack
                )
            )
        }
    }
}
