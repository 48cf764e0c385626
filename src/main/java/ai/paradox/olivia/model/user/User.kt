/*
 * Holds the login response that Gson parses, with its token, user detail and password-change flag.
 * It also decides which user's details to show when viewing as someone else.
 */
package ai.paradox.olivia.model.user

import ai.paradox.olivia.utils.AppPreferences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {

    var isSSOLogin: Boolean = false

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null

    @SerializedName("user")
    @Expose
    var user: UserDetail? = null

    @SerializedName("force_change_pass")
    @Expose
    var forceChangePass: Boolean? = null

    var helpUrl: String = "https://app.example/help"

    fun getCurrentUserView(preferences: AppPreferences?): UserDetail? {
        return preferences?.viewAsUser?.user ?: user
    }
    /**
     * Returns false when viewAsUser is null or has the same userID, so viewing as oneself does not
     * count as impersonation.
     */
    fun isImpersonating(viewAsUser: User?): Boolean {
        return viewAsUser != null && viewAsUser.user?.userID != user?.userID
    }
}
