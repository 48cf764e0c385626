// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data, its optional
// notification part, and the message as an Intent whose extras hold the data.
package com.google.firebase.messaging

import android.content.Intent

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)

    fun toIntent(): Intent = Intent().apply {
        for ((key, value) in this@RemoteMessage.data) putExtra(key, value)
        this@RemoteMessage.notification?.let {
            putExtra("gcm.notification.title", it.title)
            putExtra("gcm.notification.body", it.body)
        }
    }
}
