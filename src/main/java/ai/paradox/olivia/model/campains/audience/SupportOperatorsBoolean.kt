package ai.paradox.olivia.model.campains.audience

import java.io.Serializable

/**
 * The operators a boolean criterion supports; the app reads none of them.
 */
class SupportOperatorsBoolean : Serializable
