/*
 * Ignores its argument and logs one debug line under MainActivity's tag.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.DebugLog

internal object SwitchCurrentCompanyLogger : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        DebugLog.d(MainActivity.TAG, "SwitchCurrentCompany")
    }
}
