/*
 * Handles push broadcasts and matches actions ignoring case. When registration completes, it
 * subscribes Firebase messaging to the "global" topic. On a push, it sets the launcher badge count
 * to 1, stores the candidate ID on the activity and in preferences, then shows the push for it.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.DebugLog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessaging

import me.leolin.shortcutbadger.ShortcutBadger

class PushBroadcastReceiver(private val mainActivity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals("registrationComplete_ai.paradox.regis", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("global")
        } else if (intent.action.equals("pushNotification_ai.paradox.regis", true)) {
            ShortcutBadger.applyCount(mainActivity.applicationContext, 1)
            DebugLog.d(MainActivity.TAG, "Have push")
            // Reads 0 when the intent carries no candidate ID extra.
            mainActivity.mCandidateIDPush = intent.getLongExtra("CANDIDATE_ID_EXTRA", 0)
            mainActivity.preferences()?.setCandidateIDPush(mainActivity.mCandidateIDPush)
            mainActivity.showPush(mainActivity.mCandidateIDPush)
        }
    }

}
