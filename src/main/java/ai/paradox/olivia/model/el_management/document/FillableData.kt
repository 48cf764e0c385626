/*
 * Wraps the data object of a fillable document, one level above DocumentData's field list.
 */
package ai.paradox.olivia.model.el_management.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FillableData {
    @SerializedName("data")
    @Expose
    var data: DocumentData? = null
}
