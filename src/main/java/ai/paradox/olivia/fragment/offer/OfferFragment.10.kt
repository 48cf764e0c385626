package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.enable
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import org.apache.commons.lang.StringUtils

class OfferFragment : BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener,
    KeyboardUtils.SoftKeyboardToggleListener,
    OnBackFragmentListener {

    var leadSelected: CandidateDetail? = null

    var offerDetail: OfferDetail? = null

    private var offerListener: OfferListener? = null
    private var pay: Pay? = null
    private var stage: CandidateJourneyStatus? = null
    private var statusJourney: StatusJourney? = null
    private var fromTo: Int = 0
    /**
     * Must be assigned before mappingBindAttributes runs, or reading it throws.
     */
    lateinit var offerComponents: List<OfferComponent>
    var fileName: String = ""
    var urlFile: String = ""


    fun setUploadFileOffer(url: String?, fileName: String?) {
        hideLoading()
        binding?.layoutUploading?.root?.gone()
        this.urlFile = url ?: ""
        // Runs with the new urlFile but still the previous fileName, which is assigned on the next
        // line.
        getExternalOfferDetail()
        this.fileName = fileName ?: ""
        if (isTablet()) {
            binding?.llOfferExternalNoData?.gone()
        }

        // With no uploaded file, the upload area returns and confirm is hidden.
        if (StringUtils.isNotEmpty(urlFile)) {
            binding?.containerOfferUpload?.gone()
            binding?.layoutOfferFile?.root?.visible()
            binding?.containerConfirm?.visible()
        } else {
            binding?.containerOfferUpload?.visible()
            binding?.containerConfirm?.gone()
            binding?.layoutOfferFile?.root?.gone()
        }
        binding?.layoutOfferFile?.root?.background =
            ImageUtil.getDrawable(context, R.drawable.bg_border_eef1f1_radius_8)
        // Hide a leading numeric prefix from the displayed file name
        var fileUploadName = fileName?.split("_")?.toMutableList() ?: mutableListOf()
        // A name like "1699_offer_v2.pdf" shows as "offer_v2.pdf", with the rest rejoined by "_".
        // A name with no underscore, or whose first part converts to 0, is shown unchanged.
        if (fileUploadName.size > 1 && NumberUtil.convertLongSafe(fileUploadName[0]) != 0L) {
            fileUploadName.removeAt(0)
            binding?.layoutOfferFile?.tvFileUpload?.text = WordUtils.join(fileUploadName, "_")
        } else {
            binding?.layoutOfferFile?.tvFileUpload?.text = fileName ?: ""
        }
        binding?.layoutOfferFile?.imgClose?.fillColor(context, R.color.colorNoChat)
        binding?.llOfferSelect?.gone()
        setPreView()
        controlButtonApply()
        handleTitleOfferFromJourney()
    }


    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    fun showLoading() {
        mainActivity()?.showLoading()
    }

    fun enableDownload(isEnable: Boolean = true) {
        binding?.tvOfferDownload?.enable(isEnable)
    }


    companion object {
        fun newInstance(
                pay: Pay?,
                fromTo: Int,
                leadSelected: CandidateDetail?,
                offerDetail: OfferDetail?,
                statusJourney: StatusJourney? = null,
                stage: CandidateJourneyStatus? = null
        ): OfferFragment {
            val fragment = OfferFragment()
            val bundle = Bundle()
            // These keys must match the ones used when the arguments are read back.
            bundle.putInt("FROM_TO", fromTo)
            bundle.putSerializable("PAY", pay)
            bundle.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            bundle.putSerializable("OFFER", offerDetail)
            bundle.putSerializable("STATUS_JOURNEY", statusJourney)
            bundle.putSerializable("CANDIDATE_JOURNEY_STAGE", stage)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setOfferListener(offerListener: OfferListener?) {
        this.offerListener = offerListener
    }

    // Groups components by their duplicate attribute id. Pay rate and start date tokens
    // without a key id take it from the matching attribute component.
    private fun mappingBindAttributes(): Map<String, MutableSet<OfferComponent>> {
        val offerMap: MutableMap<String, MutableSet<OfferComponent>> = mutableMapOf()
        for (offerComponent in offerComponents) {
            if (offerComponent.candidateAttributeKeyId == null && (offerComponent.token.equals(
                    "{OfferToken-payrat}", false) || offerComponent.token.equals(
                    "{OfferToken-startd}", false))) {
                // Both offer tokens take the key id of the first component named pay_rate or
                // start_date, whichever comes first in the list. The name match ignores case but
                // the token match does not. If no component matches, the id stays null. The
                // assignment changes the shared component in place.
                offerComponent.candidateAttributeKeyId = offerComponents.firstOrNull {
                    it.candidateAttributeKeyName.equals(
                        "pay_rate", true) || it.candidateAttributeKeyName.equals("start_date",
                        true)
                }?.candidateAttributeKeyId
            }
            var idAttribute = offerComponent.attributeDuplicate()
            // Components whose duplicate id is empty or reads as 0 are left out of the map.
            if (idAttribute.isEmpty() || idAttribute.toIntSafe() == 0) continue
            // Each group is a set, so a component equal to one already grouped is not added twice.
            if (offerMap.contains(idAttribute)) offerMap[idAttribute]?.add(offerComponent)
            else offerMap[idAttribute] = mutableSetOf(offerComponent)
        }
        return offerMap
    }

    data class DigitalConsentAccept(
            val idOffer: Long,
            var isAccepted: Boolean = false
    )

    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }

    interface OfferListener {
        fun onOfferSend()
    }

}
