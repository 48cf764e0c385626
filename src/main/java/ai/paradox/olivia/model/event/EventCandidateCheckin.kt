package ai.paradox.olivia.model.event

/** An event candidate's check-in is the candidate event check-in. */
typealias EventCandidateCheckin = ai.paradox.olivia.model.candidate_event.EventCandidateCheckIn
