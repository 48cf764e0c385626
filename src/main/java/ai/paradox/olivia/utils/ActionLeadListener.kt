package ai.paradox.olivia.utils

/**
 * Result of an action taken on a candidate (a screen message, a status change...): the action is
 * an ActionProfileOption ordinal and valueChange the text to report.
 */
interface ActionLeadListener {
    fun onSuccess(isReset: Boolean, action: Int, valueChange: String)

    fun onFail()
}
