/*
 * Runs after the storage upload finishes. On success it asks the server to process the stored
 * media by name and id, and it routes the reply through FileUrlCallback. On failure it only hides
 * the activity's loading indicator and never invokes the callback.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.AppPreferences
import androidx.fragment.app.Fragment

class UploadResultCallback(
    private val fragment: Fragment,
    private val preferences: AppPreferences,
    private val mediaName: String,
    private val mediaId: String,
    private val mainActivity: MainActivity,
    private val callBack: ((url: String?) -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            // If no company is selected, the request is sent with company id 0.
            val companyId = preferences.currentCompany?.id ?: 0L
            ExecuteRequest.processImage(
                fragment,
                companyId,
                mediaName,
                mediaId,
                FileUrlCallback(callBack)
            )
        } else {
            mainActivity.hideLoading()
        }
    }
}
