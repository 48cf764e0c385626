/*
 * Holds one selectable option of a capture-form question, read by Gson from snake_case JSON keys,
 * plus a mutable isChecked flag for selection state. getTitle picks the text shown for the option
 * from the question's location format type.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.common.enums.EventRegistrationForm
import ai.paradox.olivia.common.extensions.ifBlankOrNull

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptureFormOption(@SerializedName("area_id") @Expose val areaId: Int? = null,
                             @SerializedName("group_id") @Expose val groupId: Int? = null,
                             @SerializedName("id") @Expose val id: Int? = null,
                             @SerializedName("community_id") @Expose val communityId: Int,
                             @SerializedName("name") @Expose val name: String? = null,
                             @SerializedName("address") @Expose val address: String? = null,
                             @SerializedName("value") @Expose val value: String? = null) {

    /**
     * Because it is declared in the body, this flag is left out of the data class's equals,
     * hashCode, toString and copy, so two options that differ only here compare equal.
     */
    var isChecked: Boolean = false

    fun getTitle(locationFormatType: Int?): String {
        val locationFormatTypeByValue =
            EventRegistrationForm.LocationFormatType.getLocationFormatTypeByValue(locationFormatType)
        // NAME and ADDRESS show only that field, with null shown as an empty string. Any other
        // result, including one the lookup does not match, passes value (or an empty string if
        // value is null) to ifBlankOrNull on name.
        return when (locationFormatTypeByValue) {
            EventRegistrationForm.LocationFormatType.NAME -> return this.name ?: ""
            EventRegistrationForm.LocationFormatType.ADDRESS -> return this.address ?: ""
            else -> this.name.ifBlankOrNull(this.value ?: "")
        }
    }
}
