package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.activity.MainActivity

/**
 * Shows or hides the activity's loading indicator while [StartDateDialogBottomSheet] works on the
 * administrative detail.
 */
class GetAdministrativeDetail(private val mainActivity: MainActivity?) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) mainActivity?.showLoading() else mainActivity?.hideLoading()
    }
}
