/*
 * Gson-mapped attachment: an id plus the file's URL and name, with the URL kept as a plain string
 * and never parsed here.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Attachment : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null
}
