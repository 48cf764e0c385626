/*
 * Asks the user to confirm deleting their account, then sends the delete request and opens the
 * login screen once it completes. deleteAccount builds the dialog, attaches a listener, then shows
 * it, and the request is sent only from that listener's yes path.
 */
package ai.paradox.olivia.helper.settings

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.extensions.showDialog
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.provider.ExecuteRequest
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import androidx.fragment.app.Fragment

object DeleteAccountHelper {

    fun deleteAccount(fragment: Fragment?, contactId: Long) {
        // Returns silently, showing nothing, when the fragment is null or its activity is not a
        // MainActivity.
        val context = fragment?.activity as? MainActivity ?: return
        val appPreferences = AppPreferences.getInstance(context)

        // Skips showing when the topmost dialog is already this confirmation type, so repeated
        // taps don't stack dialogs.
        if (FragmentUtil.getLastedDialogFragment(context) is ConfirmDialogNotSaveFragment) return

        // Joins the two sentences with two HTML line breaks between them.
        val message =
            context.string(R.string.are_you_sure_you_want_to_delete_your_paradox_cem_account) +
                    "<br><br>" +
                    context.string(R.string.choosing_to_confirm_will_permanently_delete_your_account_and_cannot_be_undone
                    )

        ConfirmDialogNotSaveFragment.newInstance(
            context.string(R.string.delete_account),
            message,
            context.string(R.string.cancel),
            context.string(R.string.confirm__delete),
            true
        ).also {
            it.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // Falls back to 0 when preferences or the current user are missing, and the
                    // request is still sent.
                    val userId = appPreferences?.currentUser?.user?.userID ?: 0L
                    ExecuteRequest.deleteAccount(fragment, userId, contactId) {
                        // Login opens only from the request's completion callback, not directly on
                        // confirming.
                        ActivityUtil.callActivity(context, LoginActivity::class.java, true)
                    }
                }

                // Choosing cancel sends nothing.
                override fun actionNo() {}
            })
        }.showDialog(context)
    }
}
