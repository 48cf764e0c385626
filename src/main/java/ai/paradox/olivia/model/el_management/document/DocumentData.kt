/*
 * Wraps the list of per-field entries of a fillable document, read by Gson from the fieldsData
 * key.
 */
package ai.paradox.olivia.model.el_management.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DocumentData {
    @SerializedName("fieldsData")
    @Expose
    var fieldsData: List<FieldData>? = null
}
