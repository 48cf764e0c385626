/*
 * Shows a fillable PDF, downloaded from a URL, in a PDFTron viewer so the candidate can fill it
 * in, sign it and upload the result. onCreate reads the arguments written by newInstance, and init
 * sets up the viewer, attaches an annotation listener and starts the async download. Signature
 * edits update two flags and rescan the form. The submit button, enabled only while the agree box
 * is checked, first runs checkShowAgreeCheck, which checks the required fields and saves the
 * document to a local file. If the check passes, submitPdf reads that file and sends it, and
 * submitPdfFile posts the request and closes the screen on success.
 */
package ai.paradox.olivia.fragment.form.nextStep

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.showSnackBar
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentFillablePdfBinding
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.Base64Util
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.Field
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.PDFViewCtrl
import com.pdftron.pdf.annots.Widget
import com.pdftron.pdf.config.ToolManagerBuilder
import com.pdftron.pdf.tools.ToolManager
import com.pdftron.pdf.utils.AppUtils
import com.pdftron.sdf.SDFDoc

import java.io.File

import org.apache.commons.lang.StringUtils
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Open dialog fragment whose protected fields and open submitPdf let subclasses reuse the viewer
 * and change how the saved file is sent.
 */
open class FillablePdfFragment : BaseDialogBackupFragment() {

    /**
     * Set to null in onDestroy, and every use goes through safe calls, so callbacks that arrive
     * after destruction touch no views.
     */
    protected var binding: FragmentFillablePdfBinding? = null
    /**
     * Notified only when the submit reply carries uploaded_url.
     */
    private var formPdfListener: FormPdfListener? = null

    // Request data
    private var jobAppId = 0L
    /**
     * Both ids default to 0 when missing or passed as null, and submitPdf refuses to send when
     * both are 0.
     */
    protected var jobAppItemId = 0L
    protected var psMessage: String? = null
    protected var url = ""

    // Pdf document
    protected var pdfDoc: PDFDoc? = null
    /**
     * Stays null if the binding was missing when setupToolManager ran, and then no annotation
     * listener is attached.
     */
    private var toolManager: ToolManager? = null

    // View model
    private val candidateExperienceViewModel: CandidateExperienceViewModel by viewModel()

    // Define active fields
    private val requiredFields = mutableListOf<String>()
    /**
     * Starts true, so forms without signature fields can pass the check. It is set false when a
     * signature widget is removed and true again when one is modified.
     */
    private var signatureSinged: Boolean = true
    /**
     * Becomes true on the first signature modification and is never reset. A later removal is
     * tracked only through signatureSinged.
     */
    private var signatureAdded: Boolean = false
    /**
     * Used as the upload file name and also as the last segment of the local save path built by
     * getDirectFile. nameFileShow only affects the header title.
     */
    private var nameFile = ""
    private var nameFileShow = ""

    /**
     * Implemented by the host to receive the uploaded document URL after a successful submit.
     */
    interface FormPdfListener {
        fun onSubmitSuccess(uploadUrl: String)
    }

