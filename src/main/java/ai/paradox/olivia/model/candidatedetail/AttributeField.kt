/*
 * Describes one attribute field within a summary section, which Gson fills from snake_case keys.
 * It carries the attribute key and section ids, the value, a display name and an order number.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AttributeField: Serializable {
    @SerializedName("candidate_attribute_key_id")
    @Expose
    var candidateAttributeKeyId: Long? = null

    @SerializedName("candidate_summary_section_id")
    @Expose
    var candidateSummarySectionId: Long? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("key_value")
    @Expose
    var keyValue: String? = null

    @SerializedName("field_name")
    @Expose
    var fieldName: String? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    /**
     * status has no serialization annotations, unlike the other fields, so it is set apart from
     * the mapped JSON keys.
     */
    var status: String? = null
}
