/*
 * Lets the user pick a start date for an offer's start date components. newInstance sets the
 * component list, the offer detail and a loading callback as plain fields on the instance.
 * onCreateView returns a DatePicker that opens on today, and its change listener writes the picked
 * date and closes the sheet.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.BasePayData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Bottom sheet that picks the start date of an administrative-info offer: the picked day is
 * written, as yyyy-MM-dd, into the start date components of the offer, and the sheet closes.
 */
class StartDateDialogBottomSheet : BottomSheetDialogFragment() {
    /**
     * The caller's own list is held, so value changes made here reach the caller's components.
     */
    private var offerComponents: MutableList<OfferComponent> = mutableListOf()
    private var offerDetail: OfferDetail? = null
    private var loading: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val today = Calendar.getInstance()
        return DatePicker(inflater.context).apply {
            init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
                loading?.invoke(true)
                // DatePicker months start at 0, so month index 0 becomes "01". Day 7 is padded to
                // "07".
                val value = "%04d-%02d-%02d".format(year, month + 1, day)
                // Every start-date component gets the same value; other components are left
                // unchanged.
                offerComponents.filter { it.isStartDate() }.forEach { it.value = value }
                offerDetail?.offerComponents = offerComponents
                loading?.invoke(false)
                // dismissAllowingStateLoss still closes the sheet if the host's state has already
                // been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            uuid: String,
            offerComponents: MutableList<OfferComponent>,
            offerDetail: OfferDetail?,
            mapRequestSubscription: HashMap<String, String>,
            basePayData: BasePayData?,
            pay: Pay?,
            leadSelected: CandidateDetail?,
            getAdministrativeDetail: GetAdministrativeDetail
        ) = StartDateDialogBottomSheet().apply {
            this.offerComponents = offerComponents
            this.offerDetail = offerDetail
            // The callback gets true before the values are written and false after.
            this.loading = getAdministrativeDetail
        }
    }
}
