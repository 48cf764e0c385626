package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.color
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import android.webkit.WebView
import com.google.gson.Gson
import java.io.File
import org.apache.commons.io.FileUtils
import org.apache.commons.lang.StringUtils

// Members used here but declared elsewhere in this class:
//   private fun getOfferDetailFragment(): OfferDetailFragment?
//   private fun offerSendBtnVisible(): Boolean
//   private fun disableEditOffer(): Boolean
//   internal fun addOfferComponentView(flag: Boolean = false)
class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener, KeyboardUtils.SoftKeyboardToggleListener,
    OnBackFragmentListener {
    private var leadSelected: CandidateDetail? = null
    private var pay: Pay? = null


    private var stage: CandidateJourneyStatus? = null
    private var statusJourney: StatusJourney? = null
    private var offerID: Long = 0L
    private var offerIdOrigin: Long = 0
    private var fromTo: Int = 0
    private var isChange = false
    private var urlFile = ""
    private var urlFileOrigin = ""

    private var offerListener: OfferListener? = null

    private var offerDetail: OfferDetail? = null
    private var listOfferOrigin: List<OfferDetail>? = null
    private var offerComponents: MutableList<OfferComponent> = mutableListOf()
    private var isUploadOffer = false
    private val path: String? = ""
    private var listFileSave: List<File> = emptyList()
    private val closeListener: () -> Unit = {
        dismissSafe()
    }

    private fun getOriginListOffer() {
        val params = HashMap<String, Any>()
        // The company setting is sent as 1 or 0, not as a boolean.
        params["candidate_language_on"] =
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) 1 else 0
        params["candidate_id"] = NumberUtil.convertLongSafe(leadSelected?.id)
        // offer_id, stage_id and status_id are sent only when known, so the server picks defaults
        // otherwise.
        if (offerID != 0L) {
            params["offer_id"] = offerID
        }
        stage?.stageId?.let {
            params["stage_id"] = it
        }
        statusJourney?.statusId?.let {
            params["status_id"] = it
        }
        ExecuteRequest.getOfferDetail(this, params, success = {
            val offer = try {
                Gson().fromJson(it, OfferDetail::class.java)
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }
            this.listOfferOrigin = offer?.listOffers
        })
    }

    internal fun updateBgSelectOffer(isError: Boolean = false) {
        if (isError) {
            binding?.tvOfferSelectTitle?.setTextColor(context.color(R.color.colorRed))
            binding?.spinnerOfferSelect?.setBackgroundResource(R.drawable.bg_editext_error)
            binding?.tvOfferError?.visible()
        } else {
            binding?.tvOfferSelectTitle?.setTextColor(context.color(R.color.colorText))
            binding?.spinnerOfferSelect?.setBackgroundResource(R.drawable.bg_border_normal)
            binding?.tvOfferError?.gone()
        }
    }

    private fun deleteFilesSignature() {
        listFileSave.forEach {
            FileUtil.deleteFilesSave(it)
        }
    }

    private fun deleteFiles() {
        // Removes the working directory first, then each saved signature file.
        FileUtils.deleteDirectory(path?.let { File(it) })
        deleteFilesSignature()
    }

    internal fun wvOfferDownload(): WebView? {
        return getOfferDetailFragment()?.wvOfferDownload()
    }

    internal fun handleTitleOfferFromJourney() {
        val simpleText =
            string(
                context,
                when {
                    // In upload mode, ask for an upload until a URL exists, whether or not an
                    // offer id is set.
                    isUploadOffer == true -> {
                        if (urlFile.isEmpty()) {
                            R.string.please_upload_the_offer
                        } else {
                            R.string.please_confirm_the_details_below
                        }
                    }
                    offerID == 0L -> {
                        R.string.please_select_the_offer_below
                    }
                    else -> {
                        R.string.please_confirm_the_details_below
                    }
                })
        // Arguments fill the format in order: candidate name, current status, target status, then
        // the prompt. Each is wrapped in bold tags and rendered through fromHtml.
        val htmlText = formatString(
            string(
                context,
                R.string.to_move_b_candidatename_b_from_b_statusold_b_to_b_statusname_b_description
            ),
            "<b>".plus(leadSelected?.name.orEmpty()).plus("</b>"),
            "<b>".plus(leadSelected?.candidateJourneyStatus?.statusName.orEmpty())
                .plus("</b>"),
            "<b>".plus(statusJourney?.statusName.orEmpty()).plus("</b>"), simpleText
        )
        binding?.tvEmployeeTitle?.text = WordUtils.fromHtml(htmlText)
    }

    internal fun callCancelOffer() {
        val offerCancelFragment =
            OfferCancelFragment.newInstance(
                leadSelected,
                urlFile,
                offerID,
                pay?.cancelOfferCustomizeMessage.orEmpty()
            )
        offerCancelFragment.setOfferCancelListener(object :
            OfferCancelFragment.OfferCancelListener {
            // A completed cancellation is reported through onOfferSend, then this dialog closes as
            // well.
            override fun cancelSendRequest() {
                offerListener?.onOfferSend()
                dismissSafe()
            }
        })
        offerCancelFragment.showDialog(mainActivity())
    }

    private fun setOnKeyListener() {
        // The back-key handler is attached only on tablets.
        if (isTablet()) {
            eventBackPressKey(view, false) {
                closeListener.invoke()
            }
        }
    }

    internal fun isChange(): Boolean {
        // Once set, the flag stays true for the dialog's lifetime, so later calls skip recomputing
        // and never report "no change" again.
        if (isChange) {
            return true
        } else {
            // With no upload and no offer chosen, the form still counts as changed, so validation
            // runs and flags the empty selection.
            val isSelectOffer = isUploadOffer == false && offerID == 0L
            // The upload counts as changed when its URL differs from the original, ignoring case,
            // or when there is no URL at all.
            offerDetail?.isChangeValueUpload = !urlFile.equals(urlFileOrigin, true)
                    || StringUtils.isEmpty(urlFile)
            this@OfferFragment.isChange = if (isUploadOffer == false) {
                offerComponents.find { it.isChange() } != null || isSelectOffer
            } else {
                offerDetail?.isChangeValueUpload == true
            }
            return this@OfferFragment.isChange
        }
    }

    private var textSendButton: String? = ""
    private fun textUpdateButton(id: Long?) {
        val text = string(
            context,
            when {
                // "Update offer" appears only for a known id, a hidden send button, and an offer
                // that has history. A null result from hasHistory also falls through to "update
                // offer".
                id == null || offerSendBtnVisible() -> R.string.send_offer
                offerDetail?.hasHistory() == false -> R.string.send_offer
                else -> R.string.update_offer
            })
        // Kept so isErrorOfferData can compare against the "send offer" label.
        textSendButton = text
        binding?.tvOfferUpdate?.text = text
    }

    private fun textForSendOffer() {
        if (isTablet()) {
            binding?.tvOfferTitle?.text = string(context, R.string.review_offer)
        }
        if (disableEditOffer()) {
            ViewUtil.disableAllView(binding?.sCVOffers)
        } else {
            ViewUtil.enableAllView(binding?.sCVOffers)
        }
    }

    private fun isErrorData(): Boolean {
        return if (isUploadOffer) {
            // In upload mode, the form is an error only while the upload container is shown. The
            // resume fragment is then marked as failing its required check.
            if (binding?.containerOfferUpload?.visibility == View.VISIBLE) {
                getResumeFragment()?.requireError(true)
                true
            } else {
                false
            }
        } else {
            return isErrorOfferData()
        }
    }

    private fun getResumeFragment(): ResumeTabFragment? =
        childFragmentManager.findFragmentById(R.id.containerOfferUpload) as? ResumeTabFragment

    /**
     * Returns true when no offer is selected. In that case it also hides the offer content and
     * highlights the selector.
     */
    private fun isErrorOfferData(): Boolean {
        if (offerID == 0L) {
            binding?.llOfferContent?.gone()
            updateBgSelectOffer(true)
        } else if (!isChange() && !(fromTo == OfferFrom.HIRE_TAB.ordinal && this.offerID != offerIdOrigin) && !textSendButton.equals(
                string(context, R.string.send_offer), ignoreCase = true
            )
        ) {
            return false
        } else {
            // Rebuilds the component views before their error flags are read below.
            addOfferComponentView()
            // Without a loaded component list the offer still counts as erroneous
            if (offerDetail?.offerComponents?.any {
                    // Only required components that are in error and not signed by the candidate
                    // block sending.
                    it.isError() == true && it.isRequired().isTrue() && it.isCandidateSign() == false
                } == false) {
                return false
            }
        }

        return true
    }

    interface OfferListener {
        /**
         * Offer send
         */
        fun onOfferSend()
    }

    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }
}
