/*
 * Forwards hire-tab events to the lead fragment. The loading flag toggles its spinner, a sent
 * offer calls offerSendAction with ID 0, and a reload re-fetches hire detail into the same
 * container resId.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

internal class HireOfferListener(
    private val leadFragment: LeadDetailFragment,
    private val resId: Int?,
) : HireTabFragment.OfferListener {
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            leadFragment.showLoading()
        } else {
            leadFragment.hideLoading()
        }
    }

    override fun onOfferSend() {
        leadFragment.offerSendAction(0L)
    }

    override fun reloadDetail(url: String, candidateDetail: CandidateDetail?, id: Long?) {
        leadFragment.getHireDetail(
            candidateDetail?.id ?: "",
            isSetView = true,
            formID = id ?: 0L,
            resID = resId
        )
    }
}
