package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

/**
 * Forgot password listener
 *
 */
class LoginFragmentForgotListener(
    private val loginFragment: LoginFragment,
    private val forgotFragment: LoginForgotFragment
) : LoginForgotFragment.LoginForgotListener {

    /**
     * Navigate to disable account fragment or notification
     * when forgot password completed.
     *
     * @param notifyForgotText  Notification to show when the account is not disabled.
     * @param isDisableAcc  Should show disable account fragment or not.
     *
     * @see LoginForgotFragment.LoginForgotListener.onForgotPassword
     */
    override fun onForgotPassword(notifyForgotText: String, isDisableAcc: Boolean) {
        // Check type of forgot action
        if (isDisableAcc) {
            // Toggle states before move screen.
            loginFragment.toggleSSOLogin(isDisableAcc = true)

            // Disable account screen
            ActivityUtil.callFragmentOnActivityByResId(
                activity = forgotFragment.activity,
                fragmentTo = LoginDisableAccFragment.newInstance().apply {
                    // This pairs with toggleSSOLogin(isDisableAcc = true) above. When the disable
                    // account view is destroyed and the callback receives false, SSO login is
                    // toggled again with forgot = true. A true value leaves the disabled state in
                    // place, so the login screen stays as it was before the move.
                    setDestroyViewCallBack(LoginFragmentForgotSsoCallback(loginFragment))
                },
                resID = R.id.flLoginContentInfo,
                animation = EffectFragment.RIGHT_LEFT
            )
        } else {
            // Recreate fragment
            Util.callMethodSafe(LoginFragmentForgotRecreateAction(forgotFragment, loginFragment))

            // Show snack bar
            ActivityUtil.delayRunOnUIThread(
                forgotFragment.activity,
                500L,
                LoginFragmentForgotSnackBarAction(forgotFragment, notifyForgotText)
            )
        }
    }
}
