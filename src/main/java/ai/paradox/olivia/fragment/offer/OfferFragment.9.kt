package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.backPressed
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Bitmap
import org.apache.commons.lang.StringUtils

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(), OfferDetailFragment.OfferConfirmListener, KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {

    var isChange = false
    var offerDetail: OfferDetail? = null
    private var isDisableToResend = false
    private var isUploadOffer = false
    var leadSelected: CandidateDetail? = null
    var offerID: Long = 0
    var extraData: Any? = null

    var offerComponents: List<OfferComponent>? = null

    lateinit var urlFile: String
    private var urlFilePdfDownload: String? = null
    private var nameFileDownload: String? = null
    private var fullAccess = false

    private fun offerUpdateBtnVisible(): Boolean {
        // Update and download differ only in isChange() (plus fullAccess for download), so both
        // are never visible together.
        return offerDetail?.hasHistory() == true && isChange() &&
                !AppParams.OfferStatus.exceptionStatus.map { it.value }
                    .contains(offerDetail?.offerStatusCheck())
    }

    private fun allowReSendOffer(): Boolean {
        return AppParams.OfferStatus.exceptionStatus.map { it.value }
            .contains(offerDetail?.offerStatusCheck())
    }

    private fun offerSendBtnVisible(): Boolean {
        // Because && binds tighter than ||, allowReSendOffer() alone makes the button visible,
        // regardless of history or changes.
        return (offerDetail?.existComponentAndToken() == false || isChange()) && offerDetail?.hasHistory() == false || allowReSendOffer()
    }

    private fun offerDownLoadBtnVisible(): Boolean {
        return offerDetail?.hasHistory() == true && !isChange() && !AppParams.OfferStatus.exceptionStatus.map { it.value }.contains(
            offerDetail?.offerStatusCheck()
        ) && fullAccess
    }

    private fun updateUIOffer(offer: OfferDetail?, isSetOfferID: Boolean = false) {
        offer?.let {
            if (it.hasValueOffer()) {
                it.histories = it.historySelected()
            }
            isUploadOffer = it.isUploadOffer()
            offerDetail = it
            val employment = it.employment
            // The ID comes from offerId when isSetOfferID is true and from id otherwise; a null
            // becomes 0, which later branches treat as no offer selected.
            offerID = (if (isSetOfferID) it.offerId else it.id) ?: 0
            if (isUploadOffer.not()) {
                val listOffers = it.listOffers ?: mutableListOf()
                // No offer id yet, or some component of the current offer has no extra data
                val isFirst =
                    if (offerID != 0L) offerDetail?.offerComponents?.any { component -> StringUtils.isEmpty(component.extraData?.toString()) } == true
                    else true
                // With more than one offer the selector is shown, but the content stays hidden
                // until an offer ID exists.
                if (listOffers.size > 1) {
                    binding?.llOfferContentSelect?.visible()
                    if (offerID != 0L) {
                        val offerItem = listOffers.firstOrNull { item -> item.id == offerID }
                        if (offerItem == null) {
                            // An offer ID with no matching entry gets the incoming offer appended,
                            // so the selector always contains the current offer.
                            listOffers.add(it)
                        } else {
                            // The status is captured before offerDetail is replaced, so that a
                            // list entry without its own status inherits the one from the incoming
                            // offer.
                            val offerStatus = offerDetail?.offerStatus
                            offerDetail = offerItem
                            offerDetail?.let { item ->
                                if (item.offerStatus == null) offerDetail?.offerStatus =
                                    offerStatus
                                // Employment is copied over only when the entry has no components
                                // or lacks pay date or rate data, so an entry with its own
                                // complete data keeps it.
                                if (item.offerComponents?.isEmpty() == true || item.hasNotPayDateRate()) offerDetail?.employment =
                                    employment
                            }
                        }
                        binding?.llOfferContent?.visible()
                    } else {
                        binding?.llOfferContent?.gone()
                    }
                    // The list is written back onto offerDetail because offerDetail may now be a
                    // different object than the one that arrived.
                    offerDetail?.listOffers = listOffers
                } else {
                    listOffers.let { listInItem ->
                        if (listInItem.size == 1 && isFirst) {
                            val offerStatus = offerDetail?.offerStatus
                            offerDetail = listInItem.first()
                            if (listInItem.first().offerStatus == null)
                                offerDetail?.offerStatus = offerStatus
                            if (listInItem.first().offerComponents?.isEmpty() == true)
                                offerDetail?.employment = employment
                            // The ID follows the adopted entry so later lookups match what is
                            // shown.
                            offerID = listInItem.first().id ?: 0L
                        }
                    }
                    binding?.llOfferContentSelect?.gone()
                    binding?.llOfferContent?.visible()
                }
            }
            // This runs after any replacement above, so whichever offer ends up current always
            // keeps some employment value.
            if (offerDetail?.employment == null) offerDetail?.employment = employment
            init(offerDetail)
            handleTitleOfferFromJourney()
            if (disableEditOffer()) {
                binding?.layoutOfferFile?.imgClose?.gone()
                ViewUtil.disableAllView(binding?.sCVOffers)
            } else {
                binding?.layoutOfferFile?.imgClose?.visible()
                ViewUtil.enableAllView(binding?.sCVOffers)
            }
        }
    }

    private fun disableEditOffer(): Boolean {
        return offerDetail?.disableOffer(
            preferences()?.currentUser?.user?.isStaff(preferences()) == true,
            isDisableToResend
        ) == true
    }

    fun back() {
        // On tablets the screen is shown as a dialog, so it is dismissed instead of popping the
        // back stack.
        if (!isTablet()) {
            activity?.backPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    private fun itemDownLoadHistory(
        icon: Bitmap?,
        name: String = "",
        des: String = "",
        removeLine: Boolean = true,
        bg: String = "#00ff0000"
    ): String {
        return "<div style=\"margin-top: 8px; display: flex; position: relative;\">" +
                (if (removeLine) "" else "<div class=\"item-history\" style = \"before { background: #dadce0; content: \"\"; inset: 29px auto -16px 14px; position: absolute; width: 1px; height: 50px; box-sizing: border-box; margin-top: 11px; } *, :after, :before { box-sizing: border-box; }\">") +
                "<div style=\"align-items: center; display: flex; padding-bottom: 15px;\">" +
                "<div style=\"width: 24px; height: 24px; " +
                "background: $bg;" +
                "-moz-border-radius: 30px;" +
                "-webkit-border-radius: 30px;" +
                "border-radius: 30px; display: flex;" +
                "justify-content: center;" +
                "align-items: center; " +
                "margin-left: ${
                    if (des.isNotEmpty()) {
                        "2px; margin-top: 5px;"
                    } else {
                        "0px;"
                    }
                } \">" +
                "<img style=\"width: 16px; object-fit: contain; margin-left: 0px;}\" src='data:image/png;base64," +
                "${icon?.let { ImageUtil.encodeToBase64(it, Bitmap.CompressFormat.PNG, 90) }}'>" +
                "</div>" +
                "<div>" +
                "<div style=\"font-family: sans-serif; ${
                    if (des.isNotEmpty()) {
                        "font-weight: 600; color: #555555;"
                    } else "color: #a9a9a9"
                }; margin-left: 20px; margin-top: 10px;\">$name</div>" +
                "<div style=\"font-family: sans-serif; font-size: 12px; color: #a9a9a9; margin-left: 20px; margin-top: 8px;\">$des</div>" +
                "</div>" +
                "</div>" +
                "</div></div>"
    }

    private fun getExternalOfferDetail() {
        val candidateId = leadSelected?.id.toLongSafe(0L)
        // The request is made only for a known candidate and a non-empty URL whose MIME type is
        // downloadable; otherwise nothing happens and no loader is shown.
        if (candidateId != 0L && urlFile.isNotEmpty() && !WordUtils.FileExtension.linkNotAbleDownLoad(
                FileUtil.getMimeFromPath(
                    urlFile
                )
            )
        ) {
            val map = HashMap<String, Any>().apply {
                put("candidate_id", candidateId)
                put("upload_offer_url", urlFile)
            }
            getCandidateViewModel()?.getExternalOfferDetail(map)?.observe(this) { res ->
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    // Missing keys yield empty strings rather than null.
                    urlFilePdfDownload = res?.getString("upload_offer_url").orEmpty()
                    nameFileDownload = res?.getString("file_name").orEmpty()
                    Util.downloadManagerFile(
                        activity,
                        this,
                        urlFilePdfDownload,
                        false,
                        getFileNameDownloadTemp(urlFilePdfDownload)
                    )
                }
            }
            mainActivity()?.showLoading()
        }
    }

    /**
     * The upload file name is preferred; only when it is empty is the name taken from the download
     * path.
     */
    private fun getFileNameDownloadTemp(defaultPath: String?): String {
        return "merge_temp${
            FileUtil.getFileNameFromPath(
                offerDetail?.fileNameUpload.orEmpty().ifEmpty {
                    FileUtil.getFileNameFromPath(
                        defaultPath
                    )
                },
                true
            )
        }.pdf"
    }

}
