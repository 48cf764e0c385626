/*
 * Gson-mapped digital consent settings of a candidate form: whether consent is required, plus its
 * title, content, declined message and accepted time.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateFormData : Serializable {
    /**
     * Any?, so a JSON true stays a Boolean while 1 reads back as the Double 1.0.
     */
    @SerializedName("require_digital_consent")
    @Expose
    var requireDigitalConsent: Any? = null

    @SerializedName("dc_title")
    @Expose
    var dcTitle: String? = null

    @SerializedName("dc_content")
    @Expose
    var dcContent: String? = null

    @SerializedName("dc_declined_message")
    @Expose
    var dcDeclinedMessage: String? = null

    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: String? = null
}
