/*
 * Receives the fetched company data and passes it, with the stored load options, to
 * getDataMenuInitCompany.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.model.companysuper.InitCompany

class GetDataMenuCompanyHandler(
    private val clearListener: Boolean,
    private val activity: MainActivity,
    private val loadInbox: Boolean,
    private val isShowLoading: Boolean,
    private val permissionCallBack: (() -> Unit)?,
    private val token: String,
    private val deviceID: String?,
    private val isFirstLoad: Boolean
) : (InitCompany?) -> Unit {

    override operator fun invoke(company: InitCompany?) {
        getDataMenuInitCompany(
            activity, loadInbox, clearListener,
            isShowLoading, permissionCallBack, token,
            deviceID, isFirstLoad, company
        )
        // Loading is hidden here only when clearListener is false; when it is true, the indicator
        // stays shown after this call.
        if (!clearListener) { activity.hideLoading() }
    }
}
