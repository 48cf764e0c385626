/*
 * Shows a square dialog previewing the image at imageUri, lets the user turn it in 90-degree
 * steps, and on confirm hands the preview's cropped bitmap to dismissCallBack before closing. Both
 * fields are set by the caller after newInstance. Each rotation replaces the preview's bitmap, so
 * turns add up, and confirm reads whatever the preview holds at that moment.
 */
package ai.paradox.olivia.fragment.myprofile

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentAvatarBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

import androidx.core.graphics.drawable.toBitmap

class AvatarFragment : BaseDialogBindingFragment<FragmentAvatarBinding>() {

    /**
     * Read only in init, so it must be set before init runs or the preview stays empty.
     */
    var imageUri: Uri? = null
    /**
     * Defaults to a no-op and is called only from confirm, with a non-null bitmap.
     */
    var dismissCallBack: (bitmap: Bitmap) -> Unit = {}

    companion object {
        fun newInstance(): AvatarFragment {
            return AvatarFragment()
        }
    }

    override val viewBinding: FragmentAvatarBinding
        get() = FragmentAvatarBinding.inflate(layoutInflater)

    override fun init() {
        binding?.layoutAction?.btnRotate?.visible()
        binding?.layoutHeader?.tvActionBarViewAsTitle?.text =
            string(context, R.string.crop_image)
        binding?.layoutAction?.tvFooterCEMFilterApply?.text =
            string(context, R.string.confirm)
        imageUri?.let {
            binding?.imgAvatarPreview?.setImageURI(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Width and height both get this value, so the dialog is square: on a 1000 px wide screen
        // it is 400 px on a tablet and 950 px otherwise.
        val width = ViewUtil.getScreenSize(activity).first
        val newWidth =
            if (isTablet) {
                (width * 0.4).toInt()
            } else {
                (width * 0.95).toInt()
            }

        dialog?.window?.setLayout(newWidth, newWidth)
    }

    override fun onclickListener() {
        binding?.layoutHeader?.imgActionBarViewAsClose?.onClick {
            dismissSafe()
        }

        binding?.layoutAction?.tvFooterCEMFilterCancel?.onClick {
            dismissSafe()
        }

        // If getCroppedBitmap yields null, the callback is skipped and the dialog stays open.
        binding?.layoutAction?.tvFooterCEMFilterApply?.onClick {
            binding?.imgAvatarPreview?.getCroppedBitmap()?.let {
                dismissCallBack(it)
                dismissSafe()
            }
        }

        binding?.layoutAction?.btnRotate?.onClick {
            rotateImage()
        }
    }

    private fun rotateImage() {
        // Rotates the bitmap taken from the current drawable, so four taps bring the image back to
        // where it started.
        binding?.imgAvatarPreview?.drawable?.toBitmap()?.let { bitmap ->
            Matrix().apply {
                postRotate(90f)
                // If createBitmap throws, the message is logged and the preview keeps its previous
                // image.
                try {
                    binding?.imgAvatarPreview?.setImageBitmap(
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, this, true)
                    )
                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message ?: "")
                }
            }
        }
    }
}
