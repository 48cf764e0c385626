package ai.paradox.olivia.model.offer

import ai.paradox.olivia.common.enums.Offer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A base pay limit of an offer in one currency, per pay frequency.
 */
class BasePay {
    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("hour")
    @Expose
    var hour: Any? = null

    @SerializedName("week")
    @Expose
    var week: Any? = null

    @SerializedName("month")
    @Expose
    var month: Any? = null

    @SerializedName("year")
    @Expose
    var year: Any? = null

    /**
     * The limit for a PayFrequency value (1 hour, 2 year, 3 week, 4 month), or null when this
     * limit is set in another currency or not for that frequency.
     */
    fun valueBase(currency: String?, frequency: Int?): Any? {
        if (this.currency != null && currency != null && !this.currency.equals(currency, true)) return null
        return when (frequency) {
            Offer.OfferPayPeriod.HOUR.value -> hour
            Offer.OfferPayPeriod.YEAR.value -> year
            Offer.OfferPayPeriod.WEEK.value -> week
            Offer.OfferPayPeriod.MONTH.value -> month
            else -> null
        }
    }
}
