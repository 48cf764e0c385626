/*
 * Gson-mapped pay rate whose equality compares the rate and currency text case-insensitively and
 * the pay period as a number through NumberUtil.convertIntSafe.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRate {
    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("payPeriod")
    @Expose
    var payPeriod: String? = null

    @SerializedName("payRate")
    @Expose
    var payRate: String? = null

    /**
     * A null payRate or currency on this side skips that field's check, so a.equals(b) and
     * b.equals(a) can differ; a non-PayRate argument throws ClassCastException at the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        other as PayRate
        if (payRate != null && !payRate.equals(
                other.payRate,
                ignoreCase = true
            )
        ) return false
        if (NumberUtil.convertIntSafe(payPeriod) != NumberUtil.convertIntSafe(other.payPeriod)) return false
        return !(currency != null && !currency.equals(other.currency, ignoreCase = true))
    }
}
