package ai.paradox.olivia.model.event.schedule

/** A slot's session is the interview event session. */
typealias Session = ai.paradox.olivia.model.interviewevent.Session
