/*
 * Serializable holder for a document's uri, original file name and candidate name. The constructor
 * values are copied straight into mutable properties with JSON keys.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Document(uri: String?, originFileName: String?, candidateName: String?) : Serializable {
    @SerializedName("uri")
    var uri: String? = uri

    @SerializedName("origin_file_name")
    var originFileName: String? = originFileName

    @SerializedName("candidate_name")
    var candidateName: String? = candidateName
}
