/*
 * Gson model for one job data entry: it links a system attribute key to a string value, with
 * optional billing frequency and currency, plus in-memory state such as an error flag. The billing
 * frequency integer is turned into a PayFrequency on demand, and equal compares only the editable
 * content.
 */
package ai.paradox.olivia.model.myjob

import ai.paradox.olivia.common.enums.PayFrequency
import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDataItem: BaseModel(){
    //region attrs
    @Expose
    @SerializedName("system_attribute_key")
    var systemAttributeKey: SystemAttributeKey? = null

    @Expose
    @SerializedName("system_attribute_key_id")
    var systemAttributeKeyId: String? = null

    @Expose
    @SerializedName("visibility_permission")
    var visibilityPermission: Any? = null

    @Expose
    @SerializedName("allow_editing")
    var allowEditing: Any? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

    @Expose
    @SerializedName("job_data_package_id")
    var jobDataPackageId: Long? = null

    @Expose
    @SerializedName("job_data_id")
    var jobDataId: Long? = null

    @Expose
    @SerializedName("job_location_id")
    var jobLocationId: Long? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("billing_frequency")
    var billingFrequency: Int? = null

    @Expose
    @SerializedName("billing_currency")
    var billingCurrency: String? = null

    var currencySymbol: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
    //endregion attrs

    //region custom
    var hasError = false
    //endregion custom

    val billingPayFrequency: PayFrequency? get() = findBillingPayFrequency()

    /**
     * Walks the PayFrequency constants in declaration order and returns the first whose value
     * equals billingFrequency, or null when none matches; billingPayFrequency calls this on every
     * read, so nothing is cached.
     */
    fun findBillingPayFrequency(): PayFrequency?{
        PayFrequency.values().forEach {
            if(billingFrequency == it.value)
                return it
        }
        return null
    }

    /**
     * Ignores ids, keys and timestamps; with a null target every right-hand side is null, so the
     * result is true only when this item's three fields are all null.
     */
    fun equal(target: JobDataItem?): Boolean {
        return value == target?.value &&
                billingCurrency == target?.billingCurrency &&
                billingFrequency == target?.billingFrequency
    }
}
