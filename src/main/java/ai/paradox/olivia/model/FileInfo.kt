package ai.paradox.olivia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A file uploaded as a form answer.
 */
class FileInfo : Serializable {
    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null

    /** The file name, or the last part of the url when the name is missing. */
    fun fileNameShow(): String? = fileName?.takeIf { it.isNotBlank() } ?: fileUrl?.substringAfterLast('/')
}
