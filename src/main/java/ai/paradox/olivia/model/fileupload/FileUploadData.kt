/*
 * Holds a file-upload response as Gson reads it, with each JSON key mapped by @SerializedName.
 * Every field is nullable and defaults to an empty string, or to zero for the expiry.
 */
package ai.paradox.olivia.model.fileupload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FileUploadData (
        @SerializedName("error")
        @Expose
        val error: String? = "",
        @SerializedName("expires_in")
        @Expose
        val expiresIn: Int? = 0,
        @SerializedName("file_name")
        @Expose
        val fileName: String? = "",
        @SerializedName("signed_uri")
        @Expose
        val signedUri: String? = "",
        @SerializedName("sync_path")
        @Expose
        val syncPath: String? = "",
        @SerializedName("uploaded_url")
        @Expose
        val uploadedUrl: String? = "",
        @SerializedName("uri")
        @Expose
        val uri: String? = ""
)
