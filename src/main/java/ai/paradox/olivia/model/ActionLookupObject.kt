package ai.paradox.olivia.model

/**
 * A tile of the candidate lookup grid: title, image and background colour resources, and the
 * id of the lookup it opens.
 */
class ActionLookupObject(var text: String, var image: Int, var idAction: Int, var color: Int)
