/*
 * Shows a picked photo full screen in a transparent dialog so the user can rotate or crop it
 * before handing it back. The image URI arrives as a string argument from newInstance and is
 * parsed in onCreate. init decodes it, applies ImageUtil's orientation correction and puts the
 * bitmap in the crop view. The rotate and crop buttons change only what the crop view holds. The
 * done button reads the current crop, pairs it with a File built from the URI's path and passes
 * both to previewListener after dismissing, so the caller must set previewListener or the result
 * is dropped.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.databinding.FragmentPreviewPhotoBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import java.io.File

class PreviewPhotoFragment : BaseDialogBindingFragment<FragmentPreviewPhotoBinding>() {

    var previewListener: PreviewListener? = null

    private var mCropImageUri: Uri? = null

    override fun getViewBinding() = FragmentPreviewPhotoBinding.inflate(layoutInflater)

    /**
     * Reloads the image asynchronously from the stored URI once the first requested permission is
     * granted; a denied request or a missing URI leaves the view unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (mCropImageUri != null && grantResults.isNotEmpty() && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            binding?.imgCrop?.setImageUriAsync(mCropImageUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey(URI) == true) {
            try {
                // If parsing throws, the error is logged and mCropImageUri stays null, so init
                // shows nothing and the done button does nothing.
                mCropImageUri = Uri.parse(arguments?.getString(URI) ?: "")
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeTransparentDialog_FullScreenTransparentDialog)
    }

    override fun onStart() {
        super.onStart()

        // Sizing the dialog's window to match its parent in both directions makes the dialog cover
        // the whole screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun init() {
        mCropImageUri?.let { imageUri ->
            if (context != null) {
                // A null bitmap from ImageUtil leaves the crop view empty.
                ImageUtil.getBitmapFromUri(context!!, imageUri)?.let { bitmap ->
                    val imgSrc = ImageUtil.rotateImageIfRequired(bitmap, imageUri)
                    binding?.imgCrop?.setImageBitmap(imgSrc)
                }
            }
        }
    }

    override fun onclickListener() {
        binding?.imgRotate?.onClick {
            // Each tap turns the image by 90 degrees, so four taps bring it back to where it
            // started.
            binding?.imgCrop?.rotateImage(90)
        }

        binding?.imgDone?.onClick {
            if (mCropImageUri != null && context != null) {
                // The File comes only from the URI's path, so a URI without a path makes the done
                // button do nothing.
                mCropImageUri?.path?.let { path ->
                    val imgSrc = File(path)
                    onGalleryImageResult(ImageUtil.checkSizeBitmap(getBinding()?.imgCrop?.croppedImage, imgSrc), imgSrc)
                }
            }
        }

        binding?.imgCropAction?.onClick {
            onCropImageClick()
        }

        binding?.imgClose?.onClick { FragmentUtil.dismiss(this) }
    }

    private fun onCropImageClick() {
        // Asks the crop view for the current crop at 500 by 500 and shows it in place of the
        // source, so a later crop or done works on this result; a null crop is ignored.
        val bitmap = getBinding()?.imgCrop?.getCroppedImage(500, 500)
        if (bitmap != null)
            getBinding()?.imgCrop?.setImageBitmap(bitmap)
    }

    private fun onGalleryImageResult(imageBitmap: Bitmap?, file: File) {
        // Dismissal and the listener call are posted to the UI thread, and both are skipped if the
        // fragment is no longer attached to an activity.
        activity?.runOnUiThread {
            FragmentUtil.dismiss(this)
            previewListener?.uploadImageFile(imageBitmap, file)
        }
    }

    interface PreviewListener {
        fun uploadImageFile(imageBitmap: Bitmap?, file: File)
    }

    companion object {
        private const val URI = "URI"
        fun newInstance(uri: String): PreviewPhotoFragment {
            return PreviewPhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(URI, uri)
                }
            }
        }
    }
}
