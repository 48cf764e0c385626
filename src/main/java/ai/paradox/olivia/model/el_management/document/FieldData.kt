/*
 * Describes one field of a fillable document as Gson reads it. Name, type and value are strings,
 * while the required flag, extra info and signature options are kept in loose types.
 */
package ai.paradox.olivia.model.el_management.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

class FieldData {
    @SerializedName("fieldName")
    @Expose
    var fieldName: String? = null

    /**
     * Any, so the required flag keeps whichever JSON type arrives.
     */
    @SerializedName("required")
    @Expose
    var required: Any? = null

    @SerializedName("fieldType")
    @Expose
    var fieldType: String? = null

    @SerializedName("fieldValue")
    @Expose
    var fieldValue: String? = null

    @SerializedName("additionalInfo")
    @Expose
    var additionalInfo: Any? = null

    /**
     * Gson fills this map from a JSON object, with nested objects as maps and numbers as Double.
     */
    @SerializedName("signatureOptions")
    @Expose
    var signatureOptions: HashMap<String, Any>? = null
}
