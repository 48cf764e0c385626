/*
 * Gson-mapped consent prompt holding consent text, title, decline message and accepted time as
 * strings.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.model.base.BaseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigitalConsent : BaseModel() {

    @SerializedName("digital_consent_text")
    @Expose
    var digitalConsentText: String? = null

    @SerializedName("declined_message")
    @Expose
    var declinedMessage: String? = null

    @SerializedName("accepted_time")
    @Expose
    var acceptedTime: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
    /**
     * Has no Gson annotations, unlike the fields above, and starts false.
     */
    var isAccepted = false
}
