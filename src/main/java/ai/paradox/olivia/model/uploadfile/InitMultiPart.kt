/*
 * Serializable holder for a list of presigned URLs plus upload and media identifiers.
 */
package ai.paradox.olivia.model.uploadfile

import java.io.Serializable

class InitMultiPart : Serializable {
    var presignedUrls: List<String>? = null
    var uploadId: String? = null
    var mediaId: String? = null
    var mediaName: String?= null
}
