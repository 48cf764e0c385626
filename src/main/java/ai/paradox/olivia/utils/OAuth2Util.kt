package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.overridePendingTransitionSafe
import ai.paradox.olivia.fragment.login.LoginFragment
import ai.paradox.olivia.model.user.User
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * OAuth2 sign-in with PKCE (RFC 7636): the authorize url, the code verifier and its S256
 * challenge, and the end of a sign-in, which stores the user and token and opens the main screen.
 */
object OAuth2Util {

    /** The public client the app signs in as; the token request sends the same id. */
    private const val CLIENT_ID = "olivia-mobile"

    private const val BASE64_FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun getClientID(environmentId: Int): String = CLIENT_ID

    /** A random 43-character verifier. */
    fun getCodeVerifier(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, BASE64_FLAGS)
    }

    /** BASE64URL(SHA-256(verifier)). */
    fun getCodeChallenge(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, BASE64_FLAGS)
    }

    /** The authorize path and query, relative to the environment's api url. */
    fun urlAuth2(codeChallenge: String, redirectUri: String, environmentId: Int): String {
        val state = getCodeVerifier()
        return "o/oauth2/authorize/?response_type=code" +
                "&client_id=" + Uri.encode(getClientID(environmentId)) +
                "&redirect_uri=" + Uri.encode(redirectUri) +
                "&code_challenge=" + Uri.encode(codeChallenge) +
                "&code_challenge_method=S256" +
                "&state=" + Uri.encode(state)
    }

    /** Stores the signed-in user and token, then replaces the sign-in screen with MainActivity. */
    fun setUserLogin(activity: Activity?, preferences: AppPreferences?, user: User?) {
        activity ?: return
        user ?: return
        preferences?.setViewAdmin(if (user.user?.isAdmin(preferences) == true) 1 else 0)
        preferences?.setAdminId(user.user?.userID ?: 0L)
        preferences?.setCurrentUser(user)
        preferences?.setLoginToken(user)
        val intent = Intent(activity, MainActivity::class.java)
        val candidateId = preferences?.getCandidateIDPush() ?: 0L
        if (candidateId != 0L) intent.putExtra(LoginFragment.CANDIDATE_ID_TOKEN, candidateId)
        intent.putExtra(LoginFragment.IS_SHOW_FINGER, false)
        activity.startActivity(intent)
        activity.overridePendingTransitionSafe(R.anim.enter_from_right, R.anim.exit_to_left)
        activity.finish()
    }
}
