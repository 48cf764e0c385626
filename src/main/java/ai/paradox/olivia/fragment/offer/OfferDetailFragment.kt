/*
 * Shows a preview of an offer letter and sends the offer. onCreate copies the arguments from
 * either newInstance into fields. init then either loads the uploaded file or merges the
 * components into the letter through DownloadHelper. Both paths fill the preview WebView and a
 * second download WebView, then schedule ShowPreviewTask after PREVIEW_DELAY. The send button runs
 * updateOffer, which builds the request from the same fields and reports back through
 * OfferConfirmListener. When that listener is null, the main activity's loading indicator is used
 * instead. A non-null sectionUUID selects preview-only mode.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferConfirmDetailBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.helper.offer.DownloadHelper
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.viewmodel.OfferViewModel
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import java.util.Timer
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Review step of an offer: previews the offer letter with the component values filled in (or the
 * uploaded file) and sends the offer. Opened with a section template it only previews that
 * section's letter.
 */
class OfferDetailFragment : BaseDialogBindingFragment<FragmentOfferConfirmDetailBinding>() {

    /**
     * Callbacks to the host of the step: onOfferConfirmSend runs after a successful send, close
     * runs on cancel or close, and showLoading brackets the request.
     */
    interface OfferConfirmListener {
        fun onOfferConfirmSend()

        fun close(close: Boolean)

        fun showLoading(isShow: Boolean)
    }

    /**
     * When this is null, cancel and close dismiss the dialog itself and loading goes to
     * mainActivity().
     */
    var offerConfirmListener: OfferConfirmListener? = null

    private val offerViewModel: OfferViewModel by viewModel()

    private var pay: Pay? = null
    private var leadSelected: CandidateDetail? = null
    private var offerDetail: OfferDetail? = null
    /**
     * getLong gives 0 when OFFER_ID is absent, as with the section newInstance.
     */
    private var offerID = 0L
    /**
     * loadUploadOffer also replaces this value, so updateOffer sends the file that was shown last.
     */
    private var urlFile = ""
    private var isUploadOffer = false
    private var textSendButton = ""
    private var statusJourney: StatusJourney? = null
    /**
     * Set only by the section newInstance. Non-null hides the footer and makes the close icon
     * dismiss directly.
     */
    private var sectionUUID: String? = null

