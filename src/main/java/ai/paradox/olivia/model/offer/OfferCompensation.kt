package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Compensation of a pay component: the pay record it belongs to and its mapped pay ids. */
class OfferCompensation {
    @Expose
    @SerializedName("offer_pay_id")
    var offerPayId: Long? = null

    @Expose
    @SerializedName("pay_type_id")
    var payTypeId: Long? = null

    @Expose
    @SerializedName("currency_id")
    var currencyId: Long? = null

    @Expose
    @SerializedName("frequency_id")
    var frequencyId: Long? = null

    /** Takes the pay type, currency and frequency ids mapped on [component]. */
    fun setCompensation(component: OfferComponent) {
        payTypeId = component.payTypeId
        currencyId = component.mappedCurrencyId
        frequencyId = component.mappedFrequencyId
    }
}
