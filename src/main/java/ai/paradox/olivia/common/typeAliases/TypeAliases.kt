/*
 * Short names for string-list extras maps and receiver-style callbacks for error, failure and
 * action events.
 */
package ai.paradox.olivia.common.typeAliases

typealias OliviaExtras = HashMap<String, List<String>>
typealias OliviaErrorCallback = OliviaErrorEvent.() -> Unit
typealias OliviaFailureCallback = OliviaFailureEvent.() -> Unit
typealias OliviaActionCallback = OliviaActionEvent.() -> Unit
