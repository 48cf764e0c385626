/*
 * Reload callback: tablets show the inbox, while phones show Olivia Assist when
 * enableOliviaChatBot is 0 and the menu tab for any other value.
 */
package ai.paradox.olivia.activity

internal class ReloadAssistAction(private val mainActivity: MainActivity) : (Any, Int) -> Unit {
    override fun invoke(isAssist: Any, enableOliviaChatBot: Int) {
        if (mainActivity.isTablet()) {
            mainActivity.replaceViewInbox()
        } else {
            if (enableOliviaChatBot == 0) {
                mainActivity.showOliviaAssist(isAssist)
            } else {
                mainActivity.menuTab()
            }
        }
    }
}
