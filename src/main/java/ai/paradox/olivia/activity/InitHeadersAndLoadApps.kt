/*
 * Rebuilds the request headers from the token, device id and language, saves them, then loads all
 * apps and redirects once they arrive.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.utils.LanguageUtil

class InitHeadersAndLoadApps(private val activity: MainActivity,
                             private val token: String,
                             private val deviceID: String?,
                             private val isFirstLoad: Boolean,
                             private val loadInbox: Boolean,
                             private val companySuper: InitCompany) : () -> Unit {

    override operator fun invoke() {
        // Old headers are removed before the new set is built and saved.
        activity.preferences()?.removeHeader()
        // A null device id is sent as an empty string.
        val param = LanguageUtil.setHeader(activity,token,deviceID.orEmpty(),activity.preferences(),activity.isTablet())
        activity.preferences()?.saveHeaders(param)
        activity.getAllApp(RedirectAfterAllAppLoad(activity, isFirstLoad, loadInbox, companySuper))
    }
}
