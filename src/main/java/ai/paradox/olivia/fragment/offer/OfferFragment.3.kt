package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.SelectType
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.onClickReturnView
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.offer.views.SignatureView
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.DigitalConsent
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.core.view.children
import java.io.File

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(), OfferDetailFragment.OfferConfirmListener,
    KeyboardUtils.SoftKeyboardToggleListener,
    OnBackFragmentListener {

    private var isUploadOffer: Boolean = false
    private var statusJourney: StatusJourney? = null
    private var offerDetail: OfferDetail? = null
    private var leadSelected: CandidateDetail? = null
    private var offerID: Long = 0
    private var isChange = false

    private var textSendButton: String? = null
    private var fromTo = 0

    private var pay: Pay? = null
    private var listOfferOrigin: List<OfferDetail>? = null

    private var offerComponents: List<OfferComponent>? = null
    private var fileName: String? = null
    private var urlFile: String? = null
    private var urlFilePdfDownload = ""
    private var nameFileDownload: String? = null
    var digitalConsent: DigitalConsent? = null

    // Folder holding the offer and history PDFs that are merged for download
    private val path: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    /**
     * Both close buttons share this handler, and it does nothing while the fragment has no
     * activity.
     */
    private val closeListener: () -> Unit = { activity?.onBackPressed() }

    override fun onclickListener() {
        binding?.spinnerOfferSelect?.onClickReturnView {
            getOriginListOffer()
            // listOfferOrigin takes precedence, and offerDetail.listOffers is only the fallback
            // when it is null.
            val offers = listOfferOrigin ?: offerDetail?.listOffers
            offers?.map {
                CommonObject().apply {
                    name = it.name
                    des = it.offerID.toString()
                    isSelected = it.offerID == offerID
                }
            }?.apply {
                // Kotlin's map builds an ArrayList, so this check holds whenever an offer list is
                // present.
                if (this is ArrayList<CommonObject>) ViewUtil.showDropDown(
                    context as? Activity,
                    this,
                    it,
                    "",
                    false,
                    listener = { selected ->
                        // Switches the form to the offer picked in the drop-down
                        (selected as? CommonObject)?.des?.toLongOrNull()?.takeIf { id -> id != offerID }?.let { id ->
                            offerID = id
                            // If the id is not in the list, offerID still changes and buttons and
                            // title refresh, but the form is not rebuilt.
                            offers?.firstOrNull { offer -> offer.offerID == id }?.let { offer ->
                                setupOfferRecycleView(offer)
                            }
                            controlButtonApply()
                            handleTitleOfferFromJourney()
                        }
                    }
                )
            }
        }
        binding?.layoutHeader?.imgBarScheduleClose?.onClick {
            SelectPopupFragment.newInstance(
                arrayListOf(
                    CommonObject(
                        R.drawable.ic_spam,
                        context.string(R.string.cancel_offer),
                        "",
                        0
                    )
                ), SelectType.DROP_DOWN, false
            ).apply {
                addSelectListener(object : SelectPopupFragment.SelectListener {
                    override fun onSelect(value: Any?, position: Int) {
                        when (position) {
                            // The popup has a single entry, so position 0 is always the cancel
                            // action.
                            0 -> callCancelOffer()
                        }
                    }
                })
                showPopupByDevice(this@OfferFragment.activity as Activity, null)
            }
        }
        binding?.tvOfferUpdate?.onClick {
            Util.hideKeyboard(activity as Activity?)
            // The signature check runs before validation and shows its own dialog, so a missing
            // signature stops the update without further errors.
            if (getOfferDetailFragment() == null || checkMissingSignature()) return@onClick
            if (!isErrorData()) getOfferDetailFragment()?.updateOffer()
        }
        binding?.layoutOfferFooter?.tvActionButtonSave?.onClick {
            if (checkMissingSignature()) return@onClick
            if (isErrorData()) return@onClick
            // Copies the current components and consent onto offerDetail so the detail screen gets
            // the form's latest state.
            offerDetail?.offerComponents = offerComponents
            offerDetail?.digitalConsent = digitalConsent
            Util.hideKeyboard(activity as Activity?)
            OfferDetailFragment.newInstance(
                pay,
                leadSelected,
                offerDetail,
                offerID,
                fromTo,
                urlFile,
                isUploadOffer,
                textSendButton,
                isChange(),
                statusJourney
            ).apply {
                // The detail fragment is only pushed into containerNoFooter and given the confirm
                // listener on phones. On tablets, this handler builds it but never shows it.
                if (!this@OfferFragment.isTablet()) {
                    offerConfirmListener = this@OfferFragment
                    FragmentUtil.callFragmentByResId(this@OfferFragment.context, this, R.id.containerNoFooter)
                }
            }
        }
        binding?.layoutHeader?.imgBarScheduleAI?.onClick(closeListener)
        binding?.imgOfferClose?.onClick(closeListener)
        binding?.tvOfferCancel?.onClick { callCancelOffer() }
        binding?.tvOfferDownload?.onClick {
            // When this reports that the storage permissions still have to be requested (request
            // code 1), this tap ends here and the download needs another tap.
            if (PermissionUtil.isRequirePermission(
                    activity as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            ) return@onClick
            // Uses the uploaded file name, or fileName when that is null or empty, and always
            // appends ".pdf".
            val downloadName = "${
                FileUtil.getFileNameFromPath(offerDetail?.fileNameUpload.orEmpty().ifEmpty { fileName }, true)
            }.pdf"
            urlFilePdfDownload = getFileNameDownloadTemp(fileName)
            nameFileDownload = downloadName
            if (isUploadOffer) {
                // Files whose MIME type contains "pages" open urlFile in the browser instead of
                // being merged into a PDF.
                if (FileUtil.getMimeFromPath(fileName)
                        ?.contains("pages", true) == true
                ) ActivityUtil.callWebBrowser(context, urlFile)
                else {
                    // Keeps only the offer PDF and history.pdf that exist with content (a missing
                    // file has length 0). The merge runs when zero or two files remain; with
                    // exactly one, nothing happens on this branch.
                    arrayOf<File>(
                        File("$path/${FileUtil.getFileNameFromPath(urlFilePdfDownload)}"),
                        File("$path/history.pdf")
                    ).filter { f -> f.length() > 0 }.toTypedArray().takeIf { f -> f.size != 1 }
                        ?.let {
                            PDFCreationUtils.mergePdf(
                                activity as Activity?,
                                it,
                                nameFileDownload
                            ) {
                                showLoading(false)
                            }
                            // The loading indicator is shown once the merge has been started, and
                            // the merge callback hides it again.
                            showLoading()
                        }
                }
            } else {
                // Offers that were not uploaded only show the loading indicator for a fixed 2000
                // ms.
                showLoading()
                ActivityUtil.delayRunOnUIThread(activity as Activity?, 2000L) {
                    showLoading(false)
                }
            }
        }
        binding?.layoutOfferFile?.root?.onClick {
            getOfferDetailFragment()?.apply {
                clearWebView()
                updateButtonText(this@OfferFragment.context.string(R.string.send_offer))
            }
            // Histories and status are cleared before setHistory so the history view is redrawn
            // empty for the replacement upload.
            offerDetail?.histories?.clear()
            offerDetail?.offerStatus = null
            textUpdateButton(null)
            setHistory(offerDetail)
            binding?.containerOfferUpload?.visible()
            binding?.layoutOfferFile?.root?.gone()
            // urlFile is reset to an empty string, not null.
            urlFile = ""
            controlButtonApply()
            handleTitleOfferFromJourney()
        }
        binding?.tvDismiss?.onClick { binding?.lnWarning?.gone() }
    }

    override fun onResume() {
        super.onResume()
        // The activity casts below need the fragment to be attached.
        if (isAdded) {
            KeyboardUtils.addKeyboardToggleListener(activity as Activity, this)
            setOnKeyListener()
            TrackingUtil.setCurrentScreen(activity as Activity?, javaClass.simpleName)
        }
    }

    override fun onPause() {
        // Removing the listener here balances the registration in onResume, so each resume leaves
        // exactly one listener.
        KeyboardUtils.removeKeyboardToggleListener(this)
        super.onPause()
    }

    // Asks for the first required employee signature that is still empty; true if one was missing
    private fun checkMissingSignature(): Boolean {
        ((binding?.llOfferContent?.children ?: emptySequence<View>()).filterIsInstance<SignatureView>())
            .takeIf { it.count() > 0 }?.forEach {
                if (it.offerComponent?.isRequired.isTrue()
                    && it.offerComponent?.signatureData == null
                    && it.offerComponent?.isEmployeeSign == true
                ) {
                    MissingSignatureDialogFragment.newInstance().apply {
                        missingSignatureListener = object : MissingSignatureListener {
                            // Editing reopens the signature dialog of the exact view that was
                            // found unsigned.
                            override fun onClickEditSignature() = it.showSignatureDialog()
                        }
                    }.showDialog(mainActivity())
                    return true
                }
            }
        return false
    }

}
