/*
 * Gson model for a system attribute definition: an id, category, data type, label and an optional
 * list of selectable items. Helpers check whether the label matches the localized minimum or
 * maximum base pay string, ignoring case. Other helpers map between an item's value and its name.
 */
package ai.paradox.olivia.model.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SystemAttributeKey: BaseModel() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("category")
    var category: Int? = null

    @Expose
    @SerializedName("attribute_data_type")
    var attributeDataType: Int? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    /**
     * Both lookup helpers return the first item that matches, ignoring case, and return null when
     * this list is null or holds no match.
     */
    @Expose
    @SerializedName("system_attribute_list_items")
    var systemAttributeListItems: ArrayList<SystemAttributeItem>? = null

    //region common methods
    fun isMinPay(context: Context) = label?.lowercase()
            .equals(context.string(R.string.base_pay_minimum), ignoreCase = true)
    //endregion

    //region common methods
    fun isMaxPay(context: Context) = label?.lowercase()
                .equals(context.string(R.string.base_pay_maximum), ignoreCase = true)
    //endregion

    fun getNameOfSystemAttributeKeyItem(value: String?) = systemAttributeListItems?.find { it.value.equals(value, ignoreCase = true) }?.name

    fun getValueOfSystemAttributeKeyItem(name: String) = systemAttributeListItems?.find { it.name.equals(name, ignoreCase = true) }?.value
}