    /**
     * Runs after the binding exists. It sets up the header and footer, leaves submit disabled
     * until the agree box is checked, then configures the viewer and starts the download.
     */
    override fun init() {
        if (isTablet()) binding?.root?.background =
            ImageUtil.getDrawable(context, R.drawable.bg_border_white_radius_8_normal)
        binding?.layoutPdfSubmit?.viewFooterCEMFilter?.gone()
        binding?.layoutPdfSubmit?.tvFooterCEMFilterApply?.text = string(context, R.string.submit)
        // A null or blank psMessage falls back to the default agreement text.
        val message = psMessage ?: ""
        binding?.cbBPdfAgreeStatus?.setRequiredText(
            if (message.isBlank()) string(
                context,
                R.string.by_checking_this_box_i_agree_to_digitally_sign_this_document
            ) else message
        )
        binding?.layoutPdfSubmit?.tvFooterCEMFilterCancel?.gone()
        // Only onCheckBoxClickListener enables this button again, so submitting requires ticking
        // the agree box.
        ViewUtil.enDisable(binding?.layoutPdfSubmit?.tvFooterCEMFilterApply, false)

        binding?.layoutPdfHeader?.let {
            it.tvActionBarViewAsTitle.apply {
                setPadding(NumberUtil.dp(context, 10f), 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
                // The display name wins, and nameFile is shown only when nameFileShow is blank.
                text = if (nameFileShow.isBlank()) nameFile else nameFileShow
            }
        }
        // Must come before setupAnnotationToolbar, which attaches its listener to toolManager and
        // does nothing while it is null. Reversing the order would leave the signature flags never
        // updated.
        setupToolManager()
        setupAnnotationToolbar()
        try {
            binding?.pdfViewCtrl?.apply {
                AppUtils.setupPDFViewCtrl(this)
                pageViewMode = PDFViewCtrl.PageViewMode.FIT_WIDTH
                pagePresentationMode = PDFViewCtrl.PagePresentationMode.SINGLE_CONT
                // Hides the loading indicator shown by viewFromHttpUrl once the download reports
                // state value 4 or FAILED.
                addDocumentDownloadListener { state, _, _, _, _ ->
                    if (state.value == 4 || state == PDFViewCtrl.DownloadState.FAILED) {
                        hideLoading()
                    }
                }
            }
            viewFromHttpUrl(url)
        } catch (e: PDFNetException) {
            // A viewer setup or open failure is only logged, and the screen stays open without a
            // document.
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    override fun onclickListener() {
        binding?.layoutPdfHeader?.imgActionBarViewAsClose?.onClick { onBackListener() }
        binding?.layoutPdfSubmit?.tvFooterCEMFilterCancel?.onClick { onBackListener() }
        binding?.layoutPdfSubmit?.tvFooterCEMFilterApply?.onClick { onSubmitListener() }
        binding?.llCheckBoxContainer?.onClick { onCheckBoxClickListener() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by newInstance. Missing longs read as 0 and missing
        // strings as empty.
        arguments?.apply {
            url = getString("url").orEmpty()
            jobAppId = getLong("job_app_id")
            jobAppItemId = getLong("job_app_item_id")
            nameFile = getString("file_name").orEmpty()
            psMessage = getString(PS_MESSAGE)
            nameFileShow = getString(NAME_FILE_SHOW).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and without attaching to the container.
        binding = FragmentFillablePdfBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog is centered at 95% of the screen width with full height. For
        // example, a 1600 px wide screen gives 1520 px.
        if (isTablet()) {
            isCancelable = true
            val width = ViewUtil.getScreenSize(activity).first.toFloat() * 0.95f
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(width.toInt(), height)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onPause() {
        // Pauses rendering and purges the viewer's memory while off screen. onResume resumes it.
        binding?.pdfViewCtrl?.pause()
        binding?.pdfViewCtrl?.purgeMemory()
        super.onPause()
    }

    override fun onResume() {
        binding?.pdfViewCtrl?.resume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        super.onResume()
    }

    override fun onDestroy() {
        // pdfDoc is assigned only in checkShowAgreeCheck, from the viewer's document. Close errors
        // are logged, and the reference is cleared either way before the viewer is destroyed.
        pdfDoc?.let {
            try {
                it.close()
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            } finally {
                pdfDoc = null
            }
        }

        binding?.pdfViewCtrl?.destroy()
        binding = null
        super.onDestroy()
    }

    // Form pdf func
    fun showLoading() {
        // Delegates to the hosting main activity, and does nothing when mainActivity() returns
        // null.
        mainActivity()?.showLoading()
    }

    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    /**
     * Uploads the filled document: large files go through a multipart upload first,
     * smaller ones are sent as base64 content.
     */
    open fun submitPdf() {
        // Stops silently here whenever Util.checkConnection returns false.
        if (!Util.checkConnection(context, view)) return
        // At least one of the two ids must be non-zero.
        if (jobAppItemId == 0L && jobAppId == 0L) return
        val params = hashMapOf<String, Any>()
        var response = ""
        // Nothing is sent when preferences() returns null.
        preferences()?.let { preferences ->
            val leadId = preferences.currentLeadID
            params["file_name"] = nameFile
            params["mime_type"] = "." + WordUtils.FileExtension.PDF
            params["origin_file_name"] = nameFile
            // Reads the file that checkShowAgreeCheck last saved, so that check must run first, as
            // onSubmitListener does.
            val data = File(getDirectFile())
            val base64 = Base64Util.convertFileToBase64String(data)
            response = base64
            val byteArray = response.toByteArray()
            // The base64 bytes and MAX_SIZE_FILE decide between the multipart path and sending the
            // content inline.
            val isBigFile = Base64Util.isFileMoreThanMB(data, byteArray, MAX_SIZE_FILE)
            if (isBigFile) {
                ExecuteRequest.getJsonUploadFileMultiPart(
                    mainActivity(),
                    this,
                    data,
                    byteArray.size
                ) { path ->
                    var uploadedFile = ""
                    try {
                        // Expects a reply shaped like {"data":{"mediaUrl":...}}. A missing key or
                        // a parse error leaves uploadedFile empty, which shows the error snackbar.
                        if (path?.has("data") == true) {
                            val data = path.get("data").asJsonObject
                            if (data != null && data.has("mediaUrl"))
                                uploadedFile = data.get("mediaUrl").asString
                        }
                    } catch (e: Exception) {
                        uploadedFile = ""
                    }
                    if (uploadedFile.isEmpty()) {
                        view?.let {
                            it.showSnackBar(
                                string(context, R.string.an_error_has_occurred_please_try_again_later),
                                R.color.colorE52D2D,
                                R.drawable.ic_warning
                            )
                        }
                    } else {
                        // The multipart path sends the hosted URL as file_url instead of the
                        // file_content used below.
                        params["file_url"] = uploadedFile
                        submitPdfFile(params, leadId)
                    }
                }
            } else if (response.contains("BIG_SIZE")) {
                Util.showToast(
                    null, this, response.replace("BIG_SIZE", ""),
                    R.color.colorErrortext, R.color.colorWhite, Toast.LENGTH_SHORT,
                    R.drawable.ic_warning
                )
                return
            } else if (response.isEmpty()) return
            else {
                // Small files send the whole base64 string in the request body.
                params["file_content"] = response
                submitPdfFile(params, leadId)
            }
        }
    }

    /**
     * Adds the candidate, job and submitter fields shared by both paths, then posts through the
     * view model.
     */
    private fun submitPdfFile(
        params: HashMap<String, Any>,
        leadId: Long
    ) {
        showLoading()
        params["candidate_id"] = leadId
        params["job_app_id"] = jobAppId
        params["job_app_item_id"] = jobAppItemId
        val submittedBy =
            preferences()?.currentUser?.getCurrentUserView(preferences())?.userID ?: ""
        params["submitted_by"] = submittedBy
        params["is_fillable_pdf"] = true

        // Observed with the fragment as lifecycle owner. A result arriving after the fragment is
        // detached is ignored.
        candidateExperienceViewModel.submitPdf(params)?.observe(
            this,
            {
                if (!isAdded) return@observe
                hideLoading()
                // Only a reply with uploaded_url notifies the listener and closes the screen. Any
                // other reply just hides the loading indicator.
                if (it.has("uploaded_url")) {
                    try {
                        formPdfListener?.onSubmitSuccess(it.get("uploaded_url").asString)
                        back()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Besides returning the verdict, it refreshes pdfDoc and saves the document to disk. It runs
     * on every signature change and on every submit.
     */
    private fun checkShowAgreeCheck(): Boolean {
        var requiredFH = 0
        var hasRequiredSignature = false
        // Cleared so that every call recounts from scratch.
        requiredFields.clear()
        pdfDoc = binding?.pdfViewCtrl?.doc
        pdfDoc?.let {
            try {
                // Sets up the document's security handler before the fields are read.
                it.initSecurityHandler()
                val itr = it.fieldIterator
                while (itr.hasNext()) {
                    val field = itr.next()
                    if (field != null) {
                        val dname = field.name
                        val vname = field.valueAsString
                        // Required signature fields are tracked only through this flag and are
                        // never added to requiredFields.
                        if (field.getFlag(Field.e_required) && field.type == Field.e_signature) hasRequiredSignature = true

                        // Fields are counted once per name. For example, two required widgets both
                        // named "name" add one entry and at most one to requiredFH.
                        if (field.getFlag(Field.e_required) && field.type != Field.e_signature && !requiredFields.contains(
                                dname
                            )
                        ) {
                            requiredFields.add(dname)
                            DebugLog.d(TAG, dname)
                            // A null or empty value does not count as filled, but whitespace does.
                            if (StringUtils.isNotEmpty(vname)) {
                                requiredFH++
                                DebugLog.d(TAG, vname)
                                DebugLog.d(TAG, "--------------------------------------------------------")
                            }
                        }
                    }
                }
                // Saves incrementally to the path from getDirectFile, which submitPdf later reads.
                saveDocument(
                    binding?.pdfViewCtrl,
                    getDirectFile(),
                    arrayOf(SDFDoc.SaveMode.INCREMENTAL)
                )
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
        // True only when every distinct required non-signature field has a non-empty value, no
        // signature removal is pending and any required signature has been signed. For example,
        // three required fields with two filled gives 2 != 3, so false. A form with no required
        // fields depends only on signatureSinged, which starts true.
        return requiredFields.size == requiredFH && signatureSinged &&
            (!hasRequiredSignature || signatureAdded)
    }

    @Throws(Exception::class)
    private fun saveDocument(
        pdfViewCtrl: PDFViewCtrl?,
        filePath: String,
        saveOptions: Array<SDFDoc.SaveMode>
    ) {
        // Returns without saving when the viewer has no document. The write lock is held for the
        // save, and save errors are logged and swallowed.
        val doc = pdfViewCtrl?.doc ?: return
        try {
            pdfViewCtrl.docLock(true) { doc.save(filePath, saveOptions, null) }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    // Tool manage
    private fun setupToolManager() {
        toolManager = binding?.pdfViewCtrl?.let {
            // Builds the tool manager with pressure-sensitive signatures turned on for this
            // viewer.
            ToolManagerBuilder
                .from()
                .setUsePressureSensitiveSignatures(true)
                .build(activity, it)
        }
    }

    /**
     * For each widget annotation bound to a valid signature field, it sets the flags for an add or
     * a remove. It then rescans and resaves through checkShowAgreeCheck.
     */
    private fun checkSignatureIsSigned(annots: MutableMap<Annot, Int>?, isRemove: Boolean): Boolean {
        annots?.forEach {
            if (it.key.type == Annot.e_Widget) {
                val annotation = Widget(it.key)
                val field = annotation.field
                if (field != null && field.isValid && field.type == Field.e_signature) {
                    signatureSinged = !isRemove
                    if (!isRemove) signatureAdded = true
                }
            }
        }
        checkShowAgreeCheck()
        return false
    }

    private fun setupAnnotationToolbar() {
        toolManager?.apply {
            // Only the modified and removed callbacks change signature state. The other callbacks
            // only log.
            addAnnotationModificationListener(object : ToolManager.AnnotationModificationListener {
                override fun onAnnotationsAdded(annons: MutableMap<Annot, Int>?) {
                    DebugLog.d(
                        TAG,
                        "onAnnotationsAdded"
                    )
                }

                override fun onAnnotationsPreModify(annons: MutableMap<Annot, Int>?) {
                    DebugLog.d(
                        TAG,
                        "onAnnotationsPreModify"
                    )
                }

                override fun onAnnotationsModified(
                    annons: MutableMap<Annot, Int>?,
                    extra: Bundle?
                ) {
                    checkSignatureIsSigned(annons, false)
                    DebugLog.d(
                        TAG,
                        "onAnnotationsModified"
                    )
                }

                override fun onAnnotationsPreRemove(annons: MutableMap<Annot, Int>?) {
                    DebugLog.d(
                        TAG,
                        "onAnnotationsPreRemove"
                    )
                }

                override fun onAnnotationsRemoved(annons: MutableMap<Annot, Int>?) {
                    checkSignatureIsSigned(annons, true)
                    DebugLog.d(
                        TAG,
                        "onAnnotationsRemoved"
                    )
                }

                override fun onAnnotationsRemovedOnPage(pageNum: Int) {
                    DebugLog.d(
                        TAG,
                        "onAnnotationsRemovedOnPage"
                    )
                }

                override fun annotationsCouldNotBeAdded(errorMessage: String?) {
                    DebugLog.d(
                        TAG,
                        "annotationsCouldNotBeAdded"
                    )
                }
            })
        }
    }

    @Throws(PDFNetException::class)
    private fun viewFromHttpUrl(myHttpUrl: String) {
        // An empty URL starts no download and shows no loading indicator.
        if (StringUtils.isNotEmpty(myHttpUrl)) {
            val options = PDFViewCtrl.HTTPRequestOptions()
            options.restrictDownloadUsage(true)
            showLoading()
            binding?.pdfViewCtrl?.openUrlAsync(myHttpUrl, null, null, options)
        }
    }

    // Click Func
    private val onBackListener: () -> Unit = {
        back()
    }

    /**
     * Deselects any selected annotation, then runs the field check. It submits on success and
     * shows a snackbar otherwise. Exceptions are only logged.
     */
    private val onSubmitListener: () -> Unit = {
        try {
            toolManager?.deselectAll()
            if (checkShowAgreeCheck()) submitPdf() else view?.showSnackBar(
                string(context, R.string.please_fill_all_required_fields),
                R.color.colorE52D2D,
                R.drawable.ic_warning
            )
        } catch (e: Exception) {
            DebugLog.logErrorMsg(e.message ?: "")
        }
    }

    /**
     * The container handles the click and flips the checkbox itself. With a null binding the value
     * reads as checked, so check becomes false.
     */
    private val onCheckBoxClickListener: () -> Unit = {
        val check = !(binding?.cBPdfAgree?.isChecked ?: true)
        binding?.cBPdfAgree?.isChecked = check
        binding?.layoutPdfSubmit?.tvFooterCEMFilterApply?.enable(check)
    }

    /**
     * Phones leave through the activity's back handling, while tablets dismiss the dialog.
     */
    private fun back() {
        if (!isTablet()) activity?.backPressed()
        else FragmentUtil.dismiss(this)
    }

    // Others
    private fun getDirectFile() = listOf(
        context?.getExternalFilesDir(null)?.path, File.separator, nameFile
    ).joinToString("")

    /**
     * The listener is held only in this field and is not part of the arguments.
     */
    fun setFormPdfListener(formPdfListener: FormPdfListener?) {
        this.formPdfListener = formPdfListener
    }

    companion object {
        const val NAME_FILE_SHOW = "NAME_FILE_SHOW"
        private const val PS_MESSAGE = "PS_MESSAGE"
        private const val TAG = "FillablePdfFragment"
        /**
         * Passed as the limit to Base64Util.isFileMoreThanMB.
         */
        private const val MAX_SIZE_FILE = 10

        /**
         * Creates the fragment without arguments. The URL is empty, so nothing loads, and both ids
         * are 0, so submitPdf never sends.
         */
        fun newInstance() = FillablePdfFragment()

        /**
         * Null ids are stored as 0, and null strings are read back as empty in onCreate.
         */
        fun newInstance(
            url: String?,
            jobAppId: Long?,
            jobAppItemId: Long?,
            fileName: String?,
            psMessage: String?,
            nameFileShow: String? = null
        ) = FillablePdfFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putLong("job_app_id", jobAppId ?: 0)
                putLong("job_app_item_id", jobAppItemId ?: 0)
                putString("file_name", fileName)
                putString(PS_MESSAGE, psMessage)
                putString(NAME_FILE_SHOW, nameFileShow)
            }
        }
    }
}
