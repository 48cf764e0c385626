package ai.paradox.olivia.model

/** The events kept in preferences are the event model. */
typealias Event = ai.paradox.olivia.model.event.Event
