/*
 * Shows the stored forgot-password message as a snack bar on the forgot fragment's activity, and
 * does nothing when that activity is null.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.common.extensions.showSnackBar

/**
 * Notification action when forgot screen finalized.
 */
internal class LoginFragmentForgotSnackBarAction(
    private val forgotFragment: LoginForgotFragment,
    private val notifyForgotText: String
) : () -> Unit {
    override fun invoke() {
        forgotFragment.activity?.showSnackBar(message = notifyForgotText)
    }
}
