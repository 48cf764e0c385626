/*
 * Captures a photo with the device camera, shows it in a preview dialog and uploads the confirmed
 * image, then reports the resulting URL to the caller. takeCamera checks storage permission,
 * points the capture intent at a fixed file in the external cache through a FileProvider, and
 * launches it with the launcher registered when the helper is built. On RESULT_OK the result is
 * mapped back to a URI and shown in PreviewPhotoFragment, whose listener hands the bitmap to
 * uploadFile. uploadFile Base64-encodes the image and sends it through CandidateViewModel; while
 * the fragment is still added, it either invokes callBack with the URL or shows an error toast.
 */
package ai.paradox.olivia.helper.event

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.fragment.lead.PreviewPhotoFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import java.io.File
import java.util.Calendar

class UploadHelper(
    private val activity: Activity?,
    private val fragment: Fragment,
    private val candidateViewModel: CandidateViewModel?,
    private val callBack: ((url: String) -> Unit)? = null
) {

    /**
     * Registration happens during construction, so the helper must be created before the fragment
     * moves past its created state, because AndroidX rejects later registration. Results other
     * than RESULT_OK, such as a cancelled capture, are ignored.
     */
    private val getCameraResult: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = getPickImageResultUri(result.data)
            previewPhotoFragment(imageUri)
        }
    }

    private fun previewPhotoFragment(uri: Uri?) {
        // A null URI is passed on as an empty string.
        val photo = PreviewPhotoFragment.newInstance(uri?.toString() ?: "")
        photo.previewListener = object : PreviewPhotoFragment.PreviewListener {
            override fun uploadImageFile(imageBitmap: Bitmap?, file: File) {
                // Only the bitmap reaches the upload; the File argument is not used.
                uploadFile(imageBitmap)
            }
        }
        // The dialog gets a host only when the activity is a MainActivity; any other host passes
        // null to showDialog.
        photo.showDialog(activity as? MainActivity)
    }

    /**
     * Get the URI of the picked image.<br></br>
     * Will return the correct URI for camera and gallery image.<br></br>
     * Falls back to the capture output URI when the result carries no data.
     */
    private fun getPickImageResultUri(data: Intent?): Uri? {
        // Starting as true means a null intent, or one without a data URI, is treated as a camera
        // result and resolved to the capture output file.
        var isCamera = true
        if (data != null && data.data != null) {
            val action = data.action
            isCamera =
                action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        // The !! is reached only when both data and data.data were non-null, since isCamera stays
        // true otherwise.
        return if (isCamera) getCaptureImageOutputUri() else data!!.data
    }

    /**
     * Get the URI to which to write the full-sized captured image.
     *
     * The hosting app must be configured in
     * {@code AndroidManifest} to properly handle a `FileProvider`
     */
    private fun getCaptureImageOutputUri(): Uri? {
        var outputFileUri: Uri? = null
        val getImage = activity?.externalCacheDir
        // Returns null when there is no activity or no external cache directory; takeCamera then
        // launches the intent without EXTRA_OUTPUT.
        if (getImage != null && activity != null) {
            // The file name is fixed, so each capture overwrites the previous one, and the result
            // handler can rebuild the same URI by calling this again.
            outputFileUri = FileProvider.getUriForFile(
                activity, "ai.paradox.regis.fileprovider", File(
                    getImage.path, "pickImageResult.jpeg"
                )
            )
        }
        return outputFileUri
    }

    private fun uploadFile(bitmap: Bitmap?, fileNameAvatar: String = "") {
        val params = HashMap<String, Any>()
        var fileName = ""
        var encodeImage = ""

        // With a null bitmap, file_name and file_content are both sent as empty strings.
        if (bitmap != null) {
            val resizeBitmap = ImageUtil.reduceBitmapSize(bitmap, 360000)
            resizeBitmap?.apply {
                // If resizing returns null, encodeImage stays empty.
                encodeImage = ImageUtil.encodeToBase64(resizeBitmap, Bitmap.CompressFormat.PNG, 90) ?: ""
            }
            fileName = fileNameAvatar
            // An empty fileNameAvatar, the only value passed here, gets a generated name ending in
            // .png to match the PNG encoding.
            if (fileName.isEmpty()) {
                fileName = ImageUtil.fileName() + ".png"
            }
        }

        //Calendar
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so an upload in March goes under the /2/ folder of that
        // year.
        val basePath = "candidate/resume/" + cal[Calendar.YEAR] + "/" + cal[Calendar.MONTH] + "/"

        params["base_path"] = basePath
        // Whitespace becomes underscores, so "my photo.png" is sent as "my_photo.png".
        params["file_name"] = fileName.replace("\\s".toRegex(), "_")
        params["file_content"] = encodeImage

        (activity as? MainActivity)?.phoneLoading()
        candidateViewModel?.uploadImages(params)?.observe(fragment, { uploadResponse ->
            if (fragment.isAdded) {
                var url = ""
                // A missing key, or a value that cannot be read as a string, leaves url empty and
                // leads to the error toast below.
                try {
                    if (uploadResponse.has("uploaded_url")) {
                        url = uploadResponse.get("uploaded_url")?.asString ?: ""
                    }
                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message ?: "")
                }

                if(url.isNotEmpty()) {
                    callBack?.invoke(url)
                }else{
                    //show alert
                    Util.showToast(
                        null,
                        fragment,
                        activity.string(
                            R.string.there_was_an_error_during_the_upload_please_try_again
                        ),
                        R.color.colorErrortext,
                        R.color.colorWhite,
                        0,
                        R.drawable.ic_warning
                    )
                }
                (activity as? MainActivity)?.phoneHiding()
            }
        })
    }

    /**
     * True when PermissionUtil.isRequirePermission returns false for the read and write storage
     * permissions.
     */
    private fun hasPermission(): Boolean {
        val isRequirePermission = PermissionUtil.isRequirePermission(
            activity,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
            0
        )
        return !isRequirePermission
    }

    /**
     * Does nothing when permission is still required, when there is no activity, or when no app
     * can handle image capture.
     */
    fun takeCamera() {
        if(hasPermission().not()) return
        val outputFileUri = getCaptureImageOutputUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity?.packageManager ?: return) != null) {
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            getCameraResult.launch(intent)
        }
    }
}
