/*
 * Describes one candidate attribute that Gson maps from JSON, plus checks that classify its input
 * kind. fieldType is compared with the rawValue of Candidate.CandidateFieldType entries, and
 * isEncrypt, typed Any?, is read through isTrue().
 */
package ai.paradox.olivia.model.candidateattributes

import ai.paradox.olivia.common.enums.Candidate
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.candidatedetail.Options

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateAttributeData : BaseModel() {
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("attribute_key")
    @Expose
    var attributeKey: String? = null
    @SerializedName("attribute_name")
    @Expose
    var attributeName: String? = null
    @SerializedName("field_type")
    @Expose
    var fieldType: Int? = null
    @SerializedName("options")
    @Expose
    var options: List<Options>? = null
    @SerializedName("is_encrypt")
    @Expose
    var isEncrypt: Any? = null

    /**
     * Returns false for a null fieldType as well as for any type code other than LIST_SELECT's.
     */
    fun isSelectInput(): Boolean {
        return (Candidate.CandidateFieldType.LIST_SELECT.rawValue == fieldType) && fieldType != null
    }

    fun isEncryptInput(): Boolean {
        return isEncrypt.isTrue()
    }

    /**
     * Same test as isSelectInput, made against DATE_TIME.
     */
    fun isDateInput(): Boolean {
        return (Candidate.CandidateFieldType.DATE_TIME.rawValue == fieldType) && fieldType != null
    }
}
