// Stand-in for Firebase Cloud Messaging's service base class: a plain Service whose callbacks
// the app overrides; without the Google push service nothing calls them but the app's own code.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
