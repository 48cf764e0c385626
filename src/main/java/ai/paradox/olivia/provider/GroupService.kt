package ai.paradox.olivia.provider

/**
 * Retrofit service of the candidate groups (settings/group); no call goes through it yet.
 */
interface GroupService
