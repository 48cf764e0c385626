package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a campaign sends: its channels (1 SMS, 2 email) and the intro message of each language.
 */
class Content : Serializable {
    @SerializedName("channels")
    @Expose
    var channels: MutableList<Int>? = null

    @SerializedName("intro_message_sms")
    @Expose
    var introMessageSms: String? = null

    @SerializedName("intro_message_email")
    @Expose
    var introMessageEmail: String? = null

    @SerializedName("intro_message_email_title")
    @Expose
    var introMessageEmailTitle: String? = null

    @SerializedName("intro_messages")
    @Expose
    var introMessages: MutableList<IntroMessages>? = null

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null

    /** An SMS campaign needs an SMS intro. */
    fun validationIntroSMS(): Boolean = !hasChannel(CHANNEL_SMS) || !introMessageSms.isNullOrBlank()

    /** An email campaign needs an email intro. */
    fun validationIntroEmail(): Boolean = !hasChannel(CHANNEL_EMAIL) || !introMessageEmail.isNullOrBlank()

    /** An email campaign needs an email subject. */
    fun validationIntroEmailTitle(): Boolean = !hasChannel(CHANNEL_EMAIL) || !introMessageEmailTitle.isNullOrBlank()

    private fun hasChannel(channel: Int) = channels?.contains(channel) == true

    companion object {
        private const val CHANNEL_SMS = 1
        private const val CHANNEL_EMAIL = 2
    }
}
