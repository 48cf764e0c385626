/*
 * Lets the user pick a file or take a photo, checks and base64-encodes it, and uploads it through
 * CandidateViewModel, then reports the resulting URL to an UploadActionListener. The file picker
 * or camera is started from click handlers, and the activity-result callbacks route what comes
 * back. Images go through a preview or avatar crop dialog first, and other files go straight to
 * uploadFile. The arguments read in onCreate set the resumeType, intentType, isForm and
 * hasCloseButton fields. Those fields then decide the MIME filter, the validation list, the error
 * display and the server base_path.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentUploadActionBinding
import ai.paradox.olivia.fragment.myprofile.AvatarFragment
import ai.paradox.olivia.fragment.popup.BasePopupFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.utils.Base64Util
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

class UploadActionFragment : BasePopupFragment<FragmentUploadActionBinding>() {
    /**
     * Only read in init, where on a tablet it stretches llUploadAction to MATCH_PARENT width.
     */
    private var isForm = false
    internal var uploadActionListener: UploadActionListener? = null
    /**
     * When not empty, it replaces the whole MIME list that getPickImageChooserIntent picks by
     * resumeType.
     */
    private var intentType = ""//type file EX: MimeType
    /**
     * Holds a Type ordinal, not an enum, because it travels through the Bundle as an Int. It
     * chooses the MIME list, the avatar and reset branches, and the AVATAR or RESUME base_path.
     */
    private var resumeType: Int = Type.NONE.ordinal
    private val candidateViewModel by viewModel<CandidateViewModel>()
    private var hasCloseButton = true

    /**
     * The camera writes to the EXTRA_OUTPUT file, so the returned Intent often has no data.
     * getPickImageResultUri then falls back to the same fixed cache-file URI that takeCamera
     * passed in.
     */
    private val getCameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = getPickImageResultUri(result.data)
                if (resumeType == Type.AVATAR.ordinal) {
                    updateAvatarPhotoFragment(uri)
                } else if (isTablet() && !Type.none(resumeType) && mainActivity()?.isResetActivity == true) {
                    removeDialogUpload()
                } else {
                    // A null file makes previewPhotoFragment show PreviewPhotoFragment rather than
                    // uploading at once.
                    previewPhotoFragment(uri, null, resumeType)
                }
            }
        }

    private val getGalleryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A result with no data URI is ignored silently.
            result.data?.data?.let { uri ->
                try {
                    // Copies the picked content into a local File so its name, extension and bytes
                    // can be read. Any exception along this path is only logged.
                    val rFile = FileUtil.saveFileIntoExternalStorageByUri(
                        context,
                        uri
                    )
                    // Here data.data is non-null, so unless the Intent's action is
                    // ACTION_IMAGE_CAPTURE this returns the picked content URI itself.
                    val uriResult = getPickImageResultUri(result.data)
                    if (resumeType == Type.AVATAR.ordinal) {
                        updateAvatarPhotoFragment(
                            uriResult,
                            rFile?.name ?: ImageUtil.fileName()
                        )
                    } else {
                        if (isTablet() && !Type.none(resumeType) && mainActivity()?.isResetActivity == true) {
                            removeDialogUpload()
                        } else if (ImageUtil.isImage(rFile)) {
                            previewPhotoFragment(uriResult, rFile, resumeType)
                            // previewPhotoFragment with a non-null file has already run uploadFile
                            // synchronously, so the copy is read before this deletion.
                            FileUtil.deleteFilesSave(rFile)
                        } else {
                            // Non-image files skip the preview and go straight to validation and
                            // upload with no bitmap.
                            uploadFile(null, rFile, resumeType)
                        }
                    }

                } catch (e: Exception) {
                    DebugLog.logErrorMsg(e.message ?: "")
                }
            }
        }

    override fun getViewBinding(): FragmentUploadActionBinding =
        FragmentUploadActionBinding.inflate(layoutInflater)

    override fun onclickListener() {
        // Tapping the outer area dismisses the popup only on tablets; on phones it does nothing.
        binding?.llUploadActionRoot?.onClick {
            if (isTablet()) dismiss()
        }
        binding?.llUploadFile?.onClick {
            // If hasPermission returns false, the tap does nothing further.
            if (hasPermission()) {
                selectGallery()
            }
        }
        binding?.llCamera?.onClick {
            if (hasPermission()) {
                takeCamera()
                // launch is asynchronous, so the listener is told to close before the camera
                // result arrives.
                uploadActionListener?.close()
            }
        }

        binding?.llClose?.onClick {
            dismiss()
            uploadActionListener?.close()
        }
    }

    override fun init() {
        if (!hasCloseButton) binding?.llClose?.gone()
        if (isTablet()) {
            if (isForm) {
                binding?.llUploadAction?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // On tablets, a pending file, bitmap and type held by the shared view model are handed
            // back into uploadFile through this callback.
            shareViewModel?.navigationToBeforeState(context) { bitmap, file, type ->
                uploadFile(bitmap, file, type)
            }
        }
    }

    companion object {
        private const val IS_FORM = "IS_FORM"
        private const val RESUME_TYPE = "RESUME_TYPE"
        private const val INTENT_TYPE = "INTENT_TYPE"
        private const val HAS_CLOSE_BUTTON = "HAS_CLOSE_BUTTON"
        private const val MAX_SIZE_5_MB = 5
        private const val MAX_SIZE_10_MB = 10

        /**
         * Every argument has a default, so newInstance() alone gives a NONE-type picker with a
         * close button and no MIME override.
         */
        fun newInstance(
            isForm: Boolean = false,
            resumeType: Int = Type.NONE.ordinal,
            intentType: String = "",
            hasCloseButton: Boolean = true
        ): UploadActionFragment {
            val args = Bundle().apply {
                putBoolean(IS_FORM, isForm)
                putInt(RESUME_TYPE, resumeType)
                putString(INTENT_TYPE, intentType)
                putBoolean(HAS_CLOSE_BUTTON, hasCloseButton)
            }
            return UploadActionFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bundle.getBoolean returns false for a missing key. Without arguments the field defaults
        // set above stay in place, including hasCloseButton = true.
        arguments?.let { bundle ->
            isForm = bundle.getBoolean(IS_FORM)
            resumeType = bundle.getInt(RESUME_TYPE)
            intentType = bundle.getString(INTENT_TYPE) ?: ""
            hasCloseButton = bundle.getBoolean(HAS_CLOSE_BUTTON)
        }
    }

    private fun hasPermission(): Boolean {
        // Returns true when PermissionUtil.isRequirePermission reports nothing to request for
        // external storage read and write, passing request code 0.
        return !PermissionUtil.isRequirePermission(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            0
        )
    }

    private fun removeDialogUpload() {
        (FragmentUtil.getLastedDialogFragment(mainActivity()) as? DialogFragment)?.dismissSafe()
    }

    /**
     * Always points at the same pickImageResult.jpeg in the external cache directory, so each
     * capture overwrites the previous one. Because the URI is identical on every call, the result
     * handler can rebuild it. Returns null when there is no cache directory or the fragment has no
     * context.
     */
    private fun getCaptureImageOutputUri(): Uri? {
        var outputFileUri: Uri? = null
        val getImage = activity?.externalCacheDir

        if (getImage != null && context != null) {
            outputFileUri =
                FileProvider.getUriForFile(
                    requireContext(),
                    "ai.paradox.regis.fileprovider",
                    File(getImage.path, "pickImageResult.jpeg")
                )
        }
        return outputFileUri
    }

    private fun selectGallery() {
        // Launches nothing when no chooser could be built or no activity resolves it.
        getPickImageChooserIntent()?.let { intent ->
            activity?.packageManager?.let { packageManager ->
                intent.resolveActivity(packageManager)?.let {
                    getGalleryResult.launch(intent)
                }
            }
        }
    }

    private fun takeCamera() {
        val outputUri = getCaptureImageOutputUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        activity?.packageManager?.let { packageManager ->
            intent.resolveActivity(packageManager)?.let {
                // Without an output URI the camera is still launched, but without EXTRA_OUTPUT.
                if (outputUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                getCameraResult.launch(intent)
            }
        }
    }

    private fun getPickImageChooserIntent(): Intent? {
        // Picks the accepted MIME types for each type. FORM and RESUME have their own lists, and
        // every other type, AVATAR included, uses the default list.
        var intentMimeTypes = when (resumeType) {
            Type.FORM.ordinal -> {
                arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "text/*",
                    "application/pdf",
                    "application/pages",
                    "image/*",
                    "text/csv"
                )
            }

            Type.RESUME.ordinal -> {
                arrayOf(
                    "application/pdf",
                    "image/*",
                    "application/rtf"
                )
            }

            else -> {
                arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "text/plain",
                    "application/pdf",
                    "application/pages",
                    "image/*",
                    "text/html"
                )
            }
        }

        if (intentType.isNotEmpty()) {
            intentMimeTypes = arrayOf(intentType)
        }

        val outputFileUri = getCaptureImageOutputUri()
        val allIntents = ArrayList<Intent>()
        val packageManager = activity?.packageManager

        // camera capture intents are built per handler but not added to the chooser list
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager?.queryIntentActivities(
                captureIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
            else packageManager?.queryIntentActivities(captureIntent, 0)

        listCam?.forEach { res ->
            Intent(captureIntent).apply {
                component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                setPackage(res.activityInfo.packageName)
                if (outputFileUri != null) {
                    putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                }
            }
        }

        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            .apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type =
                    if (intentMimeTypes.size == 1) intentMimeTypes[0] else "*/*"
            }

        val listGallery =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager?.queryIntentActivities(
                galleryIntent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
            else packageManager?.queryIntentActivities(galleryIntent, 0)

        // Each gallery-capable activity gets its own explicit copy of the GET_CONTENT intent, so
        // the chooser can list it separately.
        listGallery?.forEach { res ->
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.`package` = res.activityInfo.packageName
            allIntents.add(intent)
        }

        // filter out external and main activity handlers
        val filteredIntents = ArrayList(
            allIntents.filter {
                it.component?.className?.contains("external") == false &&
                    it.component?.className?.contains("mainactivity") == false
            }
        )
        // For an empty list lastIndex is -1. Null is returned whenever Util.checkPositionInList
        // rejects the index.
        val lastIndex = filteredIntents.size - 1
        if (!Util.checkPositionInList(lastIndex, filteredIntents)) return null

        // The last handler is the default main intent, but the system DocumentsActivity is
        // preferred when it is present, compared case-insensitively.
        var mainIntent = filteredIntents[lastIndex]
        for (intent in filteredIntents) {
            if (intent.component?.className.equals(
                    "com.android.documentsui.DocumentsActivity",
                    true
                )
            ) {
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                mainIntent = intent
                break
            }
        }
        // The main intent is removed so it does not show up twice, once as the chooser target and
        // again among EXTRA_INITIAL_INTENTS.
        filteredIntents.remove(mainIntent)

        // Create a chooser from the main Intent
        val chooserIntent = Intent.createChooser(
            mainIntent,
            "${context.string(R.string.select)} ${context.string(R.string.source)}"
        )

        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            filteredIntents.toTypedArray<Parcelable>()
        )
        return chooserIntent
    }

    private fun getPickImageResultUri(data: Intent?): Uri? {
        // Treated as camera when there is no Intent, no data URI, or the action is
        // ACTION_IMAGE_CAPTURE. In those cases the fixed capture URI is returned. Otherwise the
        // data URI is returned.
        var isCamera = true
        data?.apply {
            if (data.data != null) {
                val action = data.action
                isCamera = action == MediaStore.ACTION_IMAGE_CAPTURE
            }
        }

        return if (isCamera) getCaptureImageOutputUri() else data!!.data
    }

    private fun uploadFile(
        bitmap: Bitmap?,
        rFile: File?,
        type: Int,
        fileNameAvatar: String = ""
    ) {
        // A bitmap takes priority and is uploaded as PNG; otherwise rFile is checked and read.
        // Either way the result fills the same fileName and fileContent before the shared upload
        // request below.
        val params = HashMap<String, Any>()
        var fileName = ""
        var fileContent = ""

        // The listener is notified and the shared media and offer data are reset before any
        // validation, so this happens even when the file is later rejected.
        uploadActionListener?.handleFile(rFile)
        //reset data
        shareViewModel?.apply {
            resetMediaData()
            resetOfferData()
        }

        bitmap?.let {
            // The bitmap is passed through ImageUtil.reduceBitmapSize with 360000 and then encoded
            // as PNG base64 at quality 90. If the reduction yields null, the content becomes an
            // empty string.
            val convertBitmap = ImageUtil.reduceBitmapSize(it, 360000)?.let { resizeBitmap ->
                ImageUtil.encodeToBase64(
                    resizeBitmap,
                    Bitmap.CompressFormat.PNG,
                    compressQuality = 90
                )
            } ?: ""
            // The avatar name from updateAvatarPhotoFragment wins; otherwise a generated name gets
            // a ".png" suffix.
            fileName =
                fileNameAvatar.ifEmpty { ImageUtil.fileName() + ".png" }
            fileContent = convertBitmap
        } ?: run {
            if (rFile == null) {
                Util.showToast(
                    activity,
                    null,
                    context.string(R.string.you_need_permission_to_perform_this_action),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    R.drawable.ic_warning
                )
                return
            }

            // CAPTURE_FORM passes MAX_SIZE_10_MB and every other type passes MAX_SIZE_5_MB. The
            // returned string is checked below for being empty or containing "BIG_SIZE".
            val convertByt = Base64Util.convertFileToByteArray(
                context = context,
                f = rFile,
                maxSize = if (type == Type.CAPTURE_FORM.ordinal) MAX_SIZE_10_MB else MAX_SIZE_5_MB
            )
            val fileExtension = FileUtil.getExtensionFromPath(rFile.path.toString())

            // isUnsupportedExtension ends up true when the type is NOT supported. Each type is checked
            // against its own string resource, and any type not listed uses type_support_prep.
            val isUnsupportedExtension = when (type) {
                // The check is a case-insensitive substring search of the extension within the
                // type's resource string. For example, "pdf" for RESUME counts as supported if
                // type_support_resume contains "pdf" in any case.
                Type.RESUME.ordinal -> context.string(R.string.type_support_resume).contains(
                    fileExtension,
                    true
                )

                Type.FORM.ordinal -> context.string(R.string.type_support_form).contains(fileExtension, true)
                Type.OFFER.ordinal -> context.string(R.string.type_support).contains(fileExtension, true)
                Type.CAPTURE_FORM.ordinal -> {
                    context.string(R.string.pdf_doc_docx_png_jpg_jpeg_txt_htm_html).contains(
                        fileExtension,
                        true
                    )
                }

                else -> context.string(R.string.type_support_prep).contains(fileExtension, true)
            }.let { !it }.let {
                // Any extension containing "jpg" or "jpeg" is always accepted, whatever the type's
                // list says.
                if (fileExtension.contains(
                        "jpg",
                        true
                    ) || fileExtension.contains("jpeg", true)
                ) false else it
            }

            // Rejection happens when the content is empty, carries the "BIG_SIZE" marker, or the
            // extension is unsupported. An empty result gives the generic upload error. With the
            // marker, the message is whatever text remains after "BIG_SIZE" is removed.
            if (StringUtils.isEmpty(convertByt) || convertByt.contains("BIG_SIZE") || isUnsupportedExtension) {
                val errorMessage = if (StringUtils.isEmpty(convertByt)) {
                    context.string(R.string.there_was_an_error_during_the_upload_please_try_again)
                } else {
                    convertByt.replace("BIG_SIZE", "")
                }

                // An unsupported extension always shows the "can't upload files of this type" text
                // ahead of the size or read error.
                if (type == -1) {
                    Util.showToast(
                        activity,
                        null,
                        if (isUnsupportedExtension) context.string(R.string.you_can_t_upload_files_of_this_type) else errorMessage,
                        R.color.colorErrortext,
                        R.color.colorWhite,
                        0,
                        R.drawable.ic_warning
                    )
                } else if (!isTablet()) {
                    // On phones, both the resumeOffer branch and the other branch show the same
                    // toast through the activity.
                    if (Type.resumeOffer(type)) {
                        Util.showToast(
                            activity,
                            null,
                            if (isUnsupportedExtension) context.string(R.string.you_can_t_upload_files_of_this_type) else errorMessage,
                            R.color.colorErrortext,
                            R.color.colorWhite,
                            0,
                            R.drawable.ic_warning
                        )
                    } else {
                        Util.showToast(
                            activity,
                            null,
                            if (isUnsupportedExtension) context.string(R.string.you_can_t_upload_files_of_this_type) else errorMessage,
                            R.color.colorErrortext,
                            R.color.colorWhite,
                            0,
                            R.drawable.ic_warning
                        )
                    }
                } else {
                    // On tablets, RESUME, OFFER and CAPTURE_FORM show the toast hosted by this
                    // fragment. Other types hand the error to the listener's lead-detail display
                    // instead.
                    if (Type.resumeOffer(type)) {
                        Util.showToast(
                            activity,
                            this,
                            if (isUnsupportedExtension) context.string(R.string.you_can_t_upload_files_of_this_type) else errorMessage,
                            R.color.colorErrortext,
                            R.color.colorWhite,
                            0,
                            R.drawable.ic_warning
                        )
                    } else {
                        uploadActionListener?.showErrorFromLeadDetail(true)
                    }
                }
                return
            }

            fileName = rFile.name ?: ImageUtil.fileName()
            fileContent = convertByt
        }

        // Loading is turned on only after validation passes, and the observer below turns it off
        // on any response.
        handleLoading(true)

        val calendar = Calendar.getInstance()
        // OFFER is matched on the type argument, while AVATAR and RESUME are matched on the
        // resumeType field. Any other combination sends no base_path. Calendar.MONTH is
        // zero-based, so a March upload lands under ".../2/".
        when {
            type == Type.OFFER.ordinal -> {
                params["base_path"] =
                    "external-offer/" + calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/"
                // For example, "my offer.pdf" becomes "<uniqueName>_my_offer.pdf" here.
                fileName = "${ImageUtil.uniqueName()}_${
                    fileName.replace(
                        "\\s".toRegex(),
                        "_"
                    )
                }"
            }

            resumeType == Type.AVATAR.ordinal -> {
                params["base_path"] =
                    "avatar/" + calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/"
            }

            resumeType == Type.RESUME.ordinal -> {
                params["base_path"] =
                    "candidate/resume/" + calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/"
            }
        }

        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        // Whitespace is replaced with "_" for every type, not only OFFER.
        params["file_name"] = fileName.replace("\\s".toRegex(), "_")
        params["file_content"] = fileContent
        // The saved copy is deleted before the request; its content already sits in fileContent.
        FileUtil.deleteFilesSave(rFile)
        // The result counts as success only when the response JSON holds a non-empty
        // "uploaded_url". A missing key or a read error leaves url empty and shows the generic
        // error, with the popup kept open.
        candidateViewModel.uploadImages(params)?.observe(this, { json ->
            var url = ""
            handleLoading(false)
            try {
                url = if (json.has("uploaded_url")) {
                    json["uploaded_url"]?.asString ?: ""
                } else ""
            } catch (e: Exception) {
                DebugLog.logErrorMsg(e.message ?: "")
            }

            if (url.isNotEmpty()) {
                // The listener receives the URL with the same type Int that was used for
                // validation, and the popup then closes.
                uploadActionListener?.handleUrlFileUpload(url, type)
                dismiss()
            } else {
                Util.showToast(
                    null,
                    this,
                    context.string(R.string.there_was_an_error_during_the_upload_please_try_again),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    R.drawable.ic_warning
                )
            }

        })
    }

    private fun previewPhotoFragment(uri: Uri?, rFile: File?, type: Int) {
        // With a local file the preview is skipped and the file is uploaded directly. Without one,
        // PreviewPhotoFragment shows the URI, using "" when it is null, and uploads the bitmap and
        // file it returns.
        rFile?.let {
            uploadFile(null, rFile, type)
        } ?: run {
            val previewPhotoFragment =
                PreviewPhotoFragment.newInstance(uri?.toString() ?: "")
            previewPhotoFragment.previewListener = object : PreviewPhotoFragment.PreviewListener {
                override fun uploadImageFile(bitmapCrop: Bitmap?, file: File) {
                    uploadFile(bitmapCrop, file, type)
                }
            }
            previewPhotoFragment.showDialog(activity as? MainActivity)
        }
    }

    /**
     * The crop result comes back as a bitmap, so uploadFile takes the bitmap branch with a null
     * file. The camera path passes "" and gets a generated ".png" name. The gallery path passes
     * the saved file's name unchanged.
     */
    private fun updateAvatarPhotoFragment(uri: Uri?, fileName: String = "") {
        val avatarPhotoFragment =
            AvatarFragment.newInstance()
        avatarPhotoFragment.imageUri = uri
        avatarPhotoFragment.dismissCallBack = { bitmap: Bitmap ->
            uploadFile(bitmap, null, resumeType, fileName)
        }
        avatarPhotoFragment.showDialog(context as? MainActivity)
    }

    fun setUploadActionListener(uploadActionListener: UploadActionListener) {
        this.uploadActionListener = uploadActionListener
    }

    /**
     * Values are passed around as ordinals, through Bundle arguments, listener calls and
     * comparisons such as type == Type.OFFER.ordinal. Reordering or inserting entries therefore
     * changes the meaning of stored and passed Ints.
     */
    enum class Type {
        NONE,
        MESSAGE,
        RESUME,
        FORM,
        OFFER,
        CAPTURE_FORM,
        AVATAR;

        companion object {
            fun none(value: Int) = value == NONE.ordinal
            fun message(value: Int) = value == MESSAGE.ordinal
            /**
             * True for RESUME, OFFER and CAPTURE_FORM, which select the toast-based error display
             * in uploadFile.
             */
            fun resumeOffer(value: Int) =
                listOf(RESUME.ordinal, OFFER.ordinal, CAPTURE_FORM.ordinal).contains(value)

            /**
             * True for RESUME, OFFER and FORM; CAPTURE_FORM is excluded here, unlike in
             * resumeOffer.
             */
            fun resumeOfferForm(value: Int) =
                listOf(RESUME.ordinal, OFFER.ordinal, FORM.ordinal).contains(value)

            fun offer(value: Int) = value == OFFER.ordinal
        }
    }
}
