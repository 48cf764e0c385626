/*
 * Gson model holding translated text for the register and submit buttons and the tooltips, each
 * nullable.
 */
package ai.paradox.olivia.model.kiosk_mode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslateText(

    @Expose
    @SerializedName("register_button")
    val registerButton: String?,

    @Expose
    @SerializedName("submit_button")
    val submitButton: String?,

    @Expose
    @SerializedName("tooltips")
    val tooltips: String?
)
