/*
 * Gson model of a user's profile settings: an Int user type and a language code.
 */
package ai.paradox.olivia.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfile : Serializable {
    @SerializedName("user_type")
    @Expose
    var userType: Int? = null

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null
}
