/*
 * Shows a dialog where the user confirms cancelling a candidate's offer and can edit the message
 * the candidate receives. newInstance packs the candidate, upload URL, offer id and optional
 * message into arguments. onCreate reads them back into fields, and init fills the header, footer
 * and message box from them. The confirm button calls cancelOffer, which posts through
 * OfferViewModel and on a result hides loading, dismisses, tells the listener and shows a toast. A
 * listener set through setOfferCancelListener is the only way the caller learns the cancel
 * finished.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.gone
import ai.paradox.olivia.common.extensions.onClick
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.databinding.FragmentSchedulingCancelBinding
import ai.paradox.olivia.fragment.base.BaseDialogBindingFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.OfferViewModel
import android.os.Build
import android.os.Bundle
import org.koin.android.viewmodel.ext.android.viewModel

class OfferCancelFragment : BaseDialogBindingFragment<FragmentSchedulingCancelBinding>() {

    private var offerCancelListener: OfferCancelListener? = null
    private val offerViewModel by viewModel<OfferViewModel>()

    private var candidateDetail: CandidateDetail? = null
    /**
     * Empty means the offer is not an uploaded one, so cancelOffer sends offerID as an external
     * offer instead.
     */
    private var offerUploadURL: String = ""

    /**
     * Stays 0 when no id was passed; together with an empty upload URL this makes cancelOffer
     * return without a request.
     */
    private var offerID = 0L

    companion object {

        private const val CANDIDATE_DETAIL = "CANDIDATE DETAIL"
        private const val UPLOAD_OFFER_URL = "UPLOAD_OFFER_URL"
        private const val OFFER_ID = "OFFER_ID"
        private const val MESSAGE_CANCEL = "MESSAGE_CANCEL"

        fun newInstance(
            candidateDetail: CandidateDetail?,
            uploadOfferUrl: String,
            offerId: Long,
            msg: String
        ): OfferCancelFragment {
            val fragment = OfferCancelFragment()
            val arg = Bundle()
            arg.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            arg.putString(UPLOAD_OFFER_URL, uploadOfferUrl)
            arg.putLong(OFFER_ID, offerId)
            // The message is stored as a Serializable, and init reads it back with get and
            // toString rather than getString.
            arg.putSerializable(MESSAGE_CANCEL, msg)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun getViewBinding(): FragmentSchedulingCancelBinding {
        return FragmentSchedulingCancelBinding.inflate((layoutInflater))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and newer use the typed getSerializable, older versions the untyped one; the
            // as? cast leaves null when the key is missing or holds another type.
            candidateDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CANDIDATE_DETAIL, CandidateDetail::class.java)
            } else {
                it.getSerializable(CANDIDATE_DETAIL)
            } as? CandidateDetail
            // The "" default keeps the field non-null when the key is absent.
            offerUploadURL = it.getString(UPLOAD_OFFER_URL, "")
            offerID = it.getLong(OFFER_ID)
        }
    }

    override fun init() {
        showLoadingSamePhoneTablet = true
        binding?.layoutHeader?.apply {
            imgBarClose.gone()
            tvBarTitle.text = context.string(R.string.cancel_offer)
            imgBarDownLoad.setImageResource(R.drawable.remove)
        }

        binding?.layoutFooter?.apply {
            tvFooterCEMFilterCancel.text = context.string(R.string.nevermind)
            tvFooterCEMFilterApply.text = context.string(R.string.confirm)
        }

        binding?.tvCancelTitle?.text =
            context.string(R.string.cancellation_message_that__candidatefirstname__will_receive)
                .formatString(candidateDetail?.firstName.orEmpty())
        // A missing argument yields "", so both a missing and a blank message fall back to the
        // default text with the candidate's first name and the current company name.
        var msgCancel = arguments?.get(MESSAGE_CANCEL)?.toString().orEmpty()
        binding?.edtCancel?.setText(msgCancel.ifBlank {
            context.string(R.string.hi_candidatefirstname_unfortunately_your_offer_at_companyname_has_been_canceled_we_will_reach_out_shortly_with_next_steps)
                .formatString(
                    candidateDetail?.firstName.orEmpty(),
                    preferences()?.currentCompany?.name.orEmpty()
                )
        })
    }

    override fun onclickListener() {
        binding?.layoutHeader?.apply {
            // The remove icon acts as the close button, because init hides imgBarClose.
            imgBarDownLoad.onClick {
                dismissSafe()
            }
        }

        binding?.layoutFooter?.apply {
            tvFooterCEMFilterApply.onClick {
                cancelOffer()
            }
            tvFooterCEMFilterCancel.onClick {
                dismissSafe()
            }
        }
    }

    private fun cancelOffer() {
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)
        // && binds tighter than ||, so this returns when both the offer id and the URL are unset,
        // or when the candidate id is 0. For example, offerID 5, an empty URL and candidateId 0
        // returns, while offerID 0, a non-empty URL and candidateId 7 goes on.
        if (offerID == 0L && offerUploadURL.isEmpty() || candidateId == 0L) return
        mainActivity()?.showLoading(true)
        val params: HashMap<String, Any?> = HashMap()
        params["cancel_offer_content"] = binding?.edtCancel?.text?.toString().orEmpty()
        // The upload URL wins, so when both are set, offer_id is not sent.
        if (offerUploadURL.isNotEmpty()) {
            params["upload_offer_url"] = offerUploadURL
            params["offer_type"] = OfferDetail.OfferType.UPLOAD_OFFER.value
        } else {
            params["offer_id"] = offerID
            params["offer_type"] = OfferDetail.OfferType.EXTERNAL_OFFER.value
        }
        offerViewModel.cancelOffer(candidateId, params)
            ?.observe(this) {
                // Skips the UI steps once the fragment is no longer attached, since they need its
                // context and activity.
                if (!isAdded) return@observe
                mainActivity()?.hideLoading()
                dismissSafe()
                // Called after dismissing; with no listener set, nothing is told.
                offerCancelListener?.cancelSendRequest()
                Util.showToast(
                    activity,
                    null,
                    context.string(R.string.your_offer_has_been_canceled),
                    R.color.colorIconCalendar,
                    R.color.colorWhite,
                    AppParams.Direction.BOTTOM.ordinal,
                    0,
                )
            }
    }

    fun setOfferCancelListener(offerCancelListener: OfferCancelListener?) {
        this.offerCancelListener = offerCancelListener
    }

    interface OfferCancelListener {
        fun cancelSendRequest()
    }
}
