package ai.paradox.olivia.model.event.job

import ai.paradox.olivia.model.CommonObject

/**
 * A titled line of a job's detail: the title shows as the name, the content as the description.
 */
class EventDetailJobInfo(title: String, content: String) : CommonObject(title, content)
