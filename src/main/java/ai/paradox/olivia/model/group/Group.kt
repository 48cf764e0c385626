package ai.paradox.olivia.model.group

/** An interviewer's group is the group of the group list. */
typealias Group = ai.paradox.olivia.model.dropdow.Group
