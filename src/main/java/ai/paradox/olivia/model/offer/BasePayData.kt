/*
 * Gson-mapped holder for a base pay range: two BasePay bounds plus numeric ids for pay type,
 * currency and frequency, each left null when the JSON omits its key.
 */
package ai.paradox.olivia.model.offer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BasePayData {
    @SerializedName("base_pay_maximum")
    @Expose
    var basePayMaximum: BasePay? = null

    @SerializedName("base_pay_minimum")
    @Expose
    var basePayMinimum: BasePay? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("pay_type_id")
    @Expose
    var payTypeID: Long? = null

    @SerializedName("currency_id")
    @Expose
    var currencyID: Long? = null

    @SerializedName("frequency_id")
    @Expose
    var frequencyID: Long? = null
}