    override fun getViewBinding() = FragmentOfferConfirmDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default value.
        arguments?.let {
            pay = it.getSerializable(PAY) as? Pay
            leadSelected = it.getSerializable(LEAD_SELECT) as? CandidateDetail
            offerDetail = it.getSerializable(OFFER) as? OfferDetail
            offerID = it.getLong(OFFER_ID)
            urlFile = it.getString(URL_FILE).orEmpty()
            isUploadOffer = it.getBoolean(IS_UPLOAD)
            textSendButton = it.getString(TEXT_SEND).orEmpty()
            statusJourney = it.getSerializable(STATUS_JOURNEY) as? StatusJourney
            sectionUUID = it.getString(SECTION_UUID)
        }
    }

    override fun init() {
        binding?.apply {
            tvOfferPreviewCompanyName.text = preferences()?.currentCompany?.name.orEmpty()
            tvOfferDetailFileName.text = FileUtil.getFileNameFromPath(urlFile)
            wvOfferPreviewContent.settings.javaScriptEnabled = false
            wvOfferPreviewContent.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Link taps are passed to OpenUrlAction, and returning true keeps the preview
                    // WebView from loading the link itself.
                    OpenUrlAction(view, url).invoke()
                    return true
                }
            }
            // A section preview has nothing to send, so it has no send button.
            layoutOfferDetailFooter?.root?.visibility = if (sectionUUID == null) android.view.View.VISIBLE else android.view.View.GONE
        }
        // Only a non-empty text replaces the button's layout text.
        if (textSendButton.isNotEmpty()) updateButtonText(textSendButton)
        // Without an offerDetail, the merge runs with an empty component list and an empty letter.
        if (isUploadOffer) loadUploadOffer(urlFile)
        else changePreviewText(offerDetail?.offerComponents ?: mutableListOf(), offerDetail?.offerLetter.orEmpty())
    }

    override fun onclickListener() {
        binding?.layoutOfferDetailFooter?.tvActionButtonSave?.onClick { updateOffer() }
        binding?.layoutOfferDetailFooter?.tvActionButtonCancel?.onClick {
            // close returns Unit, so dismissSafe runs only when the listener is null and the safe
            // call gives null.
            offerConfirmListener?.close(true) ?: dismissSafe()
        }
        binding?.rlEmployeeBanner?.imgHeaderCEMFilterClose?.onClick {
            // A section preview, or a dialog opened without a listener, closes itself. Otherwise
            // the host closes the step.
            if (sectionUUID != null || offerConfirmListener == null) dismissSafe() else offerConfirmListener?.close(true)
        }
        binding?.tvDismiss?.onClick { binding?.lnWarning?.gone() }
    }

    /**
     * The var offerConfirmListener already generates a setOfferConfirmListener setter on the JVM.
     * Without the rename the two signatures would clash.
     */
    @JvmName("setOfferConfirmListenerOf")
    fun setOfferConfirmListener(listener: OfferConfirmListener?) {
        offerConfirmListener = listener
    }

    /**
     * This second WebView holds the same content as the preview.
     */
    fun wvOfferDownload(): WebView? = binding?.wvOfferDownload

    fun updateButtonText(text: String) {
        textSendButton = text
        binding?.layoutOfferDetailFooter?.tvActionButtonSave?.text = text
    }

    /**
     * Blanks both WebViews and shows the no-preview placeholder.
     */
    fun clearWebView() {
        binding?.wvOfferPreviewContent?.loadUrl("about:blank")
        binding?.wvOfferDownload?.loadUrl("about:blank")
        binding?.llOfferDetailNoPreview?.visible()
    }

    /**
     * Shows the uploaded offer file; an HTML file is read and shown as text, other files are
     * opened by URL.
     */
    fun loadUploadOffer(url: String) {
        urlFile = url
        binding?.tvOfferDetailFileName?.text = FileUtil.getFileNameFromPath(url)
        // An empty URL clears the preview and loads nothing.
        if (url.isEmpty()) {
            clearWebView()
            return
        }
        binding?.llOfferDetailNoPreview?.gone()
        // The extension check ignores case, so "letter.HTML" counts. The HTML is fetched on a new
        // thread, and the result goes back to the UI thread for showHtml. If the activity is gone
        // by then, the result is dropped.
        if (url.endsWith(".html", true) || url.endsWith(".htm", true)) {
            Thread {
                val html = FetchHtmlAction(url).invoke()
                activity?.runOnUiThread { showHtml(html) }
            }.start()
        } else {
            binding?.wvOfferPreviewContent?.loadUrl(url)
            binding?.wvOfferDownload?.loadUrl(url)
            // A one-shot Timer runs ShowPreviewTask 300 ms later on the Timer's own thread.
            Timer().schedule(ShowPreviewTask(this), PREVIEW_DELAY)
        }
    }

    /**
     * Fills the letter's tokens with the components' values and shows the result.
     */
    fun changePreviewText(offerComponents: MutableList<OfferComponent>, offerLetter: String) {
        // Creates the OfferDetail when none exists, so a later updateOffer sends these components.
        val detail = offerDetail ?: OfferDetail().also { offerDetail = it }
        detail.offerComponents = offerComponents
        detail.offerLetter = offerLetter
        // With isView = true, the callback receives the merged HTML, which goes to showHtml.
        DownloadHelper(context, leadSelected?.name).downloadParadoxOffer(detail, isView = true) { showHtml(it) }
    }

    private fun showHtml(html: String) {
        // The callback can arrive after the fragment is removed; then nothing is touched.
        if (!isAdded) return
        // Empty HTML shows the placeholder while both WebViews load an empty document.
        binding?.llOfferDetailNoPreview?.setVisibility(if (html.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE)
        binding?.wvOfferPreviewContent?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        binding?.wvOfferDownload?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        Timer().schedule(ShowPreviewTask(this), PREVIEW_DELAY)
    }

    /**
     * Sends the offer (or the uploaded offer file) for the selected candidate; on success the
     * listener is told and the step closes.
     */
    fun updateOffer() {
        val candidateId = NumberUtil.convertLongSafe(leadSelected?.id)
        // Nothing is sent, and no loading is shown, when the candidate id converts to 0.
        if (candidateId == 0L) return
        val params = HashMap<String, Any?>()
        // An uploaded offer sends only the file URL and its type. A built offer sends the offer id
        // and one map per component. For example, two components give a list of two id/token/value
        // maps.
        if (isUploadOffer) {
            params["upload_offer_url"] = urlFile
            params["offer_type"] = OfferDetail.OfferType.UPLOAD_OFFER.value
        } else {
            params["offer_id"] = offerID
            params["offer_type"] = OfferDetail.OfferType.EXTERNAL_OFFER.value
            params["offer_components"] = offerDetail?.offerComponents?.map {
                hashMapOf("id" to it.id, "token" to it.token, "value" to it.value)
            }
        }
        // These optional keys are added only when their values are non-null.
        statusJourney?.statusId?.let { params["status_id"] = it }
        offerDetail?.stageId?.let { params["stage_id"] = it }
        offerDetail?.digitalConsent?.let { params["digital_consent"] = it }
        offerConfirmListener?.showLoading(true) ?: mainActivity()?.showLoading()
        // The observer is tied to this fragment's lifecycle. The isAdded check skips a response
        // that arrives once the fragment has been removed.
        offerViewModel.updateOffer(candidateId, params).observe(this) { response ->
            if (!isAdded) return@observe
            offerConfirmListener?.showLoading(false) ?: mainActivity()?.hideLoading()
            if (response?.isSuccessful == true) {
                offerConfirmListener?.onOfferConfirmSend()
                // On a tablet the dialog also dismisses itself. Otherwise closing is left to the
                // listener.
                if (isTablet()) dismissSafe()
            }
        }
    }

    companion object {
        const val TAG = "OfferDetailFragment"
        const val RESULT = "OfferDetailFragment.RESULT"
        private const val PREVIEW_DELAY = 300L
        private const val PAY = "PAY"
        private const val LEAD_SELECT = "LEAD_SELECT"
        private const val OFFER = "OFFER"
        private const val OFFER_ID = "OFFER_ID"
        private const val FROM_TO = "FROM_TO"
        private const val URL_FILE = "URL_FILE"
        private const val IS_UPLOAD = "IS_UPLOAD"
        private const val TEXT_SEND = "TEXT_SEND"
        private const val IS_CHANGE = "IS_CHANGE"
        private const val STATUS_JOURNEY = "STATUS_JOURNEY"
        private const val SECTION_UUID = "SECTION_UUID"

        fun newInstance(
            pay: Pay?,
            leadSelected: CandidateDetail?,
            offerDetail: OfferDetail?,
            offerID: Long,
            fromTo: Int,
            urlFile: String,
            isUploadOffer: Boolean,
            textSendButton: String,
            isChange: Boolean,
            statusJourney: StatusJourney? = null
        ) = OfferDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PAY, pay)
                putSerializable(LEAD_SELECT, leadSelected)
                putSerializable(OFFER, offerDetail)
                putLong(OFFER_ID, offerID)
                putInt(FROM_TO, fromTo)
                putString(URL_FILE, urlFile)
                putBoolean(IS_UPLOAD, isUploadOffer)
                putString(TEXT_SEND, textSendButton)
                putBoolean(IS_CHANGE, isChange)
                putSerializable(STATUS_JOURNEY, statusJourney)
            }
        }

        /**
         * Preview of a custom section's template letter.
         */
        fun newInstance(
            offerUUID: String,
            detail: OfferDetail?,
            targetFragment: Fragment?,
            leadSelected: CandidateDetail?
        ) = OfferDetailFragment().apply {
            // This form sets no OFFER_ID or IS_UPLOAD, so offerID stays 0 and the letter is merged
            // from the detail's components.
            arguments = Bundle().apply {
                putString(SECTION_UUID, offerUUID)
                putSerializable(OFFER, detail)
                putSerializable(LEAD_SELECT, leadSelected)
            }
            (targetFragment as? OfferConfirmListener)?.let { offerConfirmListener = it }
        }
    }
}
