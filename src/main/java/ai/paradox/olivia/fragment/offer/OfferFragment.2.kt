package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.AclPermission
import ai.paradox.olivia.common.extensions.fillColor
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.setRequiredText
import ai.paradox.olivia.common.extensions.setVisible
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.visible
import ai.paradox.olivia.databinding.FragmentOfferBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.interfaces.OnBackFragmentListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.WordUtils

class OfferFragment :
    BaseDialogBindingFragment<FragmentOfferBinding>(),
    OfferDetailFragment.OfferConfirmListener, KeyboardUtils.SoftKeyboardToggleListener, OnBackFragmentListener {

    /**
     * fromTo stores an ordinal of this enum, so reordering the entries changes which screen each
     * stored value means.
     */
    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }

    private var fullAccess = false
    private var isDisableToResend = false
    private var isUploadOffer = false

    var leadSelected: CandidateDetail? = null

    var offerDetail: OfferDetail? = null

    var offerID = 0L

    private var statusJourney: StatusJourney? = null

    /**
     * The default 0 equals CANDIDATE_JOURNEY.ordinal, so unless this is set, the offer-content
     * visibility below is left unchanged.
     */
    private var fromTo = 0

    private val closeListener: () -> Unit = {
    }

    override fun init() {
        // A non-null statusJourney grants full access even when the ACL check fails.
        fullAccess = preferences()?.companySuper?.aclPermissionInfo?.hasFullAccess(
            AclPermission.ViewSet.CANDIDATE_HIRE_DETAIL_VIEW.tag
        ) == true || statusJourney != null
        binding?.tvOfferSelectTitle?.setRequiredText(string(context, R.string.select_offer))

        deleteFiles()
        updateBgSelectOffer()
        // Each offer's prefilled values are reset from the current offerDetail before the UI is
        // drawn.
        offerDetail?.listOffers?.forEach {
            it.resetPreFillDataValue(offerDetail)
        }
        isDisableToResend = offerDetail?.isDisableToResend().isTrue()

        if (isTablet()) {
            binding?.imgOfferClose?.apply {
                fillColor(this@OfferFragment.context, R.color.colorNoChat)
            }
            eventOutSide {
                closeListener()
            }
        } else {
            binding?.layoutOfferFooter?.tvActionButtonCancel?.gone()
            binding?.layoutOfferFooter?.tvActionButtonSave?.text = string(context, R.string.review_offer)
            binding?.layoutHeader?.tvBarScheduleTitle?.text = string(context, R.string.review_offer)
            binding?.layoutHeader?.imgBarScheduleClose?.setImageResource(R.drawable.ic_dot_more)
        }
        binding?.layoutHeader?.imgBarScheduleAI?.apply {
            setImageResource(R.drawable.remove)
            fillColor(this.context, R.color.colorNoChat)
        }

        binding?.spinnerEmployeeLocation?.setText(leadSelected?.jobloc?.name ?: "Unassigned Location")
        // An empty job name is shown as "Unselected Job"; a missing one is passed on as null
        binding?.spinnerEmployeeJob?.setText(
            WordUtils.getStringResourceByNameKey(context, leadSelected?.candidateJobApplied.let {
                if (it == null) null
                else if (it.isEmpty()) "Unselected Job"
                else it
            })
        )

        val isUsingExternalOfferApp =
            preferences()?.companySuper?.companySettings?.offerExternalUploadOn.isTrue()
        // Upload mode needs both the company-wide external-upload setting and an upload-type
        // offer. Either one alone keeps the selection flow.
        isUploadOffer = isUsingExternalOfferApp && offerDetail?.isUploadOffer().isTrue()

        // Outside the candidate journey, the content is shown only once an offer ID is set. For
        // example, offerID 0 hides it.
        if (fromTo != OfferFrom.CANDIDATE_JOURNEY.ordinal) binding?.llOfferContent?.setVisible(offerID != 0L)

        if (!isUploadOffer) {
            binding?.rlOfferUpload?.gone()
            binding?.llOfferSelect?.visible()
            // An offerID of 0 means no offer is chosen, so the no-data view replaces the confirm
            // container.
            if (offerID != 0L) {
                binding?.llOfferExternalNoData?.gone()
                binding?.containerConfirm?.visible()
            } else {
                binding?.llOfferExternalNoData?.visible()
                binding?.containerConfirm?.gone()
            }
        } else {
            binding?.rlOfferUpload?.visible()
            binding?.llOfferSelect?.gone()
        }
        updateUIOffer(offerDetail)
        binding?.spinnerOfferSelect?.getTextView()?.text = offerDetail?.name ?: string(
            context, R.string.select_offer
        )
        binding?.tvOfferError?.setErrorText(string(context, R.string.must_select_an_offer))
        // A null offerDetail or approval flag hides the warning. Only an explicit true shows it.
        binding?.lnWarning?.setVisible(offerDetail?.isApprovalPending() == true)

    }


}
