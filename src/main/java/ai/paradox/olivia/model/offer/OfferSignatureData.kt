/*
 * Holds a signature's image, timestamp and component; both string getters return the raw
 * timestamp, or empty when it is null.
 */
package ai.paradox.olivia.model.offer

data class OfferSignatureData(
    var imageUri: String? = null,
    var createDateTime: String? = null,
    var offerComponentName: String? = null
) {
    val dateString: String get() = createDateTime.orEmpty()
    val timeString: String get() = createDateTime.orEmpty()
}
