/*
 * Copies the file name and upload URL from a JSON response into the fragment.
 */
package ai.paradox.olivia.fragment.offer

import com.google.gson.JsonObject

class UploadFileInfoAction(private val json: JsonObject,
                           private val offerFragment: OfferFragment) : () -> Unit {

    override fun invoke() {
        if (json.has("file_name"))
            offerFragment.fileName = json.get("file_name").asString
        if (json.has("upload_offer_url")) {
            offerFragment.urlFile = json.get("upload_offer_url").asString
            // The current URL is also kept as the origin URL, so the two match right after an
            // upload.
            offerFragment.urlFileOrigin = offerFragment.urlFile
        }
    }
}
