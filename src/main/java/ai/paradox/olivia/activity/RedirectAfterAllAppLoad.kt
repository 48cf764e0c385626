/*
 * Runs after all apps load and redirects the activity to its screen with the stored first-load,
 * inbox and company values.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.model.companysuper.InitCompany

class RedirectAfterAllAppLoad(private val activity: MainActivity, private val isFirstLoad: Boolean,
                              private val loadInbox: Boolean, private val companySuper: InitCompany) : () -> Unit {

    override operator fun invoke() {
        activity.redirectToScreen(isFirstLoad, loadInbox, companySuper)
    }
}
