/*
 * Gson model that DisabilityFormItem parses its body into: a title heading, data that is either a
 * string or a table of rows, and metadata given as lists of column entries.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DisabilityFormItemBody : BaseModel() {
    @SerializedName("body_type")
    @Expose
    var bodyType: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("data")
    @Expose
    var data: Any? = null

    @SerializedName("metadata")
    @Expose
    var metaData: List<List<String>>? = null
}
