package ai.paradox.olivia.model.notify

/** An alert of an alert stack is a notification. */
typealias Alert = NotifyData
