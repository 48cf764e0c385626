/*
 * On Wi-Fi reconnection, asks ActivityUtil to reload the fragment. Its callback then shows the
 * inbox on tablets. On phones, it shows Olivia Assist when enableOliviaChatBot is 0 and the menu
 * tab otherwise. It then selects the phone nav item, which ReloadAssistAction does not do.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.ActivityUtil

internal class ReconnectWifiAction(private val mainActivity: MainActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        ActivityUtil.reloadFragmentReconnectionWifi(
            mainActivity.isTablet(),
            mainActivity.preferences(),
            mainActivity
        ) { isAssist, enableOliviaChatBot ->
            if (mainActivity.isTablet()) {
                mainActivity.replaceViewInbox()
            } else {
                if (enableOliviaChatBot == 0) {
                    mainActivity.showOliviaAssist(isAssist)
                } else {
                    mainActivity.menuTab()
                }
                mainActivity.setNavItemPhone()
            }
        }
    }
}
