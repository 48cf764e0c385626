/*
 * Handles push token refreshes and incoming push messages. Each new non-empty token is saved to
 * private preferences. Each message is reduced to a "candidate" JSON object, taken from the data
 * payload or, when that is empty, from the intent extras. In the foreground the candidate becomes
 * an in-app local broadcast plus a sound; in the background it becomes a tray notification that
 * opens SplashActivity. mMessageAlert carries the notification body from onMessageReceived into
 * handleDataMessage, so the body has to be read before the candidate is handled.
 */
package ai.paradox.olivia.notification

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.SplashActivity
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import me.leolin.shortcutbadger.ShortcutBadger

import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var notificationUtils: NotificationUtils? = null
    /**
     * Text for the background notification; it changes only when a message has a notification
     * payload, and otherwise keeps its previous value, which starts out empty.
     */
    private var mMessageAlert = ""

    companion object {
        private val TAG = MyFirebaseMessagingService::class.java.simpleName
        /**
         * Extra key under which the foreground broadcast carries the candidate id as a Long.
         */
        const val CANDIDATE_ID = "CANDIDATE_ID_EXTRA"
        const val STATUS = "STATUS_EXTRA"
    }

    /**
     * Null or empty tokens are skipped, so a stored regId is never replaced by an empty one.
     */
    private fun storeRegIdInPref(token: String?) {
        if (StringUtils.isNotEmpty(token)) {
            val pref = applicationContext.getSharedPreferences("ah_firebase_ai.paradox.regis", Context.MODE_PRIVATE)
            val editor = pref.edit()
            editor.putString("regId", token)
            editor.apply()
        }
    }

    override fun onNewToken(token: String) {
        DebugLog.d(TAG, "regId Auto: $token")
        storeRegIdInPref(token)
    }

    /**
     * The body is read before either branch, because handleDataMessage uses mMessageAlert as the
     * text of the background notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Util.isNotNull(remoteMessage.notification)) {
            DebugLog.d(TAG, "Notification Body: ${remoteMessage.notification?.body}")
            mMessageAlert = remoteMessage.notification?.body ?: ""
        }

        if (remoteMessage.data.isNotEmpty()) {
            try {
                DebugLog.d(TAG, "DataLocation Payload: ${remoteMessage.data.toString()}")
                // The data map's string form is parsed as JSON; a parse error goes to the catch
                // below, where the message is only logged and dropped.
                val json = JSONObject(remoteMessage.data.toString())
                if (json.has("candidate")) {
                    handleDataMessage(json.getJSONObject("candidate"))
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, "Exception: ${e.message}")
            }
        } else {
            // With no data payload, the candidate is read as a JSON string from the extras; if it
            // is absent, the empty string fails to parse and the exception is only logged.
            val extras = remoteMessage.toIntent().extras
            if (extras != null) {
                try {
                    handleDataMessage(JSONObject(extras.getString("gcm.notification.candidate") ?: ""))
                } catch (e: Exception) {
                    DebugLog.e(TAG, "Exception: ${e.message}")
                }
            }
        }
    }

    private fun handleDataMessage(json: JSONObject?) {
        if (json != null) {
            DebugLog.d(TAG, "Push json: $json")

            try {
                // Sets the launcher badge to exactly 1 on each candidate push, without adding to
                // any existing count.
                ShortcutBadger.applyCount(applicationContext, 1)

                // A missing id or status defaults to 0; a present but non-numeric value throws
                // JSONException, which is caught below.
                val id = if (json.has("id")) json.getLong("id") else 0L
                val status = if (json.has("status")) json.getInt("status") else 0
                // In the foreground, only the id is broadcast and a sound is played, with no
                // notification shown. In the background, a notification opens SplashActivity with
                // the candidate (id and status).
                if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
                    DebugLog.d(TAG, "App is in foreground")
                    // app is in foreground, broadcast the push message
                    val pushNotification = Intent("pushNotification_ai.paradox.regis")
                    pushNotification.putExtra(CANDIDATE_ID, id)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)

                    NotificationUtils(applicationContext).playNotificationSound()
                } else {
                    DebugLog.d(TAG, "App is in background")
                    val intent = Intent(this, SplashActivity::class.java)
                    // Splash reads the push's candidate as the JSON that a tray notification carries.
                    intent.putExtra("candidate", json.toString())
                    val title = getString(R.string.app_name)
                    showNotificationMessage(applicationContext, title, mMessageAlert, "", intent)
                }
            } catch (e: JSONException) {
                DebugLog.e(TAG, "Json Exception: ${e.message}")
            } catch (e: Exception) {
                DebugLog.e(TAG, "Exception: ${e.message}")
            }
        }
    }

    private fun showNotificationMessage(context: Context, title: String, message: String, timeStamp: String, intent: Intent) {
        notificationUtils = NotificationUtils(context)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // SplashActivity the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils?.showNotificationMessage(applicationContext, title, message, timeStamp, intent)
    }
}
