// Stand-in for Firebase Cloud Messaging (a Google push service that needs a Firebase project):
// the registration token is made once on this device and kept; topic subscriptions are kept in
// memory. No push reaches the app through it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken: String by lazy { "local-" + UUID.randomUUID().toString() }

    // the topics subscribed to
    private val topics = mutableSetOf<String>()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    fun subscribeToTopic(topic: String): Task<Void> {
        topics.add(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
