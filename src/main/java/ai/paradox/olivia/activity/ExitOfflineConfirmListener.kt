/*
 * On confirming the exit-offline dialog, dismisses it and shows the exit offline screen with the
 * exiting-session message.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.common.extensions.dismissSafe
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment

class ExitOfflineConfirmListener(private val fragment: BaseConfirmDialogFragment, private val activity: MainActivity) :
    BaseConfirmDialogFragment.OnConfirmListener {

    override fun onConfirm(dialog: BaseConfirmDialogFragment) {
        // Dismisses the held fragment rather than the dialog parameter, before the screen is
        // shown.
        fragment.dismissSafe()
        activity.showExitOfflineScreen(fragment.context.string(R.string.exiting_offline_session), null)
    }
}
